/*
 * Implements the list detail binding. It keeps a bitmask of pending changes in mDirtyFlags and, in
 * executeBindings, pushes the view model's user name, wear-button visibility, insignia number,
 * header URL and the click listener into the views. The two setters and the four observable-field
 * callbacks OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * then snapshots and clears those bits and recomputes only the values whose bits are set,
 * re-registering observers on local slots 0 to 3 as it reads. Because the constructor ends with
 * invalidateAll, the first pass binds every value.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.userinsignia.UserInsigniaListDetailViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.multimediacore.widget.FCircleImageView;

public class ActivityUserinsignialListDetailViewBindingImpl extends ActivityUserinsignialListDetailViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Lists the views that have ids but no binding expressions, and their slots in the bindings
     * array: 6 for the app bar, 7 for the toolbar and 8 for the recycler view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final FCircleImageView mboundView1;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final TextView mboundView3;

    // dirty flags, see the flag mapping below
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.recyc, 8);
    }

    public ActivityUserinsignialListDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0 to 8), and the second constructor reads
        // views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityUserinsignialListDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the local observable slots 0 to 3 that updateRegistration and
        // onFieldChange use. Slots 4 and 5 hold imageView and wearButton, and slots 6 to 8 come
        // from sViewsWithIds.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[6]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (Toolbar) bindings[7]
        );
        // Tags are cleared on each view in slots 0 to 5 after the view is captured.
        imageView.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (FCircleImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        wearButton.setTag(null);

        // Setting the root tag stores this binding on the root view before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12535, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Plain assignment, not OR, so any earlier bits are replaced. 0x40 matches every mask
            // tested in executeBindings, so all views are rebound on the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bits from observable changes that have not yet run, counts as
            // a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12536, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // variable ids: 2 is the click listener, 1 is the view model
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((UserInsigniaListDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 12537, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mClickListener = listener;
        synchronized (this) {
            // Bit 0x10 is checked only by the 0x50 mask, so a new listener rebinds only the two
            // click targets.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserInsigniaListDetailViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12538, new Class[]{UserInsigniaListDetailViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is part of all four field masks (0x61, 0x62, 0x64 and 0x68). For example,
            // setViewModel sets 0x20, so 0x20 & 0x6f is nonzero and all four fields are re-read,
            // but 0x20 & 0x50 is zero and the listeners are left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12539, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // localFieldId is the slot given to updateRegistration, so the order here must match: 0
        // for user name, 1 for wear-button flag, 2 for insignia number, 3 for header URL. Unknown
        // slots return false.
        switch (localFieldId) {
        case 0 :
            return onUserNameChanged((ObservableField<String>) object, fieldId);
        case 1 :
            return onWearButtonShowChanged((ObservableField<Boolean>) object, fieldId);
        case 2 :
            return onInsigniaNumberChanged((ObservableField<String>) object, fieldId);
        case 3 :
            return onHeaderUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onUserNameChanged(ObservableField<String> UserName, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onWearButtonShowChanged(ObservableField<Boolean> WearButtonShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInsigniaNumberChanged(ObservableField<String> InsigniaNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderUrlChanged(ObservableField<String> HeaderUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12540, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        String userNameGet = null;
        UserInsigniaListDetailViewModel viewModel = mViewModel;
        boolean wearButtonShowGet = false;
        java.lang.String headerUrlGet = null;
        java.lang.String insigniaNumberGet = null;
        ObservableField<String> userNameViewModelUserName = null;
        ObservableField<Boolean> wearButtonShowViewModelWearButtonShow = null;
        ObservableField<String> insigniaNumberViewModelInsigniaNumber = null;
        ObservableField<String> headerUrlViewModelHeaderUrl = null;

        // 0x6f covers bits 0 to 3 plus the view model (0x20) and full invalidation (0x40), so no
        // view-model reads happen when only the click listener changed.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.UserName
                        userNameViewModelUserName = viewModel.getUserName();
                    }
                    // Registration runs even when viewModel is null, so slot 0 always tracks the
                    // current field, and later changes arrive through onFieldChange case 0.
                    updateRegistration(0, userNameViewModelUserName);

                if (userNameViewModelUserName != null) {
                    // read viewModel.UserName.get()
                    userNameGet = userNameViewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.WearButtonShow
                        wearButtonShowViewModelWearButtonShow = viewModel.getIsWearBtnShow();
                    }
                    updateRegistration(1, wearButtonShowViewModelWearButtonShow);


                // When the field or its value is null, safeUnbox yields false.
                wearButtonShowGet = ViewDataBinding.safeUnbox(wearButtonShowViewModelWearButtonShow != null ? wearButtonShowViewModelWearButtonShow.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.InsigniaNumber
                        insigniaNumberViewModelInsigniaNumber = viewModel.getInsigniaNumber();
                    }
                    updateRegistration(2, insigniaNumberViewModelInsigniaNumber);


                if (insigniaNumberViewModelInsigniaNumber != null) {
                    // read viewModel.InsigniaNumber.get()
                    insigniaNumberGet = insigniaNumberViewModelInsigniaNumber.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.HeaderUrl
                        headerUrlViewModelHeaderUrl = viewModel.getHeaderUrl();
                    }
                    updateRegistration(3, headerUrlViewModelHeaderUrl);


                if (headerUrlViewModelHeaderUrl != null) {
                    // read viewModel.HeaderUrl.get()
                    headerUrlGet = headerUrlViewModelHeaderUrl.get();
                }
            }
        }
        // 0x50 is the listener bit plus full invalidation; both click targets share the same
        // listener.
        if ((dirtyFlags & 0x50L) != 0) {

            this.imageView.setOnClickListener(clickListener);
            this.wearButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // headerUrlGet may be null here, because of a null view model, field or value. The
            // default_header drawable is passed in both drawable arguments.
            DataBindingAdapters.loadImage(this.mboundView1, headerUrlGet, ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.default_header));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, userNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, insigniaNumberGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // This runs on the same 0x62 mask as the read above, so a wear-button flag of false or
            // null reaches setVisible as false.
            DataBindingAdapters.setVisible(this.wearButton, wearButtonShowGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.UserName
        flag 1 (0x2L): viewModel.WearButtonShow
        flag 2 (0x4L): viewModel.InsigniaNumber
        flag 3 (0x8L): viewModel.HeaderUrl
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
