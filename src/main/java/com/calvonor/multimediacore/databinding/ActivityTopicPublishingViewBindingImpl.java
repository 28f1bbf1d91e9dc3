/*
 * Binds a topic publishing screen's views to a TopicPublishingViewModel and to an outside click
 * handler. Setters and observable-field callbacks only OR bits into mDirtyFlags under the object's
 * lock and then request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes only the values whose bits are set, and pushes them to the views. For each optional
 * row (topic, location, tips, compilation, goods, links), an empty value shows a placeholder
 * string with black text and a black icon, while a filled value shows the text in the selection
 * color. Edits in the content and title fields flow back into the view model through two inverse
 * listeners, and every overridden method except hasPendingBindings first offers the call to
 * PatchProxy.
 */
package com.calvonor.multimediacore.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.calvonor.multimediacore.BR;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.handler.vm.TopicPublishingViewModel;

/**
 * Shared mutable state is limited to mDirtyFlags, and after construction every read and write of
 * it happens inside synchronized(this). The view fields and the click handler are written by
 * setters and read by executeBindings.
 */
public class ActivityTopicPublishingViewBindingImpl extends ActivityTopicPublishingViewBinding  {

    /**
     * Null, so mapBindings creates no nested bindings and this class has no child bindings to
     * execute or check for pending work.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Passed as the redirect argument to PatchProxy by this class's own methods; the two listener
     * classes and OnClickListenerImpl each declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 34 to 40 of the bindings array for views that carry an id but no
        // binding expression; the constructor reads those slots alongside slots 0 to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_recycl, 34);
        sViewsWithIds.put(R.id.arrow, 35);
        sViewsWithIds.put(R.id.bottom, 36);
        sViewsWithIds.put(R.id.ll_extra, 37);
        sViewsWithIds.put(R.id.llEmoji, 38);
        sViewsWithIds.put(R.id.emojiGroupView, 39);
        sViewsWithIds.put(R.id.imageIndicator, 40);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Shows the view model's hint. Its visibility follows hintTextVisible, so it depends on both
     * the tips field and the hint.
     */
    @NonNull
    public final android.widget.TextView hintText2;
    /**
     * Like every view field below, this is filled from a fixed slot of the bindings array in the
     * constructor. Here that is slot 15, and each slot must match the layout's view type or the
     * cast fails.
     */
    @NonNull
    public final android.widget.ImageView compilationIcon;
    /**
     * Shows the compilation value, or string_add_compilation when that value is null or empty.
     */
    @NonNull
    public final android.widget.TextView compilationText;
    @NonNull
    public final android.widget.ImageView linksIcon;
    /**
     * Shows the links value or the string_add_links placeholder, colored by whether links is
     * empty.
     */
    @NonNull
    public final android.widget.TextView linksText;
    @NonNull
    public final android.widget.ImageView goodsIcon;
    /**
     * Shows the goods value or the string_add_goods placeholder, colored by whether goods is
     * empty.
     */
    @NonNull
    public final android.widget.TextView goodsText;
    @NonNull
    public final android.widget.ImageView locationIcon;
    /**
     * Shows the locations value or the string_add_locations placeholder.
     */
    @NonNull
    public final android.widget.TextView locationText;
    /**
     * Receives the shared click listener with the other clickable views but is given no text or
     * drawable.
     */
    @NonNull
    public final android.widget.LinearLayout extraLayout;
    /**
     * Its visibility is set together with etTitle's, both from the titleShow field.
     */
    @NonNull
    public final android.widget.ImageView titleIcon;
    @NonNull
    public final android.widget.ImageView topicIcon;
    /**
     * Shows the topic, or string_jion_topics when the topic is null or empty.
     */
    @NonNull
    public final android.widget.TextView topicText;
    /**
     * Hidden when the view model reports it was opened from topic details and shown otherwise; set
     * only on a full rebind or a new view model.
     */
    @NonNull
    public final android.widget.ImageView hintIcon;
    /**
     * Created on the first bind that has a non-null handler and reused afterwards, so all bound
     * views share one forwarding object whose target setValue swaps.
     */
    public OnClickListenerImpl clickListenerImpl;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener contentInverseListener = new androidx.databinding.InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            // When PatchProxy reports the call as supported, the method returns here without
            // reading the view or touching the view model.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17534, new Class[0], void.class).isSupported) {
                return;
            }
            // Inverse of viewModel.content
            java.lang.String contentEdittextandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // Copies etContent's current text into the view model's content field, and does
            // nothing when either the view model or that field is null. Writing the field sets off
            // contentChanged, which marks bit 0x100 and rebinds etContent with the same text.
            // TextViewBindingAdapter.setText leaves unchanged text alone, which stops the round
            // trip from looping.
            com.calvonor.multimediacore.handler.vm.TopicPublishingViewModel viewModel = ActivityTopicPublishingViewBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContent = viewModel.getContent();
                if (viewModelContent != null) {
                    viewModelContent.set(contentEdittextandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Same round trip as contentInverseListener, but for etTitle and the view model's
     * content_title field, which reaches the view again through bit 0x200.
     */
    public androidx.databinding.InverseBindingListener titleInverseListener = new androidx.databinding.InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17535, new Class[0], void.class).isSupported) {
                return;
            }
            // Inverse of viewModel.content_title
            java.lang.String titleEditTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // With no view model or no content_title field, the typed title is not stored
            // anywhere.
            com.calvonor.multimediacore.handler.vm.TopicPublishingViewModel viewModel = ActivityTopicPublishingViewBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContent_title = viewModel.getContent_title();
                if (viewModelContent_title != null) {
                    viewModelContent_title.set(titleEditTextString);
                }
            }
        }
    };
    // Bits 0-9: observable fields of the view model, 0x400: click handler, 0x800: view model, 0x1000: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Looks up 41 views, slots 0 to 40, under root using sViewsWithIds, then hands the filled
     * array to the main constructor.
     */
    public ActivityTopicPublishingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed up is the number of observable registrations this binding keeps. It matches
     * local field ids 0 to 9 used by updateRegistration and onFieldChange, so adding an observed
     * field means raising it.
     */
    public ActivityTopicPublishingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (com.calvonor.content.widget.textview.attext.AtEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (androidx.viewpager2.widget.ViewPager2) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (com.calvonor.content.widget.ImagesIndicator) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that mapBindings used to locate each bound view, so that tag is free for
        // other uses once binding is set up.
        this.publishText.setTag(null);
        this.titleText.setTag(null);
        this.etContent.setTag(null);
        this.addImageIcon.setTag(null);
        this.topicCountText.setTag(null);
        this.imageCountText.setTag(null);
        this.deleteImageIcon.setTag(null);
        this.playIcon.setTag(null);
        this.closeIcon.setTag(null);
        // Slot 0 is the layout root, and it is the view passed to setRootTag below.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText2 = (android.widget.TextView) bindings[13];
        this.hintText2.setTag(null);
        this.compilationIcon = (android.widget.ImageView) bindings[15];
        this.compilationIcon.setTag(null);
        this.compilationText = (android.widget.TextView) bindings[16];
        this.compilationText.setTag(null);
        this.linksIcon = (android.widget.ImageView) bindings[18];
        this.linksIcon.setTag(null);
        this.linksText = (android.widget.TextView) bindings[19];
        this.linksText.setTag(null);
        this.goodsIcon = (android.widget.ImageView) bindings[21];
        this.goodsIcon.setTag(null);
        this.goodsText = (android.widget.TextView) bindings[22];
        this.goodsText.setTag(null);
        this.locationIcon = (android.widget.ImageView) bindings[24];
        this.locationIcon.setTag(null);
        this.locationText = (android.widget.TextView) bindings[25];
        this.locationText.setTag(null);
        this.extraLayout = (android.widget.LinearLayout) bindings[29];
        this.extraLayout.setTag(null);
        this.titleIcon = (android.widget.ImageView) bindings[4];
        this.titleIcon.setTag(null);
        this.topicIcon = (android.widget.ImageView) bindings[7];
        this.topicIcon.setTag(null);
        this.topicText = (android.widget.TextView) bindings[8];
        this.topicText.setTag(null);
        this.hintIcon = (android.widget.ImageView) bindings[9];
        this.hintIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.hintText.setTag(null);
        this.rvSuggestLocations.setTag(null);
        this.etTitle.setTag(null);
        this.locationLayout.setTag(null);
        this.videoLayout.setTag(null);
        this.imageLayout.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.countText.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later.
        // invalidateAll then schedules the first full bind, which is the only time the text
        // watchers get attached, because they are set under bit 0x1000 alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy handles the call, no flags are set and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17528, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment, not OR. Every mask that executeBindings tests against the
                // incoming flags includes 0x1000, for example 0x1801 & 0x1000 is nonzero, so this
                // alone forces every view to be refreshed.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the first setter call or field change until executeBindings clears the
            // flags. There are no child bindings whose pending state would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // When PatchProxy handles the call, its result is returned in place of the dispatch below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 17529,
                new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns false for any variable id other than clickHandler and viewModel, which lets
        // callers tell the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calvonor.multimediacore.handler.vm.TopicPublishingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 17530,
                new Class[]{View.OnClickListener.class}, void.class).isSupported) {
            return;
        }
        // Bit 0x400 reaches only the listener block, mask 0x1400. A null handler therefore removes
        // the listener from every clickable view at the next bind, because clickHandlerListener
        // stays null.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of the binding itself that the variable changed, separately from the
        // view rebind requested next.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvonor.multimediacore.handler.vm.TopicPublishingViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 17531,
                new Class[]{TopicPublishingViewModel.class}, void.class).isSupported) {
            return;
        }
        // Bit 0x800 is part of every field-reading mask, 0x1800 and up. A new model therefore
        // re-reads all ten fields, and updateRegistration moves each listener to the new model's
        // observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            // With a null model every registration is released and every row shows its empty
            // state. For example, the topic becomes null, topicEmpty is true, and the topic row
            // shows string_jion_topics in black.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this,
                changeQuickRedirect, false, 17532, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Routes a change callback by the local field id that executeBindings gave
        // updateRegistration: 0 topic, 1 locations, 2 tips, 3 titleShow, 4 compilation, 5 goods, 6
        // showSuggestLocations, 7 links, 8 content, 9 content_title.
        switch (localFieldId) {
            case 0 :
                return topicChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return locationsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return tipsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return titleShowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return compilationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return goodsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return showSuggestLocationsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return linksChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return contentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return contentTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id reports that no rebind is needed.
        return false;
    }
    /**
     * Marks the topic bit only for BR._all, the id that ObservableField.set notifies with.
     * Returning true lets the base class request a rebind. For example, topic.set("x") sets bit
     * 0x1, and the next pass refreshes only the topic row, which has mask 0x1801.
     */
    private boolean topicChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the location row's mask 0x1802.
     */
    private boolean locationsChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x1804. That mask drives the tips row and also hintText2's visibility, so
     * a tips change can hide or show the hint.
     */
    private boolean tipsChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x1808, which sets the visibility of both titleIcon and etTitle.
     */
    private boolean titleShowChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x1810, the compilation row.
     */
    private boolean compilationChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x1820, the goods row.
     */
    private boolean goodsChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x1840, which is only rvSuggestLocations' visibility.
     */
    private boolean showSuggestLocationsChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x1880, the links row.
     */
    private boolean linksChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x1900, which rewrites etContent's text. The content inverse listener
     * sets off this path on each edit.
     */
    private boolean contentChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x1a00, which rewrites etTitle's text.
     */
    private boolean contentTitleChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17533, new Class[0], void.class).isSupported) {
            return;
        }
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // while this pass runs then sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one handler and
        // one view model even if a setter runs in the middle.
        View.OnClickListener clickHandler = this.clickHandler;
        TopicPublishingViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickHandlerListener;
        // 0x1400 means a full rebind or a new click handler. When the handler is null, the
        // listener stays null and the views below lose their click listener.
        if ((dirtyFlags & 0x1400L) != 0 && clickHandler != null) {
            OnClickListenerImpl listenerImpl = clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                clickListenerImpl = listenerImpl;
            }
            // setValue returns the impl itself for a non-null handler, so every view receives the
            // same forwarding object.
            clickHandlerListener = listenerImpl.setValue(clickHandler);
        } else {
            clickHandlerListener = null;
        }
        int hintIconVisibility;
        boolean locationsEmpty;
        boolean topicEmpty;
        boolean tipsEmpty;
        boolean compilationEmpty;
        boolean goodsEmpty;
        boolean linksEmpty;
        String viewModelContent_titleGet;
        Drawable topicIconDrawable;
        int topicTextColor;
        Drawable locationIconDrawable;
        int locationTextColor;
        Drawable compilationIconDrawable;
        int compilationTextColor;
        boolean viewModelShowSuggestLocationsGet;
        int tipsTextColor;
        String viewModelContentGet;
        Drawable tipsIconDrawable;
        String viewModelHint;
        int goodsTextColor;
        Drawable goodsIconDrawable;
        String viewModelCompilationGet;
        int linksTextColor;
        String viewModelTopicGet;
        Drawable linksIconDrawable;
        String viewModelTipsGet;
        String viewModelGoodsGet;
        String viewModelLocationsGet;
        String viewModelLinksGet;
        boolean viewModelTitleShowGet;
        // 0x1bff covers bits 0x1 to 0x3ff plus 0x800 and 0x1000, which is everything except the
        // click-handler bit 0x400. A change to the click handler alone skips every view-model read
        // and leaves the values at the defaults in the else branch.
        if ((dirtyFlags & 0x1bffL) != 0) {
            // Refreshes the topic row on a full rebind (0x1000), a new view model (0x800) or a
            // topic change (0x1). updateRegistration(0, ...) listens to the current topic field
            // and releases any earlier one.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> viewModelTopic;
                if (viewModel != null) {
                    viewModelTopic = viewModel.getTopic();
                } else {
                    viewModelTopic = null;
                }
                updateRegistration(0, viewModelTopic);
                if (viewModelTopic != null) {
                    viewModelTopicGet = viewModelTopic.get();
                } else {
                    viewModelTopicGet = null;
                }
                topicEmpty = TextUtils.isEmpty(viewModelTopicGet);
            // The branch bits are ORed into the local dirtyFlags only, never into mDirtyFlags, so
            // they are thrown away when this method returns.
            if((dirtyFlags & 0x1801L) != 0) {
                if(topicEmpty) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x800000000000L;
                }
            }
                // The color and drawable follow emptiness. A null or "" topic gets black_ff333333
                // and bg_topic_icon_black, while "travel" gets topic_publishing_select_color and
                // bg_topic_icon_blue.
                topicTextColor = ViewDataBinding.getColorFromResource(topicText,
                        topicEmpty ? R.color.black_ff333333 : R.color.topic_publishing_select_color);
                topicIconDrawable = ViewDataBinding.getDrawableFromResource(topicIcon,
                        topicEmpty ? R.drawable.bg_topic_icon_black : R.drawable.bg_topic_icon_blue);
            } else {
                topicEmpty = false;
                viewModelTopicGet = null;
                topicIconDrawable = null;
                topicTextColor = 0;
            }
            // The hint and fromTopicDetails are plain getters, not observables. A change to them
            // shows only after a full rebind or a new view model, mask 0x1800.
            if ((dirtyFlags & 0x1800L) != 0) {
                boolean viewModelFromTopicDetails;
                if (viewModel != null) {
                    viewModelHint = viewModel.getHint();
                    viewModelFromTopicDetails = viewModel.isFromTopicDetails();
                } else {
                    viewModelHint = null;
                    viewModelFromTopicDetails = false;
                }
            if((dirtyFlags & 0x1800L) != 0) {
                if(viewModelFromTopicDetails) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // the arrow is hidden when the page was opened from a topic's details
                hintIconVisibility = viewModelFromTopicDetails ? View.GONE : View.VISIBLE;
            } else {
                viewModelHint = null;
                hintIconVisibility = 0;
            }
            // The location row follows the same pattern under id 1: a null or empty value picks
            // location_black and black text, and anything else picks location_blue and the
            // selection color.
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> viewModelLocations;
                if (viewModel != null) {
                    viewModelLocations = viewModel.getLocations();
                } else {
                    viewModelLocations = null;
                }
                updateRegistration(1, viewModelLocations);
                if (viewModelLocations != null) {
                    viewModelLocationsGet = viewModelLocations.get();
                } else {
                    viewModelLocationsGet = null;
                }
                locationsEmpty = TextUtils.isEmpty(viewModelLocationsGet);
            if((dirtyFlags & 0x1802L) != 0) {
                if(locationsEmpty) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
            }
                locationIconDrawable = ViewDataBinding.getDrawableFromResource(locationIcon,
                        locationsEmpty ? R.drawable.location_black : R.drawable.location_blue);
                locationTextColor = ViewDataBinding.getColorFromResource(locationText,
                        locationsEmpty ? R.color.black_ff333333 : R.color.topic_publishing_select_color);
            } else {
                locationTextColor = 0;
                viewModelLocationsGet = null;
                locationIconDrawable = null;
                locationsEmpty = false;
            }
            // The tips row's icon goes on deleteImageIcon and its text on countText. Neither
            // view's name suggests tips, so keep both in step when changing this row.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> viewModelTips;
                if (viewModel != null) {
                    viewModelTips = viewModel.getTips();
                } else {
                    viewModelTips = null;
                }
                updateRegistration(2, viewModelTips);
                if (viewModelTips != null) {
                    viewModelTipsGet = viewModelTips.get();
                } else {
                    viewModelTipsGet = null;
                }
                tipsEmpty = TextUtils.isEmpty(viewModelTipsGet);
            if((dirtyFlags & 0x1804L) != 0) {
                if(tipsEmpty) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        // When tips is non-empty, bit 0x8000000 is set. That bit is what later
                        // makes the hint's emptiness get checked.
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
                tipsIconDrawable = ViewDataBinding.getDrawableFromResource(deleteImageIcon,
                        tipsEmpty ? R.drawable.bg_tips_icon_black : R.drawable.bg_tips_icon_blue);
                tipsTextColor = ViewDataBinding.getColorFromResource(countText,
                        tipsEmpty ? R.color.black_ff333333 : R.color.topic_publishing_select_color);
            } else {
                tipsEmpty = false;
                tipsTextColor = 0;
                viewModelTipsGet = null;
                tipsIconDrawable = null;
            }
            // A null view model or a null titleShow field counts as false for both titleIcon and
            // etTitle.
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableBoolean viewModelTitleShow;
                if (viewModel != null) {
                    viewModelTitleShow = viewModel.getTitleShow();
                } else {
                    viewModelTitleShow = null;
                }
                updateRegistration(3, viewModelTitleShow);
                if (viewModelTitleShow != null) {
                    viewModelTitleShowGet = viewModelTitleShow.get();
                } else {
                    viewModelTitleShowGet = false;
                }
            } else {
                viewModelTitleShowGet = false;
            }
            // The compilation row uses ic_hj_uck when the value is empty and ic_hj_ck when it is
            // filled.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> viewModelCompilation;
                if (viewModel != null) {
                    viewModelCompilation = viewModel.getCompilation();
                } else {
                    viewModelCompilation = null;
                }
                updateRegistration(4, viewModelCompilation);
                if (viewModelCompilation != null) {
                    viewModelCompilationGet = viewModelCompilation.get();
                } else {
                    viewModelCompilationGet = null;
                }
                compilationEmpty = TextUtils.isEmpty(viewModelCompilationGet);
            if((dirtyFlags & 0x1810L) != 0) {
                if(compilationEmpty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
                compilationIconDrawable = ViewDataBinding.getDrawableFromResource(compilationIcon,
                        compilationEmpty ? R.drawable.ic_hj_uck : R.drawable.ic_hj_ck);
                compilationTextColor = ViewDataBinding.getColorFromResource(compilationText,
                        compilationEmpty ? R.color.black_ff333333 : R.color.topic_publishing_select_color);
            } else {
                compilationEmpty = false;
                compilationTextColor = 0;
                viewModelCompilationGet = null;
                compilationIconDrawable = null;
            }
            // The goods row uses icon_goods_black when the value is empty and icon_goods when it
            // is filled.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> viewModelGoods;
                if (viewModel != null) {
                    viewModelGoods = viewModel.getGoods();
                } else {
                    viewModelGoods = null;
                }
                updateRegistration(5, viewModelGoods);
                if (viewModelGoods != null) {
                    viewModelGoodsGet = viewModelGoods.get();
                } else {
                    viewModelGoodsGet = null;
                }
                goodsEmpty = TextUtils.isEmpty(viewModelGoodsGet);
            if((dirtyFlags & 0x1820L) != 0) {
                if(goodsEmpty) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
                goodsTextColor = ViewDataBinding.getColorFromResource(goodsText,
                        goodsEmpty ? R.color.black_ff333333 : R.color.topic_publishing_select_color);
                goodsIconDrawable = ViewDataBinding.getDrawableFromResource(goodsIcon,
                        goodsEmpty ? R.drawable.icon_goods_black : R.drawable.icon_goods);
            } else {
                goodsTextColor = 0;
                goodsIconDrawable = null;
                goodsEmpty = false;
                viewModelGoodsGet = null;
            }
            // A null showSuggestLocations field also counts as false, so rvSuggestLocations is hidden.
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean viewModelShowSuggestLocations;
                if (viewModel != null) {
                    viewModelShowSuggestLocations = viewModel.getShowSuggestLocations();
                } else {
                    viewModelShowSuggestLocations = null;
                }
                updateRegistration(6, viewModelShowSuggestLocations);
                if (viewModelShowSuggestLocations != null) {
                    viewModelShowSuggestLocationsGet = viewModelShowSuggestLocations.get();
                } else {
                    viewModelShowSuggestLocationsGet = false;
                }
            } else {
                viewModelShowSuggestLocationsGet = false;
            }
            // The links row uses bg_links_icon_black when the value is empty and
            // bg_links_icon_blue when it is filled.
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> viewModelLinks;
                if (viewModel != null) {
                    viewModelLinks = viewModel.getLinks();
                } else {
                    viewModelLinks = null;
                }
                updateRegistration(7, viewModelLinks);
                if (viewModelLinks != null) {
                    viewModelLinksGet = viewModelLinks.get();
                } else {
                    viewModelLinksGet = null;
                }
                linksEmpty = TextUtils.isEmpty(viewModelLinksGet);
            if((dirtyFlags & 0x1880L) != 0) {
                if(linksEmpty) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }
                linksTextColor = ViewDataBinding.getColorFromResource(linksText,
                        linksEmpty ? R.color.black_ff333333 : R.color.topic_publishing_select_color);
                linksIconDrawable = ViewDataBinding.getDrawableFromResource(linksIcon,
                        linksEmpty ? R.drawable.bg_links_icon_black : R.drawable.bg_links_icon_blue);
            } else {
                linksEmpty = false;
                linksIconDrawable = null;
                viewModelLinksGet = null;
                linksTextColor = 0;
            }
            // The content value is passed to etContent unchanged, with no placeholder; null stays
            // null.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> viewModelContent;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                } else {
                    viewModelContent = null;
                }
                updateRegistration(8, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                } else {
                    viewModelContentGet = null;
                }
            } else {
                viewModelContentGet = null;
            }
            // The content_title value goes to etTitle unchanged, like content.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<String> viewModelContent_title;
                if (viewModel != null) {
                    viewModelContent_title = viewModel.getContent_title();
                } else {
                    viewModelContent_title = null;
                }
                updateRegistration(9, viewModelContent_title);
                if (viewModelContent_title != null) {
                    viewModelContent_titleGet = viewModelContent_title.get();
                } else {
                    viewModelContent_titleGet = null;
                }
            } else {
                viewModelContent_titleGet = null;
            }
        } else {
            // No value bits are dirty, so only defaults are set here. No view block below uses
            // them, because each of those blocks tests a mask this pass lacks.
            viewModelContentGet = null;
            tipsIconDrawable = null;
            tipsTextColor = 0;
            linksTextColor = 0;
            compilationIconDrawable = null;
            compilationTextColor = 0;
            goodsIconDrawable = null;
            hintIconVisibility = 0;
            goodsTextColor = 0;
            linksIconDrawable = null;
            goodsEmpty = false;
            linksEmpty = false;
            locationsEmpty = false;
            topicEmpty = false;
            viewModelTipsGet = null;
            viewModelTopicGet = null;
            tipsEmpty = false;
            viewModelHint = null;
            viewModelLocationsGet = null;
            viewModelCompilationGet = null;
            compilationEmpty = false;
            viewModelGoodsGet = null;
            viewModelLinksGet = null;
            locationIconDrawable = null;
            locationTextColor = 0;
            viewModelTitleShowGet = false;
            topicIconDrawable = null;
            topicTextColor = 0;
            viewModelShowSuggestLocationsGet = false;
            viewModelContent_titleGet = null;
        }
        boolean viewModelHintEmpty;
        // The hint is re-read here because when only bit 0x4 changed, the 0x1800 block did not run
        // and viewModelHint is still null. For example, with tips "abc" and hint "",
        // viewModelHintEmpty becomes true.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModel != null) {
                viewModelHint = viewModel.getHint();
            }
            viewModelHintEmpty = TextUtils.isEmpty(viewModelHint);
        } else {
            viewModelHintEmpty = false;
        }
        // For a dirty, empty row, the text is replaced by a placeholder string from the text
        // view's resources. A filled row keeps its own value.
        long compilationDirty = dirtyFlags & 0x1810L;
        if (compilationDirty != 0) {
            if (compilationEmpty) {
                viewModelCompilationGet = compilationText.getResources().getString(R.string.string_add_compilation);
            }
        } else {
            viewModelCompilationGet = null;
        }
        // An empty topic is shown as string_jion_topics. The color and icon were already chosen
        // above from the same topicEmpty flag.
        long topicDirty = dirtyFlags & 0x1801L;
        if (topicDirty != 0) {
            if (topicEmpty) {
                viewModelTopicGet = topicText.getResources().getString(R.string.string_jion_topics);
            }
        } else {
            viewModelTopicGet = null;
        }
        // The tips placeholder is read through countText, the view that displays it.
        long tipsDirty = dirtyFlags & 0x1804L;
        if (tipsDirty != 0) {
            if (tipsEmpty) {
                viewModelTipsGet = countText.getResources().getString(R.string.string_add_tips);
            }
        } else {
            viewModelTipsGet = null;
        }
        // An empty goods value is replaced by string_add_goods.
        long goodsDirty = dirtyFlags & 0x1820L;
        if (goodsDirty != 0) {
            if (goodsEmpty) {
                viewModelGoodsGet = goodsText.getResources().getString(R.string.string_add_goods);
            }
        } else {
            viewModelGoodsGet = null;
        }
        // An empty locations value is replaced by string_add_locations.
        long locationsDirty = dirtyFlags & 0x1802L;
        if (locationsDirty != 0) {
            if (locationsEmpty) {
                viewModelLocationsGet = locationText.getResources().getString(R.string.string_add_locations);
            }
        } else {
            viewModelLocationsGet = null;
        }
        // An empty links value is replaced by string_add_links.
        long linksDirty = dirtyFlags & 0x1880L;
        if (linksDirty != 0) {
            if (linksEmpty) {
                viewModelLinksGet = linksText.getResources().getString(R.string.string_add_links);
            }
        } else {
            viewModelLinksGet = null;
        }
        // hintText2 is visible when tips is empty, or when tips is filled but the hint is empty.
        // Tips "" gives true, tips "abc" with hint "" gives true, and tips "abc" with hint "x"
        // gives false. When tips is not dirty, this value is not applied.
        boolean hintTextVisible = tipsDirty != 0 ? (tipsEmpty ? true : viewModelHintEmpty) : false;
        // The same listener, or null, goes to all seventeen clickable views, so the handler must
        // tell views apart by the View passed to onClick.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.publishText.setOnClickListener(clickHandlerListener);
            this.titleText.setOnClickListener(clickHandlerListener);
            this.etContent.setOnClickListener(clickHandlerListener);
            this.addImageIcon.setOnClickListener(clickHandlerListener);
            this.topicCountText.setOnClickListener(clickHandlerListener);
            this.imageCountText.setOnClickListener(clickHandlerListener);
            this.playIcon.setOnClickListener(clickHandlerListener);
            this.closeIcon.setOnClickListener(clickHandlerListener);
            this.extraLayout.setOnClickListener(clickHandlerListener);
            this.headerLayout.setOnClickListener(clickHandlerListener);
            this.hintText.setOnClickListener(clickHandlerListener);
            this.etTitle.setOnClickListener(clickHandlerListener);
            this.locationLayout.setOnClickListener(clickHandlerListener);
            this.videoLayout.setOnClickListener(clickHandlerListener);
            this.imageLayout.setOnClickListener(clickHandlerListener);
            this.rootConstraintLayout.setOnClickListener(clickHandlerListener);
            this.footerLayout.setOnClickListener(clickHandlerListener);
        }
        // This runs on every content change, including the ones the content inverse listener
        // causes itself.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(etContent, viewModelContentGet);
        }
        // The watchers are attached only on a full rebind, and always with the same two listener
        // instances. Neither setViewModel nor a field change re-attaches them.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentInverseListener);
            TextViewBindingAdapter.setTextWatcher(etTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleInverseListener);
        }
        // Updates the tips icon, count text and color, plus hintText2's visibility, all from the
        // same snapshot of the tips field.
        if (tipsDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(deleteImageIcon, tipsIconDrawable);
            DataBindingAdapters.setVisible(hintText2, hintTextVisible);
            TextViewBindingAdapter.setText(this.countText, viewModelTipsGet);
            this.countText.setTextColor(tipsTextColor);
        }
        // hintText2's text and hintIcon's visibility change only with the 0x1800 bits, separately
        // from the tips-driven visibility above.
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(hintText2, viewModelHint);
            hintIcon.setVisibility(hintIconVisibility);
        }
        // The compilation icon, text and color are applied together, so the row never mixes the
        // empty and filled styles.
        if (compilationDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(compilationIcon, compilationIconDrawable);
            TextViewBindingAdapter.setText(compilationText, viewModelCompilationGet);
            compilationText.setTextColor(compilationTextColor);
        }
        // The links icon, text and color are applied together from one emptiness check.
        if (linksDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(linksIcon, linksIconDrawable);
            TextViewBindingAdapter.setText(linksText, viewModelLinksGet);
            linksText.setTextColor(linksTextColor);
        }
        // The goods icon, text and color are applied together from one emptiness check.
        if (goodsDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(goodsIcon, goodsIconDrawable);
            TextViewBindingAdapter.setText(goodsText, viewModelGoodsGet);
            goodsText.setTextColor(goodsTextColor);
        }
        // The location icon, text and color are applied together from one emptiness check.
        if (locationsDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(locationIcon, locationIconDrawable);
            TextViewBindingAdapter.setText(locationText, viewModelLocationsGet);
            locationText.setTextColor(locationTextColor);
        }
        // One flag drives both views, so the title icon and the title field always appear and
        // disappear together.
        if ((dirtyFlags & 0x1808L) != 0) {
            DataBindingAdapters.setVisible(titleIcon, viewModelTitleShowGet);
            DataBindingAdapters.setVisible(etTitle, viewModelTitleShowGet);
        }
        // The topic row is applied last among the attachment rows. The order does not matter,
        // because each row writes only its own views.
        if (topicDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(topicIcon, topicIconDrawable);
            TextViewBindingAdapter.setText(topicText, viewModelTopicGet);
            topicText.setTextColor(topicTextColor);
        }
        // rvSuggestLocations's visibility follows showSuggestLocations.
        if ((dirtyFlags & 0x1840L) != 0) {
            DataBindingAdapters.setVisible(this.rvSuggestLocations, viewModelShowSuggestLocationsGet);
        }
        // Rewrites etTitle when content_title changes. TextViewBindingAdapter.setText leaves
        // identical text alone, so an echo from titleInverseListener does not reset the field.
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(etTitle, viewModelContent_titleGet);
        }
    }

    /**
     * A stable View.OnClickListener that forwards clicks to whichever handler was last set. This
     * lets executeBindings swap handlers without creating a new listener each time.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;

        /**
         * Stores the target and returns this object for a non-null value, or null for a null
         * value, so callers can pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // When PatchProxy handles the click, the stored handler is not called.
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17536, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            // Forwards the clicked view unchanged, so the handler sees the actual view that was
            // tapped.
            value.onClick(view);
        }
    }
}
