package com.calvonor.mainapp.frame.view;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 首页下拉刷新的位置指示器：沿用 {@link PtrIndicator} 的下拉距离、阻尼和刷新位置的计算。
 */
public class HomePtrIndicator extends PtrIndicator {
}
