/*
 * Shows a full-window guide overlay that highlights one target view and places an inflated button
 * layout beside it. The chained setters store the shape, radius, spacing, alpha, orientation and
 * dismiss listener on one instance. show() waits for the target's layout, captures its screen
 * position and size into a ViewInfo, and configures a GuideView with it. It then adds the button
 * layout so it can be measured, positions it on a later layout pass, and attaches the overlay to
 * the Activity window's decor view.
 */
package com.mmall.jz.app.framework.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.mmall.jz.xf.utils.LogUtil;

public class GuideViewHelper {

    public static final String TAG = "GuideViewHelper";

    /**
     * Shape codes stored in mShapeType and passed unchanged to GuideView.setShapeType.
     */
    public static final int SHAPE_RECT = 0x111;
    public static final int SHAPE_RECT_RADIUS = 0x222;

    public enum ORIENTATION {
        LEFTTOP,
        LEFTBOTTOM,
        RIGHTTOP,
        RIGHTBOTTOM
    }

    public int mShapeType;
    //跟按钮原点的边距
    public int spaceLeft;
    public int spaceTop;
    public int spaceRight;
    public int spaceBottom;
    //按钮的方向(默认在按钮左下方)
    public ORIENTATION mOrientation = ORIENTATION.LEFTBOTTOM;
    //矩形圆角
    public int radius;

    public Context mContext;
    public View mTargetView;
    public int mGuideBtnLayoutId;
    public int mAlpha;
    public GuideView.OnDismissListener mOnDismissListener;
    public GuideView mGuideView;

    public GuideViewHelper(Context ctx) {
        this.mContext = ctx;
    }

    public GuideViewHelper setShapeType(int shapeType){
        this.mShapeType = shapeType;
        return this;
    }

    public GuideViewHelper setRadius(int r){
        this.radius = r;
        return this;
    }

    public GuideViewHelper setView(View targetView,@LayoutRes int btnId){
        this.mTargetView = targetView;
        this.mGuideBtnLayoutId = btnId;
        return this;
    }

    public GuideViewHelper setAlpha(int alpha){
        this.mAlpha = alpha;
        return this;
    }

    public GuideViewHelper setOrientation(ORIENTATION btnOrientation){
        this.mOrientation = btnOrientation;
        return this;
    }

    public GuideViewHelper setOnDismissListener(GuideView.OnDismissListener listener){
        this.mOnDismissListener = listener;
        return this;
    }

    /**
     * These four values are only copied into ViewInfo for the GuideView; they do not affect where
     * the button layout is placed.
     */
    public GuideViewHelper setSpace(int left,int top,int right,int bottom){
        this.spaceLeft = left;
        this.spaceTop = top;
        this.spaceRight = right;
        this.spaceBottom = bottom;
        return this;
    }

    public void show(){
        // Fails at once, before any listener is registered, if setView was not called.
        if(mTargetView == null){
            throw new NullPointerException("need set view first");
        }

        // Building inside a global-layout callback means getLocationOnScreen and
        // getWidth/getHeight read laid-out values instead of zeros.
        mTargetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the overlay get built once, not on every later
                // layout pass.
                mTargetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mGuideView = new GuideView(mContext);
                final ViewInfo viewInfo = obtainViewInfo(mTargetView);
                mGuideView.setAlpha(mAlpha);
                mGuideView.setShapeType(mShapeType);
                mGuideView.setViewInfo(viewInfo);
                mGuideView.setOnDismissListener(mOnDismissListener);
                // Inflating with attachToRoot false gives decoView layout params generated by
                // GuideView, and the FrameLayout.LayoutParams cast in the next callback depends on
                // that type.
                final View decoView = LayoutInflater.from(mContext).inflate(mGuideBtnLayoutId,mGuideView,false);
                //添加到guideview以便获取btn宽度,高度
                mGuideView.addView(decoView);
                // Runs on a later layout pass, after decoView has been measured, so its height is
                // known for LEFTTOP placement.
                mTargetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        layoutGuideView((FrameLayout.LayoutParams) decoView.getLayoutParams(),viewInfo,decoView);
                        // Needed so the margins just written take effect; the listener below sets
                        // decoView visible once that pass has run.
                        decoView.requestLayout();
                        decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                decoView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
                // The context must be an Activity, or this cast throws ClassCastException.
                ViewGroup rootView = (ViewGroup) ((Activity)mContext).getWindow().getDecorView();
                rootView.addView(mGuideView);

                // Tapping the button or the overlay only sets it GONE; the overlay stays attached
                // to the decor view.
                decoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mGuideView.setVisibility(View.GONE);
                    }
                });

                mGuideView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mGuideView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Writes the target's screen coordinates straight into the margins. For example, with a target
     * at y=300 and height 80, LEFTBOTTOM sets topMargin to 380. LEFTTOP with a button 120 tall
     * sets it to 180. RIGHTTOP and RIGHTBOTTOM leave the inflated layout's own margins in place.
     */
    private void layoutGuideView(FrameLayout.LayoutParams params,ViewInfo viewInfo,View decoView){
        switch (mOrientation){
            case LEFTTOP:
                params.leftMargin = viewInfo.offsetX ;
                params.topMargin = (viewInfo.offsetY - decoView.getHeight()) ;
                break;
            case LEFTBOTTOM:
                params.leftMargin = viewInfo.offsetX ;
                params.topMargin = (viewInfo.offsetY + viewInfo.height) ;
                break;
            case RIGHTTOP:
                break;
            case RIGHTBOTTOM:
                break;
            default:
                break;
        }
    }


    /**
     * Combines the target's on-screen position and size with the configured spacing and radius
     * into a ViewInfo.
     */
    private ViewInfo obtainViewInfo(View targetView) {
        int[] loc = new int[2];
        targetView.getLocationOnScreen(loc);
        ViewInfo viewInfo = new ViewInfo();
        viewInfo.offsetX = loc[0];
        viewInfo.offsetY = loc[1];
        viewInfo.width = targetView.getWidth() ;
        viewInfo.height = targetView.getHeight();
        viewInfo.left = this.spaceLeft ;
        viewInfo.top = this.spaceTop ;
        viewInfo.right = this.spaceRight ;
        viewInfo.bottom = this.spaceBottom ;
        viewInfo.radius = this.radius;
        LogUtil.logDebug(TAG,"目标view->x位置" + viewInfo.offsetX);
        LogUtil.logDebug(TAG,"目标view->y位置" + viewInfo.offsetY);
        LogUtil.logDebug(TAG,"目标view->宽" + viewInfo.width);
        LogUtil.logDebug(TAG,"目标view->高" + viewInfo.height);
        return viewInfo;
    }

}
