/*
 * Lets the user buy a coupon, or a gift package when typeFlag is "1", choose a quantity and create
 * the order. The coupon passed in the intent is both displayed and changed: its quantity, a
 * default price and the package type are written into it before it goes to CouponPresenter. The
 * plus and minus buttons keep the quantity between 1 and the per-person limit and recompute the
 * total from the unit price. Once the order is created, it is wrapped as a single-order payment
 * request and PayActivity replaces this screen.
 */
package com.calvonor.mainapp.business.cart.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.util.CartConstants;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderBean;
import com.calvonor.mainapp.frame.bean.cart.order.SettleOrderMainBean;
import com.calvonor.mainapp.frame.bean.html.HtmlCouponBean;
import com.calvonor.mainapp.frame.logic.order.CouponPresenter;
import com.calvonor.mainapp.frame.logic.order.callback.CouponCallback;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.utils.ToastUtils;

import java.math.BigDecimal;

public class PayCouponActivity extends BaseActivity {
    //店铺
    private TextView shopNameView;
    //优惠券
    private SimpleDraweeView couponImageView;
    private TextView couponNameView;
    private TextView couponDescView;
    private TextView couponNumView;
    private TextView couponNowPriceView;
    private TextView couponOriginPriceView;
    //数量选择
    private LinearLayout subtractLayout;//减
    private TextView productNumView;
    private LinearLayout addLayout;//加
    //结算及价格
    private TextView settlePriceView;
    private TextView settleView;
    //结算面板
    private TextView totalNumView;
    private TextView totalPriceView;
    private LinearLayout actionLayout;
    private TextView actionNumView;

    CouponPresenter couponPresenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_settle_coupon;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitle("确认订单");
        shopNameView = (TextView) findViewById(R.id.tv_shop_name);
        couponImageView = (SimpleDraweeView) findViewById(R.id.img_cupon);
        couponNameView = (TextView) findViewById(R.id.tv_cupon_name);
        couponDescView = (TextView) findViewById(R.id.tv_cupon_desc);
        couponNumView = (TextView) findViewById(R.id.tv_cupon_num);
        couponNowPriceView = (TextView) findViewById(R.id.tv_cupon_nowprice);
        couponOriginPriceView = (TextView) findViewById(R.id.tv_cupon_originprice);
        //数量选择
        subtractLayout = (LinearLayout) findViewById(R.id.lin_subtract);
        productNumView = (TextView) findViewById(R.id.tv_product_num);
        addLayout = (LinearLayout) findViewById(R.id.lin_add);
        //结算及价格
        settlePriceView = (TextView) findViewById(R.id.tv_settle_price);
        settleView = (TextView) findViewById(R.id.tv_settle);
        //结算面板
        totalNumView = (TextView) findViewById(R.id.tv_total_num);
        totalPriceView = (TextView) findViewById(R.id.tv_total_price);
        actionLayout = (LinearLayout) findViewById(R.id.lin_action);
        actionNumView = (TextView) findViewById(R.id.tv_action_num);
    }

    /**
     * Coupon from the launching intent. It must be present under "data", since it is dereferenced
     * at once, and its num field is what the order request carries.
     */
    HtmlCouponBean coupon;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        coupon = (HtmlCouponBean) getIntent().getSerializableExtra("data");
        // Quantity starts at 1; later changes are written both here and to productNumView.
        coupon.num = 1;
        // typeFlag "1" marks a gift package: its couponType is overwritten with "5", and the
        // action panel is swapped for the action count view.
        if (!TextUtils.isEmpty(coupon.typeFlag) && coupon.typeFlag.equals("1")) {
            coupon.couponType = "5";//礼包类型
            couponImageView.setBackgroundResource(R.mipmap.iv_coupon_pkg);
            actionLayout.setVisibility(View.GONE);
            actionNumView.setVisibility(View.VISIBLE);
        } else {
            couponImageView.setBackgroundResource(R.mipmap.iv_cupon);
            actionLayout.setVisibility(View.VISIBLE);
            actionNumView.setVisibility(View.GONE);
        }
        // An empty price defaults to "0" so that each new BigDecimal(coupon.price) below can
        // parse; a null price is covered too, because TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(coupon.price)) {
            coupon.price = "0";
        }
        // 所属名称
        shopNameView.setText(coupon.ownerName);
        // 优惠券说明
        couponDescView.setText(coupon.conditions);
        // 当前优惠券面值
        couponNowPriceView.setText(PriceFormatter.format(new BigDecimal(coupon.price)));
        // 限制数量
        couponNumView.setText("限购" + coupon.perPersonLimit + "件");
        // 名称
        couponNameView.setText(coupon.couponTypeName);
        totalPriceView.setText(PriceFormatter.format(new BigDecimal(coupon.price)));
        settlePriceView.setText(PriceFormatter.format(new BigDecimal(coupon.price)));
        couponPresenter = new CouponPresenter(mContext, new CouponCallback() {
            @Override
            public void onCouponOrderCreated(SettleOrderBean settleOrderBean) {
                // Set to 2 for coupon orders; the booking checkout uses 1.
                CartConstants.orderType = 2;
                // Wraps the single returned order in a SettleOrderMainBean whose total payable is
                // just this order's payable amount.
                SettleOrderMainBean mainBean = new SettleOrderMainBean();
                mainBean.getOrderResponses().add(settleOrderBean);
                mainBean.setAllPayAmount(settleOrderBean.getPayableAmount());
                dismissDialog();
                Intent intent = new Intent(mContext, PayActivity.class);
                intent.putExtra("request_pay", mainBean);
                intent.putExtra("request_key", 5);
                startActivity(intent);
                finish();
            }

            @Override
            public void onCouponOrderFailed() {
                dismissDialog();
            }
        });
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current count is read back from the displayed text, so that text must always
                // hold an integer or Integer.valueOf throws. Increments stop at perPersonLimit;
                // for example, a limit of 3 allows 1 to 2 to 3, then shows the limit toast.
                int num = Integer.valueOf(productNumView.getText().toString());
                if (num < coupon.perPersonLimit) {
                    num++;
                    productNumView.setText(num + "");
                    totalNumView.setText("共" + num + "件商品");
                    // Total is unit price times count; for example, price "9.9" at 3 items gives
                    // 29.7, which is shown in both price labels.
                    BigDecimal totalPrice = new BigDecimal(coupon.price).multiply(new BigDecimal(num + ""));
                    totalPriceView.setText(PriceFormatter.format(totalPrice));
                    settlePriceView.setText(PriceFormatter.format(totalPrice));
                    // Keeps the coupon's num in step with the display, since the order is created
                    // from coupon and not from the view.
                    coupon.num = num;
                } else {
                    ToastUtils.show(mContext, "此商品只能购买" + coupon.perPersonLimit + "件！");
                }
            }
        });
        subtractLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.valueOf(productNumView.getText().toString());
                // Lower bound is 1; at 1 the button only shows a toast.
                if (num > 1) {
                    num--;
                    productNumView.setText(num + "");
                    totalNumView.setText("共" + num + "件商品");
                    //设置总数
                    BigDecimal totalPrice = new BigDecimal(coupon.price).multiply(new BigDecimal(num + ""));
                    totalPriceView.setText(PriceFormatter.format(totalPrice));
                    settlePriceView.setText(PriceFormatter.format(totalPrice));
                    coupon.num = num;
                } else {
                    ToastUtils.show(mContext, "不能再少了！");
                }
            }
        });
        settleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current coupon, including its num, is sent as it is; the dialog is closed in
                // either callback.
                showDialog();
                couponPresenter.createCouponOrder(coupon);
            }
        });
    }
}
