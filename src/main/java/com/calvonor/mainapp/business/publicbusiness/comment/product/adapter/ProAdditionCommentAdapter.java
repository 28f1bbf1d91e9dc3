/*
 * Adapter for a follow-up product review screen that mixes row kinds, chosen from the viewType
 * stored in each BeanWrapper: the original review (FirstCommentVh, read-only), an editable
 * follow-up (AdditionCommentVh) and an info row that binds nothing. AdditionCommentVh writes user
 * input straight back into its ProAdditionComBean: typed text goes into content, and photo
 * deletions edit medias, where a MediaBean of type 0 is the add-photo slot. Deletions arrive from
 * ShopPhotoAdapter through the EditCallback and end with notifyDataSetChanged on this whole
 * adapter, so every row is rebound. Every method first lets a Robust patch on changeQuickRedirect
 * take the call.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbetra.im.activity.ImVideoPlayerActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.BeanWrapper;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.CustomRatingbar;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.comment.adapter.GoodsCommentImageAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.product.BaseChoosePhotoActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.utils.CommentContentUtil;
import com.calvonor.mainapp.frame.bean.cart.order.ProAdditionComBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewObjectBean;
import com.calvonor.mainapp.frame.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ProAdditionCommentAdapter extends BaseRecyclerAdapter<BeanWrapper> {
    /**
     * View type codes matched against BeanWrapper.viewType in getItemViewType and
     * onCreateViewHolder_2; any other value gets the base class holder.
     */
    public static final int VIEW_TYPE_ADDITION_COMMENT = 2;
    public static final int VIEW_TYPE_COMMENT_INFO = 3;
    public static final int VIEW_TYPE_FIRST_COMMENT = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holder for the editable follow-up row. It is non-static so it can refresh the enclosing
     * adapter after a photo is removed. bean is the ProAdditionComBean bound last, and the
     * callbacks below read and write it, so they rely on a bind having happened first.
     */
    public class AdditionCommentVh extends BaseViewHold<BeanWrapper> implements ShopPhotoAdapter.EditCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        public BaseChoosePhotoActivity activity;
        public ProAdditionComBean bean;
        public EditText commentEdit;
        public LoadMoreRecyclerView imageList;
        public ShopPhotoAdapter photoAdapter;
        public CustomRatingbar ratingBar;
        /**
         * Kept so the listener from the previous bind can be detached when the holder is recycled
         * onto another bean.
         */
        private TextWatcher commentWatcher;

        public AdditionCommentVh(View view) {
            super(view);
            // The hosting Context must be a BaseChoosePhotoActivity, or this cast throws
            // ClassCastException.
            this.activity = (BaseChoosePhotoActivity) view.getContext();
            this.commentEdit = (EditText) view.findViewById(R.id.ed_comment);
            this.imageList = (LoadMoreRecyclerView) view.findViewById(R.id.add_imgs);
            // Photos are laid out four per grid row; setHasFixedSize tells RecyclerView that item
            // changes do not resize the grid view itself.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 4);
            gridLayoutManager.setAutoMeasureEnabled(true);
            this.imageList.setLayoutManager(gridLayoutManager);
            this.imageList.setHasFixedSize(true);
            // Starts without data; the bean's medias list is handed over in onBindViewHolder, and
            // this holder is registered to receive the adapter's add and delete callbacks.
            this.photoAdapter = new ShopPhotoAdapter(this.activity, null, -1);
            this.photoAdapter.setEditCallback(this);
            this.imageList.setAdapter(this.photoAdapter);
            this.ratingBar = (CustomRatingbar) view.findViewById(R.id.rating_bar);
        }

        @Override
        public void onAddPhoto(int editIndex) {
        }

        /**
         * photoPos is the index of the removed entry in bean.medias, and pos is not used. An index at or
         * past the end leaves the list unchanged, but the adapter is still refreshed.
         */
        @Override
        public void onPhotoDelete(int pos, int photoPos) {
            // Becomes true only when the scan below reaches the end without meeting a type-0
            // entry.
            boolean noPlaceholder = false;
            if (PatchProxy.proxy(new Object[]{new Integer(pos), new Integer(photoPos)}, this, changeQuickRedirect, false, 11398, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            List<MediaBean> list = this.bean.medias;
            if (list != null && photoPos < list.size()) {
                list.remove(photoPos);
                // The placeholder is checked only when the list, after removal, still holds at
                // least MAX_COUNT - 1 entries. In that case a list holding only photos gets a
                // fresh type-0 entry appended at the end, so an add slot comes back once a full
                // set shrinks. A list that already has a type-0 entry is left alone.
                if (list.size() >= ProductPhotoAdapter.MAX_COUNT - 1) {
                    // Re-append the "add" placeholder (type 0) if none is left
                    Iterator<MediaBean> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            noPlaceholder = true;
                            break;
                        } else if (it.next().type == 0) {
                            break;
                        }
                    }
                    if (noPlaceholder) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.type = 0;
                        list.add(list.size(), mediaBean);
                    }
                }
            }
            // A list emptied by the removal gets a single placeholder, so the grid still offers an
            // add slot.
            if (list.isEmpty()) {
                list.add(new MediaBean(0));
            }
            // Refreshes the whole outer adapter rather than only photoAdapter; the rebind passes
            // bean.medias to photoAdapter.setData again.
            ProAdditionCommentAdapter.this.notifyDataSetChanged();
        }

        @Override
        public int toSelectedIndex(int pos) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 11399, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Upload type 1 maps to 2 and every other value to 1, whatever pos is.
            return this.bean.getUploadType() == 1 ? 2 : 1;
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> list) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), list}, this, changeQuickRedirect, false, 11397, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null wrapper leaves the row showing what the previous bind put there.
            BeanWrapper beanWrapper = list.get(position);
            if (beanWrapper != null) {
                this.bean = (ProAdditionComBean) beanWrapper.data;
                // A bean without media gets a list holding only the type-0 placeholder, so the
                // grid shows one add slot and later deletes have a list to edit.
                if (this.bean.medias == null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(new MediaBean(0));
                    this.bean.medias = arrayList;
                }
                // Detaching the old watcher first stops text typed here from being written into
                // the bean this recycled holder showed before.
                if (this.commentWatcher != null) {
                    this.commentEdit.removeTextChangedListener(this.commentWatcher);
                }
                this.commentWatcher = new TextWatcher() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 11400, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                            // Each edit overwrites content on the bean bound at that moment, so
                            // the bean follows what the field shows.
                            AdditionCommentVh.this.bean.content = editable.toString();
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                };
                // The watcher is attached before setText, so setText itself runs afterTextChanged
                // and writes the text back into bean.content; a null content therefore becomes the
                // empty string once bound.
                this.commentEdit.addTextChangedListener(this.commentWatcher);
                this.commentEdit.setText(this.bean.content);
                this.photoAdapter.setData(this.bean.medias);
                // The cast truncates the score: 4.5 reaches setStarRating as 4.
                this.ratingBar.setStarRating((int) this.bean.score);
                // The rating here is for display only, not for input.
                this.ratingBar.setClickable(false);
            }
        }
    }

    /**
     * Row for view type 3; onBindViewHolder is empty, so the inflated holder_order_comment_info
     * layout shows as inflated.
     */
    public class CustomCommentInfoHolder extends BaseViewHold {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onBindViewHolder(int position, List list) {
        }

        public CustomCommentInfoHolder(View view) {
            super(view);
        }
    }

    public ProAdditionCommentAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11394, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Each wrapper carries its own row kind, so the order of mData alone decides which row
        // appears where.
        return this.mData.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 11396, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Holder creation goes through onCreateViewHolder_2, so a patch on either entry point can
        // take over.
        return onCreateViewHolder_2(viewGroup, viewType);
    }

    @Override
    public BaseViewHold onCreateViewHolder_2(ViewGroup viewGroup, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 11395, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHold.class);
        if (result.isSupported) {
            return (BaseViewHold) result.result;
        } else if (viewType == VIEW_TYPE_FIRST_COMMENT) {
            return new FirstCommentVh(inflate(R.layout.holder_pro_first_com, viewGroup));
        } else {
            if (viewType == VIEW_TYPE_ADDITION_COMMENT) {
                return new AdditionCommentVh(inflate(R.layout.holder_product_add_comments, viewGroup));
            }
            // Unknown view types fall back to the base adapter's holder.
            return viewType == VIEW_TYPE_COMMENT_INFO ? new CustomCommentInfoHolder(inflate(R.layout.holder_order_comment_info, viewGroup)) : super.onCreateViewHolder_2(viewGroup, viewType);
        }
    }

    /**
     * Read-only holder for the original review. It is static, so it holds no reference to the
     * adapter, and it reaches its Context through contextOf.
     */
    public static class FirstCommentVh extends BaseViewHold<BeanWrapper> {
        public static ChangeQuickRedirect changeQuickRedirect;
        public HxBaseActivity activity;
        public TextView contentView;
        public TextView dateView;
        public GoodsCommentImageAdapter imageAdapter;
        public LoadMoreRecyclerView imageList;
        public LinearLayout productLayout;
        public SimpleDraweeView productImage;
        public RelativeLayout videoLayout;
        public SimpleDraweeView videoImage;
        public TextView titleView;

        public FirstCommentVh(View view) {
            super(view);
            // Requires the hosting Context to be an HxBaseActivity.
            this.activity = (HxBaseActivity) view.getContext();
            this.productLayout = (LinearLayout) view.findViewById(R.id.ll_product);
            this.productImage = (SimpleDraweeView) view.findViewById(R.id.product_img);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.contentView = (TextView) view.findViewById(R.id.tv_comment_content);
            this.imageList = (LoadMoreRecyclerView) view.findViewById(R.id.add_imgs);
            this.dateView = (TextView) view.findViewById(R.id.tv_comment_date);
            this.videoLayout = (RelativeLayout) view.findViewById(R.id.rl_video);
            this.videoImage = (SimpleDraweeView) view.findViewById(R.id.video_img);
            // Three pictures per grid row; the image adapter starts empty and is refilled on each
            // bind.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 3);
            gridLayoutManager.setAutoMeasureEnabled(true);
            this.imageList.setLayoutManager(gridLayoutManager);
            this.imageList.setHasFixedSize(true);
            this.imageAdapter = new GoodsCommentImageAdapter(this.activity, null);
            this.imageList.setAdapter(this.imageAdapter);
        }

        /**
         * Static accessor that lets the anonymous click listener in onBindViewHolder read the
         * holder's mContext.
         */
        public static Context contextOf(FirstCommentVh firstCommentVh) {
            return firstCommentVh.mContext;
        }

        @Override
        public void onBindViewHolder(int position, List<BeanWrapper> list) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), list}, this, changeQuickRedirect, false, 11401, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            BeanWrapper beanWrapper = list.get(position);
            if (beanWrapper != null) {
                final CommentListBean commentListBean = (CommentListBean) beanWrapper.data;
                if (commentListBean != null) {
                    ReviewObjectBean reviewObjectBean = commentListBean.reviewObject;
                    if (reviewObjectBean != null) {
                        // Requests the product image sized for a fifth of the screen width with
                        // scale 1.0f; on a 1080-pixel-wide screen that width is 216.
                        this.productImage.setImageURI(ImageUtil.getUriByWidthScale(reviewObjectBean.firstImgUrl, DeviceInfo.WIDTHPIXELS / 5, 1.0f));
                        String productName = reviewObjectBean.pdtName;
                        // A null or empty name is shown as empty text.
                        if (TextUtils.isEmpty(productName)) {
                            productName = "";
                        }
                        this.titleView.setText(productName);
                    }
                    // The video block shows only when a video URL exists; its thumbnail comes from
                    // extendColumnThree at 246 by 140.
                    if (!TextUtils.isEmpty(commentListBean.videoUrl)) {
                        this.videoLayout.setVisibility(View.VISIBLE);
                        this.videoImage.setImageURI(ImageUtil.getDPUri(commentListBean.extendColumnThree, 246, 140));
                    } else {
                        this.videoLayout.setVisibility(View.GONE);
                    }
                    // The score is truncated to int before CommentContentUtil builds the text with
                    // its star label.
                    this.contentView.setText(CommentContentUtil.getStarLabel(commentListBean.comment, (int) commentListBean.score));
                    String pictures = commentListBean.picture;
                    // Pictures arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two
                    // grid items, and String.split drops a trailing empty piece. Old items are
                    // cleared first because the holder is reused across rows. An empty string only
                    // hides the grid and leaves the previous items in the adapter.
                    if (!TextUtils.isEmpty(pictures)) {
                        this.imageAdapter.getData().clear();
                        this.imageAdapter.getData().addAll(Arrays.asList(pictures.split(",")));
                        this.imageAdapter.notifyDataSetChanged();
                        this.imageList.setVisibility(View.VISIBLE);
                    } else {
                        this.imageList.setVisibility(View.GONE);
                    }
                    try {
                        // The date is parsed and formatted again with the same pattern; if parsing
                        // throws ParseException, the raw createDate is shown instead.
                        this.dateView.setText(DateUtils.formatDate(DateUtils.parseDate(commentListBean.createDate, "yyyy-MM-dd"), "yyyy-MM-dd"));
                    } catch (ParseException unused) {
                        this.dateView.setText(commentListBean.createDate);
                    }
                    // The listener is set even while the video block is hidden. It captures this
                    // bind's bean, so a tap plays that review's videoUrl.
                    this.videoLayout.setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View view) {
                            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11402, new Class[]{View.class}, Void.TYPE).isSupported) {
                                ImVideoPlayerActivity.start(FirstCommentVh.contextOf(FirstCommentVh.this), commentListBean.videoUrl, "");
                            }
                        }
                    });
                }
            }
        }
    }
}
