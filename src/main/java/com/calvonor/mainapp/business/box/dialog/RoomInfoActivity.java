/*
 * Collects a room's type and its length, width and height, then returns them to the caller as a
 * HouseInfoBean. onCreate binds views and listeners and then fills the wheels, preloading any bean
 * passed under EXTRA_DATA. Tapping a field sets editTarget and slides up one of two pickers: the
 * room-type wheel or the pair of integer and decimal wheels. Confirm writes the picked value into
 * both the bean and its text view, rechecks whether all four fields are filled, and slides the
 * panel away. Save returns the bean with RESULT_OK, and the close icon returns RESULT_CANCELED.
 */
package com.calvonor.mainapp.business.box.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.appointment.designer.RoomTypeAdapter;
import com.calvonor.mainapp.frame.bean.box.HouseInfoBean;
import com.calvonor.mainapp.frame.bean.box.RoomTypeNameBean;
import com.calvonor.middlelib.frame.utils.LogUtils;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.mainapp.frame.view.wheel.WheelView;
import com.calvonor.mainapp.frame.view.wheel.adapter.NumericWheelAdapter;
import com.calvonor.mainapp.frame.view.wheel.adapter.StringWheelAdapter;

import java.util.ArrayList;

public class RoomInfoActivity extends Activity implements View.OnClickListener {
    private LinearLayout roomTypeLayout;
    private ImageView closeImage;
    private TextView roomTypeView, lengthView, widthView, heightView;
    private Button saveButton;
    /**
     * Intent key used both for the bean passed in and for the bean returned by save.
     */
    public static final String EXTRA_DATA = "data";
    /**
     * Bean edited in place by confirm and returned by save; it is replaced by the incoming bean
     * when one is passed.
     */
    private HouseInfoBean houseInfo;
    /**
     * Room-type choices in wheel order; confirm reads the entry at the wheel's current index.
     */
    private ArrayList<RoomTypeNameBean> roomTypes;
    private WheelView roomTypeWheel;
    LinearLayout rootLayout;
    private TextView cancelView, confirmView;
    private LinearLayout sizeLayout;
    private WheelView integerWheel, decimalWheel;
    /**
     * roomTypeMode and sizeMode choose which picker showPicker shows, while roomTypeMode,
     * lengthMode, widthMode and heightMode are the values editTarget can hold.
     */
    private final int roomTypeMode = 1;
    private final int sizeMode = 2;
    /**
     * Which field confirm writes to; it is set by the field tapped before the picker opened.
     */
    private int editTarget;
    private final int lengthMode = 3;
    private final int widthMode = 4;
    private final int heightMode = 5;
    private TextView lengthTitleView, widthTitleView, heightTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_room_info);
        bindViews();
        bindListeners();
        initData();
    }

    private void bindViews() {
        roomTypeLayout = (LinearLayout) findViewById(R.id.room_type_layout);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        roomTypeView = (TextView) findViewById(R.id.room_type);
        lengthView = (TextView) findViewById(R.id.longth);
        widthView = (TextView) findViewById(R.id.width);
        heightView = (TextView) findViewById(R.id.height);
        saveButton = (Button) findViewById(R.id.btn_save);
        roomTypeWheel = (WheelView) findViewById(R.id.type_layout);
        rootLayout = (LinearLayout) findViewById(R.id.root_linearL);
        cancelView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.confirm);
        sizeLayout = (LinearLayout) findViewById(R.id.size_layout);
        integerWheel = (WheelView) findViewById(R.id.integer_number);
        decimalWheel = (WheelView) findViewById(R.id.decimal_number);
        lengthTitleView = (TextView) findViewById(R.id.longth_title);
        widthTitleView = (TextView) findViewById(R.id.width_title);
        heightTitleView = (TextView) findViewById(R.id.height_title);
        roomTypeWheel.setCyclic(false);
    }

    private void bindListeners() {
        closeImage.setOnClickListener(this);
        roomTypeLayout.setOnClickListener(this);
        lengthView.setOnClickListener(this);
        widthView.setOnClickListener(this);
        heightView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**
     * Builds a fresh bean with the default unit, then swaps in the incoming bean if there is one,
     * so the unit shown in the titles comes from that bean or from the default string.
     */
    private void initData() {
        houseInfo = new HouseInfoBean();
        houseInfo.setUnit(getString(R.string.house_default_unit));
        roomTypes = new ArrayList<>();
        RoomTypeNameBean room1 = new RoomTypeNameBean("客厅");
        RoomTypeNameBean room2 = new RoomTypeNameBean("卧室");
        RoomTypeNameBean room3 = new RoomTypeNameBean("书房");
        RoomTypeNameBean room4 = new RoomTypeNameBean("厨房");
        RoomTypeNameBean room5 = new RoomTypeNameBean("阳台");
        RoomTypeNameBean room6 = new RoomTypeNameBean("卫生间");
        roomTypes.add(room1);
        roomTypes.add(room2);
        roomTypes.add(room3);
        roomTypes.add(room4);
        roomTypes.add(room5);
        roomTypes.add(room6);
        RoomTypeAdapter adapter = new RoomTypeAdapter(roomTypes);
        roomTypeWheel.setAdapter(adapter);
        // Whole-number part of a size; confirm casts the selected item to Integer, so this adapter
        // must return Integer items.
        integerWheel.setAdapter(new NumericWheelAdapter(0, 100));
        // Fraction part as two-digit strings "00" to "99", so picking 3 and "05" gives "3.05"
        // rather than "3.5".
        ArrayList<String> number = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            if (i < 10) {
                number.add("0" + i);
            } else {
                number.add(String.valueOf(i));
            }
        }
        decimalWheel.setAdapter(new StringWheelAdapter(number));
        // The panel opens on the room-type wheel, and editTarget matches it (1 equals
        // roomTypeMode), so an immediate confirm stores the room type.
        showPicker(roomTypeMode);
        editTarget = 1;
        HouseInfoBean bean = getIntent().getParcelableExtra(EXTRA_DATA);
        if (bean != null) {
            houseInfo = bean;
            roomTypeView.setText(bean.getName());
            lengthView.setText(bean.getLongth());
            widthView.setText(bean.getWidth());
            heightView.setText(bean.getHeight());
            // An incoming bean is taken as complete, so save is enabled without any confirm.
            saveButton.setEnabled(true);
            lengthTitleView.setText(String.format(getString(R.string.longth), bean.getUnit()));
            widthTitleView.setText(String.format(getString(R.string.width), bean.getUnit()));
            heightTitleView.setText(String.format(getString(R.string.height), bean.getUnit()));
        } else {
            lengthTitleView.setText(String.format(getString(R.string.longth), getString(R.string.house_default_unit)));
            widthTitleView.setText(String.format(getString(R.string.width), getString(R.string.house_default_unit)));
            heightTitleView.setText(String.format(getString(R.string.height), getString(R.string.house_default_unit)));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                LogUtils.debug("mHouseInfo ------------------>" + houseInfo);
                Intent intent = new Intent();
                // The cast selects the Parcelable overload of putExtra for the bean.
                intent.putExtra(EXTRA_DATA, (Parcelable) houseInfo);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_close:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.room_type_layout:
                editTarget = roomTypeMode;
                showPicker(roomTypeMode);
                break;
            case R.id.longth:
                editTarget = lengthMode;
                // All three size fields share one picker; editTarget, set just above, tells
                // confirm which field gets the value.
                showPicker(sizeMode);
                // Each size edit starts from the same wheel positions, not from the field's
                // current value.
                resetWheels();
                break;
            case R.id.width:
                editTarget = widthMode;
                showPicker(sizeMode);
                resetWheels();
                break;
            case R.id.height:
                editTarget = heightMode;
                showPicker(sizeMode);
                resetWheels();
                break;
            case R.id.cancel:
                hidePanel();
                break;
            case R.id.confirm:
                if (editTarget == roomTypeMode) {
                    // Uses the wheel index directly as an index into roomTypes, which lines up
                    // because the adapter was built from the same list.
                    String roomType = roomTypes.get(roomTypeWheel.getCurrentItem()).getPickerViewText();
                    houseInfo.setName(roomType);
                    roomTypeView.setText(roomType);
                } else {
                    int integerWheelData = (Integer) integerWheel.getAdapter().getItem(integerWheel.getCurrentItem());
                    String decimal = (String) decimalWheel.getAdapter().getItem(decimalWheel.getCurrentItem());
                    // For example, integer 2 and decimal "50" give "2.50".
                    String data = integerWheelData + "." + decimal;
                    // An editTarget outside the three size modes writes nothing here.
                    switch (editTarget) {
                        case lengthMode:
                            houseInfo.setLongth(data);
                            lengthView.setText(data);
                            break;
                        case widthMode:
                            houseInfo.setWidth(data);
                            widthView.setText(data);
                            break;
                        case heightMode:
                            houseInfo.setHeight(data);
                            heightView.setText(data);
                            break;
                    }
                }
                // Save is recomputed after each confirm, since confirm is where a field's text
                // changes once the screen is open.
                updateSaveButton();
                hidePanel();
                break;
        }
    }

    /**
     * Puts the integer wheel on its second item and the decimal wheel on its first, "00".
     */
    private void resetWheels() {
        integerWheel.setCurrentItem(1);
        decimalWheel.setCurrentItem(0);
    }

    /**
     * Swaps which picker is shown; the slide-up from the bottom of the screen runs only while the
     * panel is hidden, so switching pickers while it is open does not replay it.
     */
    private void showPicker(int mode) {
        if (mode == roomTypeMode) {
            roomTypeWheel.setVisibility(View.VISIBLE);
            sizeLayout.setVisibility(View.GONE);
        } else {
            roomTypeWheel.setVisibility(View.GONE);
            sizeLayout.setVisibility(View.VISIBLE);
        }
        if (rootLayout.getVisibility() != View.VISIBLE) {
            TranslateAnimation showAnim = new TranslateAnimation(0, 0, DensityUtils.getScreenHeight(), 0);
            showAnim.setDuration(300);
            rootLayout.setVisibility(View.VISIBLE);
            rootLayout.startAnimation(showAnim);
        }
    }

    /**
     * Slides the panel down by its own height over 300 ms; this method does not change
     * rootLayout's visibility, which showPicker and onBackPressed read.
     */
    private void hidePanel() {
        TranslateAnimation hideAnim = new TranslateAnimation(0, 0, 0, rootLayout.getHeight());
        hideAnim.setDuration(300);
        hideAnim.setAnimationListener(new PanelAnimationListener(this));
        rootLayout.startAnimation(hideAnim);
    }

    /**
     * Enables save only when the room type and all three sizes hold non-blank text after trimming.
     */
    private void updateSaveButton() {
        if (!isTextEmpty(roomTypeView) && !isTextEmpty(lengthView) && !isTextEmpty(widthView) && !isTextEmpty(heightView)) {
            saveButton.setEnabled(true);
        } else {
            saveButton.setEnabled(false);
        }
    }

    /**
     * A null view returns false, counting as filled, so it never blocks the save button.
     */
    private boolean isTextEmpty(TextView view) {
        if (view == null) {
            return false;
        }
        return TextUtils.isEmpty(view.getText().toString().trim());
    }

    @Override
    public void onBackPressed() {
        // While a picker is open, back closes it instead of leaving the screen.
        if (rootLayout.getVisibility() == View.VISIBLE) {
            hidePanel();
        } else {
            super.onBackPressed();
        }
    }
}
