/*
 * Shows a fixed guide page of six rows in a list, with a consult button that opens a chat screen.
 * initData builds the rows once. Each row is a wrapper that carries only a view type, and the rows
 * are handed to the adapter, which is then refreshed. A tap on the consult view creates a chat
 * user and starts the chat activity with it.
 */
package com.calvonor.mainapp.business.main.consult;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.ralbetra.chat.activity.ChatPage;
import com.taldelor.api.TaldelorUser;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.main.consult.adapter.ShoppingGuideAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.bean.BeanWrapper;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

import java.util.ArrayList;

public class ShoppingGuideActivity extends BaseActivity2 implements View.OnClickListener {

    LoadMoreRecyclerView recyclerView;
    ShoppingGuideAdapter adapter;
    /**
     * Backing list passed to the adapter when it is built. initData fills it with the six rows
     * before copying them into the adapter's data.
     */
    ArrayList<BeanWrapper> wrappers;
    private TextView consultView;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shopping_guide;
    }


    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        wrappers = new ArrayList<>();
        // The adapter is built here so that it already exists when initWidget attaches it to the
        // list.
        adapter = new ShoppingGuideAdapter(this, wrappers);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = (LoadMoreRecyclerView)findViewById(R.id.loadMoreRecyclerView);
        consultView = (TextView)findViewById(R.id.tv_consult);
        // A vertical linear layout stacks the rows in the order they were added.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        consultView.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each wrapper sets only viewType, numbered 1 to 6 in display order, so the adapter can
        // tell the rows apart. No other row data is filled in.
        BeanWrapper top = new BeanWrapper();
        top.viewType = 1;
        wrappers.add(top);
        BeanWrapper shop = new BeanWrapper();
        shop.viewType = 2;
        wrappers.add(shop);
        BeanWrapper card = new BeanWrapper();
        card.viewType = 3;
        wrappers.add(card);
        BeanWrapper about = new BeanWrapper();
        about.viewType = 4;
        wrappers.add(about);
        BeanWrapper category = new BeanWrapper();
        category.viewType = 5;
        wrappers.add(category);
        BeanWrapper quality = new BeanWrapper();
        quality.viewType = 6;
        wrappers.add(quality);

        // The rows are copied into the adapter's own data list, and notifyDataChanged redraws the
        // list with them.
        adapter.getData().addAll(wrappers);
        adapter.notifyDataChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the consult view has a case, so clicks on any other view do nothing.
        switch (v.getId()){
            case R.id.tv_consult:
                TaldelorUser user = new TaldelorUser("2_00000000-0000-0000-0000-000000000000");
                Intent intent = new Intent(this, ChatPage.class);
                // The chat user goes into the intent under the key user, for the chat page to
                // read.
                intent.putExtra("user", user);
                this.startActivity(intent);
                break;
        }
    }
}
