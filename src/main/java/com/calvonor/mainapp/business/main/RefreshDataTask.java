/*
 * Once posted, it runs on the host's thread and walks the activity's fragment manager. Each page
 * that is attached, not hidden and has its visible hint set asks for its data again. Nothing
 * happens once the activity is finishing.
 */
package com.calvonor.mainapp.business.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvonor.middlelib.frame.base.BaseFragment;

/**
 * Posted by a tab host's refreshData(): the page the user sees asks for its data again.
 */
public class RefreshDataTask implements Runnable {

    private final FragmentActivity activity;

    public RefreshDataTask(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A fragment is refreshed only when all three checks hold, so detached or hidden
            // pages, and pages whose visible hint is false, are skipped.
            if (fragment instanceof BaseFragment && fragment.isAdded() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                ((BaseFragment) fragment).reRequestData();
            }
        }
    }
}
