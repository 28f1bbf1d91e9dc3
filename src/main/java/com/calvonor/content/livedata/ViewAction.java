/*
 * Carries one instruction for a view: an Action kind plus an optional message and payload, both
 * left null unless a constructor or setter fills them.
 */
package com.calvonor.content.livedata;

public class ViewAction {
    public Action action;
    public String message;
    public Object data;

    public ViewAction(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public ViewAction(Action action, String message) {
        this.action = action;
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public ViewAction(Action action, String message, Object data) {
        this.action = action;
        this.message = message;
        this.data = data;
    }


    /**
     * Lists the states a view can be told to enter. Because data is untyped, the receiver must
     * know what type to cast it to for each action.
     */
    public enum Action {
        refresh, show, hide, empty, progress, error, failure

    }
}
