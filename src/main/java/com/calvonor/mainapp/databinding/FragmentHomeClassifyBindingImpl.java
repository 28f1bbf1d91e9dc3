/*
 * Keeps the home classify fragment's views in step with a click handler and a view model. The
 * setters record which input changed as a bit in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. Bit 0x1 marks a change of the observed skinUrl field, 0x2 the click handler, 0x4 the view
 * model and 0x8 a full invalidation, so mask 0xa selects the click work and 0xd the skin work.
 * Most public methods first offer their call to PatchProxy and skip their own body when it reports
 * a replacement as supported.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.HomeClassifyViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.MarqueeView;

@SuppressWarnings("unchecked")
public class FragmentHomeClassifyBindingImpl extends FragmentHomeClassifyBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final @Nullable
    IncludedLayouts includedLayouts = null;
    public static final @Nullable
    SparseIntArray viewsWithIds;

    static {
        // Gives the views that carry no binding expressions fixed slots 4 to 6 of the bindings
        // array, after slots 0 to 3, which hold the views the layout marks for binding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.marqueeView, 4);
        viewsWithIds.put(R.id.tab_recyc, 5);
        viewsWithIds.put(R.id.content_recyc, 6);
    }

    /**
     * A single reusable forwarder that executeBindings puts on clRoot, so a new click handler only
     * swaps its target instead of creating a new listener object.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null handler makes executeBindings set a null listener on
            // clRoot, which clears clicks instead of installing a forwarder with nothing to call.
            if (listener == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public void onClick(View arg0) {
            // When a patch for onClick is supported it runs instead, and the stored listener is
            // not called.
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12747, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.listener.onClick(arg0);
        }
    }

    // views
    public final @NonNull
    LinearLayout rootLayout;
    public final @NonNull
    ImageView imageView;
    // variables
    public OnClickListenerImpl clickListenerImpl;

    public FragmentHomeClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 are filled from the views tagged for binding and 4 to 6 from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public FragmentHomeClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: skinUrl, registered as id 0 in executeBindings. The casts
        // rely on the slot numbering from viewsWithIds; for example, slot 6 must hold the
        // PullLoadMoreRecyclerView.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (PullLoadMoreRecyclerView) bindings[6]
                , (MarqueeView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.clRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.llContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. This also replaces the all-ones starting value of
        // mDirtyFlags with just the invalidation bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12741, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x8 is inside both masks 0xa and 0xd, so the next executeBindings redoes both the
            // click listener and the skin image and background.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as a pending bind, including the all-ones starting value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id is boxed for the proxy call. A supported patch's result becomes the return value,
        // and the branches below are skipped.
        Object[] args = {new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 12742, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Id 2 goes to the click handler and id 1 to the view model. An unknown id returns false,
        // and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.HomeClassifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12743, new Class[]{android.view.View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // 0x2 is only inside mask 0xa, so a new handler rewires the click listener without
            // reloading the skin image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeClassifyViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12744, new Class[]{HomeClassifyViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is only inside mask 0xd, so the skin image and background are recomputed and
            // skinUrl is registered again from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 12745, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field 0 is the skinUrl ObservableField registered in executeBindings. Any other
        // local field id returns false.
        switch (localFieldId) {
            case 0:
                return onSkinUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSkinUrlChanged(ObservableField<String> SkinUrl, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false and leaves the flags unchanged.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12746, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this bind
        // sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickHandler = this.clickHandler;
        com.calvonor.content.handler.vm.HomeClassifyViewModel viewModel = this.viewModel;

        OnClickListenerImpl clickHandlerAndroidViewViewOnClickListenerOnClickAndroidViewView = null;
        java.lang.String viewModelSkinUrlGet = null;
        boolean viewModelSkinUrlIsEmpty = false;
        android.graphics.drawable.Drawable llContainerAndroidDrawableShapeSearchBgWhiteLlContainerAndroidDrawableShapeSearchBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSkinUrl = null;

        // Click work runs when the handler changed (0x2) or everything is invalid (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


            if (ClickHandler != null) {
                // read clickHandler::onClick
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                // A null handler leaves the local value null, so clRoot later loses its listener.
                clickHandlerAndroidViewViewOnClickListenerOnClickAndroidViewView = clickListenerImpl.setListener(ClickHandler);
            }
        }
        // Skin work runs for 0x1, 0x4 or 0x8. Example: a null view model leaves viewModelSkinUrl
        // null, the url null and isEmpty true, so llContainer gets shape_search_bg. A url of
        // "a.png" gives shape_search_bg_white instead.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.skinUrl
                viewModelSkinUrl = viewModel.skinUrl;
            }
            // Registers whichever skinUrl is current as local field 0, or drops the observation
            // when it is null, so onFieldChange follows a replaced model.
            updateRegistration(0, viewModelSkinUrl);

            if (viewModelSkinUrl != null) {
                // read viewModel.skinUrl.get()
                viewModelSkinUrlGet = viewModelSkinUrl.get();
            }


            // read TextUtils.isEmpty(viewModel.skinUrl.get())
            viewModelSkinUrlIsEmpty = android.text.TextUtils.isEmpty(viewModelSkinUrlGet);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelSkinUrlIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // search box background: default shape without a skin, white shape with one
            llContainerAndroidDrawableShapeSearchBgWhiteLlContainerAndroidDrawableShapeSearchBg = viewModelSkinUrlIsEmpty ? ViewDataBinding.getDrawableFromResource(llContainer, R.drawable.shape_search_bg) : ViewDataBinding.getDrawableFromResource(llContainer, R.drawable.shape_search_bg_white);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied only after all values are computed. A null value here clears the listener.
            this.clRoot.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerOnClickAndroidViewView);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // imageView receives the url as read, which is null when the model or its skinUrl is
            // missing.
            DataBindingAdapters.loadImage(this.imageView, viewModelSkinUrlGet, 0, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llContainer, llContainerAndroidDrawableShapeSearchBgWhiteLlContainerAndroidDrawableShapeSearchBg);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
