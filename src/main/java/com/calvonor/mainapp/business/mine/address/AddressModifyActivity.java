/*
 * Lets the user edit a saved delivery address: the current address arrives as a serialized bean in
 * the intent, and the screen fills in region, detail, consignee and a masked phone. The calls must
 * run in the order `initValue`, `initWidget`, `initData`, `initListener`, because later steps use
 * the bean and views set up by earlier ones. While the detail field is focused and holds at least
 * two characters, `AddressSearchPresenter` queries matches in the current city and shows them in
 * place of the form. Picking a match fills the detail text and sets `houseCode` on the bean.
 * Submitting writes the fields back into the same bean and passes it to `AddressPresenter`, which
 * reports through `showAddress` or `showAddressError`.
 */
package com.calvonor.mainapp.business.mine.address;

import com.calvonor.mainapp.frame.utils.RegionUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.utils.keyboardPanelUtils.KeyboardUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.network.http.HttpClient;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.address.adapter.AddressSearchAdapter;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.bean.mine.AddressSearchBean;
import com.calvonor.mainapp.frame.presenters.mine.address.AddressPresenter;
import com.calvonor.mainapp.frame.presenters.mine.address.AddressSearchPresenter;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressSearchView;
import com.calvonor.mainapp.frame.presenters.mine.address.view.IAddressView;
import com.calvonor.mainapp.frame.utils.MobileCheckUtils;
import com.calvonor.mainapp.frame.utils.SoftKeyboardStateHelper;
import com.calvonor.mainapp.frame.view.EmojiFilter;

import java.util.ArrayList;
import java.util.List;

public class AddressModifyActivity extends HxBaseActivity implements IAddressView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public AddressBean address;                    // 收货人地址信息
    public RelativeLayout rlCity;                  // 城市模块
    public TextView tvCity;                        // 城市
    public EditText etAddressDetail;               // 详细地址
    public EditText etConsignee;                   // 收货人
    public EditText etPhone;                       // 收货人电话
    public Button addressModifyButton;             // 修改地址完成确定按钮

    public AddressPresenter presenter;             // 地址管理业务操作类
    public MobileCheckUtils mobileCheckUtils;      // 手机号验证类
    /**
     * Set only in `initValue` from the unedited bean, so it keeps the stored number even after the
     * phone field is cleared or retyped; it goes to `updateAddress` alongside the edited bean.
     */
    public String originalPhone;                   // 原始收货人电话
    public LoadMoreRecyclerView loadMoreRecyclerView;  // 搜索结果列表
    public AddressSearchAdapter searchAdapter;         // 搜索结果列表适配器
    public LinearLayout searchLayout;              // 搜索列表区域
    public LinearLayout addressLayout;             // 填写地址信息区域
    /**
     * Set only by a search-result click and cleared at the end of every `afterTextChanged`, so it
     * suppresses exactly one text change.
     */
    public boolean houseSelected;                  // 是否完成房搜选择
    public AddressSearchPresenter searchPresenter;     // 房搜查询接口
    public SoftKeyboardStateHelper keyboardStateHelper;    // 键盘活动监听器
    public String fromSource;      //地址管理入口，区分订单修改地址
    public int sourceType;
    @Override
    public void initValue(Bundle bundle) {
        super.initValue(bundle);
        setTitle("编辑地址");
        RegionUtil.loadRegionsFromAssets(this);
        // The `addressInfo` extra is required: the next lines and `initData` read the bean's
        // fields directly, so a missing extra throws here.
        address = (AddressBean) getIntent().getSerializableExtra("addressInfo");
        fromSource = getIntent().getStringExtra("content_address_manage");
        originalPhone = address.communityTele;
        presenter = new AddressPresenter(this, this);
        mobileCheckUtils = new MobileCheckUtils(this);
        // `sourceType` is 1 only when the entry value is exactly `order`, and 0 otherwise,
        // including null or empty; it is passed on to `CityPop`.
        if (!TextUtils.isEmpty(fromSource) && fromSource.equals("order")){
            sourceType=1;
        }else{
            sourceType = 0;
        }

    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        rlCity = getRelativeLayout(R.id.rl_city);
        tvCity = getTextView(R.id.tv_city);
        etAddressDetail = getEditText(R.id.et_address_detail);
        etConsignee = getEditText(R.id.et_consignee);
        etPhone = getEditText(R.id.et_phone);
        addressModifyButton = getButton(R.id.address_modify_button);
        loadMoreRecyclerView = findViewById(R.id.loadMoreRecyclerView);
        // Emoji are filtered out and input is capped at 100 characters, which also bounds the
        // keyword sent to the search.
        etAddressDetail.setFilters(new InputFilter[]{new EmojiFilter(),new InputFilter.LengthFilter(100)});
        //设置该LoadMoreRecyclerView布局排列方式
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        searchAdapter = new AddressSearchAdapter(mContext, new ArrayList<AddressSearchBean>());
        keyboardStateHelper = new SoftKeyboardStateHelper(findViewById(R.id.rl_address_rootview));
        // The callback reads `searchLayout` and `addressLayout` when a result arrives, not when it
        // is created, so assigning them a few lines later works as long as no result comes back
        // before `initWidget` ends.
        searchPresenter = new AddressSearchPresenter(mContext, new IAddressSearchView() {
            @Override
            public void showSearchResults(List<AddressSearchBean> beans) {
                // For a non-empty result the adapter data is replaced and the list takes the
                // form's place. For null or empty the form is shown again but the old adapter data
                // is left as is, just hidden.
                if (beans != null && beans.size() > 0) {
                    searchAdapter.getData().clear();
                    searchAdapter.getData().addAll(beans);
                    loadMoreRecyclerView.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                } else {
                    loadMoreRecyclerView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }
        });
        searchLayout = (LinearLayout) findViewById(R.id.lin_address_search);
        addressLayout = (LinearLayout) findViewById(R.id.lin_address);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        tvCity.setText(address.province + " " + address.city + " " + address.distribute);
        etAddressDetail.setText(address.address);
        etAddressDetail.setSelection(etAddressDetail.getText().toString().length());
        etConsignee.setText(address.communityName);
        // The field shows the `phoneMosaic` form of the number; the focus listener below clears it
        // so the user types a full number instead of editing the masked text.
        etPhone.setText(NormalUtil.phoneMosaic(address.communityTele));
        loadMoreRecyclerView.setAdapter(searchAdapter);
    }

    @Override
    public void initListener(Bundle bundle) {
        super.initListener(bundle);
        loadMoreRecyclerView.setOnScrollStateChangedListener(new LoadMoreRecyclerView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Only the start of a user drag hides the keyboard, so the list can be scrolled
                // without the input covering it; settling or idle states do nothing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMgr.isActive()) {
                        KeyboardUtil.hideKeyboard(etAddressDetail);
                    }
                }
            }
        });
        etAddressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on an already focused field fires no focus change, so this repeats the
                // search directly, using the same two-character minimum as the other triggers.
                if(etAddressDetail.getText().length() >= 2){
                    searchAddress();
                }
            }
        });

        rlCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rlCity.getWindowToken(), 0);
                // Opens the region picker on the bean's current codes. On selection it expects at
                // least three names and three codes (province, city, district) and stores the
                // codes as strings, e.g. 110 becomes "110". The picked `cityCode` then scopes
                // later searches.
                new CityPop(AddressModifyActivity.this, false,
                        address.provinceCode, address.cityCode, address.distributeCode, new CityPop.ICallBackCity() {
                    @Override
                    public void onAddressSelected(List<String> provinceNameList, int... provinceCodes) {
                        address.province = provinceNameList.get(0);
                        address.city = provinceNameList.get(1);
                        address.distribute = provinceNameList.get(2);
                        address.provinceCode = provinceCodes[0] + "";
                        address.cityCode = provinceCodes[1] + "";
                        address.distributeCode = provinceCodes[2] + "";
                        // The label is rebuilt by appending each name plus a space, so
                        // ["A","B","C"] gives "A B C " with a trailing space.
                        tvCity.setText("");
                        for (String province : provinceNameList) {
                            tvCity.append(province + " ");
                        }
                    }
                }, sourceType);
            }
        });
        addressModifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String addressDetail = etAddressDetail.getText().toString().trim();
                String consignee = etConsignee.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // The trimmed field values overwrite the bean in place before the request. If the
                // phone field was never focused, it still holds the masked text from `initData`,
                // and that is what goes in `communityTele`.
                address.address = addressDetail;
                address.communityName = consignee;
                address.communityTele = phone;
                presenter.updateAddress(address, originalPhone);
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // This clears only while the bean still holds a number, so normally only the
                    // first focus wipes the field. After a submit writes the typed number back,
                    // the next focus clears it again. Losing focus runs the phone check on the
                    // trimmed text.
                    if (!TextUtils.isEmpty(address.communityTele)) {
                        address.communityTele = "";
                        etPhone.setText("");
                    }
                } else {
                    mobileCheckUtils.validatePhone(etPhone.getText().toString().trim());
                }
            }
        });
        etAddressDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (etAddressDetail.getText().length() >= 2) {
                        // The shared client's pending requests are cancelled before each new
                        // search, so a reply for an older keyword does not arrive after the newer
                        // one.
                        HttpClient.getInstance().cancelAll();
                        searchAddress();
                        searchAdapter.setKeyword(etAddressDetail.getText().toString());
                    }

                } else {
                    HttpClient.getInstance().cancelAll();
                    // Leaving the field drops any pending search and puts the form back, whatever
                    // the last result was.
                    loadMoreRecyclerView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        etAddressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: focused text "ab" with no pick pending starts a search and highlights
                // "ab"; deleting down to "a", losing focus, or the `setText` from a result click
                // takes the else branch, which hides the list and cancels requests.
                if (etAddressDetail.isFocused() && etAddressDetail.getText().length() >= 2 && !houseSelected) {
                    HttpClient.getInstance().cancelAll();
                    searchAddress();
                    searchAdapter.setKeyword(etAddressDetail.getText().toString());
                } else {
                    loadMoreRecyclerView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                    HttpClient.getInstance().cancelAll();
                }
                houseSelected = false;
            }
        });
        keyboardStateHelper.addListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // When the keyboard reappears over a focused field that already has two or more
                // characters, the search is run again, so the list matches the current text.
                if (etAddressDetail.isFocused() && etAddressDetail.getText().length() >= 2) {
                    searchAddress();
                }
            }

            @Override
            public void onKeyboardHidden() {
                etAddressDetail.isFocused();
            }
        });
        loadMoreRecyclerView.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // The position indexes straight into the adapter's data list, and the same item
                // supplies both the text and the `houseCode`.
                AddressSearchBean item = searchAdapter.getData().get(position);
                // Builds the text as address followed by the name in square brackets, e.g. "North
                // Road 5" and "Block C" give "North Road 5[Block C]".
                String searchResult = item.address + "[" + item.name + "]";
                // Set before setText, so its afterTextChanged hides the list instead of searching
                // again, and resets the flag for the next edit.
                houseSelected = true;
                etAddressDetail.setText(searchResult);
                etAddressDetail.setSelection(etAddressDetail.getText().length());
                address.houseCode = searchAdapter.getData().get(position).id;
            }
        });
    }

    /**
     * Searches within the bean's current city code, so a region change through the picker changes
     * the scope. Results come back through `showSearchResults`.
     */
    private void searchAddress(){
        searchPresenter.searchAddress(address.cityCode, etAddressDetail.getText().toString());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.address_edit;
    }

    @Override
    public void showAddress(AddressBean address) {
        dismissDialog();
        if (!TextUtils.isEmpty(fromSource) && fromSource.equals("content_address_manage")){
            // Hands the updated bean back under the extra key "id" with result code 1001 and
            // closes the screen; the `fromSource` check leads to this same result in either
            // branch.
            Intent intent = new Intent();
            intent.putExtra("id", address);
            setResult(1001,intent);
            finish();
        }else{
            Intent intent = new Intent();
            intent.putExtra("id", address);
            setResult(1001,intent);
            finish();
        }
    }

    @Override
    public void dismissProgress() {
        showDialog();
    }

    @Override
    public void showAddressError(String errorCode, String message) {
        dismissDialog();
        // Error code 48012 gets its own fixed toast and returns early, so the server message is
        // not shown as well. Any other error shows the message only when it is non-empty.
        if (!TextUtils.isEmpty(errorCode)) {
            if (errorCode.equals("48012")) {//收货人只能输入字母或中文
                ToastUtil.makeToast(this, "收货人只能输入字母或中文");
                return;
            }
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.makeToast(this, message);
        }
    }
}
