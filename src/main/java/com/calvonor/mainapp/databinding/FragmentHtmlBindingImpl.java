/*
 * Binds an HtmlViewModel to a fragment layout that has an included header, a web view, a spinner
 * and error and debug views, turning the model's observable flags into view visibility. Setters
 * and observable callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, reads only the model values they cover,
 * re-registers the observables it read, applies the results to the views, and finally runs the
 * header binding. Every overridden method first hands its arguments to PatchProxy, and when the
 * returned result is marked supported, it returns that result instead of running its own body.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.HtmlViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.mmall.jz.xf.widget.spinkit.SpinKitView;
import com.calvonor.content.app.view.CommentFunctionView;
import com.calvonor.library.frame.view.CommonWebView;
import com.calvonor.mainapp.R;

/**
 * Dirty bit map: 0x1 isError, 0x2 isLoaded, 0x4 header isVisible, 0x8 error text, 0x10 click
 * listener, 0x20 view model, 0x40 full invalidation. The masks in executeBindings are unions of
 * these; for example, 0x61 means the isError observable, a new view model or a full invalidation.
 */
@SuppressWarnings("unchecked")
public class FragmentHtmlBindingImpl extends FragmentHtmlBinding {
    /**
     * Static redirect passed to each PatchProxy.proxy call in this class, so one value serves
     * every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots, 0 to 12: mapBindings places views at these indexes, and the
        // constructor casts them back out by the same numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The xf_header layout, included inside slot 1 (the FrameLayout the constructor passes to
        // the base), is bound as its own XfHeaderBinding in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"xf_header"},
            new int[] {9},
            new int[] {R.layout.xf_header});
        // Views located by R.id land in slots 10 to 12; they are passed to the base and never
        // touched by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.spin_kit, 11);
        sViewsWithIds.put(R.id.widget, 12);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Child binding for the included header; invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it so it stays in step with this binding.
     */
    @Nullable
    public final XfHeaderBinding headerBinding;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final FrameLayout mboundView8;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView5;
    // listeners
    public OnClickListenerImpl mAndroidViewViewOnClickListener;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into a 13-slot array using the include and id tables above, then
     * hands that array to the constructor below.
     */
    public FragmentHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentHtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the observable slots 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (CommentFunctionView) bindings[12]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (SpinKitView) bindings[11]
            , (CommonWebView) bindings[10]
            );
        // Each bound view has its tag reset to null once the slots are mapped.
        this.frameLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerBinding = (XfHeaderBinding) bindings[9];
        setContainedBinding(this.headerBinding);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This is an assignment, not an OR: 0x40 alone is in every mask executeBindings
                // tests, so the next pass recomputes and sets every view, and older bits add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12762, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        synchronized(this) {
            // Own bits are checked under the same lock the setters use; the header's pending work
            // also counts, so this stays true until both have executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12763, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Id 2 goes to setClickListener and id 1 to setViewModel; any other id changes nothing and
        // returns false to show the variable was not taken.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((HtmlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 12764, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new listener. 0x10 only hits mask 0x50, so only the title, content and header
        // listeners are reapplied.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HtmlViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12765, new Class[]{HtmlViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // 0x20 is in every model mask (0x6f, 0x64, 0x60, 0x61, 0x62, 0x68), so a new model rereads
        // every value and re-registers all four observables; 0x50 lacks it, so the listeners are
        // left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12766, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the same owner to observe lifecycle-aware data.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 12767, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isError, 1
        // isLoaded, 2 header isVisible, 3 error text. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onErrorFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadedChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onErrorFlagChanged(ObservableBoolean ViewModelIsError, int fieldId) {
        // ObservableBoolean and ObservableField report a value change with field id 0; returning
        // true lets the base class request a rebind, and any other id marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadedChanged(ObservableBoolean ViewModelIsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean ViewModelHeaderViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(ObservableField<String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change that arrives while views
        // are being set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHeaderViewModelVisibilityViewGone = 0;
        String viewModelErrorGet = null;
        View.OnClickListener clickListener = mClickListener;
        int viewModelIsDebugVisibility = 0;
        int viewModelIsErrorVisibility = 0;
        int viewModelIsLoadedVisibility = 0;
        int loadingLayoutVisibility = 0;
        int viewModelLoadingResId = 0;
        HeaderViewModel viewModelHeaderViewModel = null;
        HtmlViewModel viewModel = mViewModel;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // With a null listener the wrapper is skipped, so the title and content texts get a null
        // listener below. The wrapper object is reused across passes and only its delegate
        // changes.
        if ((dirtyFlags & 0x50L) != 0 && clickListener != null) {
            // reuse the cached listener wrapper
            OnClickListenerImpl listenerImpl = mAndroidViewViewOnClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mAndroidViewViewOnClickListener = listenerImpl;
            }
            androidViewViewOnClickListener = listenerImpl.setValue(clickListener);
        }

        // 0x6f covers every model-driven bit but not the listener bit 0x10, so a listener-only
        // change reads nothing from the model.
        if ((dirtyFlags & 0x6fL) != 0) {

                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableBoolean viewModelHeaderViewModelIsVisible = null;
                        if (viewModel != null) {
                            // read viewModel.headerViewModel
                            viewModelHeaderViewModel = viewModel.getHeaderViewModel();
                        }
                        if (viewModelHeaderViewModel != null) {
                            // read viewModel.headerViewModel.isVisible
                            viewModelHeaderViewModelIsVisible = viewModelHeaderViewModel.isVisible();
                        }
                        // Re-registers slot 2 on the observable just read, so a swapped or null
                        // header model stops reporting through the old one.
                        updateRegistration(2, viewModelHeaderViewModelIsVisible);
                        // A missing view model, header model or observable counts as false; for
                        // example, a null viewModel makes the header frame GONE.
                        boolean headerVisible = viewModelHeaderViewModelIsVisible != null && viewModelHeaderViewModelIsVisible.get();
                        dirtyFlags |= headerVisible ? 0x100L : 0x80L;

                        // read viewModel.headerViewModel.isVisible ? View.VISIBLE : View.GONE
                        viewModelHeaderViewModelVisibilityViewGone = ((headerVisible) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x60L) != 0) {
                        boolean viewModelIsDebug = false;
                        if (viewModel != null) {
                            // read viewModel.loadingResId
                            viewModelLoadingResId = viewModel.getLoadingResId();
                            // read viewModel.isDebug
                            viewModelIsDebug = viewModel.isDebug();
                        }
                        dirtyFlags |= viewModelIsDebug ? 0x10000L : 0x8000L;
                        viewModelIsDebugVisibility = viewModelIsDebug ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x61L) != 0) {
                        ObservableBoolean viewModelIsError = null;
                        if (viewModel != null) {
                            // read viewModel.isError
                            viewModelIsError = viewModel.getIsError();
                        }
                        // Slot 0 follows the current isError observable the same way slot 2
                        // follows the header flag.
                        updateRegistration(0, viewModelIsError);
                        // A null observable reads as no error, so the error layout is GONE.
                        boolean isError = viewModelIsError != null && viewModelIsError.get();
                        dirtyFlags |= isError ? 0x4000L : 0x2000L;
                        viewModelIsErrorVisibility = isError ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableBoolean viewModelIsLoaded = null;
                        if (viewModel != null) {
                            // read viewModel.isLoaded
                            viewModelIsLoaded = viewModel.getIsLoaded();
                        }
                        updateRegistration(1, viewModelIsLoaded);
                        boolean isLoaded = viewModelIsLoaded != null && viewModelIsLoaded.get();
                        if (isLoaded) {
                            dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                        }
                        // mboundView8 gets the same value as the loading layout: VISIBLE before
                        // loading finishes, or when the model or observable is null, and GONE
                        // after.
                        viewModelIsLoadedVisibility = isLoaded ? View.GONE : View.VISIBLE;
                        // The loading layout, mboundView2, is shown while the page is not loaded
                        // and hidden once it is.
                        loadingLayoutVisibility = isLoaded ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<String> viewModelError = null;
                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                        updateRegistration(3, viewModelError);
                        // A null observable leaves the text null, and setText below applies that
                        // null to mboundView5.
                        if (viewModelError != null) {
                            viewModelErrorGet = viewModelError.get();
                        }
                }
        }

        if ((dirtyFlags & 0x50L) != 0) {

            // The title and content texts take the wrapper, while the header receives the raw
            // listener.
            this.titleText.setOnClickListener(androidViewViewOnClickListener);
            this.headerBinding.setClickListener(clickListener);
            this.contentText.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.frameLayout.setVisibility(viewModelHeaderViewModelVisibilityViewGone);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleText.setVisibility(viewModelIsDebugVisibility);
            // viewModelHeaderViewModel was filled by the 0x64 block, which always runs when these
            // bits are set, because 0x64 contains 0x60.
            this.headerBinding.setViewModel(viewModelHeaderViewModel);
            // Shows the model's loading image in mboundView3, using 0 when there is no model.
            DataBindingAdapters.setImageResource(this.mboundView3, viewModelLoadingResId);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView2.setVisibility(loadingLayoutVisibility);
            this.mboundView8.setVisibility(viewModelIsLoadedVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView4.setVisibility(viewModelIsErrorVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelErrorGet);
        }
        // The header executes its own pending bindings last, after it has received this pass's
        // listener and model.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;
        /**
         * Returns null for a null delegate, so callers set no listener at all rather than a
         * wrapper with nothing behind it.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12769, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Calls whatever delegate the last setValue stored, so a reused wrapper follows
            // listener changes.
            this.value.onClick(arg0);
        }
    }
}
