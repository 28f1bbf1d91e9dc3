/*
 * Declares a BaseViewModel over BaseModel that adds no state or behaviour; its two constructors
 * pass the Application, and optionally a model, straight to the superclass.
 */
package com.calvonor.content.handler.vm.content;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvonor.content.handler.framework.BaseModel;
import com.calvonor.content.handler.framework.BaseViewModel;

public class ScreenShotShareViewModel extends BaseViewModel<BaseModel> {
    public ScreenShotShareViewModel(@NonNull Application application) {
        super(application);
    }

    public ScreenShotShareViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }
}
