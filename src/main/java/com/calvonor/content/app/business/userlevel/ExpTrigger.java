package com.calvonor.content.app.business.userlevel;

/**
 * 触发获取用户经验
 */
public interface ExpTrigger<T> {
    /**
     * 触发获取用户经验
     *
     * @param args 获取用户经验需要的参数
     */
    void trigger(T args);
}
