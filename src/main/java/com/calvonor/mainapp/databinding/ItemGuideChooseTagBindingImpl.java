/*
 * Keeps a tag button in step with an ItemGuideTagViewModel. Its title becomes the button text, its
 * ObservableBoolean mChecked picks the text and background colours, and a bound click listener is
 * forwarded through a reusable OnClickListenerImpl. Setters and the observable callback set bits
 * in mDirtyFlags and request a rebind. executeBindings takes those bits under the lock and updates
 * only the button properties whose mask matches. The checked flag is watched through
 * updateRegistration on local field 0, so toggling it re-enters through onFieldChange and
 * onBooleanChanged without any setter call.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ItemGuideChooseTagBindingImpl extends ItemGuideChooseTagBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id map: the only bound view, the button, is found through its binding tag alone.
        sViewsWithIds = null;
    }

    /**
     * Wrapper kept across binds, so changing the listener reuses one object instead of allocating
     * a new one on each pass.
     */
    public OnClickListenerImpl mClickListenerImpl;
    /**
     * Dirty bits: 0x1 checked flag changed, 0x2 click listener, 0x4 tag view model, 0x8 full
     * refresh. It starts at -1, and the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemGuideChooseTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: the root ShapeButton at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemGuideChooseTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the view model's checked
        // ObservableBoolean.
        super(bindingComponent, root, 1
                , (com.calvonor.content.widget.ShapeButton) bindings[0]

        );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13215, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Sets only the full-refresh bit 0x8. All three masks in executeBindings (0xa, 0xc,
            // 0xd) include it, so every button property is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] args = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = ItemGuideChooseTagBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(args, this, changeQuickRedirect, false, 13216, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Id 2 is the click listener and id 1 the tag view model, the same ids each setter passes
        // to notifyPropertyChanged. An unknown id leaves everything untouched and returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setTagViewModel((com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13217, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Listener bit 0x2 is in mask 0xa only, so the next pass re-sets the click listener
            // without touching text or colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTagViewModel(@Nullable com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel TagViewModel) {
        if (PatchProxy.proxy(new Object[]{TagViewModel}, this, changeQuickRedirect, false, 13218, new Class[]{com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mTagViewModel = TagViewModel;
        synchronized (this) {
            // View-model bit 0x4 is in masks 0xc and 0xd, so the title and colours are refreshed
            // and the checked observable is re-registered against the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 13219, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Local field 0 is the checked ObservableBoolean registered in executeBindings. Other ids
        // are not watched and report no change.
        switch (localFieldId) {
            case 0:
                return onBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 and returns true only for fieldId 0, the id an ObservableBoolean reports for a
     * change of its own value. A true result lets the base class request the rebind, in which only
     * the colour block reruns.
     */
    private boolean onBooleanChanged(androidx.databinding.ObservableBoolean BooleanGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13220, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Take and clear the pending bits under the lock. Anything a setter or the observable sets
        // while this pass runs survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttontagViewModelTitle = null;
        boolean tagViewModelCheckedBoolean1 = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.calvonor.content.handler.vm.launch.ItemGuideTagViewModel tagViewModel = mTagViewModel;

        // Background colour: colorPrimary when checked and gray_f9f9f9 otherwise, resolved from
        // the button's resources.
        int tagViewModelCheckedBoolean1ButtonTagViewModelCheckedColorPrimaryButtonTagViewModelCheckedColorGray666666ButtonViewLentColorPrimaryButtonTagV = 0;
        // Text colour: main_white when checked and gray_666666 otherwise.
        int tagViewModelCheckedBoolean1ButtonTagViewModelCheckedColorGray666666ButtonViewLentColorGrayF9f9f9ButtonTagViewModelCheckedColorPrimaryButtonTagViewModelCheckedColorGray666666 = 0;
        androidx.databinding.ObservableBoolean tagViewModelChecked = null;
        // Stays null when no listener is bound, so the button's listener is cleared at the 0xa
        // step.
        OnClickListenerImpl clickListenerOnClickListenerImpl = null;
        // 0xa is the listener bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickListener != null) {
                // reuse one wrapper instance for the bound listener
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null listener, and that wrapper is
                // what gets handed to the button.
                clickListenerOnClickListenerImpl = mClickListenerImpl.setValue(clickListener);
            }
        }

        // 0xd combines the checked bit 0x1, the view-model bit 0x4 and full refresh 0x8. Example:
        // mChecked.set(true) alone gives flags 0x1, so this block recomputes the colours while the
        // 0xc title read below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xc excludes the checked bit, so a checked toggle alone does not re-read the title.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (tagViewModel != null) {
                        // read tagViewModel.title
                        buttontagViewModelTitle = tagViewModel.mTitle;
                    }
            }
                if (tagViewModel != null) {
                    // read tagViewModel.checked
                    tagViewModelChecked = tagViewModel.mChecked;
                }
                // Moves observer slot 0 onto the current checked observable. Passing null, when
                // the view model or its flag is missing, drops the earlier registration, so a
                // replaced view model stops triggering rebinds.
                updateRegistration(0, tagViewModelChecked);


                // A missing view model or flag counts as unchecked and yields the unchecked
                // colours.
                if (tagViewModelChecked != null) {
                    // read tagViewModel.checked.get()
                    tagViewModelCheckedBoolean1 = tagViewModelChecked.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(tagViewModelCheckedBoolean1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read tagViewModel.checked.get() ? @color/colorPrimary : @color/gray_f9f9f9
                tagViewModelCheckedBoolean1ButtonTagViewModelCheckedColorPrimaryButtonTagViewModelCheckedColorGray666666ButtonViewLentColorPrimaryButtonTagV = ((tagViewModelCheckedBoolean1) ? (getColorFromResource(button, R.color.colorPrimary)) : (getColorFromResource(button, R.color.gray_f9f9f9)));


                // read tagViewModel.checked.get() ? @color/main_white : @color/gray_666666
                tagViewModelCheckedBoolean1ButtonTagViewModelCheckedColorGray666666ButtonViewLentColorGrayF9f9f9ButtonTagViewModelCheckedColorPrimaryButtonTagViewModelCheckedColorGray666666 = ((tagViewModelCheckedBoolean1) ? (getColorFromResource(button, R.color.main_white)) : (getColorFromResource(button, R.color.gray_666666)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null wrapper here clears any earlier listener on the button.
            this.button.setOnClickListener(clickListenerOnClickListenerImpl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null title when no view model is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttontagViewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both colours change together because both depend only on the checked flag.
            this.button.setTextColor(tagViewModelCheckedBoolean1ButtonTagViewModelCheckedColorGray666666ButtonViewLentColorGrayF9f9f9ButtonTagViewModelCheckedColorPrimaryButtonTagViewModelCheckedColorGray666666);
            this.button.setSb_backgroundColor(tagViewModelCheckedBoolean1ButtonTagViewModelCheckedColorPrimaryButtonTagViewModelCheckedColorGray666666ButtonViewLentColorPrimaryButtonTagV);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The listener that clicks are forwarded to; setValue replaces it in place on each bind.
         */
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear the button's listener
            // rather than install a wrapper with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13221, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click, with the clicked view, to the listener most recently passed to
            // setValue.
            this.value.onClick(arg0);
        }
    }

}
