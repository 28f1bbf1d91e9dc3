/*
 * Shows at most four avatars as an overlapping horizontal row. setImages trims the list it is
 * given and keeps it, then rebuildViews clears the old children and inflates one data-bound avatar
 * layout per item. Each avatar is sized by its own avatarSize and shifted left by a third of that
 * size so it overlaps the one before it.
 */
package com.calvonor.content.app.business.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.content.handler.vm.home.AvatarViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.CustomAvatarListBinding;

public class AvatarStackView extends LinearLayout implements View.OnClickListener {
    public ListViewModel<AvatarViewModel> avatars = new ListViewModel<>();
    public Context context;

    public AvatarStackView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarStackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
    }

    private void rebuildViews() {
        // Clearing first keeps repeated setImages calls from stacking a second set of avatars next
        // to the old ones.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        for (int i = 0; i < getSize(); i++) {
            int size = avatars.get(i).avatarSize.get();
            CustomAvatarListBinding binding = (CustomAvatarListBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_avatar_list, this, true);
            LayoutParams params = new LayoutParams(size, size);
            if (i != 0) {
                // Only avatars after the first overlap. For example, size 90 gives leftMargin -30,
                // so each avatar covers the last 30 pixels of its neighbour.
                params.leftMargin = - (size / 3);
            }
            binding.avatarView.setLayoutParams(params);
            binding.setViewModel(avatars.get(i));
            binding.executePendingBindings();
        }
        setOrientation(HORIZONTAL);
    }

    public int getSize() {
        return avatars.size();
    }

    public void setImages(ListViewModel<AvatarViewModel> mAvatar) {
        // removeRange changes the caller's own list, so the caller also loses every item from
        // index 4 onward.
        if (mAvatar.size() > 4) {
            // 头像数量大于4, 超出部分移除
            mAvatar.removeRange(4, mAvatar.size());
            avatars = mAvatar;
        } else {
            avatars = mAvatar;
        }
        rebuildViews();
    }
}
