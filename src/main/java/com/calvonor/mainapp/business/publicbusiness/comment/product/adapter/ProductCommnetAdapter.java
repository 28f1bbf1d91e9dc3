/*
 * Drives a form where the user rates each product of an order, followed by one trailing row for
 * the shop. Positions 0 to n-1 are product rows backed by the orders list, and the last position
 * is the shop row. Product rows write stars, text and photos straight into each order item's
 * comment as the user edits them. The shop row's ratings are read live through the holder kept in
 * shopVh. Guide taps keep at most one guide selected in selectedGuide. Each product row's photo
 * adapter calls back through EditCallback: onAddPhoto records the row for later use through
 * getCurrentPosition, and onPhotoDelete edits that row's media list.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.CustomRatingbar;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.product.BaseChoosePhotoActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.shop.adapter.GuideAdapter;
import com.calvonor.mainapp.frame.bean.cart.order.ProductComBean;
import com.calvonor.mainapp.frame.bean.mine.comment.GuideBean;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;
import com.calvonor.mainapp.frame.bean.mine.order.OrderListSubBean;

import java.util.ArrayList;
import java.util.List;

public class ProductCommnetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ShopPhotoAdapter.EditCallback {
    /**
     * View type for order item rows; TYPE_SHOP marks the single trailing shop row.
     */
    public final static int TYPE_PRODUCT = 1;
    public final static int TYPE_SHOP = 2;

    public BaseChoosePhotoActivity activity;
    public LayoutInflater inflater;
    public List<OrderListSubBean> orders;

    public List<GuideBean> guides;
    /**
     * Set by a guide tap; it becomes null when the tapped guide is deselected or is null.
     */
    public GuideBean selectedGuide;
    /**
     * Stays -1 until a photo adapter calls onAddPhoto.
     */
    public int currentPosition = -1;

    /**
     * The most recently created shop holder. The score getters return 0 until it exists.
     */
    public ShopComVh shopVh;

    public ProductCommnetAdapter(BaseChoosePhotoActivity activity, List<OrderListSubBean> orders) {
        this.activity = activity;
        this.orders = orders;
        inflater = LayoutInflater.from(this.activity);
    }

    private View inflate(int layoutId, ViewGroup viewGroup) {
        return inflater.inflate(layoutId, viewGroup, false);
    }


    public GuideBean getSelectedGuide() {
        return selectedGuide;
    }

    public int getShopServiceScore() {
        if (shopVh != null) {
            return shopVh.serviceRatingBar.getStarRating();
        }
        return 0;
    }

    public int getShopDescriptionScore() {
        if (shopVh != null) {
            return shopVh.descriptionRatingBar.getStarRating();
        }
        return 0;
    }


    @Override
    public int getItemCount() {
        if (orders != null) {
            // One extra position holds the shop row, so null orders still give a list with the
            // shop row alone.
            return orders.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 orders, positions 0 to 2 are products and position 3 is the shop
        // row.
        if (orders != null && position < orders.size()) {
            return TYPE_PRODUCT;
        } else {
            return TYPE_SHOP;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof ProductComentVh) {
            ProductComentVh holder = (ProductComentVh) vh;
            // A product position is also the index into orders, because product rows come first.
            final OrderListSubBean orderBean = orders.get(position);
            if (orderBean == null) {
                return;
            }
            holder.productImg.setImageURI(ImageUtil.getUriByWidthScale(orderBean.imgUrl, DeviceInfo.WIDTHPIXELS / 5, 1.f));
            holder.productDescribe.setText(orderBean.productName);
            ProductComBean comment = orderBean.comment;
            // A missing comment is created lazily with one MediaBean of type 0, the "add photo"
            // entry, so the photo grid always shows at least one cell.
            if (comment == null) {
                MediaBean bean = new MediaBean(0);
                comment = new ProductComBean();
                List<MediaBean> mediaBeans = new ArrayList<>();
                mediaBeans.add(bean);
                comment.medias = mediaBeans;
                orderBean.comment = comment;
            }

            // The rating listener captures this row's bean, so star changes write into the item
            // currently bound.
            holder.ratingBar.setOnRatingBarChangeListener(new CustomRatingbar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(int rating) {
                    orderBean.comment.quality = rating;
                }
            });

            // The watcher left by the previous bind is removed before setText. Otherwise the
            // restored text would fire that watcher and be written into the bean it captured,
            // which is the previously bound item.
            if (holder.commentEdit.getTag() instanceof TextWatcher) {
                holder.commentEdit.removeTextChangedListener((TextWatcher) holder.commentEdit.getTag());
            }
            holder.commentEdit.setText(TextUtils.isEmpty(comment.content) ? "" : comment.content);
            holder.ratingBar.setStarRating(comment.quality);
            // The edit index tells the photo adapter which order row to report in its callbacks.
            holder.photoAdapter.setEditIndex(position);
            holder.photoAdapter.setData(comment.medias);
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    orderBean.comment.content = s.toString();
                }
            };
            // The watcher is added only after the text is restored, so restoring does not write
            // back. It is stored in the tag so the next bind can remove it.
            holder.commentEdit.addTextChangedListener(textWatcher);
            holder.commentEdit.setTag(textWatcher);
        } else if (vh instanceof ShopComVh) {
            final ShopComVh holder = (ShopComVh) vh;
            if (guides != null && guides.size() > 0) {
                holder.guideLayout.setVisibility(View.VISIBLE);
                // The guide list is copied into the holder's adapter rather than shared with it.
                holder.guideAdapter.getData().clear();
                holder.guideAdapter.getData().addAll(guides);
                holder.guideAdapter.notifyDataSetChanged();
            } else {
                holder.guideLayout.setVisibility(View.GONE);
            }
            holder.guideRecycler.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder itemView, int p) {
                    List<GuideBean> allData = holder.guideAdapter.getData();
                    GuideBean clickBean = allData.get(p);
                    // The selection is cleared before the null check, so tapping a null entry
                    // drops the selection without changing any flags.
                    selectedGuide = null;

                    if (clickBean == null) {
                        return;
                    }

                    for (int index = 0; index < allData.size(); ++index) {
                        final GuideBean bean = allData.get(index);
                        if (bean == null) {
                            continue;
                        }

                        // The tapped guide toggles and all others are unset. Tapping the already
                        // selected guide therefore leaves nothing selected and selectedGuide null.
                        if (p == index) {
                            bean.isSelect = !bean.isSelect;
                            if (bean.isSelect) {
                                selectedGuide = bean;
                            }
                        } else {
                            bean.isSelect = false;
                        }
                    }
                    holder.guideAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case TYPE_PRODUCT:
                return new ProductComentVh(inflate(R.layout.holder_product_comments, viewGroup));
            case TYPE_SHOP:
                // The reference is kept so the score getters can read the shop rating bars.
                shopVh = new ShopComVh(inflate(R.layout.holder_shop_comment, viewGroup));
                return shopVh;
        }

        // Any view type other than the two constants returns null.
        return null;
    }

    @Override
    public int toSelectedIndex(int position) {
        // An upload type of 1 maps to 2 and anything else maps to 1. It reads the comment that
        // onBindViewHolder creates, so it expects the row to have been bound.
        return orders.get(position).comment.getUploadType() == 1 ? 2 : 1;
    }

    public void setGuides(List<GuideBean> guides) {
        this.guides = guides;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onPhotoDelete(int position, int deleteIndex) {
        // The position is the edit index given to this row's photo adapter during bind.
        OrderListSubBean orderBean = orders.get(position);
        List<MediaBean> images = orderBean.comment.medias;
        // An index outside the list leaves the list untouched.
        if (images != null && deleteIndex < images.size()) {
            images.remove(deleteIndex);
            // Re-append the "add photo" entry once the list drops below the maximum
            if (images.size() >= ProductPhotoAdapter.MAX_COUNT - 1) {
                // A type 0 entry is the add-photo cell. The scan keeps a second one from being
                // appended.
                boolean hasAdd = false;
                for (int index = 0; index < images.size(); ++index) {
                    if (images.get(index).type == 0) {
                        hasAdd = true;
                        break;
                    }
                }

                if (!hasAdd) {
                    MediaBean addBean = new MediaBean();
                    addBean.type = 0;
                    images.add(images.size(), addBean);
                }
            }
        }

        // An emptied list gets its add-photo entry back, so the grid never renders empty.
        if (images.isEmpty()) {
            images.add(new MediaBean(0));
        }
        // The whole adapter is refreshed, which rebinds every product row from its bean.
        notifyDataSetChanged();
    }

    @Override
    public void onAddPhoto(int position) {
        // Records which order row asked for a photo, so the activity can attach the result through
        // getCurrentPosition.
        currentPosition = position;
    }

    public class ProductComentVh extends RecyclerView.ViewHolder {
        public LinearLayout checkProduct;
        public SimpleDraweeView productImg;
        public TextView productDescribe;

        public EditText commentEdit;
        public LoadMoreRecyclerView photoRecycler;
        public ShopPhotoAdapter photoAdapter;
        public CustomRatingbar ratingBar;

        public ProductComentVh(View view) {
            super(view);
            checkProduct = (LinearLayout) view.findViewById(R.id.check_product);
            productImg = (SimpleDraweeView) view.findViewById(R.id.product_img);
            productDescribe = (TextView) view.findViewById(R.id.product_describe);
            commentEdit = (EditText) view.findViewById(R.id.ed_comment);
            photoRecycler = (LoadMoreRecyclerView) view.findViewById(R.id.add_imgs);
            ratingBar = (CustomRatingbar) view.findViewById(R.id.ratingbar1);
            // Photos are laid out four per row, using the outer adapter's activity.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            layoutManager.setAutoMeasureEnabled(true);
            photoRecycler.setLayoutManager(layoutManager);
            photoRecycler.setHasFixedSize(true);
            // The adapter is created without data and with -1, and each bind replaces its data and
            // edit index.
            photoAdapter = new ShopPhotoAdapter(activity, null,-1);
            // Photo deletes and add requests are routed to the outer adapter.
            photoAdapter.setEditCallback(ProductCommnetAdapter.this);
            photoRecycler.setAdapter(photoAdapter);
        }
    }

    public class ShopComVh extends RecyclerView.ViewHolder {
        public CustomRatingbar descriptionRatingBar;
        public CustomRatingbar serviceRatingBar;
        public LinearLayout guideLayout;
        public LoadMoreRecyclerView guideRecycler;
        public GuideAdapter guideAdapter;

        public ShopComVh(View view) {
            super(view);

            descriptionRatingBar = (CustomRatingbar) view.findViewById(R.id.ratingbar2);
            serviceRatingBar = (CustomRatingbar) view.findViewById(R.id.ratingbar3);

            guideLayout = (LinearLayout) view.findViewById(R.id.ll_guide);
            guideRecycler = (LoadMoreRecyclerView) view.findViewById(R.id.rv_guide);

            guideAdapter = new GuideAdapter(view.getContext(), null);
            // Guides scroll in a single horizontal line.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
            guideRecycler.setLayoutManager(layoutManager);
            guideRecycler.setAdapter(guideAdapter);
        }
    }
}
