/*
 * Provides a clearable text field that groups card digits into blocks of four, separated by
 * spaces, while the user types. Its init override runs from the ClearEditText constructor and
 * attaches a BankCardTextWatcher with a 23-character limit. The watcher records the text and
 * cursor before each change, strips the spaces, regroups the digits and writes the result back. It
 * then moves the cursor past any spaces it inserted. getBackCardText returns the field's text with
 * all whitespace removed.
 */
package com.mmall.jz.xf.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BankCardEditText extends ClearEditText implements TextWatcher {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BankCardEditText(Context context) {
        super(context);
    }

    public BankCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getBackCardText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1451, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return replaceBlank(getText().toString());
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1450, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.init();
        // 23 fits 19 digits grouped 4, 4, 4, 4, 3 with four separators between them; longer input
        // is rolled back by the watcher.
        addTextChangedListener(new BankCardTextWatcher(this, 23));
    }

    private String replaceBlank(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 1452, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null input gives an empty string; otherwise every whitespace character is removed, e.g.
        // "6222 0212" becomes "62220212".
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            if (m.find()) {
                dest = m.replaceAll("");
            }
        }
        return dest;
    }

    public static class BankCardTextWatcher implements TextWatcher {
        public static ChangeQuickRedirect changeQuickRedirect;

        public EditText editText;

        // 分割字符的间隔
        public int splitNum;

        // 分割字符
        public String splitStr;

        /**
         * Cursor position captured in beforeTextChanged, restored when new input would exceed
         * limitLength.
         */
        public int formerSelection;

        /**
         * Set by safeSetText so that the onTextChanged fired by its own setText is skipped once
         * instead of reformatting again.
         */
        public boolean ignore = false;

        // 文本总长度上限（含分割字符）
        public int limitLength;

        /**
         * Text before the change, used to spot a deleted separator and to roll back over-long
         * input.
         */
        public String formerStr;

        public BankCardTextWatcher(EditText editText, int limitlength) {
            this.editText = editText;
            this.splitNum = 4;
            this.splitStr = " ";
            this.limitLength = limitlength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 1453, new Class[]{CharSequence.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            formerStr = s.toString();
            formerSelection = editText.getSelectionStart();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 1454, new Class[]{CharSequence.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            if (ignore) {
                ignore = false;
                return;
            }
            String str = s.toString().replace(splitStr, "");
            int currentSelection = editText.getSelectionStart();
            // Converts the cursor to a position among digits only, by subtracting the separators
            // that sit before it.
            currentSelection = currentSelection - getSplitCount(s.subSequence(0, currentSelection).toString());
            // 删除的是分割字符时，同时删除它前面的一位
            if (before == 1 && str.equals(formerStr.replace(splitStr, ""))) {
                currentSelection--;
                str = str.substring(0, currentSelection) + str.substring(currentSelection + 1, str.length());
            }
            str = getRegexStr(str);
            // The limit is checked on the regrouped text, so separators count toward it.
            if (str.length() > limitLength) {
                safeSetText(formerStr, formerSelection);
                return;
            }
            // Rewriting only when the formatting differs stops text that is already grouped from
            // being set again.
            if (!str.equals(s.toString())) {
                // Adds one separator for each full group before the cursor, e.g. 5 digits gives (5
                // - 1) / 4 + 5 = 6, after "1234 5"; 4 digits gives 4, since no space follows a
                // last full group.
                currentSelection = (currentSelection - 1) / splitNum + currentSelection;
                safeSetText(str, currentSelection);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        private void safeSetText(String text, int currentSelection) {
            if (PatchProxy.proxy(new Object[]{text, new Integer(currentSelection)}, this, changeQuickRedirect, false, 1455, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The flag must be set before setText because setText calls onTextChanged again before
            // it returns.
            ignore = true;
            editText.setText(text);
            editText.setSelection(currentSelection);

        }

        private String getRegexStr(String str) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 1456, new Class[]{String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // Puts a space after every run of four digits, then trims a trailing space; 32 is the
            // space character. Example: "12345678" becomes "1234 5678 " and then "1234 5678".
            str = str.replaceAll("([0-9]{4})", "$1 ");
            if (str.length() > 4 && str.charAt(str.length() - 1) == 32) {
                str = str.substring(0, str.length() - 1);
            }
            return str;
        }

        private int getSplitCount(CharSequence currentComplete) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{currentComplete}, this, changeQuickRedirect, false, 1457, new Class[]{CharSequence.class}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Counts occurrences of the first character of splitStr, a space here.
            char c = this.splitStr.charAt(0);
            int num = 0;
            for (int i = 0; i < currentComplete.length(); i++) {
                if (c == currentComplete.charAt(i)) {
                    num++;
                }
            }
            return num;
        }

    }

}
