/*
 * Shows one skin's details and reports back whether it was applied. start packs an
 * ItemSkinViewModel into the intent extras, and createViewModel reads it back as this screen's
 * view model. The apply button passes the skinChecked flag to the presenter, and finish returns
 * that flag to the caller as the result. skinChecked is the state that connects the presenter's
 * work to the result the caller receives.
 */
package com.calvonor.content.app.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.calvonor.content.handler.presenter.SkinDetailsPresenter;
import com.calvonor.content.handler.vm.ItemSkinViewModel;
import com.calvonor.mainapp.R;

public class SkinDetailsActivity extends WithHeaderActivity {
    /**
     * Redirect hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Extra key shared by start, which writes the model, and createViewModel, which reads it.
     */
    public static final String VIEW_MODEL_KEY = "VIEW_MODEL";

    /**
     * Starts false and is handed to applySkin, and finish reports whatever value it holds when the
     * screen closes.
     */
    public ObservableBoolean skinChecked = new ObservableBoolean(false);

    /**
     * 启动皮肤详情页
     *
     * @param requestCode 请求code
     * @param model       ItemSkinViewModel
     */
    public static void start(int requestCode, ItemSkinViewModel model) {
        // putSerializable accepts the model, so ItemSkinViewModel is Serializable; the requestCode
        // comes back to the caller's onActivityResult.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), model}, null, changeQuickRedirect, true, 5805, new Class[]{Integer.TYPE, ItemSkinViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(VIEW_MODEL_KEY, model);
        ActivityUtil.startForResultWithExtras(SkinDetailsActivity.class, requestCode, bundle);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5809, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base click handling runs first, and then only the sbButton id triggers applying the
        // skin.
        super.onClick(v);
        if (v.getId() == R.id.sbButton) {
            ((SkinDetailsPresenter) getPresenter()).applySkin(this, skinChecked);
        }
    }

    public SkinDetailsPresenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5807, new Class[0], SkinDetailsPresenter.class);
        if (result.isSupported) {
            return (SkinDetailsPresenter) result.result;
        }
        return new SkinDetailsPresenter();
    }

    @Override
    public Presenter initPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5812, new Class[0], Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }
        return createPresenter();
    }

    @Override
    public IViewModel initViewModel(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5811, new Class[]{Bundle.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        return createViewModel(bundle);
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        if (PatchProxy.proxy(new Object[]{headerViewModel}, this, changeQuickRedirect, false, 5806, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Header with the skin-change title and a back arrow.
        headerViewModel.setTitle("换皮肤");
        headerViewModel.setLeft(true);
    }

    /**
     * Rebuilds the view model from the extra written by start; when the screen is opened without
     * that extra, getSerializableExtra yields null.
     */
    public ItemSkinViewModel createViewModel(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5808, new Class[]{Bundle.class}, ItemSkinViewModel.class);
        if (result.isSupported) {
            return (ItemSkinViewModel) result.result;
        }
        return (ItemSkinViewModel) getIntent().getSerializableExtra(VIEW_MODEL_KEY);
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5810, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every close that goes through finish carries the current skinChecked value under the
        // "data" key.
        Intent intent = new Intent();
        intent.putExtra("data", skinChecked.get());
        // RESULT_OK is sent even when no skin was applied; the "data" extra tells the two cases
        // apart.
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Layout inflated for the details page.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_skin_details;
    }
}
