/*
 * Screen shown after a designer booking succeeds, where the user fills in or corrects house
 * details: area, house type, decoration budget, decoration time and address. initValue reads the
 * linked user ID and designer IDs from the Intent and builds the two presenters, initWidget finds
 * the views, initData prefills them from the booking cached in BookingBlock, and initListener
 * wires the clicks and the digit-only inputs. House type and decoration time come from dictionary
 * lists loaded on the first tap and picked through OrderTypePop, which writes straight into
 * designerBookingBean. submit copies the typed fields into that same bean and sends it, and
 * onPerfectSuccess caches the bean back into BookingBlock before closing.
 */
package com.calvonor.mainapp.business.appointment.designer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.repository.framework.statistics.PointKey;
import com.mmall.jz.repository.framework.statistics.StatKey;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.ThreeFreeServicesRecordActivity;
import com.calvonor.mainapp.frame.bean.appointment.DataDictListVo;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingSuccessBean;
import com.calvonor.mainapp.frame.bean.appointment.DesignerListBean;
import com.calvonor.mainapp.frame.bean.appointment.JzDataDict;
import com.calvonor.mainapp.frame.block.BookingBlock;
import com.calvonor.mainapp.frame.presenters.appointment.designer.DesignerBookingPresenter;
import com.calvonor.mainapp.frame.presenters.appointment.designer.DesignerSuccessPerfectPresenter;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerBooking;
import com.calvonor.mainapp.frame.presenters.view.appointment.designer.IDesignerPerfect;
import com.calvonor.mainapp.frame.view.wheel.model.IPickerViewData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
预约成功后，设计师填写房子信息填写-有数据
 */
public class DesignerSuccessPerfectActivity extends HxBaseActivity implements View.OnClickListener, IDesignerBooking, IDesignerPerfect {
    /**
     * Hook for the Robust hot-patch library. Each method first calls PatchProxy.proxy with this
     * field and its own number, and returns at once when a patch reports isSupported, so the code
     * below a guard runs only when no patch takes the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 关联用户的ID
     */
    public static final String EXTRA_ACTIVITY_USER_ID = "activityUserId";
    /**
     * 关联的哟设计师Ids
     */
    public static final String EXTRA_DESIGNER_IDS = "designerIds";
    /**
     * Designer IDs from the Intent, used only to build the statistics parameters in onStatResume.
     * The value is null when the extra is absent.
     */
    public List<String> designerIds;
    // 所有的Presenter服务
    public DesignerBookingPresenter designerBookingPresenter;
    public TextView tvLook;
    public TextView tvHouseType;
    public EditText etHouseArea;
    public EditText etDecorationBudget;
    public TextView tvDecorateTime;
    public EditText etHouseAddress;
    public TextView tvDesignerOrder;
    /**
     * Sends the completed bean in submit and reports back through onPerfectSuccess or
     * showPerfectError. On this screen designerBookingPresenter is used only to load the
     * dictionaries.
     */
    public DesignerSuccessPerfectPresenter designerSuccessPerfectPresenter;
    // 预约数据实体
    public DesignerBookingBean designerBookingBean = new DesignerBookingBean();
    // 装修时间集合
    public ArrayList<JzDataDict> decorateTimeList;
    // 户型集合
    public ArrayList<JzDataDict> houseTypeList;
    // 户型选择框
    public OrderTypePop houseTypePop;
    // 装修时间选择框
    public OrderTypePop decorateTimePop;
    // 接下来的操作，是获取装修时间还是户型 107：时间 121：户型
    public String pendingRequestKey;
    // 关联用户的ID
    public String activityUserId = "";

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_designer_success_perfect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10310, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.initData(savedInstanceState);
        // Prefilling depends on the view fields assigned in initWidget already being set.
        fillFromBooking();
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10312, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.initListener(savedInstanceState);
        tvLook.setOnClickListener(this);
        tvHouseType.setOnClickListener(this);
        tvDecorateTime.setOnClickListener(this);
        tvDesignerOrder.setOnClickListener(this);
        // 装修预算
        etDecorationBudget.setKeyListener(new DigitsKeyListener(false, false));
        etDecorationBudget.addTextChangedListener(new NumberTextWatcher(etDecorationBudget));
        // 房子面积
        etHouseArea.setKeyListener(new DigitsKeyListener(false, false));
        etHouseArea.addTextChangedListener(new NumberTextWatcher(etHouseArea));
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10308, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.initValue(savedInstanceState);
        // getStringExtra yields null when the extra is missing, replacing the empty-string
        // default. The isEmpty checks in onStatResume and appendParam cover null as well.
        activityUserId = getIntent().getStringExtra(EXTRA_ACTIVITY_USER_ID);
        designerIds = getIntent().getStringArrayListExtra(EXTRA_DESIGNER_IDS);
        // Both presenters get this activity as their context and as their view callback.
        designerBookingPresenter = new DesignerBookingPresenter(this, this);
        designerSuccessPerfectPresenter = new DesignerSuccessPerfectPresenter( this, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10309, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.initWidget(savedInstanceState);
        setTitle("预约设计师");
        tvLook = (TextView) findViewById(R.id.tv_look);
        etHouseArea = getEditText(R.id.et_house_area);
        tvHouseType = getTextView(R.id.tv_house_type);
        etDecorationBudget = getEditText(R.id.et_decoration_budget);
        tvDecorateTime = getTextView(R.id.tv_decorate_time);
        etHouseAddress = getEditText(R.id.et_house_address);
        tvDesignerOrder = getTextView(R.id.tv_designer_order);

    }

    @Override
    public void showBookingSuccess(DesignerBookingSuccessBean data) {
    }

    @Override
    public void showBookingFailure(String errorCode, String errorMessage) {
        if (PatchProxy.proxy(new Object[]{errorCode, errorMessage}, this, changeQuickRedirect, false, 10318, new Class[]{String.class, String.class}, Void.TYPE).isSupported)
            return;
        dismissDialog();
        // Shows a fixed "no data" text and ignores both errorCode and errorMessage.
        ToastUtil.makeToast(this, "暂无数据");
    }
    @Override
    public void showBookingWarning(String warningCode, String warningMessage) {
    }
    @Override
    public void showDesignerList(List<DesignerListBean.RecordsBean> data, boolean isLastPage) {
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10313, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        switch (view.getId()) {
            case R.id.tv_look:
                // Opens the booking record list, with order type 0 marking bookings as the inline
                // note says, then finishes this screen so Back does not return here.
                Intent intent = new Intent(mContext, ThreeFreeServicesRecordActivity.class);
                intent.putExtra("jz_order_type", 0);//预约
                startActivity(intent);
                BuryingPointUtils.create(DesignerSuccessPerfectActivity.class, 3775).send();
                finish();
                break;
            case R.id.tv_house_type:
                // The lists load lazily. The first tap requests both dictionaries and records
                // which picker to open once they arrive, and later taps open the picker directly.
                if (houseTypeList == null){
                    requestDictionaries();
                    // showRecommendedDesigners reads this key to pick the picker to open, then
                    // clears it.
                    pendingRequestKey = "121";
                }else {
                    showHouseTypePicker();
                }
                break;
            case R.id.tv_decorate_time:
                if (decorateTimeList == null){
                    requestDictionaries();
                    pendingRequestKey = "107";
                }else {
                    showDecorateTimePicker();
                }
                break;
            case R.id.tv_designer_order:
                // Sends whatever has been filled in; no field is checked here before
                // submitPerfect.
                submit();
                BuryingPointUtils.create(DesignerSuccessPerfectActivity.class, 3675).send();
                break;
        }

    }

    @Override
    public void onStatResume(HashMap<String, Object> utils, HashMap<String, Object> bury) {
        if (PatchProxy.proxy(new Object[]{utils, bury}, this, changeQuickRedirect, false, 10315, new Class[]{HashMap.class, HashMap.class}, Void.TYPE).isSupported)
            return;
        super.onStatResume(utils, bury);
        // Builds a query-like string. For example, designer IDs ["a", "", "b"] with user "u1" give
        // "<ids key>=a,b&<user key>=u1".
        StringBuilder sb = new StringBuilder();

        // 设计师ID集合
        if (null != designerIds && !designerIds.isEmpty()) {
            sb.append(PointKey.Parameter.DESIGNER_IDS).append("=");
            for (String id : designerIds) {
                // Empty IDs are skipped so they leave no empty slot between commas.
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                sb.append(id).append(",");
            }
            // Removes the trailing comma left by the loop. When every ID was empty no comma was
            // added, and the text ends with the key and "=".
            int index = sb.lastIndexOf(",");
            if (index > 0) {
                sb.deleteCharAt(index);
            }
        }

        // 关联的需求的用户ID
        if (!TextUtils.isEmpty(activityUserId)) {
            appendParam(sb, PointKey.Parameter.ACTIVITY_USER_ID, activityUserId);
        }

        // Nothing is written when neither part was added, which leaves any existing PARAMS entry
        // in bury as it was.
        if (sb.length() > 0) {
            bury.put(StatKey.Parameter.PARAMS, sb.toString());
        }
    }

    public void appendParam(StringBuilder sb, String key, String value) {
        if (PatchProxy.proxy(new Object[]{sb, key, value}, this, changeQuickRedirect, false, 10316, new Class[]{StringBuilder.class, String.class, String.class}, Void.TYPE).isSupported)
            return;
        // A null builder, or an empty key or value, adds nothing.
        if (sb == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        // The "&" separator is added only after earlier text, so the first pair has no leading
        // separator.
        if (sb.length() > 0) {
            sb.append("&");
        }
        sb.append(key).append("=").append(value);
    }

    @Override
    public void showPerfectError(String errorCode, String errorMessage) {
        if (PatchProxy.proxy(new Object[]{errorCode, errorMessage}, this, changeQuickRedirect, false, 10323, new Class[]{String.class, String.class}, Void.TYPE).isSupported)
            return;
        dismissDialog();
        // Unlike showBookingFailure, this shows the message supplied with the error.
        ToastUtil.makeToast(this, errorMessage);
    }

    @Override
    public void onPerfectSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10322, new Class[0], Void.TYPE).isSupported)
            return;
        dismissDialog();
        // 保存预约信息
        BookingBlock.setDesignerBooking(designerBookingBean);
        ToastUtil.makeToast(this, "添加信息成功");
        close();
    }

    /**
     * 显示装修时间选择框
     */
    private void showDecorateTimePicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10319, new Class[0], Void.TYPE).isSupported)
            return;
        // Guards against a call made before the list has loaded.
        if (decorateTimeList == null) {
            return;
        }
        // The popup is built once, and its constructor shows it. Later calls only show it again
        // through refresh, so it keeps the list it was built with and its last confirmed position.
        if (decorateTimePop == null) {
            decorateTimePop = new OrderTypePop(this, decorateTimeList, new OrderTypePop.ICallBackTime() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemSelected(IPickerViewData t) {
                    if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 10324, new Class[]{IPickerViewData.class}, Void.TYPE).isSupported)
                        return;
                    JzDataDict typeData = (JzDataDict) t;
                    // Stores both the display value and the ID in the shared bean that submit
                    // later sends. The cast holds because the list given to the popup holds
                    // JzDataDict items.
                    designerBookingBean.decorate_time = typeData.getObjectVal();
                    designerBookingBean.decorationTimeId = typeData.getObjectId();
                    tvDecorateTime.setText(designerBookingBean.decorate_time);
                }
            });
        } else {
            decorateTimePop.refresh();
        }
    }

    /**
     * 显示户型选择框
     */
    private void showHouseTypePicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10320, new Class[0], Void.TYPE).isSupported)
            return;
        if (houseTypeList == null) {
            return;
        }
        if (houseTypePop == null) {
            houseTypePop = new OrderTypePop(this, houseTypeList, new OrderTypePop.ICallBackTime() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemSelected(IPickerViewData t) {
                    if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 10325, new Class[]{IPickerViewData.class}, Void.TYPE).isSupported)
                        return;
                    JzDataDict typeData = (JzDataDict) t;
                    // Same pattern as the decoration-time picker, but it writes the house type
                    // name and ID.
                    designerBookingBean.houseTypeName =typeData.getObjectVal();
                    designerBookingBean.houseTypeId = typeData.getObjectId();
                    tvHouseType.setText(designerBookingBean.houseTypeName);
                }

            });
        } else {
            houseTypePop.refresh();
        }
    }

    /**
     * 信息完善提交
     */
    private void submit() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10321, new Class[0], Void.TYPE).isSupported)
            return;
        // 详细地址
        String detailAddress = etHouseAddress.getText().toString().trim();
        // 面积
        String areaName = etHouseArea.getText().toString().trim();
        // 装修预算
        String decorationBudgetName = etDecorationBudget.getText().toString().trim();

        // The local is the same object as the field. The assignments below therefore update the
        // bean that the pickers already filled with house type and decoration time.
        DesignerBookingBean bookingBean = this.designerBookingBean;

        bookingBean.detailAddress = detailAddress;
        bookingBean.areaName = areaName;
        bookingBean.decorationBudgetName = decorationBudgetName;
        designerSuccessPerfectPresenter.submitPerfect(activityUserId, bookingBean);
        // The progress dialog stays up until onPerfectSuccess or showPerfectError dismisses it.
        showDialog();
    }

    /**
     * 获取选择装修数据
     */
    private void requestDictionaries() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10314, new Class[0], Void.TYPE).isSupported)
            return;
        showDialog();
        // Both keys are requested together whichever field was tapped, so one response fills both
        // lists. showRecommendedDesigners reads the results in this order, 107 and then 121.
        designerBookingPresenter.loadDictionaries(new String[]{"107", "121"});
    }

    /**
     * 一键预约数据获取
     */
    private void fillFromBooking() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10311, new Class[0], Void.TYPE).isSupported)
            return;
        // Takes the cached booking if there is one. Otherwise the empty bean created with the
        // field stays, and its values go into the views as they are.
        DesignerBookingBean bookingBean = BookingBlock.getDesignerBooking();
        if (bookingBean != null) {
            this.designerBookingBean = bookingBean;
        }
        // 面积
        etHouseArea.setText(designerBookingBean.areaName);
        // 户型
        tvHouseType.setText(designerBookingBean.houseTypeName);
        // 装修预算
        etDecorationBudget.setText(designerBookingBean.decorationBudgetName);
        // 装修时间
        tvDecorateTime.setText(designerBookingBean.decorate_time);
        // 详细地址
        etHouseAddress.setText(designerBookingBean.detailAddress);


    }

    @Override
    public void showRecommendedDesigners(List dictList) {
        if (PatchProxy.proxy(new Object[]{dictList}, this, changeQuickRedirect, false, 10317, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        dismissDialog();
        // Fewer than two results means at least one list is missing. In that case a failure toast
        // is shown and neither the lists nor the pending key change.
        if (dictList.size() < 2) {
            ToastUtil.makeToast(this, "数据字典调用失败！");
            return;
        }
        // Entries are matched by position: index 0 becomes the decoration times and index 1 the
        // house types. Any further entries are cast but ignored.
        for (int i = 0; i < dictList.size(); i++) {
            DataDictListVo dataDictListVo = (DataDictListVo) dictList.get(i);
            ArrayList<JzDataDict> typeData = (ArrayList<JzDataDict>) dataDictListVo.getTypeData();
            switch (i) {
                case 0: // 装修时间
                    decorateTimeList = typeData;
                    break;
                case 1: // 户型
                    houseTypeList = typeData;
                    break;
            }
        }
        // Opens the picker for the field that started the request, then clears the key so that a
        // later response does not open it again.
        switch (pendingRequestKey) {
            case "107":
                showDecorateTimePicker();
                break;
            case "121":
                showHouseTypePicker();
                break;
            default:
                break;
        }
        pendingRequestKey = "";
    }

    /**
     * Removes leading zeros as the user types. For "007" the loop drops one "0" at a time until
     * "7" is left, while a lone "0" stays because the length must be more than one.
     */
    public class NumberTextWatcher implements TextWatcher {
        public static ChangeQuickRedirect changeQuickRedirect;

        public EditText editText;

        /**
         * Set by the stripping loop and reset before setText. The nested onTextChanged that
         * setText fires then finds no leading zero and leaves the text alone.
         */
        public boolean changed = false;

        public NumberTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 10326, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
                return;
            // Reads the whole field rather than the changed span in s.
            String text = editText.getText().toString();
            // 如果字符串以0开且0后面字符不空，则将其删掉
            while (!TextUtils.isEmpty(text) && text.startsWith("0") && text.length() > 1) {
                text = text.substring(1);
                changed = true;
            }
            if (changed) {
                changed = false;
                editText.setText(text);
                // Keeps the cursor at the end of the shortened text.
                editText.setSelection(text.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
