/*
 * Drives the home screen: a tab strip and view pager of child feeds, a marquee of search hot
 * words, a city picker, and a banner that shows the progress of a media upload. City data from
 * LoginBlock sets cityOpen and pilot, and those flags pick both the tab titles and the child
 * fragments in setupViewPager. Upload callbacks write status, message, progress and image fields
 * on HomeViewModel, and the retry and close buttons act on the same upload control. Bus events
 * rebuild the pager when the city changes and refresh skin fields when the skin changes.
 */
package com.calvonor.content.app.business.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.fragment.BaseBindingFragment;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.widget.Refreshable;
import com.calvonor.communication_core.MultimediaContract;
import com.calvonor.communication_core.contract.MultimediaControlContract;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.search.SearchActivity;
import com.calvonor.content.handler.presenter.home.HomePresenter;
import com.calvonor.content.handler.vm.home.HomeViewModel;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.utils.DynamicBottomBarUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.designer.JzLocationChoiceActivity;
import com.calvonor.mainapp.databinding.FragmentHomeBinding;
import com.calvonor.mainapp.frame.bean.jz.designer.LocationBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description: 首页
 */

public class HomeFragment extends BaseBindingFragment implements Refreshable {

    /**
     * Current pager pages, replaced with a new list on every createFragments call; refresh() reads
     * it, so it stays null until setupViewPager has run once.
     */
    public List<Fragment> fragments;
    /**
     * True when the cached city's openStatus is 1; selects the three-tab layout over the two-tab
     * one.
     */
    public boolean cityOpen;
    /**
     * Key handed over by the last upload failure and used by the retry button to look up the saved
     * draft.
     */
    public String draftKey;
    /**
     * Chooses the market-first tab order and the start page; loadTabTitles sets it to false
     * whenever city info is present.
     */
    public boolean pilot;

    /**
     * Upload callbacks mapped onto the view model: status 100 while publishing, 500 on failure and
     * 0 on success, with the progress value pushed through as it arrives.
     */
    public MultimediaControlContract.Listener uploadListener = new MultimediaControlContract.Listener() {
        @Override
        public void onStart(String imageUrl) {
            ((HomeViewModel) getViewModel()).status.set(100);
            ((HomeViewModel) getViewModel()).message.set("正在发布");
            ((HomeViewModel) getViewModel()).imageUrl.set(imageUrl);
        }

        @Override
        public void onProgress(int progress) {
            ((HomeViewModel) getViewModel()).progress.set(progress);
        }

        @Override
        public void onError(String cause,int errorCode) {
            // The failure cause doubles as the draft key; the ivRetry branch of onClick passes it
            // to getDraft.
            draftKey = cause;
            // The local cache is looked up by the signed-in user's openId, so a user with no
            // cached upload gets the plain failure message.
            Object locCache = MultimediaContract.getInstance().getControl().getLocCache(LoginBlock.getUserInfo().getOpenId());
            // The draft message and the refresh event follow only when the local cache was moved
            // into drafts. Status 500 and a toast follow in every case.
            boolean savedToDraft = locCache != null && MultimediaContract.getInstance().getControl().locCahceIntoDraft(locCache);
            if (savedToDraft){
                LiveEventBus.get("event_refresh_mine_dynamic").post("success");
                ((HomeViewModel) getViewModel()).message.set("发布失败，已保存至草稿");
            } else {
                ((HomeViewModel) getViewModel()).message.set("发布失败");
            }
            ((HomeViewModel) getViewModel()).status.set(500);
            // The toast text follows the same savedToDraft choice as the banner message.
            ToastUtil.showToast(savedToDraft ? "发布失败，已保存至草稿" : "发布失败");
        }

        // Resets status and progress to 0 and posts the same refresh event that a saved draft
        // posts.
        @Override
        public void onSuccess() {
            ((HomeViewModel) getViewModel()).status.set(0);
            ((HomeViewModel) getViewModel()).progress.set(0);
            ToastUtil.showToast("发布成功");
            LiveEventBus.get("event_refresh_mine_dynamic").post("success");
        }

        @Override
        public void onFirstStart() {

        }
    };

    @Override
    public Presenter createPresenter() {
        return createHomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered when the view is created and removed in onDestroy, so upload events reach
        // this fragment for that span.
        MultimediaContract.getInstance().getControl().addUploadListener(uploadListener);
        SystemBarUtil.setStatusBarPadding(getActivity(), ((FragmentHomeBinding) getBinding()).clHeader);
        LocationBean cityBean = LoginBlock.getCityInfo();
        if (cityBean != null) {
            ((HomeViewModel) getViewModel()).cityName.set(cityBean.cityName);
            // The city name and the open flag are set here for the header; loadTabTitles reads the
            // city info again when the pager is built.
            cityOpen = cityBean.openStatus == 1;
        }
        // The pager must be built before the hot words and the city observer are set up, because a
        // city change event rebuilds it through setupViewPager.
        setupViewPager();
        setupHotWords();
        observeCityChange();

        // 监听皮肤切换
        LiveEventBus.get("event_update_skin")
                .observe(getViewLifecycleOwner(), obj -> {
                    // The event can arrive while the view is being torn down, so the skin fields
                    // are updated only while the view exists.
                    if (isViewCreated()) {
                        ((HomeViewModel) getViewModel()).isDark.set(DynamicBottomBarUtil.isSkinEnabled());
                        ((HomeViewModel) getViewModel()).skinUrl.set(DynamicBottomBarUtil.getSecondSkinValue());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MultimediaContract.getInstance().getControl().removeUploadListener(uploadListener);
    }


    @Override
    public void refresh() {
        // Forwards the refresh to the visible page only, and only when it implements Refreshable;
        // the size checks keep get() in range if the current item lies past the list.
        if (isViewCreated() && fragments.size() > 0) {
            int pos = ((FragmentHomeBinding) getBinding()).viewPager.getCurrentItem();
            if (fragments.size() > pos && fragments.get(pos) instanceof Refreshable) {
                ((Refreshable) fragments.get(pos)).refresh();
            }
        }
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        return createHomeViewModel(savedInstanceState);
    }

    public HomePresenter createHomePresenter() {
        return new HomePresenter();
    }

    /**
     * Fills hotWords from the cached "app_config" bean; if the bean or its word list is null, the
     * single default search key is used, so the marquee always has at least one entry.
     */
    public HomeViewModel createHomeViewModel(Bundle savedInstanceState) {
        HomeViewModel viewModel = new HomeViewModel();
        AppConfigBean contentConfig = Repository.get("app_config", AppConfigBean.class);
        if (contentConfig != null && contentConfig.getSearchWords()!= null){
            viewModel.hotWords.addAll(contentConfig.getSearchWords());
        }else{
            viewModel.hotWords.add(getString(R.string.search_default_key));
        }

        return viewModel;

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Ignored before the view exists; tabId is a pager position, so its meaning depends on the
     * order that createFragments chose.
     */
    public void selectTab(int tabId) {
        if (isViewCreated()) {
            ((FragmentHomeBinding) getBinding()).viewPager.setCurrentItem(tabId);
        }
    }

    /**
     * Refreshes cityOpen and pilot from the cached city and sizes the tab strip to match. It
     * returns one of three title arrays, and it must run before createFragments, which reads the
     * same flags.
     */
    private String[] loadTabTitles() {
        LocationBean cityBean = LoginBlock.getCityInfo();

        if (cityBean != null) {
            cityOpen = cityBean.openStatus == 1;
            pilot = false;
        }

        // 180dp for the three-fragment layouts and 120dp for the two-fragment one.
        if (cityOpen) {
            if (pilot) {
                ((FragmentHomeBinding) getBinding()).tabLayout.getLayoutParams().width = DeviceUtil.dpToPx(180.0F);
                return getResources().getStringArray(R.array.fragments_home_tab_pilot);
            } else {
                ((FragmentHomeBinding) getBinding()).tabLayout.getLayoutParams().width = DeviceUtil.dpToPx(180.0F);
                return getResources().getStringArray(R.array.fragments_home_tab_online);
            }
        } else {
            ((FragmentHomeBinding) getBinding()).tabLayout.getLayoutParams().width = DeviceUtil.dpToPx(120.0F);
            return getResources().getStringArray(R.array.fragments_home_tab);
        }
    }

    /**
     * Bound to the fragment's lifecycle. The pager is rebuilt only when both names are non-empty
     * and either the city changed or the same city now has sameCityPilot equal to 1 while pilot is
     * false.
     */
    private void observeCityChange() {
        LiveEventBus.get("event_refresh_home_by_change_city", String.class)
                .observe(this, cityCode -> {
                    String newCity = LoginBlock.getCityName();
                    String curCity = ((HomeViewModel) getViewModel()).cityName.get();
                    if (!TextUtils.isEmpty(newCity) && !TextUtils.isEmpty(curCity)) {
                        // Uses containment, not equality: a current name of "X City" with a new
                        // name of "X" counts as the same city.
                        if (!curCity.contains(newCity)) {
                            ((HomeViewModel) getViewModel()).cityName.set(newCity);
                            setupViewPager();
                        } else {
                            LocationBean mLocationBean = LoginBlock.getCityInfo();
                            if (mLocationBean.sameCityPilot == 1 && !pilot) {
                                ((HomeViewModel) getViewModel()).cityName.set(newCity);
                                setupViewPager();
                            }
                        }

                    }
                });
    }

    /**
     * Builds the page list that matches the order of loadTabTitles. Pilot gives market, recommend,
     * attention. Open but not pilot gives attention, recommend, market. Closed gives attention and
     * recommend only.
     */
    private List<Fragment> createFragments() {
        fragments = new ArrayList<>();
        AttentionFragment attentionFragment = new AttentionFragment();
        RecommendContainerFragment recommendFragment = new RecommendContainerFragment();
        if (cityOpen) {
            if (pilot) {
                MarketFragment marketFragment = new MarketFragment();
                fragments.add(marketFragment);
                fragments.add(recommendFragment);
                fragments.add(attentionFragment);
            } else {
                MarketFragmentNew marketFragment = new MarketFragmentNew();
                fragments.add(attentionFragment);
                fragments.add(recommendFragment);
                fragments.add(marketFragment);
            }
        } else {
            fragments.add(attentionFragment);
            fragments.add(recommendFragment);
        }

        return fragments;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRetry:
            // 重发
            BuryingPointUtils.create(HomeFragment.class, 9426).send();
            // Looks up the draft saved under draftKey and restarts its upload; a missing draft
            // only shows a toast.
            Object draft = MultimediaContract.getInstance().getControl().getDraft(LoginBlock.getUserInfo().getOpenId(), draftKey);
            if (draft != null) {
                MultimediaContract.getInstance().getControl().resetUpload(draft);
            }else{
                ToastUtil.showToast("重发失败");
            }
            break;
            case R.id.ivAddress:
            case R.id.tvAddress:
            // 选择城市
            ActivityUtil.startActivity(JzLocationChoiceActivity.class);
            break;
            // Deletes the cached upload with its files and sets status back to 0, the same value a
            // success leaves.
            case R.id.ivClose:
            BuryingPointUtils.create(HomeFragment.class, 9425).send();
            // 关闭
            MultimediaContract.getInstance().getControl().deleteLocCacheWithAboutFile();
            ((HomeViewModel) getViewModel()).status.set(0);
            break;
        }
    }

    /**
     * Replaces the adapter with new pages and titles each time it runs. The offscreen limit equals
     * the title count, so every page stays alive.
     */
    private void setupViewPager() {
        // Titles come first because loadTabTitles updates the flags that createFragments then
        // reads.
        List<String> titles = Arrays.asList(loadTabTitles());
        List<Fragment> fragmentList = createFragments();
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), titles, fragmentList);
        ((FragmentHomeBinding) getBinding()).viewPager.setOffscreenPageLimit(titles.size());
        ((FragmentHomeBinding) getBinding()).viewPager.setAdapter(adapter);
        ((FragmentHomeBinding) getBinding()).tabLayout.setSelectTextBold(true);
        ((FragmentHomeBinding) getBinding()).tabLayout.setSelectTextSize(17);
        ((FragmentHomeBinding) getBinding()).tabLayout.setSelectLineWidth(10);
        ((FragmentHomeBinding) getBinding()).tabLayout.setViewPager(((FragmentHomeBinding) getBinding()).viewPager);
        // The start page is index 0 for pilot, which is the market page. Otherwise it is index 1,
        // the recommend page in both non-pilot layouts.
        if (pilot) {
            ((FragmentHomeBinding) getBinding()).viewPager.setCurrentItem(0);
        } else {
            ((FragmentHomeBinding) getBinding()).viewPager.setCurrentItem(1);
        }

        ((FragmentHomeBinding) getBinding()).tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 each send their own event, and any later position shares a
                // third.
                if (position == 0) {
                    BuryingPointUtils.create(HomeFragment.class, 8844).send();
                } else if (position == 1) {
                    BuryingPointUtils.create(HomeFragment.class, 8962).send();
                } else {
                    BuryingPointUtils.create(HomeFragment.class, 9424).send();
                }

                // Lets the hosting MainActivity resync its bottom tabs after each page change.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).updateTabState();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupHotWords() {
        // Does nothing for an empty list; createHomeViewModel always adds at least the default
        // key.
        if (((HomeViewModel) getViewModel()).hotWords.size() > 0) {
            ((FragmentHomeBinding) getBinding()).marqueeView.updateNotices(((HomeViewModel) getViewModel()).hotWords);
            ((FragmentHomeBinding) getBinding()).marqueeView.setOnItemClickListener((position, textView) -> {
                ((HomeViewModel) getViewModel()).setKeyWord(textView.getText().toString().trim());
                // Tapping the default placeholder text opens search with an empty query instead of
                // the placeholder string.
                if (TextUtils.equals(((HomeViewModel) getViewModel()).getKeyWord(), getString(R.string.search_default_key))){
                    SearchActivity.startSearch("");
                }else{
                    SearchActivity.startSearch(((HomeViewModel) getViewModel()).getKeyWord());
                }

                BuryingPointUtils.create(HomeFragment.class, 8929).send();
            });
            ((FragmentHomeBinding) getBinding()).marqueeView.startFlipping();
        }
    }
}
