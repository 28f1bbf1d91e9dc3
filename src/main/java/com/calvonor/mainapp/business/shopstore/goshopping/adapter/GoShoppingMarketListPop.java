/*
 * A popup listing market positions in a vertical RecyclerView, with a button to choose another
 * city and a cancel action. The popup keeps its own copy of the market list. initContentView
 * builds the adapter over that list, and updateMarketList replaces the copy and pushes it into the
 * adapter through refreshAdapterData. Because adapter is only assigned in initContentView,
 * updateMarketList must not be called before the content view is set up.
 */
package com.calvonor.mainapp.business.shopstore.goshopping.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.app.business.home.MainActivity;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.jiazhuang.home.designer.JzLocationChoiceActivity;
import com.calvonor.mainapp.frame.base.BasePopupWindow;
import com.calvonor.content.repository.bean.market.MarketPositionBean;

import java.util.ArrayList;
import java.util.List;

public class GoShoppingMarketListPop extends BasePopupWindow implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;

    public LoadMoreRecyclerView recyclerView;
    /**
     * The popup's own list of markets. Both the constructor and updateMarketList copy the caller's
     * items into it rather than keeping the caller's list.
     */
    public List<MarketPositionBean.DataBean> marketList = new ArrayList();
    public GoShoppingPopAdapter adapter;

    public GoShoppingMarketListPop(Activity activity, List<MarketPositionBean.DataBean> marketList) {
        super(activity, R.layout.pop_go_shopping_market, false);
        this.marketList.clear();
        this.marketList.addAll(marketList);
        initPopupWindow();
    }

    private void refreshAdapterData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Replaces the adapter's items with marketList and redraws every row. It needs adapter to
        // be set, which happens in initContentView.
        adapter.getData().clear();
        adapter.getData().addAll(marketList);
        adapter.notifyDataSetChanged();
    }

    public void updateMarketList(List<MarketPositionBean.DataBean> marketList) {
        if (PatchProxy.proxy(new Object[]{marketList}, this, changeQuickRedirect, false, 11907, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.marketList.clear();
        this.marketList.addAll(marketList);
        refreshAdapterData();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11910, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        // Change city closes the popup first, then opens the location picker. From MainActivity,
        // the host stays open and is switched to tab 0; from any other host, the activity is
        // finished.
        if (id == R.id.btnChangeCity) {
            dismiss();
            if (this.mContext instanceof MainActivity) {
                Intent intent = new Intent(this.mContext, JzLocationChoiceActivity.class);
                this.mContext.startActivity(intent);
                ((MainActivity) this.mContext).selectTab(0);
            } else {
                Intent intent = new Intent(this.mContext, JzLocationChoiceActivity.class);
                this.mContext.startActivity(intent);
                this.mContext.finish();
            }

        } else if (id == R.id.tv_cancel) {
            closePopup();
        }
    }

    @Override
    public void initContentView(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 11908, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        View contentLayout = contentView.findViewById(R.id.contentLayout);
        contentLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_round8_white));

        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        recyclerView = contentView.findViewById(R.id.loadMoreRecyclerView);
        // The adapter is built over marketList, and refreshAdapterData below then reloads its data
        // from marketList and notifies it.
        adapter = new GoShoppingPopAdapter(mContext, marketList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // Both buttons route to onClick, which tells them apart by view id.
        contentView.findViewById(R.id.btnChangeCity).setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        refreshAdapterData();
    }
}
