/*
 * Collects a new delivery address (a region picked through CityPop, a detail line with live search
 * suggestions, a consignee and a phone number) and submits it through AddressPresenter. The base
 * activity's hooks share the setup. initValue reads the intent extras and creates the presenters,
 * and initWidget needs its mobileCheckUtils, so initValue must run first. initWidget binds views
 * and creates the adapter and helpers that initData and initListener then use. The region ids and
 * names from the picker are stored in cityIds and cityNames, which feed both the suggestion query
 * and the save call. The presenter answers through showAddress or showAddressError.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.frame.view.EmojiFilter;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.adapter.HeaderAndFooterRecyclerViewAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 添加收货地址
 */

public class AddressAddActivity extends HxBaseActivity implements View.OnClickListener, IAddressView {
    public RelativeLayout addressCityLayout;
    public TextView addressCityText;
    public EditText detailEditText;
    public EditText consigneeEditText;
    public EditText phoneEditText;
    public Button confirmButton;
    public CheckBox addressCheckBox;
    public AddressPresenter addressPresenter;
    /**
     * Region names from the last picker selection, in the same order as cityIds; indexes 0 to 2
     * are sent with the save request.
     */
    public List<String> cityNames;
    /**
     * Ids from the picker, null until the user picks a region. Index 1 scopes suggestion searches
     * and indexes 0 to 2 are saved; for example a pick of {11, 1101, 110105} searches with "1101".
     */
    public int[] cityIds;
    /**
     * When this extra is non-empty, showAddress returns result code 10001 with the H5 uuid instead
     * of the address-list add result.
     */
    public String contentAddAddress;
    public MobileCheckUtils mobileCheckUtils;
    public String addressManageMode;
    /**
     * Set to 1 only when the "content_address_manage" extra is exactly "order", otherwise 0; it is
     * passed to CityPop to pick its mode.
     */
    public int addressManageType;
    public AddressSearchAdapter searchAdapter;
    public LoadMoreRecyclerView addressSearchList;
    public AddressSearchPresenter searchPresenter;
    public String h5Uuid;
    public SoftKeyboardStateHelper keyboardStateHelper;
    public LinearLayout searchLayout;
    public LinearLayout addressLayout;
    /**
     * Id of the suggestion last tapped; it stays null when the detail is typed freely and is sent
     * unchanged with the save request.
     */
    public String selectedAddressId;
    /**
     * Set just before a suggestion's text is written into the field, so the afterTextChanged that
     * follows hides the list instead of searching again; afterTextChanged clears it every time.
     */
    public boolean skipNextSearch;

    /**
     * Uses the detail text as the keyword, scoped by the second region id once a region is chosen
     * and by an empty string before that; results arrive in the showSearchResults callback built
     * in initWidget.
     */
    private void doSearch() {
        if (cityIds != null) {
            searchPresenter.searchAddress("" + cityIds[1], detailEditText.getText().toString());
        } else {
            searchPresenter.searchAddress("", detailEditText.getText().toString());
        }
    }

    @Override
    public void dismissProgress() {
        dismissDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Callers passing "not_address" as true force the checkbox on and lock it, so the save
        // request always carries true for it.
        if (getIntent().getBooleanExtra("not_address", false)) {
            addressCheckBox.setChecked(true);
            addressCheckBox.setEnabled(false);
        }
        addressSearchList.setAdapter(searchAdapter);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        addressCityLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // A drag on the suggestion list closes the soft keyboard; other scroll states such as
        // settling do nothing.
        addressSearchList.setOnScrollStateChangedListener(new LoadMoreRecyclerView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        KeyboardUtil.hideKeyboard(detailEditText);
                    }

                }
            }
        });
        // Reopening the keyboard while the detail field has focus and holds at least two
        // characters runs the search again so the list matches the current text.
        keyboardStateHelper.addListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onKeyboardShown(int keyboardHeightInPx) {
                if (detailEditText.isFocused() && detailEditText.getText().length() >= 2) {
                    doSearch();
                }
            }

            @Override
            public void onKeyboardHidden() {
                detailEditText.isFocused();
            }
        });
        // Each tap with two or more characters reruns the search with the current text and region.
        detailEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailEditText.getText().length() >= 2) {
                    doSearch();
                }
            }
        });
        detailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                // Gaining focus with two or more characters clears outstanding requests, searches
                // and gives the keyword to the adapter. Losing focus clears requests and puts the
                // form layout back in place of the suggestions.
                if (gainFocus) {
                    if (detailEditText.getText().length() >= 2) {
                        HttpClient.getInstance().cancelAll();
                        doSearch();
                        searchAdapter.setKeyword(detailEditText.getText().toString());
                    }
                } else {
                    HttpClient.getInstance().cancelAll();
                    addressSearchList.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        detailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The list is hidden and the form restored when the field lacks focus, holds fewer
                // than two characters, or the change came from picking a suggestion; otherwise
                // every edit starts a fresh search. For example, typing "a" hides the list and
                // typing "ab" searches for "ab".
                if (!detailEditText.isFocused() || detailEditText.getText().length() < 2 || skipNextSearch) {
                    addressSearchList.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                    HttpClient.getInstance().cancelAll();
                } else {
                    HttpClient.getInstance().cancelAll();
                    doSearch();
                    searchAdapter.setKeyword(detailEditText.getText().toString());
                }
                // Reset after each change so that only the single setText from a pick is skipped.
                skipNextSearch = false;
            }
        });
        addressSearchList.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                AddressSearchBean item = searchAdapter.getData().get(position);
                // The field text becomes the address followed by the place name in square
                // brackets, e.g. address "5 Main St" and name "Park" give "5 Main St[Park]".
                String normalizedAddress = item.address + "[" + item.name + "]";
                skipNextSearch = true;
                detailEditText.setText(normalizedAddress);
                // Moves the cursor to the end of the filled-in text.
                detailEditText.setSelection(detailEditText.getText().length());
                // The chosen suggestion's id goes into saveAddress on confirm.
                selectedAddressId = searchAdapter.getData().get(position).id;
            }
        });
    }

    @Override
    public void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("新增地址");
        // Loads region data from the app assets before any picker can open.
        RegionUtil.loadRegionsFromAssets(this);
        contentAddAddress = getIntent().getStringExtra("content_addaddress");
        h5Uuid = getIntent().getStringExtra("H5_UUID");
        addressPresenter = new AddressPresenter(this, this);
        mobileCheckUtils = new MobileCheckUtils(this);
        addressManageMode = getIntent().getStringExtra("content_address_manage");

        if (!TextUtils.isEmpty(addressManageMode) && addressManageMode.equals("order")) {
            addressManageType = 1;
        } else {
            addressManageType = 0;
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        addressCityLayout = getRelativeLayout(R.id.rl_address_city);
        addressCityText = getTextView(R.id.address_city);
        detailEditText = getEditText(R.id.editText_address_detail);
        consigneeEditText = getEditText(R.id.editText_consignee);
        phoneEditText = getEditText(R.id.editText_phone);
        addressCheckBox = (CheckBox) findViewById(R.id.checkBox_address);
        confirmButton = getButton(R.id.btn_confirm);
        addressSearchList = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        // Detail input passes through EmojiFilter and is capped at 100 characters.
        detailEditText.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(100)});
        mobileCheckUtils.bindFocusCheck(phoneEditText, false, 1);
        addressSearchList.setLayoutManager(new LinearLayoutManager(mContext));
        searchAdapter = new AddressSearchAdapter(mContext, new ArrayList<AddressSearchBean>());
        // The keyboard helper watches the root layout; initListener registers on it, so it must
        // exist before that hook.
        keyboardStateHelper = new SoftKeyboardStateHelper(findViewById(R.id.rl_address_rootview));

        // Non-empty results replace the adapter data and show the list in place of the form. Null
        // or empty results hide the list but leave the old rows in the adapter.
        // notifyDataSetChanged runs in both cases.
        searchPresenter = new AddressSearchPresenter(mContext, new IAddressSearchView() {
            @Override
            public void showSearchResults(List<AddressSearchBean> results) {

                if (results != null && results.size() > 0) {
                    searchAdapter.getData().clear();
                    searchAdapter.getData().addAll(results);
                    addressSearchList.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                    addressLayout.setVisibility(View.GONE);
                } else {
                    addressSearchList.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.VISIBLE);
                }
                searchAdapter.notifyDataSetChanged();
            }
        });
        // These two layouts are toggled by the focus, text and result callbacks, so they must be
        // bound before any of those fire.
        searchLayout = (LinearLayout) findViewById(R.id.lin_address_search);
        addressLayout = (LinearLayout) findViewById(R.id.lin_address);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.address_add;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address_city:
                // Closes the keyboard before the region picker opens.
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(addressCityLayout.getWindowToken(), 0);
                // A previous full selection of three ids reopens the picker preset to those ids.
                // Without one, order mode opens it with empty presets and the default mode uses
                // the short constructor. Every branch stores the names and ids and rewrites the
                // city text as each name plus a space, e.g. ["A","B","C"] shows "A B C ".
                if (cityIds != null && cityIds.length >= 3) {
                    new CityPop(this, false, cityIds[0] + "", cityIds[1] + "", cityIds[2] + "", new CityPop.ICallBackCity() {
                        @Override
                        public void onAddressSelected(List<String> cityList, int... id) {
                            cityNames = cityList;
                            cityIds = id;
                            addressCityText.setText("");
                            for (String s : cityList) {
                                addressCityText.append(s + " ");
                            }
                        }
                    }, addressManageType);
                } else {
                    if (addressManageType == 1) {
                        new CityPop(this, false, "", "", "", new CityPop.ICallBackCity() {
                            @Override
                            public void onAddressSelected(List<String> cityList, int... id) {
                                cityNames = cityList;
                                cityIds = id;
                                addressCityText.setText("");
                                for (String s : cityList) {
                                    addressCityText.append(s + " ");
                                }
                            }
                        }, addressManageType);
                    } else {
                        new CityPop(this, new CityPop.ICallBackCity() {
                            @Override
                            public void onAddressSelected(List<String> cityList, int... id) {
                                cityNames = cityList;
                                cityIds = id;
                                addressCityText.setText("");
                                for (String s : cityList) {
                                    addressCityText.append(s + " ");
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.btn_confirm:
                String detail = detailEditText.getText().toString().trim();
                String consignee = consigneeEditText.getText().toString().trim();
                String phone = phoneEditText.getText().toString().trim();
                // Only a missing region is rejected here; detail, consignee and phone go to the
                // presenter trimmed, even when empty.
                if (cityIds == null) {
                    ToastUtil.makeToast(mContext, "请选择城市");
                    return;
                }
                // The button stays disabled while the request runs, so a second tap sends nothing;
                // showAddressError and the default showAddress branch enable it again.
                confirmButton.setEnabled(false);
                addressPresenter.setSubmitView(confirmButton);
                // Indexes of cityNames line up with cityIds, so each id is sent with its own name.
                addressPresenter.saveAddress(cityIds[0], cityNames.get(0), cityIds[1], cityNames.get(1),
                        cityIds[2], cityNames.get(2), detail, consignee, phone, selectedAddressId, addressCheckBox.isChecked());
                break;
        }
    }

    @Override
    public void showAddress(AddressBean addressBean) {
        dismissDialog();
        // With content_addaddress the activity returns code 10001 with the address and H5 uuid.
        // Otherwise it shows a toast and returns AddressListActivity.REQUEST_CODE_ADD with the
        // address. Both paths finish the activity.
        if (null != contentAddAddress && !contentAddAddress.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("id", addressBean);
            intent.putExtra("H5_UUID", h5Uuid);
            setResult(10001, intent);
            finish();
        } else {
            confirmButton.setEnabled(true);
            ToastUtil.makeToast(this, "添加成功");
            Intent intent = new Intent();
            intent.putExtra("id", addressBean);
            setResult(AddressListActivity.REQUEST_CODE_ADD, intent);
            finish();
        }
    }

    @Override
    public void showAddressError(String code, String message) {
        dismissDialog();
        confirmButton.setEnabled(true);
        // One specific error code gets a fixed toast about the consignee's allowed characters. Any
        // other error shows its message only if that message is non-empty, so an empty message
        // shows nothing.
        if (!TextUtils.isEmpty(code) && code.equals("48012")) {
            ToastUtil.makeToast(this, "收货人只能输入字母或中文");
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.makeToast(this, message);
        }
    }
}
