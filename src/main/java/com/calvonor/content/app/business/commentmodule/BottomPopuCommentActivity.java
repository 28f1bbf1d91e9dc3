/*
 * Shows a bottom-sheet list of comments and replies for one object, whose type, id and author id
 * arrive as intent extras. The presenter loads pages into the view model's two-array list proxy,
 * where each top-level comment has shown (primary) and hidden (secondary) reply rows. An anonymous
 * pull-load-more block binds that list to the RecyclerView and routes item taps to likes, user
 * pages, reply expansion or the comment editor. Editor results come back through onActivityResult
 * and are handed to the presenter. Closing always goes through hiding the sheet, whose callback
 * finishes the activity.
 */
package com.calvonor.content.app.business.commentmodule;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.xf.databinding.XfItemStyleBinding;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.widget.dialog.ActionSheetDialog;
import com.mmall.jz.xf.widget.dialog.AlertDialog;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.mmall.jz.xf.widget.swipebacklayout.BGAKeyboardUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.handler.presenter.BottomPopuCommentPresenter;
import com.calvonor.content.handler.vm.commentmodule.BottomPopuCommentViewModel;
import com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel;
import com.calvonor.content.hybrid.H5_RS_18_Callback_Bean;
import com.calvonor.content.widget.BottomCommentInputView;
import com.calvonor.content.widget.util.pulltorefreshutil.ListViewModelDoubleArrayProxy;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityBottomPopuCommentViewBinding;
import com.calvonor.mainapp.databinding.ItemCurrencyCommentItemViewBinding;
import com.calvonor.mainapp.databinding.ItemCurrencyCommentReplyItemViewBinding;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description 底部评论弹出框
 */
public class BottomPopuCommentActivity extends BaseBindingActivity implements BottomCommentInputView.OnDismissListener {

    //评论
    public static final int REQUEST_CODE_ADD_COMMENT = 1000;
    //一级评论
    public static final int REQUEST_CODE_COMMENT = 1001;
    //二级回复
    public static final int REQUEST_CODE_REPLY = 1002;
    /**
     * item类型：主评论
     */
    public static final int ITEM_TYPE_COMMENT = 111;
    /**
     * Extra keys written by startForResult and read back in onCreate.
     */
    public static final String COMMENT_TYPE_EXTRA = "INTENT_CODE_COMMENTTYPE";
    public static final String COMMENT_OBJ_ID_EXTRA = "INTENT_CODE_COMMENTOBJID";
    public static final String COMMENT_USER_ID_EXTRA = "INTENT_CODE_COMMENTUSERID";
    /**
     * These three are copied from the intent extras in onCreate and stay null when the activity
     * has no intent.
     */
    public String commentType;
    public String commentObjId;
    public String commentUserId;
    /**
     * Tag of this screen's comment requests, so they are cancelled with the screen.
     */
    public String bizId = requestTag;
    public int commentPosition;
    public boolean isPaused;
    public boolean isPendingExit;
    /**
     * Built by showLoadingDialog and stays null until then; dismissLoadingDialog closes it when
     * the presenter posts a dismissReDialog parameter.
     */
    public Dialog loadingDialog;

    public CoordinatorLayout coordinatorLayout;
    public ConstraintLayout contentLayout;
    /**
     * Drives every show and hide of the sheet; onBackPressed and onDismiss only set STATE_HIDDEN,
     * and the callback below does the finishing.
     */
    public BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;
    /**
     * Starts as commentObjId in onCreate, and resetCurrentObjId sets it back to that value.
     */
    public String currentObjId;
    /**
     * Recorded by expandReplies before the login check, and read when a REQUEST_CODE_REPLY result
     * arrives so the new reply is attached under this item.
     */
    public CurrencyCommentItemViewModel selectedComment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bottom_popu_comment_view;
    }

    /**
     * Swipe-back is off; the sheet is closed by dragging it down, by the close targets in onClick,
     * or by the back key.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }


    /**
     * Light status-bar icons over a fully transparent status bar (colour 0, alpha 0), so the
     * dimming mask shows behind it.
     */
    @Override
    public void initSystemBars() {
        SystemBarUtil.setStatusBarLightMode(this, true);
        SystemBarUtil.setStatusBarColor(this, 0);
        SystemBarUtil.setStatusBarAlpha(this, 0.0F);
    }

    /**
     * Delegates to newPresenter so a subclass can supply its own presenter type.
     */
    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Delegates to newViewModel; the shown factory ignores the saved state.
     */
    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        return newViewModel(savedInstanceState);
    }

    public BottomPopuCommentPresenter newPresenter(){
        return new BottomPopuCommentPresenter();
    }

    public BottomPopuCommentViewModel newViewModel(Bundle saveState){
        return new BottomPopuCommentViewModel();
    }

    /**
     * Follows the platform's default order: ACTION_DOWN reports user interaction, the window's
     * view tree gets the event first, and only an unconsumed event reaches onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Passes request code -1; with a negative code startActivityForResult delivers no result to
     * the caller.
     */
    public static void start(Activity activity, String commentType, String commentObjId, String commentBlogMasterId){
        startForResult(activity, commentType, commentObjId, commentBlogMasterId, -1);
    }

    /**
     * The third argument is stored under COMMENT_USER_ID_EXTRA and later becomes the presenter's
     * author open id. Both transitions use the no-animation resource so only the sheet's own slide
     * is seen.
     */
    public static void startForResult(Activity activity, String commentType, String commentObjId, String commentBlogMasterId, int requestCode) {
        Intent intent = new Intent(activity, BottomPopuCommentActivity.class);
        intent.putExtra(COMMENT_TYPE_EXTRA, commentType);
        intent.putExtra(COMMENT_OBJ_ID_EXTRA, commentObjId);
        intent.putExtra(COMMENT_USER_ID_EXTRA, commentBlogMasterId);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }


    /**
     * Only RESULT_OK results are used: REQUEST_CODE_COMMENT adds a top-level reply to
     * commentObjId, REQUEST_CODE_REPLY adds a nested reply under selectedComment. Other request
     * codes are ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled editor leaves the list unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {

            case REQUEST_CODE_COMMENT:
                if (data != null) {
                    try {
                        // The editor returns its reply as a JSON string extra; any exception while
                        // parsing or adding is logged and that result is dropped.
                        H5_RS_18_Callback_Bean h5_rs_18_callback_bean = JsonUtil.fromJsonString(data.getStringExtra("H5_RS_18_Callback_Bean"), H5_RS_18_Callback_Bean.class);
                        if (h5_rs_18_callback_bean != null) {
                            ((BottomPopuCommentPresenter) getPresenter()).addH5Reply(commentObjId, h5_rs_18_callback_bean);
                        }
                    } catch (Exception e) {
                        LogUtil.logError(e.getMessage());
                    }
                }
                break;

            case REQUEST_CODE_REPLY:
                if (data != null) {
                    try {
                        // Same parsing as the comment case, but the reply is nested under the item
                        // saved by expandReplies.
                        H5_RS_18_Callback_Bean h5_rs_18_callback_bean = JsonUtil.fromJsonString(data.getStringExtra("H5_RS_18_Callback_Bean"), H5_RS_18_Callback_Bean.class);
                        if (h5_rs_18_callback_bean != null) {
                            ((BottomPopuCommentPresenter) getPresenter()).addNestedReply(selectedComment, h5_rs_18_callback_bean);
                        }
                    } catch (Exception e) {
                        LogUtil.logError(e.getMessage());
                    }

                }
                break;

        }
    }

    /**
     * Does not call super, so the activity is not finished here. It sets the result and hides the
     * sheet, and the sheet callback finishes once it reaches STATE_HIDDEN. The result is RESULT_OK
     * even when the view model is not ready, just without extras.
     */
    @Override
    public void onBackPressed() {
        BGAKeyboardUtil.closeKeyboard(this);
        Intent data = new Intent();
        if (isViewModelReady()){
            // "data" carries the current comment count; "isAddComment" is added only when
            // getAddCommented is not -1.
            data.putExtra("data", (Serializable) ((BottomPopuCommentViewModel) getViewModel()).getCommentCountNumber().get());
            if (((BottomPopuCommentViewModel) getViewModel()).getAddCommented() != -1){
                data.putExtra("isAddComment", ((BottomPopuCommentViewModel) getViewModel()).getAddCommented());
            }
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_OK);
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * The close button, the content layout and the framework's touch_outside view all close the
     * sheet through onBackPressed, so every close path returns the same result.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close || id == R.id.contentLayout || id == com.mmall.jz.xf.R.id.touch_outside) {
            onBackPressed();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        // The sheet is set up before the extras are read: hideable so STATE_HIDDEN can be reached,
        // with the callback attached before the first state change.
        super.onCreate(savedInstanceState);
        coordinatorLayout = (CoordinatorLayout) findViewById(com.mmall.jz.xf.R.id.coordinator);
        contentLayout = (ConstraintLayout) findViewById(R.id.contentLayout);
        bottomSheetBehavior = BottomSheetBehavior.from(contentLayout);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Container height and peek height are both three quarters of the screen height in pixels;
        // for a 1920 px screen that is 1920 * 3 / 4 = 1440 px, using integer division.
        coordinatorLayout.getLayoutParams().height = DeviceInfo.HEIGHTPIXELS * 3 / 4;
        bottomSheetBehavior.setPeekHeight(DeviceInfo.HEIGHTPIXELS * 3 / 4);

        // Each extra falls back to null when the activity has no intent.
        commentType = getIntent() == null ? null : getIntent().getStringExtra(COMMENT_TYPE_EXTRA);
        commentObjId = getIntent() == null ? null : getIntent().getStringExtra(COMMENT_OBJ_ID_EXTRA);
        commentUserId = getIntent() == null ? null : getIntent().getStringExtra(COMMENT_USER_ID_EXTRA);
        currentObjId = commentObjId;
        ((BottomPopuCommentPresenter) getPresenter()).setAuthorOpenId(commentUserId);
        // The anonymous block supplies the list view, layout manager, item layouts and list model,
        // and forwards paging to the presenter; it is registered with the presenter below.
        BasePullLoadMoreRecyclerViewBlock basePullLoadMoreRecyclerViewBlock = new BasePullLoadMoreRecyclerViewBlock<CurrencyCommentItemViewModel>(){

            @Override
            public PullLoadMoreRecyclerViewBuilder<CurrencyCommentItemViewModel> createBuilder() {
                return new PullLoadMoreRecyclerViewBuilder<CurrencyCommentItemViewModel>(){


                    // Moves up to three hidden replies of the tapped comment into its shown list.
                    // getArrayIndex maps the adapter position to the comment group. Example: 5
                    // hidden replies move 3 over in order, and the third one moved gets the
                    // open-more flag because 2 remain. With 2 hidden replies both move and no flag
                    // is set. The list is refreshed even when nothing moved.
                    private void expandThreeReplies(int position) {
                        if (BottomPopuCommentActivity.this.isViewModelReady()) {
                            BottomPopuCommentViewModel viewModel = (BottomPopuCommentViewModel) BottomPopuCommentActivity.this.getViewModel();
                            ((CurrencyCommentItemViewModel) viewModel.getCurrencyCommentItemViewModel().getItem(position)).getCurrencyCommentReplyItemViewModel().setOpenThreeReplyisShow(false);
                            int index = viewModel.getCurrencyCommentItemViewModel().getArrayIndex(position);
                            ArrayList<CurrencyCommentItemViewModel> shownItems = viewModel.getCurrencyCommentItemViewModel().getPrimaryItems(index);
                            ArrayList<CurrencyCommentItemViewModel> hiddenItems = viewModel.getCurrencyCommentItemViewModel().getSecondaryItems(index);
                            int size = hiddenItems.size();
                            if (size > 0) {
                                // Always takes index 0 so the original order is kept; the size
                                // check inside stops early when fewer than three remain.
                                for (int i = 0; i < 3; i++) {
                                    if (hiddenItems.size() > 0) {//防止角标越界
                                        CurrencyCommentItemViewModel currencyCommentItemViewModel = hiddenItems.get(0);
                                        hiddenItems.remove(0);
                                        shownItems.add(currencyCommentItemViewModel);
                                        // The third moved row carries the expander only when more
                                        // hidden replies are left.
                                        if (i == 2 && hiddenItems.size() != 0) {
                                            currencyCommentItemViewModel.getCurrencyCommentReplyItemViewModel().setOpenThreeReplyisShow(true);
                                        }
                                    }
                                }
                            }
                            // Without this the adapter would not show the moved rows or the
                            // changed flags.
                            viewModel.getCurrencyCommentItemViewModel().notifyChanged();
                        }
                    }

                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(BasePullLoadMoreRecyclerViewBlock.LayoutManagerBuilder builder) {
                        return builder.createLinearLayoutManager();
                    }

                    @Override
                    public PullLoadMoreRecyclerView getPullLoadMoreView() {
                        return ((ActivityBottomPopuCommentViewBinding) BottomPopuCommentActivity.this.getBinding()).commentListView;
                    }

                    // Returns null while the view model is not ready, so the block has no list to
                    // bind yet.
                    @Override
                    public ListViewModel<CurrencyCommentItemViewModel> getListViewModel() {
                        return BottomPopuCommentActivity.this.isViewModelReady()
                                ? ((BottomPopuCommentViewModel) BottomPopuCommentActivity.this.getViewModel()).getCurrencyCommentItemViewModel() : null;
                    }

                    // Base binding runs first, then bindCommentItem overwrites the rich text
                    // fields.
                    @Override
                    public void bindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
                        super.bindViewHolder(holder, position);
                        bindHolder(BottomPopuCommentActivity.this, holder, position);
                    }

                    // The id argument is compared with view ids, so dispatch depends on which
                    // child was tapped. reply_more expands hidden replies, likeCountText toggles a
                    // like, the avatar or name opens a user page, and any other tap opens the
                    // reply editor. Likes and replies require login; a logged-out tap opens the
                    // login screen.
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position, long id) {
                        super.onItemClick(parent, view, position, id);
                        if (id == R.id.reply_more) {
                            expandThreeReplies(position);
                        } else if(id == R.id.likeCountText){
                            if (LoginBlock.isLoggedIn()) {
                                if (BottomPopuCommentActivity.this.isViewModelReady()) {
                                    ((BottomPopuCommentPresenter) BottomPopuCommentActivity.this.getPresenter()).toggleLike(position);
                                }
                            } else {
                                LoginBlock.startLoginActivity();
                            }
                        } else if(id != R.id.comment_user_photo && id != R.id.userNameText){
                            if (!LoginBlock.isLoggedIn()) {
                                LoginBlock.startLoginActivity();
                                return;
                            }
                            expandRepliesFor(BottomPopuCommentActivity.this, position);
                        } else {
                            CurrencyCommentItemViewModel currencyCommentItemViewModel = (CurrencyCommentItemViewModel) ((BottomPopuCommentViewModel) BottomPopuCommentActivity.this.getViewModel()).getCurrencyCommentItemViewModel().getItem(position);
                            // Top-level comments open their author by userOpenId; reply rows use
                            // the reply's mineId.
                            if (currencyCommentItemViewModel.getItemType() == ITEM_TYPE_COMMENT) {
                                UserDetailActivity.startByOpenId(currencyCommentItemViewModel.getUserOpenId());
                            } else {
                                UserDetailActivity.startByOpenId(currencyCommentItemViewModel.getCurrencyCommentReplyItemViewModel().getMineId());
                            }
                        }
                    }

                    // Offers copy and delete only for the user's own comments; the row position is
                    // captured so the delete confirmation acts on the same row.
                    @Override
                    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
                        super.onCreateContextMenu(menu, view, menuInfo);

                        final int position = ((AdapterView.AdapterContextMenuInfo)menuInfo).position;
                        final CurrencyCommentItemViewModel currencyCommentItemViewModel = (CurrencyCommentItemViewModel) ((BottomPopuCommentViewModel) BottomPopuCommentActivity.this.getViewModel()).getCurrencyCommentItemViewModel().getItem(position);
                        // Rows written by other users get no menu at all.
                        if (!currencyCommentItemViewModel.isSelfComment()) {
                            return;
                        }

                        //弹出选项
                        new ActionSheetDialog(BottomPopuCommentActivity.this)
                                .builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("复制", ActionSheetDialog.SheetItemColor.Blue,
                                        which -> {
                                            ClipboardManager cm = (ClipboardManager) BottomPopuCommentActivity.this.getSystemService(Activity.CLIPBOARD_SERVICE);
                                            // Copies the comment text as plain text with a null
                                            // label.
                                            ClipData clip = ClipData.newPlainText(null, currencyCommentItemViewModel.getCommentContext());
                                            cm.setPrimaryClip(clip);
                                            ToastUtil.showToast("评论已复制");
                                        })
                                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue,
                                        which -> {
                                            final AlertDialog dialog = new AlertDialog(BottomPopuCommentActivity.this).builder();
                                            dialog.setMsg(BottomPopuCommentActivity.this.getString(R.string.delete_comment_hint));
                                            dialog.setPositiveButton("确定", v -> {
                                                // The confirmation dialog is closed before the
                                                // presenter is asked to delete the row, using the
                                                // shared bizId, list, position, type and object id.
                                                dialog.disMiss();
                                                ((BottomPopuCommentPresenter) BottomPopuCommentActivity.this.getPresenter()).deleteComment(getBizIdForDelete(BottomPopuCommentActivity.this), ((BottomPopuCommentViewModel) BottomPopuCommentActivity.this.getViewModel()).getCurrencyCommentItemViewModel(), position, getCommentType(BottomPopuCommentActivity.this), getCommentObjId(BottomPopuCommentActivity.this));
                                            });
                                            dialog.setNegativeButton("取消", v -> dialog.disMiss());
                                            dialog.show();
                                        }).show();
                    }

                    // Top-level comments and replies use separate layouts; any other view type
                    // gets -1.
                    @Override
                    public int getItemLayoutId(int itemViewType) {
                        if (itemViewType == ITEM_TYPE_COMMENT) {
                            return R.layout.item_currency_comment_item_view;
                        } else if (itemViewType == CurrencyCommentItemViewModel.ITEM_TYPE_REPLY) {
                            return R.layout.item_currency_comment_reply_item_view;
                        }
                        return -1;
                    }

                    @Override
                    public int getEmptyViewLayoutId() {
                        return R.layout.empty_view_bottom_popu_comment;
                    }
                };
            }

            // Does nothing while the view model is not ready. Otherwise asks the presenter for the
            // next page and falls back to the base block's handling only when the presenter
            // returns false.
            @Override
            public void onLoadMore() {
                if (BottomPopuCommentActivity.this.isViewModelReady()
                        && !((BottomPopuCommentPresenter) BottomPopuCommentActivity.this.getPresenter()).loadMoreComments(getBizIdForMore(BottomPopuCommentActivity.this), getCommentType(BottomPopuCommentActivity.this), getCommentObjId(BottomPopuCommentActivity.this))) {
                    super.onLoadMore();
                }
            }

            // Same pattern as onLoadMore, but reloads the first page.
            @Override
            public void onRefresh() {
                if (BottomPopuCommentActivity.this.isViewModelReady()
                        && !((BottomPopuCommentPresenter) BottomPopuCommentActivity.this.getPresenter()).loadFirstPage(getBizId(BottomPopuCommentActivity.this), getCommentType(BottomPopuCommentActivity.this), getCommentObjId(BottomPopuCommentActivity.this))) {
                    super.onRefresh();
                }
            }
        };
        ((ActivityBottomPopuCommentViewBinding)getBinding()).llComment.setOnClickListener(v ->{
            if (!LoginBlock.isLoggedIn()) {
                LoginBlock.startLoginActivity();
                return;
            }
            openCommentEditor();
        } );
        ((ActivityBottomPopuCommentViewBinding)getBinding()).commentListView.setRefreshEnable(false);
        ((BottomPopuCommentPresenter) getPresenter()).addINotice(ITEM_TYPE_COMMENT, basePullLoadMoreRecyclerViewBlock);

        ((BottomPopuCommentPresenter) getPresenter()).loadFirstPage(bizId, commentType, commentObjId);
        // Dims the background in as the sheet appears.
        fadeInContent();
    }

    /**
     * Fades the mask's alpha from 0 to 1 over 300 ms.
     */
    private void fadeInContent() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((ActivityBottomPopuCommentViewBinding) getBinding()).maskView,
                "alpha",
                0, 1);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * Restores currentObjId to the object passed in the intent.
     */
    private void resetCurrentObjId() {
        currentObjId = commentObjId;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * Hiding closes the keyboard and finishes the activity with no exit animation; reaching
     * expanded fixes the mask at full opacity.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback
            = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                BGAKeyboardUtil.closeKeyboard(BottomPopuCommentActivity.this);
                finish();
                overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                //最终效果
                ((ActivityBottomPopuCommentViewBinding) getBinding()).maskView.setAlpha(1);
            }
        }

        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the mask
        // alpha is 1 + offset clamped to 0..1. An offset of -0.4 gives 0.6, and 0.5 gives 1.5,
        // clamped to 1. Math.max passes NaN through, so the NaN check maps it to full opacity.
        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
            //计算mask的透明值
            float alpha = Math.min(1.0f, Math.max(0.f, 1.0f + slideOffset));
            ((ActivityBottomPopuCommentViewBinding) getBinding()).maskView.setAlpha(Float.isNaN(alpha) ? 1.f : alpha);
        }
    };

    /**
     * Opens the editor for a top-level comment; its result is handled under REQUEST_CODE_COMMENT
     * in onActivityResult.
     */
    private void openCommentEditor() {
        BottomCommentActivity.launchCommentPage(commentType, commentObjId,
                REQUEST_CODE_COMMENT);
    }

    /**
     * Static bridges like this one let the anonymous block reach private members and fields of the
     * activity.
     */
    public static void bindHolder(BottomPopuCommentActivity bottomPopuCommentActivity, BaseRecycleViewAdapter.ViewHolder holder, int position) {
        bottomPopuCommentActivity.bindCommentItem(holder, position);
    }

    /**
     * This getter, getBizIdForMore and getBizIdForDelete all return the same bizId, so first load,
     * paging and delete requests share one tag.
     */
    public static String getBizId(BottomPopuCommentActivity bottomPopuCommentActivity) {
        return bottomPopuCommentActivity.bizId;
    }

    public static String getCommentType(BottomPopuCommentActivity bottomPopuCommentActivity) {
        return bottomPopuCommentActivity.commentType;
    }

    public static String getCommentObjId(BottomPopuCommentActivity bottomPopuCommentActivity) {
        return bottomPopuCommentActivity.commentObjId;
    }

    /**
     * 获取加载数据的bizId
     */
    public static String getBizIdForMore(BottomPopuCommentActivity bottomPopuCommentActivity) {
        return bottomPopuCommentActivity.bizId;
    }

    /**
     * 获取删除评论的bizId
     */
    public static String getBizIdForDelete(BottomPopuCommentActivity bottomPopuCommentActivity) {
        return bottomPopuCommentActivity.bizId;
    }

    /**
     * Reply rows with a target are shown as "回复" + target name + "  ：" + content. For a target
     * named X and content hi, the text is "回复X  ：hi", and tapping it opens X's user page. Reply
     * rows without a target and all top-level rows show the plain content with linked mentioned
     * users.
     */
    private void bindCommentItem(BaseRecycleViewAdapter.ViewHolder holder, int position) {
        if (isViewModelReady()) {
            ListViewModelDoubleArrayProxy<CurrencyCommentItemViewModel> currencyCommentItemViewModelListViewModel = ((BottomPopuCommentViewModel) getViewModel()).getCurrencyCommentItemViewModel();
            CurrencyCommentItemViewModel currencyCommentItemViewModel = currencyCommentItemViewModelListViewModel.getItem(position);
            if (currencyCommentItemViewModel.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_REPLY) {
                CurrencyCommentItemViewModel.CurrencyCommentReplyItemViewModel currencyCommentReplyItemViewModel = currencyCommentItemViewModel.getCurrencyCommentReplyItemViewModel();
                ItemCurrencyCommentReplyItemViewBinding binding = (ItemCurrencyCommentReplyItemViewBinding) holder.getItemBinding();
                //有回复对象时在内容前加上"回复 xx："
                if (TextUtils.isEmpty(currencyCommentReplyItemViewModel.getTargetId())) {
                    binding.contentText.setCommentText(currencyCommentReplyItemViewModel.getCommentContext(), currencyCommentReplyItemViewModel.getRelUserList(), UserDetailActivity::startByOpenId);
                } else {
                    binding.contentText.setOnCusClickListenenr(clickUserId -> {
                        UserDetailActivity.startByOpenId(currencyCommentReplyItemViewModel.getTargetId());
                    });
                    String replyMine = currencyCommentReplyItemViewModel.getTargetUserName() + "  ：";
                    binding.contentText.setReplyText("回复" + replyMine + currencyCommentItemViewModel.getCurrencyCommentReplyItemViewModel().getCommentContext(), replyMine,
                            currencyCommentReplyItemViewModel.getRelUserList(), UserDetailActivity::startByOpenId);
                }
                try {
                    // The reply row's likeCountText shows the open_reply string with min(hidden
                    // replies, 3), matching how many expandThreeReplies would reveal. For example,
                    // 5 hidden gives 3 and 2 hidden gives 2. Any exception falls back to 3 and is
                    // logged.
                    ArrayList<CurrencyCommentItemViewModel> secendCommentItems = currencyCommentItemViewModelListViewModel.getSecondaryItems(currencyCommentItemViewModelListViewModel.getArrayIndex(position));
                    binding.likeCountText.setText(ResourceUtil.getFormattedString(R.string.open_reply, Math.min(secendCommentItems.size(), 3)));
                } catch (Exception e) {
                    binding.likeCountText.setText(ResourceUtil.getFormattedString(R.string.open_reply, 3));
                    LogUtil.logError(e.getMessage());
                }
            } else {
                ((ItemCurrencyCommentItemViewBinding) holder.getItemBinding()).contentView
                        .setCommentText(currencyCommentItemViewModel.getCommentContext(), currencyCommentItemViewModel.getRelUserList(), UserDetailActivity::startByOpenId);
            }
        }
    }

    @Override
    public void onReceiveParams(Object... params) {
        super.onReceiveParams(params);
        // Only a first parameter of type dismissReDialog closes the loading dialog; other
        // parameters go to the base class alone.
        if (params != null && params.length > 0 && params[0] instanceof BottomPopuCommentPresenter.dismissReDialog){
            dismissLoadingDialog();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    /**
     * Each call inflates a new non-cancelable dialog and stores it in loadingDialog; touching
     * outside and the back key cannot close it.
     */
    public void showLoadingDialog(){
        XfItemStyleBinding binding = DataBindingUtil.inflate(getLayoutInflater(), com.ralbetra.im.R.layout.xf_item_style, null, false);
        loadingDialog = new Dialog(this, com.ralbetra.im.R.style.xf_AlertLoadingStyle);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(binding.getRoot());
        loadingDialog.show();
    }

    /**
     * Records the tapped row, then opens the editor under REQUEST_CODE_REPLY so the result is
     * nested under that row. A comment row replies to its commentId with "回复 ：" + nick as the
     * hint. A reply row uses its replyId and mineUserName. Other item types open nothing.
     */
    private void expandReplies(int position) {
        if (!isViewModelReady()) {
            return;
        }
        //做一下记录
        selectedComment = (CurrencyCommentItemViewModel) ((BottomPopuCommentViewModel) getViewModel()).getCurrencyCommentItemViewModel().getItem(position);
        // selectedComment is already recorded when a logged-out user is sent to login.
        if (!LoginBlock.isLoggedIn()) {
            LoginBlock.startLoginActivity();
            return;
        }

        if (selectedComment != null) {
            if (selectedComment.getItemType() == ITEM_TYPE_COMMENT) {
                BottomCommentActivity.launchCommentPageWithCommentId(commentType, commentObjId,
                        selectedComment.getCommentId(), "回复 ：" + selectedComment.getCommentUserNick(),
                        REQUEST_CODE_REPLY);
            } else if (selectedComment.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_REPLY) {
                BottomCommentActivity.launchCommentPageWithCommentId(commentType, commentObjId,
                        selectedComment.getCurrencyCommentReplyItemViewModel().getReplyId() , "回复 ：" + selectedComment.getCurrencyCommentReplyItemViewModel().getMineUserName(),
                        REQUEST_CODE_REPLY);
            }
        }
    }

    /**
     * Lets the anonymous block start a reply without reaching the private method.
     */
    public static void expandRepliesFor(BottomPopuCommentActivity activity, int position) {
        activity.expandReplies(position);
    }

    /**
     * When the input view is dismissed, the sheet is hidden and the activity finishes; the
     * keyboard flag is not used.
     */
    @Override
    public void onDismiss(boolean dismissTriggeredByKeyBoard) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
