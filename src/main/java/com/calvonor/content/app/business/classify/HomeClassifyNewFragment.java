/*
 * Shows a list of category groups, each drawn as a three-column grid of subcategory tiles, under a
 * rotating marquee of hot search words. createViewModel fills the marquee words from the stored
 * app config, or adds one default key when the config has none. onCreateView then starts the
 * marquee and subscribes to skin-change events. Tapping a tile opens its link scheme or starts a
 * category or keyword search, then records the tile in a stored history capped at six entries.
 * After data has loaded, every resume except the first refreshes the list.
 */
package com.calvonor.content.app.business.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.AbsListFragment;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.JsonUtil;
import com.mmall.jz.xf.utils.SystemBarUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.app.business.search.SearchActivity;
import com.calvonor.content.app.business.search.SearchClassifyActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.HomeClassifyNewPresenter;
import com.calvonor.content.handler.vm.HomeClassifyNewViewModel;
import com.calvonor.content.handler.vm.ItemHomeClassifyNewSubViewModel;
import com.calvonor.content.handler.vm.ItemHomeClassifyNewViewModel;
import com.calvonor.content.repository.bean.AppConfigBean;
import com.calvonor.content.utils.DynamicBottomBarUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.FragmentHomeClassifyNewBinding;
import com.calvonor.mainapp.databinding.ItemClassifyNewBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyNewFragment extends AbsListFragment<HomeClassifyNewPresenter, HomeClassifyNewViewModel, ItemHomeClassifyNewViewModel, FragmentHomeClassifyNewBinding> {
    /**
     * Starts true and is cleared at the end of the first onResume, so the initial display does not
     * trigger an extra refresh.
     */
    public boolean isFirstResume = true;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_classify_new;
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        return getBinding().pullLoadMoreRecyclerView;
    }

    @Override
    public BaseRecycleViewAdapter<ItemHomeClassifyNewViewModel> createAdapter() {
        // Rows come from the fragment's view model, and each group row builds its own nested grid
        // adapter when it is bound.
        return new BaseRecycleViewAdapter<ItemHomeClassifyNewViewModel>(getViewModel()) {

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemHomeClassifyNewViewModel itemHomeClassifyViewModel = ((HomeClassifyNewViewModel) HomeClassifyNewFragment.this.getViewModel()).get(position);
                ItemClassifyNewBinding itemBinding = (ItemClassifyNewBinding) holder.getItemBinding();
                // A new layout manager and adapter are created on every bind, so a recycled row
                // shows the subList of its current position rather than its previous one.
                itemBinding.subList.setLayoutManager(new GridLayoutManager(HomeClassifyNewFragment.this.getContext(), 3, RecyclerView.VERTICAL, false));
                // The nested adapter is backed by this group's subList, so click positions index
                // into that same list.
                BaseRecycleViewAdapter<ItemHomeClassifyNewSubViewModel> model = new BaseRecycleViewAdapter<ItemHomeClassifyNewSubViewModel>(itemHomeClassifyViewModel.subList) {
                    @Override
                    public int getItemLayoutId(int viewType) {
                        return R.layout.item_classify_sub_new;
                    }

                    @Override
                    public void onBindViewHolder(ViewHolder holder, int position) {
                        super.onBindViewHolder(holder, position);
                    }

                };
                model.setOnItemClickListener((parent, view, pos, id) -> {
                    ItemHomeClassifyNewSubViewModel item = itemHomeClassifyViewModel.subList.get(pos);
                    // Despite its name, webUrl holds the tile title, which is passed on as the
                    // search keyword.
                    String webUrl = item.getTitle();
                    // A non-empty link URL takes precedence over searching. Otherwise a positive
                    // related-column count opens the category search screen, and zero or less
                    // opens a plain keyword search.
                    if(!TextUtils.isEmpty(item.getLinkUrl())){
                        CommonJumpUtil.openScheme(item.getLinkUrl());
                    }else {
                        if(item.getRelColCnt()>0){
                            SearchClassifyActivity.startSearchClassify(webUrl);
                        }else {
                            SearchActivity.startSearchWithResult(webUrl);
                        }
                    }
                    // The history is saved and event 9020 is sent on every tile click, whichever
                    // branch ran.
                    saveSearchHistory(item);
                    BuryingPointUtils.create(HomeClassifyNewFragment.class, 9020).
                            withContent(item.getTitle()).send();
                });
                itemBinding.subList.setAdapter(model);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_classify_new;
            }

        };
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View v) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding exists only after super.onCreateView inflates the layout, so the status bar
        // padding and marquee setup must come after it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        SystemBarUtil.setStatusBarPadding(getActivity(), getBinding().constraintLayout);
        initHotWords();
        //全局换肤
        LiveEventBus.get("event_update_skin")
                .observe(getViewLifecycleOwner(), obj -> {
                    // The observer is tied to the view lifecycle, so it stops with the view. It
                    // applies the update only when isAlive() is true, copying the current skin
                    // flag and second skin value into the view model's observable fields.
                    if (isAlive()) {
                        getViewModel().isDark.set(DynamicBottomBarUtil.isSkinEnabled());
                        getViewModel().skinUrl.set(DynamicBottomBarUtil.getSecondSkinValue());
                    }
                });
        return view;
    }

    //跑马灯初始化
    private void initHotWords(){
        // hotWords can be empty only when the stored config holds an empty word list. In that case
        // the marquee is neither filled nor started.
        if (getViewModel().hotWords.size() > 0) {
            getBinding().marqueeView.updateNotices(getViewModel().hotWords);
            getBinding().marqueeView.setOnItemClickListener((position, textView) -> {
                // The key is read back from the tapped marquee text, trimmed, and stored on the
                // view model before the search starts.
                getViewModel().setKey(textView.getText().toString().trim());
                // Tapping the default placeholder key opens search with an empty keyword instead
                // of searching for the placeholder text.
                if (TextUtils.equals(getViewModel().getKey(),getString(R.string.search_default_key))) {
                    SearchActivity.startSearch("");
                } else {
                    SearchActivity.startSearch(getViewModel().getKey());
                }
                BuryingPointUtils.create(HomeClassifyNewFragment.class, 9019).send();
            });
            getBinding().marqueeView.startFlipping();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // hasLoaded keeps a resume from refreshing before the first load has finished.
        if (hasLoaded() && !isFirstResume) {
            getPresenter().refresh(requestTag);
        }

        isFirstResume = false;
    }

    @Override
    public int getEmptyLayoutId() {
        return com.calvonor.library.R.layout.xf_empty_view;
    }

    @Override
    public HomeClassifyNewPresenter initPresenter() {
        return createPresenter();
    }


    @Override
    public HomeClassifyNewViewModel initViewModel(Bundle savedInstanceState) {
        return createViewModel(savedInstanceState);
    }

    public HomeClassifyNewPresenter createPresenter() {
        return new HomeClassifyNewPresenter();
    }

    /**
     * Runs from initViewModel. getString requires the fragment to be attached to a context.
     */
    public HomeClassifyNewViewModel createViewModel(Bundle bundle) {
        HomeClassifyNewViewModel viewModel = new HomeClassifyNewViewModel();
        viewModel.setHasEndInfo(false);
        //搜索热词
        AppConfigBean configBean = Repository.get("app_config", AppConfigBean.class);
        if (configBean != null && configBean.getSearchWords() != null) {
            viewModel.hotWords.addAll(configBean.getSearchWords());
        } else {
            viewModel.hotWords.add(getString(R.string.search_default_key));
        }

        return viewModel;
    }

    //子类目保存到历史纪录;
    private void saveSearchHistory(ItemHomeClassifyNewSubViewModel item) {
        // A tile without a title is not stored, because the title is the key used to find
        // duplicates.
        if (item == null || TextUtils.isEmpty(item.getTitle()))
            return;

        // The history is a stored list of JSON strings, with the newest entry first.
        List<String> localList = Repository.getList("home_classify_search_history_new");
        if (localList == null)
            localList = new ArrayList<>();

        boolean isRepeat = false;

        // Matching ignores case. For example, with history [A, B, C], tapping b removes B and
        // inserts b at the front, giving [b, A, C]. The loop breaks right after changing the list,
        // so iteration never continues over the modified list.
        for (String json : localList) {
            ItemHomeClassifyNewSubViewModel model = JsonUtil.fromJsonString(json, ItemHomeClassifyNewSubViewModel.class);
            if (item.getTitle().equalsIgnoreCase(model.getTitle())) {
                isRepeat = true;
                localList.remove(json);
                // The new item's JSON replaces the old entry, so changed fields such as the link
                // URL are refreshed.
                localList.add(0, JsonUtil.toJson(item));
                break;
            }
        }

        if (!isRepeat) {
            localList.add(0, JsonUtil.toJson(item));
        }

        // Only the first six entries are kept. For example, when inserting gives seven entries,
        // the last and oldest one is dropped before storing.
        Repository.put("home_classify_search_history_new", localList.size() > 6 ? localList.subList(0, 6) : localList);
    }
}
