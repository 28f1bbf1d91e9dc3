package com.mmall.jz.handler.framework.viewmodel;

import androidx.databinding.ObservableBoolean;

import java.io.Serializable;

/**
 * What every view model offers the framework: an identity and an observable validity flag.
 */
public interface IViewModel extends Serializable {
    Object getId();

    void setId(Object id);

    ObservableBoolean isValid();
}
