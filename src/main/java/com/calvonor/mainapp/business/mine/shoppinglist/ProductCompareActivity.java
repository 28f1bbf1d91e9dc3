/*
 * Builds a product comparison table from a JSON string passed in the intent. The keys of "headMap"
 * fix the field order, and its values become the row labels stacked in a fixed title column. Each
 * "goodsList" entry becomes one list of values in the same key order, shown as one column of a
 * horizontal list. headKeys must be filled before buildRowValues runs, because every row, the
 * label row included, is read through it. A JSON error shows a toast and closes the screen; an
 * empty extra leaves the table empty.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ProductCompareAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.mainapp.frame.view.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductCompareActivity extends BaseActivity2 {

    public static final String dataExtra = "data";
    public static final String titleExtra = "title";
    private LoadMoreRecyclerView compareList;
    private LinearLayout titleLayout;
    private ProductCompareAdapter adapter;
    /**
     * Field names in the order keys() returned them; every row list follows this order, so labels
     * and values line up.
     */
    private List<String> headKeys;
    /**
     * One entry per compared product, shared with the adapter, which is told to refresh once
     * parsing ends.
     */
    private List<List<String>> rows;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_product_compare;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        compareList = (LoadMoreRecyclerView) findViewById(R.id.compare_content);
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        rows = new ArrayList<>();
        adapter = new ProductCompareAdapter(rows, this);
        compareList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        compareList.addItemDecoration(DividerDecoration.with(this).setDividerDrawable(R.drawable.shape_decoration_gray_h)
                .setPositionDivider(0, R.drawable.shape_decoration_gray_h).setEndDivider(R.drawable.shape_decoration_gray_h).build());
        compareList.setAdapter(adapter);
        String compareData = getIntent().getStringExtra(dataExtra);
        setTitle(getIntent().getStringExtra(titleExtra) + "比价");
        if (!TextUtils.isEmpty(compareData)) {
            try {
                JSONObject jsonObject = new JSONObject(compareData);
                // isNull is true both for a missing key and for JSON null, so either leaves the
                // table empty.
                if (!jsonObject.isNull("headMap")) {
                    headKeys = new ArrayList<>();
                    String headMapString = jsonObject.getString("headMap");
                    JSONObject headMapJson = new JSONObject(headMapString);
                    Iterator<String> iterator = headMapJson.keys();
                    while (iterator.hasNext()) {
                        headKeys.add(iterator.next());
                    }
                    // Labels go through the same builder, so a label row and a product row always
                    // have one entry per key.
                    List<String> headValues = buildRowValues(headMapJson);
                    if (!jsonObject.isNull("goodsList")) {
                        JSONArray goodsArray = new JSONArray(jsonObject.getString("goodsList"));
                        for (int i = 0; i < goodsArray.length(); i++) {
                            JSONObject goodsObj = (JSONObject) goodsArray.get(i);
                            rows.add(buildRowValues(goodsObj));
                        }
                    }
                    LayoutInflater inflater = LayoutInflater.from(this);
                    for (int i = 0; i < headValues.size(); i++) {
                        View holderView = inflater.inflate(R.layout.holder_product_compare, null);
                        View splitLine = holderView.findViewById(R.id.split_line);
                        // Only the first label view shows its divider line.
                        if (i == 0) {
                            splitLine.setVisibility(View.VISIBLE);
                        } else {
                            splitLine.setVisibility(View.GONE);
                        }
                        TextView titleText = (TextView) holderView.findViewById(R.id.content);
                        titleText.setText(headValues.get(i));
                        titleLayout.addView(holderView);
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                ToastUtils.show(this, getString(R.string.data_error));
                finish();
            }
        }
    }

    /**
     * Missing or null fields become "" so columns stay aligned. For "standard", a non-null
     * codeValueName is added in brackets: {"standard":"2m","codeValueName":"cm"} gives "2m(cm)".
     */
    private List<String> buildRowValues(JSONObject jsonObject) throws JSONException {
        List<String> values = new ArrayList<>();
        for (String headKey : headKeys) {
            if (!jsonObject.isNull(headKey)) {
                if ("standard".equals(headKey) && !jsonObject.isNull("codeValueName")) {
                    values.add(jsonObject.getString(headKey) + String.format("(%1$s)", jsonObject.getString("codeValueName")));
                } else {
                    values.add(jsonObject.getString(headKey));
                }
            } else {
                values.add("");
            }
        }
        return values;
    }
}
