/*
 * Backs the add-products screen: it loads product categories into the ProductsViewModel and checks
 * a pasted goods link through MultimediaContentInteraction. Each request uses a DefaultCallback
 * bound to this presenter, and the success handlers call super first and end with refreshUI, so
 * the view redraws even when nothing was mapped. Categories are flattened to their children and
 * converted by CategoryListMapper, and a successful link check reports the link type to the
 * caller's listener.
 */
package com.calvonor.multimediacore.handler.p;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.mapper.ModelMapper;
import com.mmall.jz.handler.framework.presenter.OnResultListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.ToastUtil;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.multimediacore.handler.bean.GoodsCheckBean;
import com.calvonor.multimediacore.handler.bean.ProductCategoryBean;
import com.calvonor.multimediacore.handler.interaction.MultimediaContentInteraction;
import com.calvonor.multimediacore.handler.vm.ProductsViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemProductCategoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加商品；
 */

public class AddProductsPresenter extends Presenter<ProductsViewModel> {

    public MultimediaContentInteraction mContentInteraction = Repository.get(MultimediaContentInteraction.class);

    public CategoryListMapper mCategoryListMapper = new CategoryListMapper();

    //获取商品分类
    public void getProductCategoryList(Object tag) {
        mContentInteraction.getProductCategoryList(tag, ProductCategoryBean.class, new DefaultCallback<List<ProductCategoryBean>>(this) {
            @Override
            public void onBegin(Object tag) {
            }

            @Override
            public void onSuccess(List<ProductCategoryBean> productCategoryBeans) {
                super.onSuccess(productCategoryBeans);
                // A null or empty reply skips mapping and leaves the category view models as they
                // were, but refreshUI below still runs.
                if (productCategoryBeans != null && productCategoryBeans.size() > 0) {
                    List<ProductCategoryBean> mProductCategoryBeans = new ArrayList<ProductCategoryBean>();
                    // Only the children of each top-level category are kept, not the top-level
                    // entries themselves; for example, two parents with 3 and 2 children give a
                    // flat list of 5 items.
                    for (ProductCategoryBean productCategoryBean : productCategoryBeans) {
                        mProductCategoryBeans.addAll(productCategoryBean.getChildren());
                    }
                    mCategoryListMapper.mapperList(getViewModel().getProductCategoryViewModels(), mProductCategoryBeans);
                }
                refreshUI();
            }
        });
    }

    //校验淘宝链接
    public void linkCheck(Object tag, String sourceLink, OnResultListener<Integer> onResultListener) {
        // The check endpoint takes a JSON array, so the single link is sent as a one-element array
        // and only the first result is read back.
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(sourceLink);
        mContentInteraction.goodsLinkCheck(tag, jsonArray, GoodsCheckBean.class, new DefaultCallback<List<GoodsCheckBean>>(this) {
            @Override
            public void onBegin(Object tag) {
            }

            @Override
            public void onSuccess(List<GoodsCheckBean> goodsCheckBeans) {
                super.onSuccess(goodsCheckBeans);
                // An empty or null reply neither notifies the listener nor shows a toast.
                if (goodsCheckBeans != null && goodsCheckBeans.size() > 0) {
                    GoodsCheckBean goodsCheckBean = goodsCheckBeans.get(0);
                    // An isOk of 1 passes the link type to the listener. Any other value shows the
                    // server's message, or a fixed prompt when that message is empty, and the
                    // listener is not called.
                    if (goodsCheckBean.getIsOk() == 1) {
                        if (onResultListener != null) {
                            onResultListener.onSuccess(goodsCheckBean.getLinkType());
                        }
                    } else {
                        if (!TextUtils.isEmpty(goodsCheckBean.getMsg())) {
                            ToastUtil.showToast(goodsCheckBean.getMsg());
                        } else {
                            ToastUtil.showToast("请粘帖淘宝或天猫商品/店铺链接");
                        }
                    }
                }
                refreshUI();
            }

            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
            }
        });
    }

    public class CategoryListMapper extends ModelMapper<ItemProductCategoryViewModel, ProductCategoryBean> {
        @Override
        public ItemProductCategoryViewModel mapper(ProductCategoryBean productCategoryBean, int position) {
            // Position is ignored; each category gets a fresh item view model filled by the
            // two-argument overload below.
            return mapper(new ItemProductCategoryViewModel(), productCategoryBean);
        }

        @Override
        public ItemProductCategoryViewModel mapper(ItemProductCategoryViewModel itemProductCategoryViewModel, ProductCategoryBean productCategoryBean) {
            // Only the id and the category name are copied into the item; nothing else from the
            // bean is set here.
            itemProductCategoryViewModel.setCategoryId(productCategoryBean.getId());
            itemProductCategoryViewModel.setCategoryName(productCategoryBean.getCategoryName());
            return itemProductCategoryViewModel;
        }
    }

}
