/*
 * Shows one category of search results in a load-more list. The category string and keyword come
 * from the launching intent, or from saved state when the intent has no category. initData turns
 * the category into a list adapter and a numeric type code, prefills the search box and, if the
 * keyword is non-empty, starts the first search. Results come back through the ListDataCallback
 * methods, which replace or extend the adapter's list and then record the result count through
 * trackSearchResult. initData reads fields that initValue and initWidget set, so those two must
 * run before it.
 */
package com.calvonor.mainapp.business.publicbusiness.search;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calvonor.library.util.SoftInputUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.CmsArticleCustomSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.BrandSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.HomeServiceSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.GoodsSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.SchoolGuideSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.QuestionSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.CmsAtlasSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.DesignerSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.EncyclopediaSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.LifestyleSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.QuestionAnswerSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.GoodsBrandSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.SchoolSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.ShopSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.HouseSourceSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.VideoSearchAdapter;
import com.calvonor.mainapp.business.publicbusiness.search.adapter.CommunitySearchAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.base.adapter.BaseRecyclerAdapter;
import com.ralbetra.publicdata.search.bean.SearchWrapperBean;
import com.calvonor.mainapp.frame.block.track.data.key.TrackKeys;
import com.calvonor.mainapp.frame.block.track.manager.TrackManager;
import com.calvonor.mainapp.frame.presenter.list.ListDataCallback;
import com.calvonor.mainapp.frame.presenter.search.GoodsBrandPresenter;
import com.calvonor.mainapp.frame.presenter.search.SearchPresenter;
import com.calvonor.mainapp.frame.presenter.search.view.SearchView;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener, search view and list callback, so the presenters and list
 * listeners built in initData are all handed this activity.
 */
public class SearchMoreActivity extends BaseActivity2 implements View.OnClickListener,
        SearchView, ListDataCallback<SearchWrapperBean> {

    /**
     * 商品 类型 1001
     */
    public static final int GOODS_SEARCH_TYPE = 1001;
    /**
     * 品牌 类型 1002
     */
    public static final int BRAND_SEARCH_TYPE = 1002;
    /**
     * 店铺
     */
    public static final int SHOP_SEARCH_TYPE = 1003;
    /**
     * 图文
     */
    public static final int CMS_ARTICLE_CUSTOM_TYPE = 1004;
    /**
     * 视频
     */
    public static final int VIDEO_SEARCH_TYPE = 1005;
    /**
     * 家居顾问
     */
    public static final int HOME_SERVICE_SEARCH_TYPE = 1006;
    /**
     * 品牌/商品
     */
    public static final int GOODS_BRAND_SEARCH_TYPE = 1007;
    /**
     * 生活方式
     */
    public static final int LIFESTYLE_SEARCH_TYPE = 2502;
    /**
     * 方案
     */
    public static final int CMS_ATLAS_SEARCH_TYPE = 2503;
    /**
     * 百科
     */
    public static final int ENCYCLOPEDIA_SEARCH_TYPE = 2007;
    /**
     * 问题
     */
    public static final int QUESTION_SEARCH_TYPE = 2008;
    /**
     * 设计师
     */
    public static final int DESIGNER_SEARCH_TYPE = 2001;

    /**
     * 学校
     */
    public static final int SCHOOL_SEARCH_TYPE = 3001;
    /**
     * 小区
     */
    public static final int COMMUNITY_SEARCH_TYPE = 3002;
    /**
     * 房源
     */
    public static final int HOUSE_SOURCE_SEARCH_TYPE = 3003;
    /**
     * 学区指南
     */
    public static final int SCHOOL_GUIDE_SEARCH_TYPE = 3004;

    /**
     * 问答
     */
    public static final int QUESTION_ANSWER_SEARCH_TYPE = 3005;

    /**
     * Returned by getClassName, which also supplies the first argument of every TrackManager.track
     * call made here.
     */
    protected String className = "com.calvonor.mainapp.business.publicbusiness.search.SearchMoreActivity";

    EditText searchEditText;

    LinearLayout deleteTextLayout;

    private LinearLayout searchCancelLayout;

    private LinearLayout backLayout;
    private RelativeLayout rootLayout;

    LoadMoreRecyclerView recyclerView;

    /**
     * The raw category string, such as "goods" or "jz_sjs". initData matches it exactly, and it
     * decides both the adapter and the numeric code.
     */
    String searchType;

    /**
     * Can be null or empty. Only a non-empty value starts a search when the screen opens.
     */
    String searchKey;

    /**
     * The numeric code sent to the presenters with the keyword. On a new instance it is 0 until
     * the category switch sets it.
     */
    int searchTypeCode;

    /**
     * Passed to the constructors of the adapters built from mContext. The adapters built from this
     * activity get null instead.
     */
    List dataList = new ArrayList<>();

    /**
     * Stays null when searchType matches no case. In that case no list, presenters or load-more
     * listener are set up.
     */
    BaseRecyclerAdapter adapter;
    SearchPresenter searchPresenter;

    /**
     * Used only for the "goods_brand" category. Every other category searches through
     * searchPresenter.
     */
    GoodsBrandPresenter goodsBrandPresenter;

    @Override
    protected String getClassName() {
        return className;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_jz_single;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_sub_search_header;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        // Calls the base class first, then reads the intent and looks up the root layout that the
        // no-data page attaches to.
        super.initValue(savedInstanceState);
        rootLayout = getRelativeLayout(R.id.root_content);
        searchKey = getIntent().getStringExtra("key");
        searchType = getIntent().getStringExtra("type");
        // The saved bundle is used only when the intent carries no "type". In that case both
        // values come from the bundle, and the bundle's key replaces any key from the intent.
        if (searchType == null)
        {
            searchType = savedInstanceState.getString("type");
            searchKey = savedInstanceState.getString("key");
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backLayout = getLinearLayout(R.id.lin_back);
        searchEditText = (EditText) findViewById(R.id.et_search);
        deleteTextLayout = (LinearLayout) findViewById(R.id.lin_delete_text);
        searchCancelLayout = (LinearLayout) findViewById(R.id.lin_search_cancel);
        backLayout = (LinearLayout) findViewById(R.id.lin_back);
        // The clear-text button starts out hidden. onClick hides it again each time it clears the
        // box.
        deleteTextLayout.setVisibility(View.GONE);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        backLayout.setOnClickListener(this);
        deleteTextLayout.setOnClickListener(this);
        searchCancelLayout.setOnClickListener(this);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnKeyListener(new SearchKeyListener(this));
    }

    @Override
    public void onClick(View v) {
        // Cancel and back both close the screen. Delete empties the search box but starts no new
        // search.
        switch (v.getId()) {
            case R.id.lin_search_cancel:
                // 取消
                this.close();
                break;
            case R.id.lin_delete_text:
                searchEditText.setText("");
                deleteTextLayout.setVisibility(View.GONE);
                break;
            case R.id.lin_back:
                this.close();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no category, the rest of the setup is skipped, so the hint, keyword and list are
        // left untouched.
        if (searchType != null) {

            // Stays empty when the category matches no case, so the hint becomes just "搜索".
            String typeName = "";

            // A string switch compares with equals, so the match is case-sensitive. Unknown values
            // leave the adapter null and the type code unchanged.
            switch (searchType) {
                case "goods":
                    // The first seven cases build their adapters from this activity and a null
                    // list. The remaining cases use mContext and the shared dataList.
                    adapter = new GoodsSearchAdapter(this,null);
                    searchTypeCode = GOODS_SEARCH_TYPE;
                    typeName = "商品";
                    break;

                case "brand":
                    adapter = new BrandSearchAdapter(this,null);
                    searchTypeCode = BRAND_SEARCH_TYPE;
                    typeName = "品牌";
                    break;

                case "goods_brand":
                    adapter = new GoodsBrandSearchAdapter(this,null);
                    searchTypeCode = GOODS_BRAND_SEARCH_TYPE;
                    typeName = "品牌/商品";
                    break;

                case "cms_article_custom":
                    adapter = new CmsArticleCustomSearchAdapter(this,null);
                    searchTypeCode = CMS_ARTICLE_CUSTOM_TYPE;
                    typeName = "图文";
                    break;

                case "jj_video":
                    adapter = new VideoSearchAdapter(this,null);
                    searchTypeCode = VIDEO_SEARCH_TYPE;
                    typeName = "视频";
                    break;

                case "jj_dg":
                    adapter = new HomeServiceSearchAdapter(this,null);
                    searchTypeCode = HOME_SERVICE_SEARCH_TYPE;
                    typeName = "家居顾问";
                    break;

                case "shops":
                    adapter = new ShopSearchAdapter(this,null);
                    searchTypeCode = SHOP_SEARCH_TYPE;
                    typeName = "店铺";
                    break;

                case "cms_article_home":
                    adapter = new LifestyleSearchAdapter(mContext, dataList);
                    searchTypeCode = LIFESTYLE_SEARCH_TYPE;
                    typeName = "生活方式";
                    break;

                case "cms_atlas":
                    adapter = new CmsAtlasSearchAdapter(mContext, dataList);
                    searchTypeCode = CMS_ATLAS_SEARCH_TYPE;
                    typeName = "方案";
                    break;

                case "encyclopedia":
                    adapter = new EncyclopediaSearchAdapter(mContext, dataList);
                    searchTypeCode = ENCYCLOPEDIA_SEARCH_TYPE;
                    typeName = "百科";
                    break;

                case "jz_answer":
                    // The adapter here depends on the code already in searchTypeCode when this
                    // runs. With any other value the question-and-answer adapter is used.
                    if (QUESTION_SEARCH_TYPE == searchTypeCode) {
                        adapter = new QuestionSearchAdapter(mContext, dataList);
                        searchTypeCode = QUESTION_SEARCH_TYPE;
                    } else {
                        adapter = new QuestionAnswerSearchAdapter(mContext, dataList);
                        searchTypeCode = QUESTION_ANSWER_SEARCH_TYPE;
                    }
                    typeName = "问答";
                    break;

                case "jz_sjs":
                    adapter = new DesignerSearchAdapter(mContext, dataList);
                    searchTypeCode = DESIGNER_SEARCH_TYPE;
                    typeName = "设计师";
                    break;

                case "fc_school":
                    adapter = new SchoolSearchAdapter(mContext, dataList);
                    searchTypeCode = SCHOOL_SEARCH_TYPE;
                    typeName = "学校";
                    break;

                case "fc_community_room":
                    adapter = new HouseSourceSearchAdapter(mContext, dataList);
                    searchTypeCode = HOUSE_SOURCE_SEARCH_TYPE;
                    typeName = "房源";
                    break;
                // The label is the whole literal, semicolon included, so the intent must pass
                // exactly this text to get the community adapter.
                case "fc_community;fc_loupan":
                    adapter = new CommunitySearchAdapter(mContext, dataList);
                    searchTypeCode = COMMUNITY_SEARCH_TYPE;
                    typeName = "小区(楼盘)";
                    break;
                case "cms_article_house":
                    adapter = new SchoolGuideSearchAdapter(mContext, dataList);
                    searchTypeCode = SCHOOL_GUIDE_SEARCH_TYPE;
                    typeName = "学区指南";
                    break;
            }
            // The hint is the prefix plus the category's display name. For example, "goods" gives
            // the hint "搜索商品".
            searchEditText.setHint("搜索"+typeName);

            if (searchKey != null)
            {
                // Setting the selection to the key's length puts the cursor after the last
                // character. For example, "sofa" puts it at index 4.
                searchEditText.setText(searchKey);
                searchEditText.setSelection(searchKey.length());
            }
                // Everything that follows needs an adapter, so an unmatched category leaves an
                // empty screen with only the hint set.
                if (adapter != null)
                {
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                    // Both presenters are created whatever the category, and both report back to
                    // this activity.
                    searchPresenter = new SearchPresenter(mContext, this);
                    goodsBrandPresenter = new GoodsBrandPresenter(mContext, this);

                    recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));

                    // TextUtils.isEmpty treats null and "" alike. Either one skips the search and
                    // raises the soft keyboard instead, so the user can type a keyword.
                    if (!TextUtils.isEmpty(searchKey)) {
                    // The dialog shown here is dismissed by whichever callback the presenter calls
                    // next, including the error callbacks.
                    showDialog();
                     if (searchType != null && searchType.equals("goods_brand"))
                     {
                         goodsBrandPresenter.search(searchTypeCode, searchKey);
                     }
                     else {
                         searchPresenter.search(searchTypeCode, searchKey);
                     }
                     } else {
                        SoftInputUtil.showSoftInput(this);
                    }
                }
        }
    }

    /**
     * 搜索结果统计
     */
    private void trackSearchResult(int resultCount)
    {
        // 构造kv参数
        HashMap<String, Object> kvs = new HashMap<>();

        // 构造popMap参数
        HashMap<String, Object> popMap = new HashMap<>();
        // Event id, name, page and search flag are fixed. Only the keyword and the result count
        // change between calls.
        popMap.put(TrackKeys.EVENT_ID, "110.100.10.00.00.000.20");
        popMap.put(TrackKeys.EVENT_NAME, "search");
        popMap.put(TrackKeys.PAGE_ID, "page.product.search.result");
        popMap.put(TrackKeys.SEARCH_FLAG, 1);
        // A missing keyword is recorded as an empty string rather than null.
        popMap.put(TrackKeys.KEYWORD, searchKey == null ? "" : searchKey);
        popMap.put(TrackKeys.RESULT_COUNT, resultCount);

        // The kvs map is sent empty, and the second argument is always null here.
        TrackManager.track(getClassName(), null, kvs, popMap);
    }

    /**
     * Replaces the list with the first page. Only the first wrapper's inner data is used, and the
     * tracked count is that list's size.
     */
    @Override
    public void onFirstPageLoaded(List<SearchWrapperBean> data) {
        dismissDialog();
        // Clearing first means a repeated search shows only the new results instead of adding them
        // to the old ones.
        adapter.getDataList().clear();
        int totalCount = 0;
        // Null or empty data shows the no-data page and turns off load-more. If the first
        // wrapper's inner data is null, neither notice is changed and 0 is tracked.
        if (data != null && data.size() > 0) {
            List dataList = (List) data.get(0).data;
            if (dataList != null) {
                adapter.getDataList().addAll(dataList);
                hideNoDataNoti();
                totalCount = dataList.size();
            }
        }else{
            showNoDataNoti(rootLayout, R.layout.default_page_no_content);
            recyclerView.setHasLoadMore(false);
        }
        // Notifies even when nothing was added, so a cleared list is redrawn as empty.
        adapter.notifyDataChanged();
        // For example, one wrapper holding 10 items records a result count of 10.
        trackSearchResult(totalCount);
    }

    /**
     * Appends only the first wrapper's inner data. Empty or null data leaves the list and its
     * display untouched.
     */
    @Override
    public void onMoreDataLoaded(List<SearchWrapperBean> data) {
        dismissDialog();
        if (data != null && data.size() > 0) {
            List dataList = (List) data.get(0).data;
            adapter.getDataList().addAll(dataList);
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void onRequestEnd() {
        dismissDialog();
    }

    /**
     * Forwards the presenter's has-more flag, so the list asks for another page only while this is
     * true.
     */
    @Override
    public void onHasMoreChanged(boolean more) {
        dismissDialog();
        recyclerView.setHasLoadMore(more);
    }

    /**
     * Ends the list's load-more state so that the next scroll to the end can request another page.
     */
    @Override
    public void onLoadMoreFinished() {
        dismissDialog();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadFailed() {
        dismissDialog();
        Toast.makeText(mContext, "加载异常", Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the whole list with the refreshed results and tracks a count taken from the server
     * totals rather than from the list size.
     */
    @Override
    public void onRefreshLoaded(List<SearchWrapperBean> data) {
        dismissDialog();
        adapter.getDataList().clear();
        // Unlike the first page, every wrapper's inner data goes into the list here, one group
        // after another.
        for (SearchWrapperBean item : data) {
            adapter.getDataList().addAll((List) item.data);
        }
        adapter.notifyDataChanged();

        // Adds up each wrapper's getTotalCount. For example, totals of 30 and 12 record 42, even
        // if fewer items were delivered.
        int totalCount = 0;
        if (data == null || data.size() == 0)
        {
            showNoDataNoti(rootLayout, R.layout.default_page_no_content);
        }else
        {
            hideNoDataNoti();
            for (SearchWrapperBean item : data)
            {
                if (data != null) {
                    totalCount += item.getTotalCount();
                }
            }
        }
        trackSearchResult(totalCount);
    }

    /**
     * The toast joins the code and message with "==". For example, code "500" with message
     * "timeout" shows "500==timeout".
     */
    @Override
    public void onRequestError(String code, String msg) {
        dismissDialog();
        ToastUtils.show(this, code + "==" + msg);
    }
}
