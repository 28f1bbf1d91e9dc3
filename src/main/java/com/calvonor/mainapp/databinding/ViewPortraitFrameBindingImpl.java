/*
 * Keeps a portrait layout in step with a PortraitFrameViewModel by reading its portraitUrl and
 * frameUrl observables, loading them into the image views and choosing which portrait view is
 * shown. Setters and the observable callbacks only set bits in dirtyFlags under the instance lock
 * and ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. When frameUrl is empty the plain portraitImage2 is shown; otherwise
 * portraitImage is shown together with frameImage. Several methods first call PatchProxy.proxy and
 * return early when its result reports isSupported.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.mine.PortraitFrameViewModel;
import com.calvonor.mainapp.R;

public class ViewPortraitFrameBindingImpl extends ViewPortraitFrameBinding {

    /**
     * Passed to each PatchProxy.proxy call in this class along with that method's arguments.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * With no included layouts and no id-only views mapped, mapBindings fills its four slots only
     * from views the layout marks for binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.calvonor.content.widget.RoundImageView portraitImage2;

    /**
     * Maps the inflated tree into a four-slot array and hands it on: slot 0 is the root, 1
     * portraitImage, 2 portraitImage2 and 3 frameImage.
     */
    public ViewPortraitFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public ViewPortraitFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root, @NonNull Object[] bindings) {
        // Declares two observable local fields: slot 0 for portraitUrl and slot 1 for frameUrl,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2,
                (com.calvonor.content.widget.RoundImageView) bindings[1],
                (android.widget.ImageView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.portraitImage2 = (com.calvonor.content.widget.RoundImageView) bindings[2];
        this.portraitImage2.setTag(null);
        this.portraitImage.setTag(null);
        this.frameImage.setTag(null);
        // Tags are cleared once the views are mapped; setRootTag then links the root view to this
        // binding.
        setRootTag(root);
        // Field initializers have already set dirtyFlags to all ones; invalidateAll narrows it to
        // 0x10 so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the proxy result reports isSupported, the method stops here and the flags are left
        // untouched.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13660, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigning replaces any pending bits with 0x10, which every mask in executeBindings
            // (0x1b, 0x19, 0x1a) contains, so all bindings rerun.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13661, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            // A supported proxy result supplies the return value in place of the dispatch below.
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // 2 is the click listener variable id, 1 the view model's
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.mine.PortraitFrameViewModel) variable);
        } else {
            // Any id other than 1 or 2 changes nothing and returns false, so the caller can tell
            // the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.clickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable PortraitFrameViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13662, new Class[]{PortraitFrameViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is inside both 0x19 and 0x1a, so a new view model makes the next pass reread
            // and re-register both URL observables.
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding for property id 1, the view model's id in
        // setVariable, before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13663, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot given to updateRegistration; any slot other than 0 or 1 returns
        // false.
        switch(localFieldId) {
            case 0 :
                return onPortraitUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFrameUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPortraitUrlChanged(androidx.databinding.ObservableField<java.lang.String> PortraitUrl, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 falls only in the portrait mask 0x19, so a portrait change leaves the
                // frame views alone.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFrameUrlChanged(androidx.databinding.ObservableField<java.lang.String> FrameUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 falls only in the frame mask 0x1a; for example, flags 0x2 give 0x2 &
                // 0x19 == 0, so the portrait images are not reloaded.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13664, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals keep their defaults when their block is skipped, and each is used only
        // under the same mask it was computed under.
        boolean frameUrlViewVisible = false;
        java.lang.String FrameUrlModelGet = null;
        java.lang.String portraitUrlViewModelGet = null;
        com.calvonor.content.handler.vm.mine.PortraitFrameViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> portraitUrlViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> FrameUrlModel = null;
        boolean FrameUrlModelEmptyFrameUrlviewModel = false;
        // 0x1b is the union of every bit that needs the view model read: 0x1, 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.portraitUrl
                        portraitUrlViewModel = viewModel.getPortraitUrl();
                    }
                    // Registers slot 0 with the observable just read, or with null when there is
                    // no view model, so later changes come back through onPortraitUrlChanged.
                    updateRegistration(0, portraitUrlViewModel);


                if (portraitUrlViewModel != null) {
                    // read viewModel.portraitUrl.get()
                    portraitUrlViewModelGet = portraitUrlViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frameUrl
                        FrameUrlModel = viewModel.getFrameUrl();
                    }
                    // Same as above for slot 1, so frameUrl changes arrive through
                    // onFrameUrlChanged.
                    updateRegistration(1, FrameUrlModel);


                if (FrameUrlModel != null) {
                    // read viewModel.frameUrl.get()
                    FrameUrlModelGet = FrameUrlModel.get();
                }


                // read TextUtils.isEmpty(viewModel.frameUrl.get())
                FrameUrlModelEmptyFrameUrlviewModel = android.text.TextUtils.isEmpty(FrameUrlModelGet);
                // read !(TextUtils.isEmpty(viewModel.frameUrl.get()))
                frameUrlViewVisible = !FrameUrlModelEmptyFrameUrlviewModel;
            }
        }
        // TextUtils.isEmpty treats null and an empty string alike, so with no view model or no
        // frame URL, portraitImage2 shows while portraitImage and frameImage hide; any non-empty
        // URL flips all three.
        if ((dirtyFlags & 0x1aL) != 0) {

            DataBindingAdapters.setVisible(this.portraitImage2, FrameUrlModelEmptyFrameUrlviewModel);
            DataBindingAdapters.setVisible(this.portraitImage, frameUrlViewVisible);
            DataBindingAdapters.setVisible(this.frameImage, frameUrlViewVisible);
            // frameImage is loaded even when it is hidden, including with a null URL.
            DataBindingAdapters.loadImage(this.frameImage, FrameUrlModelGet, 0, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both portrait views get the same URL and R.drawable.default_header for both drawable
            // arguments, whichever of them is visible.
            DataBindingAdapters.loadImage(this.portraitImage2, portraitUrlViewModelGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(portraitImage2, R.drawable.default_header), androidx.databinding.ViewDataBinding.getDrawableFromResource(portraitImage2, R.drawable.default_header));
            DataBindingAdapters.loadImage(this.portraitImage, portraitUrlViewModelGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(portraitImage, R.drawable.default_header), androidx.databinding.ViewDataBinding.getDrawableFromResource(portraitImage, R.drawable.default_header));
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.portraitUrl
        flag 1 (0x2L): viewModel.frameUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
