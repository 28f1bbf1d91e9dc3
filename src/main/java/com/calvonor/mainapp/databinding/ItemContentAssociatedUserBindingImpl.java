/*
 * Binds an ItemContentAssociatedUserViewModel and a click handler onto the associated-user item
 * views. It shows the avatar, name, booking and fan counts, and a level icon chosen by whether the
 * user is a company. Setters record a dirty bit (0x1 handler, 0x2 view model, 0x4 full refresh)
 * and request a rebind. executeBindings takes and clears those bits and writes only what changed.
 * The divider and companyView are found by id through sViewsWithIds and get no bound values.
 * Public methods first consult the Robust PatchProxy hook and return early when a patch handles
 * them.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.app.view.associatedview.ItemContentAssociatedUserViewModel;
import com.calvonor.mainapp.R;

public class ItemContentAssociatedUserBindingImpl extends ItemContentAssociatedUserBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are mapped by id: R.id.line goes to slot 6 and
        // R.id.tvMore to slot 7, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvMore, 7);
    }
    // listeners
    public OnClickListenerImpl mClickListenerImpl;

    // long field to indicate when bindings are dirty
    public long mDirtyFlags = -1;

    
    public ItemContentAssociatedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the six tagged views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemContentAssociatedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Only the six tagged views have their tags cleared. The divider and companyView came from
        // the id map and are left alone.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.levelIcon.setTag(null);
        this.bookingCountView.setTag(null);
        this.fansCountView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13068, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // A full refresh: 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so
                // both branches run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(variableId);
        args[1] = variable;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 13069, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Id 1 is the view model and 2 the click handler, the same numbers the setters pass to
        // notifyPropertyChanged. Any other id returns false with no side effects.
        if (1 == variableId) {
            
            setViewModel((ItemContentAssociatedUserViewModel) variable);
        }
        else if (2 == variableId) {
            
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemContentAssociatedUserViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13071, new Class[]{ItemContentAssociatedUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, so a new view model rewrites the images and texts but leaves
            // the root click listener untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 13070, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Only bit 0x1 is set: 0x1 & 0x6 is 0, so the avatar is not reloaded when just the
            // handler changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13072, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A setter racing with this pass
            // adds a new bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;
        int viewModelFansCnt = 0;
        String viewModelDesignerAvatar = null;
        boolean viewModelIsCompany = false;
        String viewModelDesignerName = null;
        OnClickListenerImpl clickHandlerImpl = null;
        ItemContentAssociatedUserViewModel viewModel = mViewModel;
        int viewModelBookingCnt = 0;

        Drawable levelIconDrawable = null;
        String bookingCountText = null;
        String fansCountText = null;

        // bit 0x1: click handler changed
        if ((dirtyFlags & 0x5L) != 0) {
            // A null handler leaves clickHandlerImpl null, which removes the root's click
            // listener. Otherwise the single cached wrapper is retargeted.
            if (clickHandler != null) {
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                clickHandlerImpl = mClickListenerImpl.setValue(clickHandler);
            }
        }
        // bit 0x2: view model changed
        if ((dirtyFlags & 0x6L) != 0) {
                // Without a view model, both counts stay 0, the name and avatar URL stay null, and
                // isCompany stays false.
                if (viewModel != null) {
                    viewModelBookingCnt = viewModel.getBookingCnt();
                    viewModelFansCnt = viewModel.getFansCnt();
                    viewModelDesignerName = viewModel.getDesignerName();
                    viewModelDesignerAvatar = viewModel.getDesignerAvatar();
                    viewModelIsCompany = viewModel.isCompany();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsCompany) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The counts are formatted even with no view model; in that case 0 goes into both
                // the booking and the fan strings.
                bookingCountText = bookingCountView.getResources().getString(R.string.format_bookcnt, viewModelBookingCnt);
                fansCountText = fansCountView.getResources().getString(R.string.format_fanscnt, viewModelFansCnt);

                // isCompany true picks icon_company_normal. False, including the null-view-model
                // case, picks icon_designer_normal.
                levelIconDrawable = getDrawableFromResource(levelIcon, viewModelIsCompany ? R.drawable.icon_company_normal : R.drawable.icon_designer_normal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickHandlerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The default header drawable is passed for both drawable arguments.
            DataBindingAdapters.loadImage(this.avatarView, viewModelDesignerAvatar, getDrawableFromResource(avatarView, R.drawable.default_header), getDrawableFromResource(avatarView, R.drawable.default_header));
            ImageViewBindingAdapter.setImageDrawable(this.levelIcon, levelIconDrawable);
            TextViewBindingAdapter.setText(this.bookingCountView, bookingCountText);
            TextViewBindingAdapter.setText(this.fansCountView, fansCountText);
            // companyView receives no value in this method.
            TextViewBindingAdapter.setText(this.nameView, viewModelDesignerName);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{

        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value){
            this.value = value;
            // Null in gives null out, so the result can go straight to setOnClickListener.
            return value == null ? null:this;
        }
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13073, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to whatever setValue last stored.
            this.value.onClick(arg0); 
        }
    }
}
