/*
 * Turns each BeanWrapper into one section, and the wrapper's viewType drives both getItemViewType
 * and the section title. On bind the holder clears its content layout. When the data is a List, it
 * adds one TextView per VipTaskBean in its index range: 0 to 3 for the beginner section, and 3 to
 * the end for the other type. The beginner header reads the static VipTaskActivity.completedCount
 * at bind time, so a new count shows only after a refresh.
 */
package com.calvonor.mainapp.business.mine.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.vip.VipTaskActivity;
import com.calvonor.mainapp.frame.bean.mine.vip.VipTaskBean;

import java.util.List;

/**
 * The member's tasks in two sections, one wrapper each: view type 1 holds the beginner tasks (the
 * first three of the task list, with how many are done), view type 2 the growth tasks (the other
 * four). A task with a completion time is shown as done. A wrapper without data shows its title
 * only.
 */
public class VipTaskAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /**
     * Size of the beginner section. It is also the index where the growth range starts in the same
     * list, and the total in the header, as in "2/3".
     */
    private static final int BEGINNER_COUNT = 3;

    public VipTaskAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        return new SectionHolder(inflate(R.layout.item_vip_task_section, parent));
    }

    /**
     * Maps known task codes to their display labels. An unknown code is shown as it stands, and
     * null as empty text.
     */
    private static String taskName(String task) {
        if (task == null) {
            return "";
        }
        switch (task) {
            case "NICK_AVATAR":
                return "设置昵称和头像";
            case "DELIVERY_ADDRESS":
                return "填写收货地址";
            case "BIRTHDAY_GENDER":
                return "完善生日和性别";
            case "FIRST_SHOPPING":
                return "首次购物";
            case "FIRST_GRAPHIC_COMMENT":
                return "首次晒图评价";
            case "FIRST_CONTENT_SHARE":
                return "首次分享内容";
            case "FIRST_COMMENT":
                return "首次评论";
            default:
                return task;
        }
    }

    class SectionHolder extends BaseViewHold<BeanWrapper> {
        final TextView titleView;
        final LinearLayout contentLayout;

        SectionHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentLayout = itemView.findViewById(R.id.ll_content);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            BeanWrapper wrapper = dataList.get(position);
            // Any viewType other than 1 is treated as the growth section.
            boolean beginner = wrapper.viewType == 1;
            titleView.setText(beginner ? "新手任务（" + VipTaskActivity.completedCount + "/" + BEGINNER_COUNT + "）" : "成长任务");
            // Rows are added by hand, so the old ones must be removed first, or a recycled section
            // would show them twice.
            contentLayout.removeAllViews();
            if (!(wrapper.data instanceof List)) {
                return;
            }
            List<?> tasks = (List<?>) wrapper.data;
            int from = beginner ? 0 : BEGINNER_COUNT;
            // The beginner range stops at 3 or at the end of the list, whichever comes first; the
            // growth range runs to the end. With 7 tasks, beginner gets 0 to 2 and growth 3 to 6.
            // With 2 tasks the growth loop doesn't run, because 3 is not below 2.
            int to = beginner ? Math.min(BEGINNER_COUNT, tasks.size()) : tasks.size();
            for (int i = from; i < to; i++) {
                // Items of any other type are skipped instead of cast.
                if (!(tasks.get(i) instanceof VipTaskBean)) {
                    continue;
                }
                VipTaskBean task = (VipTaskBean) tasks.get(i);
                TextView row = new TextView(mContext);
                // A task counts as done when completedTime is set; otherwise the row shows the
                // prompt to do it.
                row.setText(taskName(task.task) + "    " + (task.completedTime != null ? "已完成" : "去完成"));
                contentLayout.addView(row);
            }
        }
    }
}
