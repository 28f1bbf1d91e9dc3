/*
 * Single callback that delivers address search results as AddressSearchBean items.
 */
package com.calvonor.mainapp.frame.presenters.mine.address.view;

import com.calvonor.mainapp.frame.bean.mine.AddressSearchBean;

import java.util.List;

public interface IAddressSearchView {
    void showSearchResults(List<AddressSearchBean> list);
}
