package com.mmall.jz.app.framework.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mmall.jz.app.framework.activity.BaseActivity;

/**
 * Base of the framework's fragments: a tag, and the loading dialog of the hosting activity.
 */
public abstract class BaseFragment extends Fragment {
    public String tag = getClass().getSimpleName();

    public void showLoading(String message) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading(message);
        }
    }

    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoading();
        }
    }
}
