/*
 * Shows a list of banner view models as ViewPager pages, inflating one data-bound layout per page
 * and reporting taps by page position. The page view itself is the key returned from
 * instantiateItem, so isViewFromObject compares by identity and destroyItem casts the key back to
 * a View. notifyDataSetChanged marks every page stale, and getItemPosition then answers
 * POSITION_NONE until that count runs out, so the pager rebuilds its live pages instead of keeping
 * views bound to old data.
 */
package com.calvonor.content.app.business.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.mmall.jz.handler.framework.viewmodel.BannerViewModel;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.calvonor.mainapp.R;

public class AttentionImagesAdapter extends PagerAdapter{
    public Context context;
    public ListViewModel<BannerViewModel> items;
    /**
     * Default page layout; the three-argument constructor replaces it, and its binding receives
     * the item and the click listener in instantiateItem.
     */
    public int layoutId = R.layout.item_large_image_layout;

    public int staleCount; // 即将过期的`Item`数量(数据已经改变, 但是资源未及时更新)

    public OnItemImageClickListener itemClickListener;

    public AttentionImagesAdapter(Context context, ListViewModel<BannerViewModel> items) {
        this.context = context;
        this.items = items;
    }

    public AttentionImagesAdapter(Context context, int layoutId, ListViewModel<BannerViewModel> items) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Each call uses up one unit of the counter. With 3 items, notifyDataSetChanged sets 3 and
        // the next three queries get POSITION_NONE. If the pager holds fewer live pages than that,
        // the leftover count carries over to later queries.
        if (staleCount > 0) {
            staleCount--;
            return POSITION_NONE; // 资源过期
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Attaching to the container here adds the view straight away, which is why destroyItem
        // only has to remove it.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, container, true);
        // 数据绑定变量: 1 为数据项, 2 为点击监听
        binding.setVariable(1, getItem(position));
        // The lambda captures the position it was built with, so it keeps reporting that index
        // until the page is recreated.
        binding.setVariable(2, (View.OnClickListener) v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        final View view = binding.getRoot();
        // Applies the bindings now rather than on the next frame, so the page shows its data as
        // soon as it is returned.
        binding.executePendingBindings();
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before calling super, because the pager calls getItemPosition during that call and
        // must already see the counter.
        staleCount = getCount(); // 标记全部资源即将过期
        super.notifyDataSetChanged();
    }

    public BannerViewModel getItem(int position) {
        return items.get(position);
    }

    public void setOnItemImageClickListener(OnItemImageClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemImageClickListener {
        void onItemClick(int position);
    }
}
