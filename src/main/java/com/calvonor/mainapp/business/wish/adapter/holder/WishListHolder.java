/*
 * Renders a whole list of wishes inside one recycler item, inflating an item_wish_list row for
 * each WishListBean on every bind. Two static fields, shared by all holders, track the single open
 * menu. A long press hides the previous menu, shows its own and records it, while the delete
 * button resets that state and then calls WishRemoveHelper.remove with the wish id. A success is
 * reported over EventBus for subscribers to update their lists, and a failure is shown as a toast.
 */
package com.calvonor.mainapp.business.wish.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;
import com.calvonor.mainapp.frame.presenters.wish.WishRemoveHelper;
import com.calvonor.mainapp.frame.presenters.wish.callback.WishActionCallback;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The user's wishes (a type-3 wrapper holding the whole list), one row each. A long press opens
 * the row's menu; only one menu is open at a time, kept in {@link #menuView}, and the list hides
 * it again when scrolling stops. The menu's delete removes the wish and posts a type-3
 * WishChangedEvent with the wish as target.
 */
public class WishListHolder extends BaseViewHold<BeanWrapper> {

    /** The menu that is open now, or null. */
    public static View menuView;
    /** False while a menu is open. */
    public static boolean menuHidden = true;

    /**
     * The constructor casts the item view, so it must be a LinearLayout.
     */
    private final LinearLayout rowsLayout;

    public WishListHolder(View itemView) {
        super(itemView);
        rowsLayout = (LinearLayout) itemView;
    }

    @Override
    public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
        // Rows are rebuilt from scratch on each bind, so nothing from an earlier binding stays in
        // the container.
        rowsLayout.removeAllViews();
        Object data = dataList.get(position).data;
        // Null data or data that is not a list gives an empty item.
        if (!(data instanceof List)) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (Object item : (List<?>) data) {
            if (item instanceof WishListBean) {
                rowsLayout.addView(bindRow(inflater, (WishListBean) item));
            }
        }
    }

    private View bindRow(LayoutInflater inflater, final WishListBean wish) {
        // attachToRoot is false, so the row gets rowsLayout's layout params but is added by the
        // caller.
        View row = inflater.inflate(R.layout.item_wish_list, rowsLayout, false);
        SimpleDraweeView pictureView = (SimpleDraweeView) row.findViewById(R.id.sdv_picture);
        if (!TextUtils.isEmpty(wish.objPic)) {
            pictureView.setImageURI(wish.objPic);
        }
        ((TextView) row.findViewById(R.id.tv_title)).setText(wish.objTitle == null ? "" : wish.objTitle);
        ((TextView) row.findViewById(R.id.tv_desc)).setText(wish.salePrice != null ? wish.salePrice : (wish.style == null ? "" : wish.style));
        final View menu = row.findViewById(R.id.ll_menu);
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only a different menu is hidden, so a second long press on the same row just
                // leaves its menu open.
                if (menuView != null && menuView != menu) {
                    menuView.setVisibility(View.GONE);
                }
                menu.setVisibility(View.VISIBLE);
                menuView = menu;
                menuHidden = false;
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        row.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The menu closes and the shared state resets at once, without waiting for the
                // removal result.
                menu.setVisibility(View.GONE);
                menuView = null;
                menuHidden = true;
                new WishRemoveHelper(v.getContext(), new WishActionCallback() {
                    @Override
                    public void onSuccess() {
                        WishChangedEvent event = new WishChangedEvent();
                        event.type = 3;
                        // The removed bean is set as the target so that subscribers can find that
                        // wish in their own lists.
                        event.target = wish;
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(String msg, String msgDetail) {
                        // msgDetail is preferred, and msg is shown only when the detail is null or
                        // empty.
                        ToastUtils.show(v.getContext(), TextUtils.isEmpty(msgDetail) ? msg : msgDetail);
                    }
                }).remove(wish.id);
            }
        });
        return row;
    }
}
