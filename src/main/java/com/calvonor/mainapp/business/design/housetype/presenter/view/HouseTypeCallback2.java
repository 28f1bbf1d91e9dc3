package com.calvonor.mainapp.business.design.housetype.presenter.view;

/**
 * Answer of HouseTypePresenter.requestResolveCount: the number of resolved plan questions, as text.
 */
public interface HouseTypeCallback2 {
    void setResolveCount(String resolveCount);
}
