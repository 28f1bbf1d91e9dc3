/*
 * Lets the user pick tags for a topic post and hands the picks back to the caller. start() passes
 * a bean list as the "data" extra, and createViewModelFromIntent seeds the view model with it.
 * onCreate then wires the search field, registers a pull-to-load list block with the presenter
 * under notice id 1, and requests the tags. Typing in the field runs a search, and clearing it
 * switches the list type to 1001. Save returns the view model's results as "data", while tapping
 * the clear item returns RESULT_OK with no extras.
 */
package com.calvonor.multimediacore.topicpublishingselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.databinding.ActivitySelectTipsBinding;
import com.calvonor.multimediacore.handler.bean.TopicPublishingDataBean;
import com.calvonor.multimediacore.handler.p.SelectTipsPresenter;
import com.calvonor.multimediacore.handler.vm.SelectTipsViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectTipsViewModel;

import java.util.ArrayList;

/**
 * 话题发布  选择标签
 */
public class SelectTipsActivity extends BaseBindingActivity {

    /**
     * The caller receives the result in onActivityResult under this requestCode, and the list
     * travels as a Serializable extra under the same "data" key that createViewModelFromIntent
     * reads.
     */
    public static void start(Activity context, int requestCode, ArrayList<TopicPublishingDataBean> list) {
        Intent intent = new Intent(context, SelectTipsActivity.class);
        intent.putExtra("data", list);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 做搜索动作
     *
     * @return true:有了动作 false没有
     */
    public static boolean searchCurrentTextFor(SelectTipsActivity activity) {
        // Delegates to the private instance method so listeners can trigger a search through the
        // activity reference.
        return activity.searchCurrentText();
    }

    /**
     * 做搜索动作
     *
     * @return true:有了动作 false没有
     */
    private boolean searchCurrentText() {
        // Searches with whatever text the view model holds, including empty text; returns false
        // when the view model is not ready or the text is empty.
        if (isViewModelReady())
            return startSearch(((SelectTipsViewModel) getViewModel()).getSearchContext().get());
        return false;
    }

    public static boolean searchIfTextPresentFor(SelectTipsActivity activity) {
        return activity.searchIfTextPresent();
    }

    /**
     * 做搜索动作
     *
     * @return true:做了动作 false：没有动作
     */
    private boolean searchIfTextPresent() {
        // Unlike startSearch, this shows no loading indicator and sends no request for empty text,
        // so onRefresh can fall back to the default refresh.
        if (isViewModelReady()) {
            String searchContext = ((SelectTipsViewModel) getViewModel()).getSearchContext().get();
            if (!TextUtils.isEmpty(searchContext)) {
                ((SelectTipsPresenter) getPresenter()).search(requestTag, searchContext);
                return true;
            }
        }
        return false;
    }

    private boolean startSearch(String text) {
        if (isViewModelReady()) {
            // The matching hideLoading runs in the list block's refreshLoadState once loading
            // state is refreshed.
            showLoading(null);
            ((SelectTipsPresenter) getPresenter()).search(requestTag, text);
            // The request has already been sent even for empty or null text; for example "" still
            // calls search but returns false.
            if (!TextUtils.isEmpty(text))
                return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Cancel sets no result, so the caller sees Android's default RESULT_CANCELED.
        if (v.getId() == R.id.cancel_btn) {
            BuryingPointUtils.create(SelectTipsActivity.class, 9484).send();
            finish();
        } else if (v.getId() == R.id.save_btn) {
            BuryingPointUtils.create(SelectTipsActivity.class, 9483).send();
            Intent intent = new Intent();
            // Uses the same "data" key that start() uses for the input list.
            intent.putExtra("data", ((SelectTipsViewModel) getViewModel()).getResults());
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivitySelectTipsBinding) getBinding()).searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ((ActivitySelectTipsBinding) getBinding()).searchEdit.setSingleLine();
        ((ActivitySelectTipsBinding) getBinding()).searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field switches the list type instead of searching. Any other edit
                // searches on every change, each time showing the loading indicator.
                if (TextUtils.isEmpty(((ActivitySelectTipsBinding) getBinding()).searchEdit.getText()))
                    ((SelectTipsViewModel) getViewModel()).setListType(1001);
                else
                    searchCurrentTextFor(SelectTipsActivity.this);
            }
        });
        ((ActivitySelectTipsBinding) getBinding()).searchEdit.requestFocus();
        ((SelectTipsPresenter) getPresenter()).addINotice(1, new BasePullLoadMoreRecyclerViewBlock<ItemSelectTipsViewModel>() {

            // Describes how the tag list is rendered and how clicks are handled, all reading from
            // the view model's current item list.
            @Override
            public PullLoadMoreRecyclerViewBuilder<ItemSelectTipsViewModel> createBuilder() {
                return new PullLoadMoreRecyclerViewBuilder<ItemSelectTipsViewModel>() {

                    @Override
                    public int getEmptyViewLayoutId() {
                        return R.layout.xf_empty_nothing;
                    }

                    @Override
                    public PullLoadMoreRecyclerView getPullLoadMoreView() {
                        return ((ActivitySelectTipsBinding) getBinding()).recyclerView;
                    }

                    @Override
                    public ListViewModel<ItemSelectTipsViewModel> getListViewModel() {
                        // Returns null before the view model exists, so the list has no data
                        // source at that point.
                        if (isViewModelReady())
                            return ((SelectTipsViewModel) getViewModel()).getCurrentViewModels();
                        return null;
                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        // View type 1 is the row that clears the selection, and every other type
                        // is a normal selectable tag.
                        if (viewType == 1)
                            return R.layout.item_clear_tips_view;
                        return R.layout.item_select_tips_view;
                    }

                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(LayoutManagerBuilder builder) {
                        return builder.createLinearLayoutManager();
                    }

                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position, long id) {
                        super.onItemClick(parent, view, position, id);
                        // The clear row ends the screen at once with RESULT_OK and an intent
                        // without "data", so the caller gets no tag list back. Any other row only
                        // toggles its selection.
                        if (((SelectTipsViewModel) getViewModel()).isClearItem(position)) {
                            setResult(RESULT_OK, new Intent());
                            finish();
                            return;
                        }
                        ((SelectTipsViewModel) getViewModel()).toggle(position);
                    }
                };
            }

            @Override
            public void refreshLoadState() {
                super.refreshLoadState();
                hideLoading();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh re-runs the current search when text is present, and otherwise
                // performs the block's default refresh.
                if (!searchIfTextPresentFor(SelectTipsActivity.this))
                    super.onRefresh();
            }
        });
        ((SelectTipsPresenter) getPresenter()).getTags(requestTag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_tips;
    }

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter builds the presenter through this method.
     */
    public SelectTipsPresenter newPresenter() {
        return new SelectTipsPresenter();
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        return createViewModelFromIntent(savedInstanceState);
    }

    public SelectTipsViewModel createViewModelFromIntent(Bundle savedInstanceState) {
        SelectTipsViewModel viewModel = new SelectTipsViewModel();
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when "data" is missing, and that null is passed
            // straight to setBeans; the cast is unchecked.
            viewModel.setBeans((ArrayList<TopicPublishingDataBean>) intent.getSerializableExtra("data"));
        }
        return viewModel;
    }

}
