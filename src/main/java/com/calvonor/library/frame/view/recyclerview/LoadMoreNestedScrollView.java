/*
 * Turns a NestedScrollView whose single LinearLayout child holds the content into a paged list
 * that asks a listener for more data when scrolled to the bottom or when its load-more footer is
 * clicked. Header and footer views are kept in lists and inserted into the LinearLayout once
 * inflation finishes, or at once if it already has; the load-more footer is one such footer, added
 * and removed by setHasLoadMore. A lock plus the has-more and failed flags gate executeLoadMore,
 * and the show*UI methods both update those flags and switch the ILoadMoreView's state. Every
 * method except the constructors and plain setters first returns early if PatchProxy.proxy reports
 * the call as supported.
 */
package com.calvonor.library.frame.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.R;

import java.util.ArrayList;
import java.util.List;

public class LoadMoreNestedScrollView extends NestedScrollView implements OnScrollBottomListener {

    /**
     * Passed to every PatchProxy.proxy call in this outer class; OnMoreViewClickListener passes
     * its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 滚动到底部加载更多
     */
    public LoadMoreMode mLoadMoreMode = LoadMoreMode.SCROLL;

    public boolean mLoadMoreLock; // 加载更多锁

    /**
     * Set only by showFailUI and cleared by showLoadingUI.
     */
    public boolean mHasLoadFail;// 是否加载失败

    /**
     * Starts true, but init calls setHasLoadMore(false), so a new view is in the no-more state
     * until setHasLoadMore(true) is called.
     */
    public boolean mHasLoadMore = true; // 是否还有更多数据可以加载

    public OnLoadMoreListener mOnLoadMoreListener;

    public ILoadMoreView mLoadMoreView;

    /**
     * Null until onFinishInflate; while null, header and footer changes only touch the temp lists.
     */
    public LinearLayout mSvContentView;

    /**
     * Entries stay in the list after being attached, so removeFooterView drops them from both the
     * list and the container.
     */
    public List<View> mFooterViewTempList = new ArrayList<>(); //footerView暂存集合

    public List<View> mHeaderViewTempList = new ArrayList<>(); //headerView暂存集合

    /**
     * init overwrites this, setting it to false when the noLoadMoreHideView attribute is absent.
     */
    public boolean mNoLoadMoreHideView = true;// 没有更多时隐藏loadmoreview

    /**
     * True while setHasLoadMore has added the load-more footer, so repeated setHasLoadMore(true)
     * calls do not add it twice.
     */
    public boolean mAddLoadMoreFooterFlag;

    public LoadMoreNestedScrollView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Reads the LoadMoreView styleable attributes; attrs is null when called from the one-argument
     * constructor.
     */
    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 9297, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadMoreView);
        if (ta.hasValue(R.styleable.LoadMoreView_loadMoreMode)) {
            mLoadMoreMode = LoadMoreMode.mapIntToValue(ta.getInt(R.styleable.LoadMoreView_loadMoreMode, 1));
        } else {
            mLoadMoreMode = LoadMoreMode.SCROLL;
        }

        if(ta.hasValue(R.styleable.LoadMoreView_noLoadMoreHideView)) {
            mNoLoadMoreHideView = ta.getBoolean(R.styleable.LoadMoreView_noLoadMoreHideView, false);
        } else {
            mNoLoadMoreHideView = false;
        }

        if (ta.hasValue(R.styleable.LoadMoreView_loadMoreView)) {
            // 反射加载自定义loadmoreview
            try {
                // The attribute names a class with a public constructor taking a Context; a
                // missing name, missing class or constructor, or failed cast all land in the catch
                // and fall back to DefaultLoadMoreView.
                String clazz = ta.getString(R.styleable.LoadMoreView_loadMoreView);
                mLoadMoreView = (ILoadMoreView) Class.forName(clazz).getConstructor(Context.class).newInstance
                        ((Context) context);
            } catch (Exception e) {
                e.printStackTrace();
                mLoadMoreView = new DefaultLoadMoreView(context);

            }

        } else {
            mLoadMoreView = new DefaultLoadMoreView(context);
        }

        // Clicking the footer loads through executeLoadMore, the only trigger in any mode other
        // than SCROLL.
        mLoadMoreView.getFooterView().setOnClickListener(new OnMoreViewClickListener());
        ta.recycle();

        // Leaves the view in the no-more state with the lock cleared; mSvContentView is still null
        // here, so any footer removal only touches the temp list.
        setHasLoadMore(false);
    }

    /**
     * 执行加载更多操作
     */
    public void executeLoadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9307, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The lock blocks further loads until showNormalUI, showFailUI or showNoMoreUI clears it.
        // It is set before loadMore() is called, so completion may also be reported inside that
        // call.
        if (!mLoadMoreLock && mHasLoadMore) {
            mLoadMoreLock = true;
            // showLoadingUI also clears mHasLoadFail, so a retry after a failure starts with the
            // flag reset.
            showLoadingUI();

            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener.loadMore();
            }
        }
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9308, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishInflate();
        // 暂存header view 以及footer view
        View child = getChildAt(0);
        // Inflated content must be a single LinearLayout; anything else, including no child at all
        // (null), throws.
        if(!(child instanceof LinearLayout)) {
            throw new IllegalStateException("ScrollView child view must be a LinearLayout");
        }
        mSvContentView = (LinearLayout) child;

        // Headers queued before inflation go at indexes 0, 1, ... in the order added, ahead of the
        // inflated content.
        for (int i = 0; i < mHeaderViewTempList.size(); i++) {
            View view = mHeaderViewTempList.get(i);
            mSvContentView.addView(view, i, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Queued footers, including the load-more footer if setHasLoadMore(true) ran before
        // inflation, are appended after the content.
        for (int i = 0; i < mFooterViewTempList.size(); i++) {
            View view = mFooterViewTempList.get(i);
            mSvContentView.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 加载完成，调用此方法show不同UI效果
     */
    public void onLoadMoreComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9306, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When there is no more data nothing is shown here, because setHasLoadMore(false) has
        // already switched to the no-more state.
        if (mHasLoadFail) {
            showFailUI();
        } else {
            if (mHasLoadMore) {
                showNormalUI();
            }
        }

    }

    @Override
    public void onScorllBootom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only SCROLL mode loads on reaching the bottom; other modes rely on footer clicks.
        if (mHasLoadMore && mLoadMoreMode == LoadMoreMode.SCROLL) {
            executeLoadMore();
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        Object[] objArr = new Object[4];
        objArr[0] = Integer.valueOf(l);
        objArr[1] = Integer.valueOf(t);
        objArr[2] = Integer.valueOf(oldl);
        objArr[3] = Integer.valueOf(oldt);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[4];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = cls;
        clsArr[2] = cls;
        clsArr[3] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 9298, clsArr, Void.TYPE).isSupported) {
            return;
        }
        super.onScrollChanged(l, t, oldl, oldt);
        // Bottom is reached when the offset plus visible height covers the whole range, e.g.
        // t=1200, height=800, range=2000 gives 2000 >= 2000; this fires on every scroll event at
        // the bottom, and the lock in executeLoadMore keeps that to one load at a time.
        if (t + getHeight() >= computeVerticalScrollRange()) {
            onScorllBootom();
        }
    }

    public LoadMoreNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LoadMoreNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 添加footer view
     *
     * @param v
     */
    public void addFooterView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9309, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Recorded even before inflation so onFinishInflate can attach it; afterwards it is
        // appended as the last child, after the content and earlier footers.
        mFooterViewTempList.add(v);
        if (mSvContentView != null) {
            int index = mSvContentView.getChildCount();
            mSvContentView.addView(v, index);
        }
    }

    /**
     * 移除footer view
     *
     * @param v
     */
    public void removeFooterView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9310, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mFooterViewTempList.remove(v);
        if (mSvContentView != null) {
            mSvContentView.removeView(v);
        }
    }

    /**
     * 添加header view
     *
     * @param v
     */
    public void addHeaderView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9311, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mHeaderViewTempList.add(v);
        if (mSvContentView != null) {
            // 插在已有header view之后
            int index = mHeaderViewTempList.size() - 1;
            mSvContentView.addView(v, index);
        }
    }

    /**
     * 移除headerview
     *
     * @param v
     */
    public void removeHeaderView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9312, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mHeaderViewTempList.remove(v);
        if (mSvContentView != null) {
            mSvContentView.removeView(v);
        }
    }

    /**
     * Registered on the load-more footer by init and setLoadMoreView; it reads the outer view's
     * flags at click time.
     */
    public class OnMoreViewClickListener implements OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9313, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (mHasLoadMore) {
                executeLoadMore();
            }
        }
    }

    public void showLoadingUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9304, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the failure flag when a load starts lets onLoadMoreComplete show the fail state
        // only if showFailUI ran after that load began.
        mHasLoadFail = false;
        mLoadMoreView.showLoading();
    }

    public void showNormalUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the lock so the next bottom scroll or footer click can load again.
        mLoadMoreLock = false;
        mLoadMoreView.showNormal();
    }

    public void showFailUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // mHasLoadMore stays unchanged on failure, so a footer click can retry.
        mHasLoadFail = true;
        mLoadMoreLock = false;
        mLoadMoreView.showFail();
    }

    /**
     * Only reached through setHasLoadMore(false); the lock is cleared, but executeLoadMore stays
     * blocked because mHasLoadMore is false.
     */
    private void showNoMoreUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9301, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLoadMoreLock = false;
        mLoadMoreView.showNoMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    public void setLoadMoreMode(LoadMoreMode loadMoreMode) {
        this.mLoadMoreMode = loadMoreMode;
    }

    /**
     * 设置loadmoreview
     *
     * @param loadMoreView 自定义的loadmoreview
     */
    public void setLoadMoreView(ILoadMoreView loadMoreView) {
        if (PatchProxy.proxy(new Object[]{loadMoreView}, this, changeQuickRedirect, false, 9300, new Class[]{ILoadMoreView.class}, Void.TYPE).isSupported) {
            return;
        }
        // The old footer leaves the screen and the temp list, and the flag is cleared so the next
        // setHasLoadMore(true) adds the new footer; exceptions from the old view are ignored.
        if (mLoadMoreView != null) {
            try {
                removeFooterView(mLoadMoreView.getFooterView());
                mAddLoadMoreFooterFlag = false;
            } catch (Exception e) {
            }
        }
        mLoadMoreView = loadMoreView;
        // The new footer is not added here; it appears only after setHasLoadMore(true).
        mLoadMoreView.getFooterView().setOnClickListener(new OnMoreViewClickListener());
    }

    /**
     * 是否还有下一页
     *
     * @param hasLoadMore
     */
    public void setHasLoadMore(boolean hasLoadMore) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasLoadMore ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 9305, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mHasLoadMore = hasLoadMore;
        // showNoMoreUI switches the footer's state before it may be removed, and the flag reset
        // lets a later setHasLoadMore(true) add it back.
        if (!mHasLoadMore) {
            showNoMoreUI();
            if (mNoLoadMoreHideView ) {
                mAddLoadMoreFooterFlag = false;
                removeFooterView(mLoadMoreView.getFooterView());
            }
        } else {
            // The flag makes repeated true calls add the footer once; showNormalUI then clears any
            // lock left by a load in progress.
            if(!mAddLoadMoreFooterFlag) {
                mAddLoadMoreFooterFlag = true;
                addFooterView(mLoadMoreView.getFooterView());
            }
            showNormalUI();
        }
    }

    /**
     * Read only by setHasLoadMore, so it affects the next call with false, not a footer already
     * shown.
     */
    public void setNoLoadMoreHideView(boolean noLoadMoreHideView) {
        mNoLoadMoreHideView = noLoadMoreHideView;
    }
}
