package com.calvonor.aliyun.demo.recorder.view.effects;

/**
 * An item of an effect list (music, paster...): its data, whether it is on the device already,
 * and whether it is being downloaded.
 */
public class EffectBody<T> {

    private final T data;
    private boolean isLocal;
    private boolean isLoading;

    public EffectBody(T data, boolean isLocal) {
        this.data = data;
        this.isLocal = isLocal;
    }

    public T getData() {
        return data;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
