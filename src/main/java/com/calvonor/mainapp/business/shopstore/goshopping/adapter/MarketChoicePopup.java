package com.calvonor.mainapp.business.shopstore.goshopping.adapter;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.calvonor.content.repository.bean.market.MarketPositionBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The market list popup of the go-shopping screen. A tap on a market (which the list posts on the
 * "event_click_change_market" channel) is passed on as a MarketChosenEvent with its position while
 * the popup is showing.
 */
public class MarketChoicePopup extends GoShoppingMarketListPop {

    private final Observer<Object> clickObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object position) {
            if (isShowing() && position instanceof Integer) {
                EventBus.getDefault().post(new MarketChosenEvent((Integer) position));
            }
        }
    };
    private boolean observing;

    public MarketChoicePopup(Activity activity, List<MarketPositionBean.DataBean> marketList) {
        super(activity, marketList);
    }

    /**
     * Shows these markets the next time (or now, if showing).
     */
    public void setMarkets(List<MarketPositionBean.DataBean> marketList) {
        updateMarketList(marketList);
    }

    @Override
    public void show() {
        if (!observing) {
            LiveEventBus.get("event_click_change_market").observeForever(clickObserver);
            observing = true;
        }
        super.show();
    }

    public void hide() {
        dismissPopup();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (observing) {
            LiveEventBus.get("event_click_change_market").removeObserver(clickObserver);
            observing = false;
        }
    }
}
