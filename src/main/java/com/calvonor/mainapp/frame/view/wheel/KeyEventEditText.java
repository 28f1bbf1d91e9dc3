/*
 * Extends AppCompatEditText so an optional listener sees each key event before the input method
 * handles it. dispatchKeyEventPreIme forwards the event to onKeyEventPreIme when one is set, then
 * returns the superclass's result. The listener can therefore observe events but cannot consume
 * them.
 */
package com.calvonor.mainapp.frame.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class KeyEventEditText extends AppCompatEditText {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Receives the raw KeyEvent; it has no return value, so it cannot stop the event from reaching
	 * the superclass.
	 */
	public interface OnKeyEventPreIme {
		public void onKeyEvent(KeyEvent keyEvent);
	}

	/**
	 * Null until setOnKeyEventPreIme is called; while it is null, dispatch simply skips the
	 * callback.
	 */
	public OnKeyEventPreIme onKeyEventPreIme;

	public KeyEventEditText(Context context) {
		super(context);
	}

	public KeyEventEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyEventEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16634, new Class[]{KeyEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		if (onKeyEventPreIme != null) {
			onKeyEventPreIme.onKeyEvent(event);
		}
		return super.dispatchKeyEventPreIme(event);
	}

	public void setOnKeyEventPreIme(OnKeyEventPreIme onKeyEventPreIme) {
		this.onKeyEventPreIme = onKeyEventPreIme;
	}
}
