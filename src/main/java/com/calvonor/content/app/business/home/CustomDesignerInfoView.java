/*
 * Shows a designer's details from a CustomDesignerInfoViewModel through data binding and opens the
 * user detail page when the designerInfo view is tapped. The view passes itself to the binding as
 * the click listener, so taps in the layout arrive in onClick. In the layout editor preview it
 * inflates the plain layout without a binding.
 */
package com.calvonor.content.app.business.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.handler.vm.home.CustomDesignerInfoViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.CustomDesignerInfoBinding;

public class CustomDesignerInfoView extends FrameLayout implements View.OnClickListener {
    public CustomDesignerInfoViewModel viewModel = new CustomDesignerInfoViewModel();
    public CustomDesignerInfoBinding binding;
    public Context context;

    public CustomDesignerInfoView(@NonNull Context context) {
        this(context, null);
    }

    public CustomDesignerInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // In edit mode the binding field stays null and no variables are set.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.custom_designer_info, this, true);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_designer_info, this, true);
            // 数据绑定变量: 2 为点击监听, 1 为数据
            binding.setVariable(2, this);
            binding.setVariable(1, viewModel);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.designerInfo) {
            // Reads the openId and role type from whichever view model is current, so after
            // setCustomDesignerInfoViewModel the new one is used.
            UserDetailActivity.startWithRole(viewModel.getOpenId(), viewModel.getRelRoleType());
            // The event is tagged with the class of the hosting context, so the same id is told
            // apart per screen.
            BuryingPointUtils.create(context.getClass(), 8976).apply();
        }
    }

    public void setCustomDesignerInfoViewModel(CustomDesignerInfoViewModel viewModel) {
        this.viewModel = viewModel;
        // Rebinding without executePendingBindings lets data binding apply the new values on its
        // next frame instead of immediately.
        binding.setVariable(1, this.viewModel);
    }
}
