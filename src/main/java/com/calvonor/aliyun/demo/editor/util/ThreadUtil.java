/*
 * Builds a one-thread executor whose idle thread exits, unless a registered patch supplies the
 * executor instead. Pool sizes and idle time come from public static fields that are read on each
 * call.
 */
package com.calvonor.aliyun.demo.editor.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static int maximumPoolSize = 1;
    public static int corePoolSize = 1;
    public static int keepAliveTime = 60;

    public ThreadUtil() {
    }

    public static ExecutorService newDynamicSingleThreadedExecutor(ThreadFactory threadFactory) {
        // When a patch set in changeQuickRedirect reports isSupported, its result is returned and
        // no pool is built.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{threadFactory}, (Object) null, changeQuickRedirect, true, 3005, new Class[]{ThreadFactory.class}, ExecutorService.class);
        if (result.isSupported) {
            return (ExecutorService) result.result;
        } else {
            // Because the queue is unbounded, the pool never grows past corePoolSize, so with both
            // sizes at 1 tasks run one at a time in submit order.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, (long) keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory, new ThreadPoolExecutor.AbortPolicy());
            // 空闲时核心线程也会在 keepAliveTime 后回收
            executor.allowCoreThreadTimeOut(true);
            return executor;
        }
    }


}
