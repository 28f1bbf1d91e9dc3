package com.calvonor.mainapp.frame.request;

import android.content.Context;

import com.calvonor.mainapp.frame.presenters.SalesListPresenter;
import com.calvonor.mainapp.frame.presenters.view.ISaleListView;

/**
 * Asks for the sales assistants of one shop; the answer goes to the given view.
 */
public class ChatInfoRequest {

    private final SalesListPresenter presenter;

    public ChatInfoRequest(Context context, ISaleListView view) {
        presenter = new SalesListPresenter(context, view);
    }

    public void request(String shopId) {
        presenter.loadSales(shopId);
    }
}
