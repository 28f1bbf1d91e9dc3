/*
 * Hosts a bottom comment input. The launch helpers open it for a result and pack object type,
 * object id, comment id, hint and uuid into a Bundle, which onCreate copies into
 * BottomCommentViewModel. onCreate wires the input's listeners, a KeyboardHelper that switches
 * between keyboard and emoji panel, and the view model's actions, which show or hide loading or
 * close after a refresh. Back key, back press, keyboard dismissal and the input's dismiss listener
 * all end in closeWithResult, which hides the keyboard and returns the comment state. Unsent text
 * is handed to the view model in onStop and read back through getCommentNativeData on the next
 * onCreate. Every method first asks PatchProxy for a replacement registered on changeQuickRedirect
 * and returns its result instead of running the body when it is supported.
 */
package com.calvonor.content.app.business.commentmodule;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbetra.im.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.KeyboardUtils;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.utils.keyboard.KeyboardHelper;
import com.calvonor.communication_core.contract.UserService;
import com.calvonor.content.BaseApplication;
import com.calvonor.content.app.business.block.CommentBlock;
import com.calvonor.content.app.business.content.SelectUsersActivity;
import com.calvonor.content.app.framework.BaseBindingActivity;
import com.calvonor.content.handler.vm.BottomCommentViewModel;
import com.calvonor.content.hybrid.H5_RS_18_Callback_Bean;
import com.calvonor.content.livedata.ViewAction;
import com.calvonor.mainapp.databinding.ActivityBottomCommentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 底部评论
 */
public class BottomCommentActivity extends BaseBindingActivity<BottomCommentViewModel, ActivityBottomCommentBinding> {

    /**
     * Static hook shared by every PatchProxy.proxy call in this class, including the calls inside
     * its anonymous listeners and lambdas.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Result extra that holds the JSON of H5_RS_18_Callback_Bean; closeWithResult sets it only
     * when the comment succeeded.
     */
    public static final String CALLBACK_BEAN_KEY = "H5_RS_18_Callback_Bean";
    /**
     * Request code used both to open user selection and to pick out its reply in onActivityResult.
     */
    public static final int DEFAULT_REQUEST_CODE = 1000;
    /**
     * Extra keys written by launchCommentPageWithUuid and read back in onCreate; both sides must
     * use the same strings.
     */
    public static final String OBJ_TYPE_KEY = "objtype";
    public static final String OBJ_ID_KEY = "objid";
    public static final String COMMENT_ID_KEY = "commentid";
    public static final String HINT_KEY = "hint";
    public static final String UUID_KEY = "uuid";

    public KeyboardHelper keyboardHelper;
    /**
     * Set when the keyboard opens and never cleared in this class; onKeyboardClosed acts only once
     * it is true, so a close reported before any open is ignored.
     */
    public boolean keyboardVisible;
    /**
     * Height of the emoji area, measured after the first layout; while it is still 0 the emoji
     * area falls back to WRAP_CONTENT.
     */
    public int emojiHeight;
    /**
     * Set by onPause and cleared in onKeyboardClosed, so a keyboard close caused by leaving the
     * app shows the emoji panel instead of closing the page.
     */
    public boolean paused;
    /**
     * True between the view model's show and hide actions; while it is set, keyboard closes are
     * ignored, so showing the loading dialog does not close the page.
     */
    public boolean loading;
    /**
     * Passed unchanged as the first argument of submitComment.
     */
    public boolean sourceType = false;
    @Override
    public int getLayoutId() {
        return com.calvonor.mainapp.R.layout.activity_bottom_comment;
    }

    @NonNull
    @Override
    public Class<BottomCommentViewModel> getViewModelClass() {
        return BottomCommentViewModel.class;
    }

    /**
     * Follows the default Activity dispatch: report user interaction on ACTION_DOWN, let the
     * window's views take the event, and fall back to onTouchEvent only when none of them consumed
     * it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4744, new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4741, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // 记录表情区域高度
        View view = binding.inputView.getLlEmojiView();
        // Posted so the height is read after layout; reading it directly in onCreate would give 0.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4760, new Class[0], void.class).isSupported) {
                    return;
                }
                emojiHeight = view.getHeight();
                LogUtil.logError("zhangsan", "emojiHeight = " + emojiHeight);
            }
        });

        // Starting keyboard height: two fifths of the screen when BaseApplication.launchCount is 0
        // (a 2400 px screen gives 2400 / 5 * 2 = 960), otherwise launchCount itself.
        keyboardHelper = new KeyboardHelper()
                .setContext(this)
                .setRootLayout(binding.inputView)
                .updateKeyboardHeight(BaseApplication.launchCount == 0 ? (int) ((float) DeviceUtil.getScreenHeightPx() / 5 * 2) : BaseApplication.launchCount)
                .setListener(new KeyboardHelper.OnKeyboardStateListener() {
                    @Override
                    public void onKeyboardOpened(int keyboardHeight) {
                        if (PatchProxy.proxy(new Object[]{new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 4761, new Class[]{int.class}, void.class).isSupported) {
                            return;
                        }
                        keyboardVisible = true;
                        // The emoji area is reset and sized to the keyboard height, so both occupy
                        // the same space.
                        binding.inputView.resetEmojiPanel();
                        binding.inputView.setLlEmojiHeight(keyboardHeight);
                    }

                    @Override
                    public void onKeyboardClosed() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4762, new Class[0], void.class).isSupported) {
                            return;
                        }
                        // 加载中，键盘收起不需要处理
                        if (loading) {
                            return;
                        }
                        // 处理表情面板的特殊逻辑
                        if (binding.inputView.isEmojiShowing()) {
                            // 显示表情窗口时，恢复表情区域高度
                            binding.inputView.setLlEmojiHeight(emojiHeight > 0 ? emojiHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
                        } else if (keyboardVisible && view.getVisibility() == View.INVISIBLE) {
                            //键盘若显示，表情为隐藏，说明键盘隐藏了
                            if (paused) {
                                //应用在后台，重置
                                paused = false;
                                // Back from the background: show the emoji panel instead of
                                // closing, and clear paused so the next close is handled normally.
                                binding.inputView.showEmojiPanel();
                            } else {
                                //键盘隐藏了，隐藏评论界面
                                closeWithResult();
                            }
                        }
                    }
                });
        // Each extra is read again from getIntent; a missing extra leaves the matching view model
        // field null.
        Intent intent = getIntent();
        if (intent != null) {
            viewModel.objType = getIntent().getStringExtra(OBJ_TYPE_KEY);
            viewModel.objId = getIntent().getStringExtra(OBJ_ID_KEY);
            viewModel.commentId = getIntent().getStringExtra(COMMENT_ID_KEY);
            viewModel.sourceId = getIntent().getStringExtra(UUID_KEY);
            String hint = getIntent().getStringExtra(HINT_KEY);
            // An empty or missing hint, which the plain and uuid launchers pass, falls back to the
            // default input hint string.
            if (!TextUtils.isEmpty(hint)) {
                binding.inputView.setHint(hint);
            } else {
                binding.inputView.setHint(ResourceUtil.getString(R.string.string_comment_input_hint));
            }
        } else {
            binding.inputView.setHint("");
        }
        // Restores the text and mentioned users saved on an earlier visit; the user list is copied
        // into a new ArrayList before it is handed to the input.
        CommentBlock.CommentNativeData commentData = viewModel.getCommentNativeData();
        if (commentData != null) {
            binding.inputView.setCommentText(commentData.text, new ArrayList<>(commentData.atUsers));
        }
        // refresh means the submit finished, so the input is cleared before closing and onStop
        // then finds nothing to save; show and hide drive both the loading dialog and the loading
        // flag.
        viewModel.observeActions(this, action -> {
            if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 4758, new Class[]{ViewAction.class}, void.class).isSupported) {
                return;
            }
            if (action.getAction() == ViewAction.Action.refresh) {
                binding.inputView.setCommentText("", (List) null);
                closeWithResult();
            } else if (action.getAction() == ViewAction.Action.show) {
                this.loading = true;
                showLoading("");
            } else if (action.getAction() == ViewAction.Action.hide) {
                this.loading = false;
                hideLoading();
            }
        });

        // A mention trigger opens user selection without passing the keyword on; the chosen user
        // comes back through onActivityResult.
        binding.inputView.setOnMentionInputListener(autoCompleteKeyWord -> {
            if (PatchProxy.proxy(new Object[]{autoCompleteKeyWord}, null, changeQuickRedirect, true, 4757, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            SelectUsersActivity.launch(DEFAULT_REQUEST_CODE);
        });

        // Submits the input's full comment content, including mentions, rather than the string the
        // listener receives.
        binding.inputView.setOnSuccessBtnClickListener(string -> {
            if (PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 4756, new Class[]{CharSequence.class}, void.class).isSupported) {
                return;
            }
            viewModel.submitComment(sourceType, binding.inputView.getCommentContent());
        });

        // Goes through UserService, but with the same request code, so the reply takes the same
        // onActivityResult path as SelectUsersActivity.
        binding.inputView.setOnSelectUserClickListener(() -> {
            if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4755, new Class[0], void.class).isSupported) {
                return;
            }
            UserService.getInstance().navigateToSelectUsersList(DEFAULT_REQUEST_CODE);
        });

        // Dismissal closes with the current result whether or not it was animated.
        binding.inputView.setOnDismissListener(withAnimation -> {
            if (PatchProxy.proxy(new Object[]{new Byte(withAnimation ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4754, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            closeWithResult();
        });
        startEntryAnimation();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4745, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        switch (v.getId()) {
            // addRelate clears isSubmitting before opening user selection; addEmoji only sets it.
            case R.id.addRelate: {
                viewModel.isSubmitting.set(false);
                SelectUsersActivity.launch(DEFAULT_REQUEST_CODE);
                break;
            }
            case R.id.addEmoji: {
                viewModel.isSubmitting.set(true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Consumes the back key so closeWithResult runs and the caller still gets the result extras.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 4747, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Covers back presses that do not come through onKeyDown.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4746, new Class[0], void.class).isSupported) {
            return;
        }
        closeWithResult();
    }

    /**
     * isAddComment carries FAIL or SUCCESS and is left out while the state is NONE. Only on
     * SUCCESS are the JSON callback and H5_UUID added; the callback holds the content, the result
     * id, and the mentioned users, or null when that list is empty. RESULT_OK is returned in every
     * case, so callers must read isAddComment to learn whether a comment was made.
     */
    private void closeWithResult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4752, new Class[0], void.class).isSupported) {
            return;
        }
        // Clears the background and hides the keyboard from both the text field and the window
        // before finishing, then replaces the exit transition with activity_no_anim.
        binding.inputView.setBackgroundColor(ResourceUtil.getColor(com.mmall.jz.xf.R.color.xf_trans));
        KeyboardUtils.hideSoftInput(binding.inputView.getInput_et());
        KeyboardUtils.hideSoftInputFromWindow(getWindow());
        Intent intent = new Intent();
        if (viewModel.commentState != AddCommentState.NONE) {
            intent.putExtra("isAddComment", viewModel.commentState);
            if (viewModel.commentState == AddCommentState.SUCCESS) {
                String callbackStr = JsonUtil.toJson(new H5_RS_18_Callback_Bean(viewModel.commentContent, viewModel.commentResultId, CollectionUtils.isNotEmpty(viewModel.atUsers) ? viewModel.atUsers : null));
                intent.putExtra(CALLBACK_BEAN_KEY, callbackStr);
                intent.putExtra("H5_UUID", viewModel.sourceId);
            }
        }
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(com.calvonor.mainapp.R.anim.activity_no_anim, com.calvonor.mainapp.R.anim.activity_no_anim);
    }

    /**
     * Slides in the bottom bar; the input group becomes visible only when the animation ends.
     */
    private void startEntryAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4753, new Class[0], void.class).isSupported) {
            return;
        }
        Animation inAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_popu_comment_in);
        View animView = binding.inputView.findViewById(R.id.rlBottomView);
        animView.startAnimation(inAnim);
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4763, new Class[]{Animation.class}, void.class).isSupported) {
                    return;
                }
                binding.inputView.findViewById(R.id.input_group_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Only RESULT_OK replies to DEFAULT_REQUEST_CODE are used; the returned username and openId
     * are inserted into the input as a mention.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4750, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == DEFAULT_REQUEST_CODE) {
            String openId = data.getStringExtra("openId");
            String name = data.getStringExtra("username");
            binding.inputView.setMentionUser(name, openId);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4749, new Class[0], void.class).isSupported) {
            return;
        }
        super.onPause();
        // Read by onKeyboardClosed to tell a close caused by backgrounding from one made by the
        // user.
        paused = true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4748, new Class[0], void.class).isSupported) {
            return;
        }
        super.onResume();
        // Gives the text field focus every time the page resumes.
        if (binding != null) {
            binding.inputView.getInput_et().requestFocus();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4751, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStop();
        // 退出界面时，若页面内有数据没提交，需要保存下来，等下一次进来的时候，直接填充上
        if (binding.inputView.getCommentContent() != null && !TextUtils.isEmpty(binding.inputView.getCommentContent().toString())) {
            viewModel.setCommentBlockContent(binding.inputView.getCommentContent());
        }
    }

    @Override
    public Dialog onCreateDialog() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4742, new Class[0], Dialog.class);
        if (result.isSupported) {
            return (Dialog) result.result;
        }
        Dialog dialog = super.onCreateDialog();
        // FLAG_ALT_FOCUSABLE_IM makes the dialog's window act as one that needs no input method
        // interaction, so showing it does not take the keyboard away from the comment field.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Override
    public void initSystemBars() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4743, new Class[0], void.class).isSupported) {
            return;
        }
        // Status bar set to light mode with color 0 and alpha 0, so it is fully transparent.
        SystemBarUtil.setStatusBarLightMode(this, true);
        SystemBarUtil.setStatusBarColor(this, 0);
        SystemBarUtil.setStatusBarAlpha(this, 0.0F);
    }

    /**
     * Each shorter launcher ends in launchCommentPageWithUuid and passes empty strings for the
     * values it omits.
     */
    public static void launchCommentPage(String objType, String objId, int requestCode) {
        if (PatchProxy.proxy(new Object[]{objType, objId, new Integer(requestCode)}, null, changeQuickRedirect, true, 4737, new Class[]{String.class, String.class, int.class}, void.class).isSupported) {
            return;
        }
        launchCommentPageWithUuid(objType, objId, "", "", requestCode, "");
    }

    /**
     * Takes no hint despite its name: it passes an empty hint, which onCreate replaces with the
     * default, and forwards uuid.
     */
    public static void launchCommentPageWithHint(String objType, String objId, int requestCode, String uuid) {
        if (PatchProxy.proxy(new Object[]{objType, objId, new Integer(requestCode), uuid}, null, changeQuickRedirect, true, 4738, new Class[]{String.class, String.class, int.class, String.class}, void.class).isSupported) {
            return;
        }
        launchCommentPageWithUuid(objType, objId, "", "", requestCode, uuid);
    }

    public static void launchCommentPageWithCommentId(String objType, String objId, String commentId, String hint, int requestCode) {
        if (PatchProxy.proxy(new Object[]{objType, objId, commentId, hint, new Integer(requestCode)}, null, changeQuickRedirect, true, 4739, new Class[]{String.class, String.class, String.class, String.class, int.class}, void.class).isSupported) {
            return;
        }
        launchCommentPageWithUuid(objType, objId, commentId, hint, requestCode, "");
    }

    /**
     * Starts the page for a result through ActivityUtil, then sets activity_no_anim on the top
     * activity's transition; the visible slide-in comes from startEntryAnimation.
     */
    public static void launchCommentPageWithUuid(String objType, String objId, String commentId, String hint, int requestCode, String uuid) {
        if (PatchProxy.proxy(new Object[]{objType, objId, commentId, hint, new Integer(requestCode), uuid}, null, changeQuickRedirect, true, 4740, new Class[]{String.class, String.class, String.class, String.class, int.class, String.class}, void.class).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(OBJ_TYPE_KEY, objType);
        bundle.putString(OBJ_ID_KEY, objId);
        bundle.putString(COMMENT_ID_KEY, commentId);
        bundle.putString(HINT_KEY, hint);
        bundle.putString(UUID_KEY, uuid);
        ActivityUtil.startActivityForResult(BottomCommentActivity.class, requestCode, bundle);
        ActivityUtil.getTopActivity().overridePendingTransition(com.calvonor.mainapp.R.anim.activity_no_anim, com.calvonor.mainapp.R.anim.activity_no_anim);
    }
}
