/*
 * Shows a bottom-anchored comment input dialog, checks the typed text and passes it to a
 * registered listener. onCreateDialog inflates the layout and fills the view fields.
 * onActivityCreated runs after it and uses those fields to set the window and wire the listeners.
 * Typing updates an over-limit counter, the publish button validates and submits, and
 * onDestroyView detaches the watcher.
 */
package com.calvonor.mainapp.business.publicbusiness.comment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.wheel.KeyEventEditText;

public class ReplyDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String REVIEW_NAME_KEY = "reviewName";
    /**
     * Host captured in onAttach; it is used to build the dialog, show toasts and read the length
     * limit.
     */
    public Activity activity;
    public KeyEventEditText editText;
    public TextView textCount;
    public Button publishButton;
    public MyTextWatcher textWatcher;

    public CommentInputListener commentInputListener;

    /**
     * Arguments are attached only for a non-empty name; for null or an empty string the fragment
     * gets no arguments bundle.
     */
    public static ReplyDialogFragment newInstance(String reviewName) {
        ReplyDialogFragment dialogFragment = new ReplyDialogFragment();
        if (!TextUtils.isEmpty(reviewName)) {
            Bundle bundle = new Bundle();
            bundle.putString(REVIEW_NAME_KEY, reviewName);
            dialogFragment.setArguments(bundle);
        }
        return dialogFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the keyboard shown when the dialog window takes focus, so typing can start at
        // once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getArguments();
        initListener();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity with full width and wrapped height makes the dialog sit as a bar at the
        // bottom; setAttributes is what applies the changed gravity.
        layoutParams.gravity = Gravity.BOTTOM;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setAttributes(layoutParams);
    }

    private void initListener() {
        publishButton.setOnClickListener(this);
        // Pre-IME delivery lets Back close the dialog while the keyboard is still up, rather than
        // the keyboard taking that first press; the state-loss variant avoids an exception if
        // state was already saved.
        editText.setOnKeyEventPreIme(new KeyEventEditText.OnKeyEventPreIme() {
            @Override
            public void onKeyEvent(KeyEvent event) {
                int keyCode = event.getKeyCode();
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAllowingStateLoss();
                }
            }
        });
        textWatcher = new MyTextWatcher();
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_publish_comment) {
            // The trimmed text is what gets validated and submitted, so surrounding spaces neither
            // count toward the limit nor reach the listener.
            String comment = editText.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtil.makeToast(activity, "内容不能为空");
                return;
            }
            int maxLength = activity.getResources().getInteger(R.integer.comment_max_length);
            // Unlike the live counter, this check uses the trimmed length; with a limit of 100,
            // 101 characters are refused with a toast naming 100.
            if (comment.length() > maxLength) {
                ToastUtil.makeToast(activity, String.format("最多可输入%1$d字", maxLength));
                return;
            }

            // Submitting leaves the dialog open, so closing it is up to the listener; with no
            // listener a valid click does nothing.
            if (commentInputListener != null) {
                commentInputListener.onCommentSubmit(comment);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity, R.style.dialog_fragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_comment_input, null);
        editText = (KeyEventEditText) view.findViewById(R.id.et_comment);
        textCount = (TextView) view.findViewById(R.id.tv_text_count);
        publishButton = (Button) view.findViewById(R.id.btn_publish_comment);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // editText is null if the dialog was never created, so this guard avoids a crash on early
        // teardown.
        if (editText != null) {
            editText.removeTextChangedListener(textWatcher);
        }
    }

    public class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int batter, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The counter uses raw, untrimmed length: with a limit of 100 and 103 characters typed
            // it shows -3, and at or under the limit it is hidden but keeps its layout space.
            if (s != null) {
                int currentLength = s.toString().length();
                int maxLength = getResources().getInteger(R.integer.comment_max_length);
                if (currentLength > maxLength) {

                    textCount.setText(String.valueOf(maxLength - currentLength));
                    textCount.setVisibility(View.VISIBLE);
                } else {
                    textCount.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    public void setCommentInputListener(CommentInputListener commentInputListener) {
        this.commentInputListener = commentInputListener;
    }

    public interface CommentInputListener {
        void onCommentSubmit(String content);
    }

}
