/*
 * Fragment that only supplies the reservation_fragment layout to BaseFragment and adds no
 * behaviour of its own.
 */
package com.calvonor.mainapp.business.mine.reservation.fragment;

import com.calvonor.mainapp.R;
import com.calvonor.middlelib.frame.base.BaseFragment;

/**
 * @Description:经纪人
 */

public class BrokerFragment extends BaseFragment {

    @Override
    protected int getContentLayoutId() {
        return R.layout.reservation_fragment;
    }

}
