/*
 * Drives the sign-in page list, where each item is a BeanWrapper whose viewType selects one of two
 * holders. The header holder shows a day-by-day progress strip, a two-digit day counter, a growth
 * message, and either the sign area or the supplement area. The rule holder shows a gift package
 * name above its own nested gift list. The header's bind passes the SignInfoBean to a
 * SignProgressAdapter and scrolls that strip. It then hands the stored sign-day count and the
 * current day count to animateSwitchViews through the static refreshSwitchViews bridge. Delayed
 * digit updates run on a Handler that is built lazily on the main looper and kept in the handler
 * field.
 */
package com.calvonor.mainapp.business.mine.sign.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.sign.SignActivity;
import com.calvonor.mainapp.business.mine.sign.SignEvent;
import com.calvonor.mainapp.frame.bean.mine.sign.SignInfoBean;
import com.calvonor.mainapp.frame.view.CenterLayoutManager;
import com.calvonor.mainapp.frame.view.TextSwitchView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignAdapter extends BaseRecyclerAdapter {
    /**
     * TYPE_HEADER and TYPE_RULE are compared with each BeanWrapper.viewType, and only these two
     * values produce a holder.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_RULE = 2;
    /**
     * Null until the first getHandler call, then reused for every later delayed update.
     */
    public Handler handler;
    /**
     * PatchProxy.proxy consults this redirect at the top of each method; when the result reports
     * the call as supported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SignAdapter(Context context, List mData) {
        super(context, mData);
    }

    /**
     * Static bridge that lets the inner header holder reach the private animateSwitchViews on a
     * given adapter instance.
     */
    public static void refreshSwitchViews(SignAdapter signAdapter, int signDays, int curDays, TextSwitchView sdvSignLast, TextSwitchView sdvSignNow) {
        if (PatchProxy.proxy(new Object[]{signAdapter, new Integer(signDays), new Integer(curDays), sdvSignLast, sdvSignNow}, null, changeQuickRedirect, true, 11212, new Class[]{SignAdapter.class, Integer.TYPE, Integer.TYPE, TextSwitchView.class, TextSwitchView.class}, Void.TYPE).isSupported) {
            return;
        }
        signAdapter.animateSwitchViews(signDays, curDays, sdvSignLast, sdvSignNow);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11208, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Each element must be a BeanWrapper, or the cast throws ClassCastException; its viewType
        // is returned unchanged.
        return ((BeanWrapper) mData.get(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 11211, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Both creation entry points go through onCreateViewHolder_2, so they yield the same
        // holders.
        return onCreateViewHolder_2(viewGroup, viewType);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 11207, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (result.isSupported) {
            return (BaseViewHold) result.result;
        }
        // Any type other than TYPE_HEADER and TYPE_RULE gets no holder.
        if (viewType == TYPE_HEADER) {
            return new SignHeaderHolder(inflate(R.layout.holder_sign_header, viewGroup));
        }
        if (viewType == TYPE_RULE) {
            return new SignRuleHolder(inflate(R.layout.holder_sign_rule_item, viewGroup));
        }
        return null;
    }

    private void animateSwitchViews(int signDays, int curDay, TextSwitchView sdvSignLast, TextSwitchView sdvSignNow) {
        if (PatchProxy.proxy(new Object[]{new Integer(signDays), new Integer(curDay), sdvSignLast, sdvSignNow}, this, changeQuickRedirect, false, 11209, new Class[]{Integer.TYPE, Integer.TYPE, TextSwitchView.class, TextSwitchView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pad to two digits and switch the tens and units digits separately
        String formatSignDays = signDays >= 10 ? signDays + "" : "0" + signDays;
        String formatCurrentDay = curDay >= 10 ? curDay + "" : "0" + curDay;
        // Example: signDays 9 and curDay 10 give "09" and "10", so the tens are "0" and "1" and
        // the units are "9" and "0". A value of 100 or more keeps two characters in the units
        // part, e.g. 100 splits into "1" and "00".
        final String signDaysTen = formatSignDays.substring(0, 1);
        String signDaysSingle = formatSignDays.substring(1);
        final String currentDayTen = formatCurrentDay.substring(0, 1);
        String currentDaySingle = formatCurrentDay.substring(1);
        // The units always switch at once, with the signDays digit passed first and the curDay
        // digit second.
        sdvSignNow.setTexts(signDaysSingle, currentDaySingle);
        // When the tens differ, as in 9 to 10, the tens switch 300 ms after the units via the
        // main-looper handler; equal tens are set immediately.
        if (!signDaysTen.equals(currentDayTen)) {
            getHandler().postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11213, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    sdvSignLast.setTexts(signDaysTen, currentDayTen);
                }
            }, 300L);
        } else {
            sdvSignLast.setTexts(signDaysTen, currentDayTen);
        }
    }

    public Handler getHandler() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11210, new Class[0], Handler.class);
        if (result.isSupported) {
            return (Handler) result.result;
        }
        // The handler is created on the context's main looper, so runnables posted from
        // animateSwitchViews run on the UI thread that owns the switch views.
        if (this.handler == null) {
            this.handler = new Handler(this.mContext.getMainLooper());
        }
        return this.handler;
    }

    /**
     * Holds one gift package, with a nested vertical list backed by a SignGiftAdapter that is
     * created once per holder and refilled on every bind.
     */
    public class SignRuleHolder extends BaseViewHold<BeanWrapper> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public LoadMoreRecyclerView rvGift;
        public SignGiftAdapter signGiftAdapter;
        public LinearLayout llContent;
        public TextView tvRuleName;

        public SignRuleHolder(View itemView) {
            super(itemView);
            this.tvRuleName = (TextView) itemView.findViewById(R.id.tv_rule_name);
            this.rvGift = (LoadMoreRecyclerView) itemView.findViewById(R.id.rv_gift);
            this.llContent = (LinearLayout) itemView.findViewById(R.id.ll_content);
            // The gift adapter starts with no data; onBindViewHolder supplies the package's gifts.
            this.signGiftAdapter = new SignGiftAdapter(this.mContext, null);
            this.rvGift.setAdapter(this.signGiftAdapter);
            this.rvGift.setLayoutManager(new LinearLayoutManager(this.mContext));
        }

        @Override
        public void onBindViewHolder(int parentPosition, List<BeanWrapper> data) {
            if (PatchProxy.proxy(new Object[]{new Integer(parentPosition), data}, this, changeQuickRedirect, false, 11217, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // For rule items the wrapper's data must be a SignRuleBean, or the cast fails.
            SignInfoBean.SignRuleBean signRuleBean = (SignInfoBean.SignRuleBean) data.get(parentPosition).data;
            this.tvRuleName.setText(signRuleBean.getGiftsPackageName());
            this.signGiftAdapter.setData(signRuleBean.getGiftsPackageBindVos());
            // The first list item gets a 20dp top margin and every other item gets 15dp. Both
            // branches assign the margin, so a recycled holder never keeps the other value.
            if (parentPosition == 0) {
                ((ViewGroup.MarginLayoutParams) this.llContent.getLayoutParams()).topMargin = DeviceUtil.dip2px(this.mContext, 20.0f);
            } else {
                ((ViewGroup.MarginLayoutParams) this.llContent.getLayoutParams()).topMargin = DeviceUtil.dip2px(this.mContext, 15.0f);
            }
        }
    }

    /**
     * switchView1 carries the tens digit of the counter and switchView2 the units digit.
     */
    public class SignHeaderHolder extends BaseViewHold<BeanWrapper> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public RelativeLayout signLayout;
        public SignProgressAdapter signProgressAdapter;
        public LinearLayout supplementLayout;
        public LoadMoreWithHorRecycleView progressRecycler;
        public TextView tvGrowth;
        public TextSwitchView switchView1;
        public TextSwitchView switchView2;
        public LinearLayout signContainer;

        public SignHeaderHolder(View itemView) {
            super(itemView);
            this.signLayout = (RelativeLayout) itemView.findViewById(R.id.rl_sign);
            this.progressRecycler = (LoadMoreWithHorRecycleView) itemView.findViewById(R.id.rv_signin_progress);
            this.signProgressAdapter = new SignProgressAdapter(SignAdapter.this.mContext, null);
            // The strip is laid out with orientation 0 and no reverse layout; its data arrives
            // later through bindSignInfo.
            this.progressRecycler.setLayoutManager(new CenterLayoutManager(SignAdapter.this.mContext, 0, false));
            this.progressRecycler.setAdapter(this.signProgressAdapter);
            this.supplementLayout = (LinearLayout) itemView.findViewById(R.id.lin_sign_supplement);
            this.signContainer = (LinearLayout) itemView.findViewById(R.id.lin_sign);
            this.tvGrowth = (TextView) itemView.findViewById(R.id.tv_growth);
            this.switchView1 = (TextSwitchView) itemView.findViewById(R.id.tv_switch1);
            this.switchView2 = (TextSwitchView) itemView.findViewById(R.id.tv_switch2);
        }

        /**
         * Static accessor used by the delayed scroll runnable to reach this holder's strip.
         */
        public static LoadMoreWithHorRecycleView getProgressRecycler(SignHeaderHolder signHeaderHolder) {
            return signHeaderHolder.progressRecycler;
        }

        @Override
        public void onBindViewHolder(int parentPosition, List<BeanWrapper> data) {
            if (PatchProxy.proxy(new Object[]{new Integer(parentPosition), data}, this, changeQuickRedirect, false, 11214, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // Visibility is reset to the defaults first, because a recycled holder may still show
            // the supplement area from an earlier bind.
            this.supplementLayout.setVisibility(View.INVISIBLE);
            this.signContainer.setVisibility(View.VISIBLE);
            // With null data only the click listener below is set, and the texts and strip keep
            // whatever they showed before.
            if (data.get(parentPosition).data != null) {
                final SignInfoBean signInfo = (SignInfoBean) data.get(parentPosition).data;
                this.signProgressAdapter.bindSignInfo(signInfo.getDaysMap(), signInfo);
                if (signInfo.isSupplement()) {
                    this.supplementLayout.setVisibility(View.VISIBLE);
                    this.signContainer.setVisibility(View.INVISIBLE);
                }
                // A zero delay still defers the scroll to a later message on the view's queue
                // instead of running it inside this bind.
                this.progressRecycler.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11215, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Supplement case: with curDays 6 the check 5 >= 3 holds and the strip
                        // scrolls to 9. That is one step further than the normal case, matching
                        // the extra highlighted day in SignProgressAdapter. A curDays value below
                        // 4 leaves the scroll alone.
                        if (signInfo.isSupplement()) {
                            if (signInfo.getCurDays() - 1 >= 3) {
                                SignHeaderHolder.getProgressRecycler(SignHeaderHolder.this).scrollToPosition(signInfo.getCurDays() + 3);
                                return;
                            }
                            return;
                        }
                        // Normal case: the target is curDays + 2, so curDays 6 scrolls to 8; again
                        // nothing happens when curDays is below 4.
                        int position = (signInfo.getCurDays() - 1) + 3;
                        if (signInfo.getCurDays() - 1 >= 3) {
                            SignHeaderHolder.getProgressRecycler(SignHeaderHolder.this).scrollToPosition(position);
                        }
                    }
                }, 0L);
                // This call must run before setSignDays below, because it reads the stored
                // signDays as the starting digits.
                SignAdapter.refreshSwitchViews(SignAdapter.this, signInfo.getSignDays(), signInfo.getCurDays(), this.switchView1, this.switchView2);
                // Storing curDays means a later bind of the same bean passes equal counts, so the
                // digits do not switch again.
                signInfo.setSignDays(signInfo.getCurDays());
                this.tvGrowth.setText("恭喜您，今日签到成功，+" + signInfo.getDefaultGrowth() + "成长值！");
            }
            // Each bind replaces the previous listener, so a single tap posts a single event.
            this.signLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11216, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Posts the supplement-sign event on the default EventBus, then submits a
                    // tracking point tagged with SignActivity and the given id.
                    EventBus.getDefault().post(SignEvent.SUPPLEMENT_SIGN);
                    BuryingPointUtils.create(SignActivity.class, 5563).submit();
                }
            });
        }
    }
}
