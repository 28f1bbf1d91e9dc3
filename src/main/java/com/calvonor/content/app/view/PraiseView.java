/*
 * A like toggle for a feed item, drawn as a heart icon plus a compact count. A click first flips
 * the checkbox through the base class. If clicks are enabled, onPraiseClick then moves the count
 * up or down by one and sends the like state to the content interaction. A failed request, or an
 * empty target id, flips the state and count back. When the user is not logged in, the click opens
 * login and undoes the flip without changing the count. Callers must set the target type and id
 * before a logged-in click.
 */
package com.calvonor.content.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.ralbetra.im.R;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.app.util.HxAnimationUtil;
import com.calvonor.content.livedata.EventLikeBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.utils.NumberShowUtils;

public class PraiseView extends AppCompatCheckBox {
    public static final String TAG = PraiseView.class.getSimpleName();

    /**
     * Created on first use by getInteraction when nothing was assigned beforehand.
     */
    public ContentInteraction interaction;
    /**
     * The shown count. Each like or unlike moves it by exactly one, and each rollback moves it
     * back by one.
     */
    public int praiseCount;
    public String targetId;
    public IPraiseAction praiseAction;
    /**
     * 默认-1
     */
    public int targetType = -1;
    /**
     * 是否点击
     */
    public boolean hasClick = true;
    /**
     * Stays false while the super constructor runs. Field initializers have not run at that point,
     * so hasClick still reads false there.
     */
    private boolean constructed;

    public PraiseView(@NonNull Context context) {
        this(context, null);
    }

    public PraiseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set before initView so that later setChecked calls follow the hasClick rule.
        constructed = true;
        initView();
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
        setText(NumberShowUtils.formatCompactCount(praiseCount));
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    /**
     * 设置是否点击
     *
     * @param hasClick
     */
    public void setHasClick(boolean hasClick) {
        this.hasClick = hasClick;
    }

    /**
     * Picks the coloured or the grey like icon from the current checked state and shows it left of
     * the text.
     */
    @SuppressLint("ResourceType")
    private void updateIcon() {
        //首次会有一次刷新
        if (isChecked()) {
            this.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_home_like, 0, 0, 0);
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_home_like_gray, 0, 0, 0);
        }
    }

    private void initView() {
        // Removes the standard checkbox box, so only the compound icon and the count text appear.
        setButtonDrawable(new EmptyDrawable());
        setTextColor(ResourceUtil.getColor(R.color.gray_666666));
        // The plain float overload takes the size in scaled pixels.
        setTextSize(10);
        setGravity(Gravity.CENTER);
        updateIcon();
    }

    private void onPraiseClick() {

        // The listener gets the state after the base class has already flipped it, so the value is
        // the new state.
        if (praiseAction != null) {
            praiseAction.onCheckedChanged(isChecked());
        }

        if (LoginBlock.isLoggedIn()) {
            // Updates the count before the request is sent. With 9 likes, checking shows 10
            // straight away.
            updateCount();
            // A logged-in click needs setTargetType first. Without it the method throws a
            // NullPointerException, and the count has already moved by then.
            if (targetType == -1) {
                throw new NullPointerException("setTargetType first!");
            }
            if (TextUtils.isEmpty(targetId)) {
                // Undoes both the check and the count change, so the display matches the state
                // before the click.
                toggle();
                updateCount();
                ToastUtil.showToast("请求出错");
                return;
            }

            HxAnimationUtil.playBounceAnimation(PraiseView.this);

            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("targetType", CommonJumpUtil.feedTypeToCode(targetType));
            jsonObject.addProperty("targetId", targetId);
            // "1" sends a like and "-1" withdraws it, both taken from the already toggled state.
            jsonObject.addProperty("doneState", isChecked() ? "1" : "-1");
            getInteraction().laud(TAG, jsonObject, SimpleBean.class, new ICallback<SimpleBean>() {
                @Override
                public void onBegin(Object transferMark) {

                }

                @Override
                public void onProgress(int value, int sum) {

                }

                @Override
                public void onSuccess(SimpleBean simpleBean) {
                    // On success, other views get the new state and count under
                    // "event_refresh_home_like". Errors and failures flip the local toggle and
                    // count back.
                    if (isChecked()) {
                        // praiseCount already includes the local change made before the request.
                        LiveEventBus.get("event_refresh_home_like").post(new EventLikeBean(targetId, CommonJumpUtil.feedTypeToCode(targetType), true, praiseCount));

                    } else {
                        LiveEventBus.get("event_refresh_home_like").post(new EventLikeBean(targetId, CommonJumpUtil.feedTypeToCode(targetType), false, praiseCount));

                    }

                }

                @Override
                public void onError(SimpleBean simpleBean) {
                    // Rolls back the local change. For example, 10 checked returns to 9 unchecked.
                    toggle();
                    updateCount();
                }

                @Override
                public void onFailure(SimpleBean simpleBean) {
                    toggle();
                    updateCount();
                }
            });
        } else {
            // toggle alone undoes the flip. The count is untouched because updateCount has not run
            // on this path.
            LoginBlock.startLoginActivity();
            toggle();
        }
    }

    private void updateCount() {
        // Checked adds one and unchecked subtracts one. 9 becomes 10 on like, and 10 becomes 9 on
        // unlike or rollback.
        praiseCount = isChecked() ? praiseCount + 1 : praiseCount - 1;
        this.setText(NumberShowUtils.formatCompactCount(praiseCount));
    }

    private ContentInteraction getInteraction() {
        if (interaction == null)
            interaction = Repository.get(ContentInteraction.class);
        return interaction;
    }

    @Override
    public boolean performClick() {
        // The base class flips the checked state here, through the overridden setChecked, before
        // any like logic runs.
        final boolean handled = super.performClick();
        // With clicks disabled nothing else happens, and setChecked has already ignored the flip.
        if (!hasClick) {
            return handled;
        }
        onPraiseClick();
        return handled;
    }

    public void setIPraiseAction(IPraiseAction action) {
        this.praiseAction = action;
    }

    public interface IPraiseAction {
        void onCheckedChanged(boolean checked);
    }

    @Override
    @SuppressLint("ResourceType")
    public void setChecked(boolean checked) {
        // Once the view is built, and clicks are disabled, every change to the state is ignored,
        // including calls from outside. The constructed guard lets a state set from XML attributes
        // during the super constructor still apply.
        if (!hasClick && constructed) {
            return;
        }
        // Acting only on a real change avoids redundant icon updates when the same value is set
        // again.
        if (checked != isChecked()) {
            super.setChecked(checked);
            updateIcon();
        }
    }

    /**
     * A drawable that draws nothing and ignores alpha and colour filters. It hides the checkbox
     * button.
     */
    public static class EmptyDrawable extends Drawable {

        @Override
        public void draw(@NonNull Canvas canvas) {

        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
