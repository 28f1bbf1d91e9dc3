/*
 * Base activity that builds a shared title bar, a loading dialog, empty and failure placeholder
 * views, fragment switching, a single repeating timer and stats reporting for its subclasses. Most
 * methods first call PatchProxy.proxy with changeQuickRedirect; when the result reports
 * isSupported, the method returns that result (or nothing) and skips its own body. The creation
 * hooks run in a fixed order: beforeOnCreate sets up swipe-back, initValue looks up the header
 * views, and initListener wires the back button. Later title and right-button calls rely on those
 * lookups. On ACTION_DOWN, dispatchTouchEvent drops a tap that follows the previous one too
 * quickly. The pause and resume hooks forward to HxStat when isReportDirectly allows it.
 */
package com.calvonor.library.frame.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.statistics.HxStat;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.calvonor.library.R;
import com.calvonor.library.base.BaseActivity;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.utils.DialogUtil;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.utils.easypermissions.EasyPermissions;
import com.calvonor.library.frame.view.StatusView;
import com.calvonor.library.frame.view.swipebacklayout.SwipeBackActivityHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 通用Activity基类，里面封装了一些通用处理
 */
public class HxBaseActivity extends BaseActivity {
    /**
     * Static and shared by every instance. Every PatchProxy.proxy call in this class passes it,
     * including those inside the anonymous listeners and runnables, which read this outer field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String TAG = getClass().getSimpleName();

    public Dialog dialog;
    /**
     * Only getTimer sets this and only cancelTimer clears it, so at most one timer is held at a
     * time; onDestroy cancels it.
     */
    public Timer mTimer;/*计时器*/
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public RelativeLayout mRelHeader, mRelRight;/*标题栏部分组件*/
    public TextView mTvTitle;
    public LinearLayout mLinWrapper;
    public View mdriver;//底部分隔线

    /**
     * One slot shared by both showNoDataNoti overloads, so emptyView and errorView take turns in
     * it rather than being attached side by side.
     */
    public View mNoDataView;
    public View mNoNetworkView;

    /**
     * The fragment methods set this to true and reset it before returning, so it only turns away a
     * switch call made while another one is still building its transaction.
     */
    public boolean isSwitchFragmenting = false;/*fragment切换标记*/
    /**
     * Created lazily by the first showDialog run and reused after that; dismissDialog and
     * onDestroy only dismiss it and never clear it.
     */
    public Dialog mWaittingDialog = null;// 加载进度条
    public Handler mHandler;//for ui
    public RelativeLayout mRelBack;
    /**
     * Time of the last ACTION_DOWN in milliseconds, read and overwritten by isFastDoubleClick.
     */
    public long lastClickTime; // 上次点击时间
    public StatusView emptyView;
    public StatusView errorView;
    /**
     * 是否要处理第二次连击事件
     */
    public boolean mHandleFastClick = false;

    /**
     * Created in beforeOnCreate; setEnableBackLayout dereferences it, so it must not be called
     * before that hook runs.
     */
    public SwipeBackActivityHelper swipeBackActivityHelper;

    @Override
    protected int getContentLayoutId() {
        return R.layout.base_common_activity_layout;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.base_common_activity_header;
    }

    @Override
    protected void beforeOnCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8827, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The helper is created and told the activity is being created before super.beforeOnCreate
        // runs, so it already exists when the base class's own creation steps execute.
        swipeBackActivityHelper = new SwipeBackActivityHelper(this);
        swipeBackActivityHelper.onActivityCreate();
        super.beforeOnCreate(savedInstanceState);
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8828, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue(savedInstanceState);
        // The failure view's retry listener and other helpers read mContext, so it has to be set
        // here, before any of them run.
        mContext = this;
        mLayoutInflater = LayoutInflater.from(mContext);
        try {
            // These views are looked up only when the base class supplies a header. Without one,
            // mRelBack, mRelRight and mdriver stay null, and the right-button and divider methods
            // then do nothing.
            if (getHeaderView() != null) {
                mRelBack = (RelativeLayout) findViewById(R.id.rel_back);
                mRelRight = (RelativeLayout) findViewById(R.id.rel_right);
                mdriver = (View) findViewById(R.id.driver);
            }
            // If the layout has no lin_wrapper, this stays null, and getLinWrapper creates a
            // wrapper on demand later.
            mLinWrapper = (LinearLayout) findViewById(R.id.lin_wrapper);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This lookup sits outside the try, after the one above, so the header reference is set
        // even if one of the earlier lookups threw.
        if (getHeaderView() != null) {
            mRelHeader = (RelativeLayout) findViewById(R.id.rel_header);
        }

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8829, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8831, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8830, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener(savedInstanceState);
        try {
            if (getHeaderView() != null) {
                // The back click is wired only when both the header and rel_back exist; the click
                // then calls close() from BaseActivity.
                if (mRelBack != null) {
                    mRelBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8882, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            close();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取完整View
     *
     * @param layoutId
     * @return
     */
    public final View getInflaterView(int layoutId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutId}, this, changeQuickRedirect, false, 8856, new Class[]{int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // This covers calls made before initValue, where the inflater would still be null.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(this);
        }
        // A null root with attach false returns a parentless view; the layout_ attributes on the
        // root element get no LayoutParams until the caller adds the view to a parent.
        return mLayoutInflater.inflate(layoutId, null, false);
    }

    /**
     * 右边按钮默认显示形式
     *
     * @param resId    图片资源Id
     * @param listener 点击监听事件
     * @param viewId   资源 Id
     */
    private void initRightImagBtn(int resId, View.OnClickListener listener, int viewId) {
        if (PatchProxy.proxy(new Object[]{resId, listener, viewId}, this, changeQuickRedirect, false, 8855, new Class[]{int.class, View.OnClickListener.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // viewId must refer to an ImageButton. Otherwise the cast throws, and the catch in
        // setRightOnClickListener absorbs it.
        ImageButton ib = (ImageButton) findViewById(viewId);
        ib.setImageResource(resId);
        ib.setVisibility(View.VISIBLE);
        ib.setOnClickListener(listener);
    }

    /**
     * 无数据的提示语或界面
     *
     * @param viewGroup 直接父布局
     * @param noDataId  无数据的layout,可以自定义设计
     */
    public void showNoDataNoti(ViewGroup viewGroup, int noDataId) {
        if (PatchProxy.proxy(new Object[]{viewGroup, noDataId}, this, changeQuickRedirect, false, 8874, new Class[]{ViewGroup.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Only the first call inflates noDataId into viewGroup; later calls just make the
            // existing view visible and ignore both arguments.
            if (mNoDataView == null) {
                mNoDataView = mLayoutInflater.inflate(noDataId, null);
                // Any click listener makes the view clickable, so this empty one swallows taps
                // that would otherwise reach the content underneath.
                mNoDataView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //无数据的view留给使用者自己处理
                    }
                });
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                viewGroup.addView(mNoDataView, layoutParams);
            } else {
                mNoDataView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 出空数据界面时隐藏无数据的界面
     */
    public void hideNoDataNoti() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8875, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The view is hidden but stays attached, so the next showNoDataNoti call can simply make
        // it visible again.
        if (mNoDataView != null) {
            mNoDataView.setVisibility(View.GONE);
        }
    }

    /**
     * Empty here; it is a hook for subclasses.
     */
    public void showNoNetworkNoti(ViewGroup viewGroup) {
    }

    public void hideNoNetworkNoti() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8872, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // mNoNetworkView is only hidden when something has assigned it.
        if (mNoNetworkView != null) {
            mNoNetworkView.setVisibility(View.GONE);
        }
    }

    /**
     * 重新请求网络数据
     */
    public void reRequestData() {

    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 8842, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a header the title views are never looked up, so the method returns early.
        if (getHeaderView() == null) {
            return;
        }
        try {
            // The title view is looked up again on every call. mRelHeader comes from initValue; if
            // it is null, the text is still set and the NullPointerException is caught.
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mTvTitle.setText(title);
            // This overload does not touch the title's own visibility, so after hideTitle the text
            // stays invisible. The int overload does show it again.
            mRelHeader.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标题颜色
     *
     * @param color
     */
    @Override
    public void setTitleColor(int color) {
        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 8868, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getHeaderView() == null)
            return;
        try {
            // The color argument is a color resource id passed to getColor, not a raw color value.
            mRelHeader = (RelativeLayout) findViewById(R.id.rel_header);
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mTvTitle.setTextColor(getResources().getColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(int resid) {
        if (PatchProxy.proxy(new Object[]{resid}, this, changeQuickRedirect, false, 8843, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getHeaderView() == null) {
            return;
        }
        try {
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            // The id is resolved through getResString, and the title view is forced visible, which
            // undoes hideTitle.
            mTvTitle.setText(getResString(resid));
            mTvTitle.setVisibility(View.VISIBLE);
            mRelHeader.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏标题
     */
    public void hideTitle() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8844, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (getHeaderView() == null) {
            return;
        }
        try {
            // mTvTitle is set only by a setTitle or setTitleColor call. Before that it is null,
            // and the caught exception means this call has no effect.
            mTvTitle.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏显示头部
     *
     * @param visibility {@link View}.GONE; {@link View}.INVISIBLE; {@link View}.VISIBLE;
     */
    public void shwoOrHideHeader(int visibility) {
        if (PatchProxy.proxy(new Object[]{visibility}, this, changeQuickRedirect, false, 8845, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getHeaderView() == null) {
            return;
        }
        try {
            // Any exception is swallowed silently here, for example when mRelHeader was never
            // found.
            mRelHeader.setVisibility(visibility);
        } catch (Exception e) {
        }
    }

    /**
     * 显示隐藏头部分隔线
     *
     * @param visible
     */
    public void showOrHideDriver(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8846, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // mdriver is non-null only if a header existed during initValue, so this method needs no
        // header check of its own.
        if (mdriver != null)
            mdriver.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示返回按钮
     *
     * @param visibility {@link View}.GONE; {@link View}.INVISIBLE; {@link View}.VISIBLE;
     */
    public void showOrHideBackButton(int visibility) {
        if (PatchProxy.proxy(new Object[]{visibility}, this, changeQuickRedirect, false, 8847, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getHeaderView() == null) {
            return;
        }
        try {
            // The back button is looked up lazily, in case initValue ran without finding it.
            if (mRelBack == null) {
                mRelBack = (RelativeLayout) findViewById(R.id.rel_back);
            }
            mRelBack.setVisibility(visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 得到返回按钮组件对象，供使用者自己设置返回按钮相关事件
     *
     * @return 返回按钮组件对象
     */
    public RelativeLayout getBackButton() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8848, new Class[]{}, RelativeLayout.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        } else {
            // Returns null when there is no header. Callers must check for that before adding
            // their own listeners.
            if (getHeaderView() == null) return null;
            if(mRelBack==null){
                mRelBack = (RelativeLayout) findViewById(R.id.rel_back);
            }
            return mRelBack;
        }
    }


    /**
     * Set only in initValue when a header exists, so this returns null otherwise.
     */
    public RelativeLayout getHeaderRightLayout() {
        return mRelRight;
    }


    /**
     * 重置右边按钮的点击事件
     */
    public void resetRightOnClickListener() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8849, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        try {
            RelativeLayout layout = getHeaderRightLayout();
            // Acts only when the right area is visible. Every child is set to GONE and the area to
            // INVISIBLE, so it keeps its space. Only the area's own listener is cleared; children
            // keep theirs.
            if (layout != null && layout.getVisibility() == View.VISIBLE) {
                for (int i = 0, count = layout.getChildCount(); i < count; i++) {
                    layout.getChildAt(i).setVisibility(View.GONE);
                }
                layout.setVisibility(View.INVISIBLE);
                layout.setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 带图片的设置按钮的右边
     */
    public void setRightOnClickListener(int position, View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{position, listener}, this, changeQuickRedirect, false, 8853, new Class[]{int.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        setRightOnClickListener(0, position, listener);
    }

    /**
     * 设置按钮的右边图片
     */
    public void setRightOnClickListener(int position, int resId, View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{position, resId, listener}, this, changeQuickRedirect, false, 8854, new Class[]{int.class, int.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // None of the branches below changes the right area's own visibility, so if
            // resetRightOnClickListener made it INVISIBLE, it stays that way.
            if (getHeaderRightLayout() != null) {
                // Positions 0 to 2 are image buttons, and position 3 is the text slot, which shows
                // resId as a string resource. Any other position is ignored.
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
                        TextView tv = (TextView) getTextView(R.id.position_3);
                        tv.setText(resId);
                        tv.setVisibility(View.VISIBLE);
                        tv.setOnClickListener(listener);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置按钮的右边文字
     */
    public void setRightOnClickListener(String text, int color, View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{text, color, listener}, this, changeQuickRedirect, false, 8850, new Class[]{String.class, int.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            RelativeLayout layout = getHeaderRightLayout();
            if (layout != null) {
                // The area is made visible first, so this works even after a reset.
                layout.setVisibility(View.VISIBLE);
                TextView tv = (TextView) layout.findViewById(R.id.position_3);
                tv.setText(text);
                tv.setVisibility(View.VISIBLE);
                // Here color is a raw color value given straight to setTextColor, unlike
                // setTitleColor and setHeaderColor, which take resource ids.
                tv.setTextColor(color);
                tv.setOnClickListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置按钮的右边文字
     */
    public void setRightOnClickListener(String text, View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{text, listener}, this, changeQuickRedirect, false, 8851, new Class[]{String.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            RelativeLayout layout = getHeaderRightLayout();
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
                TextView tv = (TextView) layout.findViewById(R.id.position_3);
                tv.setText(text);
                tv.setVisibility(View.VISIBLE);
                // The listener goes on the whole right area rather than on the text view, so a tap
                // anywhere in the area fires it.
                layout.setOnClickListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置按钮的右边图片
     */
    public void setRightOnClickListener(List<Integer> icons, List<View.OnClickListener> listens) {
        if (PatchProxy.proxy(new Object[]{icons, listens}, this, changeQuickRedirect, false, 8852, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            RelativeLayout layout = getHeaderRightLayout();
            if (layout != null && icons != null && listens != null) {
                layout.setVisibility(View.VISIBLE);
                // Buttons are filled by child index up to the smallest of the three sizes. For
                // example, 3 icons, 2 listeners and 4 children fill children 0 and 1.
                int containerCount = Math.min(icons.size(), listens.size());
                containerCount = Math.min(containerCount, layout.getChildCount());
                for (int i = 0; i < containerCount; i++) {
                    // If a child in range is not an ImageButton, the cast throws and the catch
                    // ends the loop. Buttons filled before it keep their settings.
                    ImageButton ib = (ImageButton) layout.getChildAt(i);
                    ib.setVisibility(View.VISIBLE);
                    ib.setImageResource(icons.get(i));
                    ib.setOnClickListener(listens.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /******************** 工具方法封装部分 *********************/

    /**
     * 根据资源id获取资源
     *
     * @param resid 资源id
     * @return 资源对应的字符串
     */
    public String getResString(int resid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resid}, this, changeQuickRedirect, false, 8858, new Class[]{int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // The concatenation only makes the result a fresh String; the lookup itself is
            // getString.
            return "" + getResources().getString(resid);
        }
    }

    /**
     * 根据id获取组件
     *
     * @param resId
     * @return
     */
    public Button getButton(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 8861, new Class[]{int.class}, Button.class);
        if (result.isSupported) {
            return (Button) result.result;
        } else {
            // These finder methods return null for a missing id. A view of the wrong type throws
            // ClassCastException to the caller, because none of them catches it.
            return (Button) findViewById(resId);
        }
    }

    public TextView getTextView(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 8859, new Class[]{int.class}, TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        } else {
            return (TextView) findViewById(resId);
        }
    }

    public EditText getEditText(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 8860, new Class[]{int.class}, EditText.class);
        if (result.isSupported) {
            return (EditText) result.result;
        } else {
            return (EditText) findViewById(resId);
        }
    }

    public ImageView getImageView(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 8862, new Class[]{int.class}, ImageView.class);
        if (result.isSupported) {
            return (ImageView) result.result;
        } else {
            return (ImageView) findViewById(resId);
        }
    }

    public ListView getListView(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 8863, new Class[]{int.class}, ListView.class);
        if (result.isSupported) {
            return (ListView) result.result;
        } else {
            return (ListView) findViewById(resId);
        }
    }

    public RelativeLayout getRelativeLayout(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 8864, new Class[]{int.class}, RelativeLayout.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        } else {
            return (RelativeLayout) findViewById(resId);
        }
    }

    /**
     * @return 头部组件
     */
    public View getRelHeader() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8866, new Class[]{}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // The header is looked up again on every call, which also refreshes the mRelHeader
            // field.
            mRelHeader = (RelativeLayout) findViewById(R.id.rel_header);
            return mRelHeader;
        }
    }

    /**
     * 获取内容外层的竖直LinearLayout，不存在时创建并添加到内容区
     */
    public LinearLayout getLinWrapper() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8841, new Class[]{}, LinearLayout.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        try {
            // Used only when the layout had no lin_wrapper: a vertical LinearLayout that fills the
            // window is added on top of the existing content with addContentView. Any failure is
            // swallowed, and whatever is in mLinWrapper is returned.
            if (mLinWrapper == null) {
                mLinWrapper = new LinearLayout(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                mLinWrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                mLinWrapper.setOrientation(LinearLayout.VERTICAL);
                addContentView(mLinWrapper, layoutParams);
            }
        } catch (Exception e) {

        }
        return mLinWrapper;
    }


    public LinearLayout getLinearLayout(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 8865, new Class[]{int.class}, LinearLayout.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        } else {
            return (LinearLayout) findViewById(resId);
        }
    }

    /**
     * 带展示圈
     */
    public void showDialog() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8869, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Passes an empty message through to the message overload.
        showDialog("");
    }

    /**
     * 带展示圈,并且带有信息
     *
     * @param msg 提示信息
     */
    public void showDialog(final String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 8870, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The work is posted to the main-thread handler, so callers on any thread can use this.
        // The dialog appears on a later loop pass, not during this call.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8883, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                // The message is used only when the dialog is first created. For example,
                // showDialog("A") followed by showDialog("B") shows the dialog built with "A" both
                // times.
                if (mWaittingDialog == null) {
                    mWaittingDialog = DialogUtil.createLoadingDialog(HxBaseActivity.this, msg);
                }
                // Skips show while the activity is finishing.
                if (!isFinishing()) {
                    mWaittingDialog.show();
                }
            }
        });
    }

    /**
     * 消失展示圈
     */
    public void dismissDialog() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8871, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Posted to the same handler as showDialog, so a dismiss requested after a show runs after
        // it.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8884, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                if (mWaittingDialog != null && mWaittingDialog.isShowing()) {
                    mWaittingDialog.dismiss();
                }
            }
        });
    }

    public Handler getHandler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8840, new Class[]{}, Handler.class);
        if (result.isSupported) {
            return (Handler) result.result;
        } else {
            // Created lazily on the main looper; every posted dialog runnable goes through this
            // one handler.
            if (mHandler == null) {
                mHandler = new Handler(getMainLooper());
            }
            return mHandler;
        }
    }

    /**
     * 切换Fragment，该方法，会讲原有的fragment隐藏，并add新的Fragment,并且将原有的fragment的引用处理
     *
     * @param id             新的fragment所显示的布局控件，id
     * @param targetFragment 目标fragment
     * @param animation      是否有动画切换
     * @param backTrack      是否添加回退栈
     * @param fragments      原有的fragment，隐藏
     */
    public void addFragment(int id, Fragment targetFragment, boolean animation, boolean backTrack, Fragment... fragments) {
        if (PatchProxy.proxy(new Object[]{id, targetFragment, new Byte(animation ? (byte) 1 : (byte) 0), new Byte(backTrack ? (byte) 1 : (byte) 0), fragments}, this, changeQuickRedirect, false, 8836, new Class[]{int.class, Fragment.class, boolean.class, boolean.class, Fragment[].class}, Void.TYPE).isSupported) {
            return;
        }
        // A call made while another switch is in progress returns without doing anything.
        if (isSwitchFragmenting) {
            return;
        }
        isSwitchFragmenting = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animation) {
            // The same slide pair is used for enter, exit, popEnter and popExit, so back-stack
            // pops animate the same way.
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
        }

        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null) {
                    // Unlike showHideFragment, this does not check isAdded before hiding.
                    transaction.hide(f);
                }
            }
        }

        // The hidden fragments stay in the manager; only the target is added into container id.
        transaction.add(id, targetFragment);
        if (backTrack) {
            transaction.addToBackStack(null);
        }
        // commit is not the state-loss variant, so calling this after the activity has saved its
        // state throws IllegalStateException.
        transaction.commit();
        isSwitchFragmenting = false;
    }

    /**
     * 替换Fragment，带切换动画
     *
     * @param id             新的fragment所显示的布局控件，id
     * @param targetFragment 目标fragment
     * @param backTrack      是否添加回退栈
     */
    public void replaceFragment(int id, Fragment targetFragment, boolean backTrack) {
        if (PatchProxy.proxy(new Object[]{id, targetFragment, new Byte(backTrack ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8834, new Class[]{int.class, Fragment.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSwitchFragmenting) {
            return;
        }
        isSwitchFragmenting = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This overload always animates; the four-argument overload makes animation optional.
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(id, targetFragment);
        if (backTrack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        isSwitchFragmenting = false;
    }

    /**
     * 替换Fragment
     *
     * @param id             新的fragment所显示的布局控件，id
     * @param targetFragment 目标fragment
     * @param animation      是否有动画切换
     * @param backTrack      是否添加回退栈
     */
    public void replaceFragment(int id, Fragment targetFragment, boolean backTrack, boolean animation) {
        // The argument order here is backTrack and then animation, the reverse of addFragment and
        // showHideFragment.
        if (PatchProxy.proxy(new Object[]{id, targetFragment, new Byte(backTrack ? (byte) 1 : (byte) 0), new Byte(animation ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8835, new Class[]{int.class, Fragment.class, boolean.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSwitchFragmenting) {
            return;
        }
        isSwitchFragmenting = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animation) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        transaction.replace(id, targetFragment);

        if (backTrack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        isSwitchFragmenting = false;
    }

    /**
     * 切换Fragment，该方法会隐藏其它已添加的fragment，并show目标fragment
     *
     * @param targetFragment 目标fragment
     * @param animation      是否有动画切换
     * @param backTrack      是否添加回退栈
     * @param fragments      其它fragment，隐藏
     */
    public void showHideFragment(Fragment targetFragment, boolean animation, boolean backTrack, Fragment... fragments) {
        if (PatchProxy.proxy(new Object[]{targetFragment, new Byte(animation ? (byte) 1 : (byte) 0), new Byte(backTrack ? (byte) 1 : (byte) 0), fragments}, this, changeQuickRedirect, false, 8837, new Class[]{Fragment.class, boolean.class, boolean.class, Fragment[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSwitchFragmenting) {
            return;
        }
        isSwitchFragmenting = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animation) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
        }

        if (fragments != null) {
            for (Fragment f : fragments) {
                // Only fragments already added are hidden, so not-yet-added entries in the array
                // are skipped.
                if (f != null && f.isAdded()) {
                    transaction.hide(f);
                }
            }
        }
        // A null target still lets the transaction hide the others.
        if (targetFragment != null) {
            transaction.show(targetFragment);
        }
        if (backTrack) {
            transaction.addToBackStack(null);
        }
        // Unlike addFragment and replaceFragment, this commit tolerates being called after the
        // state is saved, at the cost of that state possibly being lost.
        transaction.commitAllowingStateLoss();
        isSwitchFragmenting = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 8826, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The back key is routed to close() from BaseActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
        }
        // Every key returns false, and super.onKeyDown is never called.
        return false;
    }

    @Override
    protected void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8825, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        try {
            // The timer is cancelled so its task cannot run after destroy, and the loading dialog
            // is dismissed along with it.
            cancelTimer();
            if (mWaittingDialog != null) {
                mWaittingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Timer getTimer(TimerTask task, int seconds, boolean isTimes) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{task, new Integer(seconds), new Byte(isTimes ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8838, new Class[]{TimerTask.class, Integer.TYPE, Boolean.TYPE}, Timer.class);
        if (result.isSupported) {
            return (Timer) result.result;
        }
        try {
            // Any earlier timer is cancelled first, keeping a single live mTimer.
            cancelTimer();
            mTimer = new Timer();
            if (isTimes) {
                // seconds is turned into milliseconds; for example, 3 gives a 3000 ms delay and,
                // when isTimes is set, a 3000 ms period. Values above 2147483 overflow the int and
                // go negative; schedule then throws, and the catch makes the method return null.
                mTimer.schedule(task, seconds * 1000, seconds * 1000);
            } else {
                mTimer.schedule(task, seconds * 1000);
            }
            return mTimer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null means scheduling failed; by then the previous timer has already been cancelled.
        return null;
    }

    public void cancelTimer() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8839, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (mTimer != null) {
            // The field is cleared so the next getTimer or cancelTimer call does not cancel the
            // same timer again.
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 8823, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only ACTION_DOWN is filtered; other actions always pass straight to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true swallows the down event before any view sees it. When
            // mHandleFastClick is set, one fast tap is let through, and the line below clears the
            // flag again.
            if (isFastDoubleClick() && !mHandleFastClick) {
                return true;
            }
            mHandleFastClick = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Resources getResources() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8824, new Class[]{}, Resources.class);
        if (result.isSupported) {
            return (Resources) result.result;
        }
        // A default Configuration, whose font scale is 1, is applied on every call. This keeps
        // resource-based sizes independent of the system font-size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    private boolean isFastDoubleClick() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8878, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A down counts as fast when it comes at most 300 ms after the previous one. For example,
        // downs at 1000 and 1250 differ by 250, so the second is swallowed.
        long timeInterval = 300;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The time is updated even for swallowed taps. A chain of downs 200 ms apart is therefore
        // blocked after the first one, until a gap longer than 300 ms occurs.
        lastClickTime = time;
        if (timeD <= timeInterval) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将bitmap保存为一张临时图片文件
     *
     * @param bitmap
     * @param imgName
     * @return
     */
    public static String saveBitmap(Bitmap bitmap, String imgName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, imgName}, null, changeQuickRedirect, true, 8822, new Class[]{Bitmap.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null or empty imgName falls back to the name temp, so unnamed saves overwrite each
        // other.
        String sTemp = "temp";
        if (!TextUtils.isEmpty(imgName)) {
            sTemp = imgName;
        }
        // The file sits in GlobalConstants.CACHE_IMG, and an existing file with the same name is
        // deleted first.
        File f = new File(GlobalConstants.CACHE_IMG, sTemp);
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // The returned path is CACHE_IMG followed directly by the file name.
            return GlobalConstants.CACHE_IMG + sTemp;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block releases the stream when the write fails. On success the stream is
            // already closed, and this second close has no further effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty string means the file could not be written.
        return "";
    }

    @Override
    protected void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8832, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // The stats pause call runs after the framework pause.
        onStatPause();
    }

    @Deprecated
    public void reportPvUv() {
        // Only acts when checkShouldStat returns a map for this class name.
        HashMap statMap = UserDataManager.checkShouldStat(this.getClass().getName(), true);
        if (statMap != null) {
            HashMap<String, Object> statParameterMap = new HashMap<>();
            // Parameter b is copied when present, along with a if that is present too; i is copied
            // only when b is absent.
            if (statMap.get(StatKey.Parameter.b) != null) {
                statParameterMap.put(StatKey.Parameter.b, statMap.get(StatKey.Parameter.b));
                if (statMap.get(StatKey.Parameter.a) != null) {
                    statParameterMap.put(StatKey.Parameter.a, statMap.get(StatKey.Parameter.a));
                }
            } else if (statMap.get(StatKey.Parameter.i) != null) {
                statParameterMap.put(StatKey.Parameter.i, statMap.get(StatKey.Parameter.i));
            }
            // The custom dimensions map is always empty here; only the chosen parameters reach
            // onStatResume.
            onStatResume(new HashMap<>(), statParameterMap);
        }
        // Runs whether or not the map was found, and regardless of isReportDirectly.
        HxStat.onResume(this);
    }

    public void onStatPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8857, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Subclasses that return false from isReportDirectly skip both this pause call and the
        // resume call in onResume.
        if (isReportDirectly()) {
            HxStat.onPause(this);
        }
    }

    /**
     * Returns true here; subclasses override it to stop the automatic HxStat calls.
     */
    public boolean isReportDirectly() {
        return true;
    }

    /**
     * Empty hook; reportPvUv passes the chosen stats parameters to it.
     */
    protected void onStatResume(HashMap<String, Object> customDimensions, HashMap<String, Object> customParameter) {
        return;
    }

    @Override
    protected void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8833, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        if (isReportDirectly()) {
            HxStat.onResume(this);
        }
    }

    public void openDialPage(String phoneNumber) {
        if (PatchProxy.proxy(new Object[]{phoneNumber}, this, changeQuickRedirect, false, 8881, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing happens for an empty number or for an activity that is finishing or destroyed.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in, without placing a call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting only when some activity resolves the intent avoids ActivityNotFoundException on
        // devices without a dialer.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * 显示自定义的无数据界面
     *
     * @param viewGroup 直接父布局
     * @param view      无数据的界面
     */
    public void showNoDataNoti(ViewGroup viewGroup, View view) {
        if (PatchProxy.proxy(new Object[]{viewGroup, view}, this, changeQuickRedirect, false, 8873, new Class[]{ViewGroup.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // There are three cases: nothing attached yet, so add the view; the same view again,
            // so just show it; a different view, so remove the old one from viewGroup and add the
            // new one.
            if (mNoDataView == null) {
                mNoDataView = view;
                mNoDataView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //无数据的view留给使用者自己处理
                    }
                });
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                viewGroup.addView(mNoDataView, layoutParams);
            } else if (mNoDataView == view) {
                mNoDataView.setVisibility(View.VISIBLE);
            } else {
                // The old view is removed from the viewGroup passed in now. In this branch the new
                // view does not get the empty click listener.
                viewGroup.removeView(mNoDataView);
                mNoDataView = view;
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                viewGroup.addView(mNoDataView, layoutParams);
                mNoDataView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 空页面
     *
     * @param msg
     */
    public void showEmptyView(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 8879, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The message is applied only when the empty view is first created; later calls reuse it
        // and ignore msg.
        if (emptyView == null) {
            emptyView = new StatusView(this);
            emptyView.setImageStatusResource(R.mipmap.not_content);
            emptyView.setStatusDecText(msg);
        }
        // The view is shown inside getContentView from BaseActivity, replacing errorView there if
        // that was showing.
        showNoDataNoti(getContentView(), emptyView);
    }

    /**
     * 加载失败页面
     *
     * @param msg
     */
    public void showFailureView(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 8880, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Built once; its texts come from string resources.
        if (errorView == null) {
            errorView = new StatusView(this, true);
            errorView.setImageStatusResource(R.mipmap.not_content);
            errorView.setStatusDecText(getString(R.string.loading_fail));
            errorView.setStatusClickText(getString(R.string.refersh));
            errorView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8885, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The retry button checks connectivity first. When connected, it shows the
                    // loading dialog and calls reRequestData; otherwise it shows a network-error
                    // toast. The failure view itself stays visible in both cases.
                    if (NetUtil.isNetworkConnected(mContext)) {
                        showDialog();
                        reRequestData();
                    } else {
                        ToastUtil.makeToast(mContext, getResources().getString(R.string.network_error));
                    }
                }
            });
        }
        showNoDataNoti(getContentView(), errorView);
    }

    /**
     * 设置是否可以返回
     *
     * @param isEnable
     */
    public void setEnableBackLayout(boolean isEnable) {
        if (PatchProxy.proxy(new Object[]{new Byte(isEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8876, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Throws NullPointerException if called before beforeOnCreate has created the helper.
        swipeBackActivityHelper.setEnableGesture(isEnable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 8877, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results are forwarded to EasyPermissions with this activity as the receiver of its
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);
    }

    /**
     * 设置标题栏颜色
     *
     * @param color
     */
    public void setHeaderColor(int color) {
        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 8867, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The header is looked up before the header check, so mRelHeader is refreshed even when
        // the method then returns early.
        mRelHeader = (RelativeLayout) findViewById(R.id.rel_header);
        if (getHeaderView() == null) {
            return;
        }
        if (mRelHeader == null) {
            return;
        }
        // The color argument is a color resource id resolved through getColor.
        mRelHeader.setBackgroundColor(getResources().getColor(color));
    }
}
