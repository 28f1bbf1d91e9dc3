/*
 * Builds the settings screen: a header with a back arrow and title, a cache-size row filled in off
 * the main thread, and one click handler that routes each row to another screen, to logout or to a
 * clear-cache dialog. The framework obtains the presenter and view model through initPresenter and
 * initViewModel, which forward to createPresenter and createViewModel. onCreate then starts the
 * first cache-size computation, which writes the formatted size into SettingVM. Clearing the cache
 * runs in three steps: delete on a worker thread, recompute the size, then post to the main looper
 * to hide the loading indicator and show a toast. Every method except getLayoutId first asks
 * PatchProxy whether a patch handles the call, and if so returns at once, or returns the patch's
 * result, without running its own body.
 */
package com.calvonor.content.app.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.AppConfig;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.widget.dialog.AlertDialog;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.login.LoginActivity;
import com.calvonor.content.app.util.FileUtil;
import com.calvonor.content.app.util.ThreadUtils;
import com.calvonor.content.handler.presenter.mine.SettingPresenter;
import com.calvonor.content.handler.vm.mine.SettingVM;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.AboutActivity;
import com.calvonor.mainapp.business.mine.address.AddressListActivity;
import com.calvonor.mainapp.business.mine.recommended.RecommendedCloseActivity;
import com.calvonor.mainapp.business.mine.set.FeedBackActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.ActivitySettingBinding;
import com.calvonor.mainapp.frame.bean.html.HtmlShareBean;
import com.calvonor.mainapp.frame.utils.umeng.SharePop;
import com.calvonor.mainapp.frame.utils.umeng.ShareStateName;

/**
 * 功能：设置界面</br>
 */

public class SettingActivity extends WithHeaderActivity {
    /**
     * Redirect hook that this class's PatchProxy.proxy calls receive; each anonymous class
     * declares its own hook of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Asks for confirmation before clearing, and only the positive button's listener starts any
     * work.
     */
    private void showClearCacheDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new AlertDialog(this).builder().setTitle("确认清除缓存吗？").setNegativeButton("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
            }
        }).setPositiveButton("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5802, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The loading indicator is shown before the worker starts and is hidden only
                // inside the runnable posted back to the main thread, so it stays up for the whole
                // deletion.
                SettingActivity.this.showLoading("清除中...");
                new Thread() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5803, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Deletes the whole cache directory recursively; the outcome goes into a
                        // final local so the posted runnable can read it.
                        final boolean cleared = FileUtil.deleteRecursively(SettingActivity.this.getCacheDir());
                        // Schedules a new size computation on the ThreadUtils executor whether or
                        // not deletion succeeded, so the row shows what is actually left on disk.
                        SettingActivity.refreshCacheSize(SettingActivity.this);
                        // hideLoading and the toast touch the UI, so they are posted to a Handler
                        // on the main looper rather than run on this worker thread.
                        new Handler(SettingActivity.this.getMainLooper()).post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5804, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                SettingActivity.this.hideLoading();
                                // A true result shows the success text; false shows the
                                // unknown-error text.
                                ToastUtil.showToast(cleared ? "清除成功" : "未知异常");
                            }
                        });
                    }
                }.start();
            }
        }).show();
    }

    /**
     * Measures the cache folder and publishes it as text on the view model's cacheSize field; it
     * is called from onCreate and, through refreshCacheSize, after a clear.
     */
    private void updateCacheSize() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The folder walk runs on the ThreadUtils executor so that a large cache does not block
        // the calling thread.
        ThreadUtils.execute(() -> {
            // Inside the lambda, this still refers to the activity, so the patch check uses the
            // activity's hook with its own id.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5800, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            long size = FileUtil.getFolderSize(SettingActivity.this.getCacheDir());
            // Formatter.formatFileSize turns the byte count into a human-readable string with a
            // unit before it is set on the observable field bound to the row.
            String cacheSize = Formatter.formatFileSize(SettingActivity.this.getApplicationContext(), size);
            ((SettingVM) SettingActivity.this.getViewModel()).getCacheSize().set(cacheSize);
        });
    }

    /**
     * Static entry that forwards to updateCacheSize on the given activity; the clear-cache worker
     * calls it once deletion has finished.
     */
    public static void refreshCacheSize(SettingActivity settingActivity) {
        if (PatchProxy.proxy(new Object[]{settingActivity}, null, changeQuickRedirect, true, 5801, new Class[]{SettingActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        settingActivity.updateCacheSize();
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed do nothing. The about, account
     * safety, clear cache, edit info, feedback and logout rows send their tracking event before
     * acting, while the recommend row sends it after showing the share popup. The address,
     * recommendation, message, privacy, debug and back taps send no event.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5795, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.aboutIno:
                BuryingPointUtils.create(SettingActivity.class, 4932).send();
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.accountSafety:
                BuryingPointUtils.create(SettingActivity.class, 6469).send();
                AccountSafetyActivity.start();
                break;
            case R.id.addressInfo:
                ActivityUtil.start(AddressListActivity.class);
                break;
            case R.id.clearCache:
                BuryingPointUtils.create(SettingActivity.class, 8864).send();
                showClearCacheDialog();
                break;
            case R.id.contentRecommended:
                ActivityUtil.start(RecommendedCloseActivity.class);
                break;
            case R.id.editInfo:
                BuryingPointUtils.create(SettingActivity.class, 8863).send();
                ActivityUtil.start(EditUserInfoActivity.class);
                break;
            case R.id.feedBackInfo:
                BuryingPointUtils.create(SettingActivity.class, 4933).send();
                // Feedback requires a logged-in user: without one, the login screen opens instead,
                // and the tracking event has already been sent in both cases.
                if (!LoginBlock.isLoggedIn()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                } else {
                    startActivity(new Intent(this, FeedBackActivity.class));
                    break;
                }
            // The header back button's id comes from the library's R class, not the app's; it
            // closes this screen.
            case com.calvonor.library.R.id.headerLeftBtn:
                finish();
                break;
            case R.id.loginOut:
                BuryingPointUtils.create(SettingActivity.class, 6471).send();
                // While the multimedia control reports isUpdate as true, logout is refused with a
                // toast and nothing else happens. Otherwise the presenter performs logout, tagged
                // with this screen's requestTag.
                if (MultimediaContract.getInstance().getControl().isUpdate()) {
                    ToastUtil.showToast("有动态正在发布中,请返回首页处理");
                    return;
                }
                ((SettingPresenter) getPresenter()).logout(requestTag, null);
                break;
            case R.id.msgSwitch:
                ActivityUtil.start(MsgSettingActivity.class);
                break;
            case R.id.privacyInfo:
                // The privacy policy opens as a fixed web page in HtmlActivity.
                HtmlActivity.openUrl("https://retail-activity.store.example/protocol/privacy/privacy.html");
                break;
            case R.id.recommendInfo:
                // Fills a share bean with this class as the source screen, a fixed page link in
                // pId and a share state. The SharePop instance is not kept, because constructing
                // it is the whole action here.
                HtmlShareBean htmlBean = new HtmlShareBean();
                htmlBean.clazz = SettingActivity.class;
                htmlBean.pId = "https://wap.store.example/QR_code?version=30001&channel=27101";
                htmlBean.shareStateName = ShareStateName.ShareState_4;
                new SharePop(this, htmlBean);
                BuryingPointUtils.create(SettingActivity.class, 4930).send();
                break;
            case R.id.rlDebug:
                // Opens a fixed web page with an empty title; this row is visible only under the
                // debug condition checked in onCreate.
                HtmlActivity.openWithTitle("", "https://www.baidu.com");
                break;
        }
    }

    /**
     * The cache-size task and getBinding are used only after super.onCreate has run.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5794, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        updateCacheSize();
        // Shows the debug row only when isDebugEnabled() and AppConfig.enabled are both true;
        // otherwise it keeps the visibility set in the layout.
        if (isDebugEnabled() && AppConfig.enabled) {
            ((ActivitySettingBinding) getBinding()).twelfthItemLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the patch's presenter when a patch handles the call, or else a new SettingPresenter.
     */
    public SettingPresenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5792, new Class[0], SettingPresenter.class);
        if (result.isSupported) {
            return (SettingPresenter) result.result;
        }
        return new SettingPresenter();
    }

    @Override
    public Presenter initPresenter() {
        // Forwards to createPresenter, so a patch can take over at either method.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5799, new Class[0], Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }
        return createPresenter();
    }

    @Override
    public IViewModel initViewModel(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5798, new Class[]{Bundle.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }
        return createViewModel(bundle);
    }

    /**
     * Sets up the header with a left back icon taken from another module's drawables, no divider
     * line, and a title from the library's string resources.
     */
    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        if (PatchProxy.proxy(new Object[]{headerViewModel}, this, changeQuickRedirect, false, 5791, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        headerViewModel.setLeft(true);
        headerViewModel.setLeftResId(com.ralbetra.im.R.drawable.svg_back_black);
        headerViewModel.setLineVisible(false);
        headerViewModel.setTitle(ResourceUtil.getString(com.calvonor.library.R.string.setting));
    }

    /**
     * The bundle is not read, so every start gets a fresh SettingVM.
     */
    public SettingVM createViewModel(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 5793, new Class[]{Bundle.class}, SettingVM.class);
        if (result.isSupported) {
            return (SettingVM) result.result;
        }
        return new SettingVM();
    }

    /**
     * The only method here with no PatchProxy check; it returns the layout that the header
     * activity inflates.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
