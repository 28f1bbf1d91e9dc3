/*
 * Binds the search-result layout to a click listener and a SearchResultViewModel, and observes
 * three of the view model's members: classifyList, classifyName and tags. Each input owns one bit
 * of mDirtyFlags: 0x1 classifyList, 0x2 classifyName, 0x4 tags, 0x8 listener, 0x10 view model and
 * 0x20 full rebind. Setters and observer callbacks set bits and request a rebind; executeBindings
 * clears them under the lock and refreshes only the views whose mask matches. From these values it
 * sets the clickable layout's listener, the visibility of the classify layout, search container,
 * tag list and tag divider, and the title text. Most methods first let PatchProxy take the call.
 */
package com.calvonor.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.SimpleViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.widget.tabLayout.TabLayout;
import com.calvonor.content.handler.vm.search.IssueTagViewModel;
import com.calvonor.content.handler.vm.search.SearchResultViewModel;
import com.calvonor.mainapp.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    /**
     * Passed to every PatchProxy.proxy call in this class; a method body runs only when proxy
     * reports the call as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that carry only an id take slots 7 to 11 of the bindings array; slot 0 is the root
        // and slots 1 to 6 are the tagged views.
        sViewsWithIds.put(R.id.tvAll, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.classifyTag, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    // variables
    @Nullable
    public OnClickListenerImpl mClickHandlerOnClick;
    // state
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: the root at 0, the tagged views at 1 to 6 and the id-only
        // views at 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observer slots: 0 for classifyList, 1 for classifyName and 2 for tags. The
        // view model itself holds no slot.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[9]
                , (FrameLayout) bindings[6]
                , (View) bindings[8]
                , (RecyclerView) bindings[4]
                , (TabLayout) bindings[10]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[3]
                , (View) bindings[5]
                , (ViewPager) bindings[11]
                );
        this.clickableLayout.setTag(null);
        this.classifyLayout.setTag(null);
        this.searchContainer.setTag(null);
        // The root has no field in the base class, so it is kept here as mboundView0 and its tag
        // cleared like the others.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagRecycler.setTag(null);
        this.titleView.setTag(null);
        this.tagDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12835, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 0x20 is part of every mask in executeBindings (0x28, 0x30, 0x31, 0x32, 0x34 and
            // 0x37), so the first pass sets every bound view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * fieldId 0 marks the list dirty with 0x1. That bit matches only the 0x37 and 0x31 masks, so
     * only the list size and the classify layout's visibility are recomputed.
     */
    private boolean onClassifyListChanged(ListViewModel<SimpleViewModel> ClassifyList, int fieldId) {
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
     * Bit 0x2 matches only the 0x37 and 0x32 masks, so only the title text is refreshed.
     */
    private boolean onClassifyNameChanged(ObservableField<String> ClassifyName, int fieldId) {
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

    /**
     * Bit 0x4 matches only the 0x37 and 0x34 masks, so only the tag count check and the visibility
     * of the tag list and divider run again.
     */
    private boolean onTagsChanged(ListViewModel<IssueTagViewModel> Tags, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objects = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 12839, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Slot numbers match the updateRegistration calls in executeBindings; a slot outside 0 to
        // 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onClassifyListChanged((ListViewModel<SimpleViewModel>) object, fieldId);
            case 1 :
                return onClassifyNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTagsChanged((ListViewModel<IssueTagViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 12836, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // variable ids: 2 is the click listener, 1 the view model
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((SearchResultViewModel) variable);
        }
        else {
            // An unknown id is left alone and reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickHandler) {
        if (PatchProxy.proxy(new Object[]{ClickHandler}, this, changeQuickRedirect, false, 12837, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.clickListener = ClickHandler;
        synchronized(this) {
            // Bit 0x8 matches only the 0x28 mask, so only the clickable layout's listener is
            // rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchResultViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 12838, new Class[]{SearchResultViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // There is no updateRegistration here. Bit 0x10 lies in the masks of all three observed
        // members, so the next pass registers them again from the new view model. isClassify() is
        // read only when the view model is set or everything is invalidated.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12840, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so a change during this pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickListener;
        View.OnClickListener clickHandlerOnClick = null;
        int classifyListSize = 0;
        String classifyNameJavaLangObjectNull = null;
        ListViewModel<IssueTagViewModel> ViewModelTags = null;
        boolean TagsSize0 = false;
        SearchResultViewModel viewModel = this.viewModel;
        boolean viewModelClassify = false;
        ListViewModel<SimpleViewModel> ViewModelClassifyList = null;
        boolean viewModelClassifyListSize0 = false;
        ObservableField<String> ViewModelClassifyName = null;

        if ((dirtyFlags & 0x28L) != 0) {

                // read clickHandler != null
                boolean clickHandlerJavaLangObjectNull1 = (clickHandler) != (null);
                // A non-null listener is wrapped in one cached OnClickListenerImpl; a null
                // listener leaves clickHandlerOnClick null, which clears the layout's listener.
                if (clickHandlerJavaLangObjectNull1) {


                    {
                        // read FragmentSearchResultBinding.clickHandler::onClick
                        clickHandlerOnClick = (((mClickHandlerOnClick == null) ? (mClickHandlerOnClick = new OnClickListenerImpl()) : mClickHandlerOnClick).setValue(clickHandler));
                    }
                }
        }

        // The mask 0x37 covers every bit except the listener's 0x8, so this block is skipped when
        // only the listener changed.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    // The value is inverted below, so searchContainer gets true when isClassify()
                    // is false; with a null view model, the false default also becomes true.
                    if (viewModel != null) {
                        // read viewModel.isClassify()
                        viewModelClassify = viewModel.isClassify();
                    }

                    // read !viewModel.isClassify()
                    viewModelClassify = !viewModelClassify;
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classifyList
                        ViewModelClassifyList = viewModel.classifyList;
                    }
                    // Registration also runs for a null list and drops the observer on the
                    // previous list, so slot 0 always tracks the current view model's list.
                    updateRegistration(0, ViewModelClassifyList);


                    // A null list counts as size 0. For example, a list of 3 items gives true,
                    // while a null or empty list gives false.
                    if (ViewModelClassifyList != null) {
                        // read viewModel.classifyList.size()
                        classifyListSize = ViewModelClassifyList.size();
                    }


                    // read viewModel.classifyList.size() > 0
                    viewModelClassifyListSize0 = (classifyListSize) > (0);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classifyName
                        ViewModelClassifyName = viewModel.classifyName;
                    }
                    // Slot 1 follows the current classifyName field, so calling set on it later
                    // raises 0x2 and refreshes the title.
                    updateRegistration(1, ViewModelClassifyName);


                    // A null field or a null view model leaves the title value null, and that null
                    // is passed to setText.
                    if (ViewModelClassifyName != null) {
                        // read viewModel.classifyName.get()
                        classifyNameJavaLangObjectNull = ViewModelClassifyName.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tags
                        ViewModelTags = viewModel.tags;
                    }
                    // Slot 2 follows the current tags list. A null list counts as size 0, so the
                    // flag below is true only when tags holds at least one item.
                    updateRegistration(2, ViewModelTags);

                    // read viewModel.tags.size() > 0
                    TagsSize0 = (ViewModelTags != null ? ViewModelTags.size() : 0) > 0;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Bound under mask 0x28, so the listener is touched only when it changed or on a full
            // rebind.
            this.clickableLayout.setOnClickListener(clickHandlerOnClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The flag is true only when classifyList has items, and it is passed to
            // DataBindingAdapters.setVisible for the classify layout.
            DataBindingAdapters.setVisible(this.classifyLayout, viewModelClassifyListSize0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The search container gets the inverted isClassify() value computed above.
            DataBindingAdapters.setVisible(this.searchContainer, viewModelClassify);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The tag list and its divider share one flag, so they change together.
            DataBindingAdapters.setVisible(this.tagRecycler, TagsSize0);
            DataBindingAdapters.setVisible(this.tagDivider, TagsSize0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, classifyNameJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null instead of the wrapper for a null value, so the layout gets no listener
            // rather than one that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 12841, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards to the current value; setValue replaces it on the one cached instance, so
            // the layout calls the newest handler.
            this.value.onClick(arg0);
        }
    }
}
