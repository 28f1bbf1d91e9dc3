/*
 * Renders a rounded check box that follows or unfollows a target and restyles itself to match its
 * checked state. A logged-in click lets the check box toggle first, then sendFollowRequest sends
 * the new state through ContentInteraction. On error or failure it toggles back, so the shown
 * state is provisional until the reply arrives. setChecked is the one route into
 * updateButtonState, which picks background, text color and label from selectText or unSelectText,
 * or from built-in labels when those are empty. setIsUser must run before the first click, and
 * setTargetId before any request can go out.
 */
package com.calvonor.content.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.ralbetra.im.R;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.app.view.FixedCheckBox.EmptyDrawable;

public class FansButton extends AppCompatCheckBox {

    public static final String TAG = FansButton.class.getSimpleName();

    public String selectText;
    public String unSelectText;

    /**
     * Holds "1" for a user and "0" otherwise, as set by setIsUser; an empty value makes a click
     * throw.
     */
    public String targetType;
    public String targetId;

    public void setActionLisenter(IFollowAction actionListener) {
        this.actionListener = actionListener;
    }

    public IFollowAction actionListener;
    /**
     * Shared by the constructor's corner radius and every later color change, so the 17dp rounding
     * survives each restyle.
     */
    public GradientDrawable backgroundDrawable;

    public ContentInteraction interaction;

    public FansButton(Context context) {
        this(context, null);
    }

    public FansButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        getBackGroundDrawable().setCornerRadius(DeviceUtil.dpToPx(17.0F));
        setButtonDrawable(new EmptyDrawable());

        setTextSize(12);
        setGravity(Gravity.CENTER);

        // A checked value from XML already reached the overridden setChecked during super
        // construction and styled the view, so only the unchecked style needs applying here.
        if (!isChecked()) {
            updateButtonState();
        }
    }

    public GradientDrawable getBackGroundDrawable() {
        if (backgroundDrawable == null) {
            backgroundDrawable = new GradientDrawable();
        }
        return backgroundDrawable;
    }

    @Override
    public boolean performClick() {
        // A logged-out click opens login and returns false before the super call, so nothing
        // toggles and no request is sent.
        if (!LoginBlock.isLoggedIn()) {
            LoginBlock.startLoginActivity();
            return false;
        }
        // The super call toggles the checked state, so sendFollowRequest reads the new state:
        // going from unchecked to checked sends doneState "1".
        boolean result = super.performClick();
        sendFollowRequest();
        return result;
    }

    @SuppressLint("ResourceType")
    @Override
    public void setChecked(boolean checked) {
        // Equal values are skipped to avoid restyling; toggle in the callbacks also comes through
        // here, so reverting restores colors and label.
        if (checked != isChecked()) {
            super.setChecked(checked);
            updateButtonState();
        }
    }

    @SuppressLint("ResourceType")
    private void updateButtonState() {
        if (isChecked()) {
            // These arguments are color resource ids, resolved by the overridden
            // setBackgroundColor.
            setBackgroundColor(R.color.gray_f7f7f7);
            setTextColor(ResourceUtil.getColor(R.color.gray_C3C3C5));
            setText(TextUtils.isEmpty(selectText) ? "互相关注" : selectText);
        } else {
            setBackgroundColor(R.color.blue_ff2763a6);
            setTextColor(ResourceUtil.getColor(R.color.white));
            setText(TextUtils.isEmpty(unSelectText) ? "回粉" : unSelectText);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void setBackgroundColor(@ColorRes int color) {
        getBackGroundDrawable().setColor(ContextCompat.getColor(getContext(), color));
        setBackground(getBackGroundDrawable());
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUnSelectText(String unSelectText) {
        this.unSelectText = unSelectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    private void sendFollowRequest() {
        // The listener fires on every logged-in click, before targetType and targetId are checked.
        if (actionListener != null) {
            actionListener.onFollow();
        }
        if (TextUtils.isEmpty(targetType)) {
            throw new NullPointerException("setTargetType first!");
        }
        if (!TextUtils.isEmpty(targetId)) {
            JsonObject obj = new JsonObject();
            obj.addProperty("targetType", targetType);
            obj.addProperty("targetId", targetId);
            // Sends "1" when the click left the box checked and "-1" when it left it unchecked.
            obj.addProperty("doneState", isChecked() ? "1" : "-1");

            getInteraction().followUser(TAG, obj, SimpleBean.class, new ICallback<SimpleBean>() {
                @Override
                public void onBegin(Object tag) {

                }

                @Override
                public void onProgress(int currentBytes, int totalBytes) {

                }

                @Override
                public void onSuccess(SimpleBean result) {
                    onFollowResult(result);
                }

                @Override
                public void onError(SimpleBean error) {
                    // Undoes the provisional toggle so the button again shows the state the server
                    // still holds.
                    toggle();
                    ToastUtil.showBeanMessage(error);
                }

                @Override
                public void onFailure(SimpleBean simpleBean) {
                    toggle();
                    ToastUtil.showBeanMessage(simpleBean);
                }

                void onFollowResult(SimpleBean result) {
                    // Reads the checked state at reply time; the posted Pair of checked flag and
                    // targetId lets subscribers to this channel refresh their lists.
                    ToastUtil.showToast(isChecked() ? "关注成功" : "已取消关注");
                    LiveEventBus.get("event_refresh_home_attention_user_list")
                            .post(new Pair(isChecked(), targetId));
                }
            });
        } else {
            // With no target id nothing is sent, so the toggle is reverted and an error toast is
            // shown.
            toggle();
            ToastUtil.showToast("请求出错");
        }
    }

    private ContentInteraction getInteraction() {
        // Fetched once from Repository and reused for later clicks.
        if (interaction == null) {
            interaction = Repository.get(ContentInteraction.class);
        }
        return interaction;
    }

    public void setIsUser(boolean isUser) {
        targetType = isUser ? "1" : "0";
    }
}
