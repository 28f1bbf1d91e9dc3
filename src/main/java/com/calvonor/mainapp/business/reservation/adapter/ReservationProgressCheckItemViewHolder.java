/*
 * Binds one check record inside a progress stage: the avatar, contractor name, record date,
 * content text and a three-column grid of photos. Each bind builds a new anonymous adapter over
 * the record's check images, with ReservationCheckItemPhotoCardViewHolder rows, so the grid always
 * matches the bean just bound.
 */
package com.calvonor.mainapp.business.reservation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.appointment.ReservationProgressBean;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.view.ItemOffsetDecoration;

import java.text.ParseException;
import java.util.List;

public class ReservationProgressCheckItemViewHolder extends BaseViewHold<ReservationProgressBean.ScheduleHxAppVosBean.ScheduleCheckHxAppVoBean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TextView checkTimeView;
    public TextView contractorNameView;
    public TextView descriptionView;
    public SimpleDraweeView avatarView;
    public RecyclerView photoRecyclerView;

    public ReservationProgressCheckItemViewHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.item_avatarUrl);
        contractorNameView = itemView.findViewById(R.id.tv_item_contractor_name);
        checkTimeView = itemView.findViewById(R.id.tv_item_check_time);
        descriptionView = itemView.findViewById(R.id.tv_item_description);
        photoRecyclerView = itemView.findViewById(R.id.item_photo_recycler_view);
        // The spacing decoration is added once here rather than in onBindViewHolder. A recycled
        // holder would otherwise stack another decoration on every bind and widen the gaps each
        // time.
        photoRecyclerView.addItemDecoration(new ItemOffsetDecoration(mContext, R.dimen.padding_6dp));
    }

    @Override
    public void onBindViewHolder(int position, List<ReservationProgressBean.ScheduleHxAppVosBean.ScheduleCheckHxAppVoBean> list) {
        // Skips binding when PatchProxy handled the call, when the holder has no position (-1), or
        // when the position is past the end of the list.
        if (PatchProxy.proxy(new Object[]{new Integer(position), list}, this, changeQuickRedirect, false, 11711, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported
                || position == -1 || list == null || position >= list.size()) {
            return;
        }

        ReservationProgressBean.ScheduleHxAppVosBean.ScheduleCheckHxAppVoBean bean = list.get(position);
        avatarView.setImageURI(ImageUtil.getDPUri(bean.getAvatarUrl(), 30, 30, false));
        contractorNameView.setText(bean.getContractorName());
        try {
            // Shows year, month and day joined by dots, without leading zeros. If DateUtils cannot
            // parse the record time, the exception is only logged and the view keeps the text from
            // an earlier bind.
            checkTimeView.setText(DateUtils.formatDate(bean.getRecordTime(), "yyyy.M.d"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        descriptionView.setText(bean.getContent());
        // Three photos fit per row. A new manager and a new adapter are installed on every bind,
        // so nothing from a previously bound record remains in the grid.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(mContext, bean.getCheckImages()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11713, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
                // As in the other adapters, creation goes through onCreateViewHolder_2 unless
                // PatchProxy supplies a holder.
                return result.isSupported ? (RecyclerView.ViewHolder) result.result : onCreateViewHolder_2(viewGroup, i);
            }

            @Override
            public BaseViewHold onCreateViewHolder_2(ViewGroup viewGroup, int i) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11712, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
                // Each entry of getCheckImages becomes one card inflated from
                // item_check_item_photo_card with the grid's context.
                return result.isSupported ? (BaseViewHold) result.result : new ReservationCheckItemPhotoCardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_check_item_photo_card, viewGroup, false));
            }
        };
        photoRecyclerView.setAdapter(adapter);
    }
}
