/*
 * Describes one chat row for data binding. Shared fields (time, avatar, text, the IM message and
 * its send status) sit on the item, and each message kind has a nested view model holding only
 * what its layout shows. ChatMapper creates or fills the item, sets the row type and at most one
 * nested view model, while the status view model is created with the item and only written into.
 * Time and avatar are observable so bound views update when they are set; the remaining fields are
 * plain values read when the row binds.
 */
package com.ralbetra.im.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.hyphenate.chat.EMMessage;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 聊天页中一条消息的视图数据；行布局按消息种类读取其中对应的子视图数据
 */
public class ItemMessageViewModel extends XItemViewModel {

    /**
     * 消息时间
     */
    public final ObservableField<String> timeStamp = new ObservableField<>();
    /**
     * 头像
     */
    public final ObservableField<String> userAvatar = new ObservableField<>();
    /**
     * 是否显示时间（与上一条间隔较长时显示）
     */
    public boolean showTimeStamp;
    /**
     * 文本内容
     */
    public String textMessage;
    /**
     * 对应的IM消息
     */
    public EMMessage message;

    /**
     * ChatMapper sets at most one of these per mapping, the one matching the row type it chooses;
     * layouts read the one matching their row.
     */
    public ImageMessageViewModel imageMessageViewModel;
    public VoiceViewModel voiceViewModel;
    public VideoViewModel videoViewModel;
    public FileViewModel fileViewModel;
    public GoodsViewModel goodsViewModel;
    public OrderViewModel orderViewModel;
    public CouponViewModel couponViewModel;
    public SwitchGuideViewModel switchGuideViewModel;
    public SysWelWordsMessageViewModel imSysWelWordsViewModel;
    /**
     * Created with the item and never replaced, so bindings can hold it while the mapper updates
     * its flags.
     */
    public final MessageStatusViewModel messageStatusViewModel = new MessageStatusViewModel();

    public boolean isShowTimeStamp() {
        return showTimeStamp;
    }

    /**
     * Stored in a plain field rather than an observable, unlike timeStamp and userAvatar.
     */
    public void setShowTimeStamp(boolean showTimeStamp) {
        this.showTimeStamp = showTimeStamp;
    }

    /**
     * Goes through the observable, so a bound avatar view refreshes.
     */
    public void setUserAvatar(String avatar) {
        userAvatar.set(avatar);
    }

    public String getTextMessage() {
        return textMessage;
    }

    public EMMessage getMessage() {
        return message;
    }

    public ImageMessageViewModel getImageMessageViewModel() {
        return imageMessageViewModel;
    }

    public VoiceViewModel getVoiceViewModel() {
        return voiceViewModel;
    }

    public VideoViewModel getVideoViewModel() {
        return videoViewModel;
    }

    public FileViewModel getFileViewModel() {
        return fileViewModel;
    }

    public GoodsViewModel getGoodsViewModel() {
        return goodsViewModel;
    }

    public OrderViewModel getOrderViewModel() {
        return orderViewModel;
    }

    public CouponViewModel getCouponViewModel() {
        return couponViewModel;
    }

    public SwitchGuideViewModel getSwitchGuideViewModel() {
        return switchGuideViewModel;
    }

    public SysWelWordsMessageViewModel getImSysWelWordsViewModel() {
        return imSysWelWordsViewModel;
    }

    public MessageStatusViewModel getMessageStatusViewModel() {
        return messageStatusViewModel;
    }

    /**
     * Equality covers the parent's state, the time flag, the current time and avatar values, the
     * text and the IM message; the nested view models and the send status are left out, so two
     * items differing only there compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        ItemMessageViewModel that = (ItemMessageViewModel) o;
        return showTimeStamp == that.showTimeStamp
                && Objects.equals(timeStamp.get(), that.timeStamp.get())
                && Objects.equals(userAvatar.get(), that.userAvatar.get())
                && Objects.equals(textMessage, that.textMessage)
                && Objects.equals(message, that.message);
    }

    /**
     * Built from the same fields as equals; it reads the observable values at call time, so
     * setting the time or avatar changes the hash of an item already held in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), showTimeStamp, timeStamp.get(), userAvatar.get(), textMessage, message);
    }

    /**
     * 图片消息
     */
    public static class ImageMessageViewModel {
        public String thumbnailLocalPath;
        public String thumbnailRemoteUrl;
        /**
         * Both start at 0 and hold the image size once mapImage has run.
         */
        public final ObservableField<Integer> width = new ObservableField<>(0);
        public final ObservableField<Integer> height = new ObservableField<>(0);

        public ObservableField<Integer> getWidth() {
            return width;
        }

        public ObservableField<Integer> getHeight() {
            return height;
        }
    }

    /**
     * 语音消息
     */
    public static class VoiceViewModel {
        /**
         * 时长文字，如 5"
         */
        public String length;
        /**
         * Taken from the message's listened flag when mapped.
         */
        public final ObservableBoolean isListened = new ObservableBoolean();
    }

    /**
     * 视频消息
     */
    public static class VideoViewModel {
        public String localThumb;
        public String remoteThumb;
        /**
         * 时长（秒）
         */
        public int duration;
        public final ObservableBoolean isDowning = new ObservableBoolean();

        /**
         * Minutes and seconds with two digits each and no hours: 125 gives 02:05 and 3725 gives
         * 62:05.
         */
        public String getDurationText() {
            return String.format(java.util.Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60);
        }
    }

    /**
     * 文件消息
     */
    public static class FileViewModel {
        public String fileName;
        public String fileSize;
        /**
         * ChatMapper always sets the default image drawable here.
         */
        public int imageResId;
        /**
         * One of the two status strings chosen from the download status in ChatMapper.
         */
        public String state;
    }

    /**
     * 商品消息
     */
    public static class GoodsViewModel {
        public String imageUrl;
        public String merchandiseName;
        public String merchandisePrice;
    }

    /**
     * 订单消息
     */
    public static class OrderViewModel {
        public String createDate;
        public String imgUrl;
        public String payableAmount;
        public String serialNumber;
    }

    /**
     * 优惠券消息
     */
    public static class CouponViewModel {
        public String couponName;
        public String couponSubName;
        /**
         * Already formatted by ChatMapper as the validity label followed by start and end dates.
         */
        public String dateStr;
    }

    /**
     * 切换导购消息
     */
    public static class SwitchGuideViewModel {
        public String imageUrl;
        public String merchandiseName;
        public String merchandisePrice;
    }

    /**
     * 系统欢迎语消息，可附带推荐商品
     */
    public static class SysWelWordsMessageViewModel {
        public String sysWordsStr;
        /**
         * Filled by ChatMapper from the payload's goods array; it stays empty when that array is
         * missing.
         */
        public final List<ItemSysWelWordsMessageViewModel> goods = new ArrayList<>();

        /**
         * True once ChatMapper has added at least one recommended item.
         */
        public boolean hasGoods() {
            return !goods.isEmpty();
        }

        /**
         * 欢迎语中的一个商品
         */
        public static class ItemSysWelWordsMessageViewModel {
            public String imageUrl;
            public String merchandiseName;
            public String merchandisePrice;
        }
    }

    /**
     * 发送状态
     */
    public static class MessageStatusViewModel {
        /**
         * Shown only for a sent message still in progress.
         */
        public final ObservableBoolean isLoadShow = new ObservableBoolean();
        /**
         * Shown only for a sent message that failed.
         */
        public final ObservableBoolean isMsgStatusShow = new ObservableBoolean();
        /**
         * Send progress as text with a percent sign, e.g. "45%".
         */
        public final ObservableField<String> progress = new ObservableField<>();
    }
}
