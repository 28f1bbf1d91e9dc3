/*
 * Shows a live room's description as a list of sections built once from the LiveDetailBean passed
 * in the arguments under "info". buildItems puts wrappers that all point at the same bean into
 * itemList: type 1 always, 4 when there are goods, 5 when there are coupons, 2 when the shop id is
 * nonzero, and 3 always. The adapter made in initWidget wraps that same list, so the sections
 * built earlier show up. For a user with stored info, followAndCollect asks for follow and collect
 * status, and its callbacks update the bean's flags and refresh the adapter.
 */
package com.calvonor.mainapp.business.main.live;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralbetra.publicdata.live.bean.LiveDetailBean;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.live.adapter.LiveDescAdapter;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.presenter.AttentionStatusRequest;
import com.calvonor.mainapp.frame.presenter.CollectStatusRequest;
import com.calvonor.mainapp.frame.presenter.callback.CollectStatusCallback;
import com.calvonor.middlelib.frame.base.BaseFragment;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间商品描述
 */
public class LiveProductDescFragment extends BaseFragment {

    private LiveDetailBean liveDetail;
    private LiveDescAdapter descAdapter;
    private LoadMoreRecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter, so buildItems fills what the list displays.
     */
    private List<BeanWrapper> itemList = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_live_introduce_layout;
    }

    @Override
    protected void initValue() {
        super.initValue();
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Without arguments no sections are built and the list stays empty.
            liveDetail = (LiveDetailBean) bundle.getSerializable("info");
            buildItems();
        }
    }

    /**
     * 设置关注
     */
    public void setAttention(boolean light) {
        // Changes the shared bean directly; liveDetail and descAdapter must both already be set
        // when this is called.
        liveDetail.setAttention(light);
        descAdapter.notifyDataSetChanged();
    }

    /**
     * 查询关注和收藏状态
     */
    public void followAndCollect(final LiveDetailBean liveBean) {
        //关注
        AttentionStatusRequest attention = new AttentionStatusRequest(context, new CollectStatusCallback() {
            @Override
            public void onResult(Boolean state) {
                liveBean.setAttentionProcessing(false);
                liveBean.setAttention(state);
                descAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                liveBean.setAttentionProcessing(false);
            }
        });
        // The follow query depends on userType: 1 queries by designer id with "15", and 0 by user
        // id with "17". Any other type makes no query and leaves the processing flag unset.
        if (liveBean.getUserType() == 1) {
            attention.queryStatus(liveBean.getDesignerId(), "15");
        } else if (liveBean.getUserType() == 0) {
            attention.queryStatus(liveBean.getUserId(), "17");
        }
        if (liveBean.getUserType() == 1 || liveBean.getUserType() == 0) {
            // The processing flag is set once the query has been issued, and both callbacks clear
            // it.
            liveBean.setAttentionProcessing(true);
        }
        //收藏
        CollectStatusRequest collect = new CollectStatusRequest(context, new CollectStatusCallback() {
            @Override
            public void onResult(Boolean state) {
                liveBean.setCollectProcessing(false);
                liveBean.setCollect(state);
                descAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                liveBean.setCollectProcessing(false);
            }
        });
        // Collect status is always queried, by shop id with "13".
        collect.queryStatus(liveBean.getShopId(), "13");
        liveBean.setCollectProcessing(true);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        descAdapter = new LiveDescAdapter(getActivity(), itemList);
        recyclerView.setAdapter(descAdapter);
    }

    private void buildItems() {
        if (liveDetail == null)
            return;

        BeanWrapper wrapper1 = new BeanWrapper();
        wrapper1.viewType = 1;
        wrapper1.data = liveDetail;
        itemList.add(wrapper1);

        if (liveDetail.getGoodsList() != null && liveDetail.getGoodsList().size() != 0) {
            BeanWrapper wrapper2 = new BeanWrapper();
            wrapper2.viewType = 4;
            wrapper2.data = liveDetail;
            //关联商品
            itemList.add(wrapper2);
        }
        if (liveDetail.getPocCouponList() != null && liveDetail.getPocCouponList().size() != 0) {
            //优惠券
            BeanWrapper wrapper2 = new BeanWrapper();
            wrapper2.viewType = 5;
            wrapper2.data = liveDetail;
            itemList.add(wrapper2);

        }
        // The shop section is added only when the brief shop info has a nonzero shopId;
        // getShopInfoBrief() is expected to be non-null here.
        if (liveDetail.getShopInfoBrief().shopId != 0) {
            BeanWrapper wrapper2 = new BeanWrapper();
            wrapper2.viewType = 2;
            wrapper2.data = liveDetail;
            itemList.add(wrapper2);
        }
        BeanWrapper wrapper2 = new BeanWrapper();
        wrapper2.viewType = 3;
        wrapper2.data = liveDetail;
        itemList.add(wrapper2);

        // Follow and collect status is looked up only when UserManager has user info.
        if (UserManager.getUserInfo() != null) {
            followAndCollect(liveDetail);
        }
    }
}
