/*
 * Shows the signed-in user's own article comments as a paged list, with pull-to-refresh,
 * load-more, an empty view and separate network and service failure views. CommentListPresenter
 * does the loading for the "article" type and reports back through the ICommentListView callbacks,
 * which merge each page into the comments list and then rebuild the adapter's data from it. A
 * long-press style menu on a comment or reply opens a shared PopupWindow offering reply and copy.
 * Reply goes through CommentBlock, whose onReplyAdded callback then appends the new reply to the
 * comment at selectedPosition.
 */
package com.calvonor.mainapp.business.mine.comment.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.HxBaseFragment;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.adapter.CommentAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.inter.OnReplyMeunListener;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.block.CommentBlock;
import com.calvonor.mainapp.frame.presenters.mine.comment.CommentListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ICommentListView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 社区我的评论页面
 */
public class CommentArticleFragment extends HxBaseFragment implements ICommentListView, OnReplyMeunListener, CommentBlock.CommentCallback {
    /**
     * Static redirect slot passed into every PatchProxy.proxy guard in this class; each anonymous
     * listener declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LoadMoreRecyclerView loadMoreRecyclerView;
    public CommentAdapter adapter;
    /**
     * Accumulates every page loaded so far; showCommentList clears it when page 1 arrives and
     * appends the rows of later pages.
     */
    public List<CommentListBean> comments;
    public PullToRefreshFrameLayout refreshLayout;
    public CommentListPresenter presenter;
    public LinearLayout defaultRoot;
    public ImageView defaultImage;
    public LinearLayout commentLayout;
    public CommentBlock commentBlock;
    public PopupWindow popupWindow;
    /**
     * popupWidth and popupHeight are measured once in initPopupWindow. selectedPosition and
     * selectedSubPosition are set on each menu click and read later by startReplyTo and
     * onReplyAdded, with a sub-position of -1 meaning the top-level comment rather than one of its
     * replies.
     */
    public int popupWidth, popupHeight, selectedPosition, selectedSubPosition;
    public LinearLayout networkLayout, serviceFailureLayout, replyLayout, copyLayout;

    public TextView refreshView, failureRefreshView;

    /**
     * The only request code onActivityResult acts on; results with any other code fall through to
     * the superclass only.
     */
    public static final int REQUEST_CODE_DETAIL = 0x0003;

    @Override
    public int getContentLayoutId() {
        return R.layout.mine_comment_fragment;
    }

    @Override
    public void initValue() {
        // When the proxy call reports isSupported, the method returns before its own body runs;
        // every guarded method here follows this pattern.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10791, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.initValue();
        // The list must exist before the adapter is built from it, and the adapter must exist
        // before initWidget attaches it to the RecyclerView.
        comments = new ArrayList<>();
        adapter = new CommentAdapter(getContext(), comments);
        adapter.menuListener = this;
        presenter = new CommentListPresenter(getContext(), this);
        // The cast requires the host activity to be an HxBaseActivity, otherwise a
        // ClassCastException is thrown here.
        commentBlock = new CommentBlock((HxBaseActivity) context);
        commentBlock.setCallback(this);
    }

    @Override
    public void initWidget() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10792, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.initWidget();
        loadMoreRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Relies on adapter already created in initValue; a null adapter here would leave the list
        // unable to show data.
        loadMoreRecyclerView.setAdapter(adapter);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        defaultRoot = (LinearLayout) findViewById(R.id.ll_default_root);
        defaultImage = (ImageView) findViewById(R.id.img_default);
        TextView comment2Tv = (TextView) findViewById(R.id.tv_comment2);
        // Empty-state text shown whenever defaultRoot is visible.
        comment2Tv.setText("还没有评论，快去添加评论吧！");
        commentLayout = (LinearLayout) findViewById(R.id.ll_comment);
        commentLayout.setVisibility(View.VISIBLE);
        serviceFailureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        networkLayout = (LinearLayout) findViewById(R.id.ll_default_network);
        refreshView = (TextView) findViewById(R.id.tv_refresh);
        failureRefreshView = (TextView) findViewById(R.id.tv_failure_refresh);
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10793, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.initListener();
        loadMoreRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void loadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10806, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Load-more goes through reloadByType, while pull-to-refresh, retry and the first
                // load use loadByType; showCommentList tells them apart only by the page number in
                // the response.
                presenter.reloadByType("article");
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                if (PatchProxy.proxy(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 10807, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                presenter.loadByType("article");
            }
        });
        findViewById(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {

            }
        });
        // Both retry buttons show the loading dialog and restart loading the same way initData
        // does; a failed or successful response dismisses it again.
        refreshView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10808, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showDialog();
                presenter.loadByType("article");
            }
        });
        failureRefreshView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10809, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showDialog();
                presenter.loadByType("article");
            }
        });
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10794, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.initData();
        // The default view stays visible while the first page loads, and every view callback hides
        // it again unless the result is empty.
        defaultRoot.setVisibility(View.VISIBLE);
        showDialog();
        presenter.loadByType("article");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 10795, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_DETAIL){
            if(resultCode == getActivity().RESULT_OK){
                CommentListBean commentBean = (CommentListBean) data.getSerializableExtra("resultDataComment");
                int position = data.getIntExtra("CommentDetailPosition",-1);
                // A missing bean or a position of -1 means the detail screen could not report a
                // single edited row, so the whole list is reloaded instead.
                if (commentBean == null || position == -1) {
                    showDialog();
                    presenter.loadByType("article");
                } else {
                    // Replaces the row in place so the list keeps its scroll position and loaded
                    // pages, rather than reloading from the server.
                    adapter.getData().set(position,commentBean);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showCommentList(CommentListWrapperBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 10796, new Class[]{CommentListWrapperBean.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        defaultRoot.setVisibility(View.GONE);
        networkLayout.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        // Ends any pull-to-refresh animation no matter which page arrived.
        refreshLayout.refreshComplete();
        // Page 1 means a fresh load, so earlier pages are dropped before the new rows are
        // appended.
        if (data.page == 1) {
            comments.clear();
            refreshLayout.refreshComplete();
        }
        // An empty result still passes through the rest of the method, so the list is cleared and
        // load-more is set from the page counts.
        if (data.totalElements == 0) {
            defaultRoot.setVisibility(View.VISIBLE);
            defaultImage.setImageResource(R.mipmap.not_content);
        }
        comments.addAll(data.data);
        // For example page 1 of totalPage 3 keeps load-more enabled, while page 3 of 3, or page 1
        // of 0 for an empty result, turns it off.
        if (data.totalPage <= data.page) {
            loadMoreRecyclerView.setHasLoadMore(false);
        } else {
            loadMoreRecyclerView.setHasLoadMore(true);
        }
        // The adapter's data is rebuilt from the full accumulated list on every response, not just
        // extended with the new page.
        adapter.getData().clear();
        adapter.getData().addAll(comments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentAdded() {

    }

    @Override
    public void showCommentResult(String title, String desc) {
        if (PatchProxy.proxy(new Object[]{title, desc}, this, changeQuickRedirect, false, 10798, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        refreshLayout.refreshComplete();
        defaultRoot.setVisibility(View.GONE);
        serviceFailureLayout.setVisibility(View.GONE);
        networkLayout.setVisibility(View.GONE);
        // The same failure callback shows the network view when the device is offline and the
        // service failure view when it is online.
        boolean isNetworkConnected = NetUtil.isNetworkConnected(getContext());
        if (isNetworkConnected) {
            serviceFailureLayout.setVisibility(View.VISIBLE);
        } else {
            networkLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showCommentError(String title, String desc) {
        if (PatchProxy.proxy(new Object[]{title, desc}, this, changeQuickRedirect, false, 10797, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissDialog();
        refreshLayout.refreshComplete();
        defaultRoot.setVisibility(View.GONE);
        networkLayout.setVisibility(View.GONE);
        // Unlike showCommentResult, this path always shows the service failure view without
        // checking connectivity.
        serviceFailureLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReplyAdded(ReviewRepliesBean data, String redstarReviewId) {
        if (PatchProxy.proxy(new Object[]{data, redstarReviewId}, this, changeQuickRedirect, false, 10803, new Class[]{ReviewRepliesBean.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // The new reply is attached to the comment chosen by the last onReplyMenuClicked, because
        // selectedPosition is the only link between the menu and this callback; a null reply
        // changes nothing.
        if (data != null) {
            adapter.getData().get(selectedPosition).redstarReviewReplies.add(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReplyMenuClicked(View v, final int position, final int subPosition) {
        if (PatchProxy.proxy(new Object[]{v, new Integer(position), new Integer(subPosition)}, this, changeQuickRedirect, false, 10800, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored in fields because the reply dialog returns through onReplyAdded long after this
        // call has finished.
        selectedPosition = position;
        selectedSubPosition = subPosition;
        // The popup and its two rows are created once and reused, so the click listeners below are
        // rebound on every call to capture this call's position and subPosition.
        if (popupWindow == null) {
            initPopupWindow();
        }
        replyLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10810, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 0: reply to the comment, 2: reply to one of its replies
                if (subPosition == -1) {
                    startReplyTo(0);
                } else {
                    startReplyTo(2);

                }
                popupWindow.dismiss();
            }
        });

        copyLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10811, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                String content;
                // Copies the comment's own text for a top-level item, or the content of the chosen
                // reply otherwise.
                if (subPosition == -1) {
                    content = adapter.getData().get(position).comment;
                } else {
                    ReviewRepliesBean reply = adapter.getData().get(position).redstarReviewReplies.get(subPosition);
                    content = reply.content;
                }
                copyToClipboard(content);
            }
        });

        // Clears the highlight set below once the popup closes by any route, including an outside
        // touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDismiss() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10812, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                v.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        });
        // Highlights the pressed view while its menu is open.
        v.setBackgroundColor(getResources().getColor(R.color.gray_FCFCFC));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centres the popup horizontally on v and puts its bottom edge at v's vertical middle; for
        // example v at (100, 500), 200 by 80, with a 120 by 60 popup gives x = 100 + 100 - 60 =
        // 140 and y = 500 + 40 - 60 = 480.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popupWidth / 2, location[1] + v.getHeight() / 2 - popupHeight);
    }

    private void startReplyTo(int itemId) {
        if (PatchProxy.proxy(new Object[]{new Integer(itemId)}, this, changeQuickRedirect, false, 10799, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Both the comment and, for a reply, its sub-item are read from the adapter at the
        // positions saved by onReplyMenuClicked.
        CommentListBean item = adapter.getData().get(selectedPosition);
        String replyToStr = "";
        boolean isReplyTo = false;
        int reviewBizTableId = item.id;
        int replyToId = -1;
        // itemId 0 replies to the comment's author with replyToId -1 and isReplyTo false; itemId 2
        // replies to the chosen reply's author and id with isReplyTo true; any other value passes
        // an empty name and -1.
        if (itemId == 0) {
            replyToStr = item.nickName;
        } else if (itemId == 2) {
            ReviewRepliesBean reply = item.redstarReviewReplies.get(selectedSubPosition);
            replyToStr = reply.replyXingMing;
            replyToId = reply.id;
            isReplyTo = true;
        }

        commentBlock.showReplyDialog(reviewBizTableId, replyToId, replyToStr, isReplyTo);

    }

    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated without a parent because a PopupWindow supplies its own window, which is why
        // the lint warning is suppressed.
        View popupView = (LayoutInflater.from(getContext())).inflate(R.layout.meun_arcitle_reply, null);
        replyLayout = popupView.findViewById(R.id.ll_reply);
        copyLayout = popupView.findViewById(R.id.ll_copy);

        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow可以使用
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击 PopupWindow范围外可以使PopupWindow消失
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow可以获取点击事件
        popupWindow.setFocusable(true);
        // Measuring before the popup is first shown provides the width and height that
        // onReplyMenuClicked needs to position it.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWidth = popupView.getMeasuredWidth();
        popupHeight = popupView.getMeasuredHeight();
    }

    private void copyToClipboard(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 10801, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Must run only after initPopupWindow, because it dismisses popupWindow after copying and
        // showing the confirmation toast.
        ClipData clipData = ClipData.newPlainText(null, content);
        manager.setPrimaryClip(clipData);
        ToastUtil.makeToast(getContext(), "内容已复制");
        popupWindow.dismiss();
    }
}
