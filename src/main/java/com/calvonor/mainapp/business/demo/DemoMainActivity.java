/*
 * Demo launcher: click maps each button id to a demo screen and starts it.
 */
package com.calvonor.mainapp.business.demo;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.scan.ScanActivity;
import com.calvonor.mainapp.business.user.login.LoginActivity;

public class DemoMainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demo_main);
	}

	/**
	 * Public with a single View parameter, the signature Android needs for an XML onClick handler.
	 */
	public void click(View view) {
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.bt1:
				intent.setClass(this, ListViewDemoActivity.class);
				break;
			case R.id.bt2:
				intent.setClass(this, GridViewDemoActivity.class);
				break;
			case R.id.bt3:
				intent.setClass(this, StaggeredgridDemoActivity.class);
				break;
			case R.id.bt4:
				intent.setClass(this, DesignerDetailActivity.class);
				break;
			case R.id.bt5:
				intent.setClass(this, LoginActivity.class);
				break;
			case R.id.bt6:
				intent.setClass(this, ParallaxToolbarRecylerViewActivity.class);
				break;
			case R.id.bt7:
				intent.setClass(this, ScanActivity.class);
				break;
			case R.id.bt8:
				intent.setClass(this, RatingBarActivity.class);
				break;
			// bt8 and bt9 both open the rating bar demo.
			case R.id.bt9:
				intent.setClass(this, RatingBarActivity.class);
				break;

			default:
				break;
		}
		startActivity(intent);
	}

}
