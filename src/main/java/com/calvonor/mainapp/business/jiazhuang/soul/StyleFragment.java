package com.calvonor.mainapp.business.jiazhuang.soul;

/**
 * The "生活方式" page of JiaSoulActivity: the curated lifestyle records, paged with pull to refresh.
 */
public class StyleFragment extends JiaConcentrationFragment {
}
