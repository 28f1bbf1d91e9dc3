/*
 * Runs one audio or video call with a single other user through the shared TaldelorAPI instance.
 * onCreate reads the call type, the target user and a video flag from the launching intent,
 * registers the delegate, sets up the views and, for an outgoing call, starts calling the target.
 * The delegate then updates the screen as the API reports connection, errors, call events and
 * video streams. The buttons accept, hang up or swap the local and remote video panes. The target
 * and hasVideo fields are shared by all of these handlers, and every route through finish also
 * ends the call.
 */
package com.ralbetra.chat.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbetra.chat.R;
import com.taldelor.api.CallEvent;
import com.taldelor.api.TaldelorAPI;
import com.taldelor.api.TaldelorDelegate;
import com.taldelor.api.TaldelorUser;

public class VoiceChatActivity extends Activity{
	/**
	 * 打电话的类型
	 */
	public static final int TYPE_CALL = 100;
	/**
	 * 接受别人的电话
	 */
	public static final int TYPE_RECEIVE_CALL = 101;
	
	/**
	 * Singleton shared with the rest of the app; the delegate is added to it in onCreate and
	 * removed in onDestroy.
	 */
	TaldelorAPI api = TaldelorAPI.getInstance();
	/**
	 * Other party of the call, passed to every call, accept and end request.
	 */
	TaldelorUser target;
	
	TaldelorDelegate delegate = new TaldelorDelegate(){
		public void onConnected(TaldelorUser user) {
			tvStatus.setVisibility(View.INVISIBLE);
			if(!hasVideo){
				chronometer.setVisibility(View.VISIBLE);
				// Setting the base to the current elapsed time makes the timer count from zero at
				// the moment of connection.
				chronometer.setBase(SystemClock.elapsedRealtime());
				chronometer.start();
			}else{
				tvQiehuanshipin.setVisibility(View.VISIBLE);
				rlAccept.setVisibility(View.VISIBLE);
				
				// A transparent background lets the video views behind the layout show through.
				llAll.setBackgroundColor(Color.TRANSPARENT); 
				tvShipinTime.setVisibility(View.VISIBLE);
				tvShipinTime.setBase(SystemClock.elapsedRealtime());
				tvShipinTime.start();
				
				ivIcon.setVisibility(View.GONE);
				tvNickName.setVisibility(View.GONE);
			}
			
		};
		
		public void onError(String err) {
			Log.e("VoiceChatActivity", "onError---  " + err);
			tvStatus.setText("出错了！" + err);
		};
		
		public void onCallEvent(TaldelorUser user, CallEvent event) {
			// A non-null endMessage means the call is over, so a toast is shown and the screen closes.
			// CALL_ACCEPTED and USER_IGNORED leave it open.
			String endMessage = null;
			switch(event) {
				//对方挂断
				case CALL_ENDED:
					endMessage = "对方已挂断";
					break;
				case CALL_ACCEPTED:
					tvStatus.setText("正在建立连接");
					break;
				case USER_BUSY:
					endMessage = "对方正忙";
					break;
				case USER_IGNORED:
					// Falls back to the account name when the nickname is null or empty.
					String name = TextUtils.isEmpty(user.getNickname()) ? user.getName() : user.getNickname();
					Toast.makeText(VoiceChatActivity.this, "用户" + name + "被忽略", Toast.LENGTH_SHORT).show();
					break;
				case USER_NOT_RESPOND:
					endMessage = "对方无应答";
					break;
				case USER_OFFLINE:
					endMessage = "对方不在线";
					break;
			}
			if(endMessage != null) {
				Toast.makeText(VoiceChatActivity.this, endMessage, Toast.LENGTH_SHORT).show();
				finish();
			}
		};
		
		public void onReceiveLocalVideo() {
			api.setLocalVideoView(localView);
		};
		
		public void onReceiveRemoteVideo() {
			api.setRemoteVideoView(remoteView);
		};
		
		@Override
		public void onReceiveCall(TaldelorUser user, boolean audioOnly) {
			
		}
	};
	ImageView ivIcon;
	TextView tvNickName;
	TextView tvStatus;
	Chronometer chronometer;
	/**
	 * 音视频使用的聊天时间计时
	 */
	Chronometer tvShipinTime;
	TextView tvDeny;
	TextView tvAccept;
	TextView tvQiehuanshipin;
	LinearLayout localView;
	LinearLayout remoteView;
	RelativeLayout rlAccept;
	boolean hasVideo;
	LinearLayout llAll;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_call);
		api.addListener(delegate);
		
		// A missing type extra is treated as an outgoing call.
		int type = getIntent().getIntExtra("type", TYPE_CALL);
		target = (TaldelorUser) getIntent().getSerializableExtra("user");
		hasVideo = getIntent().getBooleanExtra("video", false);
		
		ivIcon = (ImageView) findViewById(R.id.iv_icon);
		tvNickName = (TextView) findViewById(R.id.tv_nick_name);
		tvStatus = (TextView) findViewById(R.id.tv_status);
		chronometer = (Chronometer) findViewById(R.id.chronometer);
		llAll = (LinearLayout) findViewById(R.id.ll_all);
		tvShipinTime = (Chronometer) findViewById(R.id.tv_shipin_time);
		tvDeny = (TextView) findViewById(R.id.tv_deny);
		tvAccept = (TextView) findViewById(R.id.tv_accept);
		tvQiehuanshipin = (TextView) findViewById(R.id.tv_qiehuanshipin);
		rlAccept = (RelativeLayout) findViewById(R.id.rl_accept);
		
		tvDeny.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stops whichever timer onConnected started for this call mode.
				if(hasVideo){
					tvShipinTime.stop();
				}else{
					chronometer.stop();
				}
				
				api.endCall(target);
				finish();
			}
		});
		
		tvAccept.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				api.acceptCall(target); 
				tvStatus.setText("正在等待对方接收邀请...");
				// Audio calls drop the whole accept row; video calls keep it but hide only the
				// accept button and reveal the remote pane.
				if(!hasVideo){
					rlAccept.setVisibility(View.GONE);
				}else{
					tvAccept.setVisibility(View.GONE);
					remoteView.setVisibility(View.VISIBLE);
				}
				
				tvDeny.setText("取消");
				
			}
		});
		
		tvQiehuanshipin.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// isShown also checks ancestors, so the local pane is brought up whenever it is
				// not actually on screen; otherwise the panes swap back.
				if(!localView.isShown()){
					localView.setVisibility(View.VISIBLE);
					remoteView.setVisibility(View.GONE);
				}else{
					localView.setVisibility(View.GONE);
					remoteView.setVisibility(View.VISIBLE);
				}
				
			}
		});
		localView = (LinearLayout) findViewById(R.id.local_view);
		remoteView = (LinearLayout) findViewById(R.id.remote_view);
		if(!hasVideo){
			api.setLocalAudioEnabled(true);
			remoteView.setVisibility(View.GONE);
		}
		if(hasVideo){
			api.setLocalVideoEnabled(true);
			if(type == TYPE_CALL){
				// INVISIBLE rather than GONE keeps the accept button's space in the layout for an
				// outgoing video call.
				tvAccept.setVisibility(View.INVISIBLE);
				tvDeny.setText("取消");
			}
		}
		if(type == TYPE_CALL) {
			api.callUser(target, hasVideo);
			tvStatus.setText("正在呼叫" + target.getNickname() + "...");
			if(hasVideo){
				tvQiehuanshipin.setVisibility(View.VISIBLE);
				rlAccept.setVisibility(View.GONE);
			}else{
				rlAccept.setVisibility(View.GONE);
			}
			tvDeny.setText("取消");
			
		} else if(type == TYPE_RECEIVE_CALL) {
			tvStatus.setText(target.getNickname() + "正在呼叫你...");
			
		}
	}
	
	@Override
	protected void onDestroy() {
		// Removing the listener stops the API from calling back into this activity's views after
		// it is destroyed.
		api.removeListener(delegate);
		super.onDestroy();
	}
	
	@Override
	public void finish() {
		super.finish();
		// Ending the call here means the deny button, an ending call event and any other finish
		// path all hang up the target.
		api.endCall(target);
	}
	
	@Override
	public void onBackPressed() {
		// The default back handling finishes the activity, so endCall runs there as well as on the
		// next line.
		super.onBackPressed();
		api.endCall(target);
	}
}
