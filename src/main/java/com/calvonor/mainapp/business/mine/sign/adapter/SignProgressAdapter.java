/*
 * Draws the horizontal day-by-day sign-in strip shown in the sign header. bindSignInfo stores a
 * day status map and the SignInfoBean, then sets a list with one null entry per map entry. Rows
 * therefore carry no data of their own, and each holder derives its label, gift marker and
 * highlight from its position. Position p is day p+1: the holder looks it up in statusMap under
 * the string key of p+1 and compares p with the current day from signInfo. Static accessors let
 * the holder read the adapter's two fields.
 */
package com.calvonor.mainapp.business.mine.sign.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.mine.sign.SignInfoBean;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SignProgressAdapter extends BaseRecyclerAdapter {
    /**
     * PatchProxy.proxy checks this redirect in each method; when the call is supported, the
     * redirect's result is used and the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maps a 1-based day number, as a string, to that day's status; null until bindSignInfo runs.
     */
    public Map<String, String> statusMap;
    /**
     * Supplies the current day, the supplement flag and the growth amount; while it is null every
     * row stays unselected and its growth text is left untouched.
     */
    public SignInfoBean signInfo;

    public SignProgressAdapter(Context context, List mData) {
        super(context, mData);
    }

    public static Map getStatusMap(SignProgressAdapter signProgressAdapter) {
        return signProgressAdapter.statusMap;
    }

    public static SignInfoBean getSignInfo(SignProgressAdapter signProgressAdapter) {
        return signProgressAdapter.signInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11226, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateViewHolder_2(viewGroup, i);
    }

    /**
     * The map must not be null because its size is read. The row count equals the number of
     * entries, not the largest day key.
     */
    public void bindSignInfo(Map<String, String> map, SignInfoBean signInfoBean) {
        if (PatchProxy.proxy(new Object[]{map, signInfoBean}, this, changeQuickRedirect, false, 11225, new Class[]{Map.class, SignInfoBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.statusMap = map;
        // One placeholder item per day in the map
        List list = Arrays.asList(new String[map.size()]);
        this.signInfo = signInfoBean;
        // Both fields are assigned before setData, so any bind it triggers reads the new map and
        // info.
        super.setData(list);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 11224, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (result.isSupported) {
            return (BaseViewHold) result.result;
        }
        return new SigninProgressHolder(inflate(R.layout.holder_sign_progress, viewGroup));
    }

    /**
     * Row for one day. All styling is reset at the top of each bind because holders are reused.
     */
    public class SigninProgressHolder extends BaseViewHold {
        public static ChangeQuickRedirect changeQuickRedirect;
        public RelativeLayout selectLayout;
        public TextView tvGrowth;
        public TextView tvProgress;
        public ImageView ivGift;
        public View lineView;
        public View leftSpace;
        public View rightSpace;

        public SigninProgressHolder(View itemView) {
            super(itemView);
            this.lineView = itemView.findViewById(R.id.view_line);
            this.tvProgress = (TextView) itemView.findViewById(R.id.tv_progress);
            this.ivGift = (ImageView) itemView.findViewById(R.id.iv_gift);
            this.selectLayout = (RelativeLayout) itemView.findViewById(R.id.rl_sign_select);
            this.tvGrowth = (TextView) itemView.findViewById(R.id.tv_growth);
            this.leftSpace = itemView.findViewById(R.id.view_left_space);
            this.rightSpace = itemView.findViewById(R.id.view_right_space);
        }

        @Override
        public void onBindViewHolder(int parentPosition, List data) {
            if (PatchProxy.proxy(new Object[]{new Integer(parentPosition), data}, this, changeQuickRedirect, false, 11227, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // Edge spacers appear only on the first and last rows, and the last row drops its
            // connector line. In a one-day list, position 0 is both first and last and gets both
            // spacers.
            this.leftSpace.setVisibility(View.GONE);
            this.rightSpace.setVisibility(View.GONE);
            if (parentPosition == 0) {
                this.leftSpace.setVisibility(View.VISIBLE);
            }
            if (parentPosition == data.size() - 1) {
                this.lineView.setVisibility(View.GONE);
                this.rightSpace.setVisibility(View.VISIBLE);
            } else {
                this.lineView.setVisibility(View.VISIBLE);
            }
            // Labels are 1-based, so position 0 reads D1.
            this.tvProgress.setText("D" + (parentPosition + 1));
            this.ivGift.setVisibility(View.GONE);
            this.tvGrowth.setVisibility(View.VISIBLE);
            this.tvGrowth.setTextColor(ContextCompat.getColor(this.mContext, R.color.gray_999999));
            this.tvProgress.setTextColor(ContextCompat.getColor(this.mContext, R.color.gray_999999));
            this.selectLayout.setBackgroundResource(R.mipmap.ic_sign_unselect);
            // Status "2" marks a gift day
            if ("2".equals(SignProgressAdapter.getStatusMap(SignProgressAdapter.this).get((parentPosition + 1) + ""))) {
                this.ivGift.setVisibility(View.VISIBLE);
                this.tvGrowth.setVisibility(View.GONE);
            }
            SignInfoBean info = SignProgressAdapter.getSignInfo(SignProgressAdapter.this);
            if (info != null) {
                int curDay = info.getCurDays();
                // In supplement mode one extra day counts as reached.
                if (info.isSupplement()) {
                    curDay++;
                }
                // Example: curDays 5 without supplement highlights positions 0 to 4, i.e. D1 to
                // D5. With supplement, curDay becomes 6, so positions 0 to 5 are highlighted
                // before the check below.
                if (parentPosition < curDay) {
                    this.selectLayout.setBackgroundResource(R.mipmap.ic_sign_select);
                    this.tvGrowth.setTextColor(ContextCompat.getColor(this.mContext, R.color.orange_dfad7d));
                    this.tvProgress.setTextColor(ContextCompat.getColor(this.mContext, R.color.orange_dfad7d));
                }
                // Every day shows the same growth amount, including gift days where this text is
                // hidden.
                this.tvGrowth.setText("+" + info.getDefaultGrowth());
                // Continuing the supplement example, curDay 6 sends position 4 (D5) back to the
                // unselected look, leaving D1 to D4 and D6 highlighted.
                if (info.isSupplement() && parentPosition == curDay - 2) {
                    this.tvGrowth.setTextColor(ContextCompat.getColor(this.mContext, R.color.gray_999999));
                    this.tvProgress.setTextColor(ContextCompat.getColor(this.mContext, R.color.gray_999999));
                    this.selectLayout.setBackgroundResource(R.mipmap.ic_sign_unselect);
                }
            }
        }
    }
}
