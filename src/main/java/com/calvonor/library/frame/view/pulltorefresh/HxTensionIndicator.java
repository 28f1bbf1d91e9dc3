package com.calvonor.library.frame.view.pulltorefresh;

import in.srain.cube.views.ptr.indicator.PtrTensionIndicator;

/**
 * The pull indicator of the app's pull-to-refresh headers: the pull gets stiffer the further the
 * content is dragged (ultra-ptr's tension indicator).
 */
public class HxTensionIndicator extends PtrTensionIndicator {
}
