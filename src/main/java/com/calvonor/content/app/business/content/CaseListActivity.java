/*
 * Shows a paged list of whole-house cases under a header and lets the user filter it by design
 * style or house type through a popup grid of four columns. onCreate asks the presenter for the
 * filter categories and tracks how far the main list scrolls. Tapping a tab swaps the grid's
 * adapter to that category list and toggles the popup. Picking an entry stores its name and id in
 * CaseListViewModel, closes the popup and asks the presenter to refresh. Tapping a case opens its
 * detail page, and start4 passes optional city, house type and style values through intent extras
 * that seed the view model.
 */
package com.calvonor.content.app.business.content;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.activity.ListWithHeaderBaseActivity;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.presenter.CaseListPresenter;
import com.calvonor.content.handler.vm.content.CaseListViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseClassifyViewModel;
import com.calvonor.content.handler.vm.content.ItemCaseViewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;
import com.calvonor.library.frame.view.CheckableTextView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ActivityCaseListBinding;
import com.calvonor.mainapp.databinding.HolderSpinnerCaseItemBinding;
import com.calvonor.mainapp.databinding.ItemCaseListBinding;

public class CaseListActivity extends ListWithHeaderBaseActivity {
    /**
     * Checked by the PatchProxy guard at the top of most methods here; when the guard reports the
     * call as supported, the method returns at once (or returns the proxied result) and its own
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These extra keys link start4, which writes them, and createCaseListViewModel, which reads
     * them back.
     */
    public static final String EXTRA_CITY_CODE = "selected_city_code";
    public static final String EXTRA_HOUSE_TYPE = "selected_house_type";
    public static final String EXTRA_DESIGN_STYLE = "selected_design_style";

    /**
     * Set in onCreate; onClick and hideFilterPopup keep at most one of the two tabs checked, and a
     * checked tab means the popup is open for that category.
     */
    public CheckableTextView styleTab;
    public CheckableTextView typeTab;

    /**
     * scrollOffset adds each dy the main list reports and maxScrollOffset keeps its peak; for dy
     * values 300, -100, 200 the offset goes 300, 200, 400 and the peak ends at 400.
     */
    public int scrollOffset;
    public int maxScrollOffset;

    /**
     * Taken from the tabs' own paints, so setting fake bold here changes how the tab text is
     * drawn; the bold tab marks the category being shown.
     */
    public TextPaint typeTextPaint, styleTextPaint;

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4992, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onClick(v);
        // Style tab: flips its checked state, sends event 1871, then installs a fresh grid adapter
        // over the style list before deciding whether to show or hide the popup.
        if (v.getId() == R.id.case_style) {
            typeTextPaint.setFakeBoldText(false);
            styleTextPaint.setFakeBoldText(true);
            styleTab.setChecked(!styleTab.isChecked());
            BuryingPointUtils.create(CaseListActivity.class, 1871).send();
            ((ActivityCaseListBinding) getBinding()).contentList.setAdapter(new BaseRecycleViewAdapter<ItemCaseClassifyViewModel>(((CaseListViewModel) getViewModel()).getStyleList()) {
                @Override
                public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                    if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5004, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    super.onBindViewHolder(holder, position);
                    // The entry is read from the same style list the adapter was built on, so
                    // position lines up with the grid cell.
                    ItemCaseClassifyViewModel itemCase = (ItemCaseClassifyViewModel) ((CaseListViewModel) CaseListActivity.this.getViewModel()).getStyleList().get(position);
                    final HolderSpinnerCaseItemBinding itemBinding = (HolderSpinnerCaseItemBinding) holder.getItemBinding();
                    // Holders are reused, so the checked state is restored from the entry's
                    // isSelected flag on every bind.
                    itemBinding.checkableText.setChecked(itemCase.getIsSelected().get());
                    itemBinding.checkableText.setOnClickListener(v -> {
                        if (PatchProxy.proxy(new Object[]{itemBinding, itemCase, new Integer(position), v}, this, changeQuickRedirect, false, 5006, new Class[]{HolderSpinnerCaseItemBinding.class, ItemCaseClassifyViewModel.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        styleTextPaint.setFakeBoldText(false);
                        itemBinding.checkableText.setChecked(true);
                        // Clearing every flag in the adapter's list before setting the tapped one
                        // keeps a single selected entry per category.
                        for (ItemCaseClassifyViewModel item : getListViewModel()) {
                            item.getIsSelected().set(false);
                        }
                        itemCase.getIsSelected().set(true);
                        // Entry 0 acts as the no-filter choice: it puts back the default tab label
                        // and sets the style id to null instead of the entry's id.
                        if (position == 0) {
                            ((CaseListViewModel) CaseListActivity.this.getViewModel()).getStyleName().set("风格");
                            ((CaseListViewModel) CaseListActivity.this.getViewModel()).getDesignStyleId().set(null);
                        } else {
                            ((CaseListViewModel) CaseListActivity.this.getViewModel()).getStyleName().set(itemCase.getName());
                            ((CaseListViewModel) CaseListActivity.this.getViewModel()).getDesignStyleId().set("" + itemCase.getObjectId());
                        }
                        // The popup is closed and the list refreshed only after the chosen name
                        // and id are stored in the view model.
                        hideFilterPopup();
                        ((CaseListPresenter) CaseListActivity.this.getPresenter()).refresh(tag);
                    });
                }

                @Override
                public int getItemLayoutId(int position) {
                    return R.layout.holder_spinner_case_item;
                }
            });
            // The popup follows the tab's new checked state, so a second tap on the same tab
            // closes it.
            if (styleTab.isChecked()) {
                showFilterPopup();
            } else {
                hideFilterPopup();
            }
            // Unchecking the other tab keeps only one category open at a time.
            typeTab.setChecked(false);
        } else if (v.getId() == R.id.case_type) {
            typeTextPaint.setFakeBoldText(true);
            styleTextPaint.setFakeBoldText(false);

            BuryingPointUtils.create(CaseListActivity.class, 1872).send();
            ((ActivityCaseListBinding) getBinding()).contentList.setAdapter(new BaseRecycleViewAdapter<ItemCaseClassifyViewModel>(((CaseListViewModel) getViewModel()).getHouseTypeList()) {
                @Override
                public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                    if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5007, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    super.onBindViewHolder(holder, position);
                    final ItemCaseClassifyViewModel itemCase = (ItemCaseClassifyViewModel) ((CaseListViewModel) CaseListActivity.this.getViewModel()).getHouseTypeList().get(position);
                    final HolderSpinnerCaseItemBinding itemBinding = (HolderSpinnerCaseItemBinding) holder.getItemBinding();
                    itemBinding.checkableText.setChecked(itemCase.getIsSelected().get());
                    itemBinding.checkableText.setOnClickListener(v -> {
                        if (PatchProxy.proxy(new Object[]{itemBinding, itemCase, new Integer(position), v}, this, changeQuickRedirect, false, 5009, new Class[]{HolderSpinnerCaseItemBinding.class, ItemCaseClassifyViewModel.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        typeTextPaint.setFakeBoldText(false);
                        itemBinding.checkableText.setChecked(true);
                        for (ItemCaseClassifyViewModel item : getListViewModel()) {
                            item.getIsSelected().set(false);
                        }
                        itemCase.getIsSelected().set(true);
                        // As with styles, entry 0 restores the default label and clears the
                        // house-type id to null.
                        if (position == 0) {
                            ((CaseListViewModel) CaseListActivity.this.getViewModel()).getHouseTypeName().set("户型");
                            ((CaseListViewModel) CaseListActivity.this.getViewModel()).getHouseTypeId().set(null);
                        } else {
                            ((CaseListViewModel) CaseListActivity.this.getViewModel()).getHouseTypeName().set(itemCase.getName());
                            ((CaseListViewModel) CaseListActivity.this.getViewModel()).getHouseTypeId().set("" + itemCase.getObjectId());
                        }
                        hideFilterPopup();
                        ((CaseListPresenter) CaseListActivity.this.getPresenter()).refresh(tag);
                    });
                }

                @Override
                public int getItemLayoutId(int position) {
                    return R.layout.holder_spinner_case_item;
                }
            });
            typeTab.setChecked(!typeTab.isChecked());
            if (typeTab.isChecked()) {
                showFilterPopup();
            } else {
                hideFilterPopup();
            }
            styleTab.setChecked(false);
        } else if (v.getId() == R.id.wrapper) {
            hideFilterPopup();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4988, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // List setup runs only when the binding is ready, while the tab lookups below run in
        // either case.
        if (isBindingReady()) {
            // 加载案例分类
            ((CaseListPresenter) getPresenter()).loadCaseTypes(tag);
            // 筛选列表使用四列网格布局
            ((ActivityCaseListBinding) getBinding()).contentList.setLayoutManager(new GridLayoutManager(this, 4));
            // 监听底部列表的滚动情况
            ((ActivityCaseListBinding) getBinding()).listView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 5003, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    super.onScrolled(recyclerView, dx, dy);
                    // dy is negative when scrolling back up, so scrollOffset tracks the current
                    // position and only maxScrollOffset keeps the deepest point reached.
                    scrollOffset += dy;
                    maxScrollOffset = Math.max(maxScrollOffset, scrollOffset);
                }
            });
        }
        // onClick and hideFilterPopup rely on these tabs and paints, so both need onCreate to have
        // run first.
        styleTab = findViewById(R.id.case_style);
        typeTab = findViewById(R.id.case_type);
        typeTextPaint = typeTab.getPaint();
        styleTextPaint = styleTab.getPaint();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4991, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onStop();
        // Neither offset is reset here, so each stop sends the deepest scroll reached since the
        // activity was created.
        BuryingPointUtils.create(CaseListActivity.class, 1188).sendValue(maxScrollOffset);
    }

    /**
     * 下拉
     */
    private void showFilterPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4993, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Posting to the main looper moves the popup flag and the height read into a later message
        // on the UI thread, not the current click handling.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4998, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            ((CaseListViewModel) getViewModel()).getShowPop().set(true);
            // Slides the container down from one full height above its place to its resting spot;
            // with a height of 480 px it starts at -480 and ends at 0 after 200 ms.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(
                    ((ActivityCaseListBinding) getBinding()).recyclerContainer,
                    "translationY",
                    -((ActivityCaseListBinding) getBinding()).recyclerContainer.getHeight(),
                    0
            );
            animator.setDuration(200).start();
        });
    }

    /**
     * 隐藏和重置筛选项
     */
    private void hideFilterPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4994, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only the tab styling and the popup flag are reset; the chosen style and house-type ids
        // in the view model are kept.
        typeTextPaint.setFakeBoldText(false);
        styleTextPaint.setFakeBoldText(false);
        if (styleTab.isChecked()) styleTab.setChecked(false);
        if (typeTab.isChecked()) typeTab.setChecked(false);
        ((CaseListViewModel) getViewModel()).getShowPop().set(false);
    }

    /**
     * 全部Item点击相应
     */
    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4995, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Taps on positions outside the view model's current size are ignored.
        if (position < 0 || position >= ((CaseListViewModel) getViewModel()).size()) {
            return;
        }
        ItemCaseViewModel viewModel = ((CaseListViewModel) getViewModel()).get(position);

        // The detail page gets the case id, designer avatar and name, title and cover, and event
        // 2156 is sent with that case id before it opens.
        DetailParamsBean detailParamsBean = new DetailParamsBean();
        detailParamsBean.feedId = viewModel.getCaseId();
        detailParamsBean.avatar = viewModel.getDesignerAvatar();
        detailParamsBean.name = viewModel.getDesignerName();
        detailParamsBean.title = viewModel.getCaseTitle();
        detailParamsBean.imageUrl = viewModel.getCaseCover();
        BuryingPointUtils.create(CaseListActivity.class, 2156).withId(viewModel.getCaseId()).send();
        CaseDetailsActivity.launch(detailParamsBean);
    }

    @Override
    public void bindHeaderViewModel(HeaderViewModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 4986, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        // Header shows the left control, hides the divider line and sets a fixed title.
        model.setLeft(true);
        model.setLineVisible(false);
        model.setTitle("整屋案例");
    }

    @Override
    public Presenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4997, new Class[0], Presenter.class);
        if (result.isSupported) {
            return (Presenter) result.result;
        }

        // The presenter is built through createCaseListPresenter, which has its own guard.
        return (Presenter) createCaseListPresenter();
    }

    public CaseListPresenter createCaseListPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4984, new Class[0], CaseListPresenter.class);
        if (result.isSupported) {
            return (CaseListPresenter) result.result;
        }

        return new CaseListPresenter();
    }

    @Override
    public IViewModel createViewModel(Bundle parms) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parms}, this, changeQuickRedirect, false, 4996, new Class[]{Bundle.class}, IViewModel.class);
        if (result.isSupported) {
            return (IViewModel) result.result;
        }

        return createCaseListViewModel(parms);
    }

    @Override
    public void onReceiveParams(Object... objects) {
        if (PatchProxy.proxy(new Object[]{objects}, this, changeQuickRedirect, false, 4989, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }

        super.onReceiveParams(objects);
    }

    @Override
    public PullLoadMoreRecyclerView getPullLoadMoreRecyclerView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4990, new Class[0], PullLoadMoreRecyclerView.class);
        if (result.isSupported) {
            return (PullLoadMoreRecyclerView) result.result;
        }

        // The paged list comes from the layout's listView, the same view whose scrolling onCreate
        // tracks.
        return ((ActivityCaseListBinding) getBinding()).listView;
    }

    @Override
    public BaseRecycleViewAdapter<ItemCaseViewModel> createAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4987, new Class[0], BaseRecycleViewAdapter.class);
        if (result.isSupported) {
            return (BaseRecycleViewAdapter) result.result;
        }

        // The main adapter is backed by the view model itself, since CaseListViewModel is used
        // here as the ListViewModel of ItemCaseViewModel rows.
        return new BaseRecycleViewAdapter<ItemCaseViewModel>((ListViewModel) getViewModel()) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5000, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                super.onBindViewHolder(holder, position);
                // Only rows bound with the case-list layout get a praise action, and that action
                // just sends event 20254.
                if (holder.getItemBinding() instanceof ItemCaseListBinding) {
                    ((ItemCaseListBinding) holder.getItemBinding()).praiseView.setIPraiseAction(isPraise -> {
                        if (PatchProxy.proxy(new Object[]{new Byte(isPraise ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5002, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        BuryingPointUtils.create(CaseListActivity.class, 20254).send();
                    });
                }
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.item_case_list;
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_list;
    }

    public CaseListViewModel createCaseListViewModel(Bundle parms) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parms}, this, changeQuickRedirect, false, 4985, new Class[]{Bundle.class}, CaseListViewModel.class);
        if (result.isSupported) {
            return (CaseListViewModel) result.result;
        }

        // Extras that are absent or empty are skipped, so the new view model keeps its own values
        // for those fields.
        CaseListViewModel caseListViewModel = new CaseListViewModel();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String cityCode = extras.getString(EXTRA_CITY_CODE);
            String houseTypeId = extras.getString(EXTRA_HOUSE_TYPE);
            String styleId = extras.getString(EXTRA_DESIGN_STYLE);

            if (!TextUtils.isEmpty(houseTypeId)) {
                caseListViewModel.getHouseTypeId().set(houseTypeId);
            }
            if (!TextUtils.isEmpty(cityCode)) {
                caseListViewModel.setCityCode(cityCode);
            }
            if (!TextUtils.isEmpty(styleId)) {
                caseListViewModel.getDesignStyleId().set(styleId);
            }
        }
        return caseListViewModel;
    }

    /**
     *  打开整屋案例列表页
     * @param cityCode   城市Code
     * @param houseType  户型
     * @param designStyleId 风格
     */
    public static void start4(String cityCode, String houseType, String designStyleId) {
        if (PatchProxy.proxy(new Object[]{cityCode, houseType, designStyleId}, null, changeQuickRedirect, true, 4983, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only non-empty arguments are put in the bundle; e.g. start4(null, "3", "") sends just
        // the house-type extra, and createCaseListViewModel then sets only the house-type id.
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(cityCode)) {
            params.putString(EXTRA_CITY_CODE, cityCode);
        }

        if (!TextUtils.isEmpty(houseType)) {
            params.putString(EXTRA_HOUSE_TYPE, houseType);
        }

        if (!TextUtils.isEmpty(designStyleId)) {
            params.putString(EXTRA_DESIGN_STYLE, designStyleId);
        }

        ActivityUtil.startActivity(CaseListActivity.class, params);
    }
}
