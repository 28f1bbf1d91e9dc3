/*
 * Builds a drop-down overflow menu on PopupWindow, where each added action becomes a row in a
 * ListView. Tapping a row clicks the View registered with that action and then closes the menu.
 * mActions and mViews are parallel lists kept in step by addAction and removeAll, so row position
 * i maps to view i, and mActions is the same list the PopupAdapter reads. showOrHideOverflow
 * toggles the popup under an anchor, and any dismissal is forwarded to the MenuListener set
 * through setOnMenuClickListener.
 */
package com.calvonor.library.frame.view.titlebar;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.R;

import java.util.ArrayList;
import java.util.List;

public class PopupOverFlow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Row data, shared by reference with popAdapter; entry i describes the action whose click
     * target is entry i of mViews.
     */
    public List<MenuBean> mActions;
    public List<View> mViews;

    public PopupAdapter popAdapter;
    public ListView popLv;
    public Context context;

    public PopupOverFlow(final Context context) {
        this.context = context;
        this.mActions = new ArrayList();
        this.mViews = new ArrayList();
        this.popAdapter = new PopupAdapter(context, this.mActions);
        View contentView = View.inflate(context, R.layout.pop_overflow, null);
        setContentView(contentView);
        this.popLv = ((ListView) contentView.findViewById(R.id.popup_lv));
        this.popLv.setAdapter(this.popAdapter);
        // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED, so the measured width is the
        // layout's natural width and the popup is fixed to it, while the height wraps the list.
        contentView.measure(0, 0);
        setWidth(contentView.getMeasuredWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and touchable outside, with a non-null background, lets a tap outside
        // the popup or the back key close it, which runs onDismiss below.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.AnimTools);
        setOnDismissListener(this);
        this.popLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, Integer.valueOf(position), Long.valueOf(id)}, this, changeQuickRedirect, false, 9852, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The row position indexes mViews directly, so the two lists must stay aligned.
                // The click goes to the registered view first, and then the popup, which is
                // showing, is toggled closed.
                mViews.get(position).performClick();
                showOrHideOverflow(view);
            }
        });
    }

    public void addAction(TitleBar.TextImageAction action, View view) {
        if (PatchProxy.proxy(new Object[]{action, view}, this, changeQuickRedirect, false, 9847, new Class[]{TitleBar.TextImageAction.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the icon id and text are copied from the action; the view is kept separately as the
        // click target at the same index.
        MenuBean menuBean = new MenuBean(action.getDrawable(), action.getText());
        this.mActions.add(menuBean);
        this.mViews.add(view);
        this.popAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9850, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Closing this way also triggers onDismiss, so the listener is told.
        dismiss();
    }

    @Override
    public void onDismiss() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9851, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no listener set, dismissal is silent.
        if (this.menuListener != null) {
            this.menuListener.onDismiss();
        }
    }

    public void removeAction(TitleBar.TextImageAction action) {
    }

    public void removeAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mViews.clear();
        this.mActions.clear();
        this.popAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the dismiss event and is null until setOnMenuClickListener is called.
     */
    public MenuListener menuListener;

    public void setOnMenuClickListener(MenuListener listener) {
        this.menuListener = listener;
    }

    /**
     * Returns true when this call opened the popup and false when it closed it; for example, the
     * first call on a hidden popup shows it below the anchor with no offset and returns true.
     */
    public boolean showOrHideOverflow(View anchor) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{anchor}, this, changeQuickRedirect, false, 9849, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean wasShowing = isShowing();
        if (!wasShowing) {
            showAsDropDown(anchor, 0, 0);
        } else {
            dismiss();
        }
        return !wasShowing;
    }

    public static class MenuBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A value of 0 means no icon, and PopupAdapter hides the icon view for it.
         */
        public int mDrawable;
        public String mText;

        public MenuBean(int drawable, String text) {
            this.mDrawable = drawable;
            this.mText = text;
        }

        public int getDrawable() {
            return this.mDrawable;
        }

        public String getText() {
            return this.mText;
        }
    }

    /**
     * Of these callbacks, only onDismiss is invoked from this class.
     */
    public interface MenuListener {

        void onMandatoryClick(View v);


        /**
         * 转发
         */
        void onShareClick(View v);

        /**
         * 加标签
         */
        void onLabelClick(View v);

        void onAddStdPostil(View v);

        /**
         * dismiss
         */
        void onDismiss();
    }

}
