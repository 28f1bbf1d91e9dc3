package com.mmall.jz.repository.framework.statistics;

/**
 * Where the statistics read the user and place they report with.
 */
public abstract class StatConstDataSource {
    public abstract String getUserId();

    public abstract String getUserName();

    public abstract String getUserMobile();

    public abstract String getUserAccount();

    public abstract String getUserRole();

    public abstract String getUserSource();

    public abstract String getUserChannel();

    public abstract String getCityName();

    public abstract String getOpenId();

    public abstract String getDomain();
}
