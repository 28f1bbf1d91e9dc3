/*
 * Binds the fragment_home_classify_new views to a click listener and a HomeClassifyNewViewModel,
 * recording changes in mDirtyFlags and applying them in executeBindings. The view model itself is
 * observed as local field 1, next to its skinUrl field at local field 0, so a notification from
 * either one marks work. Bit 0x1 is a skinUrl change, 0x2 the view model being set or reporting a
 * change, 0x4 the click listener and 0x8 a full invalidation. Masks 0xc and 0xb select the click
 * step and the skin step. The skin url is loaded into imageView and also chooses the search box
 * background.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.calvonor.content.handler.vm.HomeClassifyNewViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.view.MarqueeView;

@SuppressWarnings("unchecked")
public class FragmentHomeClassifyNewBindingImpl extends FragmentHomeClassifyNewBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final @Nullable
    IncludedLayouts includedLayouts = null;
    public static final @Nullable
    SparseIntArray viewsWithIds;

    static {
        // Views without binding expressions get fixed slots 4 and 5 of the six-slot bindings
        // array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.marqueeView, 4);
        viewsWithIds.put(R.id.fw_list, 5);
    }

    /**
     * One reusable forwarder, created on the first bind that has a listener, is placed on
     * constraintLayout so a new listener only changes its target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // A null listener yields null, which removes the click listener from constraintLayout.
            if (listener == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public void onClick(View arg0) {
            // A supported patch replaces the forwarding call.
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12757, new Class[]{View.class}, Void.TYPE).isSupported) {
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

    public FragmentHomeClassifyNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four tagged views at 0 to 3 plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public FragmentHomeClassifyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for skinUrl and 1 for the view model.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[2]
                , (PullLoadMoreRecyclerView) bindings[5]
                , (MarqueeView) bindings[4]
                , (LinearLayout) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.constraintLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12751, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x8 is inside both 0xc and 0xb, so the next pass redoes the click listener and the
            // skin.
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
        // A supported patch's boolean is returned as is, and the branches below are skipped.
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 12752, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Id 2 goes to the listener and id 1 to the view model. Unknown ids return false, and a
        // value of the wrong type fails the cast.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((HomeClassifyNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{clickListener}, this, changeQuickRedirect, false, 12753, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x4 is only inside mask 0xc, so changing the listener leaves the image and
            // background alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeClassifyNewViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12754, new Class[]{HomeClassifyNewViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registering before storing moves the observation from the old model to the new one.
        // Passing null drops it.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is inside mask 0xb, so the skin url is read again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 12755, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field 0 is skinUrl and local field 1 is the view model. Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onSkinUrlChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChanged((HomeClassifyNewViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onSkinUrlChanged(ObservableField<String> skinUrl, int fieldId) {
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

    /**
     * A change notice with fieldId 0 from the view model sets the same bit as setViewModel, so
     * skinUrl is read again even when the model instance itself is unchanged.
     */
    private boolean onViewModelChanged(HomeClassifyNewViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this bind sets bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        HomeClassifyNewViewModel viewModel = mViewModel;

        OnClickListenerImpl clickListenerOnClick = null;
        String viewModelSkinUrlGet = null;
        boolean viewModelSkinUrlIsEmpty = false;
        Drawable searchBackground = null;
        ObservableField<String> viewModelSkinUrl = null;

        // Click step runs for a new listener (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            if (clickListener != null) {
                // read clickListener::onClick
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                clickListenerOnClick = clickListenerImpl.setListener(clickListener);
            }
        }
        // Skin step runs for 0x1, 0x2 or 0x8. Example: a model whose skinUrl holds "" gives
        // isEmpty true and shape_search_bg, while "a.png" gives shape_search_bg_white.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.skinUrl
                viewModelSkinUrl = viewModel.skinUrl;
            }
            // Follows the current model's skinUrl as local field 0, or stops observing when there
            // is no model.
            updateRegistration(0, viewModelSkinUrl);

            if (viewModelSkinUrl != null) {
                // read viewModel.skinUrl.get()
                viewModelSkinUrlGet = viewModelSkinUrl.get();
            }

            // read TextUtils.isEmpty(viewModel.skinUrl.get())
            viewModelSkinUrlIsEmpty = TextUtils.isEmpty(viewModelSkinUrlGet);
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelSkinUrlIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // search box background: default shape without a skin, white shape with one
            searchBackground = viewModelSkinUrlIsEmpty ? ViewDataBinding.getDrawableFromResource(linearLayout, R.drawable.shape_search_bg) : ViewDataBinding.getDrawableFromResource(linearLayout, R.drawable.shape_search_bg_white);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Set after all values are ready. A null value clears the listener.
            this.constraintLayout.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The url goes to imageView as read, null included, and the background drawable chosen
            // above goes to the search box.
            DataBindingAdapters.loadImage(this.imageView, viewModelSkinUrlGet, 0, 0);
            ViewBindingAdapter.setBackground(this.linearLayout, searchBackground);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
