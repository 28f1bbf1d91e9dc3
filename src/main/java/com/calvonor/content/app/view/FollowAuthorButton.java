/*
 * Renders a rounded follow check box for an author and keeps its look in step with its checked
 * state. A logged-in click toggles the check box through the super call, then sendFollowRequest
 * sends that new state through ContentInteraction. A failed reply toggles it back, so the visible
 * state is provisional until the server answers. All restyling flows through setChecked into
 * updateButtonState, which chooses colors and a label from selectText or unSelectText, or from
 * built-in labels when those are empty. Calling setIsUser before the first click is required, and
 * a request is only sent once setTargetId has given a non-empty id.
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

public class FollowAuthorButton extends AppCompatCheckBox {

    public static final String TAG = FollowAuthorButton.class.getSimpleName();

    public String selectText;
    public String unSelectText;

    /**
     * Set by setIsUser to "1" for a user or "0" otherwise; left empty, the next logged-in click
     * throws.
     */
    public String targetType;
    public String targetId;

    public void setActionLisenter(IFollowAction actionListener) {
        this.actionListener = actionListener;
    }

    public IFollowAction actionListener;
    /**
     * One drawable reused for every color change, which keeps the 17dp corner radius set in the
     * constructor.
     */
    public GradientDrawable backgroundDrawable;

    public ContentInteraction interaction;

    public FollowAuthorButton(Context context) {
        this(context, null);
    }

    public FollowAuthorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        getBackGroundDrawable().setCornerRadius(DeviceUtil.dpToPx(17.0F));
        setButtonDrawable(new EmptyDrawable());

        setTextSize(15);
        setGravity(Gravity.CENTER);

        // If XML marked the box checked, the super constructor's setChecked call has already
        // applied the checked style, so only the unchecked case is styled here.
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
        // Without a login the click opens the login screen and returns false, leaving the state
        // untouched and sending nothing.
        if (!LoginBlock.isLoggedIn()) {
            LoginBlock.startLoginActivity();
            return false;
        }
        // The super call flips the checked state first, so the request below carries the state the
        // user just chose.
        boolean result = super.performClick();
        sendFollowRequest();
        return result;
    }

    @SuppressLint("ResourceType")
    @Override
    public void setChecked(boolean checked) {
        // Only a real change restyles; the callbacks' toggle also passes through here, so a revert
        // restores the previous look.
        if (checked != isChecked()) {
            super.setChecked(checked);
            updateButtonState();
        }
    }

    @SuppressLint("ResourceType")
    private void updateButtonState() {
        if (isChecked()) {
            // These are color resource ids, which the overridden setBackgroundColor resolves.
            setBackgroundColor(R.color.gray_f7f7f7);
            setTextColor(ResourceUtil.getColor(R.color.gray_C3C3C5));
            setText(TextUtils.isEmpty(selectText) ? "已关注" : selectText);
        } else {
            setBackgroundColor(R.color.blue_ff2763a6);
            setTextColor(ResourceUtil.getColor(R.color.white));
            setText(TextUtils.isEmpty(unSelectText) ? "＋关注" : unSelectText);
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
        // Notified on each logged-in click, even when the checks below then throw or abort.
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
            // "1" means the click left the box checked (follow) and "-1" that it left it
            // unchecked.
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
                    // Flips the box back so it shows the state the server kept; the same applies
                    // on failure below.
                    toggle();
                    ToastUtil.showBeanMessage(error);
                }

                @Override
                public void onFailure(SimpleBean simpleBean) {
                    toggle();
                    ToastUtil.showBeanMessage(simpleBean);
                }

                void onFollowResult(SimpleBean result) {
                    // Uses the checked state when the reply lands, and posts the Pair of that flag
                    // and targetId so list screens subscribed to this channel can refresh.
                    ToastUtil.showToast(isChecked() ? "关注成功" : "已取消关注");
                    LiveEventBus.get("event_refresh_home_attention_user_list")
                            .post(new Pair(isChecked(), targetId));
                }
            });
        } else {
            // An empty target id skips the request, so the provisional toggle is undone and an
            // error toast shown.
            toggle();
            ToastUtil.showToast("请求出错");
        }
    }

    private ContentInteraction getInteraction() {
        // Looked up from Repository on first use, then cached for later requests.
        if (interaction == null) {
            interaction = Repository.get(ContentInteraction.class);
        }
        return interaction;
    }

    public void setIsUser(boolean isUser) {
        targetType = isUser ? "1" : "0";
    }
}
