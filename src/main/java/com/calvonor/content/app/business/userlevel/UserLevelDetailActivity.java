/*
 * Shows a user level screen: a header over a NestedScrollView that holds a horizontal list of
 * level functions, a vertical list of tasks, two banners and experience, progress and ranking
 * text. onCreate builds the two lists from the view model's getFunctions and getTasks and installs
 * a scroll listener that fades the header from transparent to white. onResume asks the presenter
 * to load level data, and the public methods showNeedExpTip, setLevelProgress and showSurpassText
 * write text and progress into the bound views, but only while isViewAlive holds. Clicks on the
 * header, banners, bean entries and list items send a BuryingPointUtils event and then open a
 * scheme or an HTML page. Nearly every method first hands its arguments to PatchProxy.proxy; when
 * the returned result reports isSupported, the method returns that result and skips its own body.
 */
package com.calvonor.content.app.business.userlevel;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.WithHeaderActivity;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.userlevel.UserlevelDetailWithHeaderPresenter;
import com.calvonor.content.handler.vm.userlevel.ItemUserlevelLevelFunctionViewModel;
import com.calvonor.content.handler.vm.userlevel.ItemUserlevelLevelTaskViewModel;
import com.calvonor.content.handler.vm.userlevel.UserlevelDeatilWithHeaderViewModel;
import com.calvonor.content.widget.util.pulltorefreshutil.block.RecyclerViewBlock;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.databinding.ActivityUserlevelDetailViewBinding;
import com.calvonor.mainapp.frame.utils.SystemBarUtil;

/**
 * Type arguments name the presenter, view model and generated binding class; WithHeaderActivity
 * supplies getPresenter, getViewModel, getBinding, requestTag and the header view model used
 * below.
 */
public class UserLevelDetailActivity extends WithHeaderActivity<UserlevelDetailWithHeaderPresenter, UserlevelDeatilWithHeaderViewModel, ActivityUserlevelDetailViewBinding> {

    /**
     * Passed to every PatchProxy.proxy call in the activity, together with a numeric id that
     * differs for each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public int requestCode = 1111;
    /**
     * Scroll distance over which the header fades in, derived from screen width: with WIDTHPIXELS
     * 1080 it is (int) 771.43 = 771 pixels.
     */
    public int scrollDistance = (int) (DeviceInfo.WIDTHPIXELS / 1.4);

    @Override
    public int getLayoutId() {
        return R.layout.activity_userlevel_detail_view;
    }

    @Override
    public void initStatusBar() {
        // Guard: if PatchProxy reports the call as supported, the body below is skipped entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Immersive mode is requested only where the utility reports it is supported; the colour,
        // alpha and padding calls below run either way.
        if (com.mmall.jz.xf.utils.SystemBarUtil.isImmersiveSupported()) {
            com.mmall.jz.xf.utils.SystemBarUtil.setImmersive(this, true);
        }
        // Starts with light mode off and a fully transparent status bar so the page shows through;
        // the scroll listener later flips light mode once the header turns white.
        com.mmall.jz.xf.utils.SystemBarUtil.setStatusBarLightMode(this, false);
        com.mmall.jz.xf.utils.SystemBarUtil.setStatusBarColor(this, 0);
        com.mmall.jz.xf.utils.SystemBarUtil.setStatusBarAlpha(this, 0.0f);
        // Pads headerLayout by the status bar height so header content is not drawn under the
        // transparent bar.
        com.mmall.jz.xf.utils.SystemBarUtil.setStatusBarPadding(this, getBinding().headerLayout);
    }

    @Override
    public void updateView(Object... objArr) {
        if (PatchProxy.proxy(new Object[]{objArr}, this, changeQuickRedirect, false, 6151, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Adds nothing to the inherited behaviour apart from the PatchProxy guard.
        super.updateView(objArr);
    }

    @Override
    public UserlevelDetailWithHeaderPresenter createPresenter() {
        // The presenter comes from the proxy result when supported, otherwise a new instance is
        // made on each call.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6148, new Class[0], UserlevelDetailWithHeaderPresenter.class);
        if (proxy.isSupported) {
            return (UserlevelDetailWithHeaderPresenter) proxy.result;
        } else {
            return new UserlevelDetailWithHeaderPresenter();
        }

    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel headerViewModel) {
        if (PatchProxy.proxy(new Object[]{headerViewModel}, this, changeQuickRedirect, false, 6146, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Header setup: divider hidden, left (back) control shown, title from a string resource,
        // and a right-hand text-with-drawable label.
        headerViewModel.setLineVisible(false);
        headerViewModel.setLeft(true);
        headerViewModel.setTitle(getString(R.string.title_my_level));
        headerViewModel.setRightIsTextAndDrawable(true);
        headerViewModel.setRightText("等级特权");
    }

    @Override
    public UserlevelDeatilWithHeaderViewModel createViewModel(Bundle bundle) {
        // Returns a fresh, empty view model; its lists and bean data are filled later by the
        // presenter's load.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 6149, new Class[]{Bundle.class}, UserlevelDeatilWithHeaderViewModel.class);
        if (proxy.isSupported) {
            return (UserlevelDeatilWithHeaderViewModel) proxy.result;
        } else {
            return new UserlevelDeatilWithHeaderViewModel();
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 6150, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.onCreate must run first so the binding and view model exist before initViews reads
        // getBinding and getViewModel.
        super.onCreate(bundle);
        initViews();
        // Loading indicator is shown after views are wired; data itself is not requested here but
        // in onResume.
        showLoading("");

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Level data is reloaded on every resume, not only the first, so returning from a task or
        // banner page shows current values.
        super.onResume();
        //加载等级信息
        getPresenter().loadUserLevel(requestTag);
        // Runs after the load request is issued; the helper is a singleton reached through
        // getInstance.
        UserLevelExpAddToastHelper.getInstance().showExpAddToast();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6153, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onClick(view);
        // Each branch that leaves the page sends its statistics event before opening the target,
        // so the event is recorded even if navigation fails.
        switch (view.getId()) {
            case R.id.levelUp: /*升级*/
                BuryingPointUtils.create(UserLevelDetailActivity.class, 10146).send();
                HtmlActivity.open("https://activity.shop.example/levelRights/index.html");
                break;
            case R.id.back: //后退
                finish();
                break;
            case R.id.banner1: //判断跳转条件
                // A banner click does nothing when its link is empty; otherwise the event carries
                // both the banner id and link, and the same event code serves both banners.
                if (!TextUtils.isEmpty(getViewModel().getBannerOneLink())) {
                    //跳转详情
                    BuryingPointUtils.create(UserLevelDetailActivity.class, 10149)
                            .setAdId(getViewModel().getBannerOneId())
                            .setLinkUrl(getViewModel().getBannerOneLink())
                            .send();
                    CommonJumpUtil.openScheme(getViewModel().getBannerOneLink());
                }
                break;
            case R.id.banner2: //判断跳转条件
                if (!TextUtils.isEmpty(getViewModel().getBannerTwoLink())) {
                    //跳转详情
                    BuryingPointUtils.create(UserLevelDetailActivity.class, 10149)
                            .setAdId(getViewModel().getBannerTwoId())
                            .setLinkUrl(getViewModel().getBannerTwoLink())
                            .send();
                    CommonJumpUtil.openScheme(getViewModel().getBannerTwoLink());
                }
                break;
            case R.id.beans: //点击红豆明细
                // Bean detail opens only when the view model has a non-empty link; the levelUp and
                // beanRules branches open constant pages without any such check.
                if (!TextUtils.isEmpty(getViewModel().getBeanDetailLink())) {
                    BuryingPointUtils.create(UserLevelDetailActivity.class, 10147).send(); //埋点
                    HtmlActivity.open(getViewModel().getBeanDetailLink());
                }
                break;
            case R.id.beanRules: //点击红豆规则
                BuryingPointUtils.create(UserLevelDetailActivity.class, 10148).send();
                //红豆规则页面
                HtmlActivity.open("https://activity.shop.example/redBeansRule/content/index.html");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{requestCode, permissions, grantResults}, this, changeQuickRedirect,false, 6155, new Class[]{int.class, String[].class, int[].class}, Void.TYPE) .isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the standard handling, permission results are forwarded to the multimedia control,
        // which receives this activity and the unchanged request code, permissions and results.
        MultimediaContract.getInstance().getControl().onStartRecorderRequestPermissionsResult(UserLevelDetailActivity.this,requestCode,permissions,grantResults);


    }

    /**
     * 描述：初始化View.
     */
    private void initViews() {
        // Builds two list blocks and one scroll listener; the two RecyclerViewBlock instances are
        // created without being stored in a field.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6154, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //功能recyclerView
        new RecyclerViewBlock<ItemUserlevelLevelFunctionViewModel>() {
            // Returns the proxy's builder when supported; otherwise an anonymous builder that
            // binds the functions list to levelRecycler.
            @Override
            public RecyclerViewBuilder<ItemUserlevelLevelFunctionViewModel> createBuilder() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6161, new Class[0], RecyclerViewBuilder.class);
                if (proxy.isSupported) {
                    return (RecyclerViewBuilder<ItemUserlevelLevelFunctionViewModel>) proxy.result;
                } else {
                    return new RecyclerViewBuilder<ItemUserlevelLevelFunctionViewModel>() {

                        @Override
                        public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder builder) {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 6163, new Class[]{LayoutManagerBuilder.class}, RecyclerView.LayoutManager.class);
                            if (proxy.isSupported) {
                                return (RecyclerView.LayoutManager) proxy.result;
                            } else {
                                // Functions scroll sideways, unlike the task list, which uses the
                                // builder's default linear manager.
                                return new LinearLayoutManager(UserLevelDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
                            }

                        }

                        @Override
                        public RecyclerView createRecyclerView() {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6162, new Class[0], RecyclerView.class);
                            if (proxy.isSupported) {
                                return (RecyclerView) proxy.result;
                            } else {
                                // Turning off nested scrolling lets the outer NestedScrollView
                                // take all vertical scrolling, which is what drives the header
                                // fade below.
                                getBinding().levelRecycler.setNestedScrollingEnabled(false);
                                return getBinding().levelRecycler;
                            }

                        }

                        @Override
                        public int getItemLayoutId(int viewType) {
                            return R.layout.item_userlevel_levelfunction_view;
                        }

                        @Override
                        public ListViewModel<ItemUserlevelLevelFunctionViewModel> createListViewModel() {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6164, new Class[0], ListViewModel.class);
                            if (proxy.isSupported) {
                                return (ListViewModel<ItemUserlevelLevelFunctionViewModel>) proxy.result;
                            } else {
                                // While no view model exists the builder gets a null list rather
                                // than failing on getFunctions.
                                if (UserLevelDetailActivity.this.getViewModel() == null) {
                                    return null;
                                } else {
                                    return getViewModel().getFunctions();
                                }

                            }

                        }

                        @Override
                        public void onItemClick(RecyclerView parent, View view, int position, long itemId) {
                            if (PatchProxy.proxy(new Object[]{parent, view, position, itemId}, this, changeQuickRedirect, false, 6165, new Class[]{RecyclerView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onItemClick(parent, view, position, itemId);
                            // Item lookup uses the adapter position directly, so the functions
                            // list must still hold the same items that were drawn.
                            ItemUserlevelLevelFunctionViewModel model = getViewModel().getFunctions().get(position);
                            //判断用户等级
                            if (getViewModel().getBean().getRankLevel() >= model.getLevelInt()) {
                                BuryingPointUtils.create(UserLevelDetailActivity.class, 9454).setContentId(model.getFunctionId()).send();
                                CommonJumpUtil.openScheme(model.getLinkUrl());
                            } else {
                                ToastUtil.showToast("发布内容快速升级");
                            }
                        }
                    };
                }

            }
        };
        //升级任务
        new RecyclerViewBlock<ItemUserlevelLevelTaskViewModel>() {
            @Override
            public RecyclerViewBuilder<ItemUserlevelLevelTaskViewModel> createBuilder() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6166, new Class[0], RecyclerViewBuilder.class);
                if (proxy.isSupported) {
                    return (RecyclerViewBuilder<ItemUserlevelLevelTaskViewModel>) proxy.result;
                } else {
                    return new RecyclerViewBuilder<ItemUserlevelLevelTaskViewModel>() {

                        @Override
                        public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder builder) {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 6168, new Class[]{LayoutManagerBuilder.class}, RecyclerView.LayoutManager.class);
                            if (proxy.isSupported) {
                                return (RecyclerView.LayoutManager) proxy.result;
                            } else {
                                // Default linear (vertical) layout from the supplied builder.
                                return builder.createLinearLayoutManager();
                            }

                        }

                        @Override
                        public RecyclerView createRecyclerView() {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6167, new Class[0], RecyclerView.class);
                            if (proxy.isSupported) {
                                return (RecyclerView) proxy.result;
                            } else {
                                // Same as levelRecycler: the outer scroll view, not this list,
                                // handles vertical scrolling.
                                getBinding().benefitRecycler.setNestedScrollingEnabled(false);
                                return getBinding().benefitRecycler;
                            }

                        }

                        @Override
                        public int getItemLayoutId(int viewType) {
                            return R.layout.item_userlevel_leveltask_view;
                        }

                        @Override
                        public ListViewModel<ItemUserlevelLevelTaskViewModel> createListViewModel() {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6169, new Class[0], ListViewModel.class);
                            if (proxy.isSupported) {
                                return (ListViewModel<ItemUserlevelLevelTaskViewModel>) proxy.result;
                            } else {
                                // Null view model yields a null task list, mirroring the functions
                                // block.
                                if (UserLevelDetailActivity.this.getViewModel() == null) {
                                    return null;
                                } else {
                                    return getViewModel().getTasks();
                                }

                            }

                        }

                        @Override
                        public void onItemClick(RecyclerView parent, View view, int position, long itemId) {
                            if (PatchProxy.proxy(new Object[]{parent, view, position, itemId}, this, changeQuickRedirect, false, 6170, new Class[]{RecyclerView.class, View.class, int.class, long.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onItemClick(parent, view, position, itemId);
                            //判断完成状态（跳转条件）埋点 1是完成，0是未完成 9458
                            if (getViewModel().getTasks().get(position).isFinish()) {
                                BuryingPointUtils.create(UserLevelDetailActivity.class, 9458)
                                        .setStatus(1)
                                        .setContentId(getViewModel().getTasks().get(position).getTaskId())
                                        .send();
                            } else {
                                BuryingPointUtils.create(UserLevelDetailActivity.class, 9458)
                                        .setStatus(0)
                                        .setContentId(getViewModel().getTasks().get(position).getTaskId())
                                        .send();
                            }
                            //未完成的任务跳转到任务链接
                            if (!getViewModel().getTasks().get(position).isFinish()) {
                                CommonJumpUtil.openScheme(getViewModel().getTasks().get(position).getLink());
                            }
                        }
                    };
                }

            }
        };
        //顶部标题背景
        getBinding().scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (PatchProxy.proxy(new Object[]{v, scrollX, scrollY, oldScrollX, oldScrollY}, this, changeQuickRedirect, false, 6171, new Class[]{NestedScrollView.class, int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Progress is scrollY over scrollDistance, e.g. 100 / 771 = 0.1297; it is not
                // capped here, only the alpha below is.
                float scrollProgress = ((float) scrollY) / scrollDistance;
                float alpha;
                // Threshold depends on how large scrollDistance is against half the screen height.
                // With 771 against 1920 / 2 = 960 the 0.08 branch applies: progress 0.1297 gives
                // alpha 0.2297, while 40 px gives 0.0519 with no offset.
                if (scrollDistance >= DeviceInfo.HEIGHTPIXELS / 2) {
                    if (scrollProgress > 0.05f) {
                        alpha = Math.min(1.0f, scrollProgress + 0.1f);
                    } else {
                        alpha = Math.min(1.0f, scrollProgress);
                    }
                } else {
                    if (scrollProgress > 0.08f) {
                        alpha = Math.min(1.0f, scrollProgress + 0.1f);
                    } else {
                        alpha = Math.min(1.0f, scrollProgress);
                    }
                }
                // Above 0.98 the header is treated as opaque white, so the status bar switches to
                // light mode and the back icon and texts turn gray; progress must exceed 0.88 when
                // the 0.1 offset applies, about 679 px with distance 771.
                if (alpha > 0.98) {
                    SystemBarUtil.setStatusBarLightMode(UserLevelDetailActivity.this, true);
                    getBinding().backImage.setImageResource(R.mipmap.icon_back_gray2);
                    getBinding().nameText.setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_333333));
                    getBinding().ruleText.setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_333333));
                } else {
                    SystemBarUtil.setStatusBarLightMode(UserLevelDetailActivity.this, false);
                    getBinding().backImage.setImageResource(R.mipmap.icon_back_white);
                    getBinding().nameText.setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.main_white));
                    getBinding().ruleText.setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.main_white));
                }
                // Runs on every scroll event, blending white with the computed alpha, so the
                // header background changes gradually while icons and text colours switch only at
                // the 0.98 threshold.
                getBinding().headerLayout.setBackgroundColor(LoadMoreRecyclerView.getColorWithAlpha(alpha, ResourceUtil.getColor(com.ralbetra.im.R.color.main_white)));
            }
        });
    }

    /**
     * Static accessor that returns the given activity's scrollDistance field.
     */
    public static int getScrollDistance(UserLevelDetailActivity userLevelDetailActivity) {
        return userLevelDetailActivity.scrollDistance;
    }


    //设置级别进度提示
    public void showNeedExpTip(String nextLevelNeedPoint, String nextLevel) {
        if (PatchProxy.proxy(new Object[]{nextLevelNeedPoint, nextLevel}, this, changeQuickRedirect, false, 6156, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skips the update once the view is no longer alive, so a load result arriving after the
        // screen closes touches no bindings.
        if (!isViewAlive()) {
            return;
        }
        // Each value gets the closing of a font tag prefixed, so the concatenation below yields
        // complete markup, e.g. "200" becomes <font color='…'>200</font> inside the sentence.
        nextLevelNeedPoint = "'>" + nextLevelNeedPoint + "</font>";
        nextLevel = "'>" + nextLevel + "</font>";
        getBinding().expText.setText(Html.fromHtml("还需要<font color='#DFAF7D" + nextLevelNeedPoint + "经验值达到<font color='#DFAF7D" + nextLevel));
    }

    //设置等级进度条
    public void setLevelProgress(int nextLevelNeedPoint) {
        if (PatchProxy.proxy(new Object[]{nextLevelNeedPoint}, this, changeQuickRedirect, false, 6158, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isViewAlive()) {
            return;
        }
        // Value goes to the progress bar unchanged; the range it fills depends on the bar's max
        // set outside this method.
        getBinding().progressBar.setProgress(nextLevelNeedPoint);
    }

    //设置超过百分百多少用户
    public void showSurpassText(String data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6157, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isViewAlive()) {
            return;
        }
        // Same wrapping as showNeedExpTip: data such as "80%" is shown in the accent colour
        // between the fixed leading and trailing text.
        data = "'>" + data + "</font>";
        getBinding().descText.setText(Html.fromHtml("超越了<font color='#DFAF7D" + data + "的用户"));
    }


}
