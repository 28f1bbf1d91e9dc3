/*
 * A bottom action bar that shows comment, collect and praise counts for one target and reacts to
 * taps on them. Callers pass in a CommentFunctionBean through setCommentBean, which fills the
 * three counters and keeps the comment count in sync through the bean's observable value. A
 * collect or praise tap first flips the checked state and count on screen. It then sends a request
 * through CommonActionService and flips them back if the request fails or the bean lacks required
 * ids. An optional CommentFunctionViewState is told about taps, and an optional OperatingResult
 * gets request outcomes: 1 on success, 0 on failure.
 */
package com.calvonor.content.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.communication_core.CommonActionCallBack;
import com.calvonor.communication_core.CommonActionService;
import com.calvonor.communication_core.LoginService;
import com.calvonor.content.app.business.commentmodule.AddCommentState;
import com.calvonor.content.app.business.commentmodule.BottomCommentActivity;
import com.calvonor.content.app.business.commentmodule.BottomPopuCommentActivity;
import com.calvonor.content.app.business.video.CommentFunctionHelper;
import com.calvonor.content.app.util.HxAnimationUtil;
import com.calvonor.content.livedata.EventLikeBean;
import com.calvonor.content.livedata.SingleLiveDataBus;
import com.calvonor.content.widget.ShapeButton;
import com.calvonor.mainapp.R;

import java.io.Serializable;

import org.codehaus.jackson.map.annotate.JsonDeserialize;

public class CommentFunctionView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = CommentFunctionView.class.getSimpleName();
    /**
     * Request code passed to both comment screens so the host activity can recognise their
     * results.
     */
    private static final int commentRequestCode = 9231;
    private ShapeButton commentButton;
    private CheckedTextView commentText;
    private CheckedTextView collectText;
    private CheckedTextView praiseText;
    private View lineView;
    /**
     * Read from the first attribute of the CommentFunctionView styleable; false unless the XML
     * sets it.
     */
    private boolean lightTheme;
    /**
     * Shared with callers: the toggles write isCollected, isPraised and the counts straight back
     * into this object.
     */
    private CommentFunctionBean commentBean;
    private CommentFunctionViewState viewState;
    private OperatingResult operatingResult;

    public CommentFunctionView(Context context) {
        this(context, null);
    }

    public CommentFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is the first attribute declared in the CommentFunctionView styleable; recycle
        // must follow once the value is read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommentFunctionView);
        lightTheme = typedArray.getBoolean(0, false);
        typedArray.recycle();
        initView();
    }


    /**
     * Inflates one layout and attaches it to this view; when lightTheme is false, the colors and
     * icons below are replaced in code.
     */
    private void initView() {
        int layoutID = R.layout.layout_comment_funcation_view_black;
        View view = LayoutInflater.from(getContext()).inflate(layoutID, this, true);
        commentButton = view.findViewById(R.id.sbComment);
        commentText = view.findViewById(R.id.tvComment);
        collectText = view.findViewById(R.id.tvCollect);
        praiseText = view.findViewById(R.id.tvPraise);
        lineView = view.findViewById(R.id.line);
        commentButton.setOnClickListener(this);
        commentText.setOnClickListener(this);
        collectText.setOnClickListener(this);
        praiseText.setOnClickListener(this);
        if (!lightTheme) {
            commentButton.setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_999999));
            commentButton.setCompoundDrawables(this.loadDrawable(com.ralbetra.im.R.drawable.svg_edit_comment_gray), null, null, null);
            commentButton.setBackgroundColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_F5F6F7));
            commentText.setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_333333));
            commentText.setCompoundDrawables(this.loadDrawable(R.drawable.svg_comment_black), null, null, null);
            collectText.setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_333333));
            collectText.setCompoundDrawables(this.loadDrawable(com.ralbetra.im.R.drawable.ic_collection_black_selector), null, null, null);
            praiseText.setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_333333));
            praiseText.setCompoundDrawables(this.loadDrawable(com.ralbetra.im.R.drawable.ic_praise_black_selector), null, null, null);
        }
    }

    /**
     * Compound drawables are drawn only within their bounds, so the bounds are set to the
     * intrinsic size before use; without this the icon would not appear.
     */
    private Drawable loadDrawable(int res) {
        Drawable drawable = ResourceUtil.getDrawableById(res);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public void setCommentFunctionViewState(CommentFunctionViewState state) {
        this.viewState = state;
    }

    public void setLineVisible(boolean isLineVisible) {
        lineView.setVisibility(isLineVisible ? VISIBLE : GONE);
    }

    public interface CommentFunctionViewState {
        void onCommentButtonClick();

        void onCommentTextClick();

        void onPraiseClick();

        void onCollectClick();
    }


    @Override
    public void onClick(View v) {
        // The view id picks the branch; all four children share this listener.
        int i = v.getId();
        // Writing a comment requires login, but the state callback fires first, whether or not the
        // user is logged in.
        if (i == R.id.sbComment) {
            if (viewState != null) {
                viewState.onCommentButtonClick();
            }
            if (!LoginService.getLoginBlock().isLogin()) {
                LoginService.getLoginBlock().gotoLoginActivity();
            } else if (isBeanReady()) {
                BottomCommentActivity.launchCommentPage(commentBean.targetType, commentBean.targetId, commentRequestCode);
            }

        } else if (i == R.id.tvComment) {
            if (viewState != null) {
                viewState.onCommentTextClick();
            }
            // Opening the comment list needs no login, but the popup starts only when the context
            // is an Activity, because startForResult needs one.
            if (isBeanReady()) {
                if (getContext() instanceof Activity) {
                    BottomPopuCommentActivity.startForResult(((Activity) getContext()), commentBean.targetType, commentBean.targetId, commentBean.authorId, commentRequestCode);
                }
            }
        } else if (i == R.id.tvCollect) {
            // Collect and praise follow the same order: local toggle, callback, request, then the
            // bounce animation; the callback fires only for logged-in users.
            if (!LoginService.getLoginBlock().isLogin()) {
                LoginService.getLoginBlock().gotoLoginActivity();
            } else {
                toggleCollect();
                if (viewState != null) {
                    viewState.onCollectClick();
                }
                sendCollect();
                HxAnimationUtil.playBounceAnimation(collectText);
            }

        } else if (i == R.id.tvPraise) {
            if (!LoginService.getLoginBlock().isLogin()) {
                LoginService.getLoginBlock().gotoLoginActivity();
            } else {
                togglePraise();
                if (viewState != null) {
                    viewState.onPraiseClick();
                }
                sendPraise();
                HxAnimationUtil.playBounceAnimation(praiseText);
            }

        }
    }

    /**
     * Flips the checkbox, mirrors it into the bean and moves the count by one. For example,
     * unchecked with collectNum 5 becomes checked with 6, and a second call restores both. With no
     * bean, only the checkbox flips.
     */
    private void toggleCollect() {
        collectText.toggle();
        if (commentBean != null) {
            commentBean.isCollected = collectText.isChecked();
            commentBean.collectNum = commentBean.isCollected ? commentBean.collectNum + 1 : commentBean.collectNum - 1;
            updateCountText(commentBean.collectNum, collectText, "收藏");
        }
    }

    /**
     * Same steps as toggleCollect, for praise: checked with praiseNum 3 becomes unchecked with 2,
     * and the label falls back to its default text once the count reaches 0.
     */
    private void togglePraise() {
        praiseText.toggle();
        if (commentBean != null) {
            commentBean.isPraised = praiseText.isChecked();
            commentBean.praiseNum = commentBean.isPraised ? commentBean.praiseNum + 1 : commentBean.praiseNum - 1;
            updateCountText(commentBean.praiseNum, praiseText, "点赞");
        }
    }

    /**
     * Runs after toggleCollect, so collectText already holds the new state that gets sent; every
     * failure path calls toggleCollect again to undo the local change.
     */
    private void sendCollect() {
        if (isBeanReady()) {
            // The bean has a targetType but no targetId: undo the change and show an error toast
            // without sending.
            if (TextUtils.isEmpty(commentBean.targetId)) {
                toggleCollect();
                ToastUtil.showToast("请求出错");
                return;
            }
            JsonObject object = buildActionParams(collectText.isChecked());
            CommonActionService.getInstance().getICommonAction().onCollectAction(object, new CommonActionCallBack() {
                @Override
                public void onSuccess() {
                    if (operatingResult != null) {
                        operatingResult.onResult(1);
                    }

                }

                @Override
                public void onFailure() {
                    // Undo the on-screen toggle so the checkbox and count match the server again.
                    toggleCollect();
                    if (operatingResult != null) {
                        operatingResult.onResult(0);
                    }
                }
            });
        } else {
            // isBeanReady has already shown its toast; this only reverts the checkbox.
            toggleCollect();
        }

    }

    private void sendPraise() {
        if (isBeanReady()) {
            if (TextUtils.isEmpty(commentBean.targetId)) {
                togglePraise();
                ToastUtil.showToast("请求出错");
                return;
            }
            // doneState is "1" when the praise is now on and "-1" when it was just removed.
            JsonObject object = buildActionParams(praiseText.isChecked());
            CommonActionService.getInstance().getICommonAction().onPraiseAction(object, new CommonActionCallBack() {
                @Override
                public void onSuccess() {
                    //点赞回写首页视图
                    if (praiseText.isChecked()){
                        // Posts the target's new praise state and updated count on the
                        // event_refresh_home_like channel so screens listening there can update;
                        // the two branches differ only in the boolean.
                        LiveEventBus
                                .get("event_refresh_home_like")
                                .post(new EventLikeBean(commentBean.targetId, commentBean.targetType, true, commentBean.praiseNum));
                    }else {
                        LiveEventBus
                                .get("event_refresh_home_like")
                                .post(new EventLikeBean(commentBean.targetId, commentBean.targetType, false, commentBean.praiseNum));
                    }
                    if (operatingResult != null) {
                        operatingResult.onResult(1);
                    }
                }

                @Override
                public void onFailure() {
                    togglePraise();
                    if (operatingResult != null) {
                        operatingResult.onResult(0);
                    }
                }
            });
        } else {
            togglePraise();
        }

    }

    /**
     * Counts of zero or below show the label text instead of a number; positive counts are
     * formatted by CommentFunctionHelper.formatCount.
     */
    private void updateCountText(int num, CheckedTextView textView, String defaultText) {
        if (num <= 0) {
            textView.setText(defaultText);
        } else {
            textView.setText(CommentFunctionHelper.formatCount(num));
        }
    }

    /**
     * Serializable so it can be passed between components; commentNum is observable, while the
     * other counts are plain ints changed by the toggles.
     */
    public static class CommentFunctionBean implements Serializable {
        public String targetId;
        public String targetType;
        public SingleLiveDataBus<Integer> commentNum = new SingleLiveDataBus<>();
        public int collectNum;
        public int praiseNum;
        public boolean isCollected;
        public boolean isPraised;
        public String authorId;
        /*打点监控*/
        public String commentListF_point;
        public String writeCommentF_point;
        public String laudF_point;
        public String collectF_point;

        /**
         * Adds one to the comment count and notifies observers; does nothing while no count has
         * been set, because the value is still null.
         */
        public void commentNumberPlus() {
            if (commentNum.getValue() != null) {
                commentNum.setValue(commentNum.getValue() + 1);
            }
        }

        /**
         * Setter for the commentNum property, so an incoming number is stored in the existing
         * observable instead of replacing the field.
         */
        @JsonDeserialize
        public void setCommentNum(int num) {
            commentNum.setValue(num);
        }
    }


    /**
     * Gate for every action that needs the bean: a null bean or an empty targetType shows a
     * server-error toast, logs the cause and returns false.
     */
    private boolean isBeanReady() {
        if (commentBean == null) {
            ToastUtil.showToast(com.mmall.jz.xf.R.string.xf_server_error);
            LogUtil.logError("mBean isNull!");
            return false;
        } else if (TextUtils.isEmpty(commentBean.targetType)) {
            ToastUtil.showToast(com.mmall.jz.xf.R.string.xf_server_error);
            LogUtil.logError("setTargetType first!");
            return false;
        }
        return true;
    }

    /**
     * A null bean is ignored and the previous one is kept. The context must implement
     * LifecycleOwner, otherwise the cast throws. The observer keeps the comment label current
     * whenever commentNum changes, for example after commentNumberPlus.
     */
    public void setCommentBean(CommentFunctionBean commentBean) {
        if (commentBean != null) {
            this.commentBean = commentBean;
            // A comment count that was never set is shown as 0, which displays the default label.
            updateCountText(commentBean.commentNum.getValue() == null == true ? 0 : commentBean.commentNum.getValue(), commentText, "评论");
            commentBean.commentNum.observe(((LifecycleOwner) getContext()), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    updateCountText(integer, commentText, "评论");
                }
            });
            collectText.setChecked(commentBean.isCollected);
            updateCountText(commentBean.collectNum, collectText, "收藏");
            praiseText.setChecked(commentBean.isPraised);
            updateCountText(commentBean.praiseNum, praiseText, "点赞");

        }
    }

    /**
     * Builds the request body shared by collect and praise; it needs a non-null bean, which
     * callers check through isBeanReady first.
     */
    private JsonObject buildActionParams(boolean checked) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("targetType", commentBean.targetType);
        jsonObject.addProperty("targetId", commentBean.targetId);
        jsonObject.addProperty("doneState", checked ? "1" : "-1");
        return jsonObject;
    }

    /**
     * 操作结果返回
     */
    public interface OperatingResult {
        /**
         * result carries 1 on success and 0 on failure from the collect and praise requests.
         */
        void onResult(@AddCommentState int result);

        void onCancel(@AddCommentState int result);
    }

    /**
     * Optional; when unset, a request outcome shows only through the toggle or its undo.
     */
    public void setOperatingResult(OperatingResult result) {
        this.operatingResult = result;
    }

}
