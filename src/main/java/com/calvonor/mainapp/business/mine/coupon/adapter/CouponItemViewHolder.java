/*
 * Binds one coupon entry to a list row by first choosing a visual state from the list mode and the
 * coupon's status, then filling the amount, unit, title and label texts according to couponTypeId,
 * and finally the usage conditions, code and validity dates. In the usable state, the action
 * button and the code strip get click handlers. Depending on issuedType, couponTypeId and
 * ownerType, these open a designer list, confirm a gift pickup, request a market id or open web
 * pages. The two presenters built in the constructor report back through the view callbacks at the
 * end, and a successful use posts refresh events on the default EventBus.
 */
package com.calvonor.mainapp.business.mine.coupon.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mmall.jz.repository.framework.statistics.BuryingPointUtils;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.coupon.CouponActivity;
import com.calvonor.mainapp.business.mine.coupon.CouponDesignerListActivity;
import com.calvonor.mainapp.business.mine.coupon.CouponEvent;
import com.calvonor.mainapp.business.mine.coupon.CouponFragment;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponSubNewBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.coupon.CouponUsePresenter;
import com.calvonor.mainapp.frame.presenters.mine.coupon.MarketUuidPresenter;
import com.calvonor.mainapp.frame.presenters.mine.coupon.view.ICouponUse;
import com.calvonor.mainapp.frame.presenters.mine.coupon.view.IMarketUuidView;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.utils.StringUtils;

import java.text.ParseException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both presenter view interfaces so the presenters created in the constructor can call
 * back into this row.
 */
public class CouponItemViewHolder extends BaseViewHold<CouponSubNewBean> implements IMarketUuidView, ICouponUse {
    public TextView discountView;
    public TextView descView;
    public TextView typeView;
    public TextView discountDescView;
    public TextView detailsView;
    public TextView codeView;
    public TextView useButton;
    public ImageView giftImage, statusImage;
    public RelativeLayout codeLayout;
    public RelativeLayout leftLayout;
    public TextView moreView;
    public TextView unitView;
    public TextView yuanView;

    /**
     * Used for resources, toasts and starting activities in openDetailPage and openCouponWebPage,
     * while the button handler in applyUsableStyle uses mContext instead.
     */
    public Context context;
    public CouponUsePresenter couponUsePresenter;
    public MarketUuidPresenter marketUuidPresenter;
    /**
     * Selects the style branch in onBindViewHolder: 1 gives the usable style, 3 gives in-use or
     * used, and any other value gives the expired style.
     */
    public int listMode;


    /**
     * 构造
     *
     * @param view
     */
    public CouponItemViewHolder(Context context, View view, int listMode) {
        super(view);

        this.context = context;
        this.listMode = listMode;

        discountView = (TextView) view.findViewById(R.id.couponDiscount);
        unitView = view.findViewById(R.id.tv_unit);
        descView = (TextView) view.findViewById(R.id.couponDesc);
        typeView = (TextView) view.findViewById(R.id.couponType);
        useButton = (TextView) view.findViewById(R.id.toUse);
        discountDescView = view.findViewById(R.id.coupondiscountDesc);
        statusImage = (ImageView) view.findViewById(R.id.iv_for_status);
        detailsView = view.findViewById(R.id.tv_details);
        giftImage = view.findViewById(R.id.gift_type);
        codeView = view.findViewById(R.id.tv_coupon_code);
        codeLayout = view.findViewById(R.id.rl_couponcode);
        moreView = view.findViewById(R.id.tv_more);
        leftLayout = view.findViewById(R.id.left);
        yuanView = view.findViewById(R.id.tv_yuan);
        // Both presenters take this holder as their view, so their results arrive in showUuid,
        // onFailure, onUseResult and onUseSuccess below.
        marketUuidPresenter = new MarketUuidPresenter(context, this);
        couponUsePresenter = new CouponUsePresenter(context, this);
    }

    @Override
    public void onBindViewHolder(int position, List<CouponSubNewBean> dateList) {
        // A null entry skips all binding, so the row's views keep whatever an earlier bind left in
        // them.
        CouponSubNewBean bean = dateList.get(position);
        if (bean != null) {
            if (listMode == 1) {
                applyUsableStyle(dateList.size(), position, bean);
            } else if (listMode == 3) {
                // 对应使用中与已使用两种状态
                if ("2".equals(bean.status) && bean.issuedType == 6) {
                    // Only status "2" together with issuedType 6 counts as in use; for example,
                    // status "2" with issuedType 3 falls through to the used style.
                    applyInUseStyle(bean);
                } else {
                    applyUsedStyle(bean);
                }
            } else {
                applyExpiredStyle(bean);
            }
            // These resets give every type branch the same baseline (more link shown, unit shown
            // instead of yuan, a 20sp single-line amount), because each branch only overrides what
            // differs.
            moreView.setVisibility(View.VISIBLE);
            yuanView.setVisibility(View.GONE);
            unitView.setVisibility(View.VISIBLE);
            discountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            discountView.setMaxLines(1);
            // Types 51, 52 and 53 set the same views the same way: the amount with the yuan label
            // and no unit, couponName as title and displayName as label.
            if (bean.couponTypeId == 51) {
                discountView.setText(bean.offerContent);
                yuanView.setVisibility(View.VISIBLE);
                unitView.setVisibility(View.GONE);
                descView.setText(bean.couponName);
                typeView.setText(bean.displayName);
            } else if (bean.couponTypeId == 52) {
                discountView.setText(bean.offerContent);
                yuanView.setVisibility(View.VISIBLE);
                unitView.setVisibility(View.GONE);
                descView.setText(bean.couponName);
                typeView.setText(bean.displayName);
            } else if (bean.couponTypeId == 53) {
                discountView.setText(bean.offerContent);
                yuanView.setVisibility(View.VISIBLE);
                unitView.setVisibility(View.GONE);
                descView.setText(bean.couponName);
                typeView.setText(bean.displayName);
            } else if (bean.couponTypeId == 54) {
                // Type 54 shows both the unit, set to its prefix text, and the yuan label around
                // the amount.
                discountView.setText(bean.offerContent);
                unitView.setVisibility(View.VISIBLE);
                unitView.setText("最高");
                yuanView.setVisibility(View.VISIBLE);
                descView.setText(bean.couponName);
                typeView.setText(bean.displayName);
            } else if (bean.couponTypeId == 55) {
                discountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                discountView.setText(bean.offerContent);
                yuanView.setVisibility(View.GONE);
                unitView.setVisibility(View.VISIBLE);
                unitView.setText("折");
                // The unit is dropped once the amount is longer than four characters: "8.5" keeps
                // it, while "12345" hides it.
                if(bean.offerContent.length()>4){
                    unitView.setVisibility(View.GONE);
                }
                descView.setText(bean.couponName);
                typeView.setText(bean.displayName);
            }  else if (bean.couponTypeId == 56) {
                // Types 56 and 57 allow a two-line amount at 17sp with neither unit nor yuan; type
                // 56 puts conditionsOfUse in the title slot where the other types use couponName.
                discountView.setMaxLines(2);
                discountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                discountView.setText(bean.offerContent);
                unitView.setVisibility(View.GONE);
                yuanView.setVisibility(View.GONE);
                descView.setText(bean.conditionsOfUse);
                typeView.setText(bean.displayName);
            } else if (bean.couponTypeId == 57) {
                discountView.setMaxLines(2);
                discountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                discountView.setText(bean.offerContent);
                unitView.setVisibility(View.GONE);
                yuanView.setVisibility(View.GONE);
                descView.setText(bean.couponName);
                typeView.setText(bean.displayName);
            } else {
                //优惠券来源支付宝
                if (bean.isFromAli != null && bean.isFromAli == 1) {
                    moreView.setVisibility(View.GONE);
                    discountView.setText(bean.offerContent);
                    yuanView.setVisibility(View.VISIBLE);
                    unitView.setVisibility(View.GONE);
                    descView.setText(bean.couponName);
                    typeView.setText(bean.displayName);
                }
            }
            // These lines run for every type, including unmatched ones, so conditions, code and
            // dates are always refreshed for a non-null bean.
            discountDescView.setText(bean.conditionsOfUse);
            // The code passes through StringUtils.insertSpaceAfterFifthChar before it is placed
            // into the label template.
            codeView.setText(String.format("券码：%s", StringUtils.insertSpaceAfterFifthChar(bean.couponCode)));
            // If either date fails to parse, the exception is only printed and the validity line
            // keeps its earlier text.
            try {
                detailsView.setText(String.format("有效期:%s-%s", DateUtils.formatDate(bean.startTime, "yyyy.M.d"), DateUtils.formatDate(bean.endTime, "yyyy.M.d")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 已过期样式
     */
    private void applyExpiredStyle(CouponSubNewBean bean) {
        // view
        useButton.setVisibility(View.GONE);
        // Grey backgrounds and grey texts mark the expired state, and the status image shows the
        // expired icon.
        leftLayout.setBackgroundResource(R.mipmap.bg_coupon_gray_up);
        codeLayout.setBackgroundResource(R.mipmap.bg_coupon_gray_down);
        discountView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        yuanView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        unitView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        typeView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        codeView.setTextColor(context.getResources().getColor(R.color.gray_666666));
        statusImage.setVisibility(View.VISIBLE);
        statusImage.setBackgroundResource(R.mipmap.icon_coupon_expired);

        // receiveType 1 shows the gift badge, here in its grey variant; any other value hides it.
        if (bean.receiveType == 1) {
            giftImage.setVisibility(View.VISIBLE);
            giftImage.setImageResource(R.mipmap.iv_plus_gray);

        } else {
            giftImage.setVisibility(View.GONE);
        }
    }

    /**
     * 应用使用中样式
     */
    private void applyInUseStyle(CouponSubNewBean bean) {
        // view
        useButton.setVisibility(View.GONE);
        // The in-use state keeps the blue backgrounds and blue code text of the ownerType 5 usable
        // style but greys the amount, unit, yuan and type texts.
        leftLayout.setBackgroundResource(R.mipmap.bg_jzcoupon_up);
        codeLayout.setBackgroundResource(R.mipmap.bg_jzcoupon_down);
        codeView.setTextColor(context.getResources().getColor(R.color.main_blue));
        discountView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        yuanView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        unitView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        typeView.setTextColor(context.getResources().getColor(R.color.gray_999999));

        statusImage.setVisibility(View.VISIBLE);
        statusImage.setBackgroundResource(R.drawable.icon_coupon_in_use);

        if (bean.receiveType == 1) {
            giftImage.setVisibility(View.VISIBLE);
            giftImage.setImageResource(R.mipmap.iv_plus_gray);
        } else {
            giftImage.setVisibility(View.GONE);
        }

        // The code strip still opens the detail page in this state, although the action button is
        // hidden.
        codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetailPage(bean);
            }
        });
    }

    /**
     * 样式-使用过
     */
    private void applyUsedStyle(CouponSubNewBean bean) {
        // view
        useButton.setVisibility(View.GONE);
        leftLayout.setBackgroundResource(R.mipmap.bg_coupon_gray_up);
        codeLayout.setBackgroundResource(R.mipmap.bg_coupon_gray_down);
        discountView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        yuanView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        unitView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        typeView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        codeView.setTextColor(context.getResources().getColor(R.color.gray_666666));
        statusImage.setVisibility(View.VISIBLE);
        statusImage.setBackgroundResource(R.mipmap.icon_coupon_used);
        // Clears any handler left by an earlier bind in a state that set one, so tapping a used
        // coupon's code strip does nothing.
        codeLayout.setOnClickListener(null);
        if (bean.receiveType == 1) {
            giftImage.setVisibility(View.VISIBLE);
            giftImage.setImageResource(R.mipmap.iv_plus_gray);

        } else {
            giftImage.setVisibility(View.GONE);
        }
    }

    /**
     * 可使用样式
     */
    private void applyUsableStyle(int list_size, int position, CouponSubNewBean bean) {
        // view
        useButton.setVisibility(View.VISIBLE);

        // ownerType 5 gets the blue variant of backgrounds, code colour and button, and every
        // other owner type gets the red variant.
        if (bean.ownerType == 5) {
            leftLayout.setBackgroundResource(R.mipmap.bg_jzcoupon_up);
            codeLayout.setBackgroundResource(R.mipmap.bg_jzcoupon_down);
            codeView.setTextColor(context.getResources().getColor(R.color.main_blue));
            useButton.setBackgroundResource(R.drawable.btn_jz_coupon_round);
        } else {
            leftLayout.setBackgroundResource(R.mipmap.bg_lscoupon_up);
            codeLayout.setBackgroundResource(R.mipmap.bg_lscoupon_down);
            codeView.setTextColor(context.getResources().getColor(R.color.red_FF454A));
            useButton.setBackgroundResource(R.drawable.btn_red_round);
        }
        discountView.setTextColor(context.getResources().getColor(R.color.gray_333333));
        yuanView.setTextColor(context.getResources().getColor(R.color.gray_333333));
        // The unit stays grey even in the usable state, unlike the amount, yuan and type texts.
        unitView.setTextColor(context.getResources().getColor(R.color.gray_999999));
        typeView.setTextColor(context.getResources().getColor(R.color.gray_333333));

        statusImage.setVisibility(View.GONE);

        if (bean.receiveType == 1) {
            giftImage.setVisibility(View.VISIBLE);
            giftImage.setImageResource(R.mipmap.iv_plus);

        } else {
            giftImage.setVisibility(View.GONE);
        }

        // logic
        // The label follows the same priority as the click handler: issuedType 6 first, then type
        // 57, then the default. Keep the two in step when adding cases.
        if (bean.issuedType == 6) {
            useButton.setText(R.string.apply_use);
        } else if (bean.couponTypeId == 57) {
            useButton.setText(R.string.get_gifts);
        } else {
            useButton.setText(R.string.to_use);
        }
        // The handler captures bean, so each bind installs a new listener for the coupon currently
        // shown.
        useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking event is sent before the isFromAli check, so taps on such coupons
                // are counted even though they lead nowhere.
                BuryingPointUtils.create(CouponFragment.class, 2967).send();
                //优惠券来源支付宝，点击不跳转
                if (bean.isFromAli != null && bean.isFromAli == 1) {
                    return;
                }
                if (bean.issuedType == 6) {
                    // The id travels as a string built by concatenation, and the coupon code goes
                    // along unchanged.
                    Intent intent = new Intent(mContext, CouponDesignerListActivity.class);
                    intent.putExtra("couponId", "" + bean.id);
                    intent.putExtra("couponCode", bean.couponCode);
                    mContext.startActivity(intent);
                } else if (bean.couponTypeId == 57) {
                    // Only the positive button calls verifyCouponCode, whose outcome arrives in
                    // onUseResult and onUseSuccess; the negative button's handler does nothing
                    // itself.
                    new AlertDialogUtil((CouponActivity) mContext)
                            .setMessage("确认已领取该礼品？")
                            .setPositiveButton("确定", new AlertDialogUtil.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog) {
                                    couponUsePresenter.verifyCouponCode(bean.couponCode);
                                }
                            })
                            .setNegativeButton("取消", new AlertDialogUtil.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog) {

                                }
                            }).show();
                } else {
                    int ownerType = bean.ownerType;
                    // Owner types other than 1 to 4, including 5, fall out of the switch with no
                    // action.
                    switch (ownerType) {
                        case 1:
                            // Owner type 1 opens the range page only for issuedType 3; other issue
                            // types do nothing.
                            if (bean.issuedType == 3) {
                                openCouponWebPage(String.valueOf(bean.id));
                            }
                            break;

                        case 2: // 市场
                            // The reply to this request comes back through showUuid or onFailure,
                            // and both of those have empty bodies here.
                            marketUuidPresenter.requestUuid(bean.ownerId);

                            break;

                        case 3:
                            // Owner type 3 only shows a toast naming displayName when shopIsShowed
                            // is false; when it is true, the tap does nothing.
                            if (!bean.shopIsShowed) {
                                ToastUtil.makeToast(mContext, String.format("该店铺尚未入驻优家线上平台,请到%s使用", bean.displayName));
                            }
                            break;

                        case 4:
                            openCouponWebPage(String.valueOf(bean.id));
                            break;
                    }
                }
            }
        });
        // Usable coupons also open the detail page from the code strip.
        codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetailPage(bean);
            }
        });
    }

    /**
     * 打开优惠券详情页
     */
    private void openDetailPage(CouponSubNewBean bean) {
        // Null beans and coupons with isFromAli equal to 1 open nothing and send no tracking
        // event.
        if (null == bean) {
            return;
        } else {
            //优惠券来源支付宝，点击不跳转
            if (bean.isFromAli != null && bean.isFromAli == 1) {
                return;
            }
        }
        String cityCode = LoginBlock.getCityCode();
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", "no_title");
        // A missing city code becomes an empty string here, so the page still opens; the template
        // receives the coupon code first, then the city code.
        intent.putExtra("url", String.format(HttpConstants.couponPersonUrl, bean.couponCode, cityCode == null ? "" : cityCode));
        context.startActivity(intent);
        // Unlike the button event, this tracking event is sent only after the detail page has
        // actually been started.
        BuryingPointUtils.create(CouponActivity.class, 2968).send();

    }

    /**
     * 打开优惠券网页
     */
    private void openCouponWebPage(String couponId) {
        String cityCode = LoginBlock.getCityCode();
        // Unlike openDetailPage, a missing city code stops here and no page opens.
        if (null == cityCode || null == couponId)
            return;
        // The template receives the coupon id first, then the city code.
        String newCouponExpandPage = String.format(HttpConstants.brandCouponRangeUrl, couponId, cityCode);
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", "no_title");
        intent.putExtra("url", newCouponExpandPage);
        context.startActivity(intent);
    }

    /**
     * Receives the id requested by marketUuidPresenter in the owner type 2 branch; the body is
     * empty.
     */
    @Override
    public void showUuid(int uuid) {

    }


    /**
     * Failures reported to this holder by either presenter are ignored here, so the row itself
     * shows nothing on failure.
     */
    @Override
    public void onFailure(String errCode, String errMsg) {

    }

    @Override
    public void onUseResult(boolean ret, String code, String msg) {
        // The message is shown whether ret is true or false, and code is not used.
        ToastUtil.makeToast(context, msg);
    }

    @Override
    public void onUseSuccess() {
        // Posts the count refresh before the page refresh for subscribers on the default EventBus.
        EventBus.getDefault().post(CouponEvent.REFRESH_COUPON_COUNT);
        EventBus.getDefault().post(CouponEvent.REFRESH_COUPON_PAGE);
    }
}
