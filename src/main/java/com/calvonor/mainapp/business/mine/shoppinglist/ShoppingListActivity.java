/*
 * Shows the user's shopping list as a two-column grid loaded by ShoppingListPresenter, with an
 * extra add tile always appended last. Tapping a product opens ProductDetailsActivity. Tapping the
 * add tile checks camera and storage permissions, then offers an action sheet: scan goes to
 * ScanActivity and its result to ScanResultHandler, and gallery picks an image that is passed on
 * to AddProductPhotoActivity. The list reloads on pull-to-refresh, on a new intent, on an EventBus
 * SHOPPING_LIST event and from the retry views. Load failures show a no-network layout when
 * offline, and otherwise a fail view unless a pull refresh is running.
 */
package com.calvonor.mainapp.business.mine.shoppinglist;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.box.Events;
import com.calvonor.mainapp.business.box.shopping.addProduct.AddProductPhotoActivity;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingListAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.mine.ShoppingListBean;
import com.calvonor.mainapp.frame.block.ImagePickResolver;
import com.calvonor.mainapp.business.publicbusiness.scan.ScanActivity;
import com.calvonor.mainapp.frame.block.scanblock.ScanResultHandler;
import com.calvonor.mainapp.frame.presenter.mine.impl.ShoppingListPresenter;
import com.calvonor.mainapp.frame.presenter.mine.view.ShoppingListView;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.permission.PermissionRequest;
import com.calvonor.middlelib.frame.utils.permission.PermissionUtils;
import com.calvonor.mainapp.frame.view.ActionSheet;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;
import com.calvonor.middlelib.frame.view.pulltorefresh.PullToRefreshFrameLayout;
import com.calvonor.mainapp.frame.view.StatusView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 购物清单
 */
public class ShoppingListActivity extends BaseActivity2 implements ShoppingListView, PermissionUtils.PermissionCallbacks {
    /**
     * All three permissions are checked together; the action sheet opens only when every one is
     * granted.
     */
    private String[] permissions = new String[]{CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    ActionSheet.Builder actionSheetBuilder;
    ActionSheet actionSheet;
    /**
     * Request code for scan results, matched in onActivityResult.
     */
    public static final int scanRequestCode = 291;

    LoadMoreRecyclerView recyclerView;
    ShoppingListAdapter adapter;

    ShoppingListPresenter presenter;
    List<ShoppingListBean> shoppingList;

    LinearLayout networkLayout;
    TextView refreshText;

    private PullToRefreshFrameLayout refreshLayout;

    LinearLayout emptyLayout;

    private StatusView failView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.shopping_list_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("购物清单");
        presenter = new ShoppingListPresenter(this, this);
        // Registers for Events; onDestroy unregisters, so the activity is not kept by the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        refreshLayout = (PullToRefreshFrameLayout) findViewById(R.id.rotate_header_web_view_frame);
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        networkLayout = getLinearLayout(R.id.ll_default_network);
        refreshText = getTextView(R.id.tv_refresh);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // A pull-down reloads the list; both presenter callbacks end the refresh
                // animation.
                presenter.loadShoppingList();
            }
        });

        recyclerView.setOnItemClickListener(new LoadMoreRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                ShoppingListBean bean = adapter.getDataList().get(position);
                if (bean != null) {
                    int goodId = bean.objectId;
                    // -10 marks the add tile that onShoppingListLoaded appends; any other id is
                    // treated as a product id.
                    switch (goodId) {
                        case -10:
                            requestPermissions();
                            break;
                        default:
                            openProductDetails(bean.objectId);
                            break;
                    }
                }
            }
        });

        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the no-network layout shows the loading dialog and then reloads.
                if (presenter != null) {
                    showDialog();
                    presenter.loadShoppingList();
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shoppingList = new ArrayList<>();
        adapter = new ShoppingListAdapter(this, shoppingList);
        recyclerView.setAdapter(adapter);
        showDialog();
        presenter.loadShoppingList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // An activity reused through onNewIntent reloads by starting a pull refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        actionSheetBuilder = null;
        actionSheet = null;
    }

    /***
     * 显示上传商品方式
     */
    private void showActionSheet() {
        final String[] sheetItems = new String[]{"扫一扫", "图片", "拍照", "文字"};
        // The action sheet theme is applied to the activity before the sheet is built.
        setTheme(R.style.MyActionSheet);
        // The builder is created once and reused; each click position indexes sheetItems, and
        // positions 2 and 3 do nothing.
        if (actionSheetBuilder == null) {
            actionSheetBuilder = ActionSheet.createBuilder(mContext, getSupportFragmentManager()).setCancelButtonTitle(getString(R.string.cancel)).setOtherButtonTitles(sheetItems)
                    .setCancelableOnTouchOutside(true).setListener(new ActionSheet.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            switch (position) {
                                case 0:
                                    //扫一扫
                                    Intent intent = new Intent(ShoppingListActivity.this, ScanActivity.class);
                                    startActivityForResult(intent, scanRequestCode);
                                    break;
                                case 1:
                                    //相册
                                    new ImagePickResolver(ShoppingListActivity.this).openGallery();
                                    break;
                                case 2:
                                    //拍照
                                    break;
                                case 3:
                                    //文字
                                    break;
                                default:
                            }
                        }
                    });
        }
        actionSheet = actionSheetBuilder.show();
    }

    /**
     * 从图库启动 添加商品
     */
    private void startAddProduct(ArrayList<String> imagePaths) {
        Intent intent = new Intent(ShoppingListActivity.this, AddProductPhotoActivity.class);
        // The add screen receives the path list plus a model value of 1.
        intent.putStringArrayListExtra("imagePaths", imagePaths);
        intent.putExtra("model", 1);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case scanRequestCode:
                    if (data != null) {
                        ScanResultHandler.handle(this, data);
                    }
                    break;
                case 1001:
                    ArrayList<String> item = new ArrayList<>();
                    // An empty path starts nothing; otherwise a single-item list is passed on.
                    String imagePath = new ImagePickResolver(this).getImagePath(this, requestCode, data);
                    if (!TextUtils.isEmpty(imagePath)) {
                        item.add(imagePath);
                        startAddProduct(item);
                    }
                    break;
            }
        }
    }

    /**
     * Request code 88 is given both to the annotation and to the permission request below.
     */
    @PermissionRequest(requestCode = 88)
    @Override
    protected void requestPermissions() {
        if (PermissionUtils.hasPermissions(this, permissions)) {
            showActionSheet();
        } else {
            PermissionUtils.requestPermissions(this, getString(R.string.permission_remind),
                    R.string.open_permission, R.string.cancel, 88, permissions);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the action sheet is showing, back only dismisses it and the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && null != actionSheet && actionSheet.isShowing()) {
            actionSheet.dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 刷新列表
     */
    @Subscribe
    public void onEventReceived(Events event) {
        // Other screens post SHOPPING_LIST to make this list reload through a pull refresh.
        if (event == Events.SHOPPING_LIST) {
            refreshLayout.autoRefresh();
        }
    }

    private void openProductDetails(int goodId) {
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra(ProductDetailsActivity.goodIdExtra, goodId);
        startActivity(intent);
    }

    @Override
    public void onShoppingListLoaded(List<ShoppingListBean> data) {
        refreshLayout.refreshComplete();
        networkLayout.setVisibility(View.GONE);
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
        dismissDialog();
        // The adapter's own list is cleared and refilled, so the adapter keeps the same data
        // object. The add tile always goes last, so null data still leaves a list with just that
        // tile.
        List<ShoppingListBean> goodList = adapter.getDataList();
        goodList.clear();
        if (data != null) {
            goodList.addAll(data);
        }
        ShoppingListBean item = new ShoppingListBean();
        item.objectId = -10;
        goodList.add(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShoppingListFailed(String flag, String msg) {
        dismissDialog();
        // The no-network layout is hidden first, then shown again only when the network is
        // unavailable.
        networkLayout.setVisibility(View.GONE);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            networkLayout.setVisibility(View.VISIBLE);
            refreshLayout.refreshComplete();
        } else {
            // During a pull refresh the animation just ends and the current items stay; otherwise
            // the fail view replaces the content.
            if (!refreshLayout.isRefreshing()) {
                showLoadFailed();
            } else {
                refreshLayout.refreshComplete();
            }
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(this, msg);
            }
        }
    }

    /**
     * 显示加载失败
     */
    private void showLoadFailed() {
        // Clears the container, so repeated failures show only one fail view.
        ensureEmptyContainer();
        if (failView == null) {
            failView = new StatusView(this, true);
            failView.setImageStatusResource(R.mipmap.not_content);
            failView.setStatusDecText(getString(R.string.loading_fail));
            failView.setStatusClickText(getString(R.string.refersh));
            failView.setOnStatusClickListener(new StatusView.OnStatusClickListener() {
                @Override
                public void onStatusClick(View view) {
                    // Retry shows the loading dialog, which both presenter callbacks dismiss.
                    showDialog();
                    presenter.loadShoppingList();
                }
            });

        }
        emptyLayout.addView(failView);
    }

    /**
     * 显示空布局
     */
    private void ensureEmptyContainer() {
        // The ViewStub inflates only once; after that, the cached layout is emptied and shown
        // again.
        if (emptyLayout == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.empty_viewgroup);
            emptyLayout = (LinearLayout) viewStub.inflate();
        }
        emptyLayout.removeAllViews();
        emptyLayout.setVisibility(View.VISIBLE);
    }
}
