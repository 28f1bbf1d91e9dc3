package com.mmall.jz.app.framework.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.xf.BR;

/**
 * Pages of an {@link XFBanner}: each page is the layout {@code layoutId} bound to one
 * {@link BannerViewModel} (variable {@code viewModel}). With more than one banner the pages go
 * round endlessly; {@link #getPosition(int)} turns an adapter position into the banner's index.
 */
public class BannerRecyclerAdapter extends RecyclerView.Adapter<BannerRecyclerAdapter.ViewHolder> {
    private final int layoutId;
    private final ListViewModel<BannerViewModel> bannerList;
    protected OnBannerClickListener mOnBannerClickListener;

    public BannerRecyclerAdapter(int layoutId, ListViewModel<BannerViewModel> bannerList) {
        this.layoutId = layoutId;
        this.bannerList = bannerList;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.mOnBannerClickListener = listener;
    }

    /**
     * Number of banners.
     */
    public int size() {
        return bannerList == null ? 0 : bannerList.size();
    }

    /**
     * Index in the banner list of the page at {@code adapterPosition}.
     */
    public int getPosition(int adapterPosition) {
        int size = size();
        return size == 0 ? 0 : adapterPosition % size;
    }

    /**
     * The adapter position the pages start at: the middle of the endless range, at the first
     * banner, so the user can swipe either way.
     */
    int getStartPosition() {
        int size = size();
        if (size <= 1) {
            return 0;
        }
        int middle = Integer.MAX_VALUE / 2;
        return middle - middle % size;
    }

    @Override
    public int getItemCount() {
        int size = size();
        return size > 1 ? Integer.MAX_VALUE : size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        View view = binding.getRoot();
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int index = getPosition(position);
        final BannerViewModel model = bannerList.get(index);
        holder.binding.setVariable(BR.viewModel, model);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBannerClickListener != null) {
                    mOnBannerClickListener.onBannerItemClick(v, index, model);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        public ViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
