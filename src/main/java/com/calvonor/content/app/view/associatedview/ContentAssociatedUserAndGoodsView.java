/*
 * A ViewPager carousel that shows one related user card and any number of goods cards for a
 * content detail page. Its own list view model holds the items. setData copies new items into that
 * model only when it differs from the current one, and then installs a fresh adapter. The adapter
 * reads the shared model each time it is called. It picks the user or goods layout per item, and
 * its click handlers look up the item again by position to open the user page or goods link and
 * report a statistics event.
 */
package com.calvonor.content.app.view.associatedview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ActivityUtil;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.app.business.content.GraphicDetailsActivity;
import com.calvonor.content.app.business.mine.UserDetailActivity;
import com.calvonor.content.repository.bean.GoodBean;
import com.calvonor.content.repository.bean.RelUserBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.CustomContentAssociatedUserAndGoodsViewBinding;

import java.util.List;

/**
 * 内容详情-关联用户和商品 ViewPager封装的轮播控件
 */
public class ContentAssociatedUserAndGoodsView extends RelativeLayout {

    /**
     * Created once in initView and refilled by setData. The adapter and the click handlers read
     * this same instance.
     */
    public ContentAssociatedUserAndGoodsViewModel viewModel;
    public CustomContentAssociatedUserAndGoodsViewBinding binding;

    public PagerAdapter adapter;

    public ContentAssociatedUserAndGoodsView(Context context) {
        this(context, null);
    }

    public ContentAssociatedUserAndGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentAssociatedUserAndGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.custom_content_associated_user_and_goods_view, this);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_content_associated_user_and_goods_view, this, true);
            viewModel = new ContentAssociatedUserAndGoodsViewModel();
            // The same two flags are also set on every incoming model in setData, so both sides
            // carry matching values before the two models are compared.
            viewModel.setHasEndInfo(false);
            viewModel.setHasMore(false);
            binding.setVariable(1, viewModel);

            // Leaves a 10dp gap between pages.
            binding.viewPager.setPageMargin(DeviceUtil.dpToPx(10));
        }
    }

    public void setData(ContentAssociatedUserAndGoodsViewModel viewModel) {
        // A null model leaves the current pages unchanged.
        if(viewModel == null){
            return ;
        }
        viewModel.setHasEndInfo(false);
        viewModel.setHasMore(false);
        // Equal data, meaning the same items and the same feed id, leaves the existing adapter in
        // place, so the pager does not rebuild.
        if (!isSameData(this.viewModel, viewModel)) {
            this.viewModel.clear();
            this.viewModel.mFeedId = viewModel.mFeedId;
            this.viewModel.addAll(viewModel, false);
            // A new adapter replaces the old one. The inherited getItemPosition returns
            // POSITION_UNCHANGED, so notifying the old adapter would not rebuild pages that
            // already exist.
            adapter = createAdapter(getContext());
            binding.viewPager.setAdapter(adapter);
        }
    }

    public void bindData(String feedId, RelUserBean relUserBean, List<GoodBean> goodBeans) {
        // Builds a temporary model from the beans, then copies it through the same comparison
        // path.
        setData(new ContentAssociatedUserAndGoodsViewModel().setData(feedId, relUserBean, goodBeans));
    }

    private boolean isSameData(ListViewModel<XItemViewModel> oldData, ListViewModel<XItemViewModel> newData) {
        // Depends on the model's equals, which compares the list contents and the feed id.
        return oldData.equals(newData);
    }

    private PagerAdapter createAdapter(Context context) {
        return new PagerAdapter() {

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public int getCount() {
                // An empty or missing model yields no pages.
                return viewModel != null ? viewModel.size() : 0;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Items whose type equals VIEW_TYPE_USER get the user layout. Every other item
                // gets the goods layout.
                View itemView = viewModel.get(position).getItemType() == ContentAssociatedUserAndGoodsViewModel.VIEW_TYPE_USER ?
                        createUserView(container, position) : createGoodView(container, position);
                container.addView(itemView);
                return itemView;
            }

            @Override
            public float getPageWidth(int position) {
                // With two or more items each page fills 80% of the width, so part of the next
                // card shows. A single item fills the whole width.
                return viewModel != null && viewModel.size() > 1 ? 0.8f : 1.0f;
            }

            private View createGoodView(ViewGroup parent, final int position) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_content_associated_good, parent, false);
                binding.setVariable(1, viewModel.get(position));
                binding.setVariable(2, (View.OnClickListener) view -> {
                    // The item is fetched at click time by position, so it reflects the model's
                    // contents when the click happens.
                    ItemContentAssociatedGoodViewModel viewModel = (ItemContentAssociatedGoodViewModel) ContentAssociatedUserAndGoodsView.this.viewModel.get(position);
                    ActivityUtil.openLink(ContentAssociatedUserAndGoodsView.this.getContext(), viewModel.getGoodsNative(),
                            viewModel.getGoodsLink());
                    // The event uses the hosting context's class as its page. The feed id comes
                    // from the carousel model, not from the item.
                    BuryingPointUtils.create(view.getContext().getClass(), 10235)
                            .feedId(ContentAssociatedUserAndGoodsView.this.viewModel.mFeedId)//Feed_id,需要从ContentAssociatedUserAndGoodsViewModel中获取
                            .goodsLink(viewModel.getGoodsLink())//商品链接
                            .report();
                });
                return binding.getRoot();
            }

            private View createUserView(ViewGroup parent, final int position) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_content_associated_user, parent, false);
                binding.setVariable(1, viewModel.get(position));
                binding.setVariable(2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the related user's detail page with their id and role type.
                        ItemContentAssociatedUserViewModel viewModel = (ItemContentAssociatedUserViewModel) ContentAssociatedUserAndGoodsView.this.viewModel.get(position);
                        UserDetailActivity.startWithRole(viewModel.getDesignerId(), viewModel.getDesignerRoleType());
                        BuryingPointUtils.create(GraphicDetailsActivity.class, 9098)
                                .designerId(viewModel.getDesignerId())//设计师Id
                                .report();
                    }
                });
                return binding.getRoot();
            }
        };
    }

}
