/*
 * Animates a view's width or height by rewriting its layout params on each frame of a
 * ValueAnimator. animateSize drives an integer from 1 to 100 over the given seconds and turns each
 * value into a fraction. It interpolates between start and end with IntEvaluator and writes the
 * result into the params according to mode. Only LinearLayout, RelativeLayout and FrameLayout
 * params are changed; any other kind leaves the view as it is.
 */
package com.calvonor.mainapp.frame.utils;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class AnimationUtil {
	/**
	 * Mode values tested in animateSize: 1 sets the height directly, 0 and 2 run the same width
	 * formula, and any other value, 3 included, runs the height formula of the last branch.
	 */
	public static final int MODE_HEIGHT_GROW = 1;
	public static final int MODE_HEIGHT_SHRINK = 3;
	public static final int MODE_WIDTH_SHRINK = 0;
	public static final int MODE_WIDTH_GROW = 2;

	/*	
	 * 方法名：animateSize 
	 * 功	能 ：通值动画缩放view
	 * 参	数	： View view - 需要缩放的对象， int start - 开始值，int end - 结束值;float duration - 动画的持续时间（秒）;int mode - 缩放模式
	 * 返回类型： void  
	 */
	@SuppressLint("NewApi")	
	public static void animateSize(final View view, int start, final int end,
			float duration, final int mode) {

		final int from = start;

		// Values 1 to 100 give fractions from 0.01 to 1.0. With start 0 and end 300 in
		// MODE_HEIGHT_GROW, fraction 0.5 sets the height to 150 and the last frame sets 300.
		final ValueAnimator va = ValueAnimator.ofInt(1, 100);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			IntEvaluator evaluator = new IntEvaluator();

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				/**
				 * 动画值从1递增到100，换算为比例fraction；值为100时该次动画结束
				 */
				float fraction = (float) ((Integer) animation
						.getAnimatedValue()) / 100f;

				ViewGroup.LayoutParams params = view.getLayoutParams();

				if (params instanceof LinearLayout.LayoutParams) {
					LinearLayout.LayoutParams LLparams = (LinearLayout.LayoutParams) params;
					if (mode == MODE_HEIGHT_GROW) {
						LLparams.height = evaluator.evaluate(fraction,
								from, end);
					} else if (mode == MODE_WIDTH_SHRINK) {
						// With a positive start the size becomes the evaluated value minus start;
						// otherwise it becomes the evaluated value minus end. The same pattern
						// repeats in every non-grow branch below.
						if(from>0){
						LLparams.width = -1*(from-evaluator.evaluate(fraction,
								from, end));
						}else{
							LLparams.width = -1*(end-evaluator.evaluate(fraction,
									from, end));
						}

					} else if (mode == MODE_WIDTH_GROW) {

						if(from>0){
							LLparams.width = -1*(from-evaluator.evaluate(fraction,
									from, end));
							}else{
								LLparams.width = -1*(end-evaluator.evaluate(fraction,
										from, end));
							}

					} else {
						if(from>0){
							LLparams.height = -1*(from-evaluator.evaluate(fraction,
									from, end));
							}else{
								LLparams.height = -1*(end-evaluator.evaluate(fraction,
										from, end));
							}
					}
				} else if (params instanceof RelativeLayout.LayoutParams) {
					RelativeLayout.LayoutParams RLparams = (RelativeLayout.LayoutParams) params;

					if (mode == MODE_HEIGHT_GROW) {
						RLparams.height = evaluator.evaluate(fraction,
								from, end);
					} else if (mode == MODE_WIDTH_SHRINK) {
						if(from>0){
							RLparams.width = -1*(from-evaluator.evaluate(fraction,
									from, end));
							}else{
								RLparams.width = -1*(end-evaluator.evaluate(fraction,
										from, end));
							}
					} else if (mode == MODE_WIDTH_GROW) {
						if(from>0){
							RLparams.width = -1*(from-evaluator.evaluate(fraction,
									from, end));
							}else{
								RLparams.width = -1*(end-evaluator.evaluate(fraction,
										from, end));
							}
					} else {
						if(from>0){
							RLparams.height = -1*(from-evaluator.evaluate(fraction,
									from, end));
							}else{
								RLparams.height = -1*(end-evaluator.evaluate(fraction,
										from, end));
							}
					}
				} else if (params instanceof FrameLayout.LayoutParams) {
					FrameLayout.LayoutParams FLparams = (FrameLayout.LayoutParams) params;

					if (mode == MODE_HEIGHT_GROW) {
						FLparams.height = evaluator.evaluate(fraction,
								from, end);
					} else if (mode == MODE_WIDTH_SHRINK) {
						if(from>0){
							FLparams.width = -1*(from-evaluator.evaluate(fraction,
									from, end));
							}else{
								FLparams.width = -1*(end-evaluator.evaluate(fraction,
										from, end));
							}
					} else if (mode == MODE_WIDTH_GROW) {
						if(from>0){
							FLparams.width = -1*(from-evaluator.evaluate(fraction,
									from, end));
							}else{
								FLparams.width = -1*(end-evaluator.evaluate(fraction,
										from, end));
							}
					} else {

						if(from>0){
							FLparams.height= -1*(from-evaluator.evaluate(fraction,
									from, end));
							}else{
								FLparams.height = -1*(end-evaluator.evaluate(fraction,
										from, end));
							}
					}
				} else {
					// Any other params type leaves here before requestLayout, so that view keeps
					// its size.
					return;
				}

				// Needed because setting fields on the existing params object does not by itself
				// start a new measure and layout pass.
				view.requestLayout();
			}
		});

		// duration is in seconds, so 0.3 becomes 300 ms; the cast drops any fraction of a
		// millisecond.
		va.setDuration((long) (duration * 1000)).start();
	}

}
