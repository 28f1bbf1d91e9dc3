/*
 * Search screen that holds either a keyword-entry fragment or a result fragment in one container,
 * with a suggestion dropdown list laid over both. The launch extras decide which fragment comes
 * first. The edit box's text watcher asks the view model for suggestions, and the view model's
 * refresh actions show the dropdown. A search can start from the search button, from view model
 * event 111 or from a tapped suggestion, and each of these goes through doSearch, which shows the
 * result fragment or opens the suggestion's link and then records the keyword in the stored
 * history. The keyPicked flag is shared by these paths so that the next non-blank text change
 * after a keyword is picked skips the suggestion request.
 */
package com.calvonor.content.app.business.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mmall.jz.app.framework.activity.BaseActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.SimpleViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.SoftKeyboardUtil;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.widget.ClearEditText;
import com.calvonor.content.app.framework.BaseBindingActivity;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.vm.search.SearchMainViewModel;
import com.calvonor.content.livedata.ViewAction;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivitySearchBinding;
import com.calvonor.mainapp.databinding.ItemSearchResultBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 检索加载页 <br>
 */
public class SearchActivity extends BaseBindingActivity<SearchMainViewModel, ActivitySearchBinding> {
    public static final String EXTRA_KEY = "key";
    public static final String EXTRA_FROM = "from";

    /**
     * Fragments are created lazily, so either field can be null; in result mode searchFragment
     * stays null until the user clears the text.
     */
    public SearchFragment searchFragment;
    public SearchResultFragment searchResultFragment;

    /**
     * Read only from the launch extra, and it never changes after onCreate.
     */
    public boolean isFromResult;
    /**
     * Set just before code changes the keyword, and cleared by the first non-blank
     * afterTextChanged call that sees it.
     */
    public boolean keyPicked;

    /**
     * With EXTRA_FROM false, the query only prefills the entry screen and does not run a search.
     */
    public static void startSearch(String query) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY, query);
        bundle.putBoolean(EXTRA_FROM, false);
        ActivityUtil.startActivity(SearchActivity.class, bundle);
    }

    //直接进入搜索结果页
    public static void startSearchWithResult(String query) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY, query);
        bundle.putBoolean(EXTRA_FROM, true);
        ActivityUtil.startActivity(SearchActivity.class, bundle);
    }

    @NonNull
    @Override
    public Class<SearchMainViewModel> getViewModelClass() {
        return SearchMainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        String key = "";
        // Missing extras leave the key empty and isFromResult false, so the screen behaves as
        // startSearch with an empty query.
        if (bundle != null) {
            key = bundle.getString(EXTRA_KEY, "");
            isFromResult = bundle.getBoolean(EXTRA_FROM, false);
        }

        if (isFromResult) {
            // The flag is raised before the keyword is set, so the first non-blank text change
            // that follows returns without loading suggestions.
            keyPicked = true;
            viewModel.keyword.set(key);
        } else {
            keyPicked = false;
            // An empty key becomes the default-key string, and the search click handler rejects
            // that string as a keyword.
            viewModel.setQuery(TextUtils.isEmpty(key) ? getString(R.string.search_default_key) : key);
        }

        // Result mode keeps the keyboard hidden and the cursor off; entry mode asks for the
        // keyboard and focuses the edit box.
        if (isFromResult) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding.searchEditView.setCursorVisible(false);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding.searchEditView.requestFocus();
            binding.searchEditView.setCursorVisible(true);
        }

        viewModel.setShowSuggestions(isFromResult);

        // This must run after the keyword is set above, because in result mode it saves that
        // keyword to history.
        addInitialFragment();
        initResultList();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        moveCursorToEnd();
    }

    private void moveCursorToEnd() {
        // Posting delays the selection until pending view work has run, so the cursor lands after
        // the current text; empty text is skipped.
        binding.searchEditView.post(() -> {
            String queryStr = binding.searchEditView.getText().toString();
            if (!TextUtils.isEmpty(queryStr)) {
                binding.searchEditView.setSelection(queryStr.length());
            }
        });
    }

    private void addInitialFragment() {
        // A keyword that arrives already chosen is stored in history at once, because no doSearch
        // call happens for it.
        if (isFromResult) {
            searchResultFragment = new SearchResultFragment();
            addFragment(R.id.fragment, searchResultFragment, BaseActivity.AnimationEnum.DEFAULT_TYPE, false);
            //从keyword进入的时候就保存历史记录
            saveSearchHistory();
        } else {
            searchFragment = new SearchFragment();
            addFragment(R.id.fragment, searchFragment, BaseActivity.AnimationEnum.DEFAULT_TYPE, false);
        }
    }

    /**
     * 根据下拉框情况决定onBack的逻辑
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open suggestion list. In entry mode it then returns from the result
        // fragment to the entry fragment. Only after that does it leave the activity, and in
        // result mode it leaves at once.
        if (binding != null && binding.recyclerView.getVisibility() == View.VISIBLE) {
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            if (!isFromResult && (searchResultFragment != null) && (searchResultFragment.isVisible())) {
                showSearchFragment();
                return;
            }

            super.onBackPressed();
        }
    }

    /**
     * Clears the keyword and swaps the entry fragment back in over the result fragment. A reused
     * entry fragment gets onRefresh, and the keyboard is reopened for a new query.
     */
    private void showSearchFragment() {
        binding.recyclerView.setVisibility(View.GONE);
        viewModel.keyword.set("");

        if (searchFragment == null) {
            searchFragment = new SearchFragment();
            addFragment(R.id.fragment, searchFragment, BaseActivity.AnimationEnum.DEFAULT_TYPE, false, searchResultFragment);
        } else {
            showFragment(searchFragment, BaseActivity.AnimationEnum.DEFAULT_TYPE, false, searchResultFragment);
            searchFragment.onRefresh();
        }

        SoftKeyboardUtil.showSoftInput(SearchActivity.this, binding.searchEditView);
    }

    /**
     * Keeps the history under "key_history" with the newest first, no duplicates and at most ten
     * entries. For example, searching "b" on ["a","b","c"] gives ["b","a","c"], and an eleventh
     * new keyword drops the oldest one.
     */
    private void saveSearchHistory() {
        if (viewModel == null) {
            return;
        }

        String query = viewModel.keyword.get();
        if (TextUtils.isEmpty(query)) {
            return;
        }

        List<String> list = Repository.getList("key_history");
        if (list == null) {
            list = new ArrayList<>();
        }

        if (list.contains(query)) {
            list.remove(query);
            list.add(0, query);
        } else {
            list.add(0, query);
        }

        // Trims to the ten newest entries, because new keywords always go in at index 0.
        if (list.size() > 10) {
            list = list.subList(0, 10);
        }

        Repository.put("key_history", list);
    }

    private void initListener() {
        //事件111：用当前关键词执行搜索
        viewModel.eventBus.observe(this, (what) -> {
            // Event 111 searches with the keyword already in the view model; keyPicked is set so
            // the text update does not reopen suggestions.
            if (what == 111) {
                keyPicked = true;
                doSearch(null);
                moveCursorToEnd();
            }
        });

        binding.searchEditView.setOnSearchClickListener(view -> {

            String keyword = viewModel.keyword.get();

            String query = viewModel.getQuery();
            // A blank keyword falls back to the query. If that query is blank or is still the
            // default-key placeholder, a toast is shown and no search runs.
            if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
                if (TextUtils.isEmpty(query.trim()) || TextUtils.equals(query.trim(), getString(R.string.search_default_key))) {
                    ToastUtil.showToast("关键词不能为空！");
                    return;
                } else {
                    viewModel.keyword.set(query);
                }
            }
            doSearch(null);
        });

        binding.searchEditView.setOnDelClickListener(new ClearEditText.OnDelClickListener() {
            @Override
            public void onDelClick(boolean isEmpty) {
                // Only when isEmpty is false does this show the cursor again and reload
                // suggestions for a non-empty keyword.
                if (!isEmpty) {
                    binding.searchEditView.setCursorVisible(true);
                    if (!TextUtils.isEmpty(viewModel.keyword.get())) {
                        viewModel.loadSuggestions();
                    }
                }
            }
        });

        binding.searchEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.logDebug("beforeTextChanged: " + s.toString() + ", start: " + start + ", count: " + count
                        + ", after: " + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.logDebug("onTextChanged: " + s.toString() + ", start: " + start + ", before: " + before
                        + ", count: " + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.logDebug("afterTextChanged: " + s.toString());
                // Whitespace-only text counts as empty and returns the user to the entry fragment.
                if (s.length() != 0 && s.toString().trim().length() != 0) {
                    if (keyPicked) {
                        keyPicked = false;
                        return;
                    }
                    viewModel.loadSuggestions();
                } else {
                    showSearchFragment();
                }
            }
        });
    }

    private void initResultList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);

        // The adapter reads viewModel.suggestList directly, so it only redraws when the refresh
        // action below calls notifyDataSetChanged.
        final BaseRecycleViewAdapter adapter = new BaseRecycleViewAdapter(viewModel.suggestList) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_search_result;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                // This local name shadows the activity's view model, which is why the current
                // keyword is read through SearchActivity.this.
                SimpleViewModel viewModel = (SimpleViewModel) getListViewModel().get(position);
                ItemSearchResultBinding binding = (ItemSearchResultBinding) holder.getItemBinding();
                // Highlights the typed keyword inside each suggestion's key text.
                binding.keyText.setText(KeyWordUtil.highlight(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_333333), viewModel.getKey(), SearchActivity.this.viewModel.keyword.get()));
            }
        };

        adapter.setOnItemClickListener((RecyclerView parent, View view, int position, long id) -> {
            // A suggestion's key is its display text, and its value is the link passed to
            // doSearch.
            String dspName = viewModel.suggestList.get(position).getKey();
            String link = viewModel.suggestList.get(position).getValue();
            viewModel.keyword.set(dspName);
            keyPicked = true;
            doSearch(link);
        });

        binding.recyclerView.setAdapter(adapter);

        viewModel.observeActions(this, new Observer<ViewAction>() {
            @Override
            public void onChanged(ViewAction action) {
                // A refresh action shows the dropdown with the new data, and any other action
                // hides it.
                if (action.getAction() == ViewAction.Action.refresh) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 执行搜索
     *
     * @param link 下拉框条目的链接；为 null 或包含 native|searchDetail 时在本页展示搜索结果，否则按链接跳转
     */
    private void doSearch(String link) {

        // A null link, or one containing native|searchDetail, shows results on this screen; any
        // other link is opened as a scheme.
        if ((link == null) || (link.contains("native|searchDetail"))) {
            binding.recyclerView.setVisibility(View.GONE);
            // The first search creates the result fragment and hides the entry one. Later searches
            // reuse the fragment and post the keyword on "event_refresh_search_result" so it can
            // reload.
            if (searchResultFragment == null) {
                searchResultFragment = new SearchResultFragment();
                addFragment(R.id.fragment, searchResultFragment, BaseActivity.AnimationEnum.DEFAULT_TYPE, false, searchFragment);
            } else {
                showFragment(searchResultFragment, BaseActivity.AnimationEnum.DEFAULT_TYPE, false, searchFragment);
                LiveEventBus.get("event_refresh_search_result", String.class).post(viewModel.keyword.get());
            }

        } else {
            CommonJumpUtil.openScheme(link);
        }

        // History is saved for both paths, including a suggestion that leaves through an external
        // link.
        saveSearchHistory();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the cancel view is handled: it sends statistics event 9012, then behaves like the
        // back key.
        if (i == R.id.tvCancel) {
            BuryingPointUtils.create(SearchActivity.class,9012).send();
            onBackPressed();
        }
    }
}
