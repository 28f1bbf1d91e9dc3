/*
 * Holds the description text and root view of an "add photo" grid cell, and sizes that cell to a
 * quarter of the screen width minus a 36dp margin.
 */
package com.calvonor.mainapp.business.mine.shoppinglist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.utils.DisplayUtil;

/**
 * Description:放入收藏夹—我的图片—添加照片
 */

public class ShoppingAddPhotoHolder extends RecyclerView.ViewHolder {
    public TextView description;
    public View rootLayout;

    public ShoppingAddPhotoHolder(View view) {
        super(view);
        description = (TextView) view.findViewById(R.id.tv_description);
        rootLayout = view.findViewById(R.id.root_layout);
        if (rootLayout != null) {
            // For example, a 1080 px screen at density 3 loses 108 px to the 36dp margin, giving
            // (1080 - 108) / 4 = 243 px per cell.
            rootLayout.getLayoutParams().width = (int) ((DeviceUtil.getScreenWidth()
                    - DisplayUtil.dp2px(view.getContext(), 36.0F)) / 4.0F);
        }
    }
}
