/*
 * Turns chat-log records from the server into message view models. Each record is rebuilt as an
 * EMMessage of the matching kind. The mapper then sets its direction, sender, recipient, avatar,
 * time and status, and passes it to ChatMapper to fill the view model. Call setConversationId, and
 * setDefaultAvatar if needed, before mapping, because every message's recipient and direction are
 * taken from those fields. Media messages point at a local cache path right away, and a background
 * thread downloads the file only when it is absent, so a message can reference a file that is
 * still being written.
 */
package com.ralbetra.im.mapper;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.ralbetra.im.UserInfoManager;
import com.ralbetra.im.bean.BaseMessageBean;
import com.ralbetra.im.bean.ChatLogBean;
import com.ralbetra.im.bean.IMUserLikeBean;
import com.ralbetra.im.easeui.ImManager;
import com.ralbetra.im.viewmodel.ItemMessageViewModel;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.PathUtil;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.xf.utils.FileUtils;
import com.mmall.jz.xf.utils.JsonUtil;

import java.io.File;

/**
 * 聊天记录映射
 */

public class ChatHistoryMapper extends ModelMapper<ItemMessageViewModel, ChatLogBean> {

    /**
     * Delegate that does the final copy of EMMessage data into the view model; every mapping ends
     * here.
     */
    public ChatMapper chatMapper = new ChatMapper();
    /**
     * Avatar used for incoming messages whose record carries no sender avatar.
     */
    public String defaultAvatar = "";
    /**
     * Id of the other party; it decides direction and is used as the recipient of every created
     * message.
     */
    public String conversationId = "";

    public ChatHistoryMapper() {

    }

    public void setDefaultAvatar(String defaultAvatar) {
        this.defaultAvatar = defaultAvatar;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public ItemMessageViewModel mapper(ChatLogBean source, int index) {
        // The index is ignored; each record gets a fresh view model.
        return mapper(new ItemMessageViewModel(), source);
    }

    @Override
    public ItemMessageViewModel mapper(final ItemMessageViewModel target, ChatLogBean source) {
        // A null record returns the target untouched, without going through chatMapper.
        if (source == null) {
            return target;
        }
        EMMessage eMMessage = null;
        // If the record was addressed to the other party, the current user sent it; otherwise it
        // was received.
        boolean isOutgoing = conversationId.equals(source.getTo());//接收者是否为会话对方
        if("txt".equals(source.getType())){
            eMMessage = EMMessage.createTxtSendMessage(source.getMsg(), conversationId);
        }else if("audio".equals(source.getType())){
            eMMessage = createVoiceMessage(source);
        }else if("video".equals(source.getType())){
            eMMessage = createVideoMessage(source);
        }else if("img".equals(source.getType())){
            eMMessage = createImageMessage(source);
        }else if("file".equals(source.getType())){
            eMMessage = createFileMessage(source);
        }else if("loc".equals(source.getType())){
            eMMessage = createLocationMessage(source);
        }else if("custom".equals(source.getType())){
            eMMessage = createCustomMessage(source);
        }
        // Record types not listed above leave eMMessage null, and that null is still passed on to
        // chatMapper.
        if(eMMessage != null){
            if(isOutgoing){
                eMMessage.setFrom(UserInfoManager.getUserId());
                eMMessage.setTo(conversationId);
                eMMessage.setDirection(EMMessage.Direct.SEND);
                if(TextUtils.isEmpty(source.getFromAvatar())){
                    // An outgoing record with no avatar falls back to the IM manager's user id,
                    // not to defaultAvatar.
                    target.setUserAvatar(ImManager.getInstance().getUserId());
                }else{
                    target.setUserAvatar(source.getFromAvatar());
                }
            }else{
                eMMessage.setFrom(conversationId);
                eMMessage.setTo(UserInfoManager.getUserId());
                eMMessage.setDirection(EMMessage.Direct.RECEIVE);
                if(TextUtils.isEmpty(source.getFromAvatar())){
                    target.setUserAvatar(defaultAvatar);
                }else{
                    target.setUserAvatar(source.getFromAvatar());
                }
            }
            // Keeps the server timestamp and marks the rebuilt message as successfully sent rather
            // than pending.
            eMMessage.setMsgTime(source.getTimestamp());
            eMMessage.setStatus(EMMessage.Status.SUCCESS);
        }

        return chatMapper.mapper(target,eMMessage);
    }

    private EMMessage createCustomMessage(ChatLogBean bean) {

        if (bean != null) {
            EMMessage currMessage = null;
            String contentStr = bean.getMsg();
            // Drops any text before the first brace so only the JSON part is parsed; with no
            // brace, indexOf gives -1 and Math.max keeps the whole string.
            int startIndex = contentStr.indexOf("{");
            contentStr = contentStr.substring(Math.max(startIndex, 0));
            BaseMessageBean baseMessageBean = JsonUtil.fromJsonString(contentStr, BaseMessageBean.class);
            // Type 18 is the like-reminder case. Its reminder string becomes the plain text body.
            if (baseMessageBean != null && baseMessageBean.getType() == 18) {
                //点赞提醒消息，以文本显示提醒内容
                IMUserLikeBean userLikeBean = baseMessageBean.getBean(IMUserLikeBean.class);
                contentStr = userLikeBean.getReminder();
                currMessage = EMMessage.createTxtSendMessage(contentStr, conversationId);
            } else {
                // For any other custom type, including an unparsable one, the body is a single
                // space and the re-serialized JSON is carried in the extraText attribute.
                String realContentStr = new Gson().toJson(baseMessageBean);
                currMessage = EMMessage.createTxtSendMessage(" ", conversationId);
                currMessage.setAttribute("extraText", realContentStr);//扩展字段存放json字符串
            }
            return currMessage;
        }

        return null;
    }

    /**
     * 创建文件发送消息
     */
    private EMMessage createFileMessage(final ChatLogBean chatLogBean) {

        final String fileDir = PathUtil.getInstance().getFilePath().getPath() + "/";
        // Only the last path segment of the server file name is used, so the local file stays
        // directly inside the file cache directory.
        final String fileName = baseName(chatLogBean.getFilename());
        final File file = new File(fileDir + fileName);
        if (!file.exists()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileUtils.downloadFile(chatLogBean.getUrl(), fileDir, fileName, false);
                }
            }).start();
        }

        // The message is built on the local path at once, whether or not the download has
        // finished.
        return EMMessage.createFileSendMessage(file.getPath(), conversationId);
    }

    /**
     * 取文件名中的最后一段，不含目录部分
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        // Backslashes are treated as separators first, so "a\\b\\c.pdf" gives "c.pdf".
        String base = new File(name.replace('\\', '/')).getName();
        // "." or ".." would point at the directory itself or its parent, so these become "_".
        if (".".equals(base) || "..".equals(base)) {
            return "_";
        }
        return base;
    }

    /**
     * 创建地址定位发送消息
     *
     * @param bean
     * @return
     */
    private EMMessage createLocationMessage(final ChatLogBean bean) {

        // Latitude, longitude and address are taken from the record as they are, with no check.
        return EMMessage.createLocationSendMessage(bean.getLat(), bean.getLng(), bean.getAddr(), conversationId);
    }

    /**
     * 获取音频文件时长
     *
     * @param mUrl 音频地址
     * @return 时长，失败时为0
     */
    private int getAudioDuration(String mUrl) {

        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(mUrl);
            // prepare() is synchronous, so for a remote URL this call blocks the calling thread
            // until the media is readable.
            mediaPlayer.prepare();
            return mediaPlayer.getDuration();
        } catch (Exception e) {
            // Any failure while opening or preparing yields 0, which the caller treats as an
            // unknown length.
            return 0;
        } finally {
            if (mediaPlayer != null) {
                // Released in every case, including after a successful return, so no player
                // instance is left open.
                mediaPlayer.release();
            }
        }
    }

    /**
     * 创建音频发送消息
     *
     * @param chatLogBean
     * @return
     */
    private EMMessage createVoiceMessage(final ChatLogBean chatLogBean) {
        int len = chatLogBean.getLength();
        // A stored length of 0 makes the method probe the audio itself; if that probe also fails,
        // len stays 0.
        if (len == 0) {//长度为0，用播放器获取长度
            len = getAudioDuration(chatLogBean.getFastDFSUrl());
        }
        final boolean getLen = len == 0;//true需要获取长度，false不需要获取长度
        final String voiceDir = PathUtil.getInstance().getVoicePath().getPath() + "/";
        // The cache file name is the last segment of the FastDFS URL, so two records with the same
        // URL share one cached file.
        final File voice = new File(voiceDir + new File(chatLogBean.getFastDFSUrl()).getName());//FastDFS路径文件名
        if (!voice.exists()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileUtils.downloadFile(chatLogBean.getFastDFSUrl(), voiceDir, voice.getName(), getLen);
                }
            }).start();
        }

        return EMMessage.createVoiceSendMessage(voice.getPath(), len, conversationId);
    }

    /**
     * 创建图片发送消息
     *
     * @param chatLogBean
     * @return
     */
    private EMMessage createImageMessage(final ChatLogBean chatLogBean) {
        if (chatLogBean == null) {
            return null;
        }

        final String imageDir = PathUtil.getInstance().getImagePath().getPath() + "/";
        // The image is cached under the last segment of its URL. The false argument to
        // createImageSendMessage asks for the image to be sent compressed rather than as the
        // original file.
        final File image = new File(imageDir + new File(chatLogBean.getUrl()).getName());
        if (!image.exists()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileUtils.downloadFile(chatLogBean.getUrl(), imageDir, image.getName(), false);
                }
            }).start();
        }

        return EMMessage.createImageSendMessage(image.getPath(), false, conversationId);
    }

    /**
     * 创建视频发送消息
     *
     * @param chatLogBean
     * @return
     */
    private EMMessage createVideoMessage(final ChatLogBean chatLogBean) {

        int len = chatLogBean.getLength();
        final String videoDir = PathUtil.getInstance().getVideoPath().getPath() + "/";
        // Unlike the thumbnail, the video file is named from the record's file name, cleaned by
        // baseName, not from its URL.
        final String videoName = baseName(chatLogBean.getFilename());
        final File video = new File(videoDir + videoName);
        if (!video.exists()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileUtils.downloadFile(chatLogBean.getUrl(), videoDir, videoName, false);
                }
            }).start();
        }
        // The thumbnail goes to the image cache directory and downloads on its own thread,
        // separate from the video download.
        final String thumDir = PathUtil.getInstance().getImagePath().getPath() + "/";
        final File thumbnail = new File(thumDir + new File(chatLogBean.getFastDFSThumbUrl()).getName());//FastDFS路径文件名
        if (!thumbnail.exists()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileUtils.downloadFile(chatLogBean.getFastDFSThumbUrl(), thumDir, thumbnail.getName(), false);
                }
            }).start();
        }

        // Absolute paths are passed here, while the other media builders pass getPath().
        return EMMessage.createVideoSendMessage(video.getAbsolutePath(), thumbnail.getAbsolutePath(), len, conversationId);
    }

}
