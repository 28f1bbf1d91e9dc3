/*
 * The list model behind the related-content carousel. setData turns an optional related user and a
 * list of goods beans into item view models. It appends them in order: the user first, when
 * present, then one goods item per bean in list order. Equality combines the inherited list
 * comparison with the feed id. The view uses that equality to skip rebuilding when the same data
 * arrives again.
 */
package com.calvonor.content.app.view.associatedview;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.mmall.jz.xf.utils.NumberUtil;
import com.calvonor.content.repository.bean.GoodBean;
import com.calvonor.content.repository.bean.RelUserBean;

import java.util.List;
import java.util.Objects;

/**
 * 内容详情-关联用户和商品 ViewPager封装的轮播控件业务模型
 */
public class ContentAssociatedUserAndGoodsViewModel extends ListViewModel<XItemViewModel> {

    /**
     * The carousel view compares each item's type with VIEW_TYPE_USER to choose the user layout.
     */
    public static final int VIEW_TYPE_USER = 1000;
    public static final int VIEW_TYPE_GOOD = 1001;

    public String mFeedId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Needs the exact same class, so subclasses never compare equal to this type.
        if (o == null || ContentAssociatedUserAndGoodsViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ContentAssociatedUserAndGoodsViewModel that = (ContentAssociatedUserAndGoodsViewModel) o;
        return Objects.equals(mFeedId, that.mFeedId);
    }

    @Override
    public int hashCode() {
        // Combines the same parts that equals compares, which keeps hashing consistent with
        // equality.
        return Objects.hash(super.hashCode(), mFeedId);
    }

    /**
     * Appends to whatever the list already holds. On a fresh instance, the user item, when
     * present, ends up at index 0. It returns this so the call can be chained when building a new
     * model.
     */
    public ContentAssociatedUserAndGoodsViewModel setData(String feedId, RelUserBean relUserBean, List<GoodBean> goodBeans) {
        this.mFeedId = feedId;
        if (relUserBean != null) {
            ItemContentAssociatedUserViewModel userViewModel = new ItemContentAssociatedUserViewModel();
            userViewModel.setDesignerId(relUserBean.getOpenId());
            userViewModel.setDesignerName(relUserBean.getNickName());
            userViewModel.setDesignerAvatar(relUserBean.getAvatar());
            userViewModel.setDesignerRoleType(relUserBean.getRelRoleType());
            // Only the first badge icon is shown. A missing or empty badge list leaves the tag
            // image unset.
            if (CollectionUtils.isNotEmpty(relUserBean.getUserBadgeDTOList())) {
                //只取第一个
                userViewModel.setDesignerTagImage(relUserBean.getUserBadgeDTOList().get(0).getIcon());
            }
            userViewModel.setBookingCnt(relUserBean.getBookingCnt());
            userViewModel.setFansCnt(relUserBean.getFollowersCnt());
            add(userViewModel);
        }

        if (CollectionUtils.isNotEmpty(goodBeans)) {
            for (GoodBean goodBean : goodBeans) {
                ItemContentAssociatedGoodViewModel viewModel = new ItemContentAssociatedGoodViewModel();
                viewModel.setGoodsTitle(goodBean.getGoodsTitle());
                viewModel.setGoodsPicUrl(goodBean.getGoodsPicUrl());
                // The price is stored as an already formatted string for display.
                viewModel.setGoodsPrice(NumberUtil.formatPlainString(goodBean.getGoodsPrice()));
                viewModel.setGoodsNative(goodBean.getGoodsNative());
                viewModel.setGoodsLink(goodBean.getGoodsLink());
                viewModel.setGoodsShareUrl(goodBean.getGoodsShareUrl());
                // A goods bean without a category leaves the category id and name unset.
                if (goodBean.getGoodsCategory() != null) {
                    viewModel.setCategoryId(goodBean.getGoodsCategory().getId());
                    viewModel.setCategoryName(goodBean.getGoodsCategory().getCategoryName());
                }
                viewModel.setLinkType(goodBean.getLinkType());
                add(viewModel);
            }
        }
        return this;
    }


}
