/*
 * Turns the cart's BeanWrapper list into rows. getItemViewType reads each wrapper's viewType, and
 * onCreateViewHolder_2 picks one holder class per type, so the wrapper's data must be the matching
 * bean: a CartShopBean, a CartGoodsBean, or a List of recommended goods. Holders write ticks and
 * quantities straight into those beans, then redraw and notify the page, so the page and this
 * adapter work on the same objects. Deletions and reloads are handed to the CartAdapterListener,
 * which must be set for those buttons to do anything.
 */
package com.calvonor.mainapp.business.cart.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.cart.util.CartProEvent;
import com.calvonor.mainapp.frame.bean.cart.CartGoodsBean;
import com.calvonor.mainapp.frame.bean.cart.CartShopBean;
import com.calvonor.mainapp.frame.bean.cart.RecommentGoodsBean;
import com.calvonor.mainapp.frame.utils.PriceFormatter;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the cart page, one per BeanWrapper, drawn by viewType: 1 shop header, 2 valid goods,
 * 3 header of the invalid goods, 4 invalid goods, 5 empty cart, 6 cart that failed to load,
 * 7 recommended goods (the whole list in one row).
 * <p>
 * Ticking a shop or a good updates the beans and broadcasts "com.calvonor.mainapp.cartaction"
 * with "checked", which the cart page uses for its select-all box and total. A quantity change
 * posts CartProEvent.UPDATE_NUM. Deleting and reloading go to the CartAdapterListener.
 */
public class CartAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /**
     * Action of the broadcast sent by sendCheckedBroadcast; a receiver must register for this
     * exact string.
     */
    private static final String CART_ACTION = "com.calvonor.mainapp.cartaction";

    private static final int TYPE_SHOP = 1;
    private static final int TYPE_GOODS = 2;
    private static final int TYPE_INVALID_HEADER = 3;
    private static final int TYPE_INVALID_GOODS = 4;
    private static final int TYPE_EMPTY = 5;
    private static final int TYPE_NULL = 6;
    private static final int TYPE_RECOMMEND = 7;

    /**
     * Null until setCartAdapterListener is called. The delete, clear and reload buttons check for
     * null and then do nothing.
     */
    private CartAdapterListener cartAdapterListener;
    /**
     * Item ids of the invalid goods, deleted together by the invalid header's clear button.
     */
    private List invalidItemIds = new ArrayList();

    public CartAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    /**
     * This is the same list object that getItemViewType and the holders read, so edits made
     * through it appear on the next refreshData.
     */
    public List<BeanWrapper> getDataList() {
        return mData;
    }

    /**
     * Redraws every row. Holders call it after changing ticks so that linked rows, a shop and its
     * goods, show the new state together.
     */
    public void refreshData() {
        notifyDataSetChanged();
    }

    public void setCartAdapterListener(CartAdapterListener cartAdapterListener) {
        this.cartAdapterListener = cartAdapterListener;
    }

    /**
     * A null list is replaced with an empty one, so the clear button's size check never meets
     * null. The ids are read only when that button is pressed, and each entry is then cast to
     * Integer, so the list must hold Integer values by that time.
     */
    public void setInvalidItemIds(List invalidItemIds) {
        this.invalidItemIds = invalidItemIds != null ? invalidItemIds : new ArrayList();
    }

    /**
     * Each row's type comes from its wrapper, not from its position, so the page decides the order
     * of shops, goods and status rows.
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position).viewType;
    }

    /**
     * Types 5 and 6 share one layout and one holder class and differ only in the empty flag. Any
     * type not listed here falls to default and is drawn as an empty cart.
     */
    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SHOP:
                return new ShopHolder(inflate(R.layout.item_cart_shop, parent));
            case TYPE_GOODS:
                return new GoodsHolder(inflate(R.layout.item_cart_goods, parent));
            case TYPE_INVALID_HEADER:
                return new InvalidHeaderHolder(inflate(R.layout.item_cart_invalid_header, parent));
            case TYPE_INVALID_GOODS:
                return new InvalidGoodsHolder(inflate(R.layout.item_cart_invalid_goods, parent));
            case TYPE_RECOMMEND:
                return new RecommendHolder(inflate(R.layout.item_cart_recommend, parent));
            case TYPE_NULL:
                return new StatusHolder(inflate(R.layout.item_cart_status, parent), false);
            case TYPE_EMPTY:
            default:
                return new StatusHolder(inflate(R.layout.item_cart_status, parent), true);
        }
    }

    /**
     * The "checked" extra carries only the state that was just clicked, not whether the whole cart
     * is ticked.
     */
    private void sendCheckedBroadcast(boolean checked) {
        Intent intent = new Intent(CART_ACTION);
        intent.putExtra("checked", checked);
        mContext.sendBroadcast(intent);
    }

    /**
     * sku, colour and spec of a good, one per line.
     */
    private static String goodsText(CartGoodsBean goods) {
        // A line is added only for a non-empty part, and each later part starts with a newline, so
        // with no sku the text begins with a line break. For example, sku "A1", colour "red",
        // standard "500" and unit "ml" give "A1", then a colour line ending in "red", then a spec
        // line ending in "500ml". The unit is ignored when there is no standard.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(goods.getSku())) {
            text.append(goods.getSku());
        }
        if (goods.getColor() != null && !TextUtils.isEmpty(goods.getColor().value)) {
            text.append("\n颜色：").append(goods.getColor().value);
        }
        if (goods.getStandard() != null && !TextUtils.isEmpty(goods.getStandard().standard)) {
            text.append("\n规格：").append(goods.getStandard().standard);
            if (!TextUtils.isEmpty(goods.getStandard().standardUnit)) {
                text.append(goods.getStandard().standardUnit);
            }
        }
        return text.toString();
    }

    /**
     * Unit price the total is computed from: the promotion price for hot-sale goods, otherwise
     * the online price.
     */
    private static BigDecimal unitPrice(CartGoodsBean goods) {
        // isHotSale() is an int flag, and only the value 1 selects the promotion price. For
        // example, flag 1, promotion 8.50 and online 10.00 give 8.50. A null result is shown by
        // the goods row as an empty price.
        return goods.isHotSale() == 1 ? goods.getPromotion() : goods.getOnLinePrice();
    }

    /**
     * Shop header row. Its tick is read from the shop bean on every bind, so it reflects what the
     * goods rows last wrote.
     */
    class ShopHolder extends BaseViewHold<BeanWrapper> {
        final CheckBox checkBox;
        final TextView nameView;

        ShopHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.ck_cart_shop);
            nameView = itemView.findViewById(R.id.tv_cart_shop_name);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // Listeners are set again on every bind because holders are reused for other rows;
            // each closure keeps the bean of its own bind.
            final CartShopBean shop = (CartShopBean) dataList.get(position).data;
            nameView.setText(shop.getShopName() == null ? "" : shop.getShopName());
            checkBox.setChecked(shop.isChecked());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click has already toggled the box, so isChecked() is the new state. It
                    // is handed to setCheckedAlls, then refreshData rebinds all rows so each goods
                    // row shows its bean's tick.
                    boolean checked = checkBox.isChecked();
                    shop.setCheckedAlls(checked);
                    refreshData();
                    sendCheckedBroadcast(checked);
                }
            });
        }
    }

    class GoodsHolder extends BaseViewHold<BeanWrapper> {
        final CheckBox checkBox;
        final TextView infoView;
        final TextView priceView;
        final TextView minusView;
        final TextView numberView;
        final TextView plusView;
        final TextView deleteView;

        GoodsHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.ck_cart_goods);
            infoView = itemView.findViewById(R.id.tv_cart_goods_info);
            priceView = itemView.findViewById(R.id.tv_cart_goods_price);
            minusView = itemView.findViewById(R.id.tv_cart_goods_minus);
            numberView = itemView.findViewById(R.id.tv_cart_goods_number);
            plusView = itemView.findViewById(R.id.tv_cart_goods_plus);
            deleteView = itemView.findViewById(R.id.tv_cart_goods_delete);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            final CartGoodsBean goods = (CartGoodsBean) dataList.get(position).data;
            infoView.setText(goodsText(goods));
            // The price shown is the unit price, not the price times the quantity; a null price
            // gives empty text and no currency sign.
            BigDecimal price = unitPrice(goods);
            priceView.setText(price == null ? "" : "¥" + PriceFormatter.format(price));
            numberView.setText(String.valueOf(goods.getNumber()));
            checkBox.setChecked(goods.isChecked());
            // Quantity is changed in edit mode, where each row can also be deleted on its own.
            int editVisibility = goods.isEdit() ? View.VISIBLE : View.GONE;
            minusView.setVisibility(editVisibility);
            plusView.setVisibility(editVisibility);
            deleteView.setVisibility(editVisibility);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the new state in the good, then recomputes the shop's tick: true only
                    // when every good of that shop is ticked. For example, for a shop with three
                    // goods and two ticked, ticking the third ticks the shop, and unticking any
                    // one clears it. A shop whose goods list is empty ends up ticked, and a good
                    // without a shop changes only itself.
                    boolean checked = checkBox.isChecked();
                    goods.setChecked(checked);
                    CartShopBean shop = goods.getCartMainBean();
                    if (shop != null) {
                        boolean all = true;
                        for (CartGoodsBean child : shop.getChildBeens()) {
                            if (!child.isChecked()) {
                                all = false;
                                break;
                            }
                        }
                        shop.setChecked(all);
                    }
                    refreshData();
                    sendCheckedBroadcast(checked);
                }
            });
            minusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity never drops below 1: at 1 a press does nothing and posts no
                    // event. The number view is updated directly, so the row changes without a
                    // full redraw.
                    if (goods.getNumber() > 1) {
                        goods.setNumber(goods.getNumber() - 1);
                        numberView.setText(String.valueOf(goods.getNumber()));
                        EventBus.getDefault().post(CartProEvent.UPDATE_NUM);
                    }
                }
            });
            plusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each press adds one, updates the number view, and posts UPDATE_NUM, as the
                    // minus button does.
                    goods.setNumber(goods.getNumber() + 1);
                    numberView.setText(String.valueOf(goods.getNumber()));
                    EventBus.getDefault().post(CartProEvent.UPDATE_NUM);
                }
            });
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Even a single delete goes through the list form of onDeleteItems, with one
                    // item id in it.
                    if (cartAdapterListener != null) {
                        List<Integer> ids = new ArrayList<>();
                        ids.add(goods.getItemId());
                        cartAdapterListener.onDeleteItems(ids);
                    }
                }
            });
        }
    }

    /**
     * Header of the invalid goods; its clear button deletes all of them in one call.
     */
    class InvalidHeaderHolder extends BaseViewHold<BeanWrapper> {
        final TextView clearView;

        InvalidHeaderHolder(View itemView) {
            super(itemView);
            clearView = itemView.findViewById(R.id.tv_cart_invalid_clear);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            clearView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ids are copied into a typed list, and onDeleteItems is called only when
                    // a listener is set and there is at least one id.
                    if (cartAdapterListener != null && invalidItemIds.size() > 0) {
                        List<Integer> ids = new ArrayList<>();
                        for (Object id : invalidItemIds) {
                            ids.add((Integer) id);
                        }
                        cartAdapterListener.onDeleteItems(ids);
                    }
                }
            });
        }
    }

    class InvalidGoodsHolder extends BaseViewHold<BeanWrapper> {
        final TextView infoView;

        InvalidGoodsHolder(View itemView) {
            super(itemView);
            infoView = itemView.findViewById(R.id.tv_cart_goods_info);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // Invalid goods show only their text, with no tick box, price or quantity, so they
            // take no part in ticking or totals.
            infoView.setText(goodsText((CartGoodsBean) dataList.get(position).data));
        }
    }

    /**
     * The empty cart (type 5), or the cart that could not be loaded (type 6) with a reload button.
     */
    class StatusHolder extends BaseViewHold<BeanWrapper> {
        final boolean empty;
        final ImageView imageView;
        final TextView textView;
        final TextView actionView;

        StatusHolder(View itemView, boolean empty) {
            super(itemView);
            this.empty = empty;
            imageView = itemView.findViewById(R.id.img_cart_status);
            textView = itemView.findViewById(R.id.tv_cart_status);
            actionView = itemView.findViewById(R.id.tv_cart_status_action);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // Both states show the same picture. The action view is hidden for an empty cart, and
            // only the failed state gets the reload listener. Each holder's empty flag is fixed
            // when it is created, because the two states have separate view types.
            imageView.setImageResource(R.mipmap.not_content);
            if (empty) {
                textView.setText("购物车还是空的");
                actionView.setVisibility(View.GONE);
            } else {
                textView.setText("购物车加载失败");
                actionView.setVisibility(View.VISIBLE);
                actionView.setText("重新加载");
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cartAdapterListener != null) {
                            cartAdapterListener.onReload();
                        }
                    }
                });
            }
        }
    }

    class RecommendHolder extends BaseViewHold<BeanWrapper> {
        final LinearLayout goodsLayout;

        RecommendHolder(View itemView) {
            super(itemView);
            goodsLayout = itemView.findViewById(R.id.ll_cart_recommend);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // The row is rebuilt on each bind, and old goods views are removed first, since a
            // reused holder would otherwise keep the rows of its last bind. Data that is not a
            // List leaves the row empty, and entries that are not a RecommentGoodsBean are
            // skipped.
            goodsLayout.removeAllViews();
            Object data = dataList.get(position).data;
            if (!(data instanceof List)) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(mContext);
            for (Object item : (List) data) {
                if (!(item instanceof RecommentGoodsBean)) {
                    continue;
                }
                RecommentGoodsBean goods = (RecommentGoodsBean) item;
                View row = inflater.inflate(R.layout.item_cart_recommend_goods, goodsLayout, false);
                SimpleDraweeView picView = row.findViewById(R.id.sdv_cart_recommend_pic);
                TextView titleView = row.findViewById(R.id.tv_cart_recommend_title);
                TextView priceView = row.findViewById(R.id.tv_cart_recommend_price);
                // The picture is set only for a non-empty pic_url. Each goods view is freshly
                // inflated, so one that is skipped keeps its layout's default.
                if (!TextUtils.isEmpty(goods.pic_url)) {
                    picView.setImageURI(NormalUtil.picUrlCheck(BaseUrlConstants.imageUrl, goods.pic_url));
                }
                titleView.setText(goods.title == null ? "" : goods.title);
                // The price falls back from online_price to sale_price to discountprice, taking
                // the first that is non-empty. For example, an empty online_price and a sale_price
                // of "12.00" show "¥12.00". If all three are empty, the price text is blank.
                String price = !TextUtils.isEmpty(goods.online_price) ? goods.online_price
                        : !TextUtils.isEmpty(goods.sale_price) ? goods.sale_price : goods.discountprice;
                priceView.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
                goodsLayout.addView(row);
            }
        }
    }

    /**
     * Its methods are called from click handlers, so they run on the main thread.
     */
    public interface CartAdapterListener {
        /**
         * The user asked to delete these cart items (item ids).
         */
        void onDeleteItems(List<Integer> ids);

        /**
         * The user asked to load the cart again.
         */
        void onReload();
    }
}
