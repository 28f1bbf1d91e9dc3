/*
 * Reads page-view statistics for a set of content ids from BaseUrlConstants.bigdataUrl and passes
 * them to an IBigDataView. fetchPageViews and fetchPageViewsWithNow both join the ids into one
 * comma-separated string, put owner, operation, data types, fields and ids, and send a GET. A
 * reply counts as success only when its code is "200"; its info list is then parsed into
 * BigDataBean objects for the view. fetchPageViews asks for history pv only, while
 * fetchPageViewsWithNow also asks for now data and uv and routes every outcome to a given
 * TextView. fetchPageViewsForId is a single-id shortcut to fetchPageViewsWithNow.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;
import android.widget.TextView;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.library.publicdata.bigdata.bean.BigDataBean;
import com.calvonor.library.publicdata.bigdata.mvp.view.IBigDataView;
import com.calvonor.library.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BigDataPresenter extends Presenter<IBigDataView> {

    /**
     * android c端标识
     **/
    public static final String appC = "android_app_c";
    /**
     * android app个人中心
     **/
    public static final String appPersonalCenter = "android_app_personal_center";

    /**
     * 装修效果图片id
     **/
    public static final String imageDeco = "image_deco";
    /**
     * 产品图片IDC
     **/
    public static final String imageProduct = "image_product";
    /**
     * 装修知识图文类
     **/
    public static final String textDecoWiki = "text_deco_wiki";
    /**
     * 装修攻略图文类
     */
    public static final String textDecoWikiAlt = "text_deco_wiki";
    /**
     * 装修案例图文类
     */
    public static final String textDecoCase = "text_deco_case";
    /**
     * 装修生活方式图文类
     **/
    public static final String textDecoLifestyle = "text_deco_lifestyle";

    /**
     * 产品类图文
     **/
    public static final String textProduct = "text_product";

    /**
     * 看房类型文本
     **/
    public static final String textHouse = "text_house";

    /**
     * 问答类文本类
     **/
    public static final String textDecoQuestion = "text_deco_question";

    /**
     * 问答类（房搜屋问）
     **/
    public static final String textHouseAsk = "text_house_ask";

    /**
     * 门店id
     **/
    public static final String idShop = "id_shop";
    /**
     * Id装修公司
     **/
    public static final String idDecoCompany = "id_decocompany";
    /**
     * Id装修工地PK
     **/
    public static final String idDecoration = "id_decoration";

    /**
     * ID 视频
     **/
    public static final String idVideo = "id_video";


    public BigDataPresenter(Context context, IBigDataView view) {
        super(context, view);
    }

    /**
     * 加载访问量
     */
    public void fetchPageViews(String owner, String operation, final List<String> ids) {
        // A new request object is built on each call, so each fetch carries its own callback.
        HttpRequest request = new HttpJsonRequest<BigDataBean>(mContext);

        String url = BaseUrlConstants.bigdataUrl;      //请求地址

        // Joins the ids with commas and no trailing separator: ["12","34","56"] becomes
        // "12,34,56", a single id stays unchanged, and an empty list gives an empty string.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i));

            if (!(i == ids.size() - 1)) {
                sb.append(",");
            }
        }

        // Asks for history data with the pv field only.
        put("owner", owner);
        put("operation", operation);
        put("datatypes", "history");
        put("fields", "pv");
        put("ids", sb.toString());

        // The callbacks run when the request completes, and mvpView is cast to IBigDataView to
        // reach its big-data methods.
        request.useGet().setUrl(url).setParams(mParams).setCallback(new UserCallback() {
            @Override
            public void onSuccess(ResponseData result) {
                try {
                    // result.data is turned into text and parsed as JSON, and a malformed body
                    // throws into the catch below.
                    JSONObject stateMachine = new JSONObject(result.data.toString());
                    // getString throws when code is absent, and that case also ends in the catch.
                    if (stateMachine.getString("code").equals("200")) {
                        // The info field is mapped by JsonUtil to one BigDataBean per entry.
                        ArrayList<BigDataBean> resultBeans = JsonUtil.fromJsonToList(stateMachine.getString("info"), BigDataBean.class);
                        ((IBigDataView) mvpView).showBigDataList(resultBeans);
                    } else {
                        ((IBigDataView) mvpView).showLoading();
                    }
                } catch (Exception e) {
                    // A parse failure ends in the same showLoading call as a non-200 code.
                    e.printStackTrace();
                    ((IBigDataView) mvpView).showLoading();

                }
            }

            // Request failures also call showLoading, so every unsuccessful path reaches the view
            // the same way.
            @Override
            public void onFailure(ResponseData result) {
                ((IBigDataView) mvpView).showLoading();

            }
        }).execute();
    }

    /**
     * 访问量和热值接口合并
     *
     * @param owner     主动方
     * @param operation 行为动作
     * @param ids       访问的数据id列表
     * @param textView  访问量和热值展示区域
     */
    public void fetchPageViewsWithNow(String owner, String operation, ArrayList<String> ids, final TextView textView) {
        HttpRequest request = new HttpJsonRequest<BigDataBean>(mContext);

        String url = BaseUrlConstants.bigdataUrl;      //请求地址

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i));

            if (!(i == ids.size() - 1)) {
                sb.append(",");
            }
        }

        put("owner", owner);
        put("operation", operation);
        // Asks for both history and now data for the pv and uv fields in one call.
        put("datatypes", "history,now");
        put("fields", "pv,uv");
        put("ids", sb.toString());

        // Both callbacks capture the TextView and pass it to the view, so the view knows which
        // widget each outcome belongs to.
        request.useGet().setUrl(url).setParams(mParams).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData result) {
                ((IBigDataView) mvpView).showError(textView);
            }

            @Override
            public void onSuccess(ResponseData result) {
                try {
                    JSONObject stateMachine = new JSONObject(result.data.toString());
                    // Non-200 codes, JSON errors and request failures all call showError with the
                    // same TextView.
                    if (stateMachine.getString("code").equals("200")) {
                        ArrayList<BigDataBean> resultBeans = JsonUtil.fromJsonToList(stateMachine.getString("info"), BigDataBean.class);
                        ((IBigDataView) mvpView).showBigDataListWithExtra(resultBeans, textView);
                    } else {
                        ((IBigDataView) mvpView).showError(textView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ((IBigDataView) mvpView).showError(textView);

                }
            }
        }).execute();
    }

    /**
     * Wraps one id in a one-element list and delegates, so no comma is added; for example, "42" is
     * sent as ids=42.
     */
    public void fetchPageViewsForId(String owner, String operation, String ids, final TextView textView) {
        ArrayList<String> idsList = new ArrayList<String>();
        idsList.add(ids);
        fetchPageViewsWithNow(owner, operation, idsList, textView);
    }
}
