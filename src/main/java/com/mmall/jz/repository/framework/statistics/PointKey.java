package com.mmall.jz.repository.framework.statistics;

/**
 * Names of the parameters that pages put inside the statistics "params" value
 * ({@link StatKey.Parameter#PARAMS}).
 */
public class PointKey {

    public interface Parameter {
        String DESIGNER_IDS = "designer_ids";
        String ACTIVITY_USER_ID = "activity_user_id";
    }
}
