/*
 * Connects the insignia preview layout to a UserInsigniaPreviewViewModel and a click listener. The
 * logo, name, description and date views take values read from the view model, and the included
 * xf_header binding receives the view model's header model and the raw listener. Setters set a
 * dirty bit and request a rebind; executeBindings snapshots and clears the bits and updates only
 * the groups whose masks match. The action text is shown or hidden by whether the date is empty,
 * and its clicks go through a reusable OnClickListenerImpl wrapper. Only the header binding is
 * observed, in slot 0.
 */
package com.calvonor.mainapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaPreviewViewModel;
import com.calvonor.mainapp.R;

public class ActivityUserinsgniaPreviewViewBindingImpl extends ActivityUserinsgniaPreviewViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots; the header include sits in the root, slot 0, and is stored in slot 6,
        // which the constructor casts to XfHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"xf_header"},
            new int[] {6},
            new int[] {R.layout.xf_header});
        // No view is mapped by id alone; all seven slots come from bound views and the include.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView dateText;
    /**
     * Cached so later rebinds reuse one wrapper; it is created on the first pass that has a
     * non-null listener.
     */
    public OnClickListenerImpl clickListenerImpl;

    // Dirty bits: 0x1 header binding, 0x2 click listener, 0x4 view model, 0x8 rebind all
    public long dirtyFlags = -1;

    public ActivityUserinsgniaPreviewViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityUserinsgniaPreviewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the header binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (XfHeaderBinding) bindings[6]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x8 is contained in both masks executeBindings tests, 0xa and 0xc, so it forces
                // every group to update.
                dirtyFlags = 0x8L;
        }
        // The header's own dirty state is separate and has to be reset too.
        xfHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12524, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // A header-only change counts as pending even when this binding's bits are clear.
            if (xfHeader.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 1 match the ids passed to notifyPropertyChanged in the setters; any other id
        // returns false.
        boolean variableSet = true;
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{new Integer( variableId) , variable}, this, changeQuickRedirect, false, 12525, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.userinsignia.UserInsigniaPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12526, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 reruns the listener group: the header's listener and the action text's wrapper.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.userinsignia.UserInsigniaPreviewViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12527, new Class[]{UserInsigniaPreviewViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 rereads every view model property and pushes the header model again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12528, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The header has to follow the same lifecycle owner to observe with it.
        xfHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{new Integer( localFieldId) , object, new Integer( fieldId)}, this, changeQuickRedirect, false, 12529, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Slot 0 is the only registration, holding the header binding; other slots return false.
        switch (localFieldId) {
        case 0 :
            return onChangeXfHeader((XfHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXfHeader(XfHeaderBinding XfHeader, int fieldId) {
        // Only fieldId 0, a change of the whole header binding, sets 0x1 and reports true; other
        // field ids are ignored.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12530, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes made during view updates set new bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        UserInsigniaPreviewViewModel viewModel = mViewModel;
        HeaderViewModel viewModelHeaderViewModel = null;
        OnClickListenerImpl clickListenerImplValue = null;
        String viewModelGetDate = null;
        String viewModelDescriptionGet = null;
        String viewModelNameGet = null;
        String viewModelLogoUrlGet = null;
        String viewModelDateGet = null;
        boolean viewModelGetDateEmpty = false;

        long dirtyFlagsFinal = dirtyFlags;
        // 0xa is the listener bit or rebind-all. With a null listener this block is skipped and
        // the wrapper value stays null, so the action text's click handler is cleared below.
        if ((dirtyFlagsFinal & 0xaL) != 0 && clickListener != null) {
            // reuse one wrapper around the click listener
            OnClickListenerImpl listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            // setListener returns the wrapper itself for a non-null listener, which the condition
            // above guarantees here.
            clickListenerImplValue = listenerImpl.setListener(clickListener);
        }
        if ((dirtyFlagsFinal & 0xcL) != 0) {
            if (viewModel != null) {
                // getDate is read twice: one result fills dateText, the other decides the action
                // text's visibility.
                viewModelDateGet = viewModel.getDate();
                viewModelGetDate = viewModel.getDate();
                viewModelDescriptionGet = viewModel.getDescription();
                viewModelNameGet = viewModel.getName();
                viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                viewModelLogoUrlGet = viewModel.getLogoUrl();
            }
            // With no view model, or with a null or empty date, isEmpty gives true and true is
            // passed to setVisible for the action text; any non-empty date gives false.
            viewModelGetDateEmpty = TextUtils.isEmpty(viewModelGetDate);
        }
        if ((dirtyFlagsFinal & 0xaL) != 0) {
            // The header gets the raw listener while the action text gets the wrapper, whose
            // onClick forwards to that same listener.
            this.xfHeader.setClickListener(clickListener);
            this.actionText.setOnClickListener(clickListenerImplValue);
        }
        if ((dirtyFlagsFinal & 0xcL) != 0) {
            // With a null view model every value here is null: the header gets a null model, the
            // logo loads a null URL and the three texts are set to null.
            this.xfHeader.setViewModel(viewModelHeaderViewModel);
            DataBindingAdapters.loadImage(this.logoImage, viewModelLogoUrlGet, 0, 0);
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
            TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
            DataBindingAdapters.setVisible(this.actionText, viewModelGetDateEmpty);
        }
        // Flushes the header's pending bindings after its listener and model were set in this
        // pass.
        executeBindingsOn(xfHeader);
    }

    /**
     * Stays attached to the action text across rebinds; setListener swaps the target, so a new
     * listener needs no new object.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the caller clear the view's handler instead
            // of attaching a wrapper with nothing to call.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12531, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards to whichever listener setListener stored most recently.
            listener.onClick(view);
        }
    }
}
