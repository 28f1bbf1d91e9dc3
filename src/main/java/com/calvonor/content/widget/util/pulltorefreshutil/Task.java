/*
 * Chains tasks so that a finished task can run its parent through notifyParent; a null parent ends
 * the chain.
 */
package com.calvonor.content.widget.util.pulltorefreshutil;

public abstract class Task {
    public Task parent;

    public Task() {
        this(null);
    }

    public Task(Task parent) {
        this.parent = parent;
    }

    /**
     * 执行上一级任务
     */
    public void notifyParent() {
        if (parent != null) {
            parent.execute();
        }
    }

    public abstract void execute();


}
