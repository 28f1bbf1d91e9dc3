/*
 * Implements a check-box styled as a rounded pill that either follows or unfollows a user (or
 * other target), or, in booking mode, opens the appointment screen. The constructor reads the
 * isUser and book attributes and a cached "app_config" entry, then styles the view. Each click
 * toggles the checked state through the base class. It then either sends a follow request built
 * from targetType, targetId and the new checked state, or launches the appointment screen. Failed
 * requests toggle the state back, and a successful one is broadcast on an event bus. Label, text
 * colour and background are all repainted by refreshState whenever the checked state or booking
 * mode changes.
 */
package com.calvonor.content.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.app.view.FixedCheckBox.EmptyDrawable;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.appointment.AppointmentActivity;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;

public class FollowButton extends AppCompatCheckBox {
    public static final String TAG = FollowButton.class.getSimpleName();
    /**
     * Created lazily and reused for every repaint, so the corner radius set in the constructor
     * survives later colour changes.
     */
    public GradientDrawable backgroundDrawable;
    public ContentInteraction interaction;

    public
    @Nullable
    String targetType;
    public
    @Nullable
    String targetId;

    public
    @Nullable
    String selectText;
    public
    @Nullable
    String unSelectText;
    public
    @Nullable
    DesignerBookingBean designerBookingBean;
    /**
     * True only when booking was requested and the app config allows appointments (see setBook).
     */
    public boolean book;
    /**
     * Stays false unless the cached config is present and its appointment status equals 1, which
     * in turn keeps book false.
     */
    public boolean appointable;

    public FollowButton(Context context) {
        this(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FollowButton);
        // Defaults to true, so targetType becomes "1" unless the XML sets isUser to false.
        boolean isUser = typedArray.getBoolean(R.styleable.FollowButton_isUser, true);
        book = typedArray.getBoolean(R.styleable.FollowButton_book, false);
        typedArray.recycle();

        //预约是否开放
        final AppConfigBean config = Repository.getCache("app_config", AppConfigBean.class);
        if (config != null && config.getBaseInfoMap() != null && config.getBaseInfoMap().getDxBooking() != null) {
            // The outer check requires getDxBooking to be non-null, but the value used is
            // getAppointStatus.
            appointable = config.getBaseInfoMap().getAppointStatus() == 1 ? true : false;
        }
        setIsUser(isUser);
        setBook(book);
        // 13.5dp radius on the shared drawable, giving rounded ends to the pill.
        getBackGroundDrawable().setCornerRadius(DeviceUtil.dpToPx(13.5f));
        setButtonDrawable(new EmptyDrawable());
        setTextSize(12);
        setGravity(Gravity.CENTER);

        // A checked state set from attributes already repaints through the setChecked override, so
        // only the unchecked case is repainted here.
        if (!isChecked()) {
            refreshState();
        }
    }

    public boolean isBook() {
        return book;
    }

    /**
     * Data-binding entry for app:isBook; the value still passes through setBook, so it has no
     * effect while appointments are closed.
     */
    @BindingAdapter("isBook")
    public static void bindBook(FollowButton followButton, boolean book) {
        followButton.setBook(book);
    }

    /**
     * Only stores the bean; AppointmentActivity.launch receives it on the next click in booking
     * mode, and it may still be null then.
     */
    @BindingAdapter("designerBookingBean")
    public static void bindDesignerBookingBean(FollowButton followButton, DesignerBookingBean designerBookingBean) {
        followButton.designerBookingBean = designerBookingBean;
    }

    public GradientDrawable getBackGroundDrawable() {
        if (backgroundDrawable == null) {
            backgroundDrawable = new GradientDrawable();
        }
        return backgroundDrawable;
    }

    @SuppressLint("ResourceType")
    private void refreshState() {
        // Booking mode always takes the else branch, so a booking button keeps the primary colour
        // whatever its checked state. Its label is "预约" in both branches because setBook sets both
        // texts.
        if (isChecked() && !book) {
            // Passes a colour resource id, not a colour value; the overridden setBackgroundColor
            // resolves it through ContextCompat.
            setBackgroundColor(R.color.gray_f5f5f5);
            setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_999999));
            // An empty or null selectText falls back to the built-in default label.
            setText(TextUtils.isEmpty(selectText) ? "已关注" : selectText);
        } else {
            setBackgroundColor(com.mmall.jz.xf.R.color.colorPrimary);
            setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.white));
            setText(TextUtils.isEmpty(unSelectText) ? "关注" : unSelectText);
        }
    }

    @Override
    public boolean performClick() {
        // Logged-out users may still book, but following sends them to login without toggling the
        // state.
        if (!LoginBlock.isLoggedIn() && !book) {
            LoginBlock.startLoginActivity();
            return false;
        }
        // The base click toggles the checked state, which runs setChecked and refreshState, so
        // submitFollow below reads the new state.
        boolean r = super.performClick();
        if (!book) {
            submitFollow();
        } else {
            // In booking mode the checked state is still toggled by the base click, but no request
            // is sent.
            AppointmentActivity.launch(designerBookingBean);
        }
        return r;
    }

    @Override
    @SuppressLint("ResourceType")
    public void setBackgroundColor(@ColorRes int color) {
        getBackGroundDrawable().setColor(ContextCompat.getColor(getContext(), color));
        setBackground(getBackGroundDrawable());
    }

    public void setBook(boolean book) {
        // Booking is enabled only if both flags are true. For example, book=true with
        // appointable=false stores false and clears both texts.
        this.book = book && appointable ? true : false;
        if (this.book) {
            selectText = "预约";
            unSelectText = "预约";
        } else {
            // Empty texts make refreshState fall back to its default follow labels. Any custom
            // texts set earlier are overwritten here, so set them after setBook.
            selectText = "";
            unSelectText = "";
        }
        refreshState();
    }

    @Override
    @SuppressLint("ResourceType")
    public void setChecked(boolean checked) {
        // Skips the repaint when the state does not change.
        if (checked == isChecked()) {
            return;
        }
        super.setChecked(checked);
        refreshState();
    }

    public void setIsUser(boolean isUser) {
        // The target type sent to the server: "1" for a user, "0" otherwise.
        targetType = isUser ? "1" : "0";
    }

    /**
     * Does not repaint; the new text shows on the next refreshState, which is triggered by
     * setChecked or setBook.
     */
    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUnSelectText(String unSelectText) {
        this.unSelectText = unSelectText;
    }

    private void submitFollow() {
        if (TextUtils.isEmpty(targetType)) {
            // The constructor always calls setIsUser, so targetType is never empty here unless it
            // is cleared directly through the public field.
            throw new NullPointerException("没有设置isUser属性!");
        }
        if (TextUtils.isEmpty(targetId)) {
            // Without a target the request cannot be made, so the click's toggle is undone at
            // once.
            toggle();
            ToastUtil.showToast("请求出错");
            return;
        }
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("targetType", targetType);
        jsonObject.addProperty("targetId", targetId);
        // Reflects the state after the click: unchecked→checked sends "1" (follow),
        // checked→unchecked sends "-1" (unfollow).
        jsonObject.addProperty("doneState", isChecked() ? "1" : "-1");

        getInteraction().followUser(TAG,
                jsonObject,
                SimpleBean.class,
                new ICallback<SimpleBean>() {
                    @Override
                    public void onBegin(Object simpleBean) {

                    }

                    @Override
                    public void onSuccess(SimpleBean simpleBean) {
                        // isChecked is read when the callback runs, so the message and the posted
                        // pair describe the state at that moment.
                        ToastUtil.showToast(isChecked() ? "关注成功" : "已取消关注");
                        // Posts a (followed, targetId) pair so listeners on this channel can
                        // update their followed-user lists.
                        LiveEventBus.get("event_refresh_home_attention_user_list")
                                .post(Pair.create(isChecked(), targetId));
                    }

                    @Override
                    public void onFailure(SimpleBean simpleBean) {
                        // Rolls back the optimistic toggle so the button matches the server again;
                        // onError does the same.
                        toggle();
                        ToastUtil.showBeanMessage(simpleBean);
                    }

                    @Override
                    public void onError(SimpleBean simpleBean) {
                        toggle();
                        ToastUtil.showBeanMessage(simpleBean);
                    }

                    @Override
                    public void onProgress(int totalSize, int total) {

                    }
                });
    }

    /**
     * The interaction is looked up from the Repository on the first request and cached in the
     * field after that.
     */
    private ContentInteraction getInteraction() {
        if (interaction == null) {
            interaction = Repository.getInteraction(ContentInteraction.class);
        }
        return interaction;
    }

}
