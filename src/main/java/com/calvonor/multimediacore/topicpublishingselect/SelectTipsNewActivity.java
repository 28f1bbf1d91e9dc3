/*
 * Lets the user pick up to five topic tags: a refreshable list shows tag groups, each drawn as a
 * flow of tags, and a strip above it shows the current picks. The caller starts it for a result
 * with a list of beans under the "data" extra, which seeds the view model, and the presenter loads
 * the groups into recList. A tap in a group, a tap on a picked tag, and a tag returned from
 * SearchTipsActivity all end in updateSelectedTags, unless a five-tag limit check stops them
 * first. updateSelectedTags copies the checked state to every grouped tag with the same title,
 * edits the selected list and redraws the strip. Save returns the view model's results under
 * "data"; cancel finishes without setting a result.
 */
package com.calvonor.multimediacore.topicpublishingselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.widget.flowlayout.FlowLayout;
import com.mmall.jz.app.framework.widget.flowlayout.TagAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.databinding.ActivitySelectTipsNewBinding;
import com.calvonor.multimediacore.databinding.ItemSubTipsBinding;
import com.calvonor.multimediacore.databinding.ItemTipsBinding;
import com.calvonor.multimediacore.handler.bean.TopicPublishingDataBean;
import com.calvonor.multimediacore.handler.p.SelectTipsNewPresenter;
import com.calvonor.multimediacore.handler.vm.SelectTipsNewViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemTipsViewModel;

import java.util.ArrayList;

public class SelectTipsNewActivity extends BaseBindingActivity {

    /**
     * Request code for SearchTipsActivity; onActivityResult handles only results that carry this
     * code.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Adapter for the strip of picked tags. It is created in initTagAdapter at the end of onCreate
     * and stays null until then, so every use of it checks for null first.
     */
    public TagAdapter<ItemSelectTipsViewModel> tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_tips_new;
    }

    @Override
    public Presenter createPresenter() {
        return createSelectTipsNewPresenter();
    }

    @Override
    public IViewModel createViewModel(Bundle bundle) {
        return createSelectTipsNewViewModel(bundle);
    }

    /**
     * The list is passed under the key "data" as a Serializable extra.
     * createSelectTipsNewViewModel reads it back with the same key.
     */
    public static void startSelectTipsActivity(Activity activity, int requestCode, ArrayList<TopicPublishingDataBean> topicPublishingDataBeans) {
        Intent intent = new Intent(activity, SelectTipsNewActivity.class);
        intent.putExtra("data", topicPublishingDataBeans);
        activity.startActivityForResult(intent, requestCode);
    }

    public SelectTipsNewPresenter createSelectTipsNewPresenter() {
        return new SelectTipsNewPresenter();
    }

    public SelectTipsNewViewModel createSelectTipsNewViewModel(Bundle bundle) {
        SelectTipsNewViewModel viewModel = new SelectTipsNewViewModel();
        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast of the extra. If the extra is missing, getSerializableExtra returns
            // null, and that null is passed to setBeans.
            viewModel.setBeans((ArrayList<TopicPublishingDataBean>) intent.getSerializableExtra("data"));
        }
        return viewModel;
    }

    /**
     * 对比已经选择的标签,更新选中状态
     */
    private void updateSelectedTags(ItemSelectTipsViewModel tipsViewModel) {
        // Does nothing once the activity is no longer active or when no model is given. The
        // callers onTagClicked and the search result can pass null.
        if (!isActive() || tipsViewModel == null) {
            return;
        }
        //先更新全部里面的数据
        if (getViewModel() != null) {
            for (ItemTipsViewModel recList : ((SelectTipsNewViewModel) getViewModel()).recList) {
                for (ItemSelectTipsViewModel model : recList.subList) {
                    // Matches by title, skipping grouped tags with a null or empty title. A tag
                    // that appears in several groups is checked or unchecked in all of them at
                    // once.
                    if (!TextUtils.isEmpty(model.getTitle()) && model.getTitle().equals(tipsViewModel.getTitle())) {
                        model.setChecked(tipsViewModel.getChecked().get());
                    }
                }
            }
        }
        // The passed model's own checked flag decides whether it is added to the picks or removed
        // from them. A picked tag shows its close mark in the strip.
        if (tipsViewModel.getChecked().get()) {
            tipsViewModel.setShowClose(true);
            ((SelectTipsNewViewModel) getViewModel()).getItemSelectedTipsViewModels().add(tipsViewModel);
        } else {
            for (ItemSelectTipsViewModel itemSelectTipsViewModel : ((SelectTipsNewViewModel) getViewModel()).getItemSelectedTipsViewModels()) {
                if (!TextUtils.isEmpty(itemSelectTipsViewModel.getTitle()) && itemSelectTipsViewModel.getTitle().equals(tipsViewModel.getTitle())) {
                    ((SelectTipsNewViewModel) getViewModel()).getItemSelectedTipsViewModels().remove(itemSelectTipsViewModel);
                    // Only the first entry with a matching title is removed. The break stops the
                    // for-each right after the remove, because continuing to iterate a list
                    // changed this way would throw ConcurrentModificationException.
                    break;
                }
            }
        }
        if (tagAdapter != null) {
            tagAdapter.notifyDataChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SelectTipsNewPresenter) getPresenter()).addINotice(1, new BasePullLoadMoreRecyclerViewBlock<ItemTipsViewModel>() {
            @Override
            public PullLoadMoreRecyclerViewBuilder<ItemTipsViewModel>
            createBuilder() {
                return new PullLoadMoreRecyclerViewBuilder<ItemTipsViewModel>() {
                    @Override
                    public PullLoadMoreRecyclerView getPullLoadMoreView() {
                        return ((ActivitySelectTipsNewBinding) getBinding()).recyclerView;
                    }

                    @Override
                    public ListViewModel<ItemTipsViewModel> getListViewModel() {
                        // Returns null while the activity is inactive, so callers of
                        // getListViewModel get null at that point.
                        return isActive() ? ((SelectTipsNewViewModel) getViewModel()).recList : null;
                    }

                    @Override
                    public BaseRecycleViewAdapter<ItemTipsViewModel> createAdapter() {
                        return new BaseRecycleViewAdapter<ItemTipsViewModel>(getListViewModel()) {
                            @Override
                            public int getItemLayoutId(int position) {
                                return getItemLayoutRes(position);
                            }

                            @Override
                            public void onBindViewHolder(ViewHolder holder, int position) {
                                super.onBindViewHolder(holder, position);
                                // Each bind builds a fresh TagAdapter and click listener for the
                                // row. Marking the holder non-recyclable stops RecyclerView from
                                // reusing this row's view for another position.
                                holder.setIsRecyclable(false);
                                ItemTipsBinding binding = (ItemTipsBinding) holder.getItemBinding();
                                ListViewModel<ItemSelectTipsViewModel> listViewModels = getListViewModel().get(position).subList;
                                binding.tagLayout.setAdapter(new TagAdapter<ItemSelectTipsViewModel>(listViewModels) {
                                    @Override
                                    public View getView(FlowLayout parent, final int position, ItemSelectTipsViewModel t) {
                                        // Each tag gets its own inflated binding tied to its view
                                        // model, without being attached to the flow layout.
                                        // executePendingBindings applies the values at once,
                                        // before the view is returned.
                                        ItemSubTipsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_sub_tips, parent, false);
                                        binding.setViewModel(t);
                                        binding.executePendingBindings();
                                        return binding.getRoot();
                                    }
                                });
                                binding.tagLayout.setOnTagClickListener((view, position1, parent) -> {
                                    // position1 indexes this row's subList, not the adapter
                                    // position of the row.
                                    ItemSelectTipsViewModel object = listViewModels.get(position1);
                                    // An already checked tag is unchecked with no limit check, so
                                    // the user can always deselect.
                                    if (object.getChecked().get()) {
                                        object.setChecked(false);
                                    } else {
                                        // Counts the picks before a new one is added. With five
                                        // tags already picked, tapping a sixth only shows a toast
                                        // and leaves its state unchanged.
                                        if (((SelectTipsNewViewModel) getViewModel()).getItemSelectedTipsViewModels().size() >= 5) {
                                            ToastUtil.showToast("最多选择5个标签");
                                            return false;
                                        }
                                        object.setChecked(true);
                                        // A statistics event carrying the tag title is reported
                                        // only when a tag is selected, never when it is
                                        // deselected.
                                        BuryingPointUtils.create(SearchTipsActivity.class, 8996)
                                                .withTitle(object.getTitle())
                                                .report();
                                    }
                                    // The clone, not the grouped model, is what updateSelectedTags
                                    // adds to the picks. Later removal therefore finds it by title
                                    // rather than by identity.
                                    updateSelectedTags(object.cloneModel());
                                    //该返回值为false才是默认不改变标签元素的选中状态
                                    return false;
                                });
                            }
                        };
                    }

                    // The argument is ignored: every group row uses the same layout.
                    public int getItemLayoutRes(int viewType) {
                        return R.layout.item_tips;
                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        return getItemLayoutRes(viewType);
                    }

                    @Override
                    public int getEmptyViewLayoutId() {
                        return R.layout.xf_empty_nothing;
                    }

                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder layoutManagerBuilder) {
                        return layoutManagerBuilder.createLinearLayoutManager();
                    }

                };
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                //列表为空时重新加载标签
                if (((SelectTipsNewViewModel) getViewModel()).recList.size() <= 0) {
                    ((SelectTipsNewPresenter) getPresenter()).getTags(requestTag);
                }
            }

            @Override
            public void refreshLoadState() {
                super.refreshLoadState();
                // Hides the loading indicator whenever the base class refreshes the load state.
                hideLoading();
            }
        });
        ((SelectTipsNewPresenter) getPresenter()).getTags(requestTag);
        // The strip is built after the view model exists, because its adapter wraps the view
        // model's selected list directly.
        initTagAdapter();
    }

    private void onTagClicked(ItemSelectTipsViewModel itemSelectTipsViewModel) {
        // Handles a tag returned by SearchTipsActivity. It returns early while the activity is
        // inactive, when no tag came back, or when the strip is not built yet.
        if (!isActive() || itemSelectTipsViewModel == null || tagAdapter == null) {
            return;
        }
        //判断最大数量是否超过5个
        if (((SelectTipsNewViewModel) getViewModel()).getItemSelectedTipsViewModels().size() >= 5) {
            ToastUtil.showToast("最多选择5个标签");
            return;
        }
        updateSelectedTags(itemSelectTipsViewModel);
    }

    private void initTagAdapter() {
        tagAdapter = new TagAdapter<ItemSelectTipsViewModel>(((SelectTipsNewViewModel) getViewModel()).getItemSelectedTipsViewModels()) {
            @Override
            public View getView(FlowLayout parent, final int position, ItemSelectTipsViewModel t) {
                ItemSubTipsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_sub_tips, parent, false);
                binding.setViewModel(t);
                binding.executePendingBindings();
                return binding.getRoot();
            }
        };
        ((ActivitySelectTipsNewBinding) getBinding()).tagLayout.setAdapter(tagAdapter);
        ((ActivitySelectTipsNewBinding) getBinding()).tagLayout.setOnTagClickListener((view, position1, parent) -> {
            //对于已经选择的标签,点击取消选择
            ArrayList<ItemSelectTipsViewModel> itemSelectedTipsViewModels = ((SelectTipsNewViewModel) getViewModel()).getItemSelectedTipsViewModels();
            // Guards against a stale position when the selected list has shrunk since the strip
            // was drawn.
            if (itemSelectedTipsViewModels != null && itemSelectedTipsViewModels.size() > position1) {
                ItemSelectTipsViewModel model = itemSelectedTipsViewModels.get(position1);
                // Tapping a picked tag unchecks it. updateSelectedTags then unchecks grouped tags
                // with the same title and removes it from the picks.
                model.setChecked(false);
                updateSelectedTags(model);
            }
            //该返回值为false才是默认不改变标签元素的选中状态
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            BuryingPointUtils.create(SelectTipsNewActivity.class, 8995).report();
            // Finishing without setResult gives the caller RESULT_CANCELED.
            finish();
        } else if (v.getId() == R.id.save_btn) {
            BuryingPointUtils.create(SelectTipsNewActivity.class, 9484).report();
            Intent data = new Intent();
            // The result is sent under the same "data" key the caller used for its input.
            data.putExtra("data", ((SelectTipsNewViewModel) getViewModel()).getResults());
            setResult(RESULT_OK, data);
            finish();
        } else if (v.getId() == R.id.edit) {
            BuryingPointUtils.create(SelectTipsNewActivity.class, 9483).report();
            // Passes the current picks to the search screen. Its answer comes back in
            // onActivityResult under REQUEST_CODE.
            SearchTipsActivity.start(this, REQUEST_CODE, ((SelectTipsNewViewModel) getViewModel()).getItemSelectedTipsViewModels());
        }
    }

    @Override
    public void onDataChanged(Object... args) {
        super.onDataChanged(args);
        if (!isActive()) {
            return;
        }
        if (tagAdapter != null) {
            // Redraws the strip after the base class handles a data change, since the picks list
            // may have changed.
            tagAdapter.notifyDataChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK with this request code is handled. The "data" extra is cast to a
                // single tag model and passed through the same limit check as any other pick.
                onTagClicked((ItemSelectTipsViewModel) data.getSerializableExtra("data"));
            }
        }
    }
}
