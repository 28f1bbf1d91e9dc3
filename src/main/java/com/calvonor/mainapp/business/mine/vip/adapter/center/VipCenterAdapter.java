/*
 * Draws every BeanWrapper through one section layout. The title comes from viewType, and the body
 * is rebuilt on each bind from the kind of data object the wrapper holds. Growth and sign-in beans
 * are matched by class before the viewType check. viewType 2 with non-null data becomes a tappable
 * entry that opens VipTaskActivity, and any other List adds one row per known bean type. The
 * paused flag only decides whether resume() redraws; binding never reads it.
 */
package com.calvonor.mainapp.business.mine.vip.adapter.center;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.vip.VipTaskActivity;
import com.calvonor.mainapp.frame.bean.mine.vip.GrowthBean;
import com.calvonor.mainapp.frame.bean.mine.vip.ScoreGoodsBean;
import com.calvonor.mainapp.frame.bean.mine.vip.SignQueryBean;
import com.calvonor.mainapp.frame.bean.mine.vip.UserActivityBean;
import com.calvonor.mainapp.frame.bean.mine.vip.VipCenterEquityBean;

import java.util.List;

/**
 * The sections of the membership centre, one wrapper each, by view type: 1 growth value, 2 tasks,
 * 3 activities, 4 sign-in, 5 member rights, 6 goods for points. A wrapper without data shows its
 * title only. resume/pause follow the screen: back from a pause the sections are drawn afresh.
 */
public class VipCenterAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /**
     * Set by pause() and cleared by resume(); a resume with no earlier pause does nothing.
     */
    private boolean paused;

    public VipCenterAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    public void resume() {
        if (paused) {
            paused = false;
            // Redraws all sections, so data changed while the screen was paused is shown.
            notifyDataSetChanged();
        }
    }

    public void pause() {
        paused = true;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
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
     * Section titles by viewType; an unknown type gets an empty title.
     */
    private static String title(int viewType) {
        switch (viewType) {
            case 1:
                return "成长值";
            case 2:
                return "升级攻略";
            case 3:
                return "精彩活动";
            case 4:
                return "签到";
            case 5:
                return "会员特权";
            case 6:
                return "积分兑换";
            default:
                return "";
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

        private void addRow(String text) {
            TextView row = new TextView(mContext);
            // Null text becomes empty, so a missing name still adds a row.
            row.setText(text == null ? "" : text);
            contentLayout.addView(row);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            BeanWrapper wrapper = dataList.get(position);
            titleView.setText(title(wrapper.viewType));
            contentLayout.removeAllViews();
            // Removes the click set on a previous bind. Only the tasks section sets one again, so
            // recycled views of other sections don't open the task page.
            itemView.setOnClickListener(null);
            Object data = wrapper.data;
            // With null data the section shows only its title.
            if (data == null) {
                return;
            }
            if (data instanceof GrowthBean) {
                GrowthBean growth = (GrowthBean) data;
                addRow(growth.levelName);
                addRow("成长值 " + growth.grouwthValue);
                if (growth.nextLevelName != null) {
                    // Shows the growth still needed for the next level, never below 0. With 1000
                    // needed and 650 held it shows 350; with 800 needed and 950 held it shows 0,
                    // not -150.
                    addRow("距" + growth.nextLevelName + "还需 " + Math.max(0, growth.nextLevelGrowthValue - growth.grouwthValue));
                }
            } else if (data instanceof SignQueryBean) {
                SignQueryBean sign = (SignQueryBean) data;
                // Counts the entries in signDays; null counts as 0 days.
                int days = sign.signDays == null ? 0 : sign.signDays.size();
                addRow("本月已签到 " + days + " 天");
            } else if (wrapper.viewType == 2) {
                addRow("做任务，赚成长值");
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, VipTaskActivity.class));
                    }
                });
            } else if (data instanceof List) {
                // Each item is matched on its own, so one list may mix bean types; items of
                // unknown types are skipped.
                for (Object item : (List<?>) data) {
                    if (item instanceof UserActivityBean) {
                        addRow(((UserActivityBean) item).activityName);
                    } else if (item instanceof VipCenterEquityBean) {
                        addRow(((VipCenterEquityBean) item).rightsName);
                    } else if (item instanceof ScoreGoodsBean) {
                        ScoreGoodsBean goods = (ScoreGoodsBean) item;
                        // A null goods name shows as empty, followed by the points cost.
                        addRow((goods.name == null ? "" : goods.name) + "    " + goods.costScore + "积分");
                    }
                }
            }
        }
    }
}
