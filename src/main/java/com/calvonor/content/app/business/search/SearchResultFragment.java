/*
 * Shows search results for the keyword held in the activity-scoped SearchMainViewModel: a
 * horizontal strip of topic tags, a vertical classify list, and a tabbed ViewPager with content
 * and user pages. onViewCreated copies the keyword and the classify flag from the shared view
 * model, then initData asks the presenter for tags and classify entries and builds each list in
 * the presenter's callback, and initViewPager sets up the tabs. An "event_refresh_search_result"
 * bus event re-requests both lists with the new key but only notifies adapters that are already
 * attached, so before the first build that refresh changes nothing on screen. Each method first
 * offers the call to PatchProxy and returns early, or returns the proxy's result, when it reports
 * the call as supported.
 */
package com.calvonor.content.app.business.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.adapter.ChildTabPageFragmentAdapter;
import com.mmall.jz.app.framework.fragment.BaseBindingFragment;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.calvonor.content.app.business.topic.TopicDetailsActivity;
import com.calvonor.content.handler.presenter.search.SearchResultPresenter;
import com.calvonor.content.handler.vm.search.IssueTagViewModel;
import com.calvonor.content.handler.vm.search.SearchMainViewModel;
import com.calvonor.content.handler.vm.search.SearchResultViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.FragmentSearchResultBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果页
 */
public class SearchResultFragment extends BaseBindingFragment<SearchResultPresenter, SearchResultViewModel, FragmentSearchResultBinding> {
    /**
     * Passed to every PatchProxy.proxy call made directly by this fragment; each anonymous class
     * below declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity-scoped model shared with the hosting activity; it is assigned only in onViewCreated
     * when an activity exists, otherwise it stays null.
     */
    public SearchMainViewModel mainViewModel;

    /**
     * 加载相关数据
     */
    private void initData() {
        // When PatchProxy reports the call as supported, the rest of the body is skipped; the same
        // check opens every method and callback below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 获取问题话题列表
        Map<String, String> params = new HashMap<>();
        // Only the first page of up to 20 tags is requested; nothing here asks for later pages.
        params.put("pageNo", "1");
        params.put("pageSize", "20");
        //注：接口这里KeyWord的值有可能是空值，需要做下判断
        params.put("keyword", TextUtils.isEmpty(getViewModel().getKey().get()) ?
                "" : getViewModel().getKey().get());
        // initWidget runs as the presenter's callback, so the tag strip gets its layout manager,
        // decoration and adapter only after the presenter responds.
        getPresenter().loadTopicTags(requestTag, params, this::initWidget);

        Map<String, String> classifyParams = new HashMap<>();
        // Same null-or-empty guard as above with the condition flipped, so a null key is sent as
        // "".
        classifyParams.put("keyword", !TextUtils.isEmpty(getViewModel().getKey().get()) ?
                getViewModel().getKey().get() : "");
        // The classify list is likewise built only from inside the presenter's callback.
        getPresenter().searchClassifyTags(requestTag, classifyParams, () -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6019, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            initClassifyList();
        });
    }


    /**
     * 初始化组件
     */
    private void initWidget() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6010, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the end-info flag on the tags list before it is bound to the adapter below.
        getViewModel().tags.setHasEndInfo(false);

        getBinding().tagRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Spaces the tags so outer edges get a full 16dp and neighbours share two half gaps.
        getBinding().tagRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 6023, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.getItemOffsets(outRect, view, parent, state);
                // On a 2.0 density screen space is 32px and space2 is 16px: the first tag gets 32
                // left and 16 right, the last 16 left and 32 right, middle ones 16 each, so every
                // gap between tags is 32px.
                int space = DeviceUtil.dpToPx(view.getContext(), 16.0F);
                int space2 = space / 2;
                // Position 0 is checked first, so a strip with a single tag uses the first-item
                // offsets.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(space, 0, space2, 0);
                } else if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == (parent.getAdapter().getItemCount() - 1)) {
                    outRect.set(space2, 0, space, 0);
                } else {
                    outRect.set(space2, 0, space2, 0);
                }
            }
        });

        BaseRecycleViewAdapter<IssueTagViewModel> adapter = new BaseRecycleViewAdapter<IssueTagViewModel>(getViewModel().tags) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_issue_tag;
            }
        };
        // Opens the topic detail screen for the tapped tag, using its issue ID and its act flag.
        adapter.setOnItemClickListener((recyclerView, view, position, id) -> {
            if (PatchProxy.proxy(new Object[]{recyclerView, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 6018, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            IssueTagViewModel issueTagViewModel = getViewModel().tags.get(position);

            TopicDetailsActivity.launchByFeedId(issueTagViewModel.getIssueID(), issueTagViewModel.isAct());
        });
        getBinding().tagRecycler.setAdapter(adapter);
    }


    /**
     * Returns a new content page and a new user page in that order, which must match the order of
     * the tab titles in fragments_search_tab.
     */
    private List<Fragment> createFragments() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6013, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<Fragment> fragments = new ArrayList<>();
        SearchContentFragment searchContentFragment = new SearchContentFragment();
        SearchUserFragment searchUserFragment = new SearchUserFragment();
        fragments.add(searchContentFragment);
        fragments.add(searchUserFragment);
        return fragments;
    }

    /**
     * 初始化分类列表
     */
    private void initClassifyList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6011, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        getBinding().listRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // A raw adapter over classifyList; its bind and create overrides only add the PatchProxy
        // check before delegating to the base class.
        BaseRecycleViewAdapter adapter = new BaseRecycleViewAdapter(getViewModel().classifyList) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6025, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBindViewHolder(holder, position);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6024, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
                if (proxy.isSupported) {
                    return (ViewHolder) proxy.result;
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_search_type_content;
            }
        };
        // Every row opens the same classify screen with the current key; the tapped position is
        // not used.
        adapter.setOnItemClickListener((recyclerView, view, position, id) -> {
            if (PatchProxy.proxy(new Object[]{recyclerView, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 6017, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            SearchClassifyActivity.startSearchClassify(getViewModel().getKey().get());
        });

        getBinding().listRecycler.setAdapter(adapter);
    }

    private void initViewPager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tab titles come from a string array and pair up by index with the pages returned by
        // createFragments.
        String[] externalTabStrings = getResources().getStringArray(R.array.fragments_search_tab);
        List<String> externalTabs = Arrays.asList(externalTabStrings);
        List<Fragment> externalFragments = createFragments();

        // In classify mode only the first tab and page are kept; subList returns views over the
        // original lists.
        if (getViewModel().isClassify()) {
            externalTabs = externalTabs.subList(0, 1);
            externalFragments = externalFragments.subList(0, 1);
        }
        // The adapter uses the child fragment manager, so the pages are owned by this fragment.
        ChildTabPageFragmentAdapter externalTabPageFragmentAdapter = new ChildTabPageFragmentAdapter(getChildFragmentManager(), externalTabs);
        externalTabPageFragmentAdapter.setFragments(externalFragments);
        getBinding().viewPager.setAdapter(externalTabPageFragmentAdapter);

        // 选中Tab 粗体变大显示效果，默认不设置
        getBinding().tabLayout.setSelectTextBold(true);//设置选中是否字体加粗 (true:粗体; false:正常)
        getBinding().tabLayout.setSelectTextSize(15);//设置选中 字体大小
        getBinding().tabLayout.setSelectLineWidth(10);//设置选中 下划线的宽度

        getBinding().tabLayout.setViewPager(getBinding().viewPager);

        // ViewPager 初始化
        getBinding().viewPager.setOffscreenPageLimit(externalTabStrings.length);

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6028, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Each tab selection sends one tracking event carrying the selected position.
                BuryingPointUtils.create(SearchResultFragment.class, 9041).setPosition(position).send();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public SearchResultPresenter createPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6006, new Class[0], SearchResultPresenter.class);
        // Builds a new presenter unless the patch supplies one.
        return proxy.isSupported ? (SearchResultPresenter) proxy.result : new SearchResultPresenter();
    }

    @Override
    public SearchResultViewModel createViewModel(Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6007, new Class[]{Bundle.class}, SearchResultViewModel.class);
        // Builds an empty view model; the key and classify flag are filled in later by
        // onViewCreated.
        return proxy.isSupported ? (SearchResultViewModel) proxy.result : new SearchResultViewModel();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6014, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the clAll view is handled; it opens the classify screen with the current key, like
        // a tap on a classify row.
        if (v.getId() == R.id.clAll) {
            SearchClassifyActivity.startSearchClassify(getViewModel().getKey().get());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Stays empty when there is no activity, in which case the key in the view model is left
        // unchanged below.
        String keyword = "";
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 6008, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Without an activity there is no shared model and no refresh subscription; only the local
        // data load runs.
        if (getActivity() != null) {
            mainViewModel = ViewModelProviders.of(getActivity()).get(SearchMainViewModel.class);
            // The classify flag must be set before initViewPager, which reads it to decide how
            // many tabs to show.
            getViewModel().setClassify(mainViewModel.isShowSuggestions());
            keyword = mainViewModel.keyword.get();

            // Bound to the view lifecycle owner, so the subscription ends when the view is
            // destroyed and a recreated view subscribes again.
            LiveEventBus.get("event_refresh_search_result", String.class).observe(getViewLifecycleOwner(), key -> {
                if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 6020, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtil.logDebug(requestTag, "EVENT_REFRESH_SEARCH_RESULT");
                // Events arriving while the fragment is not active are dropped, not queued.
                if (isActive()) {
                    getViewModel().setKey(key);
                    // 获取问题话题列表
                    Map<String, String> params = new HashMap<>();
                    params.put("pageNo", "1");
                    params.put("pageSize", "20");
                    // Unlike initData, the key is sent as received, without the empty-string
                    // fallback.
                    params.put("keyword", key);
                    getPresenter().loadTopicTags(requestTag, params, () -> {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6022, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // The tag adapter is only notified here, not rebuilt, so it must already
                        // be attached by initWidget.
                        RecyclerView.Adapter tagAdapter = getBinding().tagRecycler.getAdapter();
                        if (tagAdapter != null) {
                            tagAdapter.notifyDataSetChanged();
                        }
                    });

                    Map<String, String> classifyParams = new HashMap<>();
                    classifyParams.put("keyword", key);
                    getPresenter().searchClassifyTags(requestTag, classifyParams, () -> {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6021, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Same pattern for the classify list: a null adapter means
                        // initClassifyList has not run yet, and nothing is refreshed.
                        RecyclerView.Adapter adapter = getBinding().listRecycler.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }

        // An empty keyword does not overwrite whatever key the view model already holds.
        if (!TextUtils.isEmpty(keyword)) {
            getViewModel().setKey(keyword);
        }
        // Runs after the key is set so both requests use it, and before the pager is built.
        initData();
        initViewPager();

    }
}
