/*
 * After-sales request form. initWidget turns the shared toolbar slot position_3 into a "提交"
 * button, and sets up a four-column photo grid and the input fields. initData takes the order item
 * from the "id" extra and puts it in orderItems. initListener gives click listeners for service
 * type, reason and submit a reference to this activity. These listeners can then reach the fields
 * here, such as refundType, reasonText and the pickers. checkInputs reads the three text inputs.
 */
package com.calvonor.mainapp.business.cart.settle;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.settle.adapter.PhotoAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.cart.settle.SettleOrderItemInfoVo;
import com.calvonor.mainapp.frame.util.widget.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后页面
 */
public class SettleAfterSalesActivity extends BaseActivity2 {

    protected String className = "com.calvonor.mainapp.business.cart.settle.SettleAfterSalesActivity";

    @Override
    protected String getClassName() {
        // Gives BaseActivity2 the fully qualified name kept in className.
        return className;
    }


    RecyclerView photoList;
    EditText remarkEdit;
    EditText numberEdit;
    EditText amountEdit;
    TextView submitButton;
    RelativeLayout serviceTypeLayout;
    RelativeLayout reasonLayout;
    TextView serviceTypeView;
    TextView reasonView;
    OptionPicker serviceTypePicker;
    OptionPicker reasonPicker;

    //订单商品
    SettleOrderItemInfoVo orderItem;

    /**
     * A raw List, so any element type can be added without a compile-time check.
     */
    List images = new ArrayList<>();
    //服务类型
    String refundType = "退货退款";
    //退货原因
    String reasonText = "";
    List<SettleOrderItemInfoVo> orderItems = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_settle_after_sales;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("申请售后");
        photoList = (RecyclerView) findViewById(R.id.photorecyclerview);
        // position_3 is a view in the shared layout that stays hidden unless shown. Here it is
        // made visible and styled as the submit action.
        submitButton = (TextView) findViewById(R.id.position_3);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText("提交");
        submitButton.setTextSize(14f);
        submitButton.setTextColor(getResources().getColor(R.color.main_blue));

        // The adapter starts with null data. PhotoAdapter has to handle that as an empty list
        // until photos are added.
        PhotoAdapter adapter = new PhotoAdapter(mContext, null);
        // The grid uses four columns laid out vertically, and nested scrolling is switched off
        // later so the grid scrolls with the page instead of on its own.
        photoList.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        remarkEdit = getEditText(R.id.ed_remark);
        numberEdit = (EditText) findViewById(R.id.ed_number);
        amountEdit = (EditText) findViewById(R.id.ed_amount);
        serviceTypeLayout = (RelativeLayout) findViewById(R.id.rl_sqfw);
        reasonLayout = (RelativeLayout) findViewById(R.id.rl_sqyy);
        serviceTypeView = (TextView) findViewById(R.id.tv_sqfw);
        reasonView = (TextView) findViewById(R.id.tv_sqyy);
        photoList.setAdapter(adapter);
        photoList.setNestedScrollingEnabled(false);
        // The reason starts as the text the layout puts in reasonView, so it is read only after
        // that view is looked up.
        reasonText = reasonView.getText().toString();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderItem = (SettleOrderItemInfoVo) getIntent().getSerializableExtra("id");
        // orderItems holds just this one item. If the "id" extra is missing, it holds a single
        // null.
        orderItems.add(orderItem);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        // Each listener is built with this activity so it can update the fields and views kept
        // here.
        serviceTypeLayout.setOnClickListener(new ServiceTypeClickListener(this));
        reasonLayout.setOnClickListener(new ReasonClickListener(this));
        submitButton.setOnClickListener(new SubmitAfterSalesClickListener(this));
    }

    public void checkInputs() {
        // The three fields are read in the order amount, number, remark. The first exception is
        // caught and printed, so the fields after it are not read.
        try {
            EditTextUtils.getInputText(amountEdit);
            EditTextUtils.getInputText(numberEdit);
            EditTextUtils.getInputText(remarkEdit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
