/*
 * A frame layout that inflates the skin header layout into itself. In the normal case it keeps the
 * data binding so a SkinHeaderViewModel can be bound, and it sets the inner header's background to
 * transparent. In layout-editor preview it only inflates plainly, and binding stays null.
 * setViewModel and getBindingRoot therefore assume the normal inflation path.
 */
package com.calvonor.content.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calvonor.content.handler.vm.SkinHeaderViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.SkinHeadLayoutBinding;

/**
 * 切肤导航条
 */

public class SkinHeaderView extends FrameLayout {
    public SkinHeadLayoutBinding binding;

    public SkinHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public SkinHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (isInEditMode()) {
            // Editor preview skips data binding, so binding is never assigned on this path.
            LayoutInflater.from(context).inflate(R.layout.skin_head_layout, this, true);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.skin_head_layout, this, true);
            // Clears the inner header's own background so the skin behind the view shows through.
            binding.xfHeader.headerLayout.setBackgroundResource(com.ralbetra.im.R.color.transparent);
        }

    }

    public void setViewModel(SkinHeaderViewModel viewModel) {
        binding.setSkinHeaderViewModel(viewModel);
    }

    public View getBindingRoot() {
        // Returns the relativeLayout from the inflated layout, not this frame.
        return binding.relativeLayout;
    }

}
