/*
 * Empty abstract base shared by the strategy fragments, adding nothing to BaseFragment.
 */
package com.calvonor.mainapp.business.decoration.strategy.fragment;

import com.calvonor.middlelib.frame.base.BaseFragment;

public abstract class StrategyBaseFragment extends BaseFragment {
}
