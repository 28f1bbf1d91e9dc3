package com.calvonor.middlelib.frame.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.library.task.ITask;
import com.calvonor.library.task.MSG;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;
import com.ralbetra.middleLib.R;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 旧框架的通用Activity基类：标题栏 + 内容区，模板方法 initValue / initWidget / initListener / initData。
 */
public abstract class BaseActivity extends FragmentActivity {

    public final String TAG = getClass().getSimpleName();

    private static final ExecutorService TASK_EXECUTOR = Executors.newCachedThreadPool();

    protected Context mContext;
    protected Context context;
    protected Activity mActivity;
    protected LayoutInflater inflater;

    private View mHeaderView;
    private FrameLayout mContentView;
    private LinearLayout mLinWrapper;
    private RelativeLayout mRelBack;
    private RelativeLayout mRelRight;
    private TextView mTvTitle;
    private View mNoDataView;
    private View mStatusView;
    private Dialog mWaittingDialog;
    private Handler mHandler;
    private boolean isSwitchFragmenting = false;

    /**
     * 内容布局
     */
    protected abstract int getContentLayoutId();

    /**
     * 标题栏布局，返回 -1（或任何不大于 0 的值）表示没有标题栏
     */
    protected int getHeaderLayoutId() {
        return R.layout.base_common_activity_header;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        mActivity = this;
        inflater = LayoutInflater.from(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int headerId = getHeaderLayoutId();
        if (headerId > 0) {
            mHeaderView = inflater.inflate(headerId, root, false);
            root.addView(mHeaderView);
        }
        mContentView = new FrameLayout(this);
        int contentId = getContentLayoutId();
        if (contentId > 0) {
            inflater.inflate(contentId, mContentView, true);
        }
        root.addView(mContentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        initValue(savedInstanceState);
        initWidget(savedInstanceState);
        initListener(savedInstanceState);
        initData(savedInstanceState);
    }

    protected void initValue(Bundle savedInstanceState) {
        if (mHeaderView != null) {
            mRelBack = (RelativeLayout) mHeaderView.findViewById(R.id.rel_back);
            mRelRight = (RelativeLayout) mHeaderView.findViewById(R.id.rel_right);
            mTvTitle = (TextView) mHeaderView.findViewById(R.id.tv_title);
        }
    }

    protected void initWidget(Bundle savedInstanceState) {
    }

    protected void initListener(Bundle savedInstanceState) {
        if (mRelBack != null) {
            mRelBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        }
    }

    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * 关闭页面
     */
    public void close() {
        finish();
    }

    /**
     * 是否允许侧滑返回；本框架的页面没有侧滑返回，所以无事可做
     */
    public void setEnableBackLayout(boolean isEnable) {
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void hideHeaderView() {
        if (mHeaderView != null) {
            mHeaderView.setVisibility(View.GONE);
        }
    }

    public ViewGroup getContentView() {
        return mContentView;
    }

    public RelativeLayout getBackButton() {
        return mRelBack;
    }

    public RelativeLayout getHeaderRightLayout() {
        return mRelRight;
    }

    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(int resid) {
        setTitle(getResString(resid));
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * 标题栏当前显示的标题；没有标题栏时为空字符串
     */
    public String getCurrentTitle() {
        return mTvTitle != null ? mTvTitle.getText().toString() : "";
    }

    @Override
    public void setTitleColor(int color) {
        if (mTvTitle != null) {
            mTvTitle.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * 右边按钮：图片，固定第 0 个位置
     */
    public void setRightOnClickListener(int resId, View.OnClickListener listener) {
        setRightOnClickListener(0, resId, listener);
    }

    /**
     * 右边按钮：第 0~2 个位置是图片，第 3 个是文字（resId 为字符串资源）
     */
    public void setRightOnClickListener(int position, int resId, View.OnClickListener listener) {
        if (mRelRight == null) return;
        mRelRight.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                initRightImagBtn(resId, listener, R.id.position_0);
                break;
            case 1:
                initRightImagBtn(resId, listener, R.id.position_1);
                break;
            case 2:
                initRightImagBtn(resId, listener, R.id.position_2);
                break;
            case 3:
                TextView tv = (TextView) mRelRight.findViewById(R.id.position_3);
                if (tv != null) {
                    tv.setText(resId);
                    tv.setVisibility(View.VISIBLE);
                    tv.setOnClickListener(listener);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 右边按钮：文字
     */
    public void setRightOnClickListener(String text, View.OnClickListener listener) {
        setRightText(text, listener);
    }

    /**
     * 右边按钮：文字，textColor 为颜色值
     */
    public void setRightOnClickListener(String text, int textColor, View.OnClickListener listener) {
        setRightText(text, listener);
        if (mRelRight == null) return;
        TextView tv = (TextView) mRelRight.findViewById(R.id.position_3);
        if (tv != null) {
            tv.setTextColor(textColor);
        }
    }

    public void setRightText(String text, View.OnClickListener listener) {
        if (mRelRight == null) return;
        mRelRight.setVisibility(View.VISIBLE);
        TextView tv = (TextView) mRelRight.findViewById(R.id.position_3);
        if (tv != null) {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        }
        mRelRight.setOnClickListener(listener);
    }

    private void initRightImagBtn(int resId, View.OnClickListener listener, int viewId) {
        ImageButton ib = (ImageButton) mRelRight.findViewById(viewId);
        if (ib == null) return;
        ib.setImageResource(resId);
        ib.setVisibility(View.VISIBLE);
        ib.setOnClickListener(listener);
    }

    public String getResString(int resid) {
        return getResources().getString(resid);
    }

    public Button getButton(int resId) {
        return (Button) findViewById(resId);
    }

    public TextView getTextView(int resId) {
        return (TextView) findViewById(resId);
    }

    public EditText getEditText(int resId) {
        return (EditText) findViewById(resId);
    }

    public ImageView getImageView(int resId) {
        return (ImageView) findViewById(resId);
    }

    public ListView getListView(int resId) {
        return (ListView) findViewById(resId);
    }

    public RelativeLayout getRelativeLayout(int resId) {
        return (RelativeLayout) findViewById(resId);
    }

    public LinearLayout getLinearLayout(int resId) {
        return (LinearLayout) findViewById(resId);
    }

    /**
     * 盖在整个页面上的竖直 LinearLayout，第一次调用时创建
     */
    public LinearLayout getLinWrapper() {
        if (mLinWrapper == null) {
            mLinWrapper = new LinearLayout(this);
            mLinWrapper.setOrientation(LinearLayout.VERTICAL);
            addContentView(mLinWrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return mLinWrapper;
    }

    /**
     * 无数据的提示界面
     *
     * @param viewGroup 直接父布局
     * @param noDataId  无数据的 layout
     */
    public void showNoDataNoti(ViewGroup viewGroup, int noDataId) {
        showNoDataNoti(viewGroup, inflater.inflate(noDataId, viewGroup, false));
    }

    /**
     * 无数据的提示界面；换了一个 view 时先移走原来的
     */
    public void showNoDataNoti(ViewGroup viewGroup, View view) {
        if (viewGroup == null || view == null) return;
        if (mNoDataView != null && mNoDataView != view) {
            removeFromParent(mNoDataView);
        }
        mNoDataView = view;
        if (view.getParent() != viewGroup) {
            removeFromParent(view);
            viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hideNoDataNoti() {
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.GONE);
        }
    }

    /**
     * 在内容区里显示一个状态界面（空数据 / 失败），替换掉之前显示的那个
     */
    public void showStatusView(ViewGroup viewGroup, View statusView) {
        if (mStatusView != null && mStatusView != statusView) {
            removeFromParent(mStatusView);
        }
        mStatusView = statusView;
        if (viewGroup == null || statusView == null) return;
        if (statusView.getParent() != viewGroup) {
            removeFromParent(statusView);
            viewGroup.addView(statusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * 页面回到初始状态：移走状态界面，显示加载框
     */
    public void resetPageState() {
        if (mStatusView != null) {
            removeFromParent(mStatusView);
            mStatusView = null;
        }
        hideNoDataNoti();
        showLoading();
    }

    /**
     * 内容区重新显示（重试时）
     */
    public void reloadContent() {
        getContentView().setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        showDialog();
    }

    public void hideLoadingState() {
        dismissDialog();
    }

    private static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 重新请求网络数据
     */
    public void reRequestData() {
    }

    /**
     * 加载框
     */
    public void showDialog() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mWaittingDialog == null) {
                    mWaittingDialog = DialogUtil.createLoadingDialog(BaseActivity.this, "");
                }
                if (!isFinishing() && !mWaittingDialog.isShowing()) {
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

    public Handler getMainHandler() {
        return getHandler();
    }

    /**
     * 在后台线程执行任务，结果交给 {@link #refreshUI(int, MSG)}（主线程）
     */
    public void execTask(final ITask task) {
        task.context = this;
        TASK_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final MSG msg = task.doTask();
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            refreshUI(task.getTaskId(), msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 任务执行完后的回调
     */
    public void refreshUI(int taskId, MSG msg) {
    }

    public void addFragment(int id, Fragment targetFragment, boolean animation, boolean backTrack, Fragment... fragments) {
        if (isSwitchFragmenting) return;
        isSwitchFragmenting = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animation) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null) {
                    transaction.hide(f);
                }
            }
        }
        transaction.add(id, targetFragment);
        if (backTrack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        isSwitchFragmenting = false;
    }

    public void replaceFragment(int id, Fragment targetFragment, boolean backTrack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(id, targetFragment);
        if (backTrack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void showHideFragment(Fragment targetFragment, boolean animation, boolean backTrack, Fragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animation) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null && f.isAdded()) {
                    transaction.hide(f);
                }
            }
        }
        if (targetFragment != null) {
            transaction.show(targetFragment);
        }
        if (backTrack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, Object> stayPage = new HashMap<>();
        HashMap<String, Object> eventPage = new HashMap<>();
        addTrackParams(stayPage, eventPage);
        onStatResume(stayPage, eventPage);
    }

    /**
     * 页面统计参数，子类往里加
     */
    protected void addTrackParams(HashMap<String, Object> map, HashMap<String, Object> breaker) {
    }

    /**
     * 页面显示时的统计回调，子类往参数里加
     */
    protected void onStatResume(HashMap<String, Object> stayPage, HashMap<String, Object> eventPage) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWaittingDialog != null && mWaittingDialog.isShowing()) {
            mWaittingDialog.dismiss();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 权限申请结果交给 PermissionUtils：回调页面实现的权限接口，全部授予时再调用标注了该 requestCode 的方法。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
