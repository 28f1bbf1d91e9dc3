package com.ralbetra.im.interaction;

/**
 * IM模块常量
 */

public class Constant {

    // 用户状态 1 在线，2 繁忙，3 离开
    public interface Status {
        /**
         * Codes start at 1, and no constant is defined for zero.
         */
        int ONLINE = 1;
        int BUSY = 2;
        int AWAY = 3;
    }

}
