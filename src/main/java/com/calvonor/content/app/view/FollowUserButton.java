/*
 * Implements a follow/unfollow pill check-box for a user or other target, without the booking
 * mode. Each click by a logged-in user toggles the checked state through the base class. It then
 * notifies an optional IFollowAction and, if targetType and targetId are set, records a statistics
 * event. After that it sends the follow request with the new state, reverting the toggle if the
 * request fails. Background drawable, text colour and label are switched by refreshState whenever
 * setChecked actually changes the state.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.app.view.FixedCheckBox.EmptyDrawable;
import com.calvonor.mainapp.R;

public class FollowUserButton extends AppCompatCheckBox {
    public static final String TAG = FollowUserButton.class.getSimpleName();
    /**
     * Lazily created and given rounded corners in the constructor; only the setBackgroundColor
     * override applies it, while refreshState uses drawable resources instead.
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
    String unSelectText;
    public
    @Nullable
    String selectText;
    /**
     * Optional hook run on each click that reaches submitFollow, before any validation.
     */
    public IFollowAction followAction;

    public FollowUserButton(Context context) {
        this(context, null);
    }

    public FollowUserButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        getBackGroundDrawable().setCornerRadius(DeviceUtil.dpToPx(13.5f));
        setButtonDrawable(new EmptyDrawable());
        setTextSize(12);
        setGravity(Gravity.CENTER);

        // A checked state coming from attributes is already repainted through the setChecked
        // override, so only the unchecked default is painted here.
        if (!isChecked()) {
            refreshState();
        }
    }

    public GradientDrawable getBackGroundDrawable() {
        if (backgroundDrawable == null) {
            backgroundDrawable = new GradientDrawable();
        }
        return backgroundDrawable;
    }

    @SuppressLint("ResourceType")
    private void refreshState() {
        // The two states use different drawable resources, so the background shape and colour come
        // from those resources and not from backgroundDrawable.
        if (isChecked()) {
            setBackgroundResource(R.drawable.shape_followed_user);
            setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_999999));
            setText(TextUtils.isEmpty(selectText) ? "已关注" : selectText);
        } else {
            setBackgroundResource(R.drawable.shape_follow_user);
            setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.main_white));
            setText(TextUtils.isEmpty(unSelectText) ? "关注" : unSelectText);
        }
    }

    @Override
    public boolean performClick() {
        // Logged-out users are sent to login, and the click is swallowed before the checked state
        // changes.
        if (!LoginBlock.isLoggedIn()) {
            LoginBlock.startLoginActivity();
            return false;
        }
        // The base click toggles the checked state first, so submitFollow sees the target state.
        boolean r = super.performClick();
        submitFollow();
        return r;
    }

    @Override
    @SuppressLint("ResourceType")
    public void setBackgroundColor(@ColorRes int color) {
        // Takes a colour resource id and resolves it through ContextCompat, then installs the
        // shared rounded drawable.
        getBackGroundDrawable().setColor(ContextCompat.getColor(getContext(), color));
        setBackground(getBackGroundDrawable());
    }

    @Override
    @SuppressLint("ResourceType")
    public void setChecked(boolean checked) {
        // An unchanged state returns early, so neither the repaint nor any attached listener runs
        // twice.
        if (checked == isChecked()) {
            return;
        }
        super.setChecked(checked);
        refreshState();
    }

    public void setIFollowAction(IFollowAction action) {
        followAction = action;
    }

    public void setIsUser(boolean isUser) {
        // No constructor sets this, so setIsUser must be called before the first click, otherwise
        // submitFollow throws.
        targetType = isUser ? "1" : "0";
    }

    public void setSelectText(String selectText) {
        // Does not repaint; the new text appears on the next state change.
        this.selectText = selectText;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUnSelectText(String unSelectText) {
        this.unSelectText = unSelectText;
    }

    private void submitFollow() {
        if (followAction != null) {
            // Runs even when the checks below then abort the request.
            followAction.onFollow();
        }

        if (TextUtils.isEmpty(targetType)) {
            // Precondition: setIsUser must have been called.
            throw new NullPointerException("setTargetType first!");
        }
        if (TextUtils.isEmpty(targetId)) {
            // Undoes the toggle made by the click, because without a target id nothing can be
            // submitted.
            toggle();
            ToastUtil.showToast("请求出错");
            return;
        }

        boolean follow = isChecked();
        // Records statistics event 9014 for the screen class hosting this view. Status is 1 for a
        // follow and 0 for an unfollow, sent before the network call.
        BuryingPointUtils.create(getContext().getClass(), 9014)
                .setStatus(follow ? 1 : 0)
                .setTargetId(targetId)
                .send();

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("targetType", targetType);
        jsonObject.addProperty("targetId", targetId);
        // "1" when the click moved the button to checked (follow), "-1" when it moved to
        // unchecked.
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
                        ToastUtil.showToast(isChecked() ? "关注成功" : "已取消关注");
                        // Lets other screens update their followed-user lists with the (followed,
                        // targetId) pair.
                        LiveEventBus.get("event_refresh_home_attention_user_list")
                                .post(Pair.create(isChecked(), targetId));
                    }

                    @Override
                    public void onFailure(SimpleBean simpleBean) {
                        // Restores the state from before the click; onError below does the same.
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
     * Looked up from the Repository once and then cached.
     */
    private ContentInteraction getInteraction() {
        if (interaction == null) {
            interaction = Repository.getInteraction(ContentInteraction.class);
        }
        return interaction;
    }

}
