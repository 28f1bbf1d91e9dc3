/*
 * Binds one case-list item layout to an ItemCaseViewModel, with a two-way link on praiseView's
 * checked state. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. The
 * two observables, isLike and likeCount, report changes through onFieldChange into the same bits.
 * executeBindings takes and clears those bits, reads only the view-model values that the bits
 * select, and pushes them to the views. isLikeListener carries the user's toggle back into
 * viewModel.isLike, and that write comes back through the same observer path.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.mainapp.R;

public class ItemCaseListBindingImpl extends ItemCaseListBinding {

    /**
     * Static hook passed to every PatchProxy.proxy call below. When a call reports isSupported,
     * the method returns at once, with the proxy's result where it has one, and its own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 7 is the LinearLayout found by its R.id.ll_desiger id rather than by a binding tag.
        // mapBindings uses this map to place it at bindings[7].
        viewIdMap.put(R.id.ll_desiger, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView caseTagView;
    // Inverse Binding Event Handlers
    public InverseBindingListener isLikeListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            // Writes the praise view's checked state back to viewModel.isLike
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12964, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The view state is read first. The write happens only when both viewModel and
            // viewModel.isLike are non-null; otherwise the user's toggle is stored nowhere.
            boolean callbackArg_0 = praiseView.isChecked();
            com.calvonor.content.handler.vm.content.ItemCaseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isLike
            androidx.databinding.ObservableBoolean viewModelIsLike = null;
            // viewModel.isLike != null
            boolean viewModelIsLikeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsLike = viewModel.isLike;

                viewModelIsLikeJavaLangObjectNull = (viewModelIsLike) != (null);
                if (viewModelIsLikeJavaLangObjectNull) {




                    // set() notifies observers. The slot-0 registration made in executeBindings
                    // then marks bit 0x1, and the rebind pushes the same value back to praiseView.
                    viewModelIsLike.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 is an isLike change, 0x2 a likeCount change, 0x8 a new view model and 0x10
     * a full invalidate. Starting at -1L keeps hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemCaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into 8 slots, indices 0 to 7, using tags and viewIdMap,
        // before any view field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public ItemCaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers: slot 0 for viewModel.isLike
        // and slot 1 for viewModel.likeCount, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.calvonor.content.widget.RoundImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.calvonor.content.widget.RoundImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (com.calvonor.content.app.view.PraiseView) bindings[6]
        );
        // Clearing each tag removes the binding marker the layout left on that view once it has
        // been mapped to a field.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.caseTagView = (android.widget.TextView) bindings[5];
        this.caseTagView.setTag(null);
        this.countText.setTag(null);
        this.praiseView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, which every mask in executeBindings contains, so the first
        // pass binds every view and attaches isLikeListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12959, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Plain assignment, not OR, because bit 0x10 alone already passes every check in
            // executeBindings. It also replaces the initial -1L.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings stay pending while any bit remains; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12960, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // variable ids: 2 is the click listener, 1 is the view model
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((com.calvonor.content.handler.vm.content.ItemCaseViewModel) variable);
        } else {
            // Any other id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvonor.content.handler.vm.content.ItemCaseViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12961, new Class[]{com.calvonor.content.handler.vm.content.ItemCaseViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass reread every getter and re-register both observables.
            // notifyPropertyChanged(1) reports the view-model property change to listeners of this
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 12962, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onIsLikeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onLikeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onIsLikeChanged(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        // fieldId 0 is the whole-object change that set() on the observable reports. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLikeCountChanged(androidx.databinding.ObservableInt ViewModelLikeCount, int fieldId) {
        // Same rule as onIsLikeChanged, but a change to likeCount marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is only stored. No dirty bit is set and no rebind is requested.
        this.mClickListener = clickListener;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12963, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and is bound on the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaseCover = null;
        int viewModelFeedType = 0;
        java.lang.String viewModelCaseTitle = null;
        java.lang.String viewModelDesignerName = null;
        boolean viewModelIsLikeGet = false;
        java.lang.String viewModelDesignerAvatar = null;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;
        int viewModelCoverHeight = 0;
        java.lang.String viewModelCaseTag = null;
        int viewModelLikeCountGet = 0;
        androidx.databinding.ObservableInt viewModelLikeCount = null;
        java.lang.String viewModelCaseId = null;
        com.calvonor.content.handler.vm.content.ItemCaseViewModel viewModel = mViewModel;

        // 0x1b is the union of the three read masks below. For example, a like toggle leaves only
        // 0x1, so only the isLike block runs and only praiseView's checked state changes.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The plain getters are reread only when the view model was replaced (0x8) or
            // everything was invalidated (0x10). A null view model leaves the defaults null and 0.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelCaseCover = viewModel.getCaseCover();
                        viewModelFeedType = viewModel.getFeedType();
                        viewModelCaseTitle = viewModel.getCaseTitle();
                        viewModelDesignerName = viewModel.getDesignerName();
                        viewModelDesignerAvatar = viewModel.getDesignerAvatar();
                        viewModelCaseTag = viewModel.getCaseTag();
                        // viewModel.coverHeight
                        viewModelCoverHeight = viewModel.coverHeight;
                        viewModelCaseId = viewModel.getCaseId();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    // Re-registering slot 0 moves the observer onto the current isLike object, or
                    // drops it when that is null, so onFieldChange follows the view model now
                    // bound.
                    updateRegistration(0, viewModelIsLike);


                    if (viewModelIsLike != null) {
                        // read viewModel.isLike.get()
                        viewModelIsLikeGet = viewModelIsLike.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    // Slot 1 is re-registered the same way for likeCount, so its later changes
                    // arrive as bit 0x2.
                    updateRegistration(1, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            DataBindingAdapters.setHeight((View) this.imageView, (float) viewModelCoverHeight);
            // Both drawable arguments of each loadImage call are the same resource:
            // ic_place_holder_normal for the cover here and default_header for the avatar below.
            DataBindingAdapters.loadImage(this.imageView, viewModelCaseCover, getDrawableFromResource(this.imageView, R.drawable.ic_place_holder_normal), getDrawableFromResource(this.imageView, R.drawable.ic_place_holder_normal));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCaseTitle);
            DataBindingAdapters.loadImage(this.avatarView, viewModelDesignerAvatar, getDrawableFromResource(this.avatarView, R.drawable.default_header), getDrawableFromResource(this.avatarView, R.drawable.default_header));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caseTagView, viewModelCaseTag);
            // countText is filled from getDesignerName(), not from the like count. The like count
            // goes to praiseView.setPraiseCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelDesignerName);
            this.praiseView.setTargetId(viewModelCaseId);
            this.praiseView.setTargetType(viewModelFeedType);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.praiseView, viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.praiseView.setPraiseCount(viewModelLikeCountGet);
        }
        // Only invalidateAll sets bit 0x10. The inverse listener is therefore attached on a full
        // invalidate and not on every view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.praiseView, (android.widget.CompoundButton.OnCheckedChangeListener) null, isLikeListener);
        }
    }
}
