/*
 * Wraps the view_portrait_frame layout in a FrameLayout whose view model holds a portrait URL, a
 * frame URL and a frame padding. The constructor reads the padding from XML, then initView copies
 * it into a new PortraitFrameViewModel bound to the layout. The static adapters write URL
 * attributes into that bound model and do nothing in the layout editor. Most methods first defer
 * to PatchProxy when it reports isSupported.
 */
package com.calvonor.content.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.handler.vm.mine.PortraitFrameViewModel;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.databinding.ViewPortraitFrameBinding;

public class PortraitWithFrameView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Computed once when the class initialises, through DeviceUtil.dpToPx, so it is already in
     * pixels when used as the attribute default.
     */
    public static final int DEFAULT_FRAME_PADDING = DeviceUtil.dpToPx(10.0F);
    public ViewPortraitFrameBinding binding;
    /**
     * Pixel padding captured during construction. Only initView copies it into the model, so
     * changing this field afterwards does not reach the bound model.
     */
    public int framePadding;

    public PortraitWithFrameView(@NonNull Context context) {
        this(context, null);
    }

    public PortraitWithFrameView(@NonNull Context context,
                                 @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortraitWithFrameView(@NonNull Context context,
                                 @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 0 is the first attribute of the PortraitWithFrameView styleable. getDimension
        // returns a float, and the cast truncates it, so 10.7 becomes 10.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PortraitWithFrameView);
        framePadding = (int) typedArray.getDimension(0,
                DEFAULT_FRAME_PADDING);
        typedArray.recycle();
        // Must follow the padding read, because initView copies framePadding into the model;
        // swapping the order would seed the model with 0.
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6649, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // In the layout editor the layout is inflated without data binding, which leaves binding
        // null and creates no model.
        if (isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_portrait_frame, this, true);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    , R.layout.view_portrait_frame, this, true);
            PortraitFrameViewModel vm = new PortraitFrameViewModel();
            vm.setFramePadding(framePadding);
            binding.setViewModel(vm);
        }
    }


    private boolean hasBinding() {
        return binding != null;
    }


    /**
     * Without a binding, returns a new model that lacks framePadding and is attached to nothing.
     */
    public PortraitFrameViewModel getViewModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6652, new Class[0], PortraitFrameViewModel.class);
        if (result.isSupported) {
            return (PortraitFrameViewModel) result.result;
        }
        if (hasBinding()) {
            return getBoundViewModel(this);
        }
        return new PortraitFrameViewModel();
    }

    /**
     * Sets the URL on the holder returned by getPortraitUrl, which the bound layout reads; skipped
     * when isViewBound is false.
     */
    @BindingAdapter("android:portrait_url")
    public static void bindPortraitUrl(@NonNull PortraitWithFrameView view, String url) {
        if (PatchProxy.proxy(new Object[]{view, url}, null, changeQuickRedirect, true, 6650, new Class[]{PortraitWithFrameView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).getPortraitUrl().set(url);
        }
    }

    /**
     * Same pattern for the frame image, through getFrameUrl.
     */
    @BindingAdapter("android:portrait_frame_url")
    public static void bindPortraitFrameUrl(@NonNull PortraitWithFrameView view, String frameUrl) {
        if (PatchProxy.proxy(new Object[]{view, frameUrl}, null, changeQuickRedirect, true, 6651, new Class[]{PortraitWithFrameView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).getFrameUrl().set(frameUrl);
        }
    }


    /**
     * Dereferences binding directly, so call it only after hasBinding or isViewBound succeeds.
     */
    public static PortraitFrameViewModel getBoundViewModel(@NonNull PortraitWithFrameView view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6653, new Class[]{PortraitWithFrameView.class}, PortraitFrameViewModel.class);
        if (result.isSupported) {
            return (PortraitFrameViewModel) result.result;
        }
        return view.binding.getViewModel();
    }

    public static boolean isViewBound(PortraitWithFrameView view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6654, new Class[]{PortraitWithFrameView.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // hasBinding is tested first, so getBoundViewModel never runs with a null binding.
        return !view.hasBinding() || getBoundViewModel(view) == null ? false : true;
    }
}
