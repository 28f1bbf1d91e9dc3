/*
 * Shows a list of users, either followed users or fans, according to a boolean passed in the
 * fragment arguments. newInstance packs a user id and that flag into the arguments.
 * createListViewModel reads them back into fields before building the list view model, and
 * createViewModel returns that model. The presenter is built with the same flag. Once the view
 * exists, it gets a white background and the presenter loads the list. The adapter picks the row
 * layout by the flag and sets the follow button label from each user's follow state. Tapping a row
 * opens that user's detail page.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbetra.im.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.fragment.ListFragment;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.IViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.xf.databinding.XfListBinding;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.calvonor.content.app.util.CommonJumpUtil;
import com.calvonor.content.handler.presenter.mine.FollowedUserListPresenter;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.mainapp.databinding.ItemSearchUserBinding;

public class FollowUserFragment extends ListFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set from ARG_IS_FANS only inside createListViewModel; until then it is false, and that is
     * the value newPresenter and the adapter read.
     */
    public boolean fans;
    public String userId;
    public static final String ARG_IS_FANS = "follow_is_fans";
    public static final String ARG_USER_ID = "follow_user_id";

    /**
     * Static accessor the anonymous adapter uses to read the flag of its enclosing fragment.
     */
    public static boolean isFans(FollowUserFragment fragment) {
        return fragment.fans;
    }

    @Override
    public Presenter createPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5641, new Class[0], Presenter.class);
        if (proxy.isSupported) {
            return (Presenter) proxy.result;
        }
        return newPresenter();
    }

    /**
     * Reads the fans field, so the presenter gets the argument value only if createListViewModel
     * has already run.
     */
    public FollowedUserListPresenter newPresenter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5638, new Class[0], FollowedUserListPresenter.class);
        if (proxy.isSupported) {
            return (FollowedUserListPresenter) proxy.result;
        }
        return new FollowedUserListPresenter(fans);
    }

    /**
     * The flag is passed through the arguments Bundle so it survives fragment recreation; the
     * fields are filled from it later.
     */
    public static FollowUserFragment newInstance(String id, boolean isFans) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{id, new Byte(isFans ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5632, new Class[]{String.class, Boolean.TYPE}, FollowUserFragment.class);
        if (proxy.isSupported) {
            return (FollowUserFragment) proxy.result;
        }
        FollowUserFragment fragment = new FollowUserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, id);
        args.putBoolean(ARG_IS_FANS, isFans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFirstUserVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5634, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFirstUserVisible();
    }

    @Override
    public ListViewModel<ItemSearchUserViewModel> createListViewModel(Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5639, new Class[]{Bundle.class}, ListViewModel.class);
        if (proxy.isSupported) {
            return (ListViewModel<ItemSearchUserViewModel>) proxy.result;
        }
        // Without arguments, both fields keep their current values: false and null for a new
        // instance.
        if (getArguments() != null) {
            fans = getArguments().getBoolean(ARG_IS_FANS, false);
            userId = getArguments().getString(ARG_USER_ID, null);
        }
        ListViewModel<ItemSearchUserViewModel> listVM = super.createListViewModel(savedInstanceState);
        listVM.setHasEndInfo(false);
        return listVM;
    }

    @Override
    public IViewModel createViewModel(Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5640, new Class[]{Bundle.class}, IViewModel.class);
        if (proxy.isSupported) {
            return (IViewModel) proxy.result;
        }
        return createListViewModel(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5633, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The load call after the background uses the view model created earlier through
        // createViewModel.
        super.onViewCreated(view, savedInstanceState);

        initBackground();

        ((FollowedUserListPresenter) getPresenter()).load(viewModel);
    }

    /**
     * Sets the list container's background to the white color resource.
     */
    private void initBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5635, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((XfListBinding) getBinding()).listContainer.setBackground(ResourceUtil.getDrawableById(R.color.white));
    }

    /**
     * Positions outside the current list size are ignored. A valid row opens the user detail page
     * using that row's open id and role type.
     */
    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5637, new Class[]{RecyclerView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (position >= 0 && position < ((ListViewModel) getViewModel()).size()) {
            ItemSearchUserViewModel viewModel = (ItemSearchUserViewModel) ((ListViewModel) getViewModel()).get(position);
            CommonJumpUtil.jumpToUserDetail(viewModel.getOpenId(), viewModel.getRelRoleType());
        }
    }

    /**
     * A single layout is chosen for every view type: the fans layout when the flag is set,
     * otherwise the search-user layout.
     */
    @Override
    public BaseRecycleViewAdapter<ItemSearchUserViewModel> createAdapter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5636, new Class[0], BaseRecycleViewAdapter.class);
        if (proxy.isSupported) {
            return (BaseRecycleViewAdapter<ItemSearchUserViewModel>) proxy.result;
        }
        return new BaseRecycleViewAdapter((ListViewModel) getViewModel()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemLayoutId(int viewType) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(viewType)}, this, changeQuickRedirect, false, 5642, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (proxy.isSupported) {
                    return ((Integer) proxy.result).intValue();
                }
                if (FollowUserFragment.isFans(FollowUserFragment.this)) {
                    return com.calvonor.mainapp.R.layout.item_fans_user;
                }
                return com.calvonor.mainapp.R.layout.item_search_user;
            }

            @Override
            public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
                if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5643, new Class[]{BaseRecycleViewAdapter.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBindViewHolder(holder, position);
                // Only rows whose binding is ItemSearchUserBinding get their button label
                // adjusted; other bindings get only the base binding. A followed user who also
                // follows back is shown "相互关注" (mutual follow), a followed user otherwise "已关注"
                // (followed), and an unfollowed user "关注" (follow).
                if (holder.getItemBinding() instanceof ItemSearchUserBinding) {
                    ItemSearchUserBinding binding = (ItemSearchUserBinding) holder.getItemBinding();
                    ItemSearchUserViewModel user = (ItemSearchUserViewModel) ((ListViewModel) FollowUserFragment.this.getViewModel()).get(position);
                    if (user.isFollowed().get()) {
                        if (user.isFollowedMe()) {
                            binding.followButton.setText("相互关注");
                            binding.followButton.setSelectText("相互关注");
                        } else {
                            binding.followButton.setText("已关注");
                            binding.followButton.setSelectText("已关注");
                        }
                    } else {
                        binding.followButton.setText("关注");
                    }
                }
            }
        };
    }

    /**
     * Does nothing; row taps are handled in onItemClick.
     */
    @Override
    public void onClick(View v) {
    }
}
