package com.calvonor.mainapp.business.design.decorationcontent.fragment;

/**
 * The soft decoration list on its own screen (or tab), without a collapsing header: the same list,
 * style tabs and filters as DecorationSoftDecorationListFragment.
 */
public class SoftDecorationListFragment extends DecorationSoftDecorationListFragment {
}
