/*
 * Builds a bottom comment bar that switches between a collapsed placeholder and an expanded editor
 * with a keyboard or emoji panel, a mention button, a delete key and a send button.
 * showCommentInput expands it: it hides the placeholder, shows the input group and a clickable
 * backdrop, clears the text, sets the hint and focuses the editor. It then shows the keyboard
 * after 100 ms and builds the emoji pager once. hideCommentInput reverses this, and a tap on the
 * backdrop or dismiss() also notifies the dismiss listener. The emoji panel and keyboard take
 * turns, with emojiShown and the button's label and icon tracking which is offered. Every keyboard
 * call casts getContext() to Activity, so the view must be inflated with an Activity context or
 * those calls throw ClassCastException.
 */
package com.calvonor.content.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.content.widget.textview.attext.AtEditText;
import com.calvonor.content.widget.textview.attext.AtEditUserSpanner;
import com.calvonor.widget_core.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 底部输入框 自定义View
 */
public class BottomCommentInputView extends RelativeLayout {
    /**
     * Each emoji page is a grid of 3 rows by 7 columns, so it holds 21 emojis.
     */
    public static final int EMOJI_ROWS = 3;
    public static final int EMOJI_COLUMNS = 7;

    /**
     * The 63 entries fill exactly three pages of 21; a few, such as the victory hand, are
     * multi-char strings and are inserted whole.
     */
    public static String[] EMOJIS = {"😀", "😃", "😄", "😁", "😆", "😅", "🤣", "😂", "🙂",
            "🙃", "😉", "😊", "😍", "😘", "😙", "😋", "😛", "😝", "🤭", "🤫", "🤔",
            "🤨", "😐", "😑", "😶", "😏", "😒", "🙄", "😬", "😌", "😪", "🤤", "😴",
            "😦", "😧", "😖", "😣", "😞", "😓", "😫", "😠", "🤬", "😈", "✋",
            "👌", "✌️", "🤞", "🤟", "🤙", "👈", "👉", "💋", "👍", "👎", "✊", "👏",
            "🤝", "🙏", "☂️", "🙋", "💪", "💕", "❤️"};

    /**
     * All views are looked up in initView from the inflated layout; emojiLayout is found after the
     * editor's click listener is set, which is fine because that listener reads it only when
     * clicked.
     */
    public View inputShadowView;
    public ViewPager2 emojiPager;
    public AtEditText inputEditText;
    public View btnSend;
    public TextView emojiButton;
    public View relateButton;
    public View deleteButton;
    public View inputGroupView;
    public View bottomClickView;
    public View emojiLayout;


    /**
     * The flag is kept by the toggle, show and hide methods and by setClickEmoij, not derived from
     * emojiLayout's visibility, so isEmojiShown and isEmojiShowing can disagree after
     * setEmojiVisible or setClickEmoij.
     */
    public boolean emojiShown;
    /**
     * Called when the collapsed placeholder is tapped; its boolean result is ignored.
     */
    @Nullable
    public OnInputViewChangeListener inputViewChangeListener;
    @Nullable
    public OnSelectUserClickListener selectUserClickListener;
    @Nullable
    public OnSuccessBtnClickListener successBtnClickListener;
    @Nullable
    public OnDismissListener dismissListener;


    public interface OnDismissListener {
        /**
         * Both call sites in this class pass true: the backdrop tap and dismiss().
         */
        void onDismiss(boolean dismissByEmptyBg);
    }

    public interface OnInputViewChangeListener {
        boolean onInputViewChange();
    }

    public interface OnSelectUserClickListener {
        void onSelectUser();
    }

    public interface OnSuccessBtnClickListener {
        void onSuccess(CharSequence content);
    }

    /**
     * Every constructor calls initView after super, so the layout and listeners exist whichever
     * constructor inflation uses.
     */
    public BottomCommentInputView(Context context) {
        super(context);
        initView();
    }

    public BottomCommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomCommentInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view and wires the click and editor listeners; the emoji pager
     * is left unbuilt until showCommentInput.
     */
    private void initView() {
        inflate(getContext(), R.layout.customer_bottom_comment_input_view, this);

        bottomClickView = findViewById(R.id.bottom_click_view);
        inputGroupView = findViewById(R.id.input_group_view);
        inputShadowView = findViewById(R.id.input_shadow_view);
        emojiButton = findViewById(R.id.addEmoji);
        relateButton = findViewById(R.id.addRelate);
        btnSend = findViewById(R.id.btnSend);
        deleteButton = findViewById(R.id.ivDel);

        inputShadowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputViewChangeListener != null) {
                    inputViewChangeListener.onInputViewChange();
                }
            }
        });

        inputEditText = findViewById(R.id.input_et);

        // The send action is consumed (true) even when the text is empty or no listener is set;
        // any other action returns false and gets default handling.
        inputEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (successBtnClickListener != null) {
                    Editable content = inputEditText.getText();
                    if (!TextUtils.isEmpty(content)) {
                        successBtnClickListener.onSuccess(content);
                    }

                }
                return true;
            }
            return false;
        });

        // Tapping the editor hides the emoji panel as INVISIBLE, so its space stays reserved, and
        // asks for the keyboard on the next pass of the message loop.
        inputEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                emojiLayout.setVisibility(View.INVISIBLE);
                showKeyboardDelayed();
            }
        });

        emojiLayout = findViewById(R.id.llEmoji);
        emojiPager = findViewById(R.id.vpEmojis);

        relateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectUserClickListener != null) {
                    selectUserClickListener.onSelectUser();
                }
            }
        });

        emojiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEmojiPanel();
            }
        });

        // Same rule as the IME send action: the listener gets the editor's live Editable only if
        // it is non-empty, and the text is not cleared here.
        btnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (successBtnClickListener != null) {
                    Editable content = inputEditText.getText();
                    if (!TextUtils.isEmpty(content)) {
                        successBtnClickListener.onSuccess(content);
                    }
                }
            }
        });

        // Sends a Backspace down/up pair through the editor's own key handling instead of editing
        // the text directly, so it deletes as a hardware delete key would.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                inputEditText.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                inputEditText.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
            }
        });
    }

    /**
     * The adapter check makes repeated showCommentInput calls build the pages only once.
     */
    private void initEmojiPager() {
        if (emojiPager.getAdapter() != null) return;

        List<List<Map<String, String>>> emojiPages = new ArrayList<>();
        int i = 0;
        for (String emoji : EMOJIS) {
            // viewPagerIndex
            int iv = i / (EMOJI_COLUMNS * EMOJI_ROWS);

            // Pages are filled in order, so a new list is needed only when the index reaches the
            // page count.
            if (emojiPages.size() == iv) {
                emojiPages.add(new ArrayList<>());
            }

            // SimpleAdapter maps this "emoji" key to the R.id.text view of item_emoji.
            Map<String, String> map = new HashMap<>();
            map.put("emoji", emoji);

            emojiPages.get(iv).add(map);

            i++;
        }

        // getItemViewType returns the position, so each page has its own view type and
        // onCreateViewHolder gets the page index as viewType; the grid is bound to that page at
        // creation, which is why onBindViewHolder is empty.
        emojiPager.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                GridView gridView = new GridView(getContext());
                gridView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                gridView.setNumColumns(EMOJI_COLUMNS);
                gridView.setAdapter(new SimpleAdapter(getContext(), emojiPages.get(viewType),
                        R.layout.item_emoji, new String[]{"emoji"}, new int[]{R.id.text}));
                gridView.setVerticalSpacing(DeviceUtil.dpToPx(15.0F));
                // A transparent selector removes the grid's press highlight.
                gridView.setSelector(new ColorDrawable(0));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // getSelectionStart is -1 when the editor has no cursor, and then nothing
                        // is inserted; with a selection, the emoji goes before it without
                        // replacing it.
                        int cursor = inputEditText.getSelectionStart();
                        if (cursor > -1) {
                            inputEditText.getText().insert(cursor, emojiPages.get(viewType).get(position).get("emoji"));
                        }
                    }
                });
                return new RecyclerView.ViewHolder(gridView) {
                };
            }

            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public int getItemCount() {
                return emojiPages.size();
            }
        });


        // The indicator is bound after the adapter is set so it sees the page count.
        ImagesIndicator indicator = findViewById(R.id.imageIndicator);
        indicator.bindViewPager2(emojiPager);
    }


    /**
     * Each call replaces the backdrop listener and clears the text before setting the hint; the
     * keyboard request is posted 100 ms after focusing, once the group has been made visible.
     */
    public void showCommentInput(String hintContent) {
        inputShadowView.setVisibility(GONE);
        inputGroupView.setVisibility(VISIBLE);
        bottomClickView.setClickable(true);
        bottomClickView.setVisibility(VISIBLE);
        bottomClickView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommentInput();
                if (dismissListener != null) {
                    dismissListener.onDismiss(true);
                }
            }
        });
        inputEditText.setText("");
        inputEditText.setHint(hintContent);
        inputEditText.requestFocus();
        inputEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput((Activity) getContext(), inputEditText);
            }
        }, 100);

        initEmojiPager();
    }

    /**
     * The keyboard is hidden first, while the editor still has a window token. Text, emojiShown
     * and the emoji button's label are left unchanged.
     */
    public void hideCommentInput() {
        hideSoftInput((Activity) getContext(), inputEditText);
        inputShadowView.setVisibility(VISIBLE);
        inputGroupView.setVisibility(GONE);
        emojiLayout.setVisibility(INVISIBLE);
        bottomClickView.setOnClickListener(null);
        bottomClickView.setClickable(false);
        bottomClickView.setVisibility(GONE);
    }

    /**
     * Chooses by the panel's real visibility, not emojiShown. Going to the keyboard, it asks for
     * the keyboard before hiding the panel; going to emojis, it shows the panel and then hides the
     * keyboard.
     */
    public void toggleEmojiPanel() {
        if (emojiLayout.getVisibility() == VISIBLE) {
            emojiShown = false;
            emojiButton.setText("表情");
            emojiButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_smile, 0, 0, 0);
            showSoftInput((Activity) getContext(), inputEditText);
            emojiLayout.setVisibility(INVISIBLE);
        } else {
            emojiShown = true;
            emojiButton.setText("键盘");
            emojiButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_keyboard, 0, 0, 0);
            emojiLayout.setVisibility(VISIBLE);
            hideSoftInput((Activity) getContext(), inputEditText);
        }

    }

    /**
     * Resets the flag and button only; unlike toggleEmojiPanel it does not bring the keyboard
     * back.
     */
    public void hideEmojiPanel() {
        emojiShown = false;
        emojiButton.setText("表情");
        emojiButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_smile, 0, 0, 0);
        emojiLayout.setVisibility(INVISIBLE);
    }

    /**
     * Does the same as a tap on the backdrop.
     */
    public void dismiss() {
        hideCommentInput();
        if (dismissListener != null) {
            dismissListener.onDismiss(true);
        }
    }

    /**
     * Returns the editor's live buffer, so later edits show through it.
     */
    public Editable getCommentContent() {
        return inputEditText.getText();
    }

    public AtEditText getInput_et() {
        return inputEditText;
    }

    public View getLlEmojiView() {
        return emojiLayout;
    }

    /**
     * Sets the flag only; no view changes.
     */
    public void setClickEmoij(boolean clickEmoij) {
        this.emojiShown = clickEmoij;
    }

    /**
     * Changes visibility only; emojiShown is not updated.
     */
    public void setEmojiVisible(boolean show) {
        if (show) {
            getLlEmojiView().setVisibility(VISIBLE);
        } else {
            getLlEmojiView().setVisibility(INVISIBLE);
        }
    }

    /**
     * Animates the panel's layout height from its current height to value over 250 ms, applying
     * and relayouting each frame. For example, 0 to 600 passes through intermediate ints such as
     * 300 around mid-way, and each value is logged.
     */
    public void setLlEmojiHeight(int value) {
        ValueAnimator animator = ObjectAnimator.ofInt(getLlEmojiView().getHeight(), value).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                LogUtil.logError("zhangsan", "value = " + value);
                getLlEmojiView().getLayoutParams().height = value;
                getLlEmojiView().requestLayout();
            }
        });
        animator.start();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    public void setOnInputViewChangeListener(OnInputViewChangeListener onInputViewChangeListener) {
        this.inputViewChangeListener = onInputViewChangeListener;
    }

    /**
     * Forwarded to the editor, which owns mention input handling.
     */
    public void setOnMentionInputListener(AtEditText.OnMentionInputListener onMentionInputListener) {
        inputEditText.setOnMentionInputListener(onMentionInputListener);
    }

    public void setOnSelectUserClickListener(OnSelectUserClickListener onSelectUserClickListener) {
        this.selectUserClickListener = onSelectUserClickListener;
    }

    public void setOnSuccessBtnClickListener(OnSuccessBtnClickListener onSuccessBtnClickListener) {
        this.successBtnClickListener = onSuccessBtnClickListener;
    }

    /**
     * Null content changes nothing. Mentions go through setMentionText with a copied list;
     * otherwise plain text is set. A non-empty string moves the cursor to its end, so "hi" gives
     * setSelection(2).
     */
    public void setContentWithUsers(String content, List<AtEditUserSpanner> userSpannerList) {
        if (null != content) {
            if (userSpannerList != null && userSpannerList.size() > 0) {
                ArrayList<AtEditUserSpanner> markList = new ArrayList<>(userSpannerList);
                inputEditText.setMentionText(content, markList);
            } else {
                inputEditText.setText(content);
            }
            if (!TextUtils.isEmpty(content)) {
                inputEditText.setSelection(content.length());
            }
        }
    }

    /**
     * Any exception from inserting the mention is logged with its message and swallowed, so the
     * caller never sees it.
     */
    public void addMention(String name, String userId) {
        try {
            inputEditText.insertMention(name, userId);
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }
    }

    /**
     * Flag 0 asks for the keyboard with no extra show flags.
     */
    @SuppressLint("WrongConstant")
    public void showSoftInput(final Activity activity, View editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    @SuppressLint("WrongConstant")
    public void hideSoftInput(Activity activity, View view) {
        // A view with no window token is not attached, and then no hide request is made.
        if (view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Returns the tracked flag; isEmojiShowing reads the panel's actual visibility instead.
     */
    public boolean isEmojiShown() {
        return emojiShown;
    }

    /**
     * Posts with no delay, so the request runs on the next turn of the message loop; showKeyboard
     * asks at once.
     */
    public void showKeyboardDelayed() {
        inputEditText.post(new Runnable() {
            @Override
            public void run() {
                showSoftInput((Activity) getContext(), inputEditText);
            }
        });
    }

    public void showKeyboard() {
        showSoftInput((Activity) getContext(), inputEditText);
    }

    /**
     * Back to the keyboard state: the emoji panel is hidden (its space kept) and the button offers
     * the emojis again.
     */
    public void resetEmojiPanel() {
        hideEmojiPanel();
    }

    /**
     * Shows the emoji panel in place of the keyboard, with the button offering the keyboard.
     */
    public void showEmojiPanel() {
        // Unlike toggleEmojiPanel, this does not hide the keyboard.
        emojiShown = true;
        emojiButton.setText("键盘");
        emojiButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_keyboard, 0, 0, 0);
        emojiLayout.setVisibility(VISIBLE);
    }

    /**
     * Whether the emoji panel is visible now.
     */
    public boolean isEmojiShowing() {
        return emojiLayout.getVisibility() == VISIBLE;
    }

    public void setHint(String hint) {
        inputEditText.setHint(hint);
    }

    /**
     * Puts the text and its mentions into the editor; see setContentWithUsers.
     */
    public void setCommentText(String text, List<AtEditUserSpanner> atUsers) {
        setContentWithUsers(text, atUsers);
    }

    /**
     * Inserts a mention of the user at the cursor.
     */
    public void setMentionUser(String name, String openId) {
        addMention(name, openId);
    }
}
