/*
 * Lists quick-bar items, each with an icon, a name and a check mark whose state is read from the
 * login user's CustomMessageBean stored in Hawk. Rows are reused through a ViewHolder kept in the
 * view's tag. Callers keep a separate checked counter with the plus, subtract and init methods,
 * and nothing in this adapter ties that counter to the stored flags.
 */
package com.ralbetra.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbetra.chat.R;
import com.ralbetra.chat.bean.CustomMessageBean;
import com.ralbetra.chat.bean.QuickBarItemBean;
import com.taldelor.api.TaldelorAPI;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class QuickBar2Adapter extends BaseAdapter {

    /**
     * The raw list type lets the constructor accept any element type, but getView casts each
     * element to QuickBarItemBean.
     */
    private List data;
    private Context context;
    private LayoutInflater inflater;
    private String loginUserImId;
    /**
     * The counter starts at 0, is not clamped, and changes only through the four methods below.
     */
    private int checkedNums;


    public <T> QuickBar2Adapter(Context context, List<T> data){
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(this.context);
        // The login user's IM name is read once here and becomes the prefix of the Hawk key used
        // in getView.
        loginUserImId = TaldelorAPI.getInstance().getLoginUser().getName();
    }

    public void plusCheckedNum(){
        checkedNums++;
    }

    public void subcheckedNums(){
        checkedNums--;
    }

    public int getCheckedNums(){
        return checkedNums;
    }

    public void initCheckNums(int num){
        this.checkedNums = num;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view==null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_quick_bar_2,null);
            holder.item_bar = (ImageView) view.findViewById(R.id.item_bar);
            holder.item_name = (TextView) view.findViewById(R.id.item_name);
            holder.item_check = (ImageView) view.findViewById(R.id.item_check);
            view.setTag(holder);

        }else {
            holder = (ViewHolder) view.getTag();
        }

        QuickBarItemBean bean = (QuickBarItemBean) data.get(position);
        holder.item_bar.setImageResource(bean.getItemResId());
        holder.item_name.setText(bean.getItemName());

        // The flags are read again for each row under the user name plus "1", so user abc reads
        // key abc1; when nothing is stored, a fresh CustomMessageBean is used.
        CustomMessageBean customBean = Hawk.get(loginUserImId+"1",new CustomMessageBean());
        // Positions 0 to 6 map to a fixed order of bar flags, and a flag equal to "show" picks the
        // selected icon; from position 7 on the check image is not set, so the item list must
        // follow this order.
        switch (position){
            case 0:
                holder.item_check.setImageResource(customBean.getBar_switchguider().equals("show") ? R.drawable.icon_selected:R.drawable.icon_unselected);
                break;
            case 1:
                holder.item_check.setImageResource(customBean.getBar_guidebook().equals("show") ? R.drawable.icon_selected:R.drawable.icon_unselected);
                break;
            case 2:
                holder.item_check.setImageResource(customBean.getBar_quotation().equals("show") ? R.drawable.icon_selected:R.drawable.icon_unselected);
                break;
            case 3:
                holder.item_check.setImageResource(customBean.getBar_coupon().equals("show") ? R.drawable.icon_selected:R.drawable.icon_unselected);
                break;
            case 4:
                holder.item_check.setImageResource(customBean.getBar_photo().equals("show") ? R.drawable.icon_selected:R.drawable.icon_unselected);
                break;
            case 5:
                holder.item_check.setImageResource(customBean.getBar_recommend_goods().equals("show") ? R.drawable.icon_selected:R.drawable.icon_unselected);
                break;
            case 6:
                holder.item_check.setImageResource(customBean.getBar_quick_reply().equals("show") ? R.drawable.icon_selected:R.drawable.icon_unselected);
                break;
            default:
                    break;
        }
        return view;
    }

    class ViewHolder{
        ImageView item_bar;
        TextView item_name;
        ImageView item_check;
    }
}
