/*
 * Drives the two row kinds of the mine list from BeanWrapper.viewType: getItemViewType hands that
 * value to onCreateViewHolder_2, which builds a header holder for 1 and a product-grid holder for
 * anything else. The header keeps no user state of its own, because each bind reads UserManager,
 * so every lifecycle hook only asks refreshHeader to rebind the header rows. Order, coupon and
 * address taps go through openForUser, which sends a signed-out user to the login screen instead.
 * The product row builds a fresh inner two-column grid adapter on each bind.
 */
package com.calvonor.mainapp.business.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.address.AddressListActivity;
import com.calvonor.mainapp.business.mine.coupon.CouponActivity;
import com.calvonor.mainapp.business.mine.order.OrderActivity;
import com.calvonor.mainapp.business.user.login.LoginActivity;
import com.calvonor.mainapp.frame.bean.RecommendProductBean;
import com.calvonor.mainapp.frame.bean.login.UserInfoBean;
import com.calvonor.mainapp.frame.block.UserManager;

import java.util.List;

/**
 * Rows of the old "mine" tab (MineFragmentNew): viewType 1 is the header with the user's avatar
 * and name and the order, coupon and address entries; viewType 2 the recommended products (a List
 * of RecommendProductBean) in a two-column grid. The header reads the logged-in user each time it
 * is bound, so onRefresh, onPendingAction, login, logout and becoming visible redraw it.
 */
public class MineAdapter extends BaseRecyclerAdapter<BeanWrapper> {

    /**
     * These must equal the viewType stored in each BeanWrapper row, because getItemViewType passes
     * that value straight through.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_PRODUCTS = 2;

    /**
     * Holds the last visibility reported through setUserVisible. It starts false, so the first
     * call with true refreshes the header.
     */
    private boolean userVisible;
    /**
     * The header row's holder once it has been created (null before).
     */
    public HeaderHolder headerHolder;

    public MineAdapter(Context context, List<BeanWrapper> data) {
        super(context, data);
    }

    /**
     * The page is pulled to refresh: the header shows the user again.
     */
    public void onRefresh() {
        refreshHeader();
    }

    /**
     * The tab became visible or hidden; on becoming visible the header shows the current user.
     */
    public void setUserVisible(boolean userVisible) {
        // Only a change from false to true refreshes: false then true rebinds the header, while
        // true then true, or true then false, does nothing.
        boolean becameVisible = userVisible && !this.userVisible;
        this.userVisible = userVisible;
        if (becameVisible) {
            refreshHeader();
        }
    }

    /**
     * A user logged in: the header shows them.
     */
    public void onLogin() {
        refreshHeader();
    }

    /**
     * The user logged out: the header goes back to the login prompt.
     */
    public void onLogout() {
        refreshHeader();
    }

    /**
     * An action waits for the user (maybe for a login): the header shows the current user.
     */
    public void onPendingAction() {
        refreshHeader();
    }

    private void refreshHeader() {
        // Every row whose viewType is the header type is rebound, and the rebind reads the
        // logged-in user again in HeaderHolder.onBindViewHolder. With no header row nothing
        // happens.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).viewType == TYPE_HEADER) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).viewType;
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_HEADER gets a products holder.
        if (viewType == TYPE_HEADER) {
            // Each newly created header holder replaces the one kept before, so headerHolder
            // points at the latest.
            headerHolder = new HeaderHolder(inflate(R.layout.item_mine_header_old, parent));
            return headerHolder;
        }
        return new ProductsHolder(inflate(R.layout.item_mine_recommend, parent));
    }

    /**
     * Opens target, or the login screen first when nobody is logged in.
     */
    private void openForUser(Class<?> target) {
        Intent intent;
        // Login is checked when the entry is tapped, not when the header is bound, so a tap after
        // logout still goes to the login screen.
        if (UserManager.isLogin()) {
            intent = new Intent(mContext, target);
        } else {
            intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("LOGIN_PAGE_STATUS", true);
        }
        mContext.startActivity(intent);
    }

    public class HeaderHolder extends BaseViewHold<BeanWrapper> {
        final SimpleDraweeView avatarView;
        final TextView nameText;
        public final TextView signInText;

        HeaderHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.img_mine_avatar);
            nameText = itemView.findViewById(R.id.tv_mine_name);
            signInText = itemView.findViewById(R.id.tv_mine_sign);
            itemView.findViewById(R.id.tv_mine_orders).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openForUser(OrderActivity.class);
                }
            });
            itemView.findViewById(R.id.tv_mine_coupons).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openForUser(CouponActivity.class);
                }
            });
            itemView.findViewById(R.id.tv_mine_address).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openForUser(AddressListActivity.class);
                }
            });
            // Avatar and name react only while signed out; when a user is logged in, a tap on them
            // does nothing.
            View.OnClickListener loginListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isLogin()) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("LOGIN_PAGE_STATUS", true);
                        mContext.startActivity(intent);
                    }
                }
            };
            avatarView.setOnClickListener(loginListener);
            nameText.setOnClickListener(loginListener);
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // Whatever getUserInfo returns is ignored while isLogin is false, so the header then
            // shows the signed-out state.
            UserInfoBean user = UserManager.isLogin() ? UserManager.getUserInfo() : null;
            // The sign-in text is visible only for a logged-in user.
            signInText.setVisibility(user == null ? View.GONE : View.VISIBLE);
            if (user == null) {
                nameText.setText("登录/注册");
                // Clears the avatar so the signed-out header shows no picture.
                avatarView.setImageURI((String) null);
                return;
            }
            // The display name falls back from nickName to name to username, and the first that is
            // not empty wins; username is used as it is.
            String name = !TextUtils.isEmpty(user.nickName) ? user.nickName
                    : !TextUtils.isEmpty(user.name) ? user.name : user.username;
            nameText.setText(name);
            if (!TextUtils.isEmpty(user.avatar)) {
                avatarView.setImageURI(ImageUtil.getAdaptUri(user.avatar, 60, 60));
            }
        }
    }

    class ProductsHolder extends BaseViewHold<BeanWrapper> {
        final RecyclerView productList;

        ProductsHolder(View itemView) {
            super(itemView);
            productList = itemView.findViewById(R.id.recycler_mine_recommend);
            // Two spans give the two-column grid. Turning off nested scrolling keeps the inner
            // grid out of the outer list's nested scrolling.
            productList.setLayoutManager(new GridLayoutManager(mContext, 2));
            productList.setNestedScrollingEnabled(false);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(int position, List<BeanWrapper> dataList) {
            // The cast is unchecked: the products row's wrapper must carry a List of
            // RecommendProductBean, and a wrong element type fails only later, when ProductHolder
            // reads an item.
            List<RecommendProductBean> products = (List<RecommendProductBean>) dataList.get(position).data;
            // A new ProductAdapter is set on each bind, so rebinding this row redraws all its
            // products.
            productList.setAdapter(new ProductAdapter(mContext, products));
        }
    }

    /**
     * It is static, so it uses the Context passed to it rather than the outer adapter's.
     */
    static class ProductAdapter extends BaseRecyclerAdapter<RecommendProductBean> {
        ProductAdapter(Context context, List<RecommendProductBean> data) {
            super(context, data);
        }

        @Override
        public BaseViewHold onCreateViewHolder_2(ViewGroup parent, int viewType) {
            return new ProductHolder(inflate(R.layout.item_mine_recommend_product, parent));
        }
    }

    static class ProductHolder extends BaseViewHold<RecommendProductBean> {
        final SimpleDraweeView pictureView;
        final TextView nameText;
        final TextView priceText;

        ProductHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.img_recommend_product);
            nameText = itemView.findViewById(R.id.tv_recommend_product_name);
            priceText = itemView.findViewById(R.id.tv_recommend_product_price);
        }

        @Override
        public void onBindViewHolder(int position, List<RecommendProductBean> dataList) {
            RecommendProductBean product = dataList.get(position);
            if (!TextUtils.isEmpty(product.pic_url)) {
                pictureView.setImageURI(ImageUtil.getAdaptUri(product.pic_url, 160, 160));
            }
            // The title falls back to pdt_name when it is empty.
            nameText.setText(!TextUtils.isEmpty(product.title) ? product.title : product.pdt_name);
            // The price gets a "¥" prefix, so "39.9" shows as "¥39.9"; a missing price shows
            // nothing.
            priceText.setText(TextUtils.isEmpty(product.online_price) ? "" : "¥" + product.online_price);
        }
    }
}
