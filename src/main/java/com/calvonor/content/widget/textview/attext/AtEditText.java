package com.calvonor.content.widget.textview.attext;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.calvonor.mainapp.R;

import java.util.List;

/**
 * An edit field for text with "@user" mentions. Typing "@" tells the listener (which opens a user
 * picker); a picked user is inserted as a coloured mention that the cursor can't enter and one
 * backspace removes whole.
 */
public class AtEditText extends AppCompatEditText {

    public int mentionColor;
    public OnMentionInputListener onMentionInputListener;

    public AtEditText(Context context) {
        this(context, null);
    }

    public AtEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mentionColor = ContextCompat.getColor(context, R.color.blue_ff2763a6);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a single typed "@" counts, not "@" inside pasted or restored text.
                if (count == 1 && before == 0 && s.charAt(start) == '@' && onMentionInputListener != null) {
                    int end = start + 1;
                    while (end < s.length() && !Character.isWhitespace(s.charAt(end))) {
                        end++;
                    }
                    onMentionInputListener.onMentionCharacterInput(s.subSequence(start + 1, end).toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener onMentionInputListener) {
        this.onMentionInputListener = onMentionInputListener;
    }

    /**
     * Inserts "@name " at the cursor as a mention of userId. An "@" typed just before the cursor
     * (the one that opened the picker) is replaced.
     */
    public void insertMention(String name, String userId) {
        Editable editable = getText();
        if (editable == null || TextUtils.isEmpty(name)) {
            return;
        }
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), start);
        if (start > 0 && editable.charAt(start - 1) == '@'
                && editable.getSpans(start - 1, start, DataBindingSpan.class).length == 0) {
            start--;
        }
        AtEditUserSpanner spanner = new AtEditUserSpanner(name, userId, mentionColor);
        String mention = spanner.getFormatText();
        editable.replace(start, end, mention + " ");
        editable.setSpan(spanner, start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(Math.min(start + mention.length() + 1, editable.length()));
    }

    /**
     * Sets the text and marks, in order, each given user's "@name" in it as a mention.
     */
    public void setMentionText(String content, List<? extends DataBindingSpan<String>> users) {
        setText(content);
        Editable editable = getText();
        if (editable == null || content == null || users == null) {
            return;
        }
        int from = 0;
        for (DataBindingSpan<String> user : users) {
            AtEditUserSpanner spanner = new AtEditUserSpanner(user.getSourceText(), user.bindingData(), mentionColor);
            String mention = spanner.getFormatText();
            int index = content.indexOf(mention, from);
            if (index < 0) {
                // Not found after the previous one: look from the start once.
                index = content.indexOf(mention);
            }
            if (index < 0) {
                continue;
            }
            editable.setSpan(spanner, index, index + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + mention.length();
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Keeps the cursor out of the middle of a mention.
        AtUtils.adjustSelectionAroundSpans(this, selStart, selEnd);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && getText() != null) {
            // Right after a mention, backspace first takes the whole mention into the selection,
            // so the deletion removes it at once.
            AtUtils.trySelectSpanAtCursor(getText());
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) {
            return null;
        }
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                Editable editable = getText();
                if (beforeLength == 1 && afterLength == 0 && editable != null && AtUtils.trySelectSpanAtCursor(editable)) {
                    editable.delete(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable));
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    public interface OnMentionInputListener {
        /**
         * "@" was typed; keyword is the word right after it (usually empty).
         */
        void onMentionCharacterInput(String keyword);
    }
}
