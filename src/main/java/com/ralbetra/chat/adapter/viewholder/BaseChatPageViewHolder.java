/*
 * Binds one chat row's widgets according to its message type and runs voice-message playback
 * across rows. The constructor finds the text, image or voice widgets in the inflated row. It
 * hands custom-data messages to the subclass through setViewHolderWidget. Each voice row owns a
 * MediaPlayer and subscribes to the default EventBus. A click calls playAudio, which toggles
 * playback and posts a PlayEvent; onEvent in every subscribed voice row then either resets its
 * icon and pauses its player or, in the row holding the same message object, animates or stops.
 * registerAndUnRegisterEventBus ties unsubscribing and player release to a container leaving the
 * window.
 */
package com.ralbetra.chat.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbetra.chat.R;
import com.ralbetra.chat.bean.RedStarMessage.RedStarChatTargetType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessage;
import com.ralbetra.chat.bean.RedStarMessage.RedStarMessageType;
import com.ralbetra.chat.bean.RedStarMessage.RedStarUser;
import com.ralbetra.chat.presenter.ChatPagePresenter;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.meg7.widget.CircleImageView;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 最基类ViewHolder 信息为RedStarMessageType.RedStarMessageTypeUserData的时候交给其实现类子类来处理
 * <p>
 * 对图文语音等信息展示效果的处理由该类刷新控件
 */
public abstract class BaseChatPageViewHolder {
    /**
     * Used in the shown code only to show the toast when a voice clip cannot be played.
     */
    private Context mContext;//上下文
    /**
     * 文本聊天内容
     */
    public TextView tv;

    /**
     * 头像
     */
    public CircleImageView head_iv;
    /**
     * These widgets stay null unless the row's message type binds them: iv and iv_read_status are
     * set only for voice rows, and iv_image, pb, staus_iv and extra_data only for image rows.
     */
    public TextView tv_userId;
    public ImageView iv;
    public TextView timestamp;
    public PorterShapeImageView iv_image;
    public TextView extra_data;
    public ProgressBar pb;
    public ImageView staus_iv;
    public ImageView iv_read_status;


    public View layout_custom;
    /**
     * Click handling and onEvent read this field at call time, so setRedStarMessage changes which
     * clip plays and which events count as this row's.
     */
    private RedStarMessage mMessage;
    private RedStarUser mCurrentLoginUser;
    private List<RedStarMessage> mMessageList;
    /**
     * The animated drawable this row last started; it is not stopped explicitly but replaced when
     * the icon is reset to a static image.
     */
    AnimationDrawable voiceAnimation;
    /**
     * Per-row toggle that decides whether the next click starts or stops playback; completion, a
     * load failure or another row's event clears it.
     */
    boolean isAduioPlaying = false;
    /**
     * Each voice holder has its own player (null in other holders). playAudio resets and reuses it
     * for every clip; it is released when the list leaves the window.
     */
    public MediaPlayer mp;


    /**
     * Binds widgets by message type; any type other than image, audio, text and user data binds
     * none. For user data the abstract setViewHolderWidget is called from here, so subclass code
     * runs before the subclass constructor body and its field initializers.
     */
    public BaseChatPageViewHolder(View inflate, RedStarMessage baseMessage, RedStarUser baseCurrentLoginUser, Context baseContext
            , List<RedStarMessage> baseMessageList, int position, ChatPagePresenter baseChatPagePresenter) {
        mContext = baseContext;
        mCurrentLoginUser = baseCurrentLoginUser;
        mMessage = baseMessage;
        mMessageList = baseMessageList;

        if (baseMessage.getType() == RedStarMessageType.RedStarMessageTypeImage) {

            iv_image = (PorterShapeImageView) inflate.findViewById(R.id.iv_sendPicture);

            timestamp = (TextView) inflate.findViewById(R.id.timestamp);

            head_iv = (CircleImageView) inflate.findViewById(R.id.iv_userhead);

            tv = (TextView) inflate.findViewById(R.id.percentage);

            pb = (ProgressBar) inflate.findViewById(R.id.progressBar);

            staus_iv = (ImageView) inflate.findViewById(R.id.msg_status);

            tv_userId = (TextView) inflate.findViewById(R.id.tv_userid);

            extra_data = (TextView) inflate.findViewById(R.id.extra_data_img);


        } else if (baseMessage.getType() == RedStarMessageType.RedStarMessageTypeAudio) {
            iv = (ImageView) inflate.findViewById(R.id.iv_voice);
            head_iv = (CircleImageView) inflate.findViewById(R.id.iv_userhead);
            tv = (TextView) inflate.findViewById(R.id.tv_length);

            timestamp = (TextView) inflate.findViewById(R.id.timestamp);
            tv_userId = (TextView) inflate.findViewById(R.id.tv_userid);
            iv_read_status = (ImageView) inflate.findViewById(R.id.iv_unread_voice);
            // One player per voice row is created up front and the row subscribes right away, so
            // it receives PlayEvents from the first click in any row.
            mp = new MediaPlayer();

            //注册EventBus
            EventBus.getDefault().register(this);

            // The listener reads mMessage when tapped, not the message given to the constructor.
            iv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    playAudio(v, mMessage);
                }
            });
        } else if (baseMessage.getType() == RedStarMessageType.RedStarMessageTypeText) {

            head_iv = (CircleImageView) inflate.findViewById(R.id.iv_userhead);
            tv = (TextView) inflate.findViewById(R.id.tv_chatcontent);
            timestamp = (TextView) inflate.findViewById(R.id.timestamp);
            tv_userId = (TextView) inflate.findViewById(R.id.tv_userid);
        } else if (baseMessage.getType() == RedStarMessageType.RedStarMessageTypeUserData) {
            //自定义数据类型的消息由实现类处理
            setViewHolderWidget(baseContext, inflate, baseMessage, baseCurrentLoginUser, baseMessageList, position, baseChatPagePresenter);
        }

    }

    /**
     * 在viewGroup从窗口移除时对该ViewHolder反注册EventBus
     *
     * @param viewGroup 外面传一个viewGroup进来，监听其attach状态
     */
    public void registerAndUnRegisterEventBus(ViewGroup viewGroup) {
        // Unsubscribes and releases the player when the given group detaches. Attaching again does
        // not subscribe again, and each call adds another listener.
        viewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                //反注册
                EventBus.getDefault().unregister(BaseChatPageViewHolder.this);
                mp.release();
            }
        });
    }

    /**
     * 只有event中的message和当前ViewHolder的message一样时才按播放状态刷新，
     * 其它ViewHolder停止播放并恢复图标。
     *
     * @param event EventBus参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayEvent event) {
        // This is a reference comparison: two distinct RedStarMessage objects with the same id
        // count as different, so that row is treated as another row and reset.
        if (event.message != mMessage) {
            if (getDirect(mMessage) == 1) {
                iv.setImageResource(R.drawable.im_voice_playing_f4);
            } else {
                iv.setImageResource(R.drawable.imsale_voice_playing_f4);

            }
            // Pause rather than stop; a later click in that row still starts over, because
            // playAudio resets the player before setting the source again.
            if (mp.isPlaying()) {
                mp.pause();
            }
            isAduioPlaying = false;
        } else {
            // When a row posts from a click on the main thread, EventBus's MAIN mode delivers this
            // synchronously, so the posting row runs this branch before playAudio continues.
            if (event.status == PlayEvent.PlayStatus.STARTED) {
                if (getDirect(mMessage) == 1) {
                    iv.setImageResource(R.drawable.voice_from_icon);
                } else {
                    iv.setImageResource(R.drawable.voice_to_icon);

                }
                // The animation comes from the posting holder's icon; when this row posted, that
                // is its own icon, just set above.
                voiceAnimation = (AnimationDrawable) event.holder.iv.getDrawable();
                voiceAnimation.start();
            } else {
                if (getDirect(mMessage) == 1) {
                    iv.setImageResource(R.drawable.im_voice_playing_f4);
                } else {
                    iv.setImageResource(R.drawable.imsale_voice_playing_f4);

                }
                // After a natural completion the player has already stopped, so this stop only
                // acts when the user stops a clip mid-play.
                if (mp.isPlaying()) {
                    mp.stop();
                }
            }
        }
    }

    /**
     * Example: a customer-service sender whose id differs from the logged-in user's gives 1 (left,
     * im_voice_playing_f4 icon); any other sender whose name equals the logged-in user's name
     * gives 0 (right).
     */
    private int getDirect(RedStarMessage message) {
        //0表示右边，1表示左边
        int direct = 0;
        if (message.getSender().getType() == RedStarChatTargetType.RedStarTargetTypeCustomerService) {
            if (message.getSender().getId() != mCurrentLoginUser.getId()) {
                //客服
                direct = 1;
            }
        } else if (!message.getSender().getName().equals(mCurrentLoginUser.getName())) {
            //客服之外的用户按名称判断
            direct = 1;
        }
        return direct;
    }

    /**
     * Clears the unread mark, stops this row's player, then either stops playback or starts the
     * clip, announcing each change with a PlayEvent.
     */
    public void playAudio(View v, final RedStarMessage message) {
        // The key is the message id as text; the value "unRead" marks a voice message not yet
        // played, and a missing key yields the empty default.
        String val = Hawk.get(String.valueOf(message.getId()), "");
        if (!TextUtils.isEmpty(val)) {
            if ("unRead".equals(val)) {
                // 隐藏自己未播放这条语音消息的标志
                iv_read_status.setVisibility(View.GONE);
                Hawk.delete(String.valueOf(message.getId()));

            }
        }
        // Stopped before toggling, so a second click silences the clip before the FINISHED event
        // goes out.
        if (mp.isPlaying()) {
            mp.stop();
        }
        // A true flag means this click is a stop request.
        if (isAduioPlaying) {
            isAduioPlaying = false;
            EventBus.getDefault().post(new PlayEvent(message, PlayEvent.PlayStatus.FINISHED, this, mp));
            if (getDirect(message) == 1) {
                ((ImageView) v).setImageResource(R.drawable.im_voice_playing_f4);
            } else {
                ((ImageView) v).setImageResource(R.drawable.imsale_voice_playing_f4);
            }
        } else {
            // Posting first makes every other voice row reset its icon and pause its player before
            // this row's clip starts.
            EventBus.getDefault().post(new PlayEvent(message, PlayEvent.PlayStatus.STARTED, this, mp));
            isAduioPlaying = true;
            if (getDirect(mMessage) == 1) {
                ((ImageView) v).setImageResource(R.drawable.voice_from_icon);
            } else {
                ((ImageView) v).setImageResource(R.drawable.voice_to_icon);

            }
            // The cast works only if the from/to voice icons set just above are animation
            // drawables.
            voiceAnimation = (AnimationDrawable) ((ImageView) v).getDrawable();
            voiceAnimation.start();
            try {

                // reset returns the reused player to idle so a new source can be set after an
                // earlier clip; prepare blocks until the file is ready, so start may follow at
                // once.
                mp.reset();
                mp.setDataSource(message.getMedia().getPath());
                mp.prepare();
                mp.start();
                // The listener is set on each play; it clears the flag and posts FINISHED, which
                // restores this row's static icon through onEvent.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isAduioPlaying = false;
                        EventBus.getDefault().post(new PlayEvent(message, PlayEvent.PlayStatus.FINISHED, BaseChatPageViewHolder.this, mp));
                    }
                });
            } catch (IOException e) {
                // On failure the icon and flag go back to idle, but STARTED has already been
                // posted, so the other rows have already paused.
                e.printStackTrace();
                isAduioPlaying = false;
                if (getDirect(message) == 1) {
                    ((ImageView) v).setImageResource(R.drawable.im_voice_playing_f4);
                } else {
                    ((ImageView) v).setImageResource(R.drawable.imsale_voice_playing_f4);

                }
                Toast.makeText(mContext, "语音异常，不能播放", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 提供给实现类设置view的widget
     */
    public abstract void setViewHolderWidget(Context baseContext, View inflate, RedStarMessage baseMessage, RedStarUser baseCurrentLoginUser
            , List<RedStarMessage> baseMessageList, int position, ChatPagePresenter baseChatPagePresenter);

    /**
     * The widgets bound by the constructor are not touched; only the message used for clicks and
     * for matching events changes.
     */
    public void setRedStarMessage(RedStarMessage baseMessage) {
        mMessage = baseMessage;
    }
}
