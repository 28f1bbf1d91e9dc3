/*
 * Shows a two-level comment thread (top-level comments and their replies) in this RecyclerView and
 * handles taps on it. setComments turns raw comment records into a ListViewModelDoubleArrayProxy.
 * In it, each comment owns a primary list (the comment plus its first two replies) and a secondary
 * list (the remaining replies). It then wires a RecyclerViewBlock whose builder uses this view,
 * that proxy and a linear layout. Item clicks are routed by view id to liking, expanding hidden
 * replies, opening a user profile or opening the reply page. Long presses on entries whose
 * isSelfComment() is true offer copy and delete, and a shared requesting flag allows only one like
 * request at a time.
 */
package com.calvonor.content.app.view;

import android.content.ClipData;
import android.content.Context;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.mmall.jz.xf.widget.dialog.ActionSheetDialog;
import com.mmall.jz.xf.widget.dialog.AlertDialog;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.commentmodule.BottomCommentActivity;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.app.util.DateUtils;
import com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel;
import com.calvonor.content.repository.bean.CurrencyCommentBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.widget.util.pulltorefreshutil.ListViewModelDoubleArrayProxy;
import com.calvonor.content.widget.util.pulltorefreshutil.block.RecyclerViewBlock;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemCurrencyCommentItemViewBinding;
import com.calvonor.mainapp.databinding.ItemCurrencyCommentReplyItemViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The view builds its own list state from the data passed to setComments instead of receiving a
 * ready adapter, so every row action below works on the proxy built there.
 */
public class CurrencyCommentRecyclerView extends RecyclerView {
    public CurrencyCommentRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public CurrencyCommentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurrencyCommentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so interaction is set before setComments, toggleLike or
     * deleteComment can use it; the overscroll effect is turned off.
     */
    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        interaction = Repository.getInteraction(ContentInteraction.class);
    }

    /**
     * 设置评论列表
     *
     * @param commentBeans 评论数据
     * @param targetId     目标id
     * @param type         目标类型
     * @param roleId       作者id
     * @param showReplay   未使用
     * @param pageType     页面类型，传给 BottomCommentActivity
     */
    public void setComments(List<CurrencyCommentBean.RecordsBean> commentBeans, String targetId, String type, String
            roleId, String showReplay, int pageType) {
        // Each call builds a new proxy from commentBeans; roleId is only used as the open id that
        // marks author entries.
        final ListViewModelDoubleArrayProxy<CurrencyCommentItemViewModel> commentProxy = buildCommentProxy
                (commentBeans, roleId);
        // The whole list arrives at once in commentBeans, so the proxy shows no end-of-list info.
        commentProxy.setHasEndInfo(false);

        // No reference to the block is kept here; the builder it gets from createBuilder ties this
        // view, commentProxy and a linear layout manager together.
        new RecyclerViewBlock<CurrencyCommentItemViewModel>() {
            @Override
            public RecyclerViewBuilder<CurrencyCommentItemViewModel> createBuilder() {

                return new RecyclerViewBuilder<CurrencyCommentItemViewModel>() {
                    @Override
                    public RecyclerView createRecyclerView() {
                        return CurrencyCommentRecyclerView.this;
                    }

                    @Override
                    public ListViewModel<CurrencyCommentItemViewModel> createListViewModel() {
                        return commentProxy;
                    }

                    @Override
                    public LayoutManager createLayoutManager(LayoutManagerBuilder builder) {
                        return builder.createLinearLayoutManager();
                    }

                    @Override
                    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                        super.onCreateContextMenu(menu, v, menuInfo);
                        // The menu info is read as an AdapterContextMenuInfo so its position can
                        // index commentProxy, the same flat position the adapter uses.
                        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
                        int position = info.position;
                        CurrencyCommentItemViewModel bindingViewModel = commentProxy.getItem(position);
                        // Only entries flagged as self comments get the action sheet; for any
                        // other row nothing is added beyond what the super call does.
                        if (bindingViewModel.isSelfComment()) {
                            new ActionSheetDialog(getContext()).builder().setCancelable(true).setCanceledOnTouchOutside
                                    (true).addSheetItem("复制", ActionSheetDialog.SheetItemColor.Blue, which -> {
                                // Copies the row's comment text as plain text with no label, then
                                // confirms with a toast.
                                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText(null, bindingViewModel.getCommentContext());
                                cmb.setPrimaryClip(clip);
                                ToastUtil.showToast("评论已复制");
                            }).addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue, which ->
                            {
                                // Deleting needs a second confirmation; the long-press position is
                                // captured here and handed to deleteComment only when the user
                                // confirms.
                                AlertDialog dialog = new AlertDialog(getContext()).builder();
                                dialog.setMsg(getContext().getString(R.string.delete_comment_hint));
                                dialog.setPositiveButton("确定", v1 -> {
                                    dialog.disMiss();
                                    deleteComment(commentProxy, position);
                                });
                                dialog.setNegativeButton("取消", v2 -> {
                                    dialog.disMiss();
                                });
                                dialog.show();

                            }).show();
                        }

                    }

                    @Override
                    public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder viewHolder, int position) {
                        super.onBindViewHolder(viewHolder, position);
                        // After the base binding, bindItem fills the rich-text views that need
                        // click callbacks to user profiles.
                        bindItem(commentProxy, viewHolder, position);
                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        //111 为评论，222 为回复
                        if (viewType == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT) {
                            return R.layout.item_currency_comment_item_view;
                        } else if (viewType == CurrencyCommentItemViewModel.ITEM_TYPE_REPLY) {
                            return R.layout.item_currency_comment_reply_item_view;
                        }
                        // Any view type other than comment or reply gets -1 as its layout id.
                        return -1;
                    }

                    @Override
                    public void onItemClick(RecyclerView parent, View itemView, int position, long id) {
                        super.onItemClick(parent, itemView, position, id);
                        // The item is looked up before dispatch; id carries the clicked child
                        // view's resource id, and that id alone picks the action.
                        CurrencyCommentItemViewModel itemViewModel = commentProxy.getItem(position);
                        // Example: tapping likeCountText on flat position 3 likes or unlikes
                        // whichever comment or reply sits at position 3.
                        if (id == R.id.likeCountText) {
                            toggleLike(commentProxy, position);

                        } else if (id == R.id.reply_more) {
                            expandReplies(position);

                        } else if (id == R.id.comment_user_photo || id == R.id.userNameText) {

                            // Comments keep their author open id on the item itself, while replies
                            // keep it in their reply view model as mineId.
                            if (itemViewModel.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT) {
                                UserDetailActivity.startByOpenId(itemViewModel.getUserOpenId());
                            } else {
                                UserDetailActivity.startByOpenId(itemViewModel.getCurrencyCommentReplyItemViewModel()
                                        .getMineId());
                            }
                        } else {

                            // Any other tap means reply to this entry, which needs a login;
                            // without one only the login screen opens and nothing else happens.
                            if (!LoginBlock.isLoggedIn()) {
                                LoginBlock.startLoginActivity();
                                return;
                            }

                            if (itemViewModel != null) {
                                // A comment row is answered through its commentId, a reply row
                                // through its replyId; the hint names the person answered, and
                                // pageType is passed through unchanged.
                                if (itemViewModel.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT) {
                                    BottomCommentActivity
                                            .launchCommentPageWithCommentId(targetId, type, itemViewModel.getCommentId(),
                                                    "回复 ：" + itemViewModel.getCommentUserNick(), pageType);

                                } else if (itemViewModel.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_REPLY) {
                                    BottomCommentActivity
                                            .launchCommentPageWithCommentId(targetId, type, itemViewModel
                                                            .getCurrencyCommentReplyItemViewModel().getReplyId(),
                                                    "回复 ：" + itemViewModel.getCurrencyCommentReplyItemViewModel()
                                                            .getMineUserName(), pageType);

                                }

                            }


                        }
                    }

                    //每次最多再展开三条回复
                    private void expandReplies(int position) {
                        // Clears the expand marker on the tapped reply first, because after more
                        // replies move up it is no longer the last visible one.
                        CurrencyCommentItemViewModel itemViewModel = commentProxy.getItem(position);
                        itemViewModel.getCurrencyCommentReplyItemViewModel().setOpenThreeReplyisShow(false);

                        // getArrayIndex maps the flat position to the index of the comment group
                        // that owns it; the two lists are then edited in place, so moving items
                        // between them changes that group in the proxy.
                        int index = commentProxy.getArrayIndex(position);
                        ArrayList<CurrencyCommentItemViewModel> primaryItemViewModelList = commentProxy.getPrimaryItems
                                (index);
                        ArrayList<CurrencyCommentItemViewModel> secondaryItemViewModelList = commentProxy.getSecondaryItems
                                (index);
                        if (secondaryItemViewModelList.size() > 0) {
                            // Moves at most three replies from the head of the hidden list to the
                            // end of the visible list, keeping their order. Example: with 5
                            // hidden, three move and two stay, so the third moved reply gets the
                            // marker. With 2 hidden, both move, the loop breaks at i == 2, and no
                            // marker is set.
                            for (int i = 0; i < 3; i++) {
                                if (secondaryItemViewModelList.size() > 0) {
                                    CurrencyCommentItemViewModel viewModel = secondaryItemViewModelList.get(0);
                                    secondaryItemViewModelList.remove(0);
                                    primaryItemViewModelList.add(viewModel);
                                    if (i == 2 && secondaryItemViewModelList.size() != 0) {
                                        viewModel.getCurrencyCommentReplyItemViewModel()
                                                .setOpenThreeReplyisShow(true);
                                    }
                                    continue;

                                }
                                break;
                            }

                        }
                        // A single notifyChanged after all moves refreshes the rows so the new
                        // flat positions take effect together.
                        commentProxy.notifyChanged();

                    }
                };
            }
        };
    }

    /**
     * Fills the parts of a row that need profile callbacks; the binding class is cast from the
     * item type, so it must match the layout that getItemLayoutId chose for that type.
     */
    private void bindItem(ListViewModelDoubleArrayProxy<CurrencyCommentItemViewModel> commentProxy,
                          BaseRecycleViewAdapter.ViewHolder viewHolder, int position) {
        CurrencyCommentItemViewModel viewModel = commentProxy.getItem(position);
        if (viewModel.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_REPLY) {

            CurrencyCommentItemViewModel.CurrencyCommentReplyItemViewModel currencyCommentReplyItemViewModel =
                    viewModel.getCurrencyCommentReplyItemViewModel();
            ItemCurrencyCommentReplyItemViewBinding binding =
                    (ItemCurrencyCommentReplyItemViewBinding) viewHolder.getItemBinding();
            // A reply with a target id gets a click listener that opens that target's profile, and
            // its text gets the users in relUserList linked through startByOpenId.
            if (!TextUtils.isEmpty(currencyCommentReplyItemViewModel.getTargetId())) {

                binding.contentText.setOnCusClickListenenr(targetUserOpenId -> {
                    UserDetailActivity.startByOpenId(currencyCommentReplyItemViewModel.getTargetId());
                });

                // Two spaces and a full-width colon follow the target name; for target name A and
                // content ok the full text is 回复A  ：ok, and replyPeople is passed separately
                // alongside it.
                String replyPeople = currencyCommentReplyItemViewModel.getTargetUserName() + "  ：";
                binding.contentText.setReplyText("回复" + replyPeople + viewModel
                                .getCurrencyCommentReplyItemViewModel().getCommentContext(), replyPeople,
                        currencyCommentReplyItemViewModel
                                .getRelUserList(),
                        UserDetailActivity::startByOpenId);
            } else {

                // Without a target id, the reply is shown as plain comment text with its related
                // users linked.
                binding.contentText.setCommentText(currencyCommentReplyItemViewModel
                                .getCommentContext(),
                        currencyCommentReplyItemViewModel.getRelUserList(), UserDetailActivity::startByOpenId);
            }


            try {
                // The reply row's likeCountText gets open_reply formatted with the number of
                // hidden replies one expand would reveal, capped at 3: 5 hidden gives 3, 2 hidden
                // gives 2, 0 hidden gives 0.
                String openReplyText = ResourceUtil
                        .getFormattedString(R.string.open_reply, Math.min(commentProxy.getSecondaryItems(commentProxy
                                .getArrayIndex(position)).size(), 3));
                binding.likeCountText.setText(openReplyText);
            } catch (Exception e) {
                // If reading the group fails, the count falls back to 3 and only the error message
                // is logged, so binding carries on.
                binding.likeCountText.setText(ResourceUtil.getFormattedString(R.string.open_reply, 3));
                LogUtil.logError(e.getMessage());
            }


        } else {
            ItemCurrencyCommentItemViewBinding binding =
                    (ItemCurrencyCommentItemViewBinding) viewHolder.getItemBinding();
            // Top-level comments show their text with related users, each opening
            // UserDetailActivity by open id.
            binding.contentView
                    .setAtText(viewModel.getCommentContext(), viewModel.getRelUserList(), UserDetailActivity::startByOpenId);

        }
    }

    /**
     * Builds one DoubbleArray per record, in input order. Each primary list starts with the
     * comment itself, followed by at most two replies, and the secondary list holds the rest for
     * expandReplies; an empty input gives an empty proxy.
     */
    private ListViewModelDoubleArrayProxy<CurrencyCommentItemViewModel> buildCommentProxy(
            List<CurrencyCommentBean.RecordsBean> currencyCommentBeans, String userOpenIdForBusiness) {
        ListViewModelDoubleArrayProxy<CurrencyCommentItemViewModel> currencyCommentProxy =
                new ListViewModelDoubleArrayProxy<>();
        for (int i = 0; i < currencyCommentBeans.size(); i++) {

            ListViewModelDoubleArrayProxy.DoubbleArray<CurrencyCommentItemViewModel> primaryAndSecondaryItems = new
                    ListViewModelDoubleArrayProxy.DoubbleArray<>();

            // The head row is built with a null reply view model, and every field below is copied
            // from the record.
            CurrencyCommentItemViewModel headItemViewModel = new CurrencyCommentItemViewModel(null);
            headItemViewModel.setCommentId(currencyCommentBeans.get(i).getCommentId());
            headItemViewModel.setRelUserList(currencyCommentBeans.get(i).getRelUsers());
            headItemViewModel.setUserOpenId(currencyCommentBeans.get(i).getUserOpenId());
            headItemViewModel.setCommentContext(currencyCommentBeans.get(i).getLaudContent());
            headItemViewModel.setCommentUserNick(currencyCommentBeans.get(i).getUserName());
            headItemViewModel.setHeaderIcon(currencyCommentBeans.get(i).getUserCover());
            headItemViewModel.setLikeNumber(currencyCommentBeans.get(i).getLaudCnt());
            //设置发评论人的级别标识
            headItemViewModel.setUserType(currencyCommentBeans.get(i).getRelRoleType());
            // Both comment and reply times pass through DateUtils.formatTime before display.
            headItemViewModel.setTime(DateUtils.formatTime(currencyCommentBeans.get(i).getLaudDate()));

            //设置发评论人的级别等级
            if (currencyCommentBeans.get(i).getUserRankVo() != null && !(TextUtils.isEmpty
                    (currencyCommentBeans.get(i).getUserRankVo().getRankIcon()))) {
                headItemViewModel.setUserLevelShow(true);
                headItemViewModel.setUserLevelUrl(currencyCommentBeans.get(i).getUserRankVo().getRankIcon());
            } else {
                headItemViewModel.setUserLevelShow(false);

            }
            // An entry is marked as author when its open id equals the id passed in as roleId; an
            // empty or null id marks nothing.
            if (!TextUtils.isEmpty(userOpenIdForBusiness) && userOpenIdForBusiness
                    .equals(currencyCommentBeans.get(i).getUserOpenId())) {
                headItemViewModel.setAuthor(true);
            } else {
                headItemViewModel.setAuthor(false);
            }

            // isLaud equal to 1 means liked; any other value, including 0, means not liked.
            if (currencyCommentBeans.get(i).getIsLaud() == 1) {
                headItemViewModel.setLike(true);
            } else {
                headItemViewModel.setLike(false);
            }

            //徽章
            if (currencyCommentBeans.get(i).getUserBadge() != null && currencyCommentBeans.get(i)
                    .getUserBadge().size() > 0) {
                // The badge starts hidden and turns on for each worn badge, so when several badges
                // have isWear 1, the last one's icon is kept.
                headItemViewModel.setShowBadge(false);
                for (int y = 0; y < currencyCommentBeans.get(i).getUserBadge().size(); y++) {
                    if (currencyCommentBeans.get(i).getUserBadge().get(y).getIsWear() == 1) {
                        headItemViewModel.setShowBadge(true);
                        headItemViewModel.setBadgeUrl(currencyCommentBeans.get(i).getUserBadge().get(y).getIcon());
                    }
                }
            } else {
                headItemViewModel.setShowBadge(false);
            }

            primaryAndSecondaryItems.getPrimaryItems().add(headItemViewModel);

            List<CurrencyCommentBean.RecordsBean.ReplyListVosBean> replyListVos = currencyCommentBeans.get(i)
                    .getReplyListVos();
            if (replyListVos != null && replyListVos.size() > 0) {
                for (int j = 0; j < replyListVos.size(); j++) {

                    // Each reply view model is given its parent's commentId and the parent
                    // author's open id.
                    CurrencyCommentItemViewModel.CurrencyCommentReplyItemViewModel currencyCommentReplyItemViewModel
                            = new CurrencyCommentItemViewModel
                            .CurrencyCommentReplyItemViewModel(currencyCommentBeans.get(i).getCommentId(),
                            currencyCommentBeans.get(i).getUserOpenId());

                    // Reply identity for liking and deleting comes from commentReplyId, copied
                    // here as replyId.
                    currencyCommentReplyItemViewModel.setReplyId(replyListVos.get(j).getCommentReplyId());
                    currencyCommentReplyItemViewModel.setCommentContext(replyListVos.get(j).getReplyContent());
                    currencyCommentReplyItemViewModel.setRelUserList(replyListVos.get(j).getRelUsers());
                    currencyCommentReplyItemViewModel.setHeaderIcon(replyListVos.get(j).getReplyCover());
                    currencyCommentReplyItemViewModel.setLikeNumber(replyListVos.get(j).getReplyLaudCnt());
                    //设置回复人展示的级别标识
                    currencyCommentReplyItemViewModel.setUserType(replyListVos.get(j).getRelRoleType());
                    currencyCommentReplyItemViewModel.setMineId(replyListVos.get(j).getReplyOpenId());
                    currencyCommentReplyItemViewModel.setMineUserName(replyListVos.get(j).getReplyName());
                    currencyCommentReplyItemViewModel.setTargetId(replyListVos.get(j).getReplyToOpenId());
                    currencyCommentReplyItemViewModel.setTargetUserName(replyListVos.get(j).getReplyToName());
                    currencyCommentReplyItemViewModel.setTime(DateUtils
                            .formatTime(replyListVos.get(j).getReplyDate()));

                    // Replies get the same author check, made against the replier's own open id.
                    if (!TextUtils.isEmpty(userOpenIdForBusiness) && userOpenIdForBusiness
                            .equals(replyListVos.get(j).getReplyOpenId())) {
                        currencyCommentReplyItemViewModel.setAuthor(true);
                    } else {
                        currencyCommentReplyItemViewModel.setAuthor(false);
                    }

                    if (replyListVos.get(j).getIsLaud() == 1) {
                        currencyCommentReplyItemViewModel.setLike(true);
                    } else {
                        currencyCommentReplyItemViewModel.setLike(false);
                    }

                    //徽章
                    if (replyListVos.get(j).getUserBadge() != null && replyListVos.get(j).getUserBadge()
                            .size() > 0) {
                        currencyCommentReplyItemViewModel.setShowBadge(false);
                        for (int k = 0; k < replyListVos.get(j).getUserBadge().size(); k++) {
                            if (replyListVos.get(j).getUserBadge().get(k).getIsWear() == 1) {
                                currencyCommentReplyItemViewModel.setShowBadge(true);
                                currencyCommentReplyItemViewModel.setBadgeUrl(replyListVos.get(j).getUserBadge().get
                                        (k).getIcon());
                            }
                        }
                    } else {
                        currencyCommentReplyItemViewModel.setShowBadge(false);
                    }

                    //默认条数上限 2个
                    if (j == 1 && replyListVos.size() > 2) {
                        currencyCommentReplyItemViewModel.setOpenThreeReplyisShow(true);
                    } else {
                        currencyCommentReplyItemViewModel.setOpenThreeReplyisShow(false);

                    }

                    CurrencyCommentItemViewModel viewModel = new CurrencyCommentItemViewModel
                            (currencyCommentReplyItemViewModel);
                    // Replies 0 and 1 are visible at once; later replies wait in the secondary
                    // list until expanded.
                    if (j <= 1) {
                        primaryAndSecondaryItems.getPrimaryItems().add(viewModel);
                    } else {
                        primaryAndSecondaryItems.getSecondaryItems().add(viewModel);
                    }
                }
            }
            currencyCommentProxy.addDoubbleArray(primaryAndSecondaryItems);

        }
        return currencyCommentProxy;
    }


    /**
     * Sends a like or unlike for the comment or reply at position, inverting its current state.
     * Local state changes only after the server answers with code 200; failure or error just shows
     * the server message.
     */
    public void toggleLike(ListViewModelDoubleArrayProxy<CurrencyCommentItemViewModel> commentProxy, int position) {

        if (!LoginBlock.isLoggedIn()) {
            LoginBlock.startLoginActivity();
            return;
        }
        // While a like request is pending, further taps on any row are ignored until onSuccess,
        // onFailure or onError clears the flag.
        if (requesting) {
            return;
        }
        CurrencyCommentItemViewModel item = commentProxy == null ? null : commentProxy.getItem(position);
        if (item == null) {
            return;
        }
        String likeContent = null;
        boolean nowLikeVale = false;
        // Comments are liked by commentId and replies by replyId, and the current liked value is
        // read from the matching view model; any other item type sends nothing.
        if (item.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT) {
            //父节点评论点赞
            likeContent = item.getCommentId();
            nowLikeVale = item.isLike().get();
        } else if (item.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_REPLY) {
            //子节点评论点赞
            likeContent = item.getCurrencyCommentReplyItemViewModel().getReplyId();
            nowLikeVale = item.getCurrencyCommentReplyItemViewModel().isLike().get();
        } else {
            return;
        }
        final boolean newLike = !nowLikeVale;
        JsonObject likeRequest = new JsonObject();
        // targetType is 2 for both comments and replies; doneState is 1 for like and -1 for
        // unlike.
        likeRequest.addProperty("targetType", "2");
        likeRequest.addProperty("targetId", likeContent);
        likeRequest.addProperty("doneState", newLike ? "1" : "-1");
        requesting = true;
        // item and newLike are captured here, so the result is applied to that same view model
        // even if rows moved while waiting.
        interaction.laud("", likeRequest, SimpleBean.class, new ICallback<SimpleBean>() {
            @Override
            public void onBegin(Object object) {

            }

            @Override
            public void onProgress(int total, int processed) {

            }

            @Override
            public void onSuccess(SimpleBean bean) {
                requesting = false;
                // requesting is cleared before these checks, so a rejected or empty response still
                // frees later taps.
                if (commentProxy == null || bean == null || !"200".equals(bean.getCode())) {
                    return;
                }

                if (item.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT) {
                    item.setLike(newLike);
                    // The count moves by one in the requested direction and never goes below 0:
                    // unliking at 5 gives 4, and unliking at 0 stays 0.
                    if (newLike) {
                        item.setLikeNumber(item.likeNumber + 1);
                    } else {
                        item.setLikeNumber(item.likeNumber - 1 >= 0 ? item.likeNumber - 1 : 0);
                    }
                } else if (item.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_REPLY) {
                    item.getCurrencyCommentReplyItemViewModel().setLike(newLike);
                    if (newLike) {
                        item.getCurrencyCommentReplyItemViewModel().setLikeNumber(item
                                .getCurrencyCommentReplyItemViewModel().likeNumber + 1);
                    } else {
                        item.getCurrencyCommentReplyItemViewModel().setLikeNumber(item
                                .getCurrencyCommentReplyItemViewModel().likeNumber - 1 >= 0 ? item
                                .getCurrencyCommentReplyItemViewModel().likeNumber - 1 : 0);
                    }

                }
            }

            @Override
            public void onFailure(SimpleBean bean) {
                requesting = false;
                ToastUtil.showBeanMessage(bean);
            }

            @Override
            public void onError(SimpleBean bean) {
                requesting = false;
                ToastUtil.showBeanMessage(bean);
            }
        });
    }

    /**
     * One flag for the whole view, covering likes on every row.
     */
    public boolean requesting;//请求执行中
    /**
     * Assigned in init, which every constructor calls.
     */
    public ContentInteraction interaction;//交互层

    //删除评论
    public void deleteComment(ListViewModelDoubleArrayProxy<CurrencyCommentItemViewModel> commentProxy, int position) {
        // The id sent depends on the row: commentId for a comment, replyId for any other type.
        String deleteId = "";
        CurrencyCommentItemViewModel itemViewModel = commentProxy.getItem(position);
        if (itemViewModel.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT) {
            //一级
            deleteId = itemViewModel.getCommentId();
        } else {
            deleteId = itemViewModel.getCurrencyCommentReplyItemViewModel().getReplyId();
            //二级
        }
        // Comments and replies are both deleted through the same removeComment call, using the
        // resolved id.
        interaction.removeComment("", deleteId, new ICallback<SimpleBean>() {

            @Override
            public void onBegin(Object object) {
            }

            @Override
            public void onProgress(int total, int processed) {
            }

            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // Nothing here removes the row from commentProxy; success only posts true under
                // this LiveEventBus key.
                LiveEventBus.get("event_refresh_comemnt_list").post(true);


            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                // Failure and error both show the server message, and the list stays unchanged.
                ToastUtil.showBeanMessage(simpleBean);
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                ToastUtil.showBeanMessage(simpleBean);
            }
        });

    }
}
