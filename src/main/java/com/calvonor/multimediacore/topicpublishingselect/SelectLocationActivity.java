/*
 * Shows a screen for picking a place near a map location, either from a starting list or by
 * keyword search, and returns the choice to the caller. buildPresenter reads the intent extras
 * into the fields: location, current selection and recommendations. initData turns those fields
 * into the starting list. Edits in the search box are debounced through searchHandler before the
 * presenter runs a search. A pull-load-more block registered on the presenter shows the rows,
 * highlights the selected place, and on a click sets the result and finishes.
 */
package com.calvonor.multimediacore.topicpublishingselect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.mmall.jz.app.framework.activity.BaseBindingActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.V2ObservableArrayList;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.StringUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.widget.util.pulltorefreshutil.block.BasePullLoadMoreRecyclerViewBlock;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.databinding.ActivitySelectLocationBinding;
import com.calvonor.multimediacore.databinding.ItemSelectLocationViewBinding;
import com.calvonor.multimediacore.handler.p.SelectLocationPresenter;
import com.calvonor.multimediacore.handler.vm.SelectLocationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;

import java.util.ArrayList;

public class SelectLocationActivity extends BaseBindingActivity<SelectLocationPresenter, SelectLocationViewModel, ActivitySelectLocationBinding> {
    /**
     * Read from the "location" intent extra and passed to the presenter's constructor.
     */
    public AMapLocation location;

    /**
     * Used only by bindViewHolder to pick the highlighted row; an empty or null id highlights
     * nothing.
     */
    public String selectedPoiId;

    /**
     * Null means no selection; it is sent back as the "data" result extra.
     */
    public ItemSelectLocationViewModel selectedItem;

    /**
     * Starting suggestions from the intent; initData appends them after the current selection.
     */
    public ArrayList<ItemSelectLocationViewModel> recommends;

    /**
     * The message code marks the pending debounced search; searchDelayMillis is the quiet period
     * in milliseconds that must pass after the last edit.
     */
    public final int searchMessageWhat = 88;
    public final int searchDelayMillis = 200;

    @SuppressLint("HandlerLeak")
    public Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == searchMessageWhat) {
                searchFromContext();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_location;
    }

    @Override
    public void onClick(View v) {
        // The cancel button records a statistics event and finishes without calling setResult, so
        // the caller gets Android's default RESULT_CANCELED.
        if (v.getId() == R.id.cancel_btn) {
            BuryingPointUtils.create(SelectLocationActivity.class, 9496).send();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the starting list from the fields read in buildPresenter.
        initData();

        obtainBinding().editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        obtainBinding().editText.setSingleLine();
        // Pressing the keyboard's search key searches at once, skipping the debounce; returning
        // true consumes the action.
        obtainBinding().editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    BuryingPointUtils.create(SelectLocationActivity.class, 9497).send();
                    searchFromContext();
                    return true;
                }
                return false;
            }
        });

        obtainBinding().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: restart the delayed search on every edit, reset the list on blank input
                if (searchHandler.hasMessages(searchMessageWhat)) {
                    searchHandler.removeMessages(searchMessageWhat);
                }
                // Whitespace-only text counts as blank, so "   " restores the starting list
                // instead of searching. The search itself reads the view model's search context,
                // not s.
                if (s.length() == 0 || s.toString().trim().length() == 0) {
                    initData();
                } else {
                    // For example, typing "ca" and then "caf" within 200 ms removes the first
                    // message, so one search runs 200 ms after the last keystroke.
                    searchHandler.sendEmptyMessageDelayed(searchMessageWhat, searchDelayMillis);
                }
            }
        });

        obtainBinding().editText.requestFocus();

        // Registers the list block under notice id 1 so the presenter's list updates drive this
        // recycler view.
        obtainPresenter().addINotice(1, new BasePullLoadMoreRecyclerViewBlock<ItemSelectLocationViewModel>() {
            @Override
            public PullLoadMoreRecyclerViewBuilder<ItemSelectLocationViewModel> createBuilder() {
                return new PullLoadMoreRecyclerViewBuilder<ItemSelectLocationViewModel>() {
                    @Override
                    public int getEmptyViewLayoutId() {
                        return R.layout.xf_empty_nothing;
                    }

                    @Override
                    public PullLoadMoreRecyclerView getPullLoadMoreView() {
                        return obtainBinding().recyclerView;
                    }

                    @Override
                    public ListViewModel<ItemSelectLocationViewModel> getListViewModel() {
                        // Returns null once the page is no longer alive, so a late callback never
                        // touches a torn-down view model.
                        if (isPageAlive()) {
                            return obtainViewModel().getItemSelectLocationViewModels();
                        }
                        return null;
                    }

                    @Override
                    public int getItemLayoutId(int viewType) {
                        // Item type 1 is the "cancel selection" header entry
                        if (viewType == 1) {
                            return R.layout.item_cancel_select_location_view;
                        } else {
                            return R.layout.item_select_location_view;
                        }
                    }

                    @Override
                    public RecyclerView.LayoutManager createLayoutManager(BasePullLoadMoreRecyclerViewBlock.LayoutManagerBuilder builder) {
                        return builder.createLinearLayoutManager();
                    }

                    @Override
                    public void bindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
                        super.bindViewHolder(holder, position);
                        // Only normal rows bind to ItemSelectLocationViewBinding; the type-1
                        // cancel header is skipped here.
                        if (isPageAlive() && holder.getItemBinding() instanceof ItemSelectLocationViewBinding) {
                            ItemSelectLocationViewBinding binding = (ItemSelectLocationViewBinding) holder.getItemBinding();
                            // Rows whose POI id equals selectedPoiId are drawn blue and all others
                            // gray. Because rows are recycled, both branches must set the colour.
                            if (!TextUtils.isEmpty(selectedPoiId) && selectedPoiId.equals(obtainViewModel().getItemSelectLocationViewModels().get(position).getPoiId())) {
                                binding.addressText.setTextColor(getResources().getColor(R.color.blue_205B8E));
                            } else {
                                binding.addressText.setTextColor(getResources().getColor(R.color.gray_666666));
                            }
                        }
                    }

                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position, long id) {
                        super.onItemClick(parent, view, position, id);
                        if (isPageAlive()) {
                            BuryingPointUtils.create(SelectLocationActivity.class, 9498).send();
                            ItemSelectLocationViewModel item = obtainViewModel().getItemSelectLocationViewModels().get(position);
                            // Clicking the cancel header sets selectedItem to null, so the caller
                            // receives null "data", which means the selection was cleared.
                            selectedPoiId = item.getPoiId();
                            if (item.getItemType() == 1) {
                                selectedItem = null;
                            } else {
                                selectedItem = item;
                            }
                            // Redraws the rows so the new highlight shows before returnResult
                            // finishes the activity.
                            obtainViewModel().getItemSelectLocationViewModels().notifyChanged();
                            returnResult();
                        }
                    }
                };
            }

            @Override
            public void onLoadMore() {
                // The presenter's loadMore returns false when it starts no further page; the base
                // handling then runs.
                if (!doLoadMore()) {
                    super.onLoadMore();
                }
            }

            @Override
            public void refreshLoadState() {
                super.refreshLoadState();
                // Hides the loading indicator each time the load state is refreshed.
                hideLoading();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the search for the current non-empty text; with empty
                // text, the base refresh runs.
                if (!searchWithInput()) {
                    super.onRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears pending debounced searches so none fires after the activity is destroyed.
        if (searchHandler != null) {
            searchHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public SelectLocationViewModel buildViewModel(Bundle savedInstanceState) {
        return new SelectLocationViewModel();
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        return buildViewModel(savedInstanceState);
    }

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public SelectLocationPresenter buildPresenter() {
        // The extra keys here match those written by start. The casts are unchecked, so a caller
        // that puts other types under these keys would cause a ClassCastException.
        Intent intent = getIntent();
        if (intent != null) {
            location = intent.getParcelableExtra("location");
            selectedItem = (ItemSelectLocationViewModel) intent.getSerializableExtra("data");
            if (selectedItem != null) {
                // Keeps the highlight id in step with the selection that was passed in.
                selectedPoiId = selectedItem.getPoiId();
            }
            recommends = (ArrayList<ItemSelectLocationViewModel>) intent.getSerializableExtra("recommends");
        }
        return new SelectLocationPresenter(location);
    }

    private void returnResult() {
        Intent it = new Intent();
        // The data extra may be null; it is returned with RESULT_OK and then the activity
        // finishes.
        it.putExtra("data", selectedItem);
        setResult(RESULT_OK, it);
        this.finish();
    }

    /**
     * Packs the extras that buildPresenter reads back, then starts this screen for a result with
     * the given request code.
     */
    public static void start(AMapLocation location, int requestCode, ItemSelectLocationViewModel data, ArrayList<ItemSelectLocationViewModel> recommends) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("location", location);
        bundle.putSerializable("data", data);
        bundle.putSerializable("recommends", recommends);
        ActivityUtil.startActivityForResult(SelectLocationActivity.class, requestCode, bundle);
    }

    private void initData() {
        // Gives the presenter the current selection before the list is rebuilt.
        obtainPresenter().setSelectViewModel(selectedItem);

        V2ObservableArrayList<ItemSelectLocationViewModel> itemSelectLocationViewModels = obtainViewModel().getItemSelectLocationViewModels();
        // Rebuilds from scratch. With selection P2 and recommends P1, P2, P3, the list becomes
        // [cancel header, P2, P1, P3], so the selected place is not shown twice.
        itemSelectLocationViewModels.clear();
        if (selectedItem != null) {
            ItemSelectLocationViewModel itemSelectLocationViewModel = new ItemSelectLocationViewModel();
            // Item type 1 is rendered with the cancel-selection layout by getItemLayoutId.
            itemSelectLocationViewModel.setItemType(1);
            itemSelectLocationViewModels.add(itemSelectLocationViewModel);
            itemSelectLocationViewModels.add(selectedItem);
        }
        if (recommends != null && recommends.size() > 0) {
            for (ItemSelectLocationViewModel item : recommends) {
                if (selectedItem == null) {
                    itemSelectLocationViewModels.add(item);
                } else if (!StringUtil.isEquals(selectedItem.getPoiId(), item.getPoiId())) {
                    itemSelectLocationViewModels.add(item);
                }
            }
        }
        itemSelectLocationViewModels.notifyChanged();
    }

    private boolean searchFromContext() {
        if (isPageAlive()) {
            // Searches with whatever text is present, even empty text, unlike searchWithInput,
            // which needs non-empty input.
            String context = obtainViewModel().getSearchContext().get();
            return searchKeyword(context);
        }
        return false;
    }

    private boolean searchKeyword(String context) {
        if (isPageAlive()) {
            // requestTag comes from the base activity and is passed so the presenter can tag the
            // search request.
            obtainPresenter().search(requestTag, context);
            return true;
        }
        return false;
    }

    private boolean searchWithInput() {
        boolean hasSearch = false;
        if (isPageAlive()) {
            // Returns true only when a search was started; onRefresh uses this to decide whether
            // the base refresh runs.
            String context = obtainViewModel().getSearchContext().get();
            if (!TextUtils.isEmpty(context)) {
                obtainPresenter().search(requestTag, context);
                hasSearch = true;
            }
        }
        return hasSearch;
    }

    private boolean doLoadMore() {
        boolean hasLoadMore = false;
        if (isPageAlive()) {
            // Returns false when the page is gone or the presenter reports no further page.
            hasLoadMore = obtainPresenter().loadMore();
        }
        return hasLoadMore;
    }
}
