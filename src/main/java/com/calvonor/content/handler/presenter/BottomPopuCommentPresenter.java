/*
 * Loads a paged comment list for one content object, turns each comment record and its replies
 * into item view models grouped per comment, and keeps that list, the shown comment count and like
 * states in step with the server. The first page clears the list. Later pages are keyed by the id
 * of the last loaded top-level comment, and every page load ends by posting a finish notice to the
 * pull/load-more block. New comments and replies, posted here or reported from an H5 page, are
 * inserted locally without a reload, while a deletion reloads the first page. authorOpenId must be
 * set before items are built for the author flag to apply, and the loading flag stops overlapping
 * like requests.
 */
package com.calvonor.content.handler.presenter;

import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.util.DateUtils;
import com.calvonor.content.handler.vm.commentmodule.BottomPopuCommentViewModel;
import com.calvonor.content.handler.vm.itemvm.CurrencyCommentItemViewModel;
import com.calvonor.content.hybrid.H5_RS_18_Callback_Bean;
import com.calvonor.content.repository.bean.AddCommentRequestBean;
import com.calvonor.content.repository.bean.CurrencyCommentBean;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.AtUtils;
import com.calvonor.content.widget.util.pulltorefreshutil.ListViewModelDoubleArrayProxy;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BottomPopuCommentPresenter extends Presenter<BottomPopuCommentViewModel> {
    /**
     * 每页评论条数
     */
    public int pageSize = 10;

    /**
     * 作者openId
     */
    public String authorOpenId;

    /**
     * Obtained once per presenter from Repository; every network call here (list, add, laud,
     * remove) goes through this instance.
     */
    public ContentInteraction contentInteraction = Repository.get(ContentInteraction.class);

    /**
     * Requests page 1 for objType/objId. It returns false without sending anything when either id
     * is empty, otherwise true at once. The result arrives later in the callback, so true only
     * means the request was sent.
     */
    public boolean loadFirstPage(Object showingPage, String objType, String objId) {
        if (TextUtils.isEmpty(objType) || TextUtils.isEmpty(objId)) {
            return false;
        }
        // 获取帖子的评论
        HashMap<String, String> map = new HashMap<>();
        // Only the first page sends pageNo; later pages send the last comment id instead, see
        // loadMoreComments.
        map.put("pageNo", "1");
        // Sent as a string, for example "10" with the default pageSize.
        map.put("pageSize", "" + pageSize);
        map.put("objType", objType);
        map.put("objId", objId);
        contentInteraction.getCommentList(showingPage, map, CurrencyCommentBean.class, new ICallback<CurrencyCommentBean>() {
            @Override
            public void onBegin(Object showingPage) {
            }

            @Override
            public void onProgress(int max, int progress) {

            }

            @Override
            public void onError(SimpleBean mb) {
                // Error and failure still call finishLoading so the pull/load-more indicator is
                // told the load ended.
                finishLoading();
            }

            @Override
            public void onFailure(SimpleBean mb) {
                finishLoading();
            }

            @Override
            public void onSuccess(CurrencyCommentBean data) {
                try {
                    if (getViewModel() != null) {
                        // hasMore is reset first, so a null body, empty records or an exception
                        // while binding leave no further load-more.
                        getViewModel().getCurrencyCommentItemViewModel().setHasMore(false);
                        if (data != null) {
                            // 评论数量
                            getViewModel().getCommentCountNumber().set(data.getCommentCnt());
                            // Clearing before binding makes the first page replace everything
                            // shown, including comments inserted locally.
                            getViewModel().getCurrencyCommentItemViewModel().clear(false);
                            // Notified right after the clear, so an empty result still empties the
                            // visible list.
                            getViewModel().getCurrencyCommentItemViewModel().notifyChanged();
                            if (data.getRecords() != null) {
                                if (data.getRecords().size() > 0) {
                                    bindComments(data.getRecords());
                                    // More pages are assumed only when a full page came back. With
                                    // pageSize 10, 10 records give true and 7 give false. A total
                                    // that is an exact multiple of pageSize costs one extra
                                    // request that returns fewer records.
                                    getViewModel().getCurrencyCommentItemViewModel().setHasMore(data.getRecords().size() < pageSize ? false : true);
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    // Binding errors are printed and swallowed; finishLoading below still runs.
                    e.printStackTrace();
                }
                finishLoading();
            }
        });

        return true;
    }

    /**
     * Fetches the page after the last loaded top-level comment. It returns false with no request
     * when objType or objId is empty or no cursor id can be read, otherwise true before the
     * response arrives.
     */
    public boolean loadMoreComments(Object showingPage, String objType, String objId) {
        if (TextUtils.isEmpty(objType) || TextUtils.isEmpty(objId)) {
            return false;
        }
        String nextCommentId = "";
        try {
            // getArraySize() - 1 selects the last comment group, and get(0) is its comment item
            // because groups are built with the comment first. On an empty list the index is -1,
            // the call throws, the exception is caught, and the id stays "".
            nextCommentId = getViewModel().getCurrencyCommentItemViewModel().getPrimaryItems(getViewModel().getCurrencyCommentItemViewModel().getArraySize() - 1).get(0).getCommentId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty cursor id means nothing is loaded yet, so there is nothing to page after.
        if (TextUtils.isEmpty(nextCommentId)) {
            return false;
        }


        // 获取帖子的评论
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", "" + pageSize);
        map.put("objType", objType);
        map.put("objId", objId);
        // The server is given the last comment id as the cursor and no page number.
        map.put("commentId", nextCommentId);
        contentInteraction.getCommentList(showingPage, map, CurrencyCommentBean.class, new ICallback<CurrencyCommentBean>() {
            @Override
            public void onBegin(Object showingPage) {
            }

            @Override
            public void onProgress(int max, int progress) {

            }

            @Override
            public void onError(SimpleBean mb) {
                finishLoading();
            }

            @Override
            public void onFailure(SimpleBean mb) {
                finishLoading();
            }

            @Override
            public void onSuccess(CurrencyCommentBean data) {
                try {
                    if (getViewModel() != null) {
                        getViewModel().getCurrencyCommentItemViewModel().setHasMore(false);
                        if (data != null) {
                            if (data.getRecords() != null) {
                                if (data.getRecords().size() > 0) {
                                    // Unlike the first page, the count is updated only when this
                                    // page has records.
                                    getViewModel().getCommentCountNumber().set(data.getCommentCnt());
                                    // bindComments appends groups after the existing ones, because
                                    // nothing is cleared on this path.
                                    bindComments(data.getRecords());
                                    getViewModel().getCurrencyCommentItemViewModel().setHasMore(data.getRecords().size() < pageSize ? false : true);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finishLoading();
            }
        });

        return true;
    }

    /**
     * Posts a top-level comment. content must not be null because toString is called on it. On
     * success the returned string becomes the id of a local item shown at the top. addCommented is
     * set to 1 on success and 0 on error or failure, and the reply dialog is dismissed in every
     * case.
     */
    @Deprecated
    public void addComment(Object showingPage, String objType, String objId, CharSequence content) {
        final AddCommentRequestBean reqBean = new AddCommentRequestBean();
        reqBean.setObjType(objType);
        reqBean.setObjId(objId);
        // toString keeps only the text; @-mention spans are read separately by attachAtUsers.
        reqBean.setContent(content.toString());

        attachAtUsers(content, reqBean);

        contentInteraction.addComment(showingPage, reqBean.toJson(), String.class, new ICallback<String>() {
            @Override
            public void onBegin(Object showingPage) {

            }

            @Override
            public void onProgress(int max, int progress) {

            }

            @Override
            public void onError(SimpleBean mb) {
                // A new dismissReDialog object is passed to refreshUI as the signal to close the
                // input dialog.
                refreshUI(new dismissReDialog());
                /**标识评论结束置位0*/
                getViewModel().setAddCommented(0);
            }

            @Override
            public void onFailure(SimpleBean mb) {
                if(mb != null){
                    // Only onFailure shows the server message; onError just dismisses the dialog.
                    ToastUtil.showToast(mb.getMessage());
                }
                refreshUI(new dismissReDialog());
                /**标识评论结束置位0*/
                getViewModel().setAddCommented(0);
            }

            @Override
            public void onSuccess(String data) {
                // data is used as the new comment id. If it is empty, showLocalComment returns
                // without changes, but the dialog is still dismissed and the flag still set to 1.
                showLocalComment(data,content);
                refreshUI(new dismissReDialog());
                getViewModel().removeCommentAtNative(objId);
                /**标识评论结束置位1*/
                getViewModel().setAddCommented(1);
            }
        });
    }

    /**
     * h5评论成功回调
     * @param index
     * @param bean
     */
    public void addH5Reply(String index,@NonNull H5_RS_18_Callback_Bean bean){
        // Runs the same success steps as addComment without a network call: the H5 side already
        // posted the comment, so its returned id and content are shown locally and index is passed
        // to removeCommentAtNative.
        showLocalComment(bean.getCommentId(),bean.getContent());
        refreshUI(new dismissReDialog());
        getViewModel().removeCommentAtNative(index);
        /**标识评论结束置位1*/
        getViewModel().setAddCommented(1);
    }

    /**
     * h5内层回复成功回调
     * @param commentItemViewModel
     * @param bean
     */
    public void addNestedReply(CurrencyCommentItemViewModel commentItemViewModel,@NonNull H5_RS_18_Callback_Bean bean){
        // Inserts a reply that the H5 page posted under a clicked comment. The count is raised
        // before any checks, so it rises even when the reply is not inserted.
        if (getViewModel() != null) {
            // 评论数量+1
            getViewModel().getCommentCountNumber().set(getViewModel().getCommentCountNumber().get() + 1);
            // 获取列表中的索引
            int index = getViewModel().getCurrencyCommentItemViewModel().indexOf(commentItemViewModel);
            // 转换为 DoubbleArray中的索引
            index = getViewModel().getCurrencyCommentItemViewModel().getArrayIndex(index);
            // 在DoubbleArray中增加
            if(index <= getViewModel().getCurrencyCommentItemViewModel().getArraySize()-1){
                // The flat list index from indexOf is turned into a group index with
                // getArrayIndex. Only the upper bound is checked before the group is read.
                ArrayList<CurrencyCommentItemViewModel> shownItems = getViewModel().getCurrencyCommentItemViewModel().getPrimaryItems(index);
                int size = shownItems.size();
                if (size <= 0) {
                    // 内部错误，无法处理
                } else {
                    if (shownItems.get(0).getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT) {
                        // 评论
                        if(shownItems.get(0).getCommentId().equals(commentItemViewModel.getCurrencyCommentReplyItemViewModel().getParentCommentId())){
                            // The clicked item's own comment id and user become the parent of the
                            // new reply, and targetId and targetUserName are null, so the reply
                            // names no target user. bean's comment id becomes the reply id.
                            CurrencyCommentItemViewModel item = createReplyItem(bean.getCommentId(),commentItemViewModel.getCommentId(),commentItemViewModel.getUserOpenId(),bean.getContent(), null,null);
                            // Both branches place the reply directly after the comment at position
                            // 1: inserting at 1 when replies exist, and appending when the group
                            // holds only the comment.
                            if (size > 1) {
                                // 添加到第一条回复
                                shownItems.add(1, item);
                            } else {
                                // 添加到尾部
                                shownItems.add(item);
                            }
                            getViewModel().getCurrencyCommentItemViewModel().notifyChanged();
                        }
                    }
                }
            }
            // Runs whether or not a reply was inserted.
            getViewModel().removeCommentAtNative(commentItemViewModel.getCommentId());
        }
    }

    /**
     * Only Editable content carries mention spans. For any other CharSequence, or when no mentions
     * are found, relUsers stays unset on the request.
     */
    private void attachAtUsers(CharSequence content, AddCommentRequestBean reqBean) {
        List<AtUserBean> mentionedUsers = null;
        if (content instanceof Editable) {
            mentionedUsers = AtUtils.getAtUserBeansFromEditable((Editable) content);
        }
        if (CollectionUtils.isNotEmpty(mentionedUsers)) {
            reqBean.setRelUsers(mentionedUsers);
        }
    }

    /**
     * 把本地添加的评论放到第一条
     * @param commentId
     * @param content
     */
    private void showLocalComment(String commentId, CharSequence content) {
        // Without an id there is nothing to show, and the count is left unchanged as well.
        if (TextUtils.isEmpty(commentId) || getViewModel() == null) {
            return;
        }
        // 评论数量+1
        getViewModel().getCommentCountNumber().set(getViewModel().getCommentCountNumber().get() + 1);
        // 生成本地的Item
        CurrencyCommentItemViewModel commentItem = createCommentItem(content.toString());
        // createCommentItem does not set an id, so the server id is applied here.
        commentItem.setCommentId(commentId);
        if (content instanceof Editable) {
            // Mentions come from the spans of the text just typed, so only Editable input keeps
            // its @-users.
            commentItem.setRelUserList(AtUtils.getAtUserBeansFromEditable((Editable) content));
        }


        // 构造内外两层自定义列表
        ListViewModelDoubleArrayProxy.DoubbleArray<CurrencyCommentItemViewModel> commentGroup = new ListViewModelDoubleArrayProxy.DoubbleArray<>();
        // 构造主体内容
        commentGroup.getPrimaryItems().add(commentItem);
        // Inserted at group index 0 so the new comment shows first, as a one-item group with no
        // replies. loadMoreComments reads the last group, so its cursor is unaffected.
        getViewModel().getCurrencyCommentItemViewModel().addDoubbleArray(0, commentGroup);
        getViewModel().getCurrencyCommentItemViewModel().notifyChanged();
    }

    /**
     * 创建本地的评论
     * @param content
     * @return
     */
    private CurrencyCommentItemViewModel createCommentItem(String content) {
        // Fills an item from the logged-in user. Its fields are read without a null check, so this
        // requires a user to be present.
        UserInfoBean user = LoginBlock.getUserInfo();
        CurrencyCommentItemViewModel itemViewModel = new CurrencyCommentItemViewModel(null);
        // The time is the current clock formatted by DateUtils, not a server time.
        itemViewModel.setTime(DateUtils.formatTime(System.currentTimeMillis()));
        itemViewModel.setLike(false);
        itemViewModel.setLikeNumber(0);
        itemViewModel.setUserOpenId(user.getOpenId());
        itemViewModel.setCommentContext(content);
        itemViewModel.setCommentUserNick(user.getNickName());
        itemViewModel.setHeaderIcon(user.getAvatar());
        itemViewModel.setUserType(user.getRelRoleType());
        //是否显示等级图标的判断
        if(user.getUserRankVo() == null || TextUtils.isEmpty(user.getUserRankVo().getRankIcon())){
            // The level icon is shown only when the user has a rank object with a non-empty icon
            // URL.
            itemViewModel.setUserLevelShow(false);
        } else {
            itemViewModel.setUserLevelShow(true);
            itemViewModel.setUserLevelUrl(user.getUserRankVo().getRankIcon());
        }
        //判断是否是作者
        if (!TextUtils.isEmpty(authorOpenId) && authorOpenId.equals(user.getOpenId())) {
            // Marked as author only when authorOpenId is set and equals the current user's openId;
            // an unset authorOpenId gives false.
            itemViewModel.setAuthor(true);
        } else {
            itemViewModel.setAuthor(false);
        }
        //勋章展示逻辑：获取所有勋章，不为空则查勋章是否佩戴，否则不展示图片，勋章不为空，姓名后显示一个勋章icon
        if(user.getUserBadgeDTOList() != null && user.getUserBadgeDTOList().size() > 0){
            // The first badge is shown here, but the wear check below decides the final state
            // whenever the list is non-empty.
            itemViewModel.setShowBadge(true);
            itemViewModel.setBadgeUrl(user.getUserBadgeDTOList().get(0).getIcon());
        } else {
            itemViewModel.setShowBadge(false);
        }
        //判断是否佩带勋章
        if (user.getUserBadgeDTOList() != null && user.getUserBadgeDTOList().size() > 0){
            // The wear check resets the flag and shows a badge only if one is worn. The loop does
            // not stop early, so the last worn badge wins: for badges [unworn, worn A, worn B],
            // B's icon is used.
            itemViewModel.setShowBadge(false);
            for (int i = 0; i <user.getUserBadgeDTOList().size() ; i++) {
                if (user.getUserBadgeDTOList().get(i).getIsWear() == 1){
                    itemViewModel.setShowBadge(true);
                    itemViewModel.setBadgeUrl(user.getUserBadgeDTOList().get(i).getIcon());
                }
            }
        } else {
            itemViewModel.setShowBadge(false);
        }
        return itemViewModel;
    }

    /**
     * Posts a reply under commentId. It returns false without a request only when position is
     * negative, otherwise true before the response. position is a group index, checked against
     * getArraySize() on success.
     */
    @Deprecated
    public boolean replyToComment(Object showingPage, String objType, String objId, String commentId, CharSequence content,
                                  String parentCommentId,
                                  String parentUserOpenId, String targetId, String targetUserName, int position) {
        if (position < 0) {
            return false;
        }
        AddCommentRequestBean reqBean = new AddCommentRequestBean();
        reqBean.setObjType(objType);
        reqBean.setObjId(objId);
        reqBean.setCommentId(commentId);
        reqBean.setContent(content.toString());
        attachAtUsers(content, reqBean);

        contentInteraction.addComment(showingPage, reqBean.toJson(), String.class, new ICallback<String>() {
            @Override
            public void onBegin(Object showingPage) {

            }

            @Override
            public void onProgress(int max, int progress) {

            }

            @Override
            public void onError(SimpleBean mb) {
                // Neither error nor failure changes addCommented on this path; they only close the
                // dialog, and failure also shows the server message.
                refreshUI(new dismissReDialog());
            }

            @Override
            public void onFailure(SimpleBean mb) {
                if(mb != null){
                    ToastUtil.showToast(mb.getMessage());
                }
                refreshUI(new dismissReDialog());
            }

            @Override
            public void onSuccess(String data) {
                // An empty response skips the count change and the local insert, but the dialog
                // below is still dismissed.
                if (!TextUtils.isEmpty(data)) {
                    if (getViewModel() != null) {
                        // 评论数量+1
                        getViewModel().getCommentCountNumber().set(getViewModel().getCommentCountNumber().get() + 1);
                        // 获取列表中的索引对应Double中的索引是否有效
                        if (position <= getViewModel().getCurrencyCommentItemViewModel().getArraySize() - 1) {

                            // The group at position is used only if its first item is a comment
                            // whose id equals parentCommentId, so a list that changed since the
                            // tap is left alone.
                            ArrayList<CurrencyCommentItemViewModel> shownItems = getViewModel().getCurrencyCommentItemViewModel().getPrimaryItems(position);
                            int size = shownItems.size();

                            if (size <= 0) {
                                // 内部错误，无法处理
                            } else {
                                if (shownItems.get(0).getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT) {
                                    // 评论
                                    if (shownItems.get(0).getCommentId().equals(parentCommentId)) {
                                        // data is used as the new reply id, and content is passed
                                        // as a CharSequence so createReplyItem can still read
                                        // mention spans.
                                        CurrencyCommentItemViewModel item = createReplyItem(data, parentCommentId, parentUserOpenId, content, targetId, targetUserName);

                                        if (size > 1) {
                                            // 添加到第一条回复
                                            shownItems.add(1, item);
                                        } else {
                                            // 添加到尾部
                                            shownItems.add(item);
                                        }

                                        // The list is notified only when a reply was actually
                                        // inserted.
                                        getViewModel().getCurrencyCommentItemViewModel().notifyChanged();
                                    }
                                }
                            }
                        }
                        // Called after any non-empty success, even when no group matched.
                        getViewModel().removeCommentAtNative(commentId);

                    }
                }
                refreshUI(new dismissReDialog());
            }
        });

        return true;
    }

    /**
     * 创建回复实体
     * @param data
     * @param parentCommentId
     * @param parentUserOpenId
     * @param content
     * @param targetId
     * @param targetUserName
     * @return
     */
    private CurrencyCommentItemViewModel createReplyItem(String data, String parentCommentId, String parentUserOpenId, CharSequence content, String targetId,String targetUserName) {
        // Builds a reply from the logged-in user and wraps it in a CurrencyCommentItemViewModel.
        // The parent comment id and user go to the constructor, and data becomes the reply id.
        CurrencyCommentItemViewModel.CurrencyCommentReplyItemViewModel itemViewModel = new CurrencyCommentItemViewModel.CurrencyCommentReplyItemViewModel(parentCommentId, parentUserOpenId);
        UserInfoBean user = LoginBlock.getUserInfo();
        itemViewModel.setReplyId(data);
        // String.valueOf turns a null content into the text "null" rather than throwing.
        itemViewModel.setCommentContext(String.valueOf(content));
        if (content instanceof Editable) {
            itemViewModel.setRelUserList(AtUtils.getAtUserBeansFromEditable((Editable) content));
        }
        itemViewModel.setHeaderIcon(user.getAvatar());
        itemViewModel.setLikeNumber(0);
        itemViewModel.setUserType(user.getRelRoleType());
        itemViewModel.setTime(DateUtils.formatTime(System.currentTimeMillis()));
        itemViewModel.setMineId(user.getOpenId());
        itemViewModel.setMineUserName(user.getNickName());
        itemViewModel.setTargetId(targetId);
        itemViewModel.setTargetUserName(targetUserName);
        // 判断是否是作者
        if (!TextUtils.isEmpty(authorOpenId) && authorOpenId.equals(user.getOpenId())) {
            itemViewModel.setAuthor(true);
        } else {
            itemViewModel.setAuthor(false);
        }
        itemViewModel.setLike(false);
        //判断是否佩带勋章
        if (user.getUserBadgeDTOList() != null && user.getUserBadgeDTOList().size() > 0){
            itemViewModel.setShowBadge(false);
            for (int i = 0; i <user.getUserBadgeDTOList().size() ; i++) {
                if (user.getUserBadgeDTOList().get(i).getIsWear() == 1){
                    // As in createCommentItem, the last worn badge in the list is the one shown.
                    itemViewModel.setShowBadge(true);
                    itemViewModel.setBadgeUrl(user.getUserBadgeDTOList().get(i).getIcon());
                }
            }
        } else {
            itemViewModel.setShowBadge(false);
        }
        // A locally added reply never shows the expand control for more replies.
        itemViewModel.setOpenThreeReplyisShow(false);
        return new CurrencyCommentItemViewModel(itemViewModel);
    }

    /**
     * Each record becomes one group, appended after the existing groups. Primary items hold the
     * comment followed by its first two replies; any further replies go to secondary items. The
     * list is notified once at the end.
     */
    private void bindComments(List<CurrencyCommentBean.RecordsBean> records) {
        for (int i = 0; i < records.size(); i++) {
            // 构造内外两层自定义列表
            ListViewModelDoubleArrayProxy.DoubbleArray<CurrencyCommentItemViewModel> commentGroup = new ListViewModelDoubleArrayProxy.DoubbleArray<>();
            // 构造主体内容
            CurrencyCommentItemViewModel content = new CurrencyCommentItemViewModel(null);
            // id
            content.setCommentId(records.get(i).getCommentId());
            // @用户列表
            content.setRelUserList(records.get(i).getRelUsers());
            // 匹配openID
            content.setUserOpenId(records.get(i).getUserOpenId());
            // 设置评论内容属性
            content.setCommentContext(records.get(i).getLaudContent());
            // 昵称
            content.setCommentUserNick(records.get(i).getUserName());
            // 头像
            content.setHeaderIcon(records.get(i).getUserCover());
            // 点赞数
            content.setLikeNumber(records.get(i).getLaudCnt());
            // 用户类型
            content.setUserType(records.get(i).getRelRoleType());
            // 评论点赞时间
            content.setTime(DateUtils.formatTime(records.get(i).getLaudDate()));
            // 等级图标的显示情况
            if(records.get(i).getUserRankVo() == null || TextUtils.isEmpty(records.get(i).getUserRankVo().getRankIcon())){
                content.setUserLevelShow(false);
            } else {
                content.setUserLevelShow(true);
                content.setUserLevelUrl(records.get(i).getUserRankVo().getRankIcon());
            }
            // 判断是否是作者
            if (!TextUtils.isEmpty(authorOpenId) && authorOpenId.equals(records.get(i).getUserOpenId())) {
                content.setAuthor(true);
            } else {
                content.setAuthor(false);
            }
            // Only the value 1 counts as liked; any other value is treated as not liked.
            if (1 == records.get(i).getIsLaud()) {
                content.setLike(true);
            } else {
                content.setLike(false);
            }
            //勋章展示逻辑：获取所有勋章，不为空则查勋章是否佩戴，否则不展示图片，勋章不为空，姓名后显示一个勋章icon
            if (records.get(i).getUserBadge() != null && records.get(i).getUserBadge().size() > 0){
                // The flag is reset before the loop, so a user with badges but none worn shows
                // none.
                content.setShowBadge(false);
                for (int j = 0; j <records.get(i).getUserBadge().size() ; j++) {
                    if (records.get(i).getUserBadge().get(j).getIsWear() == 1){
                        content.setShowBadge(true);
                        content.setBadgeUrl(records.get(i).getUserBadge().get(j).getIcon());
                    }
                }
            } else {
                content.setShowBadge(false);
            }
            // 添加内部相关属性信息的Item
            commentGroup.getPrimaryItems().add(content);
            List<CurrencyCommentBean.RecordsBean.ReplyListVosBean> replysBean = records.get(i).getReplyListVos();
            if (replysBean != null && replysBean.size() > 0) {
                for (int j = 0; j < replysBean.size(); j++) {
                    // 对评论回复的实体页面配置信息处理
                    // 回复属性子类
                    CurrencyCommentItemViewModel.CurrencyCommentReplyItemViewModel contents = new CurrencyCommentItemViewModel.CurrencyCommentReplyItemViewModel(records.get(i).getCommentId(), records.get(i).getUserOpenId());

                    // 回复id
                    contents.setReplyId(replysBean.get(j).getCommentReplyId());
                    // 设置回复的内容属性
                    contents.setCommentContext(replysBean.get(j).getReplyContent());
                    // @用户列表
                    contents.setRelUserList(replysBean.get(j).getRelUsers());
                    // 头像
                    contents.setHeaderIcon(replysBean.get(j).getReplyCover());
                    // 点赞数
                    contents.setLikeNumber(replysBean.get(j).getReplyLaudCnt());
                    // 用户类型
                    contents.setUserType(replysBean.get(j).getRelRoleType());
                    // 回复人id
                    contents.setMineId(replysBean.get(j).getReplyOpenId());
                    // 回复人姓名
                    contents.setMineUserName(replysBean.get(j).getReplyName());
                    // 被回复人id
                    contents.setTargetId(replysBean.get(j).getReplyToOpenId());
                    // 被回复人name
                    contents.setTargetUserName(replysBean.get(j).getReplyToName());
                    // 设置日期
                    contents.setTime(DateUtils.formatTime(replysBean.get(j).getReplyDate()));
                    // 判断是否是作者
                    if (!TextUtils.isEmpty(authorOpenId) && authorOpenId.equals(replysBean.get(j).getReplyOpenId())) {
                        contents.setAuthor(true);
                    } else {
                        contents.setAuthor(false);
                    }
                    if (1 == replysBean.get(j).getIsLaud()) {
                        contents.setLike(true);
                    } else {
                        contents.setLike(false);
                    }
                    //勋章展示逻辑：获取所有勋章，不为空则查勋章是否佩戴，否则不展示图片，勋章不为空，姓名后显示一个勋章icon
                    if (replysBean.get(j).getUserBadge() != null && replysBean.get(j).getUserBadge().size() > 0){
                        contents.setShowBadge(false);
                        for (int k = 0; k <replysBean.get(j).getUserBadge().size() ; k++) {
                            if (replysBean.get(j).getUserBadge().get(k).getIsWear() == 1){
                                contents.setShowBadge(true);
                                contents.setBadgeUrl(replysBean.get(j).getUserBadge().get(k).getIcon());
                            }
                        }
                    } else {
                        contents.setShowBadge(false);
                    }
                    // The expand control goes on the second reply only when a third exists, that
                    // is, when secondary items will be filled. With 5 replies, replies 0 and 1 are
                    // primary, reply 1 carries the control, and replies 2 to 4 are secondary.
                    if (j == 1 && replysBean.size() > 2) {
                        contents.setOpenThreeReplyisShow(true);
                    } else {
                        contents.setOpenThreeReplyisShow(false);
                    }
                    CurrencyCommentItemViewModel itemViewModel = new CurrencyCommentItemViewModel(contents);
                    // Indices 0 and 1 stay visible; the rest are kept in the secondary list.
                    if (j <= 1) {
                        commentGroup.getPrimaryItems().add(itemViewModel);
                    } else {
                        commentGroup.getSecondaryItems().add(itemViewModel);
                    }
                }
            }
            getViewModel().getCurrencyCommentItemViewModel().addDoubbleArray(commentGroup);
        }

        getViewModel().getCurrencyCommentItemViewModel();
        getViewModel().getCurrencyCommentItemViewModel().notifyChanged();
    }

    /**
     * Guards toggleLike only. It is set just before the laud request and cleared in every
     * callback, so a second tap while a request is pending is ignored.
     */
    public boolean loading = false;

    /**
     * index is a flat item index across all groups, not a group index. The item's current like
     * state is read, the opposite is sent, and the local item changes only after a successful
     * response.
     */
    public void toggleLike(int index) {

        if (loading) {
            return;
        }

        // Without a view model the call is treated as having no item and returns.
        CurrencyCommentItemViewModel vm = getViewModel() == null ? null : (CurrencyCommentItemViewModel) getViewModel().getCurrencyCommentItemViewModel().get(index);
        if (vm == null) {
            return;
        }


        String id = "";
        boolean like = false;
        if (vm.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT) {
            id = vm.getCommentId();
            like = vm.isLike().get();
        } else if (vm.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_REPLY) {
            id = vm.getCurrencyCommentReplyItemViewModel().getReplyId();
            like = vm.getCurrencyCommentReplyItemViewModel().isLike().get();
        } else {
            // Item types other than comment and reply are ignored, and loading is not touched.
            return;
        }



        final boolean nextLike = !like;
        JsonObject body = new JsonObject();
        // The same targetType value is sent for comments and replies; only targetId tells them
        // apart.
        body.addProperty("targetType", "2");
        body.addProperty("targetId", id);
        // 点赞操作 -1-取消点赞 1-点赞
        body.addProperty("doneState", nextLike ? "1" : "-1");

        // Set after every early return, so the flag cannot be left true without a request pending.
        loading = true;

        // The tapped item is captured, so the callback updates that object even if the list
        // changes meanwhile.
        CurrencyCommentItemViewModel current = vm;

        contentInteraction.laud("", body, SimpleBean.class, new ICallback<SimpleBean>() {
            @Override
            public void onBegin(Object showingPage) {
            }

            @Override
            public void onProgress(int max, int progress) {

            }

            @Override
            public void onError(SimpleBean mb) {
                loading = false;
                ToastUtil.showBeanMessage(mb);
            }

            @Override
            public void onFailure(SimpleBean mb) {
                loading = false;
                ToastUtil.showBeanMessage(mb);
            }

            @Override
            public void onSuccess(SimpleBean data) {
                loading = false;
                if (getViewModel() == null) return;
                // Only a response whose code is "200" changes the item; any other code leaves it
                // as it was, with no message.
                if (data != null && "200".equals(data.getCode())) {
                    if (current.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT) {
                        current.setLike(nextLike);
                        if (nextLike) {
                            current.setLikeNumber(current.likeNumber + 1);
                        } else {
                            // The count never goes below zero: unliking at 3 gives 2, and at 0 it
                            // stays 0.
                            current.setLikeNumber(current.likeNumber - 1 >= 0 ? current.likeNumber - 1 : 0);
                        }
                    } else if (current.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_REPLY) {
                        current.getCurrencyCommentReplyItemViewModel().setLike(nextLike);
                        if (nextLike) {
                            current.getCurrencyCommentReplyItemViewModel().setLikeNumber(current.getCurrencyCommentReplyItemViewModel().likeNumber + 1);
                        } else {
                            current.getCurrencyCommentReplyItemViewModel().setLikeNumber(current.getCurrencyCommentReplyItemViewModel().likeNumber - 1 >= 0 ? current.getCurrencyCommentReplyItemViewModel().likeNumber - 1 : 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * 删除评论
     */
    public void deleteComment(final String showingPage, ListViewModelDoubleArrayProxy<CurrencyCommentItemViewModel> arrayProxy, int position, final String objType, final String objId) {
        // position is a flat index into arrayProxy. A comment item sends its comment id; any other
        // item type sends its reply id.
        CurrencyCommentItemViewModel item = (CurrencyCommentItemViewModel) arrayProxy.get(position);

        String id = item.getItemType() == CurrencyCommentItemViewModel.ITEM_TYPE_COMMENT ? item.getCommentId() : item.getCurrencyCommentReplyItemViewModel().getReplyId();

        contentInteraction.removeComment(showingPage, id, new ICallback<SimpleBean>() {
            @Override
            public void onBegin(Object showingPage) {

            }

            @Override
            public void onProgress(int max, int progress) {

            }

            @Override
            public void onError(SimpleBean mb) {
                ToastUtil.showBeanMessage(mb);
            }

            @Override
            public void onFailure(SimpleBean mb) {
                ToastUtil.showBeanMessage(mb);
            }

            @Override
            public void onSuccess(SimpleBean data) {
                // After deletion the first page is reloaded rather than removing the item locally,
                // which also clears the list and restarts paging.
                loadFirstPage(showingPage, objType, objId);
            }
        });
    }

    /**
     * Posts notice code 111 through BasePullLoadMoreRecyclerViewBlock.sendNotice with this
     * presenter as sender; every page-load callback ends here.
     */
    private void finishLoading() {
        BasePullLoadMoreRecyclerViewBlock.sendNotice(this, 111);
    }

    /**
     * An empty marker type: refreshUI receives an instance of it as the signal to close the reply
     * dialog, and it carries no data.
     */
    public static class dismissReDialog {
    }

    /**
     * Affects only items built afterwards; existing items keep the author flag they were given.
     */
    public void setAuthorOpenId(String authorOpenId) {
        this.authorOpenId = authorOpenId;
    }
}
