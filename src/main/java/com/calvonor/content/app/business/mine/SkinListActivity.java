/*
 * Lists the available skins in a pull-to-refresh recycler view whose loading is driven by the list
 * base class together with SkinListPresenter. A tap on a row either opens SkinDetailsActivity for
 * a result or, for the state tip of a skin already in use, goes to the presenter. When the details
 * page returns with "data" set to true, onActivityResult calls onRefresh so the list reloads and
 * shows the newly applied skin. The presenter and view model are created through initPresenter and
 * initViewModel, which forward to createPresenter and createViewModel.
 */
package com.calvonor.content.app.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.ListWithHeaderBaseActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.presenter.SkinListPresenter;
import com.calvonor.content.handler.vm.ItemSkinViewModel;
import com.calvonor.content.handler.vm.SkinListViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivitySkinListBinding;
import com.calvonor.mainapp.frame.view.decoration.SpaceItemDecoration;

public class SkinListActivity extends ListWithHeaderBaseActivity {
    /**
     * Redirect hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Request code for the detail page, used in onItemClick and checked in onActivityResult.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * 启动皮肤列表页
     */
    public static void start() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5813, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Plain launch; the caller receives no result.
        ActivityUtil.start(SkinListActivity.class);
    }

    /**
     * 带回调返回
     *
     * @param requestCode 请求code
     */
    public static void startForResult(int requestCode) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode)}, null, changeQuickRedirect, true, 5814, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Launch for a result under the caller's own requestCode, distinct from REQUEST_CODE,
        // which this screen uses toward the details page.
        ActivityUtil.startForResult(SkinListActivity.class, requestCode);
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        // Before returning the bound recycler view, adds a SpaceItemDecoration whose second
        // argument is 12 dp converted to pixels for this device and whose other arguments are 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5817, new Class[0], PullLoadMoreRecyclerView.class);
        if (result.isSupported) {
            return (PullLoadMoreRecyclerView) result.result;
        }
        ((ActivitySkinListBinding) getBinding()).pullLoadMoreRecyclerView.addItemDecoration(new SpaceItemDecoration(0, DeviceUtil.dpToPx(12.0f), 0, 0));
        return ((ActivitySkinListBinding) getBinding()).pullLoadMoreRecyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<ItemSkinViewModel> createAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5816, new Class[0], BaseRecycleViewAdapter.class);
        if (result.isSupported) {
            return (BaseRecycleViewAdapter) result.result;
        }
        // The adapter reads its items from the list view model, and every row uses item_skin_list
        // whatever the viewType.
        return new BaseRecycleViewAdapter<ItemSkinViewModel>((ListViewModel) getViewModel()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_skin_list;
            }
        };
    }

    @Override
    public IViewModel initViewModel(Bundle bundle) {
        // Forwards to createViewModel so that a patch can take over at either method.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5822, new Class[]{Bundle.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        return createViewModel(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), intent}, this, changeQuickRedirect, false, 5821, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base class gets the result first, and then this screen checks for a skin being
        // applied.
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads only when all of these hold: the detail page returned RESULT_OK, the request
        // code is REQUEST_CODE and "data" is true. A null intent or a missing extra counts as not
        // applied.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && intent != null && intent.getBooleanExtra("data", false)) {
            onRefresh();
        }
    }

    @Override
    public Presenter initPresenter() {
        // Forwards to createPresenter.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5823, new Class[0], Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }
        return createPresenter();
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        if (PatchProxy.proxy(new Object[]{headerViewModel}, this, changeQuickRedirect, false, 5815, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same header as the details page: the skin-change title and a back arrow.
        headerViewModel.setTitle("换皮肤");
        headerViewModel.setLeft(true);
    }

    public SkinListPresenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5818, new Class[0], SkinListPresenter.class);
        if (result.isSupported) {
            return (SkinListPresenter) result.result;
        }
        // Returns the patch's presenter when a patch handles the call, or else a new
        // SkinListPresenter.
        return new SkinListPresenter();
    }

    public SkinListViewModel createViewModel(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5819, new Class[]{Bundle.class}, SkinListViewModel.class);
        if (result.isSupported) {
            return (SkinListViewModel) result.result;
        }
        // The bundle is not read, so each start begins with an empty SkinListViewModel that
        // loading then fills.
        return new SkinListViewModel();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{recyclerView, view, Integer.valueOf(position), new Long(id)}, this, changeQuickRedirect, false, 5820, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Here id carries the id of the clicked child view. Tapping the state tip of a skin already
        // being worn goes to the presenter instead of the detail page, tracked with status 1.
        if (id == R.id.skinStateTipText && ((SkinListViewModel) getViewModel()).get(position).isWear().get()) {
            ((SkinListPresenter) getPresenter()).openSkinDetails(TAG, this, position);
            BuryingPointUtils.create(SkinListActivity.class, 9479).setStatus(1).send();
            return;
        }
        // Every other tap is tracked with status 0 and opens the detail page with REQUEST_CODE,
        // so its result reaches onActivityResult.
        BuryingPointUtils.create(SkinListActivity.class, 9479).setStatus(0).send();
        // Passes the item model at this position, which start serializes into the extras that the
        // details page reads back.
        SkinDetailsActivity.start(REQUEST_CODE, ((SkinListViewModel) getViewModel()).get(position));
    }

    @Override
    public int getLayoutId() {
        // Layout that contains the pullLoadMoreRecyclerView returned by
        // getPullLoadMoreRecyclerView.
        return R.layout.activity_skin_list;
    }
}
