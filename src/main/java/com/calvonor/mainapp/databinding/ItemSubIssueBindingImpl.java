/*
 * Binds an ItemIssueViewModel to a sub-issue row. The view model's cover URL goes into a round
 * image with a placeholder drawable, and its follower-count string and title go into two text
 * views. setViewModel and invalidateAll record pending work as bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then writes the
 * values to the views. The constructor must run first, because it pulls the views out of the
 * bindings array and queues the initial bind.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.ItemIssueViewModel;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class ItemSubIssueBindingImpl extends ItemSubIssueBinding {
    /**
     * Checked by the PatchProxy call at the top of several methods below; when the proxy reports a
     * supported result, the rest of that method is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Maps the ids of two views that carry no binding tag to slots in the array built by
        // mapBindings; the constructor casts slot 4 to a FrameLayout and slot 5 to a LinearLayout.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.flBg, 4);
        viewIndexMap.put(R.id.linearLayout, 5);
    }

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView followedCountView;
    /**
     * Bit 0x2 means the view model changed and bit 0x4 means a full invalidate; executeBindings
     * acts when either bit (mask 0x6) is set. Starting at -1 keeps hasPendingBindings true until
     * the constructor's invalidateAll replaces the value with 0x4.
     */
    public long dirtyFlags = -1;

    public ItemSubIssueBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Six slots: 0 to 3 hold the root layout and the three tagged views, and 4 and 5 come from
        // viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includedLayouts, viewIndexMap));
    }

    @Override
    public void setViewModel(@Nullable ItemIssueViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13534, new Class[]{ItemIssueViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // OR rather than assignment, so a pending 0x4 from invalidateAll survives alongside
            // 0x2 until the next bind; property id 1 is the same id setVariable maps to the view
            // model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Only stores the listener: no dirty bit is set, so this call schedules no rebind, and
        // executeBindings does not read it.
        this.clickListener = clickListener;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13535, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs while views are being
        // written sets fresh bits that stay pending for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemIssueViewModel viewModel = this.viewModel;
        String cover = null;
        String title = null;
        String followedCntStr = null;

        // Worked example: setViewModel after invalidateAll but before a bind leaves 0x4 | 0x2 =
        // 0x6, and 0x6 & 0x6 is non-zero, so the view model is read once here.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model, all three values stay null and the views below are given
                // null.
                if (viewModel != null) {
                    cover = viewModel.getCover();
                    title = viewModel.getTitle();
                    followedCntStr = viewModel.getFollowedCntStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.loadImage(this.avatarImage,
                    cover,
                    getDrawableFromResource(avatarImage, R.drawable.ic_place_holder_normal),
                    getDrawableFromResource(avatarImage, R.drawable.ic_place_holder_normal));

            TextViewBindingAdapter.setText(this.followedCountView, followedCntStr);
            // the title is indented to leave room for a leading tag in the layout
            TextViewBindingAdapter.setText(this.titleText, "      " + title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1 before the constructor finishes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assignment rather than OR drops any other bits, but 0x4 alone still passes the 0x6
            // mask, so the next executeBindings rewrites every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 13533, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Returns false for any id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        // variable id 2 is the click listener, 1 the view model
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            // The cast is unchecked here, so a value of another type throws ClassCastException.
            setViewModel((ItemIssueViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemSubIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (RoundImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find each view, now that the views are held in
        // fields.
        this.avatarImage.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.followedCountView = (TextView) bindings[3];
        this.followedCountView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until executeBindings runs, the views show nothing from the
        // view model.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are tracked, so no field change ever triggers
        // a rebind.
        return false;
    }

}
