/*
 * Builds chat messages through static factories on top of a private constructor that stamps the
 * creation time. Every factory starts from createMessage, which sets only the receiver, and then
 * adds a sender, a type and, for most kinds, a media object. Image and voice messages point at a
 * file already on the device, so their media is marked downloaded at once. User-data messages keep
 * a copy of the caller's bytes in userData, and their media records only the kind.
 */
package com.taldelor.api;

import java.io.Serializable;

/**
 * One chat message. id is the server's id (0 until the server has taken the message), dbId the
 * local store's id (0 until the message is stored), date in seconds since the epoch.
 */
public class TaldelorMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private long dbId;
    private long id;
    private long date;
    private TaldelorMessageType type;
    /**
     * Every new message starts as Created; none of the factories here change it.
     */
    private TaldelorMessageStatus status = TaldelorMessageStatus.TaldelorMessageStatusCreated;
    private TaldelorChatTarget sender;
    private TaldelorChatTarget receiver;
    /**
     * Empty rather than null by default; createTextMessage also turns a null text into empty, but
     * setText stores whatever it is given.
     */
    private String text = "";
    private TaldelorMedia media;
    private byte[] userData;
    private String extraData;

    /**
     * Private, so messages come only from the factories. date is the creation time cut to whole
     * seconds: 1,700,000,000,999 ms gives 1,700,000,000.
     */
    private TaldelorMessage() {
        this.date = System.currentTimeMillis() / 1000;
    }

    /**
     * An empty message for receiver; the caller fills in the rest.
     */
    public static TaldelorMessage createMessage(TaldelorChatTarget receiver) {
        // Sender, type and media stay null here, so a message made only this way has no kind until
        // the caller sets one.
        TaldelorMessage message = new TaldelorMessage();
        message.receiver = receiver;
        return message;
    }

    public static TaldelorMessage createTextMessage(TaldelorChatTarget sender, TaldelorChatTarget receiver, String text) {
        TaldelorMessage message = createMessage(receiver);
        message.sender = sender;
        message.type = TaldelorMessageType.TaldelorMessageTypeText;
        message.text = text == null ? "" : text;
        return message;
    }

    /**
     * A message carrying the first length bytes of data (the app's own payload).
     */
    public static TaldelorMessage createUserDataMessage(TaldelorChatTarget sender, TaldelorChatTarget receiver, byte[] data, int length) {
        TaldelorMessage message = createMessage(receiver);
        message.sender = sender;
        message.type = TaldelorMessageType.TaldelorMessageTypeUserData;
        // At most data.length bytes are copied, so a length past the end does not overflow: length
        // 10 with a 4-byte array copies 4. A negative length makes the allocation throw
        // NegativeArraySizeException, and a null data throws NullPointerException. Because this is
        // a copy, later changes to the caller's array do not reach the message.
        byte[] copy = new byte[Math.min(length, data.length)];
        System.arraycopy(data, 0, copy, 0, copy.length);
        message.userData = copy;
        // The media records only the kind; it has no url or path because the payload is in
        // userData.
        TaldelorMedia media = new TaldelorMedia();
        media.setType(TaldelorMediaType.TaldelorMediaTypeUserData);
        message.media = media;
        return message;
    }

    /**
     * A picture message for the image file at path.
     */
    public static TaldelorMessage createImageMessage(TaldelorChatTarget sender, TaldelorChatTarget receiver, String path) {
        TaldelorMessage message = createMessage(receiver);
        message.sender = sender;
        message.type = TaldelorMessageType.TaldelorMessageTypeImage;
        TaldelorMedia media = new TaldelorMedia();
        media.setType(TaldelorMediaType.TaldelorMediaTypeImage);
        media.setPath(path);
        // pathEx matches path because the local file is itself the original.
        media.setPathEx(path);
        // The file is already on the device, so there is nothing to fetch.
        media.setStatus(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOADED);
        message.media = media;
        return message;
    }

    /**
     * A voice message for the recording at path, duration in milliseconds.
     */
    static TaldelorMessage createAudioMessage(TaldelorChatTarget sender, TaldelorChatTarget receiver, String path, int duration) {
        // Package-private, so only code in com.taldelor.api can make voice messages.
        TaldelorMessage message = createMessage(receiver);
        message.sender = sender;
        message.type = TaldelorMessageType.TaldelorMessageTypeAudio;
        TaldelorMedia media = new TaldelorMedia();
        media.setType(TaldelorMediaType.TaldelorMediaTypeAudio);
        media.setPath(path);
        media.setPathEx(path);
        // Duration is in milliseconds, as the media keeps it for audio.
        media.setDuration(duration);
        media.setStatus(TaldelorMediaStatus.MEDIA_STATUS_DOWNLOADED);
        message.media = media;
        return message;
    }

    public long getDbId() {
        return dbId;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public TaldelorMessageType getType() {
        return type;
    }

    public void setType(TaldelorMessageType type) {
        this.type = type;
    }

    public TaldelorMessageStatus getStatus() {
        return status;
    }

    public void setStatus(TaldelorMessageStatus status) {
        this.status = status;
    }

    public TaldelorChatTarget getSender() {
        return sender;
    }

    public void setSender(TaldelorChatTarget sender) {
        this.sender = sender;
    }

    /**
     * There is no setter, so the receiver is fixed by the factory that built the message.
     */
    public TaldelorChatTarget getReceiver() {
        return receiver;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TaldelorMedia getMedia() {
        return media;
    }

    public void setMedia(TaldelorMedia media) {
        this.media = media;
    }

    /**
     * Returns the stored array itself, so changes made to it show in the message.
     */
    public byte[] getUserData() {
        return userData;
    }

    /**
     * Stores the array as given, without the copy createUserDataMessage makes, so later changes by
     * the caller show in the message.
     */
    public void putUserData(byte[] userData) {
        this.userData = userData;
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     * Attaches the app's extra string (JSON) to the message, replacing any earlier one.
     */
    public void putExtraData(String extraData) {
        this.extraData = extraData;
    }
}
