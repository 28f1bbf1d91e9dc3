/*
 * Shows the details of one coupon that the launching screen passes in through the intent. It fills
 * the name, validity, background color and amount/condition texts according to the coupon's type
 * id, and draws a QR code of the coupon code. initData relies on the views bound in initWidget and
 * on the bean and presenter set up in initValue. QR rendering happens in refreshUI, not in
 * initData. Using a coupon goes from the button click to a confirmation dialog, then to
 * CouponUsePresenter.useCoupon, and the presenter reports back through onUseSuccess or onUseError.
 */
package com.calvonor.mainapp.business.mine.coupon;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.library.task.MSG;
import com.calvonor.library.utils.DisplayUtils;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.coupon.adapter.CouponConditionAdapter;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponSubBean;
import com.calvonor.mainapp.frame.presenter.mine.coupon.view.CouponUseView;
import com.calvonor.mainapp.frame.presenter.mine.coupon.CouponUsePresenter;
import com.calvonor.mainapp.frame.task.ComputeCacheTask;
import com.calvonor.mainapp.frame.utils.PriceFormatter;
import com.calvonor.middlelib.frame.base.BaseActivity;
import com.calvonor.middlelib.frame.constants.GlobalConstants;
import com.calvonor.middlelib.frame.utils.AlertDialogBuilder;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.middlelib.frame.utils.NetworkUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Hashtable;

@NBSInstrumented
public class CouponDetailActivity extends BaseActivity implements CouponUseView {

    private static final int REQUEST_DETAIL = 1;
    /**
     * Intent extra key under which the caller must put a serializable CouponSubBean; initValue
     * reads the bean back from this key.
     */
    public static final String EXTRA_COUPON_DETAIL_DATA = "coupon_detail_data";

    CouponSubBean couponBean;
    SimpleDraweeView qrCodeImage;
    ScrollView rootScrollView;
    TextView valueText;
    TextView unitText;
    TextView conditionDescText;
    TextView nameText;
    TextView timeText;
    TextView couponTypeText;
    TextView explainText;
    TextView numberText;
    TextView conditionText;
    TextView scopeText;
    private TextView scopeTitleText;
    private TextView conditionTitleText;
    private TextView explainTitleText;
    private TextView useCouponButton;

    LoadMoreRecyclerView recyclerView;
    CouponConditionAdapter couponConditionAdapter;
    LinearLayout codeLayout;
    TextView codeDescText;
    /**
     * Pixel edge length of the square QR encode, computed once from 240dp in initValue.
     */
    int qrCodeSize;


    private TextView promotionImage;

    /**
     * Performs the use request and reports the outcome back to this activity through the
     * CouponUseView callbacks.
     */
    private CouponUsePresenter presenter;
    private AlertDialogBuilder dialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.coupon_detail_activity;
    }

    @Override
    protected void initValue(Bundle savedInstanceState) {
        super.initValue(savedInstanceState);
        setTitle("优惠券详情");
        couponBean = (CouponSubBean) getIntent().getSerializableExtra(EXTRA_COUPON_DETAIL_DATA);
        if (couponBean == null) {
            finish();
        }
        qrCodeSize = DensityUtils.dip2px(this, 240.0F);
        presenter = new CouponUsePresenter(this, this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        qrCodeImage = (SimpleDraweeView) findViewById(R.id.qr_code);
        rootScrollView = (ScrollView) findViewById(R.id.sv_root);
        valueText = getTextView(R.id.tv_1);
        unitText = getTextView(R.id.tv_2);
        conditionDescText = getTextView(R.id.tv_3);
        nameText = getTextView(R.id.tv_name);
        timeText = getTextView(R.id.tv_time);
        couponTypeText = getTextView(R.id.tv_coupon);
        explainText = getTextView(R.id.tv_explain);
        numberText = getTextView(R.id.tv_number);
        conditionText = getTextView(R.id.tv_condition);
        scopeText = getTextView(R.id.tv_scope);
        scopeTitleText = getTextView(R.id.tv_scope_title);
        conditionTitleText = getTextView(R.id.tv_condition_title);
        explainTitleText = getTextView(R.id.tv_explain_title);
        useCouponButton = getTextView(R.id.tv_use_coupon);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.loadMoreRecyclerView);
        // A vertical linear list; only the range coupon type (54) attaches an adapter to it, to
        // show every condition tier.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        codeLayout = (LinearLayout) findViewById(R.id.lin_code);
        codeDescText = (TextView) findViewById(R.id.tv_code_desc);
        promotionImage = (TextView) findViewById(R.id.img_for_promotion);
        dialog = new AlertDialogBuilder(this);
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        useCouponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Which status counts as usable depends on isOther: a coupon received from someone
                // else is usable at status 0, the user's own coupon at status 1. Any other status
                // makes the click do nothing.
                if (couponBean.isOther) {
                    if (couponBean.status == 0) {
                        showUseConfirmDialog();
                    }
                } else {
                    if (couponBean.status == 1) {
                        showUseConfirmDialog();
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * 使用优惠券的确认弹窗
     */
    private void showUseConfirmDialog() {

        // The positive button picks the request by isOther: received coupons are identified by the
        // promotionTicketId and ticketId pair, own coupons by their code. The negative button has
        // an empty handler.
        dialog.setMessage("确认已领取该礼品？")
                .setPositiveButton("确定", new AlertDialogBuilder.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {

                        if (couponBean.isOther) {
                            presenter.useCoupon(couponBean.promotionTicketId, couponBean.ticketId);
                        } else {
                            presenter.useCoupon(couponBean.code);
                        }
                    }
                }).setNegativeButton("取消", new AlertDialogBuilder.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {

            }
        }).show();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // ownerType 1 shows a fixed store name; every other owner type shows the bean's ownerName.
        if (couponBean.ownerType == 1) {
            nameText.setText("示例家居");
        } else {
            nameText.setText(couponBean.ownerName);
        }

        // baseType 2 shows the promotion label on a yellow background; any other value hides the
        // label and uses blue.
        if (couponBean.baseType == 2) {
            promotionImage.setVisibility(View.VISIBLE);
            rootScrollView.setBackgroundResource(R.color.yellow_FEA82F);
        } else {
            promotionImage.setVisibility(View.GONE);
            rootScrollView.setBackgroundResource(R.color.blue_5698E5);
        }

        // Keeps only the part of each timestamp before 'T' and swaps dashes for dots, so a
        // yyyy-MM-dd date is shown as yyyy.MM.dd. Both startT and endT must contain text, or split
        // fails on null.
        timeText.setText("有效期: " + couponBean.startT.split("T")[0].replace("-", ".") +
                "-" + couponBean.endT.split("T")[0].replace("-", "."));

        numberText.setText("编号: " + couponBean.code);
        scopeText.setText(couponBean.useScope);

        // A non-empty subTitle always wins. Otherwise crossUse 1 selects the "can combine with
        // other offers" text and any other value the "cannot combine" text.
        if (!TextUtils.isEmpty(couponBean.subTitle)) {
            explainText.setText(couponBean.subTitle);
        } else {
            if (couponBean.crossUse == 1) {
                explainText.setText("可与其它优惠同享");
            } else {
                explainText.setText("不与其它优惠同享");
            }

            //判断是否为他人赠券
            if (couponBean.isOther) {
                // In this branch subTitle is always empty, so for a received coupon this blanks
                // the text set just above.
                explainText.setText(TextUtils.isEmpty(couponBean.subTitle) ? "" : couponBean.subTitle);
            }
        }


        //根据类型区分条件、金额大小  通用券不用管
        switch (couponBean.cupontypeId) {
            // Fixed amount with no spending threshold.
            case 51://抵用券
                valueText.setText("" + PriceFormatter.formatAmount(couponBean.promotionConditionResults.get(0).promotionAmount));
                conditionText.setText("无门槛使用");
                couponTypeText.setText("[抵用券]");
                conditionDescText.setText("无门槛使用");
                break;
            // One-time threshold: for a condition of 100 and an amount of 20, it shows "spend 100,
            // get 20 off".
            case 52://N元抵用券,满减
                valueText.setText("" + PriceFormatter.formatAmount(couponBean.promotionConditionResults.get(0).promotionAmount));
                unitText.setText("元");
                couponTypeText.setText("[满减券]");
                conditionDescText.setText("满" + PriceFormatter.formatPrice(couponBean.promotionConditionResults.get(0).condition)+"元减"+PriceFormatter.formatAmount(couponBean.promotionConditionResults.get(0).promotionAmount) + "元");
                conditionText.setText("订单满"+PriceFormatter.formatPrice(couponBean.promotionConditionResults.get(0).condition)+"元可用");
                break;
            // Repeating threshold: the texts say "for every" condition amount spent, the amount is
            // taken off.
            case 53://满减券，N元抵用券
                valueText.setText("" + PriceFormatter.formatAmount(couponBean.promotionConditionResults.get(0).promotionAmount));
                unitText.setText("元");
                couponTypeText.setText("[满减券]");
                conditionDescText.setText("订单每满" + PriceFormatter.formatPrice(couponBean.promotionConditionResults.get(0).condition) + "减" + PriceFormatter.formatAmount(couponBean.promotionConditionResults.get(0).promotionAmount) + "元");
                conditionText.setText("订单每满" + PriceFormatter.formatPrice(couponBean.promotionConditionResults.get(0).condition) + "元可用");
                break;
            // Range coupon: the value text is enlarged and re-margined because it holds two
            // amounts. It shows the first entry's amount and the last entry's amount joined by " -
            // ", and the adapter lists every tier.
            case 54://区间抵用券
                valueText.setTextSize(DisplayUtils.scaleTextSize(this, 64.0F));
                ((LinearLayout.LayoutParams) valueText.getLayoutParams()).setMargins(0, DensityUtils.dip2px(this, 13.0F), 0, DensityUtils.dip2px(this, 16.0F));
                valueText.setText(PriceFormatter.formatAmount(couponBean.promotionConditionResults.get(0).promotionAmount) + " - " + PriceFormatter.formatAmount(couponBean.promotionConditionResults.get(couponBean.promotionConditionResults.size() - 1).promotionAmount) + "元");
                unitText.setVisibility(View.GONE);
                conditionDescText.setText("详情见使用条件");
                couponTypeText.setText("[满减券]");
                couponConditionAdapter = new CouponConditionAdapter(this, couponBean.promotionConditionResults);
                recyclerView.setAdapter(couponConditionAdapter);
                break;
            // promotionAmount is multiplied by 10 to get the number shown before the unit, so 0.85
            // is shown as 8.5.
            case 55://折扣券
                if ((couponBean.promotionConditionResults.get(0).promotionAmount.doubleValue() * 100) % 10 == 0) {
                    valueText.setText(PriceFormatter.formatNumber(couponBean.promotionConditionResults.get(0).promotionAmount.multiply(BigDecimal.valueOf(10))));
                } else {
                    valueText.setText(PriceFormatter.formatNumber(couponBean.promotionConditionResults.get(0).promotionAmount.multiply(BigDecimal.valueOf(10))));
                }
                unitText.setText("折");
                couponTypeText.setText("[折扣券]");
                conditionDescText.setText("订单满" + PriceFormatter.formatPrice(couponBean.promotionConditionResults.get(0).condition) + "元可用");
                conditionText.setText("订单满" + PriceFormatter.formatPrice(couponBean.promotionConditionResults.get(0).condition) + "元可用");
                break;
            // Gift coupon: the value text shows giftSkuId. An empty list or an empty condition
            // falls back to a threshold of 0.
            case 56://赠品券
                if (couponBean.promotionConditionResults.size() != 0) {
                    valueText.setText(couponBean.promotionConditionResults.get(0).giftSkuId);
                }
                couponTypeText.setText("[赠品券]");
                unitText.setVisibility(View.GONE);
                if (couponBean.promotionConditionResults.size() != 0
                        && !TextUtils.isEmpty(couponBean.promotionConditionResults.get(0).condition)) {
                    conditionText.setText("订单金额满"+PriceFormatter.formatPrice(couponBean.promotionConditionResults.get(0).condition)+"元可用");
                    conditionDescText.setText("订单金额满"+PriceFormatter.formatPrice(couponBean.promotionConditionResults.get(0).condition)+"元可用");
                } else {
                    conditionText.setText("订单金额满0元可用");
                    conditionDescText.setText("订单金额满0元可用");
                }
                break;
            // Gift voucher: this is the only type where the use button's visibility and look are
            // set, and it is visible only when sourceType is 0. The blue "use now" versus gray
            // "used" look follows the same status rule as the click handler.
            case 57://礼品券
                valueText.setText(couponBean.promotionConditionResults.get(0).giftSkuId);
                unitText.setVisibility(View.GONE);
                couponTypeText.setText("[礼品券]");
                conditionText.setText("以商场说明为准");

                if (couponBean.sourceType == 0) {
                    useCouponButton.setVisibility(View.VISIBLE);
                } else {
                    useCouponButton.setVisibility(View.GONE);
                }

                if (couponBean.isOther) {
                    if (couponBean.status == 0) {
                        useCouponButton.setBackgroundResource(R.drawable.btn_blue_round);
                        useCouponButton.setText("立即使用");
                    } else {
                        useCouponButton.setBackgroundResource(R.drawable.round_gray_c9c9c9_3);
                        useCouponButton.setText("已使用");
                    }
                } else {
                    if (couponBean.status == 1) {
                        useCouponButton.setBackgroundResource(R.drawable.btn_blue_round);
                        useCouponButton.setText("立即使用");
                    } else {
                        useCouponButton.setBackgroundResource(R.drawable.round_gray_c9c9c9_3);
                        useCouponButton.setText("已使用");
                    }
                }
                break;
        }
        // Runs a cache task with argument 1; the QR code is drawn afterwards in refreshUI rather
        // than here.
        execTask(new ComputeCacheTask(1));
    }

    @Override
    public void refreshUI(int type, MSG msg) {
        super.refreshUI(type, msg);

        // Ignores type and msg and always redraws the QR code from the bean's code.
        showQrCode(couponBean.code);
    }

    /**
     * 显示图像QR图像
     */
    public void showQrCode(String code) {

        try {
            // A null or empty code skips drawing entirely and leaves the image view unchanged.
            if (code != null && !"".equals(code) && code.length() >= 1) {
                Hashtable<EncodeHintType, String> hst = new Hashtable<>();
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // Encodes with a UTF-8 character set hint into a qrCodeSize square matrix. That
                // matrix can contain blank margin around the symbol.
                BitMatrix matrix = new QRCodeWriter().encode(code,
                        BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize, hst);
                // getEnclosingRectangle returns left, top, width and height of the set bits. The
                // crop copies that region starting at (left, top), so the drawn code has no outer
                // white border.
                int[] textRect = matrix.getEnclosingRectangle();
                int textWidth = textRect[2] + 1;
                int textHeight = textRect[3] + 1;

                //二维矩阵
                BitMatrix textMatrix = new BitMatrix(textWidth, textHeight);
                textMatrix.clear();
                for (int x = 0; x < textWidth; x++) {
                    for (int y = 0; y < textHeight; y++) {
                        if (matrix.get(textRect[0] + x, textRect[1] + y)) {
                            textMatrix.set(x, y);
                        }
                    }
                }
                //像素
                int[] pixels = new int[qrCodeSize * qrCodeSize];
                for (int y = 0; y < textHeight; y++) {
                    for (int x = 0; x < textWidth; x++) {
                        if (textMatrix.get(x, y)) {
                            // Set modules become opaque black and unset modules opaque white.
                            pixels[y * textWidth + x] = 0xff000000;
                        } else {
                            pixels[y * textWidth + x] = 0xffffffff;
                        }
                    }
                }
                // The bitmap is only the cropped size; the view displays it at its own layout
                // size.
                Bitmap textBitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888);
                textBitmap.setPixels(pixels, 0, textWidth, 0, 0, textWidth, textHeight);
                // SimpleDraweeView loads by URI, so the bitmap is written to disk first and shown
                // through a file URI of the returned path.
                qrCodeImage.setImageURI(Uri.fromFile(new File
                        (saveBitmap(textBitmap, "qr"))));
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片，返回图片路径，失败时返回空字符串
     */
    public static String saveBitmap(Bitmap bm, String picName) {

        if (TextUtils.isEmpty(picName)) {
            picName = "qr";
        }

        File f = new File(GlobalConstants.IMAGES_DIR, picName);

        if (f.exists()) {
            f.delete();
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            return GlobalConstants.IMAGES_DIR + picName;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onUseSuccess() {

        // Turns the button gray and removes its listener so the coupon cannot be submitted again
        // from this screen.
        useCouponButton.setBackgroundResource(R.drawable.round_gray_c9c9c9_3);
        useCouponButton.setText("已使用");
        useCouponButton.setOnClickListener(null);
        // Marks the bean as used locally; the posted event asks the coupon list page to reload.
        couponBean.status = 1;
        ToastUtils.show(CouponDetailActivity.this, "使用成功");

        //刷新我的优惠券列表
        EventBus.getDefault().post(CouponEvent.REFRESH_COUPON_PAGE);
    }

    @Override
    public void onUseError(boolean success, String code, String e) {
        // When offline, shows the network error string whatever the server said. When online,
        // shows the server message e, or a generic failure text if e is empty.
        if (NetworkUtils.isConnected(CouponDetailActivity.this)) {
            if (TextUtils.isEmpty(e)) {
                ToastUtils.show(CouponDetailActivity.this, "使用失败!");
            } else {
                ToastUtils.show(CouponDetailActivity.this, e);
            }
        } else {

            ToastUtils.show(CouponDetailActivity.this, getString(R.string.status_error_network));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override below reports the activity's class name to the monitoring agent.
        // That reporting comes before super for post-create, post-resume, start and stop, and
        // after super in onCreate.
        super.onCreate(savedInstanceState);

        NBSTraceEngine.startTracing(this.getClass().getName());

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());

        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onPostResume() {

        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());

        super.onPostResume();

    }

    @Override
    public void onStart() {
        // Start and stop are reported to the agent's application state monitor, which receives
        // them in pairs as the activity becomes visible and hidden.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();
    }

}
