package com.calvonor.mainapp.business.mine.vip;

/**
 * Task state the membership screens keep while the app runs: the number of completed beginner
 * tasks counted by {@link VipTaskActivity}.
 */
public class TaskCache {

    private TaskCache() {
    }

    /**
     * Forgets the counted tasks, so the task page counts afresh from its next load.
     */
    public static void clear() {
        VipTaskActivity.completedCount = 0;
    }
}
