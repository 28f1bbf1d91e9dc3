package com.calvonor.mainapp.frame.view.pageindicator.abs;

/**
 * One title of a {@link com.calvonor.mainapp.frame.view.pageindicator.CommonNavigator}; told when
 * its page is selected or left.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
