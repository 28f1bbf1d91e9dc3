/*
 * Drives the search screen as a list whose rows are ItemSearchViewModel entries. A row of item
 * type 1 shows search history and hot words as tags in two flow layouts, and any other row shows a
 * result item with exposure tracking. Tapping a history tag, or a hot word without an http or
 * native link, writes the keyword into a SearchMainViewModel shared through the host activity and
 * calls its postEvent. The clear action empties the history row in memory and passes null to
 * saveList under "key_history". Any other row tap opens the row's link.
 */
package com.calvonor.content.app.business.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbetra.im.R;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.ListFragment;
import com.mmall.jz.app.framework.widget.flowlayout.FlowLayout;
import com.mmall.jz.app.framework.widget.flowlayout.TagAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.search.SearchPresenter;
import com.calvonor.content.handler.vm.search.ItemHotWordsViewModel;
import com.calvonor.content.handler.vm.search.ItemSearchViewModel;
import com.calvonor.content.handler.vm.search.SearchMainViewModel;
import com.calvonor.mainapp.databinding.ItemSearchRecordBinding;
import com.calvonor.mainapp.databinding.ItemSearchTagBinding;

import java.util.List;

/**
 * 搜索界面
 */

public class SearchFragment extends ListFragment {

    /**
     * The id tells the right-hand action apart from row taps. Only the row at index 0 is checked
     * for history, so history is cleared in memory only when that row has type 1.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        if (id == R.id.action_right) {
            // The null and size checks keep get(0) from failing when the list is missing or empty.
            if (getViewModel()!= null && ((ListViewModel) getViewModel()).size() > 0) {
                ItemSearchViewModel itemSearchViewModel = (ItemSearchViewModel) ((ListViewModel) getViewModel()).get(0);
                if (itemSearchViewModel.getItemType() == 1) {
                    itemSearchViewModel.historyList.clear();
                    // Rebinding makes onBindViewHolder build a new history TagAdapter from the now
                    // empty list.
                    RecyclerView.Adapter adapter = listBinding.getRecyclerView().getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // 清除搜索历史
            BuryingPointUtils.create(SearchActivity.class, 9050).send();
            // This runs on every clear, even when no history row was found in memory.
            Repository.saveList("key_history", (List) null);
            return;
        } else {
            // The history row's tags have their own listeners, so a tap on the row itself is
            // ignored.
            ItemSearchViewModel itemSearchViewModel = (ItemSearchViewModel) ((ListViewModel) getViewModel()).get(position);
            if (itemSearchViewModel.getItemType() == 1) {
                return;
            } else {
                String linkUrl = itemSearchViewModel.getLinkUrl();
                // The link is opened first; the parsing below is only for tracking.
                CommonJumpUtil.openScheme(linkUrl);
                // Only links starting with "native" are tracked. For example, "native|a|b" splits
                // on "|" into three parts and "b" is sent as content. "native|a|" gives two parts,
                // because split drops trailing empty strings, so nothing is sent.
                if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("native")){
                    String[] result = linkUrl.split("\\|");
                    if (result.length > 2) {
                        String content = TextUtils.isEmpty(result[2]) ? "" : result[2];
                        BuryingPointUtils.create(SearchFragment.class, 10307).content(content).position(position).send();
                    }
                }
            }
        }

    }
    /**
     * Stays null until onViewCreated, and also when no activity is attached then. Every keyword
     * click checks for null.
     */
    public SearchMainViewModel mainViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listBinding.setBackgroundResource(R.color.white);
        listBinding.setPadding(DeviceUtil.dpToPx(12.0F), 0, DeviceUtil.dpToPx(12.0F), 0);
        if (getActivity() != null) {
            // Scoping to the activity returns the instance the activity and its other fragments
            // share, so keyword changes reach them.
            mainViewModel = ViewModelProviders.of(getActivity()).get(SearchMainViewModel.class);
        }
    }

    @Override
    public BaseRecycleViewAdapter<ItemSearchViewModel> createAdapter() {
        return new BaseRecycleViewAdapter<ItemSearchViewModel>((ListViewModel) getViewModel()) {

            @Override
            public int getItemViewType(int position) {
                // The view type is read from the row's view model on every call, so a row that
                // changes type gets a new layout on rebind.
                ItemSearchViewModel itemSearchViewModel = (ItemSearchViewModel) ((ListViewModel) SearchFragment.this.getViewModel()).get(position);
                return itemSearchViewModel.getItemType();
            }

            @Override
            public int getItemLayoutId(int viewType) {
                // Type 1 picks the record layout and every other value picks the compilation
                // layout. The binding check in onBindViewHolder depends on this split.
                if (viewType == 1) {
                    return com.calvonor.mainapp.R.layout.item_search_record;
                } else {
                    return com.calvonor.mainapp.R.layout.item_search_compilation;
                }
            }

            @Override
            public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemSearchViewModel itemSearchViewModel = (ItemSearchViewModel) ((ListViewModel) SearchFragment.this.getViewModel()).get(position);
                ViewDataBinding binding = holder.getItemBinding();
                if (binding instanceof ItemSearchRecordBinding) {
                    final ItemSearchRecordBinding recordBinding = (ItemSearchRecordBinding) binding;
                    // Each bind collapses history back to one line, so an earlier expand is lost
                    // whenever the row rebinds.
                    recordBinding.historyTagLayout.setMaxLines(1);
                    recordBinding.historyTagLayout.setAdapter(new TagAdapter(itemSearchViewModel.historyList) {
                        public View createTagView(FlowLayout parent, int position, String hotWord) {
                            TextView tagView = (TextView) LayoutInflater.from(SearchFragment.this.getContext()).inflate(com.calvonor.mainapp.R.layout.item_search_tag, parent, false);
                            tagView.setText(hotWord);
                            return tagView;
                        }

                        @Override
                        public View getView(FlowLayout parent, int position, Object item) {
                            return createTagView(parent, position, (String) item);
                        }
                    });
                    // The lambda captures this bind's row, and position1 indexes its historyList.
                    // Clicks before mainViewModel exists are dropped.
                    recordBinding.historyTagLayout.setOnTagClickListener((view, position1, parent) -> {
                        if (mainViewModel != null) {
                            String keyword = itemSearchViewModel.historyList.get(position1);
                            mainViewModel.keyword.set(keyword);
                            mainViewModel.postEvent();
                            BuryingPointUtils.create(SearchFragment.class, 9009).content(keyword).send();
                        }
                        return false;
                    });
                    // The check is posted 50 ms later so the flow layout has laid out its tags
                    // before the line count is read. The button shows only when the layout reports
                    // more than one line.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (recordBinding.historyTagLayout.getLineCount() > 1) {
                                recordBinding.clearHistoryButton.setVisibility(View.VISIBLE);
                            } else {
                                recordBinding.clearHistoryButton.setVisibility(View.GONE);
                            }
                        }
                    };
                    //延迟50毫秒处理
                    recordBinding.historyTagLayout.postDelayed(runnable,50L);
                    // Despite its name, this button expands the history. It passes -1 as the line
                    // limit, hides itself, and onChanged asks the layout to rebuild its tags.
                    recordBinding.clearHistoryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BuryingPointUtils.create(SearchFragment.class, 10466).content("1").send();
                            recordBinding.historyTagLayout.setMaxLines(-1);
                            recordBinding.clearHistoryButton.setVisibility(View.GONE);
                            recordBinding.historyTagLayout.onChanged();
                        }
                    });
                    // Hot tags are data-bound to ItemHotWordsViewModel entries. createHotTagView
                    // reads hotList.get(position), which is the same element as the item argument
                    // because this adapter wraps hotList.
                    recordBinding.hotTagLayout.setAdapter(new TagAdapter(itemSearchViewModel.hotList) {
                        public View createHotTagView(FlowLayout parent, int position, ItemHotWordsViewModel viewModel) {

                            ItemSearchTagBinding tagBinding = DataBindingUtil.inflate(SearchFragment.this.getLayoutInflater(),
                                    com.calvonor.mainapp.R.layout.item_search_tag, parent, false);
                            tagBinding.setViewModel(itemSearchViewModel.hotList.get(position));
                            tagBinding.executePendingBindings();
                            return tagBinding.getRoot();
                        }

                        @Override
                        public View getView(FlowLayout parent, int position, Object item) {
                            return createHotTagView(parent, position, (ItemHotWordsViewModel) item);
                        }

                    });
                    recordBinding.hotTagLayout.setOnTagClickListener((view, position1, parent) -> {
                        String linkUrl = itemSearchViewModel.hotList.get(position1).getLinkUrl();
                        // A link starting with "http" or "native" is opened directly. An empty or
                        // other link, for example "abc", makes the tag's title the search keyword
                        // instead. That path needs mainViewModel.
                        if (TextUtils.isEmpty(linkUrl) || (!linkUrl.startsWith("http") && !linkUrl.startsWith("native"))) {
                            if (mainViewModel != null) {
                                String title = itemSearchViewModel.hotList.get(position1).getTitle();
                                mainViewModel.keyword.set(title);
                                mainViewModel.postEvent();
                                BuryingPointUtils.create(SearchFragment.class, 9010).content(title).send();
                            }
                        } else {
                            CommonJumpUtil.openScheme(linkUrl);
                        }
                        return false;
                    });

                } else {
                    // Result rows register exposure tracking bound to the item view, along with
                    // position and feed id.
                    BuryingPointUtils.create(SearchFragment.class, 9915).content("图文").position(position).feedId(itemSearchViewModel.getFeedId()).bindView(holder.itemView);
                }
            }
        };
    }

    @Override
    public ListViewModel<ItemSearchViewModel> createListViewModel(Bundle arguments) {
        ListViewModel<ItemSearchViewModel> listViewModel = super.createListViewModel(arguments);
        // The end info is turned off for this list.
        listViewModel.setHasEndInfo(false);
        return listViewModel;
    }

    @Override
    public Presenter createPresenter() {
        // The presenter comes from the public createSearchPresenter, so overriding that method
        // changes the presenter used.
        return createSearchPresenter();
    }

    public SearchPresenter createSearchPresenter() {
        return new SearchPresenter();
    }

    @Override
    public IViewModel createViewModel(Bundle bundle) {
        // The casts to ListViewModel elsewhere in this class depend on this returning the list
        // view model.
        return createListViewModel(bundle);
    }

    @Override
    public void onClick(View v) {

    }
}
