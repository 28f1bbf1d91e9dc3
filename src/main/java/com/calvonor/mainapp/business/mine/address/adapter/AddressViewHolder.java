/*
 * Holds and binds one address card, driven by an Activity passed to the constructor rather than by
 * an adapter's context. Binding and the default, edit and delete actions match the inner holder of
 * AddressListAdapter, except that this holder hides the divider. The activity must be an
 * AddressListActivity, because both the constructor and the default-button handler cast it. A tap
 * sets the address as default through AddressStatusPresenter, opens AddressModifyActivity for a
 * result, or deletes the address through AddressDelPresenter after a confirmation dialog.
 */
package com.calvonor.mainapp.business.mine.address.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.address.AddressListActivity;
import com.calvonor.mainapp.business.mine.address.AddressModifyActivity;
import com.calvonor.mainapp.business.mine.address.DialogSimpleTip;
import com.calvonor.mainapp.frame.bean.mine.AddressBean;
import com.calvonor.mainapp.frame.presenters.mine.address.AddressDelPresenter;
import com.calvonor.mainapp.frame.presenters.mine.address.AddressStatusPresenter;

import java.io.Serializable;
import java.util.List;

public class AddressViewHolder extends BaseViewHold<AddressBean> {
    /**
     * Static hook passed to every PatchProxy.proxy call in this holder and its anonymous
     * listeners.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Source of the resources, intents and dialogs used here, and the target of the result launch.
     * mContext is not used for any of these.
     */
    public Activity activity;
    public View rootView;
    public TextView nameText, phoneText, detailAddressText;
    public LinearLayout defaultLayout;
    public ImageView defaultButton;
    public TextView editText, deleteText, defaultText;
    public View divider;
    public AddressDelPresenter delPresenter;
    public AddressStatusPresenter statusPresenter;
    /**
     * Passed unchanged as the content_address_manage extra to the edit screen.
     */
    public String manageContent;

    /**
     * Builds one pair of presenters per holder. Each presenter receives the activity both as a
     * plain context and cast to AddressListActivity.
     */
    public AddressViewHolder(Activity activity, View itemView, String manageContent) {
        super(itemView);
        rootView = itemView;
        this.activity = activity;
        this.manageContent = manageContent;
        delPresenter = new AddressDelPresenter(this.activity, (AddressListActivity) this.activity);
        statusPresenter = new AddressStatusPresenter(this.activity, (AddressListActivity) this.activity);
        nameText = itemView.findViewById(R.id.address_item_name_textView);
        phoneText = itemView.findViewById(R.id.address_item_phone_textView);
        detailAddressText = itemView.findViewById(R.id.address_item_detailAddress_textView);
        defaultLayout = itemView.findViewById(R.id.address_item_default_linearLayout);
        defaultButton = itemView.findViewById(R.id.address_item_default_button);
        editText = itemView.findViewById(R.id.address_item_edit_textView);
        deleteText = itemView.findViewById(R.id.address_item_delete_textView);
        defaultText = itemView.findViewById(R.id.address_item_default_textView);
        divider = itemView.findViewById(R.id.view);
    }

    /**
     * Rewrites the text, the default styling and all three listeners on every bind, so a recycled
     * card shows only the current bean. The listeners use the position captured at bind time and
     * look up datas when clicked.
     */
    @Override
    public void onBindViewHolder(final int position, final List<AddressBean> datas) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), datas}, this, changeQuickRedirect, false, 10725, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported){
            return;
        }
        nameText.setText(datas.get(position).communityName);
        phoneText.setText(NormalUtil.phoneMosaic(datas.get(position).communityTele));
        // The divider is hidden, yet its alpha and the card's enabled flag are still reset, so a
        // reused view starts from the same state every time.
        divider.setVisibility(View.GONE);
        rootView.setEnabled(true);
        divider.setAlpha(1f);
        // Joins the four parts with single spaces, e.g. "A", "B", "C", "D" gives "A B C D".
        detailAddressText.setText(datas.get(position).province + " "
                + (datas.get(position).city) + " "
                + (datas.get(position).distribute) + " "
                + (datas.get(position).address));
        // Both branches set both the icon and the label colour, so stale styling from a previous
        // item cannot remain.
        if (datas.get(position).isDefault) {
            defaultButton.setImageResource(R.mipmap.address_select);
            defaultText.setTextColor(this.activity.getResources().getColor(R.color.yellow_FEA82F));
        } else {
            defaultButton.setImageResource(R.mipmap.address_normal);
            defaultText.setTextColor(activity.getResources().getColor(R.color.gray_444444));
        }
        defaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10726, new Class[]{View.class}, Void.TYPE).isSupported){
                    return;
                }
                // Already-default addresses ignore the tap. Otherwise showDialog is called on the
                // activity before the status request is sent with the id and userId.
                if (!datas.get(position).isDefault) {
                    ((AddressListActivity) activity).showDialog();
                    statusPresenter.requestAddressStatus(datas.get(position).id, datas.get(position).userId);
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10727, new Class[]{View.class}, Void.TYPE).isSupported){
                    return;
                }
                // Sends the whole bean as Serializable along with manageContent, so AddressBean
                // must implement Serializable.
                Intent intent = new Intent(activity, AddressModifyActivity.class);
                intent.putExtra("addressInfo", (Serializable) datas.get(position));
                intent.putExtra("content_address_manage", manageContent);
                if (mContext instanceof AddressListActivity) {
                    AddressListActivity listActivity = (AddressListActivity) mContext;
                }
                // Request code 1001 goes through the stored activity, so the result of the edit
                // returns to that activity's onActivityResult.
                activity.startActivityForResult(intent, 1001);
            }
        });

        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10728, new Class[]{View.class}, Void.TYPE).isSupported){
                    return;
                }
                // The dialog is bound to the holder's activity. Confirming deletes by the bean's
                // id, and cancelling does nothing.
                Dialog dialog = new DialogSimpleTip(activity, "确定删除?", new DialogSimpleTip.IOnClick() {
                    @Override
                    public void onConfirm() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10729, new Class[0], Void.TYPE).isSupported){
                            return;
                        }
                        delPresenter.deleteAddress(datas.get(position).id);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // The dialog is shown only while the activity exists and is not finishing, because
                // showing a window on a finishing activity can throw.
                if (activity != null && !activity.isFinishing()) {
                    dialog.show();
                }
            }
        });
    }
}
