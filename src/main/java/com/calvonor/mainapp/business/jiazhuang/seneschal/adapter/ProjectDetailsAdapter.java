package com.calvonor.mainapp.business.jiazhuang.seneschal.adapter;

import android.content.Context;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectDetailsBean;

import java.util.List;

/**
 * Details of a check item. Items are BeanWrappers: the item (a ProjectDetailsBean), its tracking records (viewType 2, TrackingForCVoListBean) and a fold row (viewType 1, no data) standing for the records left out, plus an empty or load-error row.
 */
public class ProjectDetailsAdapter extends ProjectCheckListAdapter {

    public ProjectDetailsAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    @Override
    void bind(BeanWrapper wrapper, TextView titleView, TextView descView) {
        Object data = wrapper.data;
        if (data instanceof ProjectDetailsBean) {
            ProjectDetailsBean item = (ProjectDetailsBean) data;
            titleView.setText(text(item.inspectionItem));
            descView.setText(text(item.basicRequirements) + "\n" + text(item.trackingDate));
        } else if (data instanceof ProjectDetailsBean.TrackingForCVoListBean) {
            ProjectDetailsBean.TrackingForCVoListBean tracking = (ProjectDetailsBean.TrackingForCVoListBean) data;
            titleView.setText(text(tracking.checkDate));
            descView.setText(text(tracking.conclusion) + " " + text(tracking.rectPart));
        } else {
            titleView.setText(wrapper.viewType == 1 ? "…" : "");
            descView.setText("");
        }
    }
}
