package com.ralbetra.chat.mvp.model;

import java.util.Map;

/**
 * Model of the main screen: the IM account login request, answered with the given flag.
 */
public interface IMainModel {
    void requestLoginIm(int flag, Map params);
}
