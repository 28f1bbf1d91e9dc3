/*
 * Shows a full-screen, cancelable dialog that lays out the categories of a caller-supplied list as
 * tags in a flow layout and lets the user pick one of them. A tag tap toggles a single selection
 * through each item's selected flag, which lives in the shared list, and recolours the confirm
 * button to match. Confirm reports the chosen category to the listener set with
 * setOnCategorySelectedListener, clears its flag and closes the dialog; without a listener,
 * confirm leaves the dialog open. Every method first offers its call to PatchProxy and returns the
 * proxy's result instead of running its body when the proxy reports isSupported.
 */
package com.calvonor.multimediacore.topicpublishingselect;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.app.framework.widget.flowlayout.FlowLayout;
import com.mmall.jz.app.framework.widget.flowlayout.TagAdapter;
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.databinding.ItemProductCategoryBinding;
import com.calvonor.multimediacore.handler.vm.item.ItemProductCategoryViewModel;

public class ProductTypeSelectDialogFragment extends DialogFragment {
    /**
     * Passed to each PatchProxy.proxy call in this class; the anonymous adapter and tag click
     * listener each declare their own field of the same name for their calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by the adapter, the tag click handler and the confirm handler; the selected flag on
     * each item is the only record of which tag is on.
     */
    public ListViewModel<ItemProductCategoryViewModel> categoryListViewModel;
    /**
     * Last tapped category, kept even after a second tap turns it off again, so the confirm
     * handler must still check its selected flag.
     */
    public ItemProductCategoryViewModel selectedCategory;
    public OnCategorySelectedListener categorySelectedListener;
    /**
     * Kept as a field so the tag click handler can change its background after the view has been
     * built.
     */
    public TextView confirmButton;
    public ProductTypeSelectDialogFragment(ListViewModel<ItemProductCategoryViewModel> categoryListViewModel) {
        this.categoryListViewModel = categoryListViewModel;
    }

    /**
     * Used when the system recreates the dialog; the caller's list and listener are gone, so it
     * shows no categories.
     */
    public ProductTypeSelectDialogFragment() {
        this(new ListViewModel<>());
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17963,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // The style is set here because it must be in place before onCreateDialog builds the
        // dialog.
        super.onCreate(savedInstanceState);
        //全屏
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Dialog_FullScreen);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false,
                17964, new Class[]{Bundle.class}, Dialog.class);
        if (result.isSupported) {
            return (Dialog) result.result;
        }
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //触摸空白可以取消
        dialog.setCancelable(true);
        // Besides the back key, a touch outside the content also cancels, which closes the dialog
        // without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 17965,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View rootView = inflater.inflate(R.layout.dialog_product_type, container);
        TagFlowLayout flowLayout = rootView.findViewById(R.id.tags);
        confirmButton = rootView.findViewById(R.id.btnSure);
        // The adapter reads its items from categoryListViewModel, and the click handler looks
        // items up in that same list by position.
        TagAdapter adapter = new TagAdapter<ItemProductCategoryViewModel>(categoryListViewModel) {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * 通过已有的数据集合和当前position返回一个View，就是标签View
             */
            @Override
            public View getView(FlowLayout parent, int position, ItemProductCategoryViewModel item) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(position), item}, this,
                        changeQuickRedirect, false, 17969, new Class[]{FlowLayout.class, int.class, Object.class},
                        View.class);
                if (result.isSupported) {
                    return (View) result.result;
                }
                return createTagView(parent, position, item);
            }

            public View createTagView(FlowLayout parent, int position, ItemProductCategoryViewModel it) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(position), it}, this,
                        changeQuickRedirect, false, 17968,
                        new Class[]{FlowLayout.class, int.class, ItemProductCategoryViewModel.class}, View.class);
                if (result.isSupported) {
                    return (View) result.result;
                }
                // Inflated with attachToRoot false, so the binding's root is returned instead of
                // being added to parent; executePendingBindings applies the bound values at once
                // rather than on the next frame.
                ItemProductCategoryBinding itemProductCategoryBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_product_category, parent, false);
                itemProductCategoryBinding.setViewModel(it);
                itemProductCategoryBinding.executePendingBindings();
                return itemProductCategoryBinding.getRoot();
            }
        };
        flowLayout.setAdapter(adapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(position), parent}, this,
                        changeQuickRedirect, false, 17970, new Class[]{View.class, int.class, FlowLayout.class},
                        boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Single-select toggle: the tapped item's old state is read before every flag is
                // cleared. With A on, tapping B reads false, clears A, turns B on and makes the
                // button blue; tapping B again reads true, clears all and leaves B off, with the
                // button gray.
                ItemProductCategoryViewModel itemProductCategoryViewModel = categoryListViewModel.get(position);
                boolean selected = itemProductCategoryViewModel.getSelected().get();
                for (ItemProductCategoryViewModel viewModel : categoryListViewModel) {
                    viewModel.getSelected().set(false);
                }
                itemProductCategoryViewModel.getSelected().set(!selected);
                selectedCategory = itemProductCategoryViewModel;
                // The drawable follows the state before the tap: a tag that was on is now off, so
                // the button turns gray; otherwise it turns blue.
                confirmButton.setBackground(ResourceUtil.getDrawableById(selected ?R.drawable.shape_rect_gray_radius_3: R.drawable.shape_rect_blue_radius_3));
                return false;
            }
        });
        rootView.findViewById(R.id.closeBtn).setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17967, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            // Closing only dismisses; the listener is not called and the selection flags stay as
            // they are.
            dismiss();
        });
        rootView.findViewById(R.id.btnSure).setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17966, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            // Both checks are needed because selectedCategory can still point at a tag the user
            // has turned off again.
            if (selectedCategory != null && selectedCategory.getSelected().get()) {
                BuryingPointUtils.create(AddProductsActivity.class, 10308)
                        .setLabel(selectedCategory.getCategoryName())
                        .submit();
                // Without a listener the tap only sends the statistics event, and the dialog stays
                // open with the selection intact.
                if (categorySelectedListener != null) {
                    categorySelectedListener.onCategorySelected(selectedCategory);
                    // Clearing the flag after reporting means the same list shows no tag as on if
                    // the dialog is shown again.
                    selectedCategory.getSelected().set(false);
                    dismiss();
                }
            }
        });
        return rootView;
    }

    /**
     * Must be set before confirm is tapped, or the dialog neither reports the pick nor closes.
     */
    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.categorySelectedListener = listener;
    }

    /**
     * Called once per confirmed pick, before the item's selected flag is cleared and the dialog is
     * dismissed.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(ItemProductCategoryViewModel selectedCategory);
    }
}
