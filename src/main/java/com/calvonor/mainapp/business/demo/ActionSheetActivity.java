/*
 * Demo screen whose button opens an action sheet offering the camera or the album, then passes the
 * chosen picture to PhotoPicker.cropImage. onActivityResult ignores any result other than
 * RESULT_OK, rebuilds the camera image's Uri from its file path for request code 1001, and takes
 * the Uri from the returned Intent for 1002. The other lifecycle overrides only report creation,
 * post-create, resume, start and stop to the NBS tracing agent around the superclass call.
 */
package com.calvonor.mainapp.business.demo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.library.frame.base.ActionSheet;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.photo.PhotoPicker;

import java.io.File;

@NBSInstrumented
public class ActionSheetActivity extends BaseActivity implements TraceFieldInterface {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_action_sheet_layout;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        Button btnDemo = getButton(R.id.btn_pop);
        btnDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter and exit mark the tracing window of this click. Exit runs after show()
                // returns, so only the work done synchronously on click falls inside it.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The theme is changed on every click, before the builder is created from
                // mContext.
                setTheme(R.style.ActionSheetStyleiOS7);
                ActionSheet.createBuilder(mContext,getSupportFragmentManager())
                        .setCancelButtonTitle(getString(R.string.cancel))
                        .setOtherButtonTitles("拍照","从相册中选取")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            // Left empty, so cancelling or dismissing the sheet has no effect
                            // beyond closing it.
                            @Override
                            public void onDismiss(ActionSheet dialog, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet dialog, int position) {
                                // Positions follow the order of the titles passed to
                                // setOtherButtonTitles: 0 is the first title, 1 the second. Any
                                // other position is ignored.
                                switch (position) {
                                    case 0: // Take picture
                                        PhotoPicker.openCamera(ActionSheetActivity.this);
                                        break;
                                    case 1: // Choose picture
                                        PhotoPicker.openAlbum(ActionSheetActivity.this);
                                        break;
                                }

                            }
                        }).show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns before the request code is checked, so neither
        // branch runs for it.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        Uri croppedUri;
        switch (requestCode) {
            // The camera result does not read the returned Intent. The Uri comes from the image
            // path PhotoPicker gives for this activity; if none is produced, a toast is shown and
            // no crop starts.
            case 1001:
                // Picture from take picture
                Uri uri = PhotoPicker.getUriFromFile(ActionSheetActivity.this, new File(
                        PhotoPicker.getCameraImagePath(ActionSheetActivity.this)));
                if (uri != null) {
                    PhotoPicker.cropImage(this, uri);
                } else {
                    ToastUtils.show(ActionSheetActivity.this, "无法获取图片");
                }
                break;
            case 1002:
                // Picture from album picture
                croppedUri = data.getData();
                PhotoPicker.cropImage(this, croppedUri);
                break;
        }
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
	}

    @Override
	public void onPostCreate(Bundle savedInstanceState) {
		NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
		super.onPostCreate(savedInstanceState);
	}

    @Override
	public void onPostResume() {
		NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
		super.onPostResume();
	}

    @Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(
				this.getClass().getName());
		super.onStart();
	}

    @Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(
				this.getClass().getName());
		super.onStop();
	}
}
