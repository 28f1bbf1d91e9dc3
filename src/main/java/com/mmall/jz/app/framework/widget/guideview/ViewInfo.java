/*
 * Holds a target's screen position and size, plus spacing and corner radius.
 */
package com.mmall.jz.app.framework.widget.guideview;

public class ViewInfo {
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int radius;
}
