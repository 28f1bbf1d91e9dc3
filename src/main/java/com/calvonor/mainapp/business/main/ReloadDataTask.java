package com.calvonor.mainapp.business.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvonor.middlelib.frame.base.BaseFragment;

/**
 * Posted by a tab host's reloadData(): every page the host has created asks for its data again.
 */
public class ReloadDataTask implements Runnable {

    private final FragmentActivity activity;

    public ReloadDataTask(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && fragment.isAdded()) {
                ((BaseFragment) fragment).reRequestData();
            }
        }
    }
}
