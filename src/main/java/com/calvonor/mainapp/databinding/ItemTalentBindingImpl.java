/*
 * Binds one row to an item view model and a click listener, filling a cover image, a small icon, a
 * name label and a follow button. Setters and observable callbacks only set bits in dirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose bits are set. Bit 0x1 tracks the view model's isConcerned
 * observable, 0x2 the listener, 0x4 the view model and 0x8 a full invalidate. Most methods first
 * ask PatchProxy whether a replacement is installed, and if so return its result instead of
 * running their own body.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.R;

public class ItemTalentBindingImpl extends ItemTalentBinding  {

    /**
     * Static hook passed to the PatchProxy calls in this class; a supported result makes the
     * method skip its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both null: the layout has no included layouts and no views looked up only by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // reused wrapper around the bound click listener
    public OnClickListenerImpl clickListenerImpl;
    /**
     * -1L sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    public ItemTalentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views: index 0 is the root layout, and 1 to 4 are the
        // children cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public ItemTalentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for observing the view model's isConcerned observable.
        super(bindingComponent, root, 1
            , (com.calvonor.content.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.calvonor.content.widget.ShapeButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers from the views once they are mapped.
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followButton.setTag(null);
        this.nameText.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13546, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidate replaces any partial bits; 0x8
                // passes all three masks used in executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers, so a flag set on another thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13547, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Id 2 selects the listener and 1 the view model; any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException from the cast.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.home.ItemTalentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 13548, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener is stored before bit 0x2 is marked, so the rebind that follows reads the
        // new value.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers that variable 2 changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.home.ItemTalentViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 13549, new Class[]{com.calvonor.content.handler.vm.home.ItemTalentViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings reread every view-model getter and re-register the
            // isConcerned observer.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13550, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only local field 0, the isConcerned observable registered in executeBindings, is
        // handled; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onConcernedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onConcernedChanged(androidx.databinding.ObservableBoolean ViewModelIsConcerned, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other property id reported by the observable is
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13551, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Snapshot and clear under the lock: changes that arrive while views are updated set fresh
        // bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelFollowButtonBackgroundColorRes0 = 0;
        java.lang.String viewModelTagUrl = null;
        android.graphics.drawable.Drawable viewModelDrawableTag = null;
        java.lang.String viewModelAvatar = null;
        boolean viewModelIsConcernedGet = false;
        int viewModelFollowButtonTextColorRes = 0;
        java.lang.String viewModelNickName = null;
        java.lang.String viewModelFollowButtonText = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.calvonor.content.handler.vm.home.ItemTalentViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelIsConcerned = null;
        OnClickListenerImpl clickListenerValue = null;

        // 0xa is 0x2 or 0x8. The single wrapper is created once and reused; with a null listener
        // clickListenerValue stays null and the button's listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0 && clickListener != null) {
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerValue = clickListenerImpl.setValue(clickListener);
        }
        // 0xd is 0x1, 0x4 or 0x8. A change in isConcerned alone (0x1) refreshes only the follow
        // button, while the inner 0xc check also rereads the getters for the images and name.
        if ((dirtyFlags & 0xdL) != 0) {

                    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                        viewModelTagUrl = viewModel.getTagUrl();
                        viewModelDrawableTag = viewModel.getDrawableTag();
                        viewModelAvatar = viewModel.getAvatar();
                        viewModelNickName = viewModel.getNickName();
                    }


                    // isConcerned is read whenever this block runs, because the observer must be
                    // re-pointed each time the view model changes.
                    if (viewModel != null) {
                        viewModelIsConcerned = viewModel.isConcerned;
                    }

            // updateRegistration points local field 0 at the current observable and replaces the
            // old one; passing null when there is no view model stops observation.
            updateRegistration(0, viewModelIsConcerned);


                    // With no view model or no observable, the flag stays false and the button
                    // shows its not-followed style.
                    if (viewModelIsConcerned != null) {
                        viewModelIsConcernedGet = viewModelIsConcerned.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsConcernedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Example: isConcerned true gives the first label, gray_C3C3C5 text and a
                    // gray_f7f7f7 background; false gives the second label, white text and a
                    // colorPrimary background. Colors are resolved through the button's context.
                    viewModelFollowButtonText = ((viewModelIsConcernedGet) ? ("已关注") : ("关注TA"));
                    viewModelFollowButtonTextColorRes = getColorFromResource(this.followButton, ((viewModelIsConcernedGet) ? (R.color.gray_C3C3C5) : (R.color.white)));
                    viewModelFollowButtonBackgroundColorRes0 = getColorFromResource(this.followButton, ((viewModelIsConcernedGet) ? (R.color.gray_f7f7f7) : (R.color.colorPrimary)));
        }
        // Example: after only setViewModel, dirtyFlags is 0x4; 0x4 & 0xc is nonzero, so this block
        // runs, while 0x4 & 0xa is zero, so the listener is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            // The cover gets default_header for both drawable arguments; the icon gets null and
            // the view model's drawable instead.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.coverImage, viewModelAvatar, getDrawableFromResource(this.coverImage, R.drawable.default_header), getDrawableFromResource(this.coverImage, R.drawable.default_header));
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.iconImage, viewModelTagUrl, null, viewModelDrawableTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNickName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.followButton.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, viewModelFollowButtonText);
            this.followButton.setTextColor(viewModelFollowButtonTextColorRes);
            this.followButton.setSb_backgroundColor(viewModelFollowButtonBackgroundColorRes0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the caller passes null to setOnClickListener rather
         * than a wrapper around nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 13552, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the click to the listener last given to setValue.
            this.value.onClick(arg0);
        }
    }
}
