/*
 * Implements the home screen's header binding. It finds the header views in the inflated layout,
 * watches seven observable values of a HomeViewModel plus a click handler, and copies their
 * current values into those views. Setters and onFieldChange only set bits in dirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose bits are set. Each observable is registered again on every pass
 * that reads it, so a new view model moves the listeners onto its own fields, and clicks reach the
 * handler through one cached OnClickListenerImpl wrapper.
 */
package com.calvonor.mainapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.content.handler.vm.home.HomeViewModel;
import com.calvonor.mainapp.R;

/**
 * The type Fragment home binding.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Static hook read by the PatchProxy calls in the methods below; when a call reports
     * isSupported, its result is used and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to their slots in the bindings array, slots 11 to 14; the static block fills
     * it once, when the class loads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 11);
        sViewsWithIds.put(R.id.marqueeView, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivSkin;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLocation;
    /**
     * Cached wrapper around clickHandler. It is created on the first pass that has a non-null
     * handler and reused after that, so the views keep the same listener object across rebinds.
     */
    public OnClickListenerImpl onClickListenerImpl;
    /**
     * Bit set of pending work: 0x1 to 0x40 are the seven observables in slot order (progress,
     * message, skinUrl, imageUrl, status, cityName, isDark), 0x80 is the click handler, 0x100 the
     * view model and 0x200 a full invalidate. The initial -1L makes hasPendingBindings report true
     * until invalidateAll replaces it with 0x200.
     */
    public long dirtyFlags = -1L;

    /**
     * Instantiates a new Fragment home binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array: slots 11 to 14 come from the ids in
        // sViewsWithIds, and slots 0 to 10 hold the other views the layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldIds 0 to 6 in updateRegistration
        // and onFieldChange. Each view is taken from a fixed slot, so these slot numbers must stay
        // in step with the layout.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (com.calvonor.mainapp.frame.view.MarqueeView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (com.mmall.jz.xf.widget.tabLayout.TabLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[14]
        );
        // Views that were picked out of the bindings array get their tags reset to null.
        this.ivBackground.setTag(null);
        this.ivLocation.setTag(null);
        this.ivMessage.setTag(null);
        this.ivScan.setTag(null);
        this.ivSkin = (android.widget.ImageView) bindings[1];
        this.ivSkin.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.clLocation = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.clLocation.setTag(null);
        this.clSearch.setTag(null);
        this.llSearch.setTag(null);
        this.tvMessage.setTag(null);
        this.tvCity.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then marks everything
        // dirty so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigning rather than OR-ing is enough here: 0x200 is part of every mask tested in
            // executeBindings, so this one bit makes the next pass refresh all views and register
            // all seven observables again.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the initial -1L, is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this,
                        changeQuickRedirect, false, 12732,
                        new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean variableSet = true;
        // Variable id 2 goes to the click handler and id 1 to the view model; any other id changes
        // nothing and is reported with false.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets click handler.
     *
     * @param clickHandler the click handler
     */
    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        if (PatchProxy.proxy(new Object[]{clickHandler}, this, changeQuickRedirect, false, 12733, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x80 only reaches the 0x280 mask, so a new handler rewires the five clickable views
        // without reading any view model value again.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row are handled in one pass.
        super.requestRebind();
    }

    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 12734, new Class[]{HomeViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x100 is in every view-model mask, so a new or null view model makes the next pass
        // read all seven observables again and move their registrations to the new model's fields.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 12735, new Class[]{int.class, Object.class, int.class},
                boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class the change needs a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onProgressChanged((ObservableInt) object, fieldId);
            case 1:
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSkinUrlChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onStatusChanged((ObservableInt) object, fieldId);
            case 5:
                return onCityNameChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onDarkChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each of the seven handlers reacts only to fieldId 0, the whole-value change these observable
     * types report when set, and then sets its own dirty bit; any other field id is ignored and
     * returns false.
     */
    private boolean onProgressChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSkinUrlChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onImageUrlChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onCityNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onDarkChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and is handled in the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        HomeViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickHandlerClickListenerImpl = null;
        // With a null clickHandler the wrapper is left alone and clickHandlerClickListenerImpl
        // stays null, so the five views below get a null listener, which removes their click
        // handling.
        if ((dirtyFlags & 0x280L) != 0 && clickHandler != null) {
            // reuse the cached listener wrapper
            OnClickListenerImpl listenerImpl = this.onClickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.onClickListenerImpl = listenerImpl;
            }
            clickHandlerClickListenerImpl = listenerImpl.setClickListener(clickHandler);
        }
        int progressProgress = 0;
        String skinUrlValue = null;
        Drawable llSearchBackground = null;
        String imageUrlValue = null;
        boolean statusError = false;
        int tvMessageColor = 0;
        Drawable ivLocationDrawable = null;
        int tvCityColor = 0;
        boolean statusInteger100 = false;
        String cityName = null;
        String tvMessageViewModelMessageGet = null;

        // 0x37f is every view-model bit (0x7f, 0x100, 0x200) without 0x80, so a pass triggered
        // only by a new click handler skips reading the view model. With a null viewModel each
        // read below falls back to its default: 0, null or false.
        if ((dirtyFlags & 0x37fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.progress
                ObservableInt progress = viewModel != null ? viewModel.getProgress() : null;
                // updateRegistration with a null observable drops slot 0's old listener; with a
                // value it listens to that value, so later changes come back through onFieldChange
                // with localFieldId 0.
                updateRegistration(0, progress);

                if (progress != null) {
                    // read viewModel.progress.get()
                    progressProgress = progress.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.message
                ObservableField<String> message = viewModel != null ? viewModel.message : null;
                updateRegistration(1, message);

                if (message != null) {
                    // read viewModel.message.get()
                    tvMessageViewModelMessageGet = message.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.skinUrl
                ObservableField<String> skinUrlViewModelSkinUrl = viewModel != null ? viewModel.skinUrl : null;
                updateRegistration(2, skinUrlViewModelSkinUrl);

                if (skinUrlViewModelSkinUrl != null) {
                    // read viewModel.skinUrl.get()
                    skinUrlValue = skinUrlViewModelSkinUrl.get();
                }

                // read android.text.TextUtils.isEmpty(viewModel.skinUrl.get())
                boolean skinUrlEmpty = TextUtils.isEmpty(skinUrlValue);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (skinUrlEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // An empty or null skin URL picks shape_search_bg, and a non-empty one picks
                // shape_search_bg_white; for example, an empty string gives shape_search_bg.
                llSearchBackground = ViewDataBinding.getDrawableFromResource(this.llSearch,
                        skinUrlEmpty ? R.drawable.shape_search_bg : R.drawable.shape_search_bg_white);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.imageUrl
                ObservableField<String> imageUrl = viewModel != null ? viewModel.imageUrl : null;
                updateRegistration(3, imageUrl);

                if (imageUrl != null) {
                    // read viewModel.imageUrl.get()
                    imageUrlValue = imageUrl.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.status
                ObservableInt status = viewModel != null ? viewModel.status : null;
                updateRegistration(4, status);

                // With no status field the value stays 0, so both flags below come out false.
                int statusValue = 0;
                if (status != null) {
                    // read viewModel.status.get()
                    statusValue = status.get();
                }

                // read (viewModel.status.get()) == (500)
                statusError = statusValue == 500;
                // read (viewModel.status.get()) >= (100)
                statusInteger100 = statusValue >= 100;
                if ((dirtyFlags & 0x310L) != 0) {
                    if (statusError) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // Example: status 500 makes statusError and statusInteger100 both true and gives
                // tvMessage gray_333333; status 200 gives statusError false, statusInteger100 true
                // and gray_999999; status 50 makes both flags false.
                tvMessageColor = statusError
                        ? ViewDataBinding.getColorFromResource(this.tvMessage, R.color.gray_333333)
                        : ViewDataBinding.getColorFromResource(this.tvMessage, R.color.gray_999999);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.cityName
                ObservableField<String> cityNameViewModelCityName = viewModel != null ? viewModel.cityName : null;
                updateRegistration(5, cityNameViewModelCityName);

                if (cityNameViewModelCityName != null) {
                    // read viewModel.cityName.get()
                    cityName = cityNameViewModelCityName.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.isDark
                ObservableBoolean isDark = viewModel != null ? viewModel.isDark : null;
                updateRegistration(6, isDark);

                boolean isDarkViewModelIsDark = false;
                if (isDark != null) {
                    // read viewModel.isDark.get()
                    isDarkViewModelIsDark = isDark.get();
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (isDarkViewModelIsDark) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Example: isDark true picks icon_location and gray_333333 for the city text;
                // false, which is also the result with no view model, picks icon_loc_white and
                // main_white.
                ivLocationDrawable = ViewDataBinding.getDrawableFromResource(this.ivLocation,
                        isDarkViewModelIsDark ? R.drawable.icon_location : R.drawable.icon_loc_white);
                tvCityColor = ViewDataBinding.getColorFromResource(this.tvCity,
                        isDarkViewModelIsDark ? R.color.gray_333333 : R.color.main_white);
            }
        }
        // The view updates below each use the same mask that computed their value, so a view is
        // written only when its source changed or a full rebind was requested.
        if ((dirtyFlags & 0x308L) != 0) {
            DataBindingAdapters.loadImage(this.ivBackground, imageUrlValue, null, ViewDataBinding.getDrawableFromResource(this.ivBackground, R.drawable.ic_place_holder_normal));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.ivLocation.setOnClickListener(clickHandlerClickListenerImpl);
            this.ivMessage.setOnClickListener(clickHandlerClickListenerImpl);
            this.ivScan.setOnClickListener(clickHandlerClickListenerImpl);
            this.clLocation.setOnClickListener(clickHandlerClickListenerImpl);
            this.tvCity.setOnClickListener(clickHandlerClickListenerImpl);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLocation, ivLocationDrawable);
            this.tvCity.setTextColor(tvCityColor);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // ivMessage and ivScan both follow statusError, and clLocation follows
            // statusInteger100; with status 200, clLocation gets true while the two icons get
            // false.
            DataBindingAdapters.setVisible(this.ivMessage, statusError);
            DataBindingAdapters.setVisible(this.ivScan, statusError);
            DataBindingAdapters.setVisible(this.clLocation, statusInteger100);
            this.tvMessage.setTextColor(tvMessageColor);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            DataBindingAdapters.loadImage(this.ivSkin, skinUrlValue, 0, 0);
            // The search bar background and the skin image both come from skinUrl, so they always
            // change together under bit 0x4.
            ViewBindingAdapter.setBackground(this.llSearch, llSearchBackground);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.progressBar.setProgress(progressProgress);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // tvMessage takes its text from message but its color from status, so each part is
            // refreshed only by its own bit.
            TextViewBindingAdapter.setText(this.tvMessage, tvMessageViewModelMessageGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, cityName);
        }
    }

    /**
     * Forwards clicks to the current clickListener; executeBindings swaps the listener held inside
     * this one wrapper instead of creating new listener objects.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public View.OnClickListener clickListener;

        /**
         * Sets click listener.
         *
         * @param value the value
         * @return the click listener
         */
        public OnClickListenerImpl setClickListener(View.OnClickListener value) {
            // Returns null for a null value, so the caller installs no listener at all rather than
            // one whose onClick would call a null clickListener.
            this.clickListener = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12737, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // clickListener is non-null here because executeBindings installs the wrapper only
            // after a setClickListener call with a non-null handler.
            this.clickListener.onClick(arg0);
        }
    }
}
