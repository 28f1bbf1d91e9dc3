package com.calvonor.middlelib.frame.base;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;

/**
 * 旧框架的 Presenter 基类：与 {@link Presenter} 相同（mContext、mvpView、mParams、put 等）。
 */
public class BasePresenter<T> extends Presenter<T> {

    public BasePresenter(Context context, T view) {
        super(context, view);
    }
}
