package com.calvonor.library.frame.view.refreshlayouthelper.smartrefresh.constant;

/**
 * How the header moves while the content is pulled: with it (Translate), fixed behind it
 * (FixedBehind), or fixed in front of it (FixedFront).
 */
public enum SpinnerStyle {
    Translate,
    FixedBehind,
    FixedFront
}
