/*
 * Binds a case-detail row of tags into a flow layout. bindItem builds a TagAdapter over the view
 * model's tag list; its getView creates one TextView per tag. It also sets a tag click listener
 * that opens search with the tapped tag's text. A null or empty list instead clears the layout and
 * its listener, so a recycled row shows no stale tags. Each method and the click lambda first let
 * PatchProxy handle the call.
 */
package com.calvonor.content.app.business.content.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.adapter.BaseRecycleViewAdapter;
import com.mmall.jz.app.framework.widget.flowlayout.FlowLayout;
import com.mmall.jz.app.framework.widget.flowlayout.TagAdapter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.CollectionUtils;
import com.calvonor.content.app.business.adapter.ItemBinder;
import com.calvonor.content.app.business.search.SearchActivity;
import com.calvonor.content.handler.vm.content.ItemCaseTagsViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ItemCaseTagsBinding;

/**
 * <p>
 * 标签
 */
public class ItemCaseDetailsTagBinder extends ItemBinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return R.layout.item_case_tags;
    }

    @Override
    public void bindItem(BaseRecycleViewAdapter.ViewHolder holder,
                         final int position,
                         XItemViewModel itemModel,
                         final ListViewModel<XItemViewModel> viewModel) {
        if (PatchProxy.proxy(new Object[]{holder, position, itemModel, viewModel},
                this, changeQuickRedirect, false, 5067,
                new Class[]{BaseRecycleViewAdapter.ViewHolder.class,
                        Integer.TYPE, XItemViewModel.class,
                        ListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the binding is type-checked. itemModel is cast without a check, so any model other
        // than ItemCaseTagsViewModel reaching here throws ClassCastException.
        if (holder.getItemBinding() instanceof ItemCaseTagsBinding) {

            ItemCaseTagsBinding itemBinding = (ItemCaseTagsBinding) holder.getItemBinding();
            ItemCaseTagsViewModel tagsViewModel = (ItemCaseTagsViewModel) itemModel;

            // With a null or empty tag list, no new adapter is set. The tag views and the click
            // listener left from a previous item are cleared.
            if (CollectionUtils.isNotEmpty(tagsViewModel.getTags())) {
                // The adapter reads getTags() here. The positions later passed to getView and to
                // the click listener index this same list.
                itemBinding.tagLayout.setAdapter(new TagAdapter<String>(tagsViewModel.getTags()) {
                    public ChangeQuickRedirect changeQuickRedirect;

                    // Inflates item_tag_flow_layout2 with the flow layout as parent but not
                    // attached, because false is passed. A null tag string leaves the layout's own
                    // text in place.
                    public View createTagView(FlowLayout flowLayout, int position, String s) {

                        PatchProxyResult result = PatchProxy.proxy(new Object[]{flowLayout, position, s},
                                this, changeQuickRedirect, false, 5069,
                                new Class[]{FlowLayout.class, Integer.TYPE, String.class},
                                View.class);
                        if (result.isSupported) {
                            return (View) result.result;
                        }

                        TextView textView = (TextView) LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.item_tag_flow_layout2,
                                flowLayout, false);
                        if (s != null) {
                            textView.setText(s);
                        }
                        return textView;
                    }

                    // TagAdapter calls getView; this adds only the patch check and then defers to
                    // createTagView.
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{
                                parent, position, s
                        }, this, changeQuickRedirect, false, 5070,
                                new Class[]{FlowLayout.class, Integer.TYPE, Object.class},
                                View.class);
                        return result.isSupported ? (View) result.result :
                                createTagView(parent, position, s);
                    }
                });
                // The listener captures tagsViewModel and looks the tag up again at click time by
                // position1. For example, a tap on the third tag searches with getTags().get(2).
                itemBinding.tagLayout.setOnTagClickListener((view, position1, parent) -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{
                            tagsViewModel, view, position1, parent
                    }, null, changeQuickRedirect, true, 5068,
                            new Class[]{ItemCaseTagsViewModel.class, View.class, Integer.TYPE, FlowLayout.class},
                            Boolean.TYPE);
                    if (result.isSupported) {
                        return (boolean) result.result;
                    }
                    SearchActivity.startSearchWithResult(tagsViewModel.getTags().get(position1));
                    // Returns false as the listener's result after the search has been started.
                    return false;
                });
            } else {
                itemBinding.tagLayout.removeAllViews();
                itemBinding.tagLayout.setOnTagClickListener(null);
            }
        }
    }

}
