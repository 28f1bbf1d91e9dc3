/*
 * Bundles the chat page's like, shop-collection and server-sent message requests behind one object
 * and resolves both participants' ids when it is built. The constructor reads the logged-in user's
 * cached profile and the target's shop id from Hawk storage, derives open ids through ImUtils,
 * then creates three presenters that call back into this class. Those callbacks forward like and
 * collection results to the page's IChatPageRequestManager and show failures as short toasts. The
 * page therefore only issues send calls and receives parsed outcomes.
 */
package com.ralbetra.chat.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralbetra.chat.Constant.ApiConstants;
import com.ralbetra.chat.bean.ChatLikeBean;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.bean.UserInfoBean;
import com.ralbetra.chat.presenter.IPresenter.IChatPageRequestManager;
import com.ralbetra.chat.presenter.IPresenter.IImCollectionPresenter;
import com.ralbetra.chat.presenter.IPresenter.IImLikePresenter;
import com.ralbetra.chat.presenter.IPresenter.IImSendMsgFromServer;
import com.ralbetra.chat.util.ImUtils;
import com.orhanobut.hawk.Hawk;

public class ChatPageRequestManager implements IImCollectionPresenter,IImLikePresenter,IImSendMsgFromServer {
    private final ImCollectionPresenter mCollectionPre;
    private final ImLikePresenter mLikePre;
    private final ImSendMsgFromServerPresenter mSendMsgPre;
    private String mCurrentLoginImid;
    private UserInfoBean.DataMapBean mCurrentLoginUserInfo;
    private String mCurrentUserOpenId;
    private String mTargetImid;
    private UserInfoBean.DataMapBean mTargetUserInfo;
    private RedStarUser mTargetUser;
    private String mTargetUserOpenId;
    private final Context mContext;
    private final IChatPageRequestManager mManager;
    private String mShopId;

    /**
     * With a null redStarUser the login im id, open id and cached profile stay null, and the send
     * methods that test those ids for emptiness skip their requests.
     */
    public ChatPageRequestManager(Context context,RedStarUser redStarUser,RedStarUser chatTargetUser, IChatPageRequestManager manager){
        this.mContext = context;
        this.mManager = manager;
        this.mTargetUser = chatTargetUser;
        if(redStarUser!=null&&(!TextUtils.isEmpty(redStarUser.getName()))){
            // Hawk returns the supplied empty DataMapBean when nothing is stored under the login
            // name, so this field is non-null whenever this branch runs.
            mCurrentLoginUserInfo = Hawk.get(redStarUser.getName(), new UserInfoBean.DataMapBean());
        }
        if(redStarUser!=null){
            mCurrentLoginImid = redStarUser.getName();
            mCurrentUserOpenId = ImUtils.getOpenId(mCurrentLoginImid);
        }
        if(chatTargetUser!=null){
            mTargetImid = chatTargetUser.getName();
            mTargetUserOpenId = ImUtils.getOpenId(mTargetImid);
        }
        // Runs after mTargetUser is assigned because it reads that field to fill mShopId.
        getTargetUserInfo();
        mCollectionPre = new ImCollectionPresenter(context,this);
        mLikePre = new ImLikePresenter(context, this);
        mSendMsgPre = new ImSendMsgFromServerPresenter(context,this);
    }

    /**
     * Only non-empty names whose first character is neither "3" nor "9" are looked up in Hawk. For
     * any other target, mShopId keeps its earlier value, which setShopId can supply.
     */
    public void getTargetUserInfo(){
        if (mTargetUser != null&& !TextUtils.isEmpty(mTargetUser.getName()) &&
                !mTargetUser.getName().substring(0,1).equals("3") &&
                !mTargetUser.getName().substring(0,1).equals("9")) {
            mTargetUserInfo = Hawk.get(mTargetUser.getName(), new UserInfoBean.DataMapBean());
            if(mTargetUserInfo!=null){
                mShopId = mTargetUserInfo.getShopId();
            }
        }
    }

    /**
     * Replaces the shop id that the collection requests and jumpToShop read.
     */
    public void setShopId(String shopId) {
        mShopId = shopId;
    }

    public void sendLikeRequest(long likeCount){
        // Zero maps to "Cancel" and any other count, negatives included, to "Add". For example,
        // likeCount 3 sends "Add" with the target's open id as id and the current user's open id
        // as userId.
        String likeTag = likeCount == 0 ? "Cancel" : "Add";
        mLikePre.like(likeTag,mTargetUserOpenId,mCurrentUserOpenId);
    }

    /**
     * Starts a web page activity in another application package, with a url built from
     * HTML_BASE_URL plus the shop id as the id query value. With no shop id it shows a short toast
     * instead.
     */
    public void jumpToShop(){
        if(!TextUtils.isEmpty(mShopId)){
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.calvonor.mainapp", "com.calvonor.mainapp.business.webview.HtmlActivity"));
            intent.putExtra("title", "no_title");
            intent.putExtra("url", ApiConstants.HTML_BASE_URL+"/shop/#/shopHome?id="+mShopId);
            mContext.startActivity(intent);
        }else{
            Toast.makeText(mContext,"店铺地址为空",Toast.LENGTH_SHORT).show();
        }
    }
    public void sendQueryLikeRequest(){
        mLikePre.querylike(mTargetUserOpenId,mCurrentUserOpenId);
    }

    /**
     * Skipped silently with no shop id; a result arrives in onCollectionSuccess, or in
     * onCollectionFailure on error.
     */
    public void sendAddCollectionRequest(){
        if(!TextUtils.isEmpty(mShopId)){
            mCollectionPre.addCollection(mShopId);
        }
    }

    /**
     * Skipped silently with no shop id; success arrives in onCancelCollectionSuccess.
     */
    public void sendCancelCollectionRequest(){
        if(!TextUtils.isEmpty(mShopId)){
            mCollectionPre.cancelCollection(mShopId);
        }
    }

    /**
     * Needs both a shop id and the current user's open id, otherwise nothing is sent.
     */
    public void sendQueryCollectionRequest(){
        if(!TextUtils.isEmpty(mShopId)&&!TextUtils.isEmpty(mCurrentUserOpenId)){
            mCollectionPre.queryCollection(mShopId,mCurrentUserOpenId);
        }
    }

    /**
     * A greetingId of -1 means there is no greeting, and the request is also skipped unless both
     * im ids and sender are non-empty.
     */
    public void sendMsgRequest(int greetingId,String sender){
        if(!TextUtils.isEmpty(mTargetImid)&&!TextUtils.isEmpty(mCurrentLoginImid)&&!TextUtils.isEmpty(sender)&&greetingId!=-1){
            Integer shopId = null;
            try {
                // For example, a cached shop id "1024" is sent as 1024.
                shopId = Integer.valueOf(mCurrentLoginUserInfo.getShopId());
            } catch (NumberFormatException e) {
                // a missing or non-numeric shop id is sent as null
            }
            mSendMsgPre.sendGreetingReplyAndQuestion(mTargetImid,mCurrentLoginImid,shopId,greetingId);
        }
    }
    public void sendUserLikeReminderRequest(){
        if(!TextUtils.isEmpty(mTargetImid)&&!TextUtils.isEmpty(mCurrentLoginImid)){
            mSendMsgPre.sendUserLikeReminder(mCurrentLoginImid,mTargetImid);
        }
    }
    /**
     * Both adding and querying a collection end here, so the page receives the server's boolean
     * for either call.
     */
    @Override
    public void onCollectionSuccess(boolean collectionSuccess) {
        mManager.queryCollection(collectionSuccess);
    }

    @Override
    public void onCancelCollectionSuccess() {
        // A successful cancel is reported to the page as not collected.
        mManager.queryCollection(false);
    }

    @Override
    public void onCollectionFailure(String failString) {
        Toast.makeText(mContext,failString, Toast.LENGTH_SHORT).show();
    }

    /**
     * Success of either server-sent message needs no page update.
     */
    @Override
    public void onSendMsgSuccess() {

    }

    @Override
    public void onSendMsgFailure(String failString) {
        Toast.makeText(mContext,failString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLikeSuccess(ChatLikeBean like) {
        // Result of a like or unlike, kept apart from the status query result below.
        mManager.like(like);
    }

    @Override
    public void onLikeFailure(String failString) {
        Toast.makeText(mContext,failString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQueryLikeSuccess(ChatLikeBean like) {
        mManager.queryLike(like);
    }
}
