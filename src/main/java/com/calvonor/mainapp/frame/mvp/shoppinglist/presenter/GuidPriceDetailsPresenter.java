/*
 * Four requests share one presenter. A GET loads the goods item, with its id carried in the URL,
 * and three POSTs fill the presenter's parameters and then go through send. Each POST method must
 * clear and fill the parameters before calling send, because send posts whatever they hold at that
 * moment. The load reports to onProductDetailsLoaded or onProductDetailsFailed, while the POSTs
 * share onRequestError and onRequestFailed and differ only in their success method.
 */
package com.calvonor.mainapp.frame.mvp.shoppinglist.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.shop.ProductDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.shoppinglist.view.GuidPriceDetailsView;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * The goods item behind a scanned guide price: loads it, saves its memo, adds it to the shopping
 * list or the cart.
 */
public class GuidPriceDetailsPresenter extends Presenter<GuidPriceDetailsView> {
    /**
     * Tags passed to send so that its single callback can pick the success method. The three
     * public POST methods pass only these three values.
     */
    private static final int ACTION_MEMO = 0;
    private static final int ACTION_LIST = 1;
    private static final int ACTION_CART = 2;

    public GuidPriceDetailsPresenter(Context context, GuidPriceDetailsView view) {
        super(context, view);
    }

    public void loadProductDetails(long guidId) {
        getmParams().clear();
        // guidId is appended to the URL as decimal text, so 1024 makes the URL end in 1024. The
        // cleared parameters are not attached to this request.
        new HttpJsonRequest<ProductDetailsBean>(mContext)
                .setUrl(HttpConstants.guidPriceDetailUrl + guidId)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(ProductDetailsBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (isSuccess(data)) {
                            mvpView.onProductDetailsLoaded(ResponseReader.bean(data.data, ProductDetailsBean.class));
                        } else {
                            mvpView.onProductDetailsFailed(data.code, data.message);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onProductDetailsFailed(data != null ? data.code : null, data != null ? data.message : null);
                    }
                }).execute();
    }

    public void saveMemo(int productId, String memo) {
        getmParams().clear();
        // The memo is keyed by id, using the product id given here rather than the guide id the
        // other calls use.
        put("id", productId);
        put("memo", memo);
        send(HttpConstants.shoppingGoodsMemoUrl, ACTION_MEMO);
    }

    public void addToShoppingList(long guidId) {
        getmParams().clear();
        put("guidId", guidId);
        send(HttpConstants.shoppingGoodsAddUrl, ACTION_LIST);
    }

    public void addToCart(ProductDetailsBean product) {
        getmParams().clear();
        put("shopId", product.getShopId());
        put("productId", product.getId());
        put("sku", product.getSku());
        // The quantity is always 1, so one call adds a single unit of the product's sku.
        put("number", 1);
        send(HttpConstants.cartAddItemUrl, ACTION_CART);
    }

    private void send(String url, final int action) {
        new HttpJsonRequest<String>(mContext)
                .setUrl(url)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        // A failed isSuccess takes precedence over the action, so a refused memo,
                        // list add or cart add all report through onRequestError. Any action other
                        // than ACTION_MEMO and ACTION_LIST lands in onAddedToCart.
                        if (!isSuccess(data)) {
                            mvpView.onRequestError(data.code, data.message);
                        } else if (action == ACTION_MEMO) {
                            mvpView.onMemoSaved();
                        } else if (action == ACTION_LIST) {
                            mvpView.onAddedToList();
                        } else {
                            mvpView.onAddedToCart();
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onRequestFailed(data != null ? data.message : null);
                    }
                }).execute();
    }
}
