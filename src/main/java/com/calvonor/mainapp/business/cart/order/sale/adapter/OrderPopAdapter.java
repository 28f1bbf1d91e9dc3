/*
 * Lists OrderDataBean options in a popup as rows of text with a CheckBox, and tapping a row leaves
 * only that row checked. The tap runs selectPosition, which rewrites the checked flag of every
 * entry in mData. The whole list is then redrawn, and the tapped bean is passed to the registered
 * OnDeliverCheckedListener. The checked state lives in the beans rather than the views, so every
 * bind reapplies it.
 */
package com.calvonor.mainapp.business.cart.order.sale.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.cart.OrderDataBean;

import java.util.List;

public class OrderPopAdapter extends BaseRecyclerAdapter<OrderDataBean> {
    /**
     * Optional. When it is null, a tap still updates the selection but notifies no one.
     */
    public OnDeliverCheckedListener deliverCheckedListener;
    public OrderPopAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    public void setDeliverCheckedListener(OnDeliverCheckedListener deliverCheckedListener) {
        this.deliverCheckedListener = deliverCheckedListener;
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettlePopViewHolder(inflate(R.layout.holder_settle_pop_normal, parent));
    }
    //设置选中的position
    public void selectPosition(int position){
        // Example: with three entries and position 1, entries 0 and 2 become unchecked and entry 1
        // becomes checked. A position outside the list clears them all.
        for(int i=0;i<mData.size();i++){
            if(i!=position){
                this.mData.get(i).setChecked(false);
            }else{
                mData.get(i).setChecked(true);
            }
        }
    }

    public void onPositionClick(int position) {

    }

    public class SettlePopViewHolder extends BaseViewHold {

        public TextView popText;
        public TextView subText;
        public CheckBox popCheckBox;

        public SettlePopViewHolder(View itemView) {
            super(itemView);
            popText = itemView.findViewById(R.id.tv_pop_text);
            popCheckBox = itemView.findViewById(R.id.ck_pop);

            subText = itemView.findViewById(R.id.tv_text);
        }
        @Override
        public void onBindViewHolder(int position, List list) {
            OrderDataBean bean = (OrderDataBean) list.get(position);
            // subText is hidden on every bind, so these rows never show the secondary line.
            subText.setVisibility(View.GONE);
            popText.setText(bean.getValue());
            // setChecked does not fire the click listener, so rebinding never re-runs the
            // selection logic.
            popCheckBox.setChecked(bean.isChecked());
            //使用CheckBox的监听事件进行一个按钮的联动设置
            popCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //此处是点击之后的回调
                   selectPosition(position);
                   // A full refresh is needed because the row that was checked before may be
                   // anywhere in the list. Notifying only this position would leave that other row
                   // drawn as checked.
                   OrderPopAdapter.this.notifyDataSetChanged();
                    //通知监听者选中项
                    if(deliverCheckedListener!=null){
                        // This runs after the redraw and passes the bean captured at bind time,
                        // which is now the only checked entry.
                        deliverCheckedListener.onDeliverChecked(bean);
                    }
                }
            });
        }
    }

    public interface OnDeliverCheckedListener {
        void onDeliverChecked(OrderDataBean bean);
    }
}
