package com.calvonor.mainapp.business.publicbusiness.unity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the 3D model screen, which hosts the Unity engine's player. The engine is not
 * part of this build, so the screen names the model it was asked to show and says that the 3D
 * view is not available.
 */
public class UnityPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("3D 模型 " + getIntent().getStringExtra("loaderName") + "：3D 引擎不可用");
        setContentView(message);
    }
}
