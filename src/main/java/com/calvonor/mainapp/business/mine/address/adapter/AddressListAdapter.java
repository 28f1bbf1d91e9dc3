/*
 * Shows a list of AddressBean entries as cards inflated from address_card and wires the actions on
 * each card. Binding fills in the name, the phoneMosaic form of the phone, a space-joined location
 * line and a selected or normal default indicator. Taps on the indicator, edit and delete go to
 * AddressStatusPresenter, AddressModifyActivity and AddressDelPresenter. The adapter's Context is
 * cast to AddressListActivity in several places, so the adapter must be built with that activity
 * or those casts throw ClassCastException. Holder creation, binding and the click handlers first
 * ask PatchProxy whether a redirect supplies the result, and skip their own body if it does.
 */
package com.calvonor.mainapp.business.mine.address.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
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

public class AddressListAdapter extends BaseRecyclerAdapter<AddressBean> {
    /**
     * Static hook passed to every PatchProxy.proxy call here, including those in the inner holder
     * and its anonymous listeners, which resolve to this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept only so it can be passed unchanged as the content_address_manage extra when the edit
     * screen opens.
     */
    public String contentAddressManage;

    public AddressListAdapter(Context mContext, List<AddressBean> datas, String contentAddressManage) {
        super(mContext, datas);
        this.contentAddressManage = contentAddressManage;
    }

    /**
     * Hands off to onCreateViewHolder_2 unless PatchProxy returns a holder, so any change to how
     * holders are created belongs in that method.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 10715, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported){
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateViewHolder_2(parent, viewType);
    }

    /**
     * The viewType argument is never examined, so every row gets the same AdviceAddressViewHolder.
     */
    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 10714, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (result.isSupported){
            return (BaseViewHold) result.result;
        }
        return new AdviceAddressViewHolder(inflate(R.layout.address_card, parent));
    }

    /**
     * An inner class, so it can read the adapter's mContext and contentAddressManage. Each holder
     * builds its own pair of presenters instead of sharing one pair per adapter.
     */
    public class AdviceAddressViewHolder extends BaseViewHold<AddressBean> {

        public View rootView;
        public TextView nameText, phoneText, detailAddressText;
        public LinearLayout defaultLayout;
        public ImageView defaultButton;
        public TextView editText, deleteText, defaultText;
        public View divider;
        public AddressDelPresenter delPresenter;
        public AddressStatusPresenter statusPresenter;

        public AdviceAddressViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Both presenters receive the same context twice, the second time cast to
            // AddressListActivity. A different context type fails here, as soon as the first
            // holder is created.
            delPresenter = new AddressDelPresenter(mContext, (AddressListActivity) mContext);
            statusPresenter = new AddressStatusPresenter(mContext, (AddressListActivity) mContext);
            nameText = itemView.findViewById(R.id.address_item_name_textView);
            phoneText = itemView.findViewById(R.id.address_item_phone_textView);
            detailAddressText = itemView.findViewById(R.id.address_item_detailAddress_textView);
            defaultLayout = itemView.findViewById(R.id.address_item_default_linearLayout);
            defaultButton = itemView.findViewById(R.id.address_item_default_button);
            editText = itemView.findViewById(R.id.address_item_edit_textView);
            deleteText = itemView.findViewById(R.id.address_item_delete_textView);
            defaultText = itemView.findViewById(R.id.address_item_default_textView);
            // R.id.view is the divider, and its state is reset at the end of every bind.
            divider = itemView.findViewById(R.id.view);
        }

        /**
         * Reads addresses.get(position) and installs new listeners on every bind.
         * setOnClickListener keeps only one listener per view, so a recycled card drops the
         * listeners from its previous item. The listeners capture the bind-time position and look
         * up the list at click time.
         */
        @Override
        public void onBindViewHolder(final int position, final List<AddressBean> addresses) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), addresses}, this, changeQuickRedirect, false, 10716, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported){
                return;
            }
            nameText.setText(addresses.get(position).communityName);
            phoneText.setText(NormalUtil.phoneMosaic(addresses.get(position).communityTele));
            // Joins the four parts with single spaces, e.g. province "A", city "B", distribute
            // "C", address "D" gives "A B C D".
            detailAddressText.setText(addresses.get(position).province + " "
                    + (addresses.get(position).city) + " "
                    + (addresses.get(position).distribute) + " "
                    + (addresses.get(position).address));
            // Both branches set both the icon and the label colour, so a recycled card never keeps
            // the styling of its previous item.
            if (addresses.get(position).isDefault) {
                defaultButton.setImageResource(R.mipmap.address_select);
                defaultText.setTextColor(mContext.getResources().getColor(R.color.yellow_FEA82F));
            } else {
                defaultButton.setImageResource(R.mipmap.address_normal);
                defaultText.setTextColor(mContext.getResources().getColor(R.color.gray_444444));
            }
            defaultLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10717, new Class[]{View.class}, Void.TYPE).isSupported){
                        return;
                    }
                    // Tapping an address that is already the default does nothing. Otherwise the
                    // activity's showDialog is called first, and then the status request is sent
                    // with the address id and userId.
                    if (!addresses.get(position).isDefault) {
                        ((AddressListActivity) mContext).showDialog();
                        statusPresenter.requestAddressStatus(addresses.get(position).id, addresses.get(position).userId);
                    }
                }
            });
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10718, new Class[]{View.class}, Void.TYPE).isSupported){
                        return;
                    }
                    // The whole bean travels as a Serializable extra, so AddressBean must
                    // implement Serializable or this cast throws.
                    Intent intent = new Intent(mContext, AddressModifyActivity.class);
                    intent.putExtra("addressInfo", (Serializable) addresses.get(position));
                    intent.putExtra("content_address_manage", contentAddressManage);
                    ((AddressListActivity)mContext).startActivityForResult(intent, 1001);
                }
            });
            deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10719, new Class[]{View.class}, Void.TYPE).isSupported){
                        return;
                    }
                    // Deletion runs only from onConfirm, after the user confirms. onCancel
                    // deliberately does nothing.
                    Dialog dialog = new DialogSimpleTip(mContext, "确定删除?", new DialogSimpleTip.IOnClick() {
                        @Override
                        public void onConfirm() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10720, new Class[0], Void.TYPE).isSupported){
                                return;
                            }
                            delPresenter.deleteAddress(addresses.get(position).id);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    // The dialog is always built, but it is shown only while the activity is not
                    // finishing, because showing a window on a finishing activity can throw.
                    if (mContext != null && !((AddressListActivity) mContext).isFinishing()) {
                        dialog.show();
                    }
                }
            });
            // This holder always shows the divider at full opacity and re-enables the card,
            // whereas AddressViewHolder hides the divider.
            divider.setVisibility(View.VISIBLE);
            rootView.setEnabled(true);
            divider.setAlpha(1f);
        }
    }
}
