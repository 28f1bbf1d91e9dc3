/*
 * Builds small modal tip dialogs showing a spinner, an icon or text inside a box, chosen by a type
 * code. Builder collects type, icon and message through chained setters, and build inflates
 * alivc_common_dialog_tip, resizes its contentWrap container for the type, then appends child
 * views through addIcon, addLoading and addText in display order. build does not show the dialog;
 * the caller shows and dismisses it.
 */
package com.calvonor.multimediacore.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.util.DensityUtils;

public class TipDialog extends Dialog {
    public TipDialog(Context context) {
        this(context, R.style.TipDialog);
    }

    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Touches outside never close the dialog; build later calls setCancelable(true), which
        // leaves this flag off, so only the back key cancels a built tip.
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Type codes read by build; any value not listed falls into the TYPE_PLAIN layout.
         */
        public static final int TYPE_PLAIN = 0;
        public static final int TYPE_SMALL_TEXT = 1;
        public static final int TYPE_LOADING = 2;
        public static final int TYPE_SUCCESS = 3;
        public static final int TYPE_SUCCESS_ICON = 4;
        public static final int TYPE_SMALL_ICON = 5;
        public Context context;
        /**
         * Empty by default, so types with built-in fallback text show it unless setMessage
         * supplies something non-empty; null also counts as empty in those checks.
         */
        public String message = "";
        public int type = TYPE_PLAIN;
        /**
         * 0 means unset; TYPE_PLAIN checks for it, while TYPE_SMALL_ICON passes it to addIcon as
         * is.
         */
        public int iconRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public TipDialog build() {

            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18455, new Class[0], TipDialog.class);
            if (result.isSupported) {
                return (TipDialog) result.result;
            }

            TipDialog tip = new TipDialog(context);
            tip.setCancelable(true);
            tip.setContentView(R.layout.alivc_common_dialog_tip);
            // The layout must hold a contentWrap view whose params are FrameLayout.LayoutParams,
            // or the cast below throws ClassCastException; that one params object is edited per
            // type and set back.
            ViewGroup contentWrap = (ViewGroup) tip.findViewById(R.id.contentWrap);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentWrap.getLayoutParams();
            switch (type) {
                case TYPE_PLAIN:
                // Unknown types land here with TYPE_PLAIN: a 300 by 180 box, an icon only if
                // iconRes is non-zero and text only if message is non-empty, so a bare builder
                // yields an empty box.
                default: {
                    lp.width = DensityUtils.dpToPx(context, 300);
                    lp.height = DensityUtils.dpToPx(context, 180);
                    contentWrap.setLayoutParams(lp);
                    if (iconRes != 0) {
                        addIcon(contentWrap, iconRes);
                    }
                    if (!TextUtils.isEmpty(message)) {
                        addMessage(contentWrap);
                    }
                }
                break;
                case TYPE_LOADING: {
                    // Small types switch to the translucent background and a 150 by 90 box.
                    contentWrap.setBackgroundResource(R.drawable.alivc_dialog_bg_translucent);
                    lp.width = DensityUtils.dpToPx(context, 150);
                    lp.height = DensityUtils.dpToPx(context, 90);
                    contentWrap.setLayoutParams(lp);
                    // Spinner first, then the text; the text is the loading string resource unless
                    // a message was set.
                    addLoading(contentWrap);
                    if (TextUtils.isEmpty(message)) {
                        addText(contentWrap, context.getResources().getString(R.string.alivc_common_loading));
                    } else {
                        addMessage(contentWrap);
                    }
                }
                break;
                // TYPE_SUCCESS and TYPE_SUCCESS_ICON build the same content: the fixed
                // icon_delete_tips icon plus the message, or the operate-success string when the
                // message is empty.
                case TYPE_SUCCESS: {
                    lp.width = DensityUtils.dpToPx(context, 300);
                    lp.height = DensityUtils.dpToPx(context, 180);
                    contentWrap.setLayoutParams(lp);
                    addIcon(contentWrap, R.mipmap.icon_delete_tips);
                    if (TextUtils.isEmpty(message)) {
                        addText(contentWrap, context.getResources().getString(R.string.alivc_common_operate_success));
                    } else {
                        addMessage(contentWrap);
                    }
                }
                break;
                case TYPE_SUCCESS_ICON: {
                    lp.width = DensityUtils.dpToPx(context, 300);
                    lp.height = DensityUtils.dpToPx(context, 180);
                    contentWrap.setLayoutParams(lp);
                    addIcon(contentWrap, R.mipmap.icon_delete_tips);
                    if (TextUtils.isEmpty(message)) {
                        addText(contentWrap, context.getResources().getString(R.string.alivc_common_operate_success));
                    } else {
                        addMessage(contentWrap);
                    }
                }
                break;
                case TYPE_SMALL_TEXT: {
                    contentWrap.setBackgroundResource(R.drawable.alivc_dialog_bg_translucent);
                    lp.width = DensityUtils.dpToPx(context, 150);
                    lp.height = DensityUtils.dpToPx(context, 90);
                    contentWrap.setLayoutParams(lp);
                    // Unlike the other types, adds the message without an emptiness check, so an
                    // empty message gives a text view with no visible text.
                    addMessage(contentWrap);
                }
                break;
                case TYPE_SMALL_ICON: {
                    contentWrap.setBackgroundResource(R.drawable.alivc_dialog_bg_translucent);
                    lp.width = DensityUtils.dpToPx(context, 150);
                    lp.height = DensityUtils.dpToPx(context, 90);
                    contentWrap.setLayoutParams(lp);
                    // Shows only iconRes, so setIconRes must be given a valid drawable;
                    // ContextCompat.getDrawable throws Resources.NotFoundException for an unknown
                    // id such as 0.
                    addIcon(contentWrap, iconRes);
                }
                break;
            }
            return tip;
        }


        private void addIcon(ViewGroup parent, int resId) {

            if (PatchProxy.proxy(new Object[]{parent, new Integer(resId)}, this, changeQuickRedirect, false, 18458, new Class[]{ViewGroup.class, int.class}, void.class).isSupported) {
                return;
            }

            ImageView icon = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            icon.setLayoutParams(lp);
            icon.setImageDrawable(ContextCompat.getDrawable(context, resId));
            parent.addView(icon);
        }

        private void addMessage(ViewGroup parent) {

            if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 18456, new Class[]{ViewGroup.class}, void.class).isSupported) {
                return;
            }

            addText(parent, message);
        }

        private void addText(ViewGroup parent, String text) {

            if (PatchProxy.proxy(new Object[]{parent, text}, this, changeQuickRedirect, false, 18457, new Class[]{ViewGroup.class, String.class}, void.class).isSupported) {
                return;
            }

            TextView messageTv = new TextView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 12 units of top margin, passed through DensityUtils.dpToPx, separate the text from
            // whatever was added before it.
            lp.topMargin = DensityUtils.dpToPx(context, 12);
            messageTv.setLayoutParams(lp);
            // At most two centred lines of white 14sp text; anything longer is cut with an
            // ellipsis at the end.
            messageTv.setEllipsize(TextUtils.TruncateAt.END);
            messageTv.setGravity(Gravity.CENTER);
            messageTv.setMaxLines(2);
            messageTv.setTextColor(ContextCompat.getColor(context, R.color.alivc_common_white));
            messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            messageTv.setText(text);
            parent.addView(messageTv);
        }

        private void addLoading(ViewGroup parent) {

            if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 18459, new Class[]{ViewGroup.class}, void.class).isSupported) {
                return;
            }

            // The spinner sizes itself from setSize, so WRAP_CONTENT does not change it, and it
            // starts animating on its own once the dialog attaches it to a window.
            QMUILoadingView loading = new QMUILoadingView(context);
            loading.setColor(Color.WHITE);
            loading.setSize(DensityUtils.dpToPx(context, 32));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loading.setLayoutParams(lp);
            parent.addView(loading);
        }
    }
}
