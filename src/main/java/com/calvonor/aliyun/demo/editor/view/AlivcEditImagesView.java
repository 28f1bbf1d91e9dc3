/*
 * An AlivcEditView that differs only in the layout resource returned by getLayoutId. The three
 * constructors forward unchanged to the matching parent constructors.
 */
package com.calvonor.aliyun.demo.editor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.multimediacore.R;

public class AlivcEditImagesView extends AlivcEditView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Selects the images edit layout for this variant.
     */
    @Override
    public int getLayoutId() {
        return R.layout.alivc_editor_images_view_edit;
    }

    public AlivcEditImagesView(Context context) {
        super(context);
    }

    public AlivcEditImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlivcEditImagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
