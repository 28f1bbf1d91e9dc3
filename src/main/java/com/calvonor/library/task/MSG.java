package com.calvonor.library.task;

/**
 * Result of an ITask: whether it worked, and what it produced (or a message).
 */
public class MSG {
    public boolean isSuccess;
    public Object obj;

    public MSG(boolean isSuccess, Object obj) {
        this.isSuccess = isSuccess;
        this.obj = obj;
    }

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    /**
     * The result as text, for tasks that answer with a message.
     */
    public String getMsg() {
        return obj == null ? null : String.valueOf(obj);
    }

    @Override
    public String toString() {
        return "MSG{isSuccess=" + isSuccess + ", obj=" + obj + "}";
    }
}
