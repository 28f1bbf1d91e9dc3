/*
 * Shows a user's introduction page as a list. newInstance stores the open id, user id and role
 * type in the arguments. createIntroductionPresenter reads them back, works out whether the page
 * belongs to the logged-in user, and builds the presenter that loads the list. The adapter picks a
 * layout for each item type and, while binding, wires the designer honor list, the horizontal
 * designer strip with its click events, and the case-row events. Reloads happen on first
 * visibility, on later visibility changes and on every resume after the first. The own-page flag
 * decides which events fire and which empty layout appears.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbetra.im.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.ListFragment;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.databinding.XfListBinding;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.content.CaseDetailsActivity;
import com.calvonor.content.app.business.content.ContentTool;
import com.calvonor.content.handler.presenter.mine.IntroductionListPresenter;
import com.calvonor.content.handler.vm.mine.ItemDesignerVM;
import com.calvonor.content.handler.vm.mine.ItemIntroductionVM;
import com.calvonor.mainapp.databinding.ItemCompanyDesignerBinding;
import com.calvonor.mainapp.databinding.ItemCompanyIntroductioinHeaderBinding;
import com.calvonor.mainapp.databinding.ItemDesignerIntroductioinHeaderBinding;
import com.calvonor.mainapp.databinding.ItemIntroductioinCaseBinding;

import java.util.List;

public class IntroductionFragment extends ListFragment {
    /**
     * Patch hook passed to every PatchProxy.proxy call in this class. When a call reports
     * isSupported, its result is returned and the method body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cleared at the end of the first onResume, so only later resumes can trigger a reload.
     */
    public boolean isFirstResume = true;
    /**
     * userId, roleType and openId are filled from the arguments in createIntroductionPresenter.
     * Until then they hold their defaults of 0 or null.
     */
    public int userId;//用户id
    public String openId;
    public int roleType;//用户类型
    /**
     * True when the argument open id matches the logged-in open id; TextUtils.equals also counts
     * two nulls as a match. It stays false until createIntroductionPresenter runs, and it chooses
     * the event ids and the empty layout.
     */
    public boolean isSelf;


    /**
     * These argument keys must match the ones createIntroductionPresenter reads. A renamed key
     * would leave the matching field at 0 or null.
     */
    public static IntroductionFragment newInstance(String openId, int userId, int roleType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{openId, new Integer(userId), new Integer(roleType)}, null, changeQuickRedirect, true, 5645, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, IntroductionFragment.class);
        if (proxy.isSupported) {
            return (IntroductionFragment) proxy.result;
        }
        Bundle args = new Bundle();
        args.putInt("content_user_id", userId);
        args.putInt("content_user_role_type", roleType);
        args.putString("content_user_open_id", openId);
        IntroductionFragment fragment = new IntroductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Initial load: asks the presenter to refresh with the inherited request tag. The cast relies
     * on createPresenter having produced an IntroductionListPresenter.
     */
    @Override
    public void onFirstUserVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5646, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((IntroductionListPresenter) getPresenter()).refresh(requestTag);
    }

    @Override
    public Presenter createPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5653, new Class[0], Presenter.class);
        if (proxy.isSupported) {
            return (Presenter) proxy.result;
        }
        // Delegates so that the presenter is built from the argument values, with isSelf set as a
        // side effect.
        return createIntroductionPresenter();
    }

    public IntroductionListPresenter createIntroductionPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5652, new Class[0], IntroductionListPresenter.class);
        if (proxy.isSupported) {
            return (IntroductionListPresenter) proxy.result;
        }
        // Without arguments the fields keep their defaults, so the presenter gets userId 0 and
        // roleType 0, and isSelf stays false.
        if (getArguments() != null) {
            userId = getArguments().getInt("content_user_id");
            roleType = getArguments().getInt("content_user_role_type");
            openId = getArguments().getString("content_user_open_id");
            isSelf = TextUtils.equals(openId, LoginBlock.getOpenId());
        }
        return new IntroductionListPresenter(userId, roleType);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5648, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Pull-to-refresh is switched off and the grey background set only if the page is
        // user-visible at this point. Otherwise this method leaves the recycler view as it is.
        if (isUserVisible()) {
            ((XfListBinding) getBinding()).recyclerView.setRefreshEnable(false);
            ((XfListBinding) getBinding()).recyclerView.setBackground(ResourceUtil.getDrawableById(R.color.gray_fff5f5f5));
        }
    }

    @Override
    public void onUserVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5649, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onUserVisible();
        // Each time the page becomes visible again it reloads through onRefresh, provided
        // isUserVisible still reports true.
        if (isUserVisible()) {
            onRefresh();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // The first resume never reloads, which leaves the initial load to onFirstUserVisible.
        // Later resumes reload only when the page is both user-visible and page-visible, for
        // example when coming back from the case details opened in onItemClick.
        if (!isFirstResume && isUserVisible() && isPageVisible()) {
            onRefresh();
        }
        // Set after the check so that the very first call still sees true.
        isFirstResume = false;
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View item, int position, long id) {
        if (PatchProxy.proxy(new Object[]{recyclerView, item, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5651, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Drops positions outside the current list so that get(position) never goes out of range.
        if (position < 0 || position >= ((ListViewModel) getViewModel()).size()) {
            return;
        }
        // The cast relies on every element of the list view model being an ItemIntroductionVM.
        ItemIntroductionVM clickedItem = (ItemIntroductionVM) ((ListViewModel) getViewModel()).get(position);
        // 3: case item
        if (3 == clickedItem.getItemType()) {
            // Only type 3 rows react; all other types do nothing. Own and others' pages send
            // different event ids with the same content type and case id, and then both open the
            // case details for that id.
            if (isSelf) {
                BuryingPointUtils.create(IntroductionFragment.class, 8833)
                        .contentType(ContentTool.getContentType(2))
                        .contentId(clickedItem.getCaseId()).send();
            } else {
                BuryingPointUtils.create(IntroductionFragment.class, 8940)
                        .contentType(ContentTool.getContentType(2))
                        .contentId(clickedItem.getCaseId()).send();
            }
            CaseDetailsActivity.launchByFeedId(clickedItem.getCaseId());
        }
    }


    /**
     * Static accessor used by the nested adapter and listener classes. It reads isSelf at the
     * moment they run, not when they were created.
     */
    public static boolean isSelfUser(IntroductionFragment introductionFragment) {
        return introductionFragment.isSelf;
    }

    @Override
    public BaseRecycleViewAdapter<ItemIntroductionVM> createAdapter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5647, new Class[0], BaseRecycleViewAdapter.class);
        if (proxy.isSupported) {
            return (BaseRecycleViewAdapter) proxy.result;
        }
        // The outer adapter reads its items from the fragment's list view model. Each item's
        // getItemType becomes its view type, and getItemLayoutId maps that type to a layout.
        return new BaseRecycleViewAdapter((ListViewModel) getViewModel()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemLayoutId(int viewType) {
                // Types 0, 1 and 2 map to the designer header, company header and case header
                // layouts. Any other value, including the type 3 handled in onItemClick, gets the
                // case item layout.
                switch (viewType) {
                    case 0:
                        return com.calvonor.mainapp.R.layout.item_designer_introductioin_header;
                    case 1:
                        return com.calvonor.mainapp.R.layout.item_company_introductioin_header;
                    case 2:
                        return com.calvonor.mainapp.R.layout.item_introductioin_case_header;
                    default:
                        return com.calvonor.mainapp.R.layout.item_introductioin_case;
                }
            }

            @Override
            public int getItemViewType(int position) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5654, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (proxy.isSupported) {
                    return ((Integer) proxy.result).intValue();
                }
                // Returns the same item type that getItemLayoutId switches on, so each row is
                // inflated with its matching layout.
                return ((ItemIntroductionVM) getListViewModel().get(position)).getItemType();
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5656, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // super binds the item model first. The steps below add wiring that depends on the
                // concrete binding class of the inflated layout.
                super.onBindViewHolder(holder, position);
                ItemIntroductionVM model = (ItemIntroductionVM) ((ListViewModel) IntroductionFragment.this.getViewModel()).get(position);
                ViewDataBinding itemBinding = holder.getItemBinding();
                // Designer header: the honor list gets a new adapter on each bind. When the
                // designer data or its honor list is null, the list view's adapter is not touched.
                if (itemBinding instanceof ItemDesignerIntroductioinHeaderBinding)
                    if (model.getDesignerBussinessVM() != null) {
                        final List<String> honorList = model.getDesignerBussinessVM().getHonorList();
                        if (honorList != null) {
                            ((ItemDesignerIntroductioinHeaderBinding) itemBinding).listView.setAdapter(new BaseAdapter() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public int getCount() {
                                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5659, new Class[0], Integer.TYPE);
                                    if (proxy.isSupported) {
                                        return ((Integer) proxy.result).intValue();
                                    }
                                    // The count follows the captured honor list, so it reflects
                                    // that list's current size.
                                    return honorList.size();
                                }

                                @Override
                                public Object getItem(int position1) {
                                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position1)}, this, changeQuickRedirect, false, 5660, new Class[]{Integer.TYPE}, Object.class);
                                    if (proxy.isSupported) {
                                        return proxy.result;
                                    }
                                    return honorList.get(position1);
                                }

                                @Override
                                public long getItemId(int position1) {
                                    // The position doubles as the item id.
                                    return position1;
                                }

                                @Override
                                public View getView(int position1, View convertView, ViewGroup parent) {
                                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position1), convertView, parent}, this, changeQuickRedirect, false, 5661, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
                                    if (proxy.isSupported) {
                                        return (View) proxy.result;
                                    }
                                    // Inflates an item_award row with no parent and puts the honor
                                    // string at this position into its award text view.
                                    View view = LayoutInflater.from(IntroductionFragment.this.getContext()).inflate(com.calvonor.mainapp.R.layout.item_award, null);
                                    TextView textView = view.findViewById(com.calvonor.mainapp.R.id.award);
                                    textView.setText(honorList.get(position1));
                                    return view;
                                }
                            });
                        }
                    }
                if (itemBinding instanceof ItemCompanyIntroductioinHeaderBinding) {
                    ItemCompanyIntroductioinHeaderBinding binding = (ItemCompanyIntroductioinHeaderBinding) itemBinding;
                    // Company header: designers scroll horizontally, and every bind sets a new
                    // nested adapter over the company's designer list. getCompanyBussinessVM must
                    // be non-null here.
                    binding.designersRecyclerView.setLayoutManager(new LinearLayoutManager(IntroductionFragment.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    binding.designersRecyclerView.setAdapter(new BaseRecycleViewAdapter(model.getCompanyBussinessVM().getDesigners()) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public int getItemLayoutId(int viewType) {
                            return com.calvonor.mainapp.R.layout.item_company_designer;
                        }

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5662, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The bounds check comes before the cast and the super call, so an
                            // out-of-range position binds nothing.
                            if (position < 0 || position >= getListViewModel().size()) {
                                return;
                            }
                            ItemDesignerVM model = (ItemDesignerVM) getListViewModel().get(position);
                            super.onBindViewHolder(holder, position);
                            if (holder.getItemBinding() != null) {
                                ViewDataBinding binding = holder.getItemBinding();
                                // Click wiring applies only to the designer card binding. Any
                                // other binding returns after the default bind.
                                if (!(binding instanceof ItemCompanyDesignerBinding))
                                    return;
                                ((ItemCompanyDesignerBinding) binding).layoutContainer.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5664, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // Picks the own-page or other-page event id, then opens
                                        // the user detail with role 1 for the open id of the
                                        // designer in this row.
                                        if (IntroductionFragment.isSelfUser(IntroductionFragment.this)) {
                                            BuryingPointUtils.create(IntroductionFragment.class, 8832).send();
                                        } else {
                                            BuryingPointUtils.create(IntroductionFragment.class, 8939).send();
                                        }
                                        UserDetailActivity.startWithRole(model.getOpenId(), 1);
                                    }
                                });

                            }

                        }
                    });
                }
                // Case item: only on someone else's page is event 9923 bound to the row view. It
                // carries the adapter position, the case id and the same content type used in
                // onItemClick.
                if (itemBinding instanceof ItemIntroductioinCaseBinding) {
                    if (!isSelfUser(IntroductionFragment.this)) {
                        BuryingPointUtils.create(IntroductionFragment.class, 9923)
                                .position(position)
                                .contentId(model.getCaseId())
                                .contentType(ContentTool.getContentType(2))
                                .bindView(holder.itemView);
                    }
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5655, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
                if (proxy.isSupported) {
                    return (ViewHolder) proxy.result;
                }
                // Apart from the patch hook, this is the default view holder creation.
                return super.onCreateViewHolder(parent, viewType);
            }
        };
    }

    @Override
    public int getEmptyLayoutId() {
        // Own pages and others' pages get different empty layouts. Because isSelf is false until
        // the presenter is created, any earlier call returns empty_publish2.
        if (isSelf) {
            return com.calvonor.mainapp.R.layout.empty_publish;
        } else {
            return com.calvonor.mainapp.R.layout.empty_publish2;
        }
    }
}
