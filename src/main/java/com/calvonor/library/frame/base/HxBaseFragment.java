/*
 * Base for fragments that build their view from a content layout id and an optional header id,
 * then run four init steps once the view exists. Each step's Bundle form calls its plain form, so
 * a subclass can override either one. Subclasses also get a main-thread Handler, a loading dialog
 * shown and hidden through it, and a no-data view that can be swapped. They also get findViewById
 * over the root view, and resume() together with isFirst to tell the first showing from later
 * ones.
 */
package com.calvonor.library.frame.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvonor.library.frame.utils.DialogUtil;

/**
 * 通用Fragment基类, the Fragment counterpart of HxBaseActivity. The view is made from
 * getHeaderLayoutId() (optional, a value &lt;= 0 means none) above getContentLayoutId(); once it
 * exists initValue, initWidget, initListener and initData run in that order (the Bundle forms
 * call the plain ones).
 */
public abstract class HxBaseFragment extends Fragment {
    public final String TAG = getClass().getSimpleName();

    /**
     * Both fields hold the same Context from onAttach and stay null until then.
     */
    public Context mContext;
    public Context context;
    public View mRootView;
    public LayoutInflater mLayoutInflater;
    public View mNoDataView;
    public Dialog mWaittingDialog;
    public Handler mHandler;
    /**
     * True until the fragment has been shown (resumed) once.
     */
    public boolean isFirst = true;
    /**
     * This fragment's index among its siblings, and the index selected when it was created.
     */
    public int fragmentIndex;
    public int selectIndex;

    protected abstract int getContentLayoutId();

    protected int getHeaderLayoutId() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        // A content id of zero or less gives no content; if there is no header either, the
        // fragment returns a null view.
        View content = getContentLayoutId() > 0 ? inflater.inflate(getContentLayoutId(), container, false) : null;
        if (getHeaderLayoutId() <= 0) {
            mRootView = content;
        } else {
            // With a header, a vertical LinearLayout stacks it above the content. The content gets
            // height 0 and weight 1, so it fills whatever height the header leaves.
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(inflater.inflate(getHeaderLayoutId(), root, false));
            if (content != null) {
                root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            mRootView = root;
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Values come first and data loads last, once widgets and listeners are already set up.
        initValue(savedInstanceState);
        initWidget(savedInstanceState);
        initListener(savedInstanceState);
        initData(savedInstanceState);
    }

    protected void initValue(Bundle savedInstanceState) {
        initValue();
    }

    protected void initWidget(Bundle savedInstanceState) {
        initWidget();
    }

    protected void initListener(Bundle savedInstanceState) {
        initListener();
    }

    protected void initData(Bundle savedInstanceState) {
        initData();
    }

    protected void initValue() {
    }

    protected void initWidget() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirst is still true during the first resume() and false in later ones, because it is
        // cleared only after resume() returns.
        resume();
        isFirst = false;
    }

    /**
     * Called each time the fragment comes back to the front.
     */
    protected void resume() {
    }

    /**
     * Searches only this fragment's root view and returns null before onCreateView. The cast is
     * unchecked, so a wrong type fails where the result is used.
     */
    public <T extends View> T findViewById(int id) {
        return mRootView != null ? (T) mRootView.findViewById(id) : null;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public Handler getHandler() {
        // Created lazily on the main looper, so posted dialog work runs on the UI thread whichever
        // thread makes the call.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    /**
     * 带展示圈
     */
    public void showDialog() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The post runs later, and by then the Activity may be gone or finishing; in that
                // case nothing is shown.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (mWaittingDialog == null) {
                    mWaittingDialog = DialogUtil.createLoadingDialog(getActivity(), "");
                }
                mWaittingDialog.show();
            }
        });
    }

    /**
     * 消失展示圈
     */
    public void dismissDialog() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mWaittingDialog != null && mWaittingDialog.isShowing()) {
                    mWaittingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows the given no-data view over viewGroup, replacing one shown before.
     */
    public void showNoDataNoti(ViewGroup viewGroup, View view) {
        // Passing the current view again only makes it visible, without moving it.
        if (mNoDataView == view) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        // The old view is detached, and the new one is removed from its current parent. A View can
        // have only one parent, and addView would otherwise throw.
        if (mNoDataView != null && mNoDataView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mNoDataView.getParent()).removeView(mNoDataView);
        }
        mNoDataView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(View.VISIBLE);
    }

    public void hideNoDataNoti() {
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing, so it does not outlive the fragment on screen.
        if (mWaittingDialog != null && mWaittingDialog.isShowing()) {
            mWaittingDialog.dismiss();
        }
    }
}
