package com.mmall.jz.repository.framework.interaction;

/**
 * Runs one interaction call. Repository makes a new adapter for every call (through the
 * registered CallAdapterCreator), sets its interactionMethod and calls request(), which picks the
 * request matching the result type.
 */
public abstract class CallAdapter {
    public InteractionMethod interactionMethod;

    public void setInteractionMethod(InteractionMethod interactionMethod) {
        this.interactionMethod = interactionMethod;
    }

    public InteractionMethod getInteractionMethod() {
        return interactionMethod;
    }

    public void request() {
        switch (interactionMethod.getInteractionType()) {
            case SIMPLE:
                requestSimple();
                break;
            case ORIGINAL:
                requestOriginal();
                break;
            case LIST_BEAN:
                requestListBean();
                break;
            case UPLOAD_BEAN:
                requestUploadBean();
                break;
            case UPLOAD_LIST_BEAN:
                requestUploadListBean();
                break;
            case BEAN:
            default:
                requestBean();
                break;
        }
    }

    public abstract void requestSimple();

    public abstract void requestOriginal();

    public abstract void requestBean();

    public abstract void requestListBean();

    public abstract void requestUploadBean();

    public abstract void requestUploadListBean();
}
