/*
 * Implements the activity_edit_info binding by tracking what needs refreshing in one long bit
 * mask, mDirtyFlags. Three kinds of event set bits: the two variable setters, invalidateAll, and
 * the onChange handlers that onFieldChange picks for each observable field of EditInfoVM.
 * executeBindings then takes the mask and updates only the views tied to the set bits. Along the
 * way it reregisters the observable fields it reads, so each later field change returns to
 * onFieldChange under its slot id. The included header binding is handled alongside this one:
 * invalidation, lifecycle owner and pending-binding checks are passed on to it, and its bindings
 * run at the end of every pass.
 */
package com.calvonor.mainapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.databinding.XfHeaderBinding;
import com.calvonor.content.handler.vm.mine.EditInfoVM;
import com.calvonor.content.widget.RoundImageView;
import com.calvonor.mainapp.R;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Bits 0x1-0x80: observed fields, 0x100: click listener, 0x200: view model, 0x400: invalidate all
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final TextView mboundView4;

    @NonNull
    public final TextView mboundView6;

    @NonNull
    public final TextView mboundView8;

    static {
        // The count of 21 must match the slot count passed to mapBindings and the highest slot
        // read in the array constructor, which is 20.
        IncludedLayouts includedLayouts = new IncludedLayouts(21);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"xf_header"}, new int[]{15}, new int[]{R.layout.xf_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.portraitMore, 16);
        sparseIntArray.put(R.id.tvBrief, 17);
        sparseIntArray.put(R.id.coverMore, 18);
        sparseIntArray.put(R.id.frameMore, 19);
        sparseIntArray.put(R.id.skinMore, 20);
    }

    public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns a 21-slot array. The other constructor
        // then casts each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change reported with fieldId 0 sets the brief bit (0x1) and returns true. Any other
     * fieldId leaves the mask unchanged and returns false, so it triggers no rebind.
     */
    private boolean onChangeBrief(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onChangeBrief, setting the gender bit 0x4.
     */
    private boolean onChangeGender(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, setting the nickname bit 0x80.
     */
    private boolean onChangeNickname(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, setting the personal cover bit 0x20.
     */
    private boolean onChangePersonalCover(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, setting the portrait bit 0x8.
     */
    private boolean onChangePortrait(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, setting the portrait frame bit 0x40.
     */
    private boolean onChangePortraitFrame(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override // com.calvonor.mainapp.databinding.ActivityEditInfoBinding
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{onClickListener}, this, changeQuickRedirect, false, 12302, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is stored before the dirty bit is set, so the rebind this call requests reads
        // the new listener.
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        // Property id 2 matches the click listener branch of setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Example: after a lone setViewModel the snapshot is 512. Since 512 & 1789 is not zero,
        // every field block reruns and every field view is set again. Since 512 & 1280 is zero,
        // the click listeners are not touched.
        long dirtyFlags;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12306, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // The mask is copied and cleared under the lock. A field change during this pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        EditInfoVM editInfoVM = this.mViewModel;
        String nickName = null;
        String brief;
        String gender;
        String portrait;
        String appSkin;
        String personalCover;
        String portraitFrame;
        boolean hasAppSkin;
        boolean hasPortraitFrame;
        int realCoverWidth;
        HeaderViewModel headerViewModel;
        // 1789 is every bit except 0x2 (header) and 0x100 (listener). Values are read only when
        // some field bit or the view-model bit is set.
        if ((dirtyFlags & 1789) != 0) {
            // 1537 is 1024 + 512 + 1: reread on invalidate-all, on a new view model, or when brief
            // changes. Each field block below uses the same 1536 base plus its own bit.
            if ((dirtyFlags & 1537) != 0) {
                ObservableField<String> briefField = editInfoVM != null ? editInfoVM.getBrief() : null;
                // Registering slot 0 routes later changes of this field to onChangeBrief through
                // onFieldChange. Passing null when the view model is null drops the earlier
                // registration.
                updateRegistration(0, briefField);
                brief = briefField != null ? briefField.get() : null;
            } else {
                brief = null;
            }
            if ((dirtyFlags & 1536) != 0 && editInfoVM != null) {
                // Width and header model have no observable field of their own, so they are reread
                // only when the view model or everything is invalidated (1536). With no view model
                // the width is 0.
                realCoverWidth = editInfoVM.getRealCoverWidth();
                headerViewModel = editInfoVM.getHeaderViewModel();
            } else {
                headerViewModel = null;
                realCoverWidth = 0;
            }
            if ((dirtyFlags & 1540) != 0) {
                ObservableField<String> genderField = editInfoVM != null ? editInfoVM.getGender() : null;
                updateRegistration(2, genderField);
                gender = genderField != null ? genderField.get() : null;
            } else {
                gender = null;
            }
            if ((dirtyFlags & 1544) != 0) {
                ObservableField<String> portraitField = editInfoVM != null ? editInfoVM.getPortrait() : null;
                updateRegistration(3, portraitField);
                portrait = portraitField != null ? portraitField.get() : null;
            } else {
                portrait = null;
            }
            if ((dirtyFlags & 1552) != 0) {
                ObservableField<String> appSkinField = editInfoVM != null ? editInfoVM.getAppSkin() : null;
                updateRegistration(4, appSkinField);
                appSkin = appSkinField != null ? appSkinField.get() : null;
                // TextUtils.isEmpty treats null and "" the same way, so a missing skin hides
                // ivSkin.
                hasAppSkin = !TextUtils.isEmpty(appSkin);
            } else {
                appSkin = null;
                hasAppSkin = false;
            }
            if ((dirtyFlags & 1568) != 0) {
                ObservableField<String> personalCoverField = editInfoVM != null ? editInfoVM.getPersonalCover() : null;
                updateRegistration(5, personalCoverField);
                personalCover = personalCoverField != null ? personalCoverField.get() : null;
            } else {
                personalCover = null;
            }
            if ((dirtyFlags & 1600) != 0) {
                ObservableField<String> portraitFrameField = editInfoVM != null ? editInfoVM.getPortraitFrame() : null;
                updateRegistration(6, portraitFrameField);
                portraitFrame = portraitFrameField != null ? portraitFrameField.get() : null;
                hasPortraitFrame = !TextUtils.isEmpty(portraitFrame);
            } else {
                portraitFrame = null;
                hasPortraitFrame = false;
            }
            if ((dirtyFlags & 1664) != 0) {
                ObservableField<String> nickNameField = editInfoVM != null ? editInfoVM.getNickName() : null;
                updateRegistration(7, nickNameField);
                if (nickNameField != null) {
                    // nickName starts as null, so it stays null whenever this block is skipped or
                    // the field is absent.
                    nickName = nickNameField.get();
                }
            }
        } else {
            // No relevant bit is set, so defaults are filled in only to satisfy definite
            // assignment; none of them reach a view, because every view update below needs a bit
            // from 1789.
            headerViewModel = null;
            portraitFrame = null;
            gender = null;
            brief = null;
            portrait = null;
            personalCover = null;
            appSkin = null;
            hasPortraitFrame = false;
            realCoverWidth = 0;
            hasAppSkin = false;
        }
        // 1280 is 1024 + 256: the listener is reapplied only on invalidate-all or after
        // setClickListener. Passing null removes the listeners.
        if ((dirtyFlags & 1280) != 0) {
            this.rlPortrait.setOnClickListener(onClickListener);
            this.ivCover.setOnClickListener(onClickListener);
            this.rlCover.setOnClickListener(onClickListener);
            this.rlSkin.setOnClickListener(onClickListener);
            this.rlNickname.setOnClickListener(onClickListener);
            this.rlGender.setOnClickListener(onClickListener);
            this.rlBrief.setOnClickListener(onClickListener);
            this.xfHeader.setClickListener(onClickListener);
            this.rlFrameContainer.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 1536) != 0) {
            // Uses the same 1536 gate as the read above, so a width of 0 is applied only when the
            // view model is null.
            DataBindingAdapters.setWidth(this.ivCover, realCoverWidth);
            this.xfHeader.setViewModel(headerViewModel);
        }
        if ((dirtyFlags & 1568) != 0) {
            ImageView imageView = this.ivCover;
            // Each image view gets its URL plus two drawables taken from the view's own resources.
            DataBindingAdapters.loadImage(imageView, personalCover, ViewDataBinding.getDrawableFromResource(imageView, R.drawable.bg_user), ViewDataBinding.getDrawableFromResource(this.ivCover, R.drawable.ic_place_holder_normal));
        }
        if ((dirtyFlags & 1600) != 0) {
            // The frame is made visible and loaded with the same gate, so an empty frame URL hides
            // the view and still passes the empty value to loadImage.
            DataBindingAdapters.setVisible(this.ivPortraitFrame, hasPortraitFrame);
            ImageView imageView2 = this.ivPortraitFrame;
            DataBindingAdapters.loadImage(imageView2, portraitFrame, ViewDataBinding.getDrawableFromResource(imageView2, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.ivPortraitFrame, R.drawable.default_header));
        }
        if ((dirtyFlags & 1664) != 0) {
            // mboundView4 shows the nickname, mboundView6 the gender and mboundView8 the brief.
            TextViewBindingAdapter.setText(this.mboundView4, nickName);
        }
        if ((dirtyFlags & 1540) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, gender);
        }
        if ((dirtyFlags & 1537) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, brief);
        }
        if ((dirtyFlags & 1544) != 0) {
            RoundImageView roundImageView = this.ivPortrait;
            DataBindingAdapters.loadImage(roundImageView, portrait, ViewDataBinding.getDrawableFromResource(roundImageView, R.drawable.default_header), ViewDataBinding.getDrawableFromResource(this.ivPortrait, R.drawable.default_header));
        }
        if ((dirtyFlags & 1552) != 0) {
            DataBindingAdapters.setVisible(this.ivSkin, hasAppSkin);
            ImageView imageView3 = this.ivSkin;
            DataBindingAdapters.loadImage(imageView3, appSkin, ViewDataBinding.getDrawableFromResource(imageView3, R.drawable.ic_place_holder_normal), ViewDataBinding.getDrawableFromResource(this.ivSkin, R.drawable.ic_place_holder_normal));
        }
        // Runs on every pass regardless of the mask, so pending work in the header binding is
        // flushed along with this one.
        ViewDataBinding.executeBindingsOn(this.xfHeader);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12300, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        synchronized (this) {
            // Bit 0x2, set by onChangeXfHeader, counts here even though executeBindings tests no
            // mask containing it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, pending work in the header binding still counts as pending.
        return this.xfHeader.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it. The single bit 1024 is part of every
            // mask in executeBindings, so the next pass rebinds everything.
            this.mDirtyFlags = 1024L;
        }
        this.xfHeader.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(args, this, redirect, false, 12305, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Slot ids here match the updateRegistration calls in executeBindings: 0 brief, 2 gender,
        // 3 portrait, 4 app skin, 5 personal cover, 6 portrait frame, 7 nickname. Slot 1 is the
        // header binding. Unknown slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                if (localFieldId != 6) {
                                    if (localFieldId != 7) {
                                        return false;
                                    }
                                    return onChangeNickname((ObservableField) object, fieldId);
                                }
                                return onChangePortraitFrame((ObservableField) object, fieldId);
                            }
                            return onChangePersonalCover((ObservableField) object, fieldId);
                        }
                        return onChangeAppSkin((ObservableField) object, fieldId);
                    }
                    return onChangePortrait((ObservableField) object, fieldId);
                }
                return onChangeGender((ObservableField) object, fieldId);
            }
            return onChangeXfHeader((XfHeaderBinding) object, fieldId);
        }
        return onChangeBrief((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 12304, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passed on to the header binding so its observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.xfHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12301, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Variable id 2 is the click listener and id 1 is the view model, matching the ids given
        // to notifyPropertyChanged. Any other id is refused with false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        if (1 != variableId) {
            return false;
        }
        setViewModel((EditInfoVM) variable);
        return true;
    }

    @Override // com.calvonor.mainapp.databinding.ActivityEditInfoBinding
    public void setViewModel(@Nullable EditInfoVM editInfoVM) {
        if (PatchProxy.proxy(new Object[]{editInfoVM}, this, changeQuickRedirect, false, 12303, new Class[]{EditInfoVM.class}, Void.TYPE).isSupported) {
            return;
        }
        // Storing the new model and setting bit 512 makes the next pass reread every field of the
        // new model and move all field registrations onto it.
        this.mViewModel = editInfoVM;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Property id 1 matches the view model branch of setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ActivityEditInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at that slot in the mapped array, or construction
        // fails with a ClassCastException. The 8 passed up is the number of observable slots, 0 to
        // 7.
        super(dataBindingComponent, view, 8, (RelativeLayout) bindings[13], (ImageView) bindings[10], (ImageView) bindings[18], (RelativeLayout) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[11], (ImageView) bindings[12], (ImageView) bindings[19], (XfHeaderBinding) bindings[15], (RelativeLayout) bindings[9], (RoundImageView) bindings[2], (ImageView) bindings[16], (ImageView) bindings[14], (ImageView) bindings[20], (TextView) bindings[17]);
        // Set to all ones here, then replaced with 1024 by the invalidateAll call at the end of
        // the constructor.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings read, so bound views carry no
        // leftover tag.
        this.rlPortrait.setTag(null);
        this.ivCover.setTag(null);
        this.rlCover.setTag(null);
        this.rlSkin.setTag(null);
        this.rlNickname.setTag(null);
        this.rlGender.setTag(null);
        this.rlBrief.setTag(null);
        this.ivPortraitFrame.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView nickNameView = (TextView) bindings[4];
        this.mboundView4 = nickNameView;
        nickNameView.setTag(null);
        TextView genderView = (TextView) bindings[6];
        this.mboundView6 = genderView;
        genderView.setTag(null);
        TextView briefView = (TextView) bindings[8];
        this.mboundView8 = briefView;
        briefView.setTag(null);
        this.rlFrameContainer.setTag(null);
        this.ivPortrait.setTag(null);
        this.ivSkin.setTag(null);
        // Tags the root with this binding, which lets bind and getBinding find it again later.
        setRootTag(view);
        // Schedules the first full pass, so the views are filled once a rebind runs, even before
        // any variable is set.
        invalidateAll();
    }

    /**
     * Handles slot 1. A header change reported with fieldId 0 sets bit 0x2, which only affects
     * hasPendingBindings.
     */
    private boolean onChangeXfHeader(XfHeaderBinding xfHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4. A skin field change with fieldId 0 sets bit 0x10, which drives the
     * visibility and image of ivSkin.
     */
    private boolean onChangeAppSkin(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
}
