/*
 * Shows the user's comments in one list that switches among three feeds (all, received and sent),
 * each fetched by its own presenter and reported back through the load callbacks on this activity.
 * The base activity's init hooks build the lists, adapter and presenters, then find the views and
 * wire the listeners, and initData then shows a dialog and refreshes the all feed. Picking a feed
 * in the title popup sets tabType and resetList before calling that presenter's refresh.
 * Pull-to-refresh, retry and load-more go to whichever presenter tabType names. Tapping a row
 * opens a small popup that either replies through ReplyBlock or copies text to the clipboard.
 */
package com.calvonor.mainapp.business.mine.comment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.adapter.CommentAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.listener.CommentErrorListener;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.block.ReplyBlock;
import com.calvonor.mainapp.frame.presenter.mine.comment.view.CommentActionView;
import com.calvonor.mainapp.frame.presenter.mine.comment.view.CommentLoadCallback;
import com.calvonor.mainapp.frame.presenter.mine.comment.view.CommentOperationCallback;
import com.calvonor.mainapp.frame.presenter.mine.comment.AllCommentPresenter;
import com.calvonor.mainapp.frame.presenter.mine.comment.ReceivedCommentPresenter;
import com.calvonor.mainapp.frame.presenter.mine.comment.SentCommentPresenter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

@NBSInstrumented
public class CommenttActivity extends BaseActivity implements CommentErrorListener, ReplyBlock.ReplyListener, CommentActionView, CommentLoadCallback, CommentOperationCallback, TraceFieldInterface {
    private ImageView backImage;
    private RelativeLayout titleBar;
    private TextView titleText;
    private ImageView titleArrow;
    /**
     * Holds TAB_ALL, TAB_RECEIVED or TAB_SENT and starts at 0, so the all feed is the default. It
     * picks the presenter for load-more, pull-to-refresh and retry, and each load callback returns
     * early unless tabType matches its own feed.
     */
    private int tabType;
    /**
     * Set to true by every feed choice in the title popup. Only the received and sent callbacks
     * read it and clear it, so their first page after a switch replaces the rows left from the
     * previous feed; onAllCommentsLoaded clears on currentPage 1 instead.
     */
    private boolean resetList;

    private ReplyBlock replyBlock;

    private LoadMoreRecyclerView recyclerView;
    /**
     * One adapter serves all three feeds; its getData() list holds every row on screen, and each
     * load callback clears or appends to it.
     */
    private BaseRecyclerAdapter adapter;

    /**
     * Each of these holds only the latest page returned for its feed and is replaced on every load
     * callback. Rows build up in adapter.getData(), not here.
     */
    private List<CommentListtBean.ResultListBean> allComments;
    private List<CommentListtBean.ResultListBean> receivedComments;
    private List<CommentListtBean.ResultListBean> sentComments;

    private PullToRefreshFrameLayout refreshLayout;
    private LinearLayout failureLayout, noDataLayout;
    private TextView failureRefreshText;

    private AllCommentPresenter allPresenter;
    private ReceivedCommentPresenter receivedPresenter;
    private SentCommentPresenter sentPresenter;

    /**
     * Created on the first row tap and reused after that. Its click listeners are set again on
     * each tap so they capture that tap's position and type.
     */
    private PopupWindow replyPopup;
    private PopupWindow headPopup;
    /**
     * Natural size of the reply popup's content, measured once in initReplyPopup and used by
     * showItemMenu to place the popup over the tapped row.
     */
    private int popupWidth, popupHeight;
    private LinearLayout replyItem;
    private LinearLayout copyItem;
    private LinearLayout allItem, answerItem, offerItem;

    //点击的item位置
    private int clickedPosition;
    //点击的回复类型：-1为原评论，否则为回复
    private int clickedType;

    //All，Received:我收到的，Sent:我发出的
    private final int TAB_ALL = 0;
    private final int TAB_RECEIVED = 1;
    private final int TAB_SENT = 2;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.mine_comment;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);

        // The per-tab lists are created before the adapter because the adapter is given
        // allComments at the start.
        allComments = new ArrayList<>();
        receivedComments = new ArrayList<>();
        sentComments = new ArrayList<>();

        adapter = new CommentAdapter(this, (List) allComments);

        // This activity implements the load callback interfaces, and the on...Loaded and
        // on...Failed methods below are where each presenter's results arrive.
        allPresenter = new AllCommentPresenter(this, this);
        receivedPresenter = new ReceivedCommentPresenter(this, this);
        sentPresenter = new SentCommentPresenter(this, this);

        replyBlock = new ReplyBlock(this);
        replyBlock.setReplyListener(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        titleBar = (RelativeLayout) findViewById(R.id.rl_title);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleArrow = (ImageView) findViewById(R.id.iv_title);

        backImage = (ImageView) findViewById(R.id.img_back);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.pullToRefreshFrameLayout);
        failureLayout = (LinearLayout) findViewById(R.id.ll_default_service_failure);
        failureRefreshText = (TextView) findViewById(R.id.tv_failure_refresh);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_no_data);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        // Load-more follows the feed currently shown. The switch has no default, so a tabType
        // outside the three constants does nothing.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                switch (tabType) {
                    case TAB_ALL:
                        allPresenter.loadMore();
                        break;
                    case TAB_RECEIVED:
                        receivedPresenter.loadMore();
                        break;
                    case TAB_SENT:
                        sentPresenter.loadMore();
                        break;

                }
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit tracing calls bracket each click handler's body for the
                // monitoring agent and do not change behaviour.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                CommenttActivity.this.finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // A pull gesture re-requests the current feed. The pull indicator is stopped by
        // refreshComplete in whichever load or failure callback runs next.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshCurrentTab();
            }
        });

        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The popup is built on the first tap. Building it also assigns allItem,
                // answerItem and offerItem, which the listeners below need.
                if (headPopup == null) {
                    initHeadPopup();
                }
                // The popup drops 40 px below the title bar, the arrow flips up and the window
                // dims to alpha 0.8. The dismiss listener flips the arrow back and restores alpha
                // 1.
                headPopup.showAsDropDown(titleBar, 0, 40);
                titleArrow.setImageResource(R.mipmap.icon1_gray_up_arrow);

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.8f;
                getWindow().setAttributes(lp);

                headPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        titleArrow.setImageResource(R.mipmap.icon1_gray_down_arrow);
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });

                //全部评论
                allItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // Each feed choice dismisses the popup, retitles the bar, and sets
                        // resetList and tabType before calling refresh. The new feed's callback
                        // then passes its tabType check, and in the received and sent callbacks
                        // resetList clears the old rows.
                        headPopup.dismiss();
                        titleText.setText("全部评论");
                        resetList = true;
                        tabType = TAB_ALL;
                        allPresenter.refresh();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                //我收到的
                answerItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        headPopup.dismiss();
                        titleText.setText("我收到的");
                        resetList = true;
                        tabType = TAB_RECEIVED;
                        receivedPresenter.refresh();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                //我发出的
                offerItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        headPopup.dismiss();
                        titleText.setText("我发出的");
                        tabType = TAB_SENT;
                        resetList = true;
                        sentPresenter.refresh();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        failureRefreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The retry text appears only in the failure view. It shows the loading dialog
                // again, and the next load callback dismisses it.
                showDialog();
                refreshCurrentTab();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // tabType is still 0 here, so the first request is the all feed, matching the adapter's
        // initial allComments list.
        showDialog();
        allPresenter.refresh();
    }

    /**
     * Shared by pull-to-refresh and retry. It does not set resetList, so the callbacks clear old
     * rows through their currentPage == 1 check instead.
     */
    private void refreshCurrentTab() {
        switch (tabType) {
            case TAB_ALL:
                allPresenter.refresh();
                break;
            case TAB_RECEIVED:
                receivedPresenter.refresh();
                break;
            case TAB_SENT:
                sentPresenter.refresh();
                break;
        }
    }

    @Override
    public void onAllCommentsLoaded(CommentListtBean bean) {
        // The dialog and pull indicator are stopped before the tab check, so a response for a feed
        // no longer shown still ends the loading UI but leaves the list alone.
        dismissDialog();
        refreshLayout.refreshComplete();
        if (tabType != TAB_ALL) {
            return;
        }
        if (null != bean) {
            allComments = bean.resultList;
            if (allComments == null) {
                allComments = new ArrayList<>();
            }
            // Page 1 clears the rows first. Example: a refresh returning an empty page clears the
            // adapter, its size becomes 0, and the no-data view appears. An empty later page
            // leaves the old rows, so the else branch runs.
            if (allPresenter.currentPage == 1) {
                adapter.getData().clear();
            }
            if (adapter.getData().size() == 0 && (allComments == null || allComments.size() == 0)) {
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                failureLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);

                // A page of fewer than 20 rows turns load-more off. Example: 7 rows turns it off;
                // exactly 20 keeps it on, and if nothing remains the next empty page (0 < 20)
                // turns it off.
                if (allComments.size() < 20) {
                    recyclerView.setHasLoadMore(false);
                } else {
                    recyclerView.setHasLoadMore(true);
                }

                // Page 1 means a refresh, so the list scrolls to the top (its old rows were dropped
                // above). Later pages only append.
                if (allPresenter.currentPage == 1) {
                    recyclerView.scrollToPosition(0);
                }

                // New rows are appended after any kept rows, and the whole list is redrawn.
                adapter.getData().addAll(allComments);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null bean on page 1 goes through showListState with the no-data text as its toast
            // message; on a later page it shows the load-more error footer.
            showListState(allPresenter.currentPage, "暂无数据");
        }
    }

    @Override
    public void onAllCommentsFailed(boolean isSuccess, String errorCode, String message) {
        dismissDialog();
        refreshLayout.refreshComplete();
        // The presenter's message becomes the toast text for a page 1 failure; later pages keep
        // their rows.
        showListState(allPresenter.currentPage, message);
    }

    //回复评论(参数：0回复原评论，2 回复回复)
    private void replyToComment(int type) {
        // Reads the row at clickedPosition, stored by showItemMenu. showItemMenu passes only 0 or
        // 2, so the default branch is not reached from this class.
        int reviewId = -1;
        CommentListtBean.ResultListBean item = (CommentListtBean.ResultListBean) adapter.getData().get(clickedPosition);
        String userName = "";
        int replyId;
        boolean isReply;
        switch (type) {
            case 0:
                userName = item.nickName;
                // A row typed "review" is top-level: replyId is -1 and reviewId is its own id. Any
                // other row replies inside a review. Example: type "reply", id 55, reviewId 9
                // gives reply(9, 55, nickName, true).
                if (item.type.equals("review")) {
                    replyId = -1;
                    reviewId = item.id;
                    isReply = false;
                } else {
                    replyId = item.id;
                    reviewId = item.reviewId;
                    isReply = true;
                }
                break;
            //回复回复
            case 2:
                if(item.replyObject!=null && item.replyObject.nickName!=null){
                    userName = item.replyObject.nickName;
                }
                // Applies the same review/reply rule to the object the row was replying to. With no
                // reply object there is no one to name, so the row's review is replied to.
                if (item.replyObject!=null && item.replyObject.type!=null && item.replyObject.type.equals("review")) {
                    replyId = -1;
                    reviewId = item.replyObject.id;
                    isReply = false;
                } else if (item.replyObject != null) {
                    replyId = item.replyObject.id;
                    reviewId = item.reviewId;
                    isReply = true;
                } else {
                    replyId = -1;
                    reviewId = "review".equals(item.type) ? item.id : item.reviewId;
                    isReply = false;
                }
                break;
            default:
                isReply = false;
                replyId = -1;
                break;
        }
        // ReplyBlock takes it from here, and a result comes back through replyCommentSuccess.
        replyBlock.reply(reviewId, replyId, userName, isReply);
    }

    @Override
    public void showItemMenu(View view, final int position, final int type) {
        // Stored for replyToComment. The same values are also captured as finals by the listeners
        // below.
        clickedPosition = position;
        clickedType = type;
        if (replyPopup == null) {
            initReplyPopup();
        }
        replyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // type -1 means the row's own comment was tapped, so it is replied to directly.
                // Otherwise the reply goes to the object that row was replying to.
                if (type == -1) {
                    replyToComment(0);
                } else {
                    replyToComment(2);
                }
                replyPopup.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        copyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                String content;
                // Copies the row's own text for type -1, otherwise the text of the object it
                // replied to.
                if (type == -1) {
                    content = ((CommentListtBean.ResultListBean) adapter.getData().get(position)).content;
                } else {
                    content = ((CommentListtBean.ResultListBean) adapter.getData().get(position)).replyObject.content;
                }
                copyToClipboard(content);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Clears the highlight set below once the popup closes, whether by a menu choice or an
        // outside touch.
        replyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        });

        // The tapped row is tinted while its popup is open.
        view.setBackgroundColor(getResources().getColor(R.color.gray_FCFCFC));
        int pos[] = new int[2];
        view.getLocationOnScreen(pos);
        // Centres the popup horizontally on the row, with its bottom edge at the row's vertical
        // middle. Example: row at (0, 300) sized 1080x200 with a 300x120 popup gives x = 540 - 150
        // = 390 and y = 300 + 100 - 120 = 280.
        replyPopup.showAtLocation(view, Gravity.NO_GRAVITY, pos[0] + view.getWidth() / 2 - popupWidth / 2, pos[1] + view.getHeight() / 2 - popupHeight);
    }

    //复制帖子或回复内容到剪贴板
    private void copyToClipboard(String content) {
        // Puts the text on the clipboard as plain text with a null label, confirms with a toast,
        // then closes the reply popup. For a reply, the click handler closes the popup instead.
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个新的文本clip对象
        ClipData clipData = ClipData.newPlainText(null, content);
        //把clip对象放在剪贴板中
        clip.setPrimaryClip(clipData);
        ToastUtils.show(this, "内容已复制");
        replyPopup.dismiss();
    }

    private void initReplyPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.meun_arcitle_reply, null);
        replyItem = (LinearLayout) view.findViewById(R.id.ll_reply);
        copyItem = (LinearLayout) view.findViewById(R.id.ll_copy);

        replyPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, outside touch and focus let the popup close when the user touches
        // outside it or presses back.
        replyPopup.setBackgroundDrawable(new BitmapDrawable());
        replyPopup.setOutsideTouchable(true);
        replyPopup.setFocusable(true);

        // With both measure specs 0 (unspecified), the content takes its natural size. A
        // WRAP_CONTENT popup has no size before it is shown, and showItemMenu needs this size to
        // place it.
        view.measure(0, 0);
        popupWidth = view.getMeasuredWidth();
        popupHeight = view.getMeasuredHeight();
    }

    @Override
    public void commentSuccess() {

    }

    @Override
    public void replyCommentSuccess(ReviewRepliesBean result, String content) {
        // Only redraws the rows when ReplyBlock returns a non-null result; the adapter data itself
        // is not changed here.
        if (result != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initHeadPopup() {
        // Holds the three feed choices. It is shown with showAsDropDown under the title bar, so no
        // stored size is needed to place it.
        View view = LayoutInflater.from(this).inflate(R.layout.meun_arcitle_head, null);
        allItem = (LinearLayout) view.findViewById(R.id.ll_all_comment);
        answerItem = (LinearLayout) view.findViewById(R.id.ll_answer);
        offerItem = (LinearLayout) view.findViewById(R.id.ll_offer);

        headPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headPopup.setBackgroundDrawable(new BitmapDrawable());
        headPopup.setOutsideTouchable(true);
        headPopup.setFocusable(true);

        view.measure(0, 0);
    }

    @Override
    public void onReceivedCommentsLoaded(CommentListtBean bean) {
        // Works like onAllCommentsLoaded, except resetList decides the first clear. Example:
        // switching from all with 5 rows to a received feed whose first page is empty clears the
        // rows, and the no-data view appears.
        dismissDialog();
        refreshLayout.refreshComplete();
        if (tabType != TAB_RECEIVED) {
            return;
        }
        if (null != bean) {
            receivedComments = bean.resultList;
            if (receivedComments == null) {
                receivedComments = new ArrayList<>();
            }
            if (resetList) {
                adapter.getData().clear();
            }
            // Cleared even when the page is empty, so later loads append rather than clear.
            resetList = false;
            if (adapter.getData().size() == 0 && (receivedComments == null || receivedComments.size() == 0)) {
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                failureLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);

                if (receivedComments.size() < 20) {
                    recyclerView.setHasLoadMore(false);
                } else {
                    recyclerView.setHasLoadMore(true);
                }

                // Also clears when a refresh started by pull or retry brings page 1, because those
                // paths leave resetList false.
                if (receivedPresenter.currentPage == 1) {
                    recyclerView.scrollToPosition(0);
                    adapter.getData().clear();
                }

                adapter.getData().addAll(receivedComments);
                adapter.notifyDataSetChanged();
            }
        } else {
            showListState(receivedPresenter.currentPage, "暂无数据");
        }
    }

    @Override
    public void onReceivedCommentsFailed(boolean isSuccess, String errorCode, String message) {
        dismissDialog();
        refreshLayout.refreshComplete();
        // Passes the presenter's page so a first-page failure fills the screen, while a load-more
        // failure only marks the footer.
        showListState(receivedPresenter.currentPage, message);
    }

    /**
     * 显示列表页的错误状态
     */
    protected void showListState(int page, String errorInfo) {
        // On a page 1 failure, a working network shows the no-data view with errorInfo (or a
        // fallback text) as a toast. Without a network it shows the failure view, whose refresh
        // text retries. Later pages keep their rows and show the load-more error footer.
        if (page == 1) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                //网络正常：显示无数据界面
                failureLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(errorInfo)) {
                    ToastUtils.show(this, "获取评论失败!");
                } else {
                    ToastUtils.show(this, errorInfo);
                }
            } else {
                //网络异常：显示网络断开界面（点击刷新可重新请求数据）
                ToastUtils.show(this, getResString(R.string.network_error_hint));
                failureLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
        } else {
            recyclerView.showLoadMoreError();
        }
    }

    @Override
    public void onSentCommentsLoaded(CommentListtBean bean) {
        // Mirrors onReceivedCommentsLoaded for the sent feed, using sentPresenter.currentPage and
        // the shared resetList flag.
        dismissDialog();
        refreshLayout.refreshComplete();
        if (tabType != TAB_SENT) {
            return;
        }
        if (null != bean) {
            sentComments = bean.resultList;
            if (sentComments == null) {
                sentComments = new ArrayList<>();
            }
            if (resetList) {
                adapter.getData().clear();
            }
            resetList = false;
            if (adapter.getData().size() == 0 && (sentComments == null || sentComments.size() == 0)) {
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                failureLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);

                if (sentComments.size() < 20) {
                    recyclerView.setHasLoadMore(false);
                } else {
                    recyclerView.setHasLoadMore(true);
                }

                if (sentPresenter.currentPage == 1) {
                    recyclerView.scrollToPosition(0);
                    adapter.getData().clear();
                }

                adapter.getData().addAll(sentComments);
                adapter.notifyDataSetChanged();
            }
        } else {
            showListState(sentPresenter.currentPage, "暂无数据");
        }
    }

    @Override
    public void onSentCommentsFailed(boolean isSuccess, String errorCode, String message) {
        // Same failure handling as the other feeds, keyed to the sent presenter's page.
        dismissDialog();
        refreshLayout.refreshComplete();
        showListState(sentPresenter.currentPage, message);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These lifecycle overrides report each stage to the performance-monitoring agent and add
        // no screen logic of their own.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Start and stop are reported before calling super, so the agent records the transition
        // before the base activity handles it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
