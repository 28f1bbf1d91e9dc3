/*
 * Text view that shows a string with its @-mention ranges colored and clickable. The
 * three-argument constructor reads the highlight color, clickability and mention typeface from XML
 * attributes into public fields. setAtText later passes those fields to
 * AtUtils.buildAtSpannableWithTypeface, so changing a field only affects text set after the
 * change.
 */
package com.calvonor.content.widget.textview.attext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.widget.textview.HxEmojiTextView;
import com.calvonor.widget_core.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Desc 显示并可点击at用户的textView
 */
public class AtTextView extends HxEmojiTextView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Color painted on each mention span; it falls back to the colorPrimary resource when the XML
     * attribute is absent.
     */
    public @ColorInt
    int highLightColor;
    /**
     * Defaults to true; when false, setAtText does not install AtLinkMovementMethod.
     */
    public boolean atClickable;


    public static final int TYPEFACE_UNSET = -1;
    public static final int TYPEFACE_SANS = 1;
    public static final int TYPEFACE_SERIF = 2;
    public static final int TYPEFACE_MONOSPACE = 3;
    public static final int TYPEFACE_BOLD = 4;
    public Typeface atTypeface;

    public AtTextView(Context context) {
        this(context, null);
    }

    public AtTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 这里@对象的id即对应userOpenId
     */
    public void setAtText(String content, List<DataBindingSpan<String>> spans, OnAtTextClickListener<String> listener) {
        if (PatchProxy.proxy(new Object[]{content, spans, listener}, this, changeQuickRedirect, false, 8535, new Class[]{String.class, List.class, OnAtTextClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (atClickable) {
            // The movement method is set only when atClickable is true; otherwise this method
            // leaves the view's current movement method unchanged.
            setMovementMethod(AtLinkMovementMethod.getInstance());
        }
        // Each span's getFormatText is matched in content (for an AtUserBean, "@" plus its
        // relWord), and a click hands that span's bindingData to listener.
        SpannableString bd = AtUtils.buildAtSpannableWithTypeface(content, spans, highLightColor, atTypeface, listener);
        setText(bd);
    }

    public AtTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AtTextView);
        highLightColor = ta.getColor(R.styleable.AtTextView_highLightColor, ContextCompat.getColor(context, R.color.colorPrimary));
        atClickable = ta.getBoolean(R.styleable.AtTextView_atClickable, true);
        @XMLTypefaceAttr int typefaceIndex = ta.getInt(R.styleable.AtTextView_atTypeface, TYPEFACE_UNSET);
        switch (typefaceIndex) {
            case TYPEFACE_SANS:
                atTypeface = Typeface.SANS_SERIF;
                break;
            case TYPEFACE_SERIF:
                atTypeface = Typeface.SERIF;
                break;
            case TYPEFACE_MONOSPACE:
                atTypeface = Typeface.MONOSPACE;
                break;
            case TYPEFACE_BOLD:
                atTypeface = Typeface.DEFAULT_BOLD;
                break;
            // Unset (-1) and any unknown index fall here, so mentions are bold unless SANS, SERIF
            // or MONOSPACE is chosen.
            default:
                atTypeface = Typeface.DEFAULT_BOLD;
                break;
        }
        ta.recycle();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface XMLTypefaceAttr {
    }

}
