package com.calvonor.mainapp.frame.presenter.category.view;

import com.calvonor.mainapp.frame.bean.home.category.ClassifyBean;

import java.util.List;

/**
 * The first-level categories of the user's city, or the failure.
 */
public interface ClassifyView {

    void onClassifyLoaded(List<ClassifyBean> classifyBeans);

    void onClassifyFailed(String code, String message);
}
