/*
 * Stand-in for the Tingyun APM agent (not served here): its AsyncTask hook runs the task as AsyncTask does.
 */
package com.networkbench.agent.impl.instrumentation;

import android.os.AsyncTask;

public class NBSAsyncTaskInstrumentation {
    @SuppressWarnings("unchecked")
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.execute(params);
    }
}
