/*
 * Factory interface that returns a CallAdapter from createAdapter.
 */
package com.mmall.jz.repository.framework.interaction;

public interface CallAdapterCreator {
    CallAdapter createAdapter();
}
