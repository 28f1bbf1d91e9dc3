/*
 * Shows the sales guides the user can contact for the id passed as a string "id" extra. The
 * adapter starts without data, and the ChatInfoRequest result goes to a ChatSaleCallback built
 * with this activity, after the loading dialog is shown.
 */
package com.calvonor.mainapp.business.chat;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.chat.ChatSaleListAdapter;
import com.calvonor.mainapp.frame.base.BaseActivity2;
import com.calvonor.mainapp.frame.request.ChatInfoRequest;
import com.calvonor.mainapp.frame.view.LoadMoreRecyclerView;

public class ChatSaleListActivity extends BaseActivity2 {

    LoadMoreRecyclerView recyclerView;
    ChatSaleListAdapter chatAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_chat_sale_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("联系导购");
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        // Created with null data; rows arrive only through the callback.
        chatAdapter = new ChatSaleListAdapter(mContext, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(chatAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        showDialog();
        new ChatInfoRequest(mContext, new ChatSaleCallback(this)).request(id);
    }
}
