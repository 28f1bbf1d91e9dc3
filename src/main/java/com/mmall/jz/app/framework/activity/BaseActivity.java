package com.mmall.jz.app.framework.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the framework's activities: a tag for requests and statistics, the system-bar hooks,
 * a loading dialog and fragment switching.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Tag of this screen; requests made for it carry this tag and are cancelled with it.
     */
    public String tag = getClass().getSimpleName();
    public Dialog loadingDialog;

    /**
     * Transition used when fragments are added or switched.
     */
    public enum AnimationEnum {
        DEFAULT_TYPE
    }

    /**
     * The system bars are set up once onCreate is done, so the hooks can use the content view
     * and the binding that subclasses make there.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initSystemBars();
    }

    /**
     * Hooks for the status and navigation bar setup, called in this order from onCreate; a screen
     * overrides the one it needs: initSystemBars, initSystemBar, initStatusBar, setupStatusBar,
     * setupSystemBar. Each calls the next by default.
     */
    public void initSystemBars() {
        initSystemBar();
    }

    public void initSystemBar() {
        initStatusBar();
    }

    public void initStatusBar() {
        setupStatusBar();
    }

    public void setupStatusBar() {
        setupSystemBar();
    }

    /**
     * Hook for the system bar setup; does nothing here.
     */
    public void setupSystemBar() {
    }

    /**
     * Hook for the screen's own view setup; does nothing here.
     */
    public void initView() {
    }

    /**
     * The loading dialog: a spinner on a dialog without title that the back key does not close.
     */
    public Dialog onCreateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(this));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = onCreateDialog();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    public void addFragment(int containerViewId, Fragment fragment, AnimationEnum animation, boolean addToBackStack) {
        addFragment(containerViewId, fragment, animation, addToBackStack, null);
    }

    /**
     * Adds the fragment to the container (or shows it when already added) and hides hideFragment.
     */
    public void addFragment(int containerViewId, Fragment fragment, AnimationEnum animation, boolean addToBackStack, Fragment hideFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (hideFragment != null && hideFragment.isAdded()) {
            transaction.hide(hideFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerViewId, fragment, fragment.getClass().getName());
        }
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows an added fragment and hides hideFragment.
     */
    public void showFragment(Fragment fragment, AnimationEnum animation, boolean addToBackStack, Fragment hideFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (hideFragment != null && hideFragment.isAdded()) {
            transaction.hide(hideFragment);
        }
        transaction.show(fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }
}
