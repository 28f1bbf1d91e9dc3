package com.calvonor.mainapp.frame.presenter.settle;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.mainapp.frame.bean.common.CommonTagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the review tags of an order review, in the order the tag views show them; their selection
 * is changed on the beans themselves.
 */
public class TagPresenter extends Presenter<TagPresenter.Present> {

    public interface Present {
        void showCommnetTags(List<CommonTagBean> commonTags);
    }

    private final List<CommonTagBean> tagBeans = new ArrayList<>();

    public TagPresenter(Context context, Present present) {
        super(context, present);
    }

    /**
     * Keeps these tags in place of the earlier ones; null keeps none.
     */
    public void setTagBeans(List<CommonTagBean> tags) {
        if (tags == tagBeans) return;
        tagBeans.clear();
        if (tags != null) tagBeans.addAll(tags);
    }

    public List<CommonTagBean> getTagBeans() {
        return tagBeans;
    }
}
