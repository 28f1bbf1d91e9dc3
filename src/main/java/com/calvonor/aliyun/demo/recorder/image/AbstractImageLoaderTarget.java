package com.calvonor.aliyun.demo.recorder.image;

/**
 * Receives an image once {@link ImageLoaderImpl} has loaded it.
 */
public abstract class AbstractImageLoaderTarget<T> {

    public abstract void onResourceReady(T resource);
}
