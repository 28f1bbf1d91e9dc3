/*
 * Binds an ItemSearchUserViewModel to the item_search_user views, and keeps the follow button's
 * checked state in step with the model's isFollowed ObservableBoolean in both directions. In the
 * model-to-view direction, executeBindings reads the model under a dirty mask. It registers
 * isFollowed as local field 0, so changes reach onFieldChange and set bit 0x1, and it rewrites
 * only the views whose bits are set. In the view-to-model direction, checkedListener is installed
 * on the button during the full pass and copies isChecked back into isFollowed. setViewModel sets
 * bit 0x4 and invalidateAll sets 0x8, each requesting a rebind.
 */
package com.calvonor.mainapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.handler.vm.search.ItemSearchUserViewModel;
import com.calvonor.mainapp.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider carries an id but no binding tag, so mapBindings finds it through R.id.line
        // and stores it at index 7.
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the button's checked state back to viewModel.isFollowed
public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onChange() {
        if(PatchProxy.proxy(new Object[0] , this,changeQuickRedirect,false, 13510, new Class[]{}, void.class).isSupported) {
            return ;
        }
        // Reads the button first. The write below happens only when both the model and its
        // isFollowed field are non-null, so with either missing the toggle is not recorded.
        boolean isChecked = followButton.isChecked();
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calvonor.content.handler.vm.search.ItemSearchUserViewModel viewModel = mViewModel;
        // viewModel.isFollowed
        androidx.databinding.ObservableBoolean viewModelIsFollowed = null;
        // viewModel.isFollowed != null
        boolean viewModelIsFollowedJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelIsFollowed = viewModel.getIsFollowed();

            viewModelIsFollowedJavaLangObjectNull = (viewModelIsFollowed) != (null);
            if (viewModelIsFollowedJavaLangObjectNull) {




                // Setting isFollowed notifies the registration made in executeBindings. That sets
                // bit 0x1 and schedules a pass that calls setChecked with the value just written.
                viewModelIsFollowed.set(isChecked);
            }
        }
    }
};

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: indexes 0 to 6 hold tagged views, and index 7 holds the divider
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    public ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, holds the isFollowed registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.calvonor.content.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.calvonor.content.app.view.FollowUserButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings relied on; the divider is left alone because it
        // was matched by id.
        this.avatarView.setTag(null);
        this.tagImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.followButton.setTag(null);
        this.dynamicText.setTag(null);
        this.fansText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass writes every view, sets the button's user flag and
        // attaches checkedListener.
        invalidateAll();
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0] , this,changeQuickRedirect,false, 13505, new Class[]{}, void.class).isSupported) {
            return ;
        }
        synchronized(this) {
                // 0x8 alone passes all three masks in executeBindings (0xd, 0xc and 0x8), so no
                // other bit is needed for a full pass.
                mDirtyFlags = 0x8L;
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this,
               changeQuickRedirect, false, 13506
                , new Class[]{ Integer.TYPE, Object.class }, boolean.class);
        if(result.isSupported) {
            return (Boolean) result.result;
         }
        boolean variableSet = true;
        // Id 2 goes to setClickListener and id 1 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemSearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stored; it sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setViewModel(@Nullable ItemSearchUserViewModel ViewModel) {
        if(PatchProxy.proxy(new Object[]{ViewModel} , this,changeQuickRedirect,false, 13507, new Class[]{ItemSearchUserViewModel.class}, void.class).isSupported) {
            return ;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xc, so the next pass re-reads every model
            // property, including isFollowed.
            mDirtyFlags |= 0x4L;
        }
        // Announces property id 1, the id mapped to the view model in setVariable, then schedules
        // the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this,
               changeQuickRedirect, false, 13508
                , new Class[]{ Integer.TYPE, Object.class, Integer.TYPE }, boolean.class);
        if(result.isSupported) {
            return (Boolean) result.result;
         }
        // Only local field 0, the isFollowed registration, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onFollowedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableBoolean sends when its value changes. Marking 0x1 and
     * returning true lets the base class schedule a rebind; other ids return false.
     */
    private boolean onFollowedChanged(androidx.databinding.ObservableBoolean FollowedChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[0] , this,changeQuickRedirect,false, 13509, new Class[]{}, void.class).isSupported) {
            return ;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSearchUserViewModel viewModel = mViewModel;
        java.lang.String viewModelOpenId = null;
        java.lang.String viewModelAvatar = null;
        boolean viewModelIsFollowedGet = false;
        boolean viewModelIsVisibleBtn = false;
        java.lang.String viewModelDynamicStr = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelIsFollowed = null;
        java.lang.String viewModelFansStr = null;
        android.graphics.drawable.Drawable viewModelTag = null;

        // 0xd is isFollowed (0x1), viewModel (0x4) and all (0x8) combined. For example, a lone
        // isFollowed change gives mask 0x1, which passes 0xd but not 0xc, so only the checked
        // state is refreshed and the other getters are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model every value keeps its default (null strings and drawable,
                // false flags), and those defaults are still written below.
                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                    // read viewModel.dynamicStr
                    viewModelDynamicStr = viewModel.getDynamicStr();
                    // read viewModel.openId
                    viewModelOpenId = viewModel.getOpenId();
                    // read viewModel.visibleBtn
                    viewModelIsVisibleBtn = viewModel.isVisibleBtn();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.fansStr
                    viewModelFansStr = viewModel.getFansStr();
                }
            }

                if (viewModel != null) {
                    // read viewModel.isFollowed
                    viewModelIsFollowed = viewModel.getIsFollowed();
                }
                // Re-registers on every pass that gets this far. This moves the callback to the
                // current model's isFollowed, or drops it when that is null.
                updateRegistration(0, viewModelIsFollowed);


                if (viewModelIsFollowed != null) {
                    // read viewModel.isFollowed.get()
                    viewModelIsFollowedGet = viewModelIsFollowed.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // default_header is passed for both drawable arguments of loadImage.
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.loadImage(this.avatarView, viewModelAvatar, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.default_header), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.default_header));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagImage, viewModelTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
            com.mmall.jz.repository.framework.binding.DataBindingAdapters.setVisible(this.followButton, viewModelIsVisibleBtn);
            // The button receives the model's openId, which is null when there is no model.
            this.followButton.setTargetId(viewModelOpenId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dynamicText, viewModelDynamicStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, viewModelFansStr);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for isFollowed changes as well as full and model passes, so the button follows
            // the observable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followButton, viewModelIsFollowedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full passes (0x8). The null argument gives setListeners no plain change
            // listener, only the inverse one.
            this.followButton.setIsUser(true);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.followButton, null, checkedListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isFollowed
        0x4L: viewModel
        0x8L: all bindings
    flag mapping end*/
}
