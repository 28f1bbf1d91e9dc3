/*
 * Binds one chat screen to a single Taldelor user or room and exposes the shared TaldelorAPI
 * through RedStar types, converting in both directions with one Convert instance. The constructors
 * choose the binding and set chatType. Most calls then branch on chatType and on whether mUser or
 * mRoom is non-null, and do nothing or return empty results when that target is missing.
 * Name-based lookups search mSessionList, which getSessionList fills and some methods load once if
 * it is still null. SDK events reach mDelegate only after addListener, are converted, and go to
 * mCallBack if one is set; removeListener or onDestory detaches the delegate.
 */
package com.ralbetra.chat.taldelor;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ralbetra.chat.bean.RedStarMessage.Convert;
import com.ralbetra.chat.bean.RedStarMessage.RedStarChatTarget;
import com.ralbetra.chat.bean.RedStarMessage.RedStarChatTargetType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessageType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarRoom;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.util.IMLoginBlock;
import com.ralbetra.chat.util.ImLoginUtil;
import com.ralbetra.chat.util.ImUtils;
import com.ralbetra.chat.util.SendImageMessageTask;
import com.ralbetra.chat.util.ToastUtil;
import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorChatTarget;
import com.taldelor.api.TaldelorChatTargetType;
import com.taldelor.api.TaldelorDelegate;
import com.taldelor.api.TaldelorMedia;
import com.taldelor.api.TaldelorMessage;
import com.taldelor.api.TaldelorNotify;
import com.taldelor.api.TaldelorRoom;
import com.taldelor.api.TaldelorUser;
import com.taldelor.api.WhineMode;
import com.networkbench.agent.impl.instrumentation.NBSAsyncTaskInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the shared TaldelorAPI for one chat screen that is bound to either a user (chatType 0) or a
 * room (chatType 1). It converts Taldelor types to RedStar types through Convert and forwards SDK
 * events to mCallBack.
 */
@NBSInstrumented
public class TaldelorApiHandle {
	/**
	 * Set only when the Intent carries a non-empty targetIMID; it stays null for room bindings,
	 * and the user-side calls then skip silently.
	 */
	private TaldelorUser mUser;
	/**
	 * SDK session cache. getSessionList always refreshes it, while the lazy lookups load it only
	 * when it is null and never refresh it after that.
	 */
	private List<TaldelorChatTarget> mSessionList;
	/**
	 * Overwritten by every onStopTalk with whatever message the SDK passes, whatever its code;
	 * sendVoiceMessage(RedStarMessageType) sends this message.
	 */
	private TaldelorMessage mVoiceMessage;
	/**
	 * Target matched by the last successful getLastMessage; getUnreadMessageCount and
	 * getUserDetail use it directly when the caller's target has the same id.
	 */
	private TaldelorChatTarget mSession;
	private TaldelorRoom mRoom;
	/**
	 * Cached by the first successful lookup in the text and user-data builders and never cleared
	 * in this class.
	 */
	private TaldelorUser mCurrentLoginUser;
	// 0: chat with a user, 1: chat in a room
	public int chatType = 0;
	/**
	 * The same reference is used by every instance method; addListener registers mDelegate on it,
	 * so sessions and listeners set here stay until they are undone.
	 */
	private final TaldelorAPI mApi = TaldelorAPI.getInstance();
	private Convert mConvert;
	/**
	 * Unbound handle: mUser and mRoom stay null and chatType stays 0, so only the session-list,
	 * login and user-detail calls act.
	 */
	public TaldelorApiHandle(Context context) {
		this.mContext = context;
		mConvert = new Convert();
	}
	
	public void loginIM(){
		loginIM(null);
	}
	
	/**
	 * A null or empty userId falls back to the IM id stored by IMLoginBlock for this context.
	 */
	public void loginIM(String userId){
		ImLoginUtil.loginIm(mContext, TextUtils.isEmpty(userId) ? IMLoginBlock.getmLoginIm(mContext).getImId()
				: userId,"");
	}
	
	public int getChatType(){
		return chatType;
	}
	
	/**
	 * The two extras are read independently. An Intent with a targetIMID and roomId 42 sets both
	 * mUser and mRoom and ends with chatType 1, because the room check runs last. A roomId of 0
	 * means no room, since 0 is also the default value.
	 */
	public TaldelorApiHandle(Intent intent, Context context) {
		this.mContext = context;
		mConvert = new Convert();
		String targetIMID = intent.getStringExtra("targetIMID");		
		long roomId = intent.getLongExtra("roomId", 0);
		if(!TextUtils.isEmpty(targetIMID)){
			mUser = new TaldelorUser(targetIMID);
			chatType = 0;
		}
		if(roomId!=0){
			mRoom = new TaldelorRoom(roomId);
			chatType = 1;
		}	
	}
	
	/**
	 * Room-only binding; mUser stays null.
	 */
	public TaldelorApiHandle(long roomID , Context context){
		chatType = 1;
		mConvert = new Convert();
		this.mContext = context;
		mRoom = new TaldelorRoom(roomID);
	}
	
	/**
	 * Static, so callers without a handle can read the login user; it builds its own Convert
	 * rather than using an instance's.
	 */
	public static RedStarUser getTaldelorCurrentLoginUser(){
		TaldelorAPI mApi = TaldelorAPI.getInstance();
		Convert mConvert = new Convert();
		TaldelorUser mCurrentLoginUser = mApi.getLoginUser();
		return mConvert.getChatUser(mCurrentLoginUser);
	}
	
	/**
	 * Also replaces mSessionList, which getLastMessage and markSessionIsTop need because they
	 * never load it themselves.
	 */
	public List<RedStarChatTarget> getSessionList(){
		List<TaldelorChatTarget> mList = mApi.getSessionList();
		mSessionList = mList;
		return mConvert.targetListConvertToRedStarTarget(mList);
	}
	
	public RedStarMessage getLastMessage(RedStarChatTarget currentTargetTaldelor){
		// Matches by name, not id, and on the first match stores the target in mSession as a side
		// effect. An unloaded or empty list, or no match, yields an empty RedStarMessage rather
		// than null.
		if(mSessionList==null||mSessionList.size()==0){
			return new RedStarMessage();
		}
		for(TaldelorChatTarget target:mSessionList){
			if(target.getName().equals(currentTargetTaldelor.getName())){
				mSession = target;
				TaldelorMessage lastMessage = mApi.getLastMessage(target);
				return mConvert.messageConvertToRedStarMessage(lastMessage);
			}
		}
		return new RedStarMessage();
	}
	
	/**
	 * Does nothing until getSessionList has filled mSessionList; only the first session with the
	 * same name is changed.
	 */
	public void markSessionIsTop(RedStarChatTarget target,boolean top){
		if (mSessionList==null||mSessionList.size()==0) {
			return;
		}
		for (TaldelorChatTarget taldelorChatTarget : mSessionList) {
			if (taldelorChatTarget.getName().equals(target.getName())) {
				mApi.markSessionIsTop(taldelorChatTarget, top);
				return;
			}
		}
	
	}
	
	/**
	 * This and the next two room calls do nothing, or return false for isInRoom, on a handle
	 * without a room.
	 */
	public void enterInRoom(){
		if(mRoom!=null)
		mApi.enterRoom(mRoom);
	}
	
	public void leaveRoom(){
		if(mRoom!=null)
		mApi.leaveRoom(mRoom);
	}
	
	public boolean isInRoom(){
		if(mRoom!=null)
		return mApi.isInRoom(mRoom);
		return false;
	}
	
	/**
	 * mSession is assigned only by getLastMessage; until then the session list is searched by name.
	 * If the session list is null it is loaded lazily. Returns 0 when no session matches.
	 */
	public int getUnreadMessageCount(RedStarChatTarget target){
		if(mSession==null||target.getId()!=mSession.getId()){
			if(mSessionList==null){
				mSessionList = mApi.getSessionList();
			}
			for(TaldelorChatTarget mTarget:mSessionList){
				if(mTarget.getName().equals(target.getName())){										
					return mApi.getUnreadMessageCount(mTarget);
				}
			}
		}else{
			return mApi.getUnreadMessageCount(mSession);
		}
		return 0;
	}
	
	/**
	 * Same lookup as getUnreadMessageCount; the false flag goes to the SDK's getUserDetail, and no
	 * match gives an empty RedStarUser.
	 */
	public RedStarUser getUserDetail(RedStarChatTarget target){
		if(mSession==null||target.getId()!=mSession.getId()){
			if(mSessionList == null){
				mSessionList = mApi.getSessionList();
			}
			for(TaldelorChatTarget mTarget:mSessionList){
				if(mTarget.getName().equals(target.getName())){
					TaldelorUser userDetail = mApi.getUserDetail(mTarget, false);
					return mConvert.getChatUser(userDetail) ;
				}
			}
		}else{
			TaldelorUser userDetail = mApi.getUserDetail(mSession, false);
			return mConvert.getChatUser(userDetail) ;
		}
		return new RedStarUser();
	}
	
	/**
	 * Unlike the other name lookups, this loop has no break, so every session with the same name
	 * is marked read.
	 */
	public void markMessagesAsRead(RedStarChatTarget target){
		if(mSessionList==null){
			mSessionList = mApi.getSessionList();
		}
		for(TaldelorChatTarget mTarget:mSessionList){
			if(mTarget.getName().equals(target.getName())){
				mApi.markMessagesAsRead(mTarget, true);
			}
		}
	}
	
	/**
	 * type is an ordinal into TaldelorChatTargetType.values(). It must be in 0 to values().length -
	 * 1, or the array access throws.
	 */
	public void enableTextFilter(int type,boolean enable){
		// For example, type 0 selects the first declared constant of TaldelorChatTargetType.
		mApi.enableTextFilter(TaldelorChatTargetType.values()[type], enable);
	}
	
	public RedStarUser getCurrentLoginUser(){
		TaldelorUser loginUser = mApi.getLoginUser();
		return mConvert.getChatUser(loginUser);
	}
	
	public RedStarUser getUser(){
		// Null, not an empty user, when the handle has no user binding.
		return mUser!=null?mConvert.getChatUser(mUser):null;
	}

	public RedStarRoom getRoom(){
		return mRoom!=null?mConvert.getChatRoom(mRoom):null;
	}
	
	/**
	 * param goes straight to the SDK. A type that is neither user nor room, or a missing mUser or
	 * mRoom, starts nothing.
	 */
	public void startTalk(RedStarChatTargetType type,int param){
		if(type.equals(RedStarChatTargetType.RedStarTargetTypeUser)){
			if(mUser!=null)
			mApi.startTalk(mUser, WhineMode.DEFAULT, false, param);				
		}else if(type.equals(RedStarChatTargetType.RedStarTargetTypeRoom)){
			if(mRoom!=null)
			mApi.startTalk(mRoom, WhineMode.DEFAULT, false, param);
		}
	}
	
	/**
	 * Talks to the given user instead of mUser; room types are ignored.
	 */
	public void startTalkAndPointTarget(RedStarChatTargetType type,int param,TaldelorUser user){
		if(type.equals(RedStarChatTargetType.RedStarTargetTypeUser)){
			if(user!=null)
			mApi.startTalk(user, WhineMode.DEFAULT, false, param);				
		}
	}
	
	public void downLoadMessage(TaldelorMessage message){
		if(message!=null)
		mApi.downloadMediaInMessage(message);
	}
	
	public List<RedStarMessage> getChatRoomLocalMessages(){
		// Passes false where getRoomMessageList passes its requestIfNone flag; mRoom is used
		// without a null check.
		List<TaldelorMessage> messageList = mApi.getMessageList(mRoom, false);
		return mConvert.messageListConvertToRedStarMessages(messageList);
	}
	
	public void activeUserSession(){
		if(mUser!=null){
			mApi.activeSession(mUser);
		}
	}
	
	/**
	 * The SDK call runs whenever mUser exists, but its result is returned only for chatType 0;
	 * otherwise an empty list comes back.
	 */
	public List<RedStarMessage> getUserMessageList(boolean requestIfNone){
		List<TaldelorMessage> list;
		if(mUser!=null){
			list =	mApi.getMessageList(mUser, requestIfNone);
			if (chatType == 0) {
				return mConvert.messageListConvertToRedStarMessages(list);
			}
		}
		return new ArrayList<RedStarMessage>();
	}
	
	/**
	 * The mirror of getUserMessageList: the result is returned only for chatType 1, or else an
	 * empty list.
	 */
	public List<RedStarMessage>  getRoomMessageList(boolean requestIfNone){
		List<TaldelorMessage> list;
		if (mRoom!=null) {
			list =	mApi.getMessageList(mRoom, requestIfNone);
			if (chatType == 1) {
				return mConvert.messageListConvertToRedStarMessages(list);
			}
		}
		return new ArrayList<RedStarMessage>();
	}
	
	public void deactiveUserSession(){
		if(mUser!=null){
			mApi.deactiveSession(mUser);
		}
	}
	
	public void deactiveRoomSession(){
		if(mRoom!=null)
		mApi.deactiveSession(mRoom);
	}
	
	public void activeRoomSession(){
		if(mRoom!=null)
		mApi.activeSession(mRoom);
	}
	
	public void stopPlay(){
		mApi.stopPlay();
	}
	
	/**
	 * Each event calls super first. Forwarding is skipped when mCallBack is null, though some
	 * conversions still run. onDownloadMedia, onGetFriendList, onGetUserDetail and onReceiveNotify
	 * forward nothing.
	 */
	private TaldelorDelegate mDelegate = new TaldelorDelegate(){
		@Override
		public void onLogout(int code) {
			super.onLogout(code);
			if(mCallBack!=null)
				mCallBack.onLogout(code);
		}
		
		@Override
		public void onLogin(int code, TaldelorUser user) {
			super.onLogin(code, user);
			RedStarUser convertUser = mConvert.getChatUser(user);
			if (mCallBack != null) {
				mCallBack.onLogin(code, convertUser);
			}
		}
		
		@Override
		public void onStopTalk(int code, TaldelorMessage message, boolean isSend) {
			super.onStopTalk(code, message, isSend);
			RedStarMessage convertMessage = mConvert.messageConvertToRedStarMessage(message);
			// Stored before the callback runs, so a callback that at once calls
			// sendVoiceMessage(RedStarMessageType) finds this message.
			mVoiceMessage = message;
			
			if(mCallBack!=null)
				mCallBack.onStopTalk(code, convertMessage, isSend, message);
		}
		
		@TargetApi(23)
		@Override
		public void onStartTalk(int code, boolean enabled, int erro, TaldelorChatTarget target) {
			super.onStartTalk(code, enabled, erro, target);
			if (mCallBack != null) {
				mCallBack.onStartTalk(code, enabled);
			}
		}
		
		@Override
		public void onDownloadMedia(int code, TaldelorMedia media) {
			super.onDownloadMedia(code, media);
		}
		
		@Override
		public void onPlayStop(int code) {
			super.onPlayStop(code);
			if(mCallBack!=null)
				mCallBack.onPlayStop(code);
		}
		
		@Override
		public void onDownloadMediaInMessage(int code, TaldelorMessage message) {
			super.onDownloadMediaInMessage(code, message);
			RedStarMessage redStarMessage = mConvert.messageConvertToRedStarMessage(message);
			if(mCallBack!=null)
				mCallBack.onDownloadMediaInMessage(code, redStarMessage ,message);
		}
		
		@Override
		public void onGetFriendList(int code, List<TaldelorUser> friends) {
			super.onGetFriendList(code, friends);
		}
		
		@Override
		public void onGetMessageList(int code, List<TaldelorMessage> messages) {
			super.onGetMessageList(code, messages);
			// In a user chat the delivered list is ignored and the SDK's list for mUser is read
			// again without a request. In a room chat the delivered list is used, and a null list
			// reaches the callback as null. Any other chatType, or a missing target, forwards
			// nothing.
			if (chatType == 0 && mUser != null) {
				messages = mApi.getMessageList(mUser, false);
				List<RedStarMessage> convertMessages = mConvert.messageListConvertToRedStarMessages(messages);
				if (mCallBack != null) {
					mCallBack.onGetMessageList(code, convertMessages);
				}
			}else if (chatType == 1 && mRoom != null) {
				List<RedStarMessage> convertMessages = null;
				if(messages!=null)
				 convertMessages= mConvert.messageListConvertToRedStarMessages(messages);
				if (mCallBack != null) {
					mCallBack.onGetMessageList(code, convertMessages);
				}
				
			}
		}
		@Override
		public void onGetUserDetail(int code, TaldelorUser user) {
			super.onGetUserDetail(code, user);
		}
		
		@Override
		public void onEnterRoom(int code, TaldelorRoom room) {
			super.onEnterRoom(code, room);
			if(mCallBack!=null){
				RedStarRoom chatRoom = mConvert.getChatRoom(room);
				mCallBack.onEnterRoom(code,chatRoom);
			}
		}
		
		@Override
		public void onLeaveRoom(int code, TaldelorRoom room) {
			super.onLeaveRoom(code, room);
			RedStarRoom chatRoom = mConvert.getChatRoom(room);
			if(mCallBack!=null)
				mCallBack.onLeaveRoom(code, chatRoom);
		}
		@Override
		public void onSendMessage(int code, TaldelorMessage message) {
			super.onSendMessage(code, message);
			RedStarMessage redStarMessage = mConvert.messageConvertToRedStarMessage(message);
			if(mCallBack!=null){
				mCallBack.onSendMessage(code, redStarMessage,message);
			}
		}
		
		@Override
		public void onRealPlayStart(int code, TaldelorRoom room, TaldelorUser user) {
			super.onRealPlayStart(code, room, user);
			// Forwarded only for code 0 on the room this handle is bound to, compared by room id;
			// events for other rooms are dropped.
			if (mRoom!=null&&code == 0&&room.getRoomID()==mRoom.getRoomID()) {
				RedStarUser realPlayUser = mConvert.getChatUser(user);
				RedStarRoom chatRoom = mConvert.getChatRoom(room);
				if (mCallBack != null) {
					mCallBack.onRealPlayStart(code, chatRoom, realPlayUser);
				}
			}
		}
		
		@Override
		public void onReceiveMessage(TaldelorMessage message) {
			super.onReceiveMessage(message);
			// messages from senders whose name starts with "10" are not passed on
			if(!"10".equals(message.getSender().getName().substring(0, 2))){
				RedStarMessage redStarMessage = mConvert.messageConvertToRedStarMessage(message);
				if(mCallBack!=null)
					mCallBack.onReceiveMessage(redStarMessage , message);
			}
			
		}
		@Override
		public void onReceiveNotify(TaldelorNotify notify) {
			super.onReceiveNotify(notify);
		}
	};
	
	
	public void removeListener(){
		mApi.removeListener(mDelegate);
	}
	
	/**
	 * Must run before SDK events can reach mCallBack; pair each call with removeListener or
	 * onDestory.
	 */
	public void addListener(){
		mApi.addListener(mDelegate);
	}
	
	/**
	 * Deactivates whichever sessions are bound, leaves the room only if still inside it, then
	 * detaches mDelegate. It is callable for user, room or unbound handles.
	 */
	public void onDestory(){
		if(mUser!=null){
			mApi.deactiveSession(mUser);
		}
		if(mRoom!=null){
			mApi.deactiveSession(mRoom);
			if (mApi.isInRoom(mRoom)) {
				mApi.leaveRoom(mRoom);
			}
		}
		mApi.removeListener(mDelegate);
	}
	
	/**
	 * Only the audio type sends. It uses the message from the most recent onStopTalk; with none
	 * (no recording stopped yet, or the last one failed) nothing is sent.
	 */
	public void sendVoiceMessage(RedStarMessageType type){
		switch (type) {
		case RedStarMessageTypeAudio:
			if(mVoiceMessage!=null)
			sendVoiceMessage(mVoiceMessage);
			break;
		default:
			break;
		}
	}
	
	public void sendVoiceMessage(TaldelorMessage message){
		// Non-empty text is copied into the message's extra data before sending.
		if (message.getText().length() > 0) {
			message.putExtraData(message.getText());
		}
		mApi.sendMessage(message);
	}
	
	/**
	 * Only converts the given message and hands it to mCallBack; nothing is sent here.
	 */
	public void callBackSendImageMessage(TaldelorMessage message){
		RedStarMessage  mMessage = mConvert.messageConvertToRedStarMessage(message);
		if(mCallBack!=null){
			mCallBack.callBackSendImageMessage(mMessage);
		}
	}
	
	public void sendPictureMessage(String path){
		SendImageMessageTask task = null;
		// Only a user chat builds a task; in a room chat the path is dropped and nothing is sent.
		if(chatType==0){
			task = new SendImageMessageTask(mContext, this, mUser);
		}
		if(task==null){
			return;
		}
		String[] paths = {path};
		// An AsyncTask is started through NBSAsyncTaskInstrumentation.execute with the same
		// one-element paths array; any other task calls execute directly.
		if (!(task instanceof AsyncTask)) {
			task.execute(paths);
		} else {
			NBSAsyncTaskInstrumentation.execute((AsyncTask) task, paths);
		}
	}

	public RedStarMessage sendTextMessage(String text){
		return sendTextMessage(false, text);
	}
	
	/**
	 * Returns null for empty text, for no logged-in user, or for an unbound user or room; each
	 * case except empty text shows a toast. The login user is cached in mCurrentLoginUser after
	 * the first successful lookup. With useEmptyTarget, a new TaldelorChatTarget replaces the sender.
	 * A chatType other than 0 or 1 leaves the message null, so nothing is sent.
	 */
	public RedStarMessage sendTextMessage(boolean useEmptyTarget,String text){
		RedStarMessage mRedStarMessage = null;
		if(TextUtils.isEmpty(text)){
			return mRedStarMessage;
		}else{
			if(mCurrentLoginUser == null){
				mCurrentLoginUser = mApi.getLoginUser();		
			}
			if(mCurrentLoginUser == null){
				Toast.makeText(mContext, "用户不存在", Toast.LENGTH_SHORT).show();
				return null;
			}
		}
		TaldelorMessage message = null;
		if (chatType == 0) {
			// With useEmptyTarget, a fresh TaldelorChatTarget stands in as sender, but the login
			// lookup above must still have succeeded.
			if (mUser != null) {
				message = TaldelorMessage.createTextMessage(useEmptyTarget?new TaldelorChatTarget():mCurrentLoginUser, mUser, text);
			}else{
				Toast.makeText(mContext, "当前用户不存在", Toast.LENGTH_SHORT).show();
				return mRedStarMessage;
			}
		}else if (chatType == 1) {
			if (mRoom != null) {
				message = TaldelorMessage.createTextMessage(useEmptyTarget?new TaldelorChatTarget():mCurrentLoginUser, mRoom, text);
			}else{
				Toast.makeText(mContext, "当前聊天室不存在", Toast.LENGTH_SHORT).show();
				return mRedStarMessage;
			}
		}
		ImUtils.putExtre(mContext, message);
		if (message != null) {
			// The SDK's send result is only logged under an empty tag; the RedStarMessage returned
			// is converted after sending and does not reflect that result.
			Log.d("", String.valueOf(mApi.sendMessage(message)));
			RedStarMessage mMessage = mConvert.messageConvertToRedStarMessage(message);
			mRedStarMessage = mMessage;
		}else{
			ToastUtil.show(mContext, "消息为空");
		}
				
		return mRedStarMessage;
	}
	
	public RedStarMessage createTextMessage(String text){
		return createTextMessage(false,text);
	}
	
	/**
	 * Same checks and toasts as sendTextMessage, but mApi.sendMessage is never called, so the
	 * caller gets only the converted message.
	 */
	public RedStarMessage createTextMessage(boolean useEmptyTarget,String text){
		RedStarMessage mRedStarMessage = null;
		if(TextUtils.isEmpty(text)){
			return mRedStarMessage;
		}else{
			if(mCurrentLoginUser == null){
				mCurrentLoginUser = mApi.getLoginUser();		
			}
			if(mCurrentLoginUser == null){
				Toast.makeText(mContext, "用户不存在", Toast.LENGTH_SHORT).show();
				return null;
			}
		}
		TaldelorMessage message = null;
		if (chatType == 0) {
			if (mUser != null) {
				message = TaldelorMessage.createTextMessage(useEmptyTarget?new TaldelorChatTarget():mCurrentLoginUser, mUser, text);
			}else{
				Toast.makeText(mContext, "当前用户不存在", Toast.LENGTH_SHORT).show();
				return mRedStarMessage;
			}
		}else if (chatType == 1) {
			if (mRoom != null) {
				message = TaldelorMessage.createTextMessage(useEmptyTarget?new TaldelorChatTarget():mCurrentLoginUser, mRoom, text);
			}else{
				Toast.makeText(mContext, "当前聊天室不存在", Toast.LENGTH_SHORT).show();
				return mRedStarMessage;
			}
		}
		ImUtils.putExtre(mContext, message);
		if (message != null) {
			RedStarMessage mMessage = mConvert.messageConvertToRedStarMessage(message);
			mRedStarMessage = mMessage;
		}else{
			ToastUtil.show(mContext, "消息为空");
		}
				
		return mRedStarMessage;
	}
	
	public RedStarMessage sendUserDataMessage(byte[] data ,String usedata){
		return sendUserDataMessage(false, data, usedata);
	}
	
	/**
	 * data.length is passed as the payload size. usedata is attached even when empty, unlike
	 * createUserDataMessage. A missing mUser shows the same toast text as a missing login user.
	 */
	public RedStarMessage sendUserDataMessage(boolean useEmptyTarget,final byte[] data ,final String usedata){
		if(data==null)
			return null;
		if(mCurrentLoginUser == null){
			mCurrentLoginUser = mApi.getLoginUser();		
		}
		if(mCurrentLoginUser == null){
			Toast.makeText(mContext, "用户不存在", Toast.LENGTH_SHORT).show();
			return null;
		}
		TaldelorMessage message = null;
		if (chatType == 0) {
			if (mUser != null) {
				message = TaldelorMessage.createUserDataMessage(useEmptyTarget?new TaldelorChatTarget():mCurrentLoginUser, mUser, data, data.length);
			}else{
				Toast.makeText(mContext, "用户不存在", Toast.LENGTH_SHORT).show();
				return null;
			}
		}else if (chatType == 1) {
			if (mRoom != null) {
				message = TaldelorMessage.createUserDataMessage(useEmptyTarget?new TaldelorChatTarget():mCurrentLoginUser, mRoom, data, data.length);
			}else{
				Toast.makeText(mContext, "当前聊天室不存在", Toast.LENGTH_SHORT).show();
				return null;
			}
		}
		if(message == null){
			ToastUtil.show(mContext, "消息为空");
		}else{		
			message .putExtraData(usedata);
			mApi.sendMessage(message);
			return mConvert.messageConvertToRedStarMessage(message);
		}
		return null;
	}
	
	public RedStarMessage createUserDataMessage(byte[] data ,String usedata){
		return createUserDataMessage(false, data, usedata);
	}
	
	/**
	 * Builds the message like sendUserDataMessage without sending it. When usedata is null or
	 * empty it shows the "消息为空" toast and returns null, although the message was already created.
	 */
	public RedStarMessage createUserDataMessage(boolean useEmptyTarget,byte[] data ,String usedata){
		if(data==null)
			return null;
		if(mCurrentLoginUser == null){
			mCurrentLoginUser = mApi.getLoginUser();		
		}
		if(mCurrentLoginUser == null){
			Toast.makeText(mContext, "用户不存在", Toast.LENGTH_SHORT).show();
			return null;
		}
		TaldelorMessage message = null;
		if (chatType == 0) {
			if (mUser != null) {
				message = TaldelorMessage.createUserDataMessage(useEmptyTarget?new TaldelorChatTarget():mCurrentLoginUser, mUser, data, data.length);
			}else{
				Toast.makeText(mContext, "用户不存在", Toast.LENGTH_SHORT).show();
				return null;
			}
		}else if (chatType == 1) {
			if (mRoom != null) {
				message = TaldelorMessage.createUserDataMessage(useEmptyTarget?new TaldelorChatTarget():mCurrentLoginUser, mRoom, data, data.length);
			}else{
				Toast.makeText(mContext, "当前聊天室不存在", Toast.LENGTH_SHORT).show();
				return null;
			}
		}
		if(message == null||TextUtils.isEmpty(usedata)){
			ToastUtil.show(mContext, "消息为空");
		}else{		
			message.putExtraData(usedata);
			return mConvert.messageConvertToRedStarMessage(message);
		}
		return null;
	}

	public void onStartTalk(RedStarChatTargetType type){
	}
	
	public void stopTalk(){
		mApi.stopTalk();
	}
	
	public void getUserDetail(RedStarUser user , boolean isNeedDownLoad){
		// Nothing is returned here; the SDK reports the detail through the delegate's
		// onGetUserDetail.
		TaldelorUser chatUser = mConvert.getTaldelorChatUser(user);
		mApi.getUserDetail(chatUser, isNeedDownLoad);
	}
	
	public void deleteMessage(RedStarMessage message){
		// Converts the RedStar message back to an SDK message with Convert before asking the SDK
		// to delete it.
		TaldelorMessage taldelorMessage = mConvert.messageConvertToTaldelorMessage(message);
		mApi.deleteMessage(taldelorMessage);
	}
	
	public void deleteTarget(RedStarChatTarget target){
		if(mSessionList==null){
			mSessionList = mApi.getSessionList();
		}
		// Only the first session with a matching name is deleted; false is passed as the SDK's
		// second flag.
		for(TaldelorChatTarget mTarget:mSessionList){
			if(mTarget.getName().equals(target.getName())){										
				mApi.deleteSession(mTarget, false);
				break;
			}
		}
	}
	
	public int getUserState(){
		// Maps the SDK's online flag to an int through Convert.
		return mConvert.getUserState(mApi.isOnline());
	}
	
	/**
	 * Stops any recording first, then any playback.
	 */
	public void onBackPress(){
		mApi.stopTalk();
		mApi.stopPlay();
	}
	
	private Context mContext;
	
	/**
	 * Public and also set through the setter; every forwarding path checks it for null, so events
	 * that arrive before it is set are not forwarded.
	 */
	public TaldelorApiHandleCallBack mCallBack;

	public void setTaldelorApiHandleCallBack(TaldelorApiHandleCallBack callBack) {
		this.mCallBack = callBack;
	}
}
