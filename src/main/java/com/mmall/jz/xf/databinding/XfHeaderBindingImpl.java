/*
 * Binds a HeaderViewModel and a click listener to a header layout: a title, left, right, extra and
 * badge images, two right-side texts, a divider view and the header container. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads each flagged observable from the view model, re-registers it
 * under its local field id, and pushes only the flagged values into the views. Each view update is
 * gated by a mask that also holds the view-model and invalidate-all bits, so replacing the view
 * model refreshes every view.
 */
package com.mmall.jz.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.repository.framework.binding.DataBindingAdapters;
import com.mmall.jz.xf.BR;
import com.mmall.jz.xf.R;

/**
 * Layout of mDirtyFlags: 0x1 through 0x4000 are observables 0 to 14 in onFieldChange order, 0x8000
 * is the click listener, 0x10000 the view model and 0x20000 invalidate-all; all reads and writes
 * of it happen under the lock on this.
 */
public class XfHeaderBindingImpl extends XfHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // flContainer is found by its id and lands in binding slot 9; slots 0 to 8 come from the
        // layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 9);
    }
    // views
    @NonNull
    public final View mboundView8;
    /**
     * Cached so repeated binding passes reuse one wrapper instead of allocating a new one per
     * listener change.
     */
    public OnClickListenerImpl mOnClickListenerImpl;
    // bit set of pending binding updates
    public long mDirtyFlags = -1L;
    /**
     * Consulted by every PatchProxy.proxy call in this class; when the result reports isSupported,
     * the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public XfHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 views of root into an array indexed by binding slot, which
        // the other constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public XfHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local fields tracked, ids 0 to 14, matching the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 15
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            );
        // Clears the marker tags the view lookup used, leaving each view's tag free once its field
        // is assigned.
        this.extraImageView.setTag(null);
        this.leftImageView.setTag(null);
        this.rightImageView.setTag(null);
        this.headerRightText.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.badgeImageView.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.headerLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 757, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized (this) {
            // Assigns rather than ORs: 0x20000 is part of every mask in executeBindings, including
            // the listener mask 0x28000, so the next pass re-runs every branch anyway.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each handler below marks its own bit only for BR._all, the id an ObservableInt,
     * ObservableBoolean or ObservableField reports when its value is set; any other fieldId
     * returns false and leaves the flags alone.
     */
    private boolean onCloseWebViewResIdChanged(ObservableInt ObservableInt_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightIsTextAndDrawableChanged(ObservableBoolean ObservableBoolean_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLineVisibilityChanged(ObservableBoolean ObservableBoolean_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftChanged(ObservableBoolean ObservableBoolean_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ObservableField_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightIsTextChanged(ObservableBoolean ObservableBoolean_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onToLeftRightResIdChanged(ObservableInt ObservableInt_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightResIdChanged(ObservableInt ObservableInt_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean ObservableBoolean_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightColorIdChanged(ObservableInt ObservableInt_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftResIdChanged(ObservableInt ObservableInt_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onToLeftRightChanged(ObservableBoolean ObservableBoolean_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftWebViewChanged(ObservableBoolean ObservableBoolean_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightTextChanged(ObservableField<String> ObservableField_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightChanged(ObservableBoolean ObservableBoolean_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 761, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }

        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // makes the base class request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCloseWebViewResIdChanged((ObservableInt) object, fieldId);
            case 1 :
                return onRightIsTextAndDrawableChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onLineVisibilityChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onLeftChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onRightIsTextChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onToLeftRightResIdChanged((ObservableInt) object, fieldId);
            case 7 :
                return onRightResIdChanged((ObservableInt) object, fieldId);
            case 8 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onRightColorIdChanged((ObservableInt) object, fieldId);
            case 10 :
                return onLeftResIdChanged((ObservableInt) object, fieldId);
            case 11 :
                return onToLeftRightChanged((ObservableBoolean) object, fieldId);
            case 12 :
                return onLeftWebViewChanged((ObservableBoolean) object, fieldId);
            case 13 :
                return onRightTextChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onRightChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 758, new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }

        // Only the onClickListener and viewModel ids belong to this layout; any other id returns
        // false so the caller can tell the variable was not taken.
        if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HeaderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener OnClickListener) {
        if (PatchProxy.proxy(new Object[]{OnClickListener}, this, changeQuickRedirect, false, 759, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        // The field is stored before the bit is set so the next pass reads the new listener; bit
        // 0x8000 alone runs only the listener branch.
        this.mClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HeaderViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 760, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        // Bit 0x10000 is in every observable mask, so a new view model re-reads all 15 observables
        // and moves each registration onto the new model's observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards clicks to value; one instance is shared by all seven clickable views.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public View.OnClickListener value;
        public static ChangeQuickRedirect changeQuickRedirect;
        public OnClickListenerImpl updateListener(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener hands null to setOnClickListener, which removes
            // click handling from the views.
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 763, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            // value is non-null here: the wrapper is only attached when updateListener returned
            // it, which requires a non-null listener.
            this.value.onClick(view);
        }
    }
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 762, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits and get their own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals so the whole pass works from one listener and one
        // view model.
        View.OnClickListener onClickListener = mClickListener;
        OnClickListenerImpl onClickListenerImpl = null;
        HeaderViewModel viewModel = mViewModel;
        String titleValue = null;
        int closeWebViewResIdValue = 0;
        int leftVisibility = 0;
        int rightIsTextVisibility = 0;
        int lineVisibility = 0;
        int rightColorIdValue = 0;
        int rightVisibility = 0;
        int leftResIdValue = 0;
        int leftWebViewVisibility = 0;
        int toLeftRightResIdValue = 0;
        int toLeftRightVisibility = 0;
        int visibleVisibility = 0;
        String rightTextValue = null;
        int rightResIdValue = 0;
        int rightIsTextAndDrawableVisibility = 0;

        // The wrapper is only made for a non-null listener; otherwise onClickListenerImpl stays
        // null and the views' listeners are cleared below.
        if ((dirtyFlags & 0x28000L) != 0 && onClickListener != null) {
            // reuse the cached listener wrapper
            OnClickListenerImpl listenerImpl = mOnClickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mOnClickListenerImpl = listenerImpl;
            }
            onClickListenerImpl = listenerImpl.updateListener(onClickListener);
        }
        // 0x37fff covers the 15 observable bits plus view model and invalidate-all but not the
        // listener bit, so a listener-only change skips all view-model reads.
        if ((dirtyFlags & 0x37fffL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                // A null view model yields a null observable; registering null drops any earlier
                // registration for slot 0 and the value stays 0.
                ObservableInt closeWebViewResId = viewModel != null ? viewModel.getCloseWebViewResId() : null;
                updateRegistration(0, closeWebViewResId);
                if (closeWebViewResId != null) {
                    closeWebViewResIdValue = closeWebViewResId.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableBoolean rightIsTextAndDrawable = viewModel != null ? viewModel.isRightIsTextAndDrawable() : null;
                updateRegistration(1, rightIsTextAndDrawable);
                // A missing model or observable counts as false, which gives GONE; with no view
                // model every visibility-driven view is hidden.
                boolean rightIsTextAndDrawableValue = rightIsTextAndDrawable != null && rightIsTextAndDrawable.get();
                dirtyFlags |= rightIsTextAndDrawableValue ? 0x200000L : 0x100000L;
                rightIsTextAndDrawableVisibility = rightIsTextAndDrawableValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableBoolean lineVisible = viewModel != null ? viewModel.getLineVisibility() : null;
                updateRegistration(2, lineVisible);
                boolean lineVisibleValue = lineVisible != null && lineVisible.get();
                dirtyFlags |= lineVisibleValue ? 0x200000000L : 0x100000000L;
                lineVisibility = lineVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableBoolean left = viewModel != null ? viewModel.isLeft() : null;
                updateRegistration(3, left);
                boolean leftValue = left != null && left.get();
                dirtyFlags |= leftValue ? 0x20000000L : 0x10000000L;
                // INVISIBLE hides the left image but keeps its layout space, unlike the GONE used
                // for the right-side views.
                leftVisibility = leftValue ? View.VISIBLE : View.INVISIBLE;
            }
            // Example: title.set("A") reaches onTitleChanged with BR._all, setting 0x10; in the
            // next pass only this branch and the matching titleView update run, so the other views
            // are not touched.
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(4, title);
                if (title != null) {
                    titleValue = title.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableBoolean rightIsText = viewModel != null ? viewModel.isRightIsText() : null;
                updateRegistration(5, rightIsText);
                boolean rightIsTextValue = rightIsText != null && rightIsText.get();
                dirtyFlags |= rightIsTextValue ? 0x80000L : 0x40000L;
                rightIsTextVisibility = rightIsTextValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableInt toLeftRightResId = viewModel != null ? viewModel.getToLeftRightResId() : null;
                updateRegistration(6, toLeftRightResId);
                if (toLeftRightResId != null) {
                    toLeftRightResIdValue = toLeftRightResId.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableInt rightResId = viewModel != null ? viewModel.getRightResId() : null;
                updateRegistration(7, rightResId);
                if (rightResId != null) {
                    rightResIdValue = rightResId.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableBoolean visible = viewModel != null ? viewModel.isVisible() : null;
                updateRegistration(8, visible);
                boolean visibleValue = visible != null && visible.get();
                dirtyFlags |= visibleValue ? 0x8000000L : 0x4000000L;
                visibleVisibility = visibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableInt rightColorId = viewModel != null ? viewModel.getRightColorId() : null;
                updateRegistration(9, rightColorId);
                if (rightColorId != null) {
                    rightColorIdValue = rightColorId.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableInt leftResId = viewModel != null ? viewModel.getLeftResId() : null;
                updateRegistration(10, leftResId);
                if (leftResId != null) {
                    leftResIdValue = leftResId.get();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableBoolean toLeftRight = viewModel != null ? viewModel.getToLeftRight() : null;
                updateRegistration(11, toLeftRight);
                boolean toLeftRightValue = toLeftRight != null && toLeftRight.get();
                dirtyFlags |= toLeftRightValue ? 0x80000000L : 0x40000000L;
                toLeftRightVisibility = toLeftRightValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableBoolean leftWebView = viewModel != null ? viewModel.isLeftWebView() : null;
                updateRegistration(12, leftWebView);
                boolean leftWebViewValue = leftWebView != null && leftWebView.get();
                dirtyFlags |= leftWebViewValue ? 0x800000L : 0x400000L;
                leftWebViewVisibility = leftWebViewValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<String> rightTextField = viewModel != null ? viewModel.getRightText() : null;
                updateRegistration(13, rightTextField);
                if (rightTextField != null) {
                    rightTextValue = rightTextField.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableBoolean right = viewModel != null ? viewModel.isRight() : null;
                updateRegistration(14, right);
                boolean rightValue = right != null && right.get();
                dirtyFlags |= rightValue ? 0x2000000L : 0x1000000L;
                rightVisibility = rightValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // The same wrapper, or null, goes to all seven views; headerLayout and the divider
            // view get no listener.
            this.extraImageView.setOnClickListener(onClickListenerImpl);
            this.leftImageView.setOnClickListener(onClickListenerImpl);
            this.rightImageView.setOnClickListener(onClickListenerImpl);
            this.headerRightText.setOnClickListener(onClickListenerImpl);
            this.subtitleView.setOnClickListener(onClickListenerImpl);
            this.titleView.setOnClickListener(onClickListenerImpl);
            this.badgeImageView.setOnClickListener(onClickListenerImpl);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // With no observable the id passed is 0.
            DataBindingAdapters.setImageResource(this.extraImageView, closeWebViewResIdValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // The extra image's visibility comes from the leftWebView flag, while its picture
            // comes from closeWebViewResId.
            this.extraImageView.setVisibility(leftWebViewVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            DataBindingAdapters.setImageResource(this.leftImageView, leftResIdValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.leftImageView.setVisibility(leftVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            DataBindingAdapters.setImageResource(this.rightImageView, rightResIdValue);
            // The same rightResId value feeds the right image and, through convertColorToDrawable,
            // the left drawable of subtitleView.
            TextViewBindingAdapter.setDrawableLeft(this.subtitleView, Converters.convertColorToDrawable(rightResIdValue));
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.rightImageView.setVisibility(rightVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Both text views show the same right text; the two visibility flags decide which one
            // is seen.
            TextViewBindingAdapter.setText(this.headerRightText, rightTextValue);
            TextViewBindingAdapter.setText(this.subtitleView, rightTextValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The observed value goes straight to setTextColor, so it is used as a color int.
            this.headerRightText.setTextColor(rightColorIdValue);
            this.subtitleView.setTextColor(rightColorIdValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.headerRightText.setVisibility(rightIsTextVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.subtitleView.setVisibility(rightIsTextAndDrawableVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            DataBindingAdapters.setImageResource(this.badgeImageView, toLeftRightResIdValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.badgeImageView.setVisibility(toLeftRightVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // mboundView8 has no field in the base class and only its visibility is bound, from
            // the lineVisibility flag.
            this.mboundView8.setVisibility(lineVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // A false or missing visible flag removes the whole header with GONE.
            this.headerLayout.setVisibility(visibleVisibility);
        }
    }
}
