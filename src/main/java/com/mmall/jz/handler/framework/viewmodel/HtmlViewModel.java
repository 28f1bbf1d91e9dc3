package com.mmall.jz.handler.framework.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mmall.jz.xf.BuildConfig;

/**
 * A web page screen: the URL, whether the page draws its own header, the load progress and the
 * loaded/error states the layout shows.
 */
public class HtmlViewModel extends WithHeaderViewModel {
    public String url;
    /**
     * true when the page draws its own header, so the native one is hidden.
     */
    public boolean isHtmlWithHeader;
    /**
     * true once the user chose to ignore a load error.
     */
    public boolean ignoreError;
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableBoolean isLoaded = new ObservableBoolean(false);
    public final ObservableBoolean isError = new ObservableBoolean(false);
    public final ObservableField<String> error = new ObservableField<>("");
    public final int loadingResId = 0;

    /**
     * Load progress 0 to 100; at 100 the page counts as loaded.
     */
    public void setProgress(int progress) {
        this.progress.set(progress);
        this.isLoaded.set(progress >= 100);
    }

    public ObservableInt getProgress() {
        return progress;
    }

    public ObservableBoolean getIsLoaded() {
        return isLoaded;
    }

    public ObservableBoolean getIsError() {
        return isError;
    }

    public ObservableField<String> getError() {
        return error;
    }

    public int getLoadingResId() {
        return loadingResId;
    }

    /**
     * Debug builds show the page's debug information.
     */
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
