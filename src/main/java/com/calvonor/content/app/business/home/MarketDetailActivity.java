/*
 * Shows the detail page of one market. The start method packs an id, name, address and distance
 * into intent extras, and onCreate copies them into a MarketDetailViewModel and asks
 * MarketDetailPresenter to load the rest. When the load reports back, the banner is set up either
 * way, and the four-column goods grid only on success. The view model is the shared state: the
 * click handler reads its coordinates, phone, ids and market number to open a map, the dialer, web
 * pages built from HttpConstants URLs, or the feedback page after a login check. Most methods
 * first offer the call to PatchProxy and return early when it is handled there.
 */
package com.calvonor.content.app.business.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.widget.banner.BannerRecyclerAdapter;
import com.mmall.jz.handler.framework.presenter.OnCallBackListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.home.MarketDetailPresenter;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.handler.vm.home.MarketDetailViewModel;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.set.FeedBackActivity;
import com.calvonor.mainapp.business.publicbusiness.maps.NavigatorMapsActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.ActivityMarketDetailBinding;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.utils.UserDataUtils;

public class MarketDetailActivity extends WithHeaderActivity {
    /**
     * Passed to the PatchProxy.proxy guard at the top of most methods here. When the proxy reports
     * isSupported, a void method returns at once and a value method returns the proxy's result,
     * skipping its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * The four extra keys written here must match the keys onCreate reads back. A null argument is
     * stored as null, and onCreate then reads it as the empty string default.
     */
    public static void start(String id, String mallName , String mallAddress,String distance){
        if (PatchProxy.proxy(new Object[]{id, mallName,mallAddress,distance}, null, changeQuickRedirect, true, 5256, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("outMarketId", id);
        mBundle.putString("mallName", mallName);
        mBundle.putString("mallAddress", mallAddress);
        mBundle.putString("distance",distance);
        ActivityUtil.startActivity(MarketDetailActivity.class , mBundle);
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        if (PatchProxy.proxy(new Object[]{headerViewModel}, this, changeQuickRedirect, false, 5257, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        headerViewModel.setLineVisible(false);
        headerViewModel.setLeft(true);
        headerViewModel.setTitle("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5260, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // With no extras, nothing is copied into the view model and no load is started, so the
        // page keeps only the placeholder banner state created in createMarketViewModel.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to the empty string, so the view model setters and the load
            // request never receive null from here.
            String outMarketId = bundle.getString("outMarketId", "");
            String mallName = bundle.getString("mallName", "");
            String mallAddress = bundle.getString("mallAddress", "");
            String distance = bundle.getString("distance","");
            ((MarketDetailViewModel) getViewModel()).setOutMarketId(outMarketId);
            ((MarketDetailViewModel) getViewModel()).setMarketName(mallName);
            ((MarketDetailViewModel) getViewModel()).setMarketAddress(mallAddress);
            ((MarketDetailViewModel) getViewModel()).setMarketDistance(distance);
            ((MarketDetailPresenter) getPresenter()).loadMarketDetail(requestTag, outMarketId, new OnCallBackListener<Boolean>() {
                @Override
                public void onCallback(Boolean isSuccess) {
                    if (PatchProxy.proxy(new Object[]{isSuccess}, this, changeQuickRedirect, false, 5270, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onCallback(isSuccess);
                    // Both branches call initBanner, so the banner gets its adapter even when
                    // loading fails. The goods grid is only built after a successful load.
                    if (isSuccess){
                        initBanner(MarketDetailActivity.this);
                        initGoodsList(MarketDetailActivity.this);
                    }else{
                        initBanner(MarketDetailActivity.this);
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5263, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onClick(v);
        // Each handled case first reports a tracking event with its own numeric code and then
        // navigates. Unknown view ids fall through to default and do nothing beyond super.onClick.
        switch (v.getId()){
            case R.id.tvTwo:
            case R.id.tvTwoInfo:
                BuryingPointUtils.create(MarketDetailActivity.class, 9234).report();
                // The map page only opens when isMapAvailable() returns true; otherwise the tap is
                // only reported.
                if (isMapAvailable()){
                    Intent mIntent = new Intent(this, NavigatorMapsActivity.class);
                    mIntent.putExtra("latitude", ((MarketDetailViewModel) getViewModel()).getLat());
                    mIntent.putExtra("longitude", ((MarketDetailViewModel) getViewModel()).getLon());
                    mIntent.putExtra("loc_name", ((MarketDetailViewModel) getViewModel()).getMarketName());
                    mIntent.putExtra("market_address", ((MarketDetailViewModel) getViewModel()).getMarketAddress());
                    ActivityUtil.startIntent(mIntent);
                }
                break;
            case R.id.tvTel:
                BuryingPointUtils.create(MarketDetailActivity.class, 9235).report();
                 // Phone taps go through openDialPage, which ignores an empty number.
                 openDialPage(((MarketDetailViewModel) getViewModel()).getTel());
                break;
            //楼层导览
            case R.id.flMap:
                BuryingPointUtils.create(MarketDetailActivity.class, 9236).report();
                Intent mIntent = new Intent(this, HtmlActivity.class);
                mIntent.putExtra("title", "no_title");
                // The market id is appended directly to the base URL with no separator or
                // encoding, so the base URL must already end where the id belongs.
                mIntent.putExtra("url", HttpConstants.mallMapUrl + ((MarketDetailViewModel) getViewModel()).getOutMarketId());
                startActivity(mIntent);
                break;
            case R.id.flStop:
                BuryingPointUtils.create(MarketDetailActivity.class, 9237).report();
                Intent errorIntent = new Intent(this, HtmlActivity.class);
                errorIntent.putExtra("title", "no_title");
                // Uses the market number, not the outer market id, as the URL suffix.
                errorIntent.putExtra("url", HttpConstants.mallCodeIndexUrl + ((MarketDetailViewModel) getViewModel()).getMarketNumber());
                startActivity(errorIntent);
                break;
            //优惠券中心
            case R.id.flCenter:
                BuryingPointUtils.create(MarketDetailActivity.class, 9239).report();
                // When no city is known from LoginBlock, the default location supplies the
                // cityCode, so cityInfo is non-null below as long as getDefaultLocation returns a
                // value.
                LocationBean cityInfo = LoginBlock.getCityInfo();
                if (cityInfo == null) {
                    cityInfo = UserDataUtils.getDefaultLocation();
                }
                // The query is appended to the base URL with no separator. For example, city code
                // 100, market number 7 and outer id 55 give "cityId=100&mallId=7&marketCode=55",
                // with the market number in the mallId slot and the outer id in marketCode.
                String url = HttpConstants.couponCenterUrl + String.format("cityId=%1$s&mallId=%2$s&marketCode=%3$s",
                        cityInfo.cityCode,((MarketDetailViewModel) getViewModel()).getMarketNumber(),((MarketDetailViewModel) getViewModel()).getOutMarketId());
                Intent articleIntent = new Intent(this, HtmlActivity.class);
                articleIntent.putExtra("title", "no_title");
                articleIntent.putExtra("url", url);
                articleIntent.putExtra("tag", "");
                startActivity(articleIntent);
                break;
            //投诉建议
            case  R.id.clSuggest:
                BuryingPointUtils.create(MarketDetailActivity.class, 9544).report();
                // Feedback needs a logged-in user. Otherwise the login screen opens instead, and
                // the feedback page is not opened automatically afterwards.
                if (LoginBlock.isLoggedIn()) {
                    Intent feedintent = new Intent(this, FeedBackActivity.class);
                    startActivity(feedintent);

                } else {
                    LoginBlock.startLoginActivity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 功能描述:  拨打电话
     */
    public void openDialPage(String phone) {
        if (PatchProxy.proxy(new Object[]{phone}, this, changeQuickRedirect, false, 5264, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null number returns without building an intent.
        if (TextUtils.isEmpty(phone)){
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));

        // Starts the dialer in a new task, separate from this activity's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Checking resolveActivity first skips the start when no app handles the dial intent,
        // avoiding ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public Presenter createPresenter() {
        // The framework calls this to obtain the presenter that getPresenter() later returns; the
        // code casts that to MarketDetailPresenter, so it must stay of that type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5266, new Class[0], Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }
        return  createMarketDetailPresenter();
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5265, new Class[]{Bundle.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        // getViewModel() is cast to MarketDetailViewModel throughout the activity, so the model
        // created here must be of that type.
        return createMarketViewModel(savedInstanceState);
    }

    public MarketDetailPresenter createMarketDetailPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5258, new Class[0], MarketDetailPresenter.class);
        if (result.isSupported) {
            return (MarketDetailPresenter) result.result;
        }
        return new MarketDetailPresenter();
    }

    public MarketDetailViewModel createMarketViewModel(Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5259, new Class[]{Bundle.class}, MarketDetailViewModel.class);
        if (result.isSupported) {
            return (MarketDetailViewModel) result.result;
        }
        // Seeds the banner list with one entry pointing at a local drawable, so the banner has an
        // image to show before data arrives or when loading fails.
        MarketDetailViewModel viewModel = new MarketDetailViewModel();
        BannerViewModel bannerViewModel= new BannerViewModel();
        bannerViewModel.setImgUrl(ImageUtil.getIconUri(R.drawable.icon_home_market_banner_default).toString());
        viewModel.bannerViewModels.add(bannerViewModel);

        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_detail;
    }


    private void setupBanner() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5261, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The adapter is built on the view model's own banner list rather than a copy of it.
        ListViewModel<BannerViewModel> viewModels = ((MarketDetailViewModel) getViewModel()).bannerViewModels;
        ((ActivityMarketDetailBinding) getBinding()).banner.setBannerRecyclerAdapter(new BannerRecyclerAdapter(R.layout.banner_layout, viewModels));
        ((ActivityMarketDetailBinding) getBinding()).banner.setOnBannerClickListener((view, position, model) -> {
            if (PatchProxy.proxy(new Object[]{view, new Integer(position), model}, null, changeQuickRedirect, true, 5267, new Class[]{View.class, Integer.TYPE, BannerViewModel.class}, Void.TYPE).isSupported) {
                return;
            }
            // Banner items without a link URL ignore taps; others are handed to
            // CommonJumpUtil.openScheme with the raw link.
            if(TextUtils.isEmpty(model.getLinkUrl())){
                return;
            }
            CommonJumpUtil.openScheme(model.getLinkUrl());
        });
    }

    /**
     * Static entry used by the load callback in onCreate, which passes the activity in and
     * delegates to the private setupBanner.
     */
    public static void initBanner(MarketDetailActivity view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5268, new Class[]{MarketDetailActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setupBanner();
    }

    private void setupGoodsList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5262, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ((ActivityMarketDetailBinding) getBinding()).rvGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 5272, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.getItemOffsets(outRect, view, parent, state);
                Context context = view.getContext();
                // Offsets are converted from dp so spacing scales with screen density, for example
                // 4dp becomes 12px at density 3.
                int width = DeviceUtil.dpToPx(context, 4.0F);
                int bottom = DeviceUtil.dpToPx(context, 15.0F);
                // All three branches set the same rectangle, so every item gets 4dp on the left
                // and right, no top gap and 15dp below, whether it is first, last or in between.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(width, 0, width, bottom);
                } else if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(width, 0, width, bottom);
                }else{
                    outRect.set(width, 0, width, bottom);
                }
            }
        });
        ((ActivityMarketDetailBinding) getBinding()).rvGoods.setLayoutManager(new GridLayoutManager(this, 4,GridLayoutManager.VERTICAL,false));
        // The grid shows the view model's goods list in four columns using item_market_active for
        // every row; setHasEndInfo(false) is applied to the list before the adapter is attached.
        ListViewModel<ItemImageViewModel> vm = ((MarketDetailViewModel) getViewModel()).mGoods;
        vm.setHasEndInfo(false);
        ((ActivityMarketDetailBinding) getBinding()).rvGoods.setAdapter(new BaseRecycleViewAdapter<ItemImageViewModel>(vm) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_market_active;
            }
        });
    }

    /**
     * Static entry used by the load callback only after a successful load; it delegates to the
     * private setupGoodsList, which adds a new item decoration on each call.
     */
    public static void initGoodsList(MarketDetailActivity view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5269, new Class[]{MarketDetailActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setupGoodsList();
    }
}
