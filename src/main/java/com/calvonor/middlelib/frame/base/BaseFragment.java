package com.calvonor.middlelib.frame.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvonor.library.frame.utils.DialogUtil;

import java.util.HashMap;

/**
 * 旧框架的通用Fragment基类：可选标题栏 + 内容，模板方法 initValue / initWidget / initListener / initData
 * （各有带 Bundle 和不带参数的两种，带 Bundle 的默认调用不带参数的）。
 */
public abstract class BaseFragment extends Fragment {

    public final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected Context context;
    protected LayoutInflater inflater;

    /**
     * 在所在 ViewPager 里的位置、以及当前选中的位置（宿主页面设置）
     */
    protected int fragmentIndex;
    protected int selectIndex;
    /**
     * True until the fragment has been shown (resumed while visible) once.
     */
    protected boolean isFirst = true;

    private View mRootView;
    private View mNoDataView;
    private Dialog mWaittingDialog;
    private Handler mHandler;

    protected abstract int getContentLayoutId();

    /**
     * 标题栏布局，不大于 0 表示没有
     */
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        mContext = ctx;
        context = ctx;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater = layoutInflater;
        if (mRootView == null) {
            View content = layoutInflater.inflate(getContentLayoutId(), container, false);
            int headerId = getHeaderLayoutId();
            if (headerId > 0) {
                LinearLayout root = new LinearLayout(layoutInflater.getContext());
                root.setOrientation(LinearLayout.VERTICAL);
                root.addView(layoutInflater.inflate(headerId, root, false));
                root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                mRootView = root;
            } else {
                mRootView = content;
            }
            initValue(savedInstanceState);
            initWidget(savedInstanceState);
            initListener(savedInstanceState);
            initData(savedInstanceState);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            // 被 ViewPager 等复用时，先从原来的父布局上拿下来
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    protected void initValue(Bundle savedInstanceState) {
        initValue();
    }

    protected void initValue() {
    }

    protected void initWidget(Bundle savedInstanceState) {
        initWidget();
    }

    protected void initWidget() {
    }

    protected void initListener(Bundle savedInstanceState) {
        initListener();
    }

    protected void initListener() {
    }

    protected void initData(Bundle savedInstanceState) {
        initData();
    }

    protected void initData() {
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /**
     * 重新请求网络数据
     */
    public void reRequestData() {
    }

    /**
     * 列表回到顶部
     */
    public void scrollToTop() {
    }

    /**
     * 由宿主 Activity 转交的按键事件，返回 true 表示已处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            resume();
            isFirst = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            resume();
            isFirst = false;
        }
    }

    /**
     * 页面对用户可见且处于 resumed 状态时调用
     */
    protected void resume() {
        onStatResume(new HashMap<String, Object>(), new HashMap<String, Object>());
    }

    /**
     * 页面显示时的统计回调，子类往参数里加
     */
    protected void onStatResume(HashMap<String, Object> stayPage, HashMap<String, Object> eventPage) {
    }

    public void showNoDataNoti(ViewGroup viewGroup, int noDataId) {
        if (viewGroup == null) return;
        showNoDataNoti(viewGroup, LayoutInflater.from(viewGroup.getContext()).inflate(noDataId, viewGroup, false));
    }

    /**
     * 无数据的提示界面；换了一个 view 时先移走原来的
     */
    public void showNoDataNoti(ViewGroup viewGroup, View view) {
        if (viewGroup == null || view == null) return;
        if (mNoDataView != null && mNoDataView != view && mNoDataView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mNoDataView.getParent()).removeView(mNoDataView);
        }
        mNoDataView = view;
        if (view.getParent() != viewGroup) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hideNoDataNoti() {
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.GONE);
        }
    }

    public void showDialog() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (mWaittingDialog == null) {
                    mWaittingDialog = DialogUtil.createLoadingDialog(getActivity(), "");
                }
                if (!mWaittingDialog.isShowing()) {
                    mWaittingDialog.show();
                }
            }
        });
    }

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

    public Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWaittingDialog != null && mWaittingDialog.isShowing()) {
            mWaittingDialog.dismiss();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
