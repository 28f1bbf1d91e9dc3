/*
 * Shows one comment with its paged reply list, and lets the user reply to the comment, to a reply,
 * or to a nested reply, or copy any of their text. The comment arrives as a serialized intent
 * extra. initValue builds the adapter, presenter and reply block, and initData adds the header
 * card and requests replies. The presenter then calls back into showReplyList, showReplyError or
 * showReplySubmitResult. A tap on the header text or on a list item goes through
 * onReplyMenuClicked, which records the target in replyType and selectedReply for onReplyAdded to
 * read later; each added reply is pushed into the comment and returned to the caller as the
 * activity result together with the original list position.
 */
package com.calvonor.mainapp.business.mine.comment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.adapter.ArticleReplyAdapter;
import com.calvonor.mainapp.business.mine.track.TagsSetUtils;
import com.calvonor.mainapp.business.publicbusiness.comment.inter.OnReplyMeunListener;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReplyListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewObjectBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;
import com.calvonor.mainapp.frame.block.CommentBlock;
import com.calvonor.mainapp.frame.presenters.mine.comment.ReplyListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.IReplyListView;
import com.calvonor.mainapp.frame.utils.DateUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.ParseException;

/**
 * 评论详情页
 */
public class CommentDetailActivity extends HxBaseActivity implements OnReplyMeunListener, IReplyListView,
        CommentBlock.CommentCallback {


    /**
     * Intent extra key under which the caller passes the serialized CommentListBean to display.
     */
    public static final String EXTRA_COMMENT_DETAIL = "COMMENT_DETAIL";

    /**
     * Key for the comment's index in the caller's list; it is read on start and echoed back in the
     * result.
     */
    public static final String EXTRA_COMMENT_DETAIL_POSITION = "CommentDetailPosition";

    /**
     * Result extra key carrying the comment after a reply has been added to its reply list.
     */
    public static final String EXTRA_RESULT_DATA_COMMENT = "resultDataComment";

    /**
     * Values stored in replyType that record what the pending reply targets: the comment itself, a
     * top-level reply, or the reply quoted inside a list item.
     */
    public static final int TYPE_COMMENT = 1;

    public static final int TYPE_REPLY = 2;

    public static final int TYPE_REPLY_OF_REPLY = 3;

    /**
     * Built lazily on the first menu click and then reused; its size, measured once, is kept in
     * popupWidth and popupHeight for positioning.
     */
    private PopupWindow popupWindow;

    private int popupWidth, popupHeight;

    private CommentBlock commentBlock;

    private ArticleReplyAdapter adapter;

    //评论对象
    private CommentListBean comment;

    //评论原文头部View
    private View headerView;

    //回复列表
    private LoadMoreRecyclerView recyclerView;

    //回复类型
    private int replyType;

    //点击的回复条目
    private ReviewRepliesBean selectedReply;

    //回复列表对象
    private ReplyListBean replyListBean;

    //列表点击菜单监听事件
    private OnReplyMeunListener replyMenuListener;

    //回复列表Presenter
    private ReplyListPresenter presenter;

    //回复列表页面加载失败
    private LinearLayout serviceFailureLayout, networkErrorLayout;

    private PullToRefreshFrameLayout refreshLayout;

    /**
     * contentView is the header's comment text; tapping it opens the menu with row and column both
     * -1.
     */
    private TextView refreshButton, failureRefreshButton, contentView;

    //弹窗回复、复制按钮
    private LinearLayout replyLayout, copyLayout;

    //点击列表菜单选项位置请求参数
    private int selectedRow, selectedColumn;

    //底部回复输入框
    private LinearLayout bottomLayout;

    //评论在列表中的位置
    private int position = -1;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_comment_article;
    }

    /**
     * Attaches whatever the adapter field holds at this moment; the adapter itself is only created
     * in initValue.
     */
    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        bottomLayout = findViewById(R.id.ll_bottom);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.pullToRefreshFrameLayout);
        serviceFailureLayout = findViewById(R.id.ll_default_service_failure);
        networkErrorLayout = findViewById(R.id.ll_default_network);
        refreshButton = findViewById(R.id.tv_refresh);
        failureRefreshButton = findViewById(R.id.tv_failure_refresh);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initValue(Bundle bundle) {
        // Reads the comment and its position from the intent; when the comment is missing it shows
        // a toast and returns without creating the adapter, presenter or reply block.
        super.initValue(bundle);
        setTitle("全部回复");
        comment = (CommentListBean) getIntent().getSerializableExtra(EXTRA_COMMENT_DETAIL);
        position = getIntent().getIntExtra(EXTRA_COMMENT_DETAIL_POSITION,-1);
        if (comment == null) {
            ToastUtil.makeToast(this, "加载数据失败...");
            return;
        }
        // Rows are filled later through adapter.getData() in showReplyList.
        adapter = new ArticleReplyAdapter(this, null);
        presenter = new ReplyListPresenter(this, this);
        commentBlock = new CommentBlock(this);
        commentBlock.setCallback(this);
    }

    @Override
    public void initListener(Bundle bundle) {
        // The two error-page buttons and pull-to-refresh all show the progress dialog and call
        // refreshReplies with the comment id; load-more calls loadMoreReplies without a dialog.
        super.initListener(bundle);
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom bar replies to the comment itself, so no message id (-1) is sent and
                // isReplyOther is false.
                replyType = TYPE_COMMENT;
                commentBlock.showReplyDialog(comment.id, -1, comment.nickName, false);
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                presenter.refreshReplies(String.valueOf(comment.id));
            }
        });
        failureRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
                presenter.refreshReplies(String.valueOf(comment.id));
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.loadMoreReplies(String.valueOf(comment.id));
            }
        });
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                showDialog();
                presenter.refreshReplies(String.valueOf(comment.id));
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The header's click handler calls through this field, so it has to be set before
        // initHeaderView runs.
        replyMenuListener = this;
        initHeaderView();
        showDialog();
        presenter.refreshReplies(String.valueOf(comment.id));
    }


    /**
     * Fills the header card from the comment's review object (title, cover image scaled to 67dp
     * width, date and comment text, plus up to three tags); a missing review object ends the
     * activity instead.
     */
    private void initHeaderView(){
        ReviewObjectBean reviewObject = comment.reviewObject;
        if(null == reviewObject){
            ToastUtil.makeToast(this,"暂无数据...");
            finish();
            return;
        }
        headerView = LayoutInflater.from(this).inflate(R.layout.comment_article_card, null);
        headerView.findViewById(R.id.rl_review).setVisibility(View.GONE);
        TextView nameView = headerView.findViewById(R.id.tv_name);
        TextView timeView = headerView.findViewById(R.id.tv_time);
        contentView = headerView.findViewById(R.id.tv_content);
        LinearLayout tagsLayout = headerView.findViewById(R.id.ll_tags);
        TextView tag1View = headerView.findViewById(R.id.tv_tag1);
        TextView tag2View = headerView.findViewById(R.id.tv_tag2);
        TextView tag3View = headerView.findViewById(R.id.tv_tag3);
        TextView moreView = headerView.findViewById(R.id.tv_more);
        SimpleDraweeView sdvAvatar = headerView.findViewById(R.id.sdv_avatar);
        nameView.setText(TextUtils.isEmpty(reviewObject.title)?"":reviewObject.title);
        sdvAvatar.setImageURI(ImageUtil.getUriByWidthScale(reviewObject.coverImgUrl, DeviceUtil.dip2px(this,67),1));
        setDateText(timeView, comment.createDate);
        contentView.setText(!TextUtils.isEmpty(comment.comment)?comment.comment:"");
        ReviewObjectBean object = comment.reviewObject;
        // Tags are comma-separated: for example "a,b,c,d" shows a, b and c, reveals the more
        // marker, and passes the count 4 to hideOverflowTags, which is called whenever there are
        // three or more tags.
        if(!TextUtils.isEmpty(object.tags)){
            String[] tagsData = object.tags.split(",");
            if(!TextUtils.isEmpty(tagsData[0])){
                tag1View.setVisibility(View.VISIBLE);
                tag1View.setText(tagsData[0]);
            }
            if(tagsData.length>1&&!TextUtils.isEmpty(tagsData[1])){
                tag2View.setVisibility(View.VISIBLE);
                tag2View.setText(tagsData[1]);
            }
            if(tagsData.length>2&&!TextUtils.isEmpty(tagsData[2])){
                tag3View.setVisibility(View.VISIBLE);
                tag3View.setText(tagsData[2]);
            }
            if(tagsData.length>3){
                moreView.setVisibility(View.VISIBLE);
            }
            if(tagsData.length>2){
                TagsSetUtils.hideOverflowTags(this, tagsLayout, tag1View, tag2View, tag3View, moreView, tagsData.length);
            }
        }
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row and column -1 mark the original comment, which onReplyMenuClicked treats as
                // a reply to the comment and, when copying, takes comment.comment.
                replyMenuListener.onReplyMenuClicked(contentView, -1, -1);
            }
        });
        recyclerView.addHeaderView(headerView);
    }

    /**
     * Row and column pick the target: both -1 is the header comment, a row with column -1 is that
     * list item, and any other column means the reply quoted inside the item at that row (its
     * replyItem).
     */
    @Override
    public void onReplyMenuClicked(final View view, final int row, final int column) {
        selectedRow = row;
        selectedColumn = column;
        if (null == popupWindow) {
            initPopupWindow();
        }
        // The click handlers are rebound on every call because they capture this call's row,
        // column and view, while the popup itself is reused.
        replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int commentId = comment.id;
                int messageId = -1;
                String name = "";
                boolean isReplyOther = true;
                if (row == -1 && column == -1) {
                    replyType = TYPE_COMMENT;
                    selectedReply = null;
                    name = !TextUtils.isEmpty(comment.nickName) ? comment.nickName : name;
                    isReplyOther = false;
                } else if (row != -1 && column == -1) {
                    replyType = TYPE_REPLY;
                    selectedReply = adapter.getData().get(row);
                    ReviewRepliesBean item = adapter.getData().get(row);
                    name = !TextUtils.isEmpty(item.replyXingMing) ? item.replyXingMing : name;
                    messageId = item.id;
                } else {
                    replyType = TYPE_REPLY_OF_REPLY;
                    ReviewRepliesBean item = adapter.getData().get(row);
                    selectedReply = adapter.getData().get(row).replyItem;
                    name = !TextUtils.isEmpty(item.replyItem.replyXingMing) ? item.replyItem.replyXingMing : name;
                    messageId = item.replyItem.id;
                }
                popupWindow.dismiss();
                // isReplyOther is false only for the header comment.
                commentBlock.showReplyDialog(commentId, messageId, name, isReplyOther);
            }
        });
        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = "";
                if (row == -1 && column == -1) {
                    content = comment.comment;
                } else {
                    if (row != -1 && column == -1) {
                        content = adapter.getData().get(row).content;
                    } else {
                        content = adapter.getData().get(row).replyItem.content;
                    }
                }
                copyToClipboard(content);
            }
        });
        // A column of 0 gets no highlight; any other value tints the tapped view while the popup
        // is open, and dismissing the popup resets it to transparent.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (column != 0) {
                    view.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });
        if (column != 0) {
            view.setBackgroundColor(getResources().getColor(R.color.gray_FCFCFC));
        }
        // Centers the popup horizontally on the view, with its bottom at the view's vertical
        // middle; for example, a 400x80 view at (100, 500) and a 200x60 popup give x = 100 + 200 -
        // 100 = 200 and y = 500 + 40 - 60 = 480.
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] + view.getWidth() / 2 - popupWidth / 2,
                location[1] + view.getHeight() / 2 - popupHeight);
    }

    /**
     * Page 1 replaces the rows and later pages append to them; load-more stays on only while page
     * < totalPage, so page 2 of 2 turns it off.
     */
    @Override
    public void showReplyList(ReplyListBean replyList) {
        refreshLayout.refreshComplete();
        dismissDialog();
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        // Kept so onReplyAdded can tell whether the last page is already loaded.
        replyListBean = replyList;
        if (1 == replyList.page) {
            adapter.getData().clear();
        }
        if (replyList.page >= replyList.totalPage) {
            recyclerView.setHasLoadMore(false);
        } else {
            recyclerView.setHasLoadMore(true);
        }
        adapter.getData().addAll(replyList.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showReplyError(String code, String message) {
        // Clearing replyListBean stops onReplyAdded from appending to a list that failed to load.
        refreshLayout.refreshComplete();
        dismissDialog();
        replyListBean = null;
        serviceFailureLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void onReplyAdded(ReviewRepliesBean replyBean, String message) {
        if (null == replyBean) {
            return;
        }
        //已加载到最后一页时才追加到列表
        if (null != replyListBean && replyListBean.page >= replyListBean.totalPage) {
            // For replies to a reply, the target reply is attached as replyItem; a reply to the
            // comment itself gets none.
            if (replyType != TYPE_COMMENT) {
                replyBean.replyItem = selectedReply;
            }
            adapter.getData().add(replyBean);
            adapter.notifyDataSetChanged();
        }
        // The reply is always added to the comment's own list, and the result is set again each
        // time, so the caller receives the comment with every reply added during this visit, along
        // with its original position.
        comment.redstarReviewReplies.add(replyBean);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_DATA_COMMENT,comment);
        intent.putExtra(EXTRA_COMMENT_DETAIL_POSITION,position);
        setResult(RESULT_OK,intent);
    }

    @Override
    public void showReplySubmitResult(String resultCode, String message) {
        // Ends refreshing like a failed load does, but clears replyListBean and shows the
        // network-error layout rather than the service-failure one.
        refreshLayout.refreshComplete();
        dismissDialog();
        replyListBean = null;
        serviceFailureLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCommentAdded() {
    }


    private void initPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.meun_arcitle_reply, null);
        replyLayout = (LinearLayout) contentView.findViewById(R.id.ll_reply);
        copyLayout = (LinearLayout) contentView.findViewById(R.id.ll_copy);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, combined with outside-touchable and focusable, lets a touch
        // outside the menu or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // measure(0, 0) passes UNSPECIFIED specs, which yields the menu's natural size before it
        // is shown; onReplyMenuClicked needs that size to compute its offsets.
        contentView.measure(0, 0);
        popupWidth = contentView.getMeasuredWidth();
        popupHeight = contentView.getMeasuredHeight();
    }

    /**
     * Copies the text as plain text with no label, confirms with a toast and closes the menu.
     */
    private void copyToClipboard(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, content);
        cm.setPrimaryClip(mClipData);
        ToastUtil.makeToast(this, "内容已复制");
        popupWindow.dismiss();
    }

    /**
     * Normalizes the date to yyyy-MM-dd through DateUtils; on ParseException the original string
     * is shown unchanged, because s is only reassigned after both calls succeed.
     */
    private void setDateText(TextView view, String s) {
        try {
            s = DateUtils.format(DateUtils.parse(s, "yyyy-MM-dd"), "yyyy-MM-dd");
            view.setText(s);
        } catch (ParseException e) {
            view.setText(s);
        }
    }
}
