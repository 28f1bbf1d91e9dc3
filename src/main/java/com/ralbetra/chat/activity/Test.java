/*
 * Bare activity that only shows the test layout, with no logic of its own.
 */
package com.ralbetra.chat.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ralbetra.chat.R;

public class Test extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);
	}
}
