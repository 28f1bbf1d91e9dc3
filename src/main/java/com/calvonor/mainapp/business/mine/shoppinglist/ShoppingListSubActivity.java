/*
 * Shows the goods of one shopping list in a two-column grid, paged through ShoppingListPresenter,
 * and lets the user delete goods in edit mode or pick at least two goods to compare in compare
 * mode. The presenter's results come back through the ShoppingListView callbacks, which change
 * goodsList in place and notify the adapter. The click handlers and these callbacks share
 * goodsList, selectedGoods, the isEditing and isComparing flags, and the paging pair offset and
 * totalCount. initListener uses the views found in initWidget, and the click handlers need
 * goodsList and selectedGoods, which initData creates before the first load.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.box.Events;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingListGoodsAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.mine.shop.GoodListBean;
import com.calvonor.mainapp.frame.presenters.mine.presenter.ShoppingListPresenter;
import com.calvonor.mainapp.frame.presenters.mine.view.ShoppingListView;
import com.calvonor.mainapp.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.mainapp.frame.view.ItemOffsetDecoration;
import com.calvonor.mainapp.frame.view.StatusView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  购物清单子页面
 */
public class ShoppingListSubActivity extends BaseActivity2 implements View.OnClickListener,ShoppingListGoodsAdapter.GoodsAdapterListener,ShoppingListView,OnLoadMoreListener {

    /**
     * 标题名称
     */
    public static final String TITLE_KEY = "title";

    /**
     * 清单id,用于请求清单详情
     */
    public static final String ID_KEY = "id";

    /**
     * 是否处于编辑状态
     */
    boolean isEditing = false;
    /**
     * 当前处于比价状态
     */
    boolean isComparing = false;
    /**
     * 商品列表
     */
    LoadMoreRecyclerView goodsRecyclerView;
    /**
     * 编辑
     */
    TextView editButton;
    /**
     * 比价
     */
    TextView compareButton;
    /**
     * 已选商品数量
     */
    TextView selectCountView;
    /**
     * 比价按钮
     */
    TextView editCompareView;
    /**
     * 取消编辑
     */
    TextView cancelView;
    /**
     *  保存编辑的商品
     */
    TextView saveView;
    /**
     * 商品列表adapter
     */
    ShoppingListGoodsAdapter goodsAdapter;
    /**
     * 刷新容器
     */
    private PullToRefreshFrameLayout pullRefreshLayout;
    /**
     * 底部布局容器
     */
    private LinearLayout bottomLayout;
    /**
     * 编辑布局容器
     */
    private LinearLayout editLayout;
    /**
     * 删除布局容器
     */
    private LinearLayout deleteLayout;
    /**
     * 空视图布局容器
     */
    LinearLayout emptyViewGroup;

    /**
     * 空白布局显示
     */
    private StatusView emptyStatusView;
    /**
     * 加载失败布局显示
     */
    private StatusView loadFailStatusView;
    /**
     *  商品列表
     */
    List<GoodListBean.DataBean> goodsList;
    /**
     *  清单id
     */
    private int goodsListId;
    /**
     * 购物清单数据请求
     */
    ShoppingListPresenter presenter;
    /**
     * 偏移量
     */
    private int offset;
    /**
     * 总数
     */
    private int totalCount;

    /**
     * 每页加载的数据大小
     */
    private int pageSize = 10;
    /**
     *  商品列表分类名称
     */
    private String categoryName = "";
    /**
     * 商品列表选中的商品
     */
    List<GoodListBean.DataBean> selectedGoods;

    /**
     * 删除商品时的位置
     */
    int pendingDeletePosition;

   @Override
   protected int getContentLayoutId() {
       return R.layout.shopping_list_sub_activity;
   }



    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
    }



    /**
     * Keeps the views that the mode switches show and hide. The empty and failure views are not
     * looked up here because their container is a ViewStub, which prepareEmptyContainer inflates
     * only when it is first needed.
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        pullRefreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.rotate_header_web_view_frame);
        goodsRecyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);

        bottomLayout = getLinearLayout(R.id.bottom_layout);

        editButton = getTextView(R.id.tv_edit);
        compareButton = getTextView(R.id.tv_compare);

        editLayout = getLinearLayout(R.id.edit_layout);

        selectCountView = getTextView(R.id.select_count);
        editCompareView = getTextView(R.id.edit_compare);

        deleteLayout = getLinearLayout(R.id.delete_layout);

        cancelView = getTextView(R.id.cancel);
        saveView = getTextView(R.id.save);

    }



    /**
     * Every button shares onClick, which tells them apart by view id. Load-more and
     * pull-to-refresh both use the same presenter call with different offsets.
     */
    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);

        editButton.setOnClickListener(this);
        compareButton.setOnClickListener(this);
        editCompareView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        saveView.setOnClickListener(this);

        goodsRecyclerView.setOnLoadMoreListener(this);
        //设置最后的更新（传入TAG，每个刷新View，都至少有一个Tag。用来区分刷新的View）
        pullRefreshLayout.setLastUpdateTimeRelateObject(this);
        // A pull restarts paging from the first page through loadData.
        pullRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when goodsRecyclerView cannot scroll further up, so a
                // pull in the middle of the list scrolls the grid instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, goodsRecyclerView, header);
            }
        });

        // Taps change the selection only in edit or compare mode; in normal mode they do nothing
        // here.
        goodsRecyclerView.setOnItemClickListener(new LoadMoreRecyclerView.OnItemClickLitener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Ignores positions outside goodsList.
                if(goodsList == null || goodsList.size() <= position){
                    return;
                }
                if(isEditing){
                    // Edit mode flips the checked flag first, then adds or removes the item
                    // depending on whether selectedGoods already holds it.
                    goodsList.get(position).setChecked(!goodsList.get(position).isChecked());
                    if(selectedGoods.contains(goodsList.get(position))){
                        selectedGoods.remove(goodsList.get(position));
                    }else{
                        selectedGoods.add(goodsList.get(position));
                    }
                    updateSelectCount();
                    goodsAdapter.notifyItemChanged(position);
                }else if(isComparing){//比对按钮状态
                    // Compare mode checks the item's current flag before flipping it. Both
                    // branches keep the flag and membership in selectedGoods in step, as long as
                    // they started in step.
                    if(goodsList.get(position).isChecked()){
                        selectedGoods.remove(goodsList.get(position));
                    }else{
                        selectedGoods.add(goodsList.get(position));
                    }
                    goodsList.get(position).setChecked(!goodsList.get(position).isChecked());
                    updateSelectCount();
                    goodsAdapter.notifyItemChanged(position);
                }
            }
        });

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // goodsList is handed to the adapter once. Later loads change this same list in place and
        // then call a notify method, rather than handing the adapter a new list.
        goodsList =new ArrayList<>();

        // Two columns; the decoration spaces the cells by the given dimension resource.
        goodsRecyclerView.setLayoutManager(new GridLayoutManager(ShoppingListSubActivity.this,2));

        goodsAdapter = new ShoppingListGoodsAdapter(this,goodsList);

        goodsRecyclerView.setAdapter(goodsAdapter);

        int recyclerViewDecorationRes = R.dimen.recycler_decoration_goods_list_2;
        goodsRecyclerView.addItemDecoration(new ItemOffsetDecoration(this, recyclerViewDecorationRes));



        goodsAdapter.setGoodsAdapterListener(this);

        selectedGoods = new ArrayList<>();

        // The presenter is built before the loadData call below, which needs it.
        presenter = new ShoppingListPresenter(this, this);
        /**
         * 获取从Intent传来的数据
         */
        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE_KEY);
        // A missing id extra falls back to 0, which is still sent to the presenter.
        goodsListId = intent.getIntExtra(ID_KEY, 0);
        if(TextUtils.isEmpty(title)){
            setTitle("购物清单");
        }else{
            setTitle(title);
        }
        loadData();
    }

    //加载数据
    final void loadData() {
        // Resetting offset to 0 is what makes onGoodsListLoaded clear goodsList before adding the
        // new page. initData, pull-to-refresh and the failure view's retry all reload this way.
        offset =0;
        presenter.loadGoodsList(goodsListId, offset, pageSize);
    }

    /**
     * 点击事件的监听方法
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_edit://点击编辑按钮
                // Edit mode needs at least one item. It shows only the delete bar and keeps
                // selectedGoods as it was.
                if (goodsAdapter == null || goodsList.size() < 1) {
                    return;
                }
                bottomLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.VISIBLE);
                goodsAdapter.setMode(ShoppingListGoodsAdapter.MODE_EDIT);
                isEditing = true;
                isComparing = false;
                break;
            // Cancel returns to normal mode, unchecks every item and empties selectedGoods.
            case R.id.cancel:
                //点击取消编辑按钮
                bottomLayout.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.GONE);
                goodsAdapter.setMode(ShoppingListGoodsAdapter.MODE_NORMAL);

                resetEditState();
                clearSelection();
                break;
            // Save returns to normal mode like cancel, but leaves the checked flags and
            // selectedGoods as they are.
            case R.id.save:
                //点击保存按钮

                bottomLayout.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.GONE);
                goodsAdapter.setMode(ShoppingListGoodsAdapter.MODE_NORMAL);
                resetEditState();
                break;
            case R.id.tv_compare:
                //点击比价按钮
                if (goodsAdapter == null || goodsList.size() < 1) {
                    // Compare mode also needs at least one item. It shows the bar that holds the
                    // selection count and the compare button.
                    return;
                }
                bottomLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.GONE);
                goodsAdapter.setMode(ShoppingListGoodsAdapter.MODE_COMPARE);
                isEditing = false;
                isComparing = true;
                break;
            case R.id.edit_compare:
                //点击弹出比价按钮
                if (selectedGoods.size() < 2) {
                    // Comparing needs two or more selected goods. With fewer, only the warning
                    // dialog appears and no request is sent.
                    showCompareWarning();
                    return;
                }
                // The ids keep selection order: selecting goods with ids 7 then 3 sends [7, 3].
                int[] goodsIds = new int[selectedGoods.size()];
                for (int i = 0; i < selectedGoods.size(); i++) {
                    goodsIds[i] = selectedGoods.get(i).getId();
                }
                presenter.compareGoods(goodsIds);
                break;
        }
    }

    /**
     * 比价商品少于两个的提示弹出框
     */
    private void showCompareWarning() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage("至少需要选择两件商品")
                .setPositiveButton(R.string.confirm, null).show();
    }

    /**
     * 重新设置是否在编辑状态的标志
     */
    private void resetEditState() {
        isEditing = false;
        isComparing = false;
    }

    /**
     * 清空选中的商品及其选中标志
     */
    private void clearSelection() {
        // Resets every loaded item, not only the selected ones, then rebinds the whole grid
        // because any cell may have changed.
        for (GoodListBean.DataBean dataBean : goodsList) {
            dataBean.setChecked(false);
        }
        selectedGoods.clear();
        updateSelectCount();
        goodsAdapter.notifyDataSetChanged();
    }


    /**
     * 商品列表加载成功
     */
    @Override
    public void onGoodsListLoaded(GoodListBean bean) {

        // A null bean is treated like an empty page, and neither offset nor totalCount changes.
        if (bean!= null) {
            pullRefreshLayout.refreshComplete();
            totalCount = bean.getTotalCount();
            // On the first page the old items are dropped, so a refresh replaces the list instead
            // of appending to it.
            if (offset == 0) {
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
            }
            List<GoodListBean.DataBean> dataList = bean.getData();
            if (dataList != null && dataList.size() > 0) {
                // categoryName comes from the first item of each non-empty page and is later
                // passed as the title of the compare screen.
                categoryName = dataList.get(0).getCategoryName();
                goodsList.addAll(dataList);
                goodsAdapter.notifyDataSetChanged();
            } else {
                handleEmptyResult();
            }

            // offset advances by pageSize even when the page was empty. With pageSize 10 and
            // totalCount 25, offset goes 10, 20, 30; load-more stays on after the first two pages
            // and turns off once 30 is not below 25.
            offset += pageSize;
            if (offset < totalCount) {
                goodsRecyclerView.setHasLoadMore(true);
            } else {
                goodsRecyclerView.setHasLoadMore(false);
            }
        }else{
            handleEmptyResult();
        }

    }

    /**
     * 加载失败调用的方法
     */
    @Override
    public void onGoodsListFailed(String code, String msg) {
        // offset is not advanced on failure, so a later onLoadMore asks for the same page again.
        ToastUtils.show(this,msg);
        // Only a first-page failure with pullRefreshLayout.isRefreshing() false replaces the content with the
        // failure view. Other failures keep the current list and end the load-more state.
        if (offset == 0 && !pullRefreshLayout.isRefreshing()) {
            showLoadFailView();
        } else {
            pullRefreshLayout.refreshComplete();
            goodsRecyclerView.onLoadMoreComplete();
        }
    }
    /**
     * An empty first page shows the empty view unless it came from a pull. In that case, as for an
     * empty later page, only the refresh indicator is stopped.
     */
    private void handleEmptyResult() {
        if (offset == 0 && !pullRefreshLayout.isRefreshing()) {
            showEmptyView();
        } else {
            pullRefreshLayout.refreshComplete();
        }
    }
    /**
     * 删除成功后调用的方法
     */
    @Override
    public void onDeleteSuccess() {

        // pendingDeletePosition was set when the delete was confirmed. It is checked against the
        // current size because the list may have been reloaded since then.
        ToastUtils.show(this,getString(R.string.deleted));

        int position = pendingDeletePosition;
        if (position >= 0 && position < goodsList.size()) {
            goodsList.remove(position);
            // Lowering offset by one keeps the next page from skipping an item. With 20 items
            // loaded and offset 20, the server's item 21 moves to index 19 after the delete, so
            // the next request starts at 19.
            if (offset > 0) {
                offset--;
            }
            goodsAdapter.notifyItemRemoved(position);
            // Rebinds the cells after the removed one so their bound positions shift down by one.
            goodsAdapter.notifyItemRangeChanged(position, goodsList.size() - position);
        }
        // Tells other EventBus subscribers that the shopping list changed.
        EventBus.getDefault().post(Events.SHOPPING_LIST);
        // Removing the last loaded item shows the empty view, whatever totalCount says.
        if (goodsList.size() == 0) {
            showEmptyView();
        }
    }

    /**
     * 点击比价按钮后获取到比价结果调用的方法
     */
    @Override
    public void onCompareSuccess(String result) {
        //编辑商品列表，点击比价按钮
        if (!TextUtils.isEmpty(result)) {
            // result is parsed as a JSON object whose goodsList entry is read as an array of
            // objects with an id field. A parse error only shows a toast and leaves compare mode
            // on.
            try {
                JSONObject jsonObject = new JSONObject(result);
                if(!jsonObject.isNull("goodsList")){
                    JSONArray arrays = new JSONArray(jsonObject.getString("goodsList"));//比价商品列表
                    // Fewer returned entries than selected goods means some selected goods were
                    // taken off sale. Example: selecting ids 3, 5 and 8 with a response holding 3
                    // and 8 leaves ids as {5}. That item's name is shown, and because two entries
                    // remain, the dialog offers to compare the rest.
                    if(arrays.length() < selectedGoods.size()){
                        //下架的商品
                        HashSet<Integer> ids = new HashSet<Integer>();
                        for(GoodListBean.DataBean dataBean : selectedGoods){
                            ids.add(dataBean.getId());
                        }
                        for(int i=0;i<arrays.length();i++){//删除比价商品列表比选中商品列表中下架或者已经删除的商品
                            JSONObject object = (JSONObject) arrays.get(i);
                            if(!object.isNull("id")){
                                int id = object.getInt("id");
                                if(ids.contains(id)){
                                    // ids is a HashSet<Integer>, so the int is boxed and removed
                                    // by value.
                                    ids.remove(id);
                                }
                            }
                        }
                        if(ids.size() > 0){
                            StringBuffer sb = new StringBuffer();
                            for(GoodListBean.DataBean dataBean : selectedGoods){
                                if(ids.contains(dataBean.getId())){
                                    sb.append(dataBean.getGoodsName()).append("、");
                                }
                            }
                            if(sb.length() > 0){
                                // Drops the trailing separator, so A、B、 becomes A、B.
                                sb = sb.deleteCharAt(sb.lastIndexOf("、"));
                            }
                            String goodsName = sb.toString();
                            if(!TextUtils.isEmpty(goodsName)){
                                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                                // With fewer than two goods left no comparison is possible, so the
                                // dialog only confirms and the screen stays in compare mode.
                                if(arrays.length() < 2){
                                    builder.setMessage(String.format("您所选择的商品\"%1$s\"已被下架,暂不能参与比价?", goodsName));
                                    builder.setPositiveButton(R.string.confirm, null);
                                }else{
                                    builder.setMessage(String.format("您所选择的商品\"%1$s\"已被下架,其他商品是否继续比价?",goodsName));
                                    builder.setPositiveButton("比价", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Continuing passes the unchanged result, which holds
                                            // only the goods still available.
                                            openCompare(result);
                                        }
                                    }).setNegativeButton(R.string.cancel, null);
                                }
                                builder.show();
                            }else{
                                openCompare(result);
                            }
                        }else{
                            openCompare(result);
                        }
                    }else{
                        openCompare(result);
                    }
                }
            }catch (JSONException e){
                ToastUtils.show(this,getString(R.string.parse_error));
            }
        }else{//去比价页面
            openCompare(result);
        }
    }

    /**
     * 跳转到比价页面
     */
    final void openCompare(String result) {
        // Always returns the screen to normal mode, even for an empty result. Only a non-empty
        // result opens ProductCompareActivity, with the raw JSON as data and categoryName as
        // title.
        bottomLayout.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);
        deleteLayout.setVisibility(View.GONE);
        goodsAdapter.setMode(ShoppingListGoodsAdapter.MODE_NORMAL);

        resetEditState();

        // The selection list, checked flags and counter are emptied before leaving for the compare screen.
        clearSelection();
        if(!TextUtils.isEmpty(result)){
            Intent intent = new Intent(ShoppingListSubActivity.this, ProductCompareActivity.class);
            intent.putExtra("data", result);
            intent.putExtra("title",categoryName);
            startActivity(intent);
        }
    }

    /**
     * 请求失败时提示错误信息
     */
    @Override
    public void onOperationFailed(String code, String msg) {
        // Only shows the message; the current mode and selection are left unchanged.
        ToastUtils.show(this,msg);
    }

    /**
     * 点击删除商品时弹出确认框，position由Adapter传入
     */
    @Override
    public void onDeleteClick(int position) {
            // The dialog's listener captures position. pendingDeletePosition is written only on
            // confirm, so cancelling keeps any earlier value. Only one pending delete is tracked,
            // so a second confirm before the first reply overwrites it.
            new AlertDialogBuilder(this)
                    .setMessage(String.format(getString(R.string.delete_warn), goodsList.get(position).getGoodsName()))
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //编辑商品列表
                            pendingDeletePosition = position;
                            presenter.deleteGoods(goodsList.get(position).getId());
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();
    }

    /**
     * 更新商品列表选中商品的方法
     */
    final void updateSelectCount() {
        // Shows the size of selectedGoods, which edit and compare mode share.
        int selectCount = selectedGoods.size();
        selectCountView.setText(String.valueOf(selectCount));
    }

    /**
     * Requests the page that starts at the current offset, which onGoodsListLoaded advanced and
     * onDeleteSuccess may have lowered.
     */
    @Override
    public void onLoadMore() {
        presenter.loadGoodsList(goodsListId, offset, pageSize);
    }

    /**
     * 显示空白视图
     */
    private void showEmptyView(){
        // The status view is built once and reused. prepareEmptyContainer first removes the
        // container's children, so adding it again does not give it a second parent.
        prepareEmptyContainer();
        if(emptyStatusView == null){
            emptyStatusView = new StatusView(this);
            emptyStatusView.setImageStatusResource(R.mipmap.icon_content_empty);
            emptyStatusView.setStatusDecText(getString(R.string.empty_view_dec_text));
        }
        emptyViewGroup.addView(emptyStatusView);
    }

    /**
     * 显示加载失败的视图
     */
    private void showLoadFailView(){
        // The retry hides the container and reloads from the first page through loadData.
        prepareEmptyContainer();
        if(loadFailStatusView == null) {
            loadFailStatusView = new StatusView(this, true);
            loadFailStatusView.setImageStatusResource(R.mipmap.not_content);
            loadFailStatusView.setStatusDecText(getString(R.string.loading_fail));
            loadFailStatusView.setStatusClickText(getString(R.string.refersh));
            loadFailStatusView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    emptyViewGroup.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        emptyViewGroup.addView(loadFailStatusView);
    }

    /**
     * The ViewStub is inflated once and the result kept in emptyViewGroup, because a stub cannot
     * be inflated twice. Later calls just empty and show the container.
     */
    private void prepareEmptyContainer(){
        if(emptyViewGroup == null){
            emptyViewGroup = (LinearLayout)((ViewStub)findViewById(R.id.empty_viewgroup)).inflate();
        }
        emptyViewGroup.removeAllViews();
        emptyViewGroup.setVisibility(View.VISIBLE);
    }
}
