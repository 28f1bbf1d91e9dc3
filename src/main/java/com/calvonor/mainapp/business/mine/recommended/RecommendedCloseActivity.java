/*
 * Lets the user switch personalized content recommendation on or off and open a page that
 * describes it. The choice is stored as an int under "RecommendedClose" through PreferencesUtils,
 * with 1 for on and 2 for off. initWidget reads the stored value to set the switch, then attaches
 * a listener that writes the new value on every toggle.
 */
package com.calvonor.mainapp.business.mine.recommended;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.webview.HtmlActivity;

/**
 * @describe 描述：管理个性化内容推荐页
 */

public class RecommendedCloseActivity extends HxBaseActivity {
    public Button recommendationButton;
    public Switch notificationSwitch;
    public TextView statusTextView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_recommended_close;
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("管理个性化内容推荐");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        notificationSwitch = (Switch) findViewById(R.id.notificate_sw);
        recommendationButton= (Button)findViewById(R.id.btn_recommendation);

        // Only a stored 2 shows the switch as off; any other value read here shows it as on.
        if (PreferencesUtils.getInt(RecommendedCloseActivity.this,"RecommendedClose")==2){
            notificationSwitch.setChecked(false);
        }else {
            notificationSwitch.setChecked(true);
        }
        // The listener is attached after the initial setChecked, so opening the screen neither
        // rewrites the preference nor sets the switch label. The label text appears only after the
        // user toggles.
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    notificationSwitch.setText("已开启");
                    PreferencesUtils.putInt(RecommendedCloseActivity.this,"RecommendedClose",1);
                } else {
                    notificationSwitch.setText("已关闭");
                    PreferencesUtils.putInt(RecommendedCloseActivity.this,"RecommendedClose",2);

                }
            }
        });


        // Opens the recommendation description page in the app's HTML screen.
        recommendationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HtmlActivity.openUrl("https://retail-activity.example/protocol/recommend/recommend.html");

            }
        });
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }


}
