/*
 * Screen whose public methods take a View so the layout can bind them as click handlers. h5Pay
 * opens H5PayActivity with a fixed page address under the "url" extra. getSige posts a constant
 * set of order and merchant fields through HttpJsonRequest and hands the reply to
 * UnionPayCallback. showPayInfo shows the value returned by b() in a short toast. The only state
 * kept between calls is resultView, which getSige fills in.
 */
package com.calvonor.mainapp.business.cart.pay;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.c;
import com.calvonor.mainapp.R;
import com.calvonor.library.network.request.HttpJsonRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class PayDemoActivity extends FragmentActivity {

    TextView resultView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pay_main is the layout whose click attributes are expected to name the View-taking
        // handlers below.
        setContentView(R.layout.pay_main);
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     *
     */
    public void pay(View v) {
    }

    public void showPayInfo() {
        c task = new c(
                this);
        Toast.makeText(this, task.b(), Toast.LENGTH_SHORT).show();
    }

    //h5支付
    public void h5Pay(View v){
        // The target is fixed to H5PayActivity, and the address is passed in a Bundle rather than
        // as Intent data.
        Intent intent = new Intent(this, H5PayActivity.class);

        Bundle extras = new Bundle();

        extras.putString("url", "http://m.taobao.com");

        /**
         * url是需要支付的网站
         */
        intent.putExtras(extras);
        startActivity(intent);
    }


    /**
     * create the order number. 创建订单号
     *
     */
    private String createOrderNo() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String dateString = formatter.format(currentTime);
        int x = new Random().nextInt();
        String orderNo = dateString + x;
        orderNo = orderNo.substring(0, 15);
        return orderNo;

    }

    public void getSige(View v){
        // The request is started before resultView is looked up, so resultView stays null until
        // getSige has run at least once.
        submitUnionPay();
        resultView = (TextView)findViewById(R.id.tv);
    }

    public void submitUnionPay() {


        // Every value put here is a constant string, so each call sends the same body no matter
        // what is on screen.
        Map<String,Object> param = new HashMap<>();
        param.put("partner", "897777777777");
        param.put("merNo", "1000000000011");

        param.put("merName", "测试商户001");
        param.put("serviceName", "XXXX");
        param.put("submitType", "WWWWWWWW");
        param.put("iputCharset", "UTF8");
        param.put("version","1.0");
        param.put("signType", "MD5");

        param.put("signValue", "XXXXXXXXX");
        param.put("payOrder","1234567893002");

        param.put("merOrderNo","XXXXXXXx0002");
        param.put("payAmt","200000");
        param.put("payWay","ALIPAY_APP");
        param.put("orderAmt","1000000");
        param.put("isMulti","Y");
        param.put("orderNo","12345678936");
        param.put("payFee","10000");
        param.put("equipNo","WASC003");
        param.put("reqTime","20160701010000");

        param.put("goodsName","柜子");
        param.put("goodsDesc","高档鞋柜");
        param.put("buyllerAccount","buyer@mail.example");

        // The builder is set up for a POST with a JSON body and a loading indicator, and execute()
        // starts it. The reply goes to UnionPayCallback, which is built with this activity.
        new HttpJsonRequest<>(this).setShowLoading(true)
                .setUrl("http://203.0.113.9:8080/redpayment/unionpay")
                .setParams(param)
                .setJsonBody(true)
                .usePost()
               .setCallback(new UnionPayCallback(this)).execute();
    }
}
