/*
 * Binds a car plate for parking payment. The plate has two parts: a one-character area, picked
 * from a grid that slides down over an overlay view, and the rest, typed into a field drawn in
 * capitals. initWidget fills the grid and, when EXTRA_CAR_NO is given, splits that value back into
 * the two views. The sure button sends the area, a hyphen and the upper-cased number to
 * ParkingBindPresenter. onBindSuccess returns the same string under EXTRA_BINDING_CAR_NUMBER with
 * RESULT_CODE_CAR_NUMBER, and onBindFail shows a toast. showGrid and hideGrid change the grid and
 * the overlay together, and the click handlers read one or the other to tell whether the grid is
 * open.
 */
package com.calvonor.mainapp.business.mine.user;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.user.certification.ProvinceGridAdapter;
import android.text.method.ReplacementTransformationMethod;
import com.calvonor.mainapp.frame.presenter.mine.user.ParkingBindPresenter;
import com.calvonor.mainapp.frame.presenter.mine.user.view.ParkingBindView;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.mmall.jz.xf.widget.NoScrollGridview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@NBSInstrumented
public class ParkingPaymentActivity extends BaseActivity implements View.OnClickListener, ParkingBindView,
        TraceFieldInterface {

    /**
     * Result extra key carrying the bound plate in the form built by enteredCarNumber.
     */
    public static final String EXTRA_BINDING_CAR_NUMBER = "binding_car_number";

    /**
     * Input extra key for a plate to prefill. It is read in the same area, hyphen, number form.
     */
    public static final String EXTRA_CAR_NO = "parking_payment_carno";

    TextView areaText;

    EditText carNumberEdit;

    LinearLayout areaLayout;

    Button sureButton;

    ParkingBindPresenter bindPresenter;

    NoScrollGridview provinceGrid;

    private ProvinceGridAdapter provinceAdapter;

    /**
     * Overlay behind the open grid. Tapping it closes the grid, and its visibility is what
     * toggleGrid reads as the grid's state.
     */
    View wrapperView;

    /**
     * Area choices, one character each. Their order is the grid's order, and a tapped position is
     * looked up in provinceList, which is built from this array.
     */
    String[] provinces = new String[]{"京", "沪", "粤", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "苏",
            "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "桂", "琼", "渝", "川", "贵",
            "云", "藏", "陕", "甘", "青", "宁", "新", "使"};

    /**
     * Raw list filled once in initWidget and handed to the adapter. The item click reads the
     * tapped position from it, so the adapter and this field must hold the same list.
     */
    private List provinceList = new ArrayList();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_parking_payment;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("停车缴费");
        bindPresenter = new ParkingBindPresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        areaText = getTextView(R.id.tv_car_area);
        areaLayout = getLinearLayout(R.id.ll_car_area);
        carNumberEdit = getEditText(R.id.et_car_number);
        // Changes only how the field is drawn. getText still returns the text as typed, which is
        // why enteredCarNumber upper-cases it again.
        carNumberEdit.setTransformationMethod(new CarNumberMaskTransformation());
        sureButton = getButton(R.id.btn_sure);
        wrapperView = findViewById(R.id.v_wraper);
        provinceGrid = (NoScrollGridview) findViewById(R.id.attr_list_grid);
        for (int i = 0; i < provinces.length; i++) {
            provinceList.add(provinces[i]);
        }
        provinceAdapter = new ProvinceGridAdapter(this,
                provinceList);
        provinceGrid.setAdapter(provinceAdapter);
        // Both start hidden, which is the closed state that onClick and toggleGrid test for.
        provinceGrid.setVisibility(View.GONE);
        wrapperView.setVisibility(View.GONE);
        // The car number arrives as "<area>-<number>"
        if (getIntent().getStringExtra(EXTRA_CAR_NO) != null) {
            // For "X-AB123" the area is "X" (index 0) and the number is "AB123" (from index 2,
            // skipping the hyphen). The value needs at least two characters for these substring
            // calls.
            areaText.setText(getIntent().getStringExtra(EXTRA_CAR_NO).substring(0, 1));
            carNumberEdit.setText(getIntent().getStringExtra(EXTRA_CAR_NO).substring(2));
        }
    }


    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        sureButton.setOnClickListener(this);
        wrapperView.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
        provinceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // The grid is open when an item is tapped, so toggleGrid closes it. The area label
                // is then set from the tapped position.
                toggleGrid();
                areaText.setText(provinceList.get(position).toString());
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_car_area:
                // This test reads the grid's visibility, while toggleGrid reads the overlay's.
                // showGrid and hideGrid change both, so the two tests agree once either has
                // finished.
                if (provinceGrid.getVisibility() == View.GONE) {
                    showGrid();
                } else {
                    hideGrid();
                }
                break;
            case R.id.v_wraper:
                toggleGrid();
                break;
            case R.id.btn_sure:
                // Only an empty trimmed number is refused. The area label is sent as it stands.
                if (TextUtils.isEmpty(carNumberEdit.getText().toString().trim())) {
                    ToastUtils.show(ParkingPaymentActivity.this, "请输入车牌号");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                showDialog();
                // The value sent here, and later returned, is the trimmed text in capitals, as shown
                // on screen.
                bindPresenter.bindCarNumber(enteredCarNumber());
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void toggleGrid() {
        if (wrapperView.getVisibility() == View.VISIBLE) {
            hideGrid();
        } else {
            showGrid();
        }
    }

    private void showGrid() {
        // Posted to the base class's handler, so the grid is made visible and its height read on a
        // later turn of the message queue, not inside the click.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                provinceGrid.setVisibility(View.VISIBLE);
                // Slides from its own height above its resting place down to 0 in 200 ms. For
                // example, a grid 300 px high starts at translationY -300.
                ObjectAnimator animator = ObjectAnimator.ofFloat(provinceGrid, "translationY",
                        -provinceGrid.getHeight(), 0).setDuration(200);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The overlay appears when the slide starts, so until then toggleGrid
                        // still treats the grid as closed.
                        wrapperView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.start();
            }
        });
    }

    private void hideGrid() {
        // The overlay is hidden at once, so toggleGrid treats the grid as closed from this point
        // on.
        wrapperView.setVisibility(View.GONE);
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator animator = ObjectAnimator.ofFloat(provinceGrid, "translationY", 0,
                        -provinceGrid.getHeight()).setDuration(200);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        wrapperView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.start();
            }
        });
        // Runs right after the post, so the grid is GONE before the posted slide-up animation
        // starts.
        provinceGrid.setVisibility(View.GONE);
    }


    private String enteredCarNumber() {
        // Area "X" and typed text " ab123 " give "X-AB123". Locale.ROOT keeps the upper-casing the
        // same whatever the device locale. onBindSuccess calls this again, so the returned value
        // reflects the views at that moment.
        return areaText.getText().toString() + "-" + carNumberEdit.getText().toString().trim().toUpperCase(Locale.ROOT);
    }

    @Override
    public void onBindSuccess(String msg) {
        dismissDialog();
        ToastUtils.show(this, "已绑定车牌号");
        Intent intent = new Intent();
        intent.putExtra(EXTRA_BINDING_CAR_NUMBER, enteredCarNumber());
        setResult(AccountManagementActivity.RESULT_CODE_CAR_NUMBER, intent);
        finish();
    }

    @Override
    public void onBindFail(String code, String msg) {
        dismissDialog();
        // With a connection the server's msg is shown as it is. Without one, a fixed retry message
        // is shown in its place.
        if (NetworkUtils.isConnected(ParkingPaymentActivity.this))
            ToastUtils.show(ParkingPaymentActivity.this, msg);
        else
            ToastUtils.show(ParkingPaymentActivity.this, "网络不给力，再试一次");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds tracing around the base lifecycle. onCreate reports after super, and the other
        // overrides below report before it.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Shows a car number in capitals (the plate's letters); the text itself is left as typed.
     */
    public static class CarNumberMaskTransformation extends ReplacementTransformationMethod {
        /**
         * LOWER and UPPER are matched by index, 26 letters each, so 'a' is drawn as 'A'.
         * Characters in neither array, such as digits, are drawn unchanged.
         */
        private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

        @Override
        protected char[] getOriginal() {
            return LOWER;
        }

        @Override
        protected char[] getReplacement() {
            return UPPER;
        }
    }
}
