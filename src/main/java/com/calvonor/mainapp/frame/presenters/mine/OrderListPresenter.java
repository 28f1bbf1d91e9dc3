/*
 * Loads a user's orders page by page for a status type and passes them to an IOrderListView.
 * loadFirstPage and loadNextPage both call loadOrders, which sends a GET with paging parameters
 * and the type formatted into the URL. On a 200 body it parses OrderListBean entries and groups
 * each order's items into OrderPackagerBean packages by packageNumber. Only after that does it
 * record the page as loaded. Server errors, transport failures and parse errors are reported
 * through showOrderActionResult or showError.
 */
package com.calvonor.mainapp.frame.presenters.mine;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.NetUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderPackagerBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.view.IOrderListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 订单列表
 */
public class OrderListPresenter extends Presenter<IOrderListView> {

// ------------------------------ FIELDS ------------------------------

    /**global*/
    public static final String STATUS_ALL = "ALL";
    public static final String STATUS_UNPAID = "UNPAID";
    public static final String STATUS_STAGE="STAGE";
    public static final String STATUS_UNDELIVERED = "UNDELIVERED";
    public static final String STATUS_DELIVERED = "DELIVERED";
    public static final String STATUS_PART_PAID = "PART_PAID";
    public static final String STATUS_UN_REVIEWED = "UN_REVIEWED";
    /**sub*/
    public static final String STATUS_SUCCESS_CLOSED = "SUCCESS_CLOSED";//已关闭的订单
    public static final String STATUS_REFUND_AFTER_SALE = "REFUND_AFTER_SALE";
    public static final String STATUS_NOT_RECEIVING= "NOT_RECEIVING";
    public static final String STATUS_PART_PAYMENT= "PART_PAYMENT";
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_PART_UNDELIVERED = "PART_UNDELIVERED";
    public static final String STATUS_AFTER_SALE = "AFTER_SALE";
    public static final String STATUS_UNREFUND = "UNREFUND";
    public static final String STATUS_REFUND = "REFUND";
    public static final String STATUS_CLOSED= "CLOSED";

    public HttpRequest request;
    /**
     * Sent as showCount, so each page asks for 10 orders.
     */
    public int pageSize = 10;
    /**
     * Pages are 1-based. currentPage is the last page loaded.
     */
    public int currentPage = 1;

// --------------------------- CONSTRUCTORS ---------------------------
    public OrderListPresenter(Context context, IOrderListView view) {
        super(context, view);
        request = new HttpJsonRequest(context);
    }

// -------------------------- PUBLIC METHODS --------------------------

    public void loadFirstPage(String type){
        // currentPage is reset before the request, so a failed first load still leaves paging at
        // page 1.
        currentPage=1;
        loadOrders(type,currentPage);
    }

    public void loadNextPage(String type){
        // currentPage is only advanced once the requested page has loaded.
        loadOrders(type,currentPage+1);
    }

    /**
     * Shared by both paging methods; page is final because the callback stores it into currentPage
     * on success.
     */
    private void loadOrders(String type, final int page) {
        put("showCount", pageSize);
        put("currentPage", page);
        put("apiVersion", "v101");
        put("client", -1);
        // type is substituted into queryOrderUrl with String.format.
        request.setParams(mParams).setUrl(String.format(HttpConstants.queryOrderUrl,type)).useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data)
                    {
                        // With a network connection, the failure goes to showOrderActionResult
                        // with an empty code; when offline, it goes to showError instead.
                        if (NetUtil.isNetworkConnected(mContext))
                        {
                            mvpView.showOrderActionResult("", data.message);
                        }
                        else
                        {
                            mvpView.showError(data.message);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseData data)
                    {
                        // An unsuccessful response skips parsing and falls to the
                        // showOrderActionResult call at the end.
                        if (data.success)
                        {
                            try {
                                JSONObject jsonObject = new JSONObject(data.data.toString());
                                if (jsonObject.has("code")&&jsonObject.getString("code").equals("200")) {
                                    String dataJson = jsonObject.getString("data");
                                    List<OrderListBean> list = JsonUtil.fromJsonToList(dataJson, OrderListBean.class);
                                    // A null list skips grouping, but currentPage is still
                                    // advanced and showOrderList receives null.
                                    if(list!=null){

                                        for (int i = 0; i <list.size() ; i++) {
                                            OrderListBean orderListBean = list.get(i);
                                            // 按包裹号分组商品，包裹号为0的商品跳过
                                            LinkedHashMap<Integer,List> packager=new LinkedHashMap<>();
                                            // The LinkedHashMap above is created per order, so
                                            // packages never mix items from different orders and
                                            // keep the order in which package numbers first
                                            // appear.
                                            for (int j = 0; j <orderListBean.items.size() ; j++) {
                                                int key= orderListBean.items.get(j).packageNumber;
                                                // Items with packageNumber 0 are skipped; later
                                                // items are still grouped. For example, numbers
                                                // [2,1,2,0,3] give 包裹2 with items 0 and 2, 包裹1
                                                // with item 1, then 包裹3 with item 4.
                                                if(key==0){
                                                    continue;
                                                }
                                                // The value lists are raw, so items are stored
                                                // without a checked element type.
                                                if(packager.containsKey(key)){
                                                    packager.get(key).add(orderListBean.items.get(j));
                                                }else {
                                                    List value=new ArrayList<>();
                                                    value.add(orderListBean.items.get(j));
                                                    packager.put(key,value);
                                                }
                                            }
                                            // Each group becomes one OrderPackagerBean named "包裹"
                                            // plus its number, such as "包裹2". It is appended to
                                            // the order's existing packagerList, not replacing it.
                                            Set<Map.Entry<Integer, List>> entrySet = packager.entrySet();
                                            for (Map.Entry<Integer, List> entry:entrySet){
                                                int k=entry.getKey();
                                                List items= entry.getValue();
                                                OrderPackagerBean orderPackagerBean=new OrderPackagerBean(k,"包裹"+k,items);
                                                orderListBean.packagerList.add(orderPackagerBean);

                                            }
                                        }
                                    }
                                    // Paging moves forward only here. For example, with
                                    // currentPage 2, loadNextPage requests page 3; if that fails,
                                    // currentPage stays 2, so the next call requests page 3 again.
                                    currentPage = page;
                                    mvpView.showOrderList(list);
                                }else {
                                    // A body code other than 200 is reported with the body's own
                                    // code and message; a missing message throws into the catch.
                                    mvpView.showOrderActionResult(jsonObject.getString("code"),jsonObject.getString("message"));
                                }
                                // Returning here stops both the success and the body-error paths
                                // from also reaching the fallback report below.
                                return;
                            } catch (JSONException e) {
                                // After a parse error, control continues to the fallback, so the
                                // view still gets the transport code and message.
                                e.printStackTrace();

                            }
                        }
                        // Reached when data.success is false or the body could not be parsed.
                        mvpView.showOrderActionResult(data.code, data.message);
                    }
                }).execute();
    }
}
