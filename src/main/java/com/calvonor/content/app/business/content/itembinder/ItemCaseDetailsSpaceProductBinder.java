/*
 * Binds one case-detail row that lists the products of a space. bindItem empties the binding's
 * expandableLayout and inflates one product row per entry in productVos, giving rows alternating
 * backgrounds. It hands each row and its bean to the nested ViewHolder, whose static bindProduct
 * calls fillProduct to copy four text fields. Each method first asks PatchProxy whether a patch
 * handles the call, and returns early if one does.
 */
package com.calvonor.content.app.business.content.itembinder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.content.app.business.adapter.ItemBinder;
import com.calvonor.content.handler.vm.content.ItemCaseDetailsSpaceProductViewModel;
import com.calvonor.content.repository.bean.CaseInfoBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemCaseSpaceProductBinding;

public class ItemCaseDetailsSpaceProductBinder extends ItemBinder {

    /**
     * Read by every PatchProxy.proxy call made from this class's own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return R.layout.item_case_space_product;
    }

    @Override
    public void bindItem(BaseRecycleViewAdapter.ViewHolder holder,
                         final int position,
                         XItemViewModel itemModel,
                         final ListViewModel<XItemViewModel> viewModel) {

        // When a patch handles the call, isSupported is true and the original binding below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{holder, position, itemModel, viewModel},
                this, changeQuickRedirect, false, 5064,
                new Class[]{BaseRecycleViewAdapter.ViewHolder.class,
                        Integer.TYPE, XItemViewModel.class,
                        ListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        // Both checks guard the casts below; a holder or model of any other type leaves the row
        // untouched.
        if (holder.getItemBinding() instanceof ItemCaseSpaceProductBinding &&
                itemModel instanceof ItemCaseDetailsSpaceProductViewModel) {

            ItemCaseSpaceProductBinding itemBinding = (ItemCaseSpaceProductBinding) holder.getItemBinding();
            ItemCaseDetailsSpaceProductViewModel productViewModel = (ItemCaseDetailsSpaceProductViewModel) itemModel;

            // With a null list, the old product rows stay in expandableLayout. With an empty list,
            // they are removed and none are added.
            if (productViewModel.productVos != null) {
                // Clears the rows of a previous bind, so a recycled holder does not keep appending
                // rows.
                itemBinding.expandableLayout.removeAllViews();
                // i counts rows so that rows 0, 2 and 4 get #ffffff and rows 1 and 3 get #f9f9f9.
                int i = 0;
                for (CaseInfoBean.CaseImgVoBean.ProductVosBean vosBean : productViewModel.productVos) {
                    View view = adapter.inflate(R.layout.item_case_detail_space_product, (ViewGroup) holder.itemView);
                    // alternate row background
                    view.setBackgroundColor(Color.parseColor(i % 2 == 0 ? "#ffffff" : "#f9f9f9"));
                    ItemCaseDetailsSpaceProductBinder.ViewHolder.bindProduct(new ItemCaseDetailsSpaceProductBinder.ViewHolder(view), vosBean);
                    // Each product gets a fresh view, filled before it is added to the layout.
                    itemBinding.expandableLayout.addItem(view);
                    i++;
                }
            }
        }
    }

    /**
     * Caches the four TextViews of one product row, found once in the constructor, so filling them
     * needs no further lookups.
     */
    public static class ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        public TextView nameText;
        public TextView brandText;
        public TextView priceText;
        public TextView unitText;

        public ViewHolder(View view) {
            nameText = view.findViewById(R.id.tv_name);
            brandText = view.findViewById(R.id.tv_brand);
            priceText = view.findViewById(R.id.tv_price);
            unitText = view.findViewById(R.id.tv_unit);
        }

        /**
         * Static entry with its own patch check. Without a patch, it only calls fillProduct on the
         * given holder.
         */
        public static void bindProduct(ViewHolder holder, CaseInfoBean.CaseImgVoBean.ProductVosBean product) {

            if (PatchProxy.proxy(new Object[]{holder, product},
                    null, changeQuickRedirect, true, 5066,
                    new Class[]{ViewHolder.class, CaseInfoBean.CaseImgVoBean.ProductVosBean.class}, Void.TYPE).isSupported) {
                return;
            }

            holder.fillProduct(product);
        }

        /**
         * Copies the product's name, brand, price and price unit onto the cached views. product
         * must be non-null, since its getters are called directly.
         */
        private void fillProduct(CaseInfoBean.CaseImgVoBean.ProductVosBean product) {

            if (PatchProxy.proxy(new Object[]{product},
                    this, changeQuickRedirect, false, 5065,
                    new Class[]{CaseInfoBean.CaseImgVoBean.ProductVosBean.class}, Void.TYPE).isSupported) {
                return;
            }

            nameText.setText(product.getProductName());
            brandText.setText(product.getBrandName());
            priceText.setText(product.getProductPrice());
            unitText.setText(product.getPriceUnit());
        }
    }

}
