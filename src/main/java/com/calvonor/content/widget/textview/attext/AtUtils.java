/*
 * Static helpers for @-mention spans. adjustSelectionAroundSpans and trySelectSpanAtCursor keep an
 * EditText selection from cutting through a DataBindingSpan. buildAtSpannable and
 * buildAtSpannableWithTypeface turn plain text plus a list of DataBindingSpans into colored
 * clickable ranges, while getAtUserBeans and getAtUserBeansFromEditable read the spans in an
 * Editable back into AtUserBean objects. Every public method first offers its call to
 * PatchProxy.proxy and returns the supplied result when it is marked supported.
 */
package com.calvonor.content.widget.textview.attext;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Desc at相关辅助类
 */
public class AtUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Moves a selection edge that lies strictly inside a span to that span's nearer boundary, with
     * a tie going to spanStart. The start edge is checked before the end edge, and only the first
     * offending span is adjusted before returning. Example: with span [5,10) and selection (8,12),
     * 8 is 3 from 5 but 2 from 10, so the selection becomes (10,12).
     */
    public static void adjustSelectionAroundSpans(@NonNull EditText editText, int selectionStart, int selectionEnd) {
        if (PatchProxy.proxy(new Object[]{editText, new Integer(selectionStart), new Integer(selectionEnd)}, null, changeQuickRedirect, true, 8538, new Class[]{EditText.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Editable editable = editText.getText();
        // A value of -1 means there is no selection, so there is nothing to adjust.
        if (editable == null || selectionStart == -1 || selectionEnd == -1) {
            return;
        }
        DataBindingSpan[] spans = editable.getSpans(selectionStart, selectionEnd, DataBindingSpan.class);
        if (spans != null) {
            for (DataBindingSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);

                // The comparisons are strict, so an edge sitting exactly on a span boundary is
                // left alone.
                if (selectionStart > spanStart && selectionStart < spanEnd) {
                    if (Math.abs(selectionStart - spanStart) > Math.abs(selectionStart - spanEnd)) {
                        editText.setSelection(spanEnd, selectionEnd);
                    } else {
                        editText.setSelection(spanStart, selectionEnd);
                    }
                    return;
                }

                if (selectionEnd > spanStart && selectionEnd < spanEnd) {
                    if (Math.abs(selectionEnd - spanStart) > Math.abs(selectionEnd - spanEnd)) {
                        editText.setSelection(selectionStart, spanEnd);
                    } else {
                        editText.setSelection(selectionStart, spanStart);
                    }
                    return;
                }
            }
        }
    }

    /**
     * When the caret is collapsed right after the end of a span, selects that whole span and
     * returns true. A ranged selection, or no span ending at the caret, returns false. Example: a
     * span on [3,7) with the caret at 7 yields the selection [3,7).
     */
    public static boolean trySelectSpanAtCursor(Spannable spannable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{spannable}, null, changeQuickRedirect, true, 8539, new Class[]{Spannable.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int selectionStart = Selection.getSelectionStart(spannable);
        int selectionEnd = Selection.getSelectionEnd(spannable);

        if (selectionStart != selectionEnd) {
            return false;
        } else {
            // Looks at spans from 0 to the caret; only the first one whose end equals the caret
            // gets selected.
            DataBindingSpan spans[] = spannable.getSpans(0, selectionEnd, DataBindingSpan.class);

            if (spans != null) {
                for (DataBindingSpan span : spans) {
                    int spanEnd = spannable.getSpanEnd(span);

                    if (spanEnd == selectionStart) {
                        int spanStart = spannable.getSpanStart(span);
                        Selection.setSelection(spannable, spanStart, selectionStart);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns the mMax value of an android.text.InputFilter$LengthFilter found among the
     * EditText's filters, read through reflection. If several filters match, the last one wins; 0
     * is returned when none is found.
     */
    public static int getMaxLength(EditText editText) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{editText}, null, changeQuickRedirect, true, 8540, new Class[]{EditText.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int len = 0;
        // Any reflection or cast failure is caught below and printed, and len keeps whatever it
        // held, 0 if nothing was read yet.
        try {
            InputFilter filter[] = editText.getFilters();
            for (int i = 0, filterLen = filter.length; i < filterLen; i++) {
                InputFilter inputFilter = filter[i];
                Class<?> c = inputFilter.getClass();
                if (c.getName().equals("android.text.InputFilter$LengthFilter")) {
                    Field[] declaredFields = c.getDeclaredFields();
                    for (Field field : declaredFields) {
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            len = (Integer) field.get(inputFilter);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return len;
    }

    @Nullable
    public static SpannableString buildAtSpannable(String source, List<DataBindingSpan<String>> dataBindingSpans,
                                                   @ColorInt final int highLightColor,
                                                   final OnAtTextClickListener<String> listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source, dataBindingSpans, new Integer(highLightColor), listener}, null, changeQuickRedirect, true, 8541, new Class[]{String.class, List.class, Integer.TYPE, OnAtTextClickListener.class}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        // Delegates with Typeface.DEFAULT, so mentions are colored but keep the regular face.
        return buildAtSpannableWithTypeface(source, dataBindingSpans, highLightColor, Typeface.DEFAULT, listener);
    }

    @Nullable
    public static SpannableString buildAtSpannableWithTypeface(String source, List<DataBindingSpan<String>> dataBindingSpans,
                                                               @ColorInt final int highLightColor,
                                                               final Typeface typeface,
                                                               final OnAtTextClickListener<String> listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source, dataBindingSpans, new Integer(highLightColor), typeface, listener}, null, changeQuickRedirect, true, 8542, new Class[]{String.class, List.class, Integer.TYPE, Typeface.class, OnAtTextClickListener.class}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        if (source == null) {
            return null;
        }
        // An empty source or a null list still returns this copy, just without spans.
        SpannableString spannable = new SpannableString(source);

        //设置已有@绑定数据
        if (dataBindingSpans != null && !TextUtils.isEmpty(source)) {
            for (final DataBindingSpan<String> span : dataBindingSpans) {
                String at = span.getFormatText();
                int startIndex = 0, index;
                // Searching resumes just past the previous match, so matches never overlap; two
                // binding spans with the same format text both span the same ranges.
                while ((index = source.indexOf(at, startIndex)) > -1) {
                    spannable.setSpan(new ClickableSpan() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(@NonNull View widget) {
                            if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect,false, 8545, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The listener is optional; with null, clicks do nothing.
                            if (listener != null) {
                                listener.onAtTextClick(span.bindingData());
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect,false, 8546, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Only color and typeface are set on the paint, so the default
                            // ClickableSpan underline and link color are not applied.
                            ds.setColor(highLightColor);
                            ds.setTypeface(typeface);
                        }
                    }, index, index + at.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startIndex = index + at.length();
                }
            }
        }
        return spannable;
    }

    /**
     * 返回at信息列表
     */
    @NonNull
    public static List<AtUserBean> getAtUserBeans(AtEditText atEditText) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{atEditText}, null, changeQuickRedirect, true, 8543, new Class[]{AtEditText.class}, List.class);
        if (result.isSupported) {
            return (List<AtUserBean>) result.result;
        }
        // A null view yields an empty list rather than null, keeping the @NonNull contract.
        if (atEditText == null) {
            return new ArrayList<>();
        }
        return getAtUserBeansFromEditable(atEditText.getText());
    }

    /**
     * 根据editable返回at信息列表
     */
    @NonNull
    public static List<AtUserBean> getAtUserBeansFromEditable(Editable editable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{editable}, null, changeQuickRedirect, true, 8544, new Class[]{Editable.class}, List.class);
        if (result.isSupported) {
            return (List<AtUserBean>) result.result;
        }
        List<AtUserBean> allAtUserList = new ArrayList<>();
        //没有输入内容 返回空列表
        if (TextUtils.isEmpty(editable)) {
            return allAtUserList;
        } else {
            //从输入内容中查找@信息
            DataBindingSpan<String>[] spans = editable.getSpans(0, editable.length(), DataBindingSpan.class);
            // Mentions are deduplicated by String.valueOf of their binding data. The same id
            // mentioned twice yields one bean carrying the source text of whichever span getSpans
            // returns first.
            Set<String> hasIdSet = new HashSet<>();
            if (spans != null) {
                for (DataBindingSpan<String> span : spans) {
                    //高级用法，绑定数据对象 必须实现toString
                    if (!hasIdSet.contains(String.valueOf(span.bindingData()))) {
                        AtUserBean at = new AtUserBean();
                        // Both values pass through String.valueOf, so a null becomes the text
                        // "null".
                        at.setRelWord(String.valueOf(span.getSourceText()));
                        at.setUserOpenId(String.valueOf(span.bindingData()));
                        allAtUserList.add(at);
                        hasIdSet.add(at.getUserOpenId());
                    }
                }
            }
            return allAtUserList;
        }
    }
}
