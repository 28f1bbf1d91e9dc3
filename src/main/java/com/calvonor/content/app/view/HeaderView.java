/*
 * Wraps the xf_header layout in a FrameLayout and exposes its HeaderViewModel to data binding,
 * both through instance setters and through static @BindingAdapter methods for layout attributes.
 * The constructor inflates the layout and, outside the layout editor, attaches a default header
 * model. The per-attribute adapters then change that bound model in place rather than replace it.
 * Most methods first offer the call to PatchProxy through the shared changeQuickRedirect and
 * return the proxy's result when it reports isSupported. In edit mode no binding exists, so the
 * setters and adapters do nothing.
 */
package com.calvonor.content.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.ralbetra.im.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.xf.databinding.XfHeaderBinding;

public class HeaderView extends FrameLayout {
    /**
     * Static redirect handle passed to each PatchProxy.proxy call in this class, so one value
     * governs instance methods and static adapters alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null in the layout editor, where initView inflates without data binding; hasBinding and
     * isViewBound check it before any access.
     */
    public XfHeaderBinding binding;
    /**
     * Each constructor chains to the three-argument one, so initView runs once per instance
     * whichever constructor the inflater picks.
     */
    public HeaderView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates xf_header attached to this view. Only the non-edit branch creates a binding and
     * seeds it with createDefaultHeader, and the attribute adapters later modify that model.
     */
    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6625, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isInEditMode()) {
            LayoutInflater.from(context)
                    .inflate(R.layout.xf_header, this, true);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    , R.layout.xf_header, this, true);
            // Seeding a model here means getBoundViewModel returns non-null from construction on,
            // unless a later setViewModel passes null.
            binding.setViewModel(HeaderViewModel.createDefaultHeader());
        }
    }

    private boolean hasBinding() {
        return binding != null;
    }

    /**
     * Does not call super, so the listener is never registered on this FrameLayout itself. It goes
     * to the layout's clickListener variable instead, and in edit mode it is dropped.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 6626, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasBinding()) {
            binding.setClickListener(l);
        }
    }

    /**
     * Replaces the bound model outright, discarding any title or flags the attribute adapters
     * applied to the previous model.
     */
    public void setViewModel(HeaderViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 6627, new Class[]{HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasBinding()) {
            binding.setViewModel(viewModel);
        }
    }

    /**
     * With a binding, returns the bound model as is. Without one, returns a fresh default header
     * attached to nothing, so edits to it do not reach the screen.
     */
    public HeaderViewModel getViewModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6628, new Class[0], HeaderViewModel.class);
        if (result.isSupported) {
            return (HeaderViewModel) result.result;
        }
        if (hasBinding()) {
            return getBoundViewModel(this);
        }
        return HeaderViewModel.createDefaultHeader();
    }

    /**
     * Generated binding code calls these static adapters for the named layout attributes; this one
     * and bindOnClick delegate to the instance setters.
     */
    @BindingAdapter("android:headerViewModel")
    public static void bindViewModel(HeaderView view, HeaderViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{view, viewModel}, null, changeQuickRedirect, true, 6629, new Class[]{HeaderView.class, HeaderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setViewModel(viewModel);
    }

    @BindingAdapter("android:headerOnClick")
    public static void bindOnClick(HeaderView view, OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{view, onClickListener}, null, changeQuickRedirect, true, 6630, new Class[]{HeaderView.class, OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setOnClickListener(onClickListener);
    }

    /**
     * Attribute adapters such as this one change the current bound model in place; isViewBound
     * skips the call in edit mode or when the binding holds no model.
     */
    @BindingAdapter("android:header_title")
    public static void bindTitle(HeaderView view, String title) {
        if (PatchProxy.proxy(new Object[]{view, title}, null, changeQuickRedirect, true, 6631, new Class[]{HeaderView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).setTitle(title);
        }
    }

    /**
     * The boolean adapters that follow use the same pattern, each forwarding its flag to one
     * setter on the bound model.
     */
    @BindingAdapter("android:header_leftVisible")
    public static void bindLeftVisible(@NonNull HeaderView view, boolean leftShow) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(leftShow ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6632, new Class[]{HeaderView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).setLeft(leftShow);
        }
    }

    @BindingAdapter("android:header_leftWebView")
    public static void bindLeftWebView(@NonNull HeaderView view, boolean leftIsWebView) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(leftIsWebView ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6633, new Class[]{HeaderView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).setLeftWebView(leftIsWebView);
        }
    }

    @BindingAdapter("android:header_right")
    public static void bindRight(@NonNull HeaderView view, boolean rightShow) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(rightShow ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6634, new Class[]{HeaderView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).setRight(rightShow);
        }
    }

    @BindingAdapter("android:header_toLeftRight")
    public static void bindToLeftRight(@NonNull HeaderView view, boolean toLeftRight) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(toLeftRight ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6635, new Class[]{HeaderView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).setToLeftRight(toLeftRight);
        }
    }

    @BindingAdapter("android:header_rightIsText")
    public static void bindRightIsText(@NonNull HeaderView view, boolean rightIsText) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(rightIsText ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6636, new Class[]{HeaderView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).setRightIsText(rightIsText);
        }
    }

    @BindingAdapter("android:header_rightIsTextAndDrawable")
    public static void bindRightIsTextAndDrawable(@NonNull HeaderView view, boolean isTextAndImage) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(isTextAndImage ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6637, new Class[]{HeaderView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).setRightIsTextAndDrawable(isTextAndImage);
        }
    }

    @BindingAdapter("android:header_rightText")
    public static void bindRightText(@NonNull HeaderView view, String rightText) {
        if (PatchProxy.proxy(new Object[]{view, rightText}, null, changeQuickRedirect, true, 6638, new Class[]{HeaderView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).setRightText(rightText);
        }
    }

    @BindingAdapter("android:header_lineVisibility")
    public static void bindLineVisibility(@NonNull HeaderView view, boolean lineVisibility) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(lineVisibility ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6639, new Class[]{HeaderView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isViewBound(view)) {
            getBoundViewModel(view).setLineVisible(lineVisibility);
        }
    }

    /**
     * Reads the model straight from binding without a null check, so callers must know binding
     * exists; isViewBound and getViewModel check hasBinding first.
     */
    public static HeaderViewModel getBoundViewModel(@NonNull HeaderView view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6640, new Class[]{HeaderView.class}, HeaderViewModel.class);
        if (result.isSupported) {
            return (HeaderViewModel) result.result;
        }
        return view.binding.getViewModel();
    }

    /**
     * Yields true only when a binding exists and it holds a non-null model.
     */
    public static boolean isViewBound(HeaderView view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6641, new Class[]{HeaderView.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The hasBinding test comes first and short-circuits, because getBoundViewModel would
        // dereference a null binding in edit mode.
        return !view.hasBinding() || getBoundViewModel(view) == null ? false : true;
    }

}
