package com.calvonor.mainapp.business.mine.reservation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.appointment.ReservationProgressBean;

import java.util.List;

/**
 * Steps of a reservation's progress (ScheduleHxAppVosBean rows, bound as on the current
 * reservation screen). While the list is empty it can show a single empty-state or error-state
 * row instead (showEmptyView / showErrorView).
 */
public class ReservationProgressAdapter extends com.calvonor.mainapp.business.reservation.adapter.ReservationProgressAdapter {

    private static final int VIEW_TYPE_EMPTY = -1001;
    private static final int VIEW_TYPE_ERROR = -1002;

    private int stateViewType;

    public ReservationProgressAdapter(Context context, List<ReservationProgressBean.ScheduleHxAppVosBean> list) {
        super(context, list);
    }

    /**
     * Shows the empty-state row while there are no steps.
     */
    public void showEmptyView() {
        stateViewType = VIEW_TYPE_EMPTY;
        notifyDataSetChanged();
    }

    /**
     * Shows the error-state row while there are no steps.
     */
    public void showErrorView() {
        stateViewType = VIEW_TYPE_ERROR;
        notifyDataSetChanged();
    }

    private boolean isShowingState() {
        return stateViewType != 0 && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return isShowingState() ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowingState() ? stateViewType : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            return new StateHolder(inflate(R.layout.default_page_no_content, viewGroup));
        }
        if (viewType == VIEW_TYPE_ERROR) {
            return new StateHolder(inflate(R.layout.default_page_failed, viewGroup));
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof StateHolder)) {
            super.onBindViewHolder(holder, position);
        }
    }

    static class StateHolder extends BaseViewHold<Object> {
        StateHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position, List<Object> dataList) {
        }
    }
}
