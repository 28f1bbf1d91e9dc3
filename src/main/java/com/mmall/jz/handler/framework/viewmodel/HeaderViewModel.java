/*
 * Holds the observable state of a screen's title bar for data binding: each element's visibility
 * flag and its drawable or text. The defaults give a visible bar with the black back icon and a
 * divider, an empty title and no right button. The setters write into the observable fields, so
 * bound views update at once. All fields are final, so a binding keeps the same instances while
 * their values change.
 */
package com.mmall.jz.handler.framework.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mmall.jz.xf.R;

/**
 * The title bar of a screen (xf_header): title, left (back) button, the web view's close button,
 * right button as icon, text or both, the divider line and the bar's own visibility.
 */
public class HeaderViewModel extends ViewModel {
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableField<String> title = new ObservableField<>("");
    /**
     * Shows the left button; its icon comes from leftResId.
     */
    public final ObservableBoolean left = new ObservableBoolean(true);
    public final ObservableInt leftResId = new ObservableInt(R.drawable.xf_ic_back_black);
    /**
     * Off by default; closeWebViewResId holds its icon and has no setter in this class.
     */
    public final ObservableBoolean leftWebView = new ObservableBoolean(false);
    public final ObservableInt closeWebViewResId = new ObservableInt(R.drawable.xf_ic_close_black);
    /**
     * Off by default, and toLeftRightResId starts at 0 with no setter here, so only the flag can
     * be changed through this class.
     */
    public final ObservableBoolean toLeftRight = new ObservableBoolean(false);
    public final ObservableInt toLeftRightResId = new ObservableInt(0);
    /**
     * Hidden by default. setRightResId turns it on, while setRightText and the text flags leave it
     * as it is.
     */
    public final ObservableBoolean right = new ObservableBoolean(false);
    public final ObservableInt rightResId = new ObservableInt(0);
    public final ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Both false by default; together with rightResId and rightText they choose whether the right
     * button shows an icon, text or both.
     */
    public final ObservableBoolean rightIsText = new ObservableBoolean(false);
    public final ObservableBoolean rightIsTextAndDrawable = new ObservableBoolean(false);
    /**
     * A color value (not a resource id): the binding passes it to setTextColor.
     */
    public final ObservableInt rightColorId = new ObservableInt(0xFF333333);
    /**
     * The divider under the bar, shown by default.
     */
    public final ObservableBoolean lineVisible = new ObservableBoolean(true);

    /**
     * A visible header with the back button, no title and no right button.
     */
    public static HeaderViewModel createDefaultHeader() {
        // Each call returns a new instance, so two screens never share observable fields.
        return new HeaderViewModel();
    }

    /**
     * Two accessors for one flag: isVisible hands the observable to bindings, and getVisible reads
     * its current value.
     */
    public ObservableBoolean isVisible() {
        return visible;
    }

    public boolean getVisible() {
        return visible.get();
    }

    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public ObservableBoolean isLeft() {
        return left;
    }

    public boolean getLeft() {
        return left.get();
    }

    public void setLeft(boolean left) {
        this.left.set(left);
    }

    public ObservableInt getLeftResId() {
        return leftResId;
    }

    public void setLeftResId(int leftResId) {
        this.leftResId.set(leftResId);
    }

    public ObservableBoolean isLeftWebView() {
        return leftWebView;
    }

    public boolean getLeftWebView() {
        return leftWebView.get();
    }

    public void setLeftWebView(boolean leftWebView) {
        this.leftWebView.set(leftWebView);
    }

    public ObservableInt getCloseWebViewResId() {
        return closeWebViewResId;
    }

    public ObservableBoolean getToLeftRight() {
        return toLeftRight;
    }

    public void setToLeftRight(boolean toLeftRight) {
        this.toLeftRight.set(toLeftRight);
    }

    public ObservableInt getToLeftRightResId() {
        return toLeftRightResId;
    }

    public ObservableBoolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right.set(right);
    }

    public ObservableInt getRightResId() {
        return rightResId;
    }

    /**
     * Also shows the right button.
     */
    public void setRightResId(int rightResId) {
        // Setting 0 still makes the button visible; to hide it, call setRight(false) after this.
        this.rightResId.set(rightResId);
        this.right.set(true);
    }

    public ObservableField<String> getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText.set(rightText);
    }

    public ObservableBoolean isRightIsText() {
        return rightIsText;
    }

    public void setRightIsText(boolean rightIsText) {
        this.rightIsText.set(rightIsText);
    }

    public ObservableBoolean isRightIsTextAndDrawable() {
        return rightIsTextAndDrawable;
    }

    public void setRightIsTextAndDrawable(boolean rightIsTextAndDrawable) {
        this.rightIsTextAndDrawable.set(rightIsTextAndDrawable);
    }

    public ObservableInt getRightColorId() {
        return rightColorId;
    }

    /**
     * Returns the observable flag itself, not a View visibility constant.
     */
    public ObservableBoolean getLineVisibility() {
        return lineVisible;
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible.set(lineVisible);
    }
}
