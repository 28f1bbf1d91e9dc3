/*
 * Binds one stage of the reservation progress timeline: its name, a vertical connector line, an
 * optional summary card and a nested list of check records. The connector is resized by position,
 * so the first and last rows end the line differently. The card appears only for finished stages,
 * and its layout branches on scheduleStatus. Holders are recycled, so each branch sets the
 * visibilities it relies on instead of trusting what an earlier bind left.
 */
package com.calvonor.mainapp.business.reservation.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.appointment.ReservationProgressBean;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class ReservationProgressViewHolder extends BaseViewHold<ReservationProgressBean.ScheduleHxAppVosBean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View groupLine;
    public TextView scheduleNameView;
    public CardView groupCardView;
    public TextView scheduleMessageView;
    public TextView scheduleTimeView;
    public TextView description1View, description2View;
    public LinearLayout secondLineLayout;
    public TextView strategyView;
    public LinearLayout singleLineLayout;
    public TextView descriptionSingleView;
    public TextView contactView;
    public RecyclerView groupRecyclerView;

    public ReservationProgressViewHolder(View itemView) {
        super(itemView);
        groupLine = itemView.findViewById(R.id.v_group_line_gray);
        scheduleNameView = itemView.findViewById(R.id.tv_schedule_name);
        groupCardView = itemView.findViewById(R.id.group_card_view);
        scheduleMessageView = itemView.findViewById(R.id.tv_schedule_message);
        scheduleTimeView = itemView.findViewById(R.id.tv_schedule_time);
        description1View = itemView.findViewById(R.id.tv_description_1);
        secondLineLayout = itemView.findViewById(R.id.ll_second_line);
        description2View = itemView.findViewById(R.id.tv_description_2);
        strategyView = itemView.findViewById(R.id.tv_strategy);
        singleLineLayout = itemView.findViewById(R.id.ll_single_line);
        descriptionSingleView = itemView.findViewById(R.id.tv_description_single);
        contactView = itemView.findViewById(R.id.tv_contact);
        groupRecyclerView = itemView.findViewById(R.id.group_recycler_view);
    }

    // Gives the click listener access to the holder's context.
    public static Context getHolderContext(ReservationProgressViewHolder holder) {
        return holder.mContext;
    }

    @Override
    public void onBindViewHolder(int position, List<ReservationProgressBean.ScheduleHxAppVosBean> list) {
        // Returns early for calls handled by PatchProxy, for unbound holders (-1) and for
        // positions past the end of the list.
        if (PatchProxy.proxy(new Object[]{new Integer(position), list}, this, changeQuickRedirect, false, 11714, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported
                || position == -1 || list == null || position >= list.size()) {
            return;
        }
        final ReservationProgressBean.ScheduleHxAppVosBean schedule = list.get(position);
        scheduleNameView.setText(schedule.getScheduleName());

        // New params on every bind reset the line to 1dp wide and let it fill the row by weight.
        // This way a holder recycled from the first or last row loses that row's special margin or
        // height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtil.dip2px(mContext, 1f), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.weight = 1f;
        groupLine.setLayoutParams(layoutParams);
        // The first row pushes the line down with an 8dp top margin.
        if (position == 0) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) groupLine.getLayoutParams();
            layoutParams1.setMargins(0, DeviceUtil.dip2px(mContext, 8f), 0, 0);
            groupLine.setLayoutParams(layoutParams1);
        }
        // The last row drops the weight and fixes the line at 8dp high. With a single stage, both
        // this and the top margin above apply.
        if (position == list.size() - 1) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) groupLine.getLayoutParams();
            layoutParams1.height = DeviceUtil.dip2px(mContext, 8f);
            layoutParams1.weight = 0;
            groupLine.setLayoutParams(layoutParams1);
        }

        // Only a finished stage (isFinish 1) shows the summary card; any other value hides the
        // card and leaves its texts untouched.
        if (schedule.getIsFinish() == 1) {
            groupCardView.setVisibility(View.VISIBLE);
            scheduleMessageView.setText(schedule.getScheduleMessage());
            try {
                scheduleTimeView.setText(DateUtils.formatDate(schedule.getScheduleTime(), "yyyy.M.d"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int scheduleStatus = schedule.getScheduleStatus();
            // Statuses 1 and 2 use the single-line hint layout; every other status uses the
            // two-line layout with a guide label.
            if (scheduleStatus == 1 || scheduleStatus == 2) {
                description1View.setVisibility(View.GONE);
                secondLineLayout.setVisibility(View.GONE);
                singleLineLayout.setVisibility(View.VISIBLE);
                descriptionSingleView.setText(schedule.getHintMessage());
                // Status 1 hides the contact button, and status 2 shows it and wires a dial
                // action. A listener left from an earlier bind stays on the hidden button, but a
                // GONE view receives no taps.
                if (scheduleStatus == 1) {
                    contactView.setVisibility(View.GONE);
                } else {
                    contactView.setVisibility(View.VISIBLE);
                    contactView.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11715, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Without a company phone number the tap does nothing. ACTION_DIAL
                            // opens the dialer with the number filled in and places no call.
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context
                            // is not an Activity.
                            if (!TextUtils.isEmpty(schedule.getCompanyTel())) {
                                getHolderContext(ReservationProgressViewHolder.this).startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + schedule.getCompanyTel())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }
                    });
                }
            } else {
                secondLineLayout.setVisibility(View.VISIBLE);
                singleLineLayout.setVisibility(View.GONE);
                // The label is the next stage's name plus a guide suffix; for status 9 it is
                // overwritten just below with a fixed label.
                strategyView.setText(schedule.getNextScheduleName() + "攻略");
                if (scheduleStatus == 9) {
                    description1View.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the space of the second description in the
                    // layout.
                    description2View.setVisibility(View.INVISIBLE);
                    strategyView.setText("软装搭配攻略");
                } else {
                    description1View.setVisibility(View.VISIBLE);
                    description2View.setVisibility(View.VISIBLE);
                    description1View.setText("下个阶段：" + schedule.getNextScheduleName());
                    try {
                        // Formats the next stage's expected completion as a month and day with
                        // Chinese unit characters. A parse failure is only logged, and the view
                        // keeps its previous text.
                        description2View.setText("预计完成时间：" + DateUtils.formatDate(schedule.getNextScheduleTime(), "M月d日"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            groupCardView.setVisibility(View.GONE);
        }

        // A null or empty record list hides the nested list. Otherwise a new vertical manager and
        // a new adapter are installed on every bind, so records from a recycled stage never
        // linger.
        if (schedule.getScheduleCheckHxAppVo() != null && schedule.getScheduleCheckHxAppVo().size() > 0) {
            groupRecyclerView.setVisibility(View.VISIBLE);
            groupRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            ReservationProgressCheckItemAdapter adapter = new ReservationProgressCheckItemAdapter(mContext, schedule.getScheduleCheckHxAppVo());
            groupRecyclerView.setAdapter(adapter);
        } else {
            groupRecyclerView.setVisibility(View.GONE);
        }

    }
}
