/*
 * Drives the single-item form for writing a shop comment: a star score, selectable labels, free
 * text, a photo grid and an optional guide picker. The holder writes user input straight back into
 * the bound WriteShopCommentBean through the score listener, the text watcher and the label and
 * guide flags, so that bean holds the form's state. Photo deletes come back through the
 * EditCallback to onPhotoDelete, which edits the first bean in the data and rebinds the whole
 * list. Child adapters are created once per holder and reused on later binds.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.shop.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.adapter.BaseViewHold;
import com.calvonor.library.frame.base.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calvonor.library.frame.base.adapter.baserecycleradapter.BaseRecyclerAdapter;
import com.calvonor.library.frame.utils.CustomRatingbar;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.recyclerview.LoadMoreRecyclerView;
import com.calvonor.library.frame.view.taglayout.FlowLayout;
import com.calvonor.library.frame.view.taglayout.TagFlowLayout;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.publicbusiness.comment.product.BaseChoosePhotoActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.adapter.ProductPhotoAdapter;
import com.calvonor.mainapp.business.publicbusiness.comment.product.adapter.ShopPhotoAdapter;
import com.calvonor.mainapp.frame.bean.mine.comment.GuideBean;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ShopLabelBean;
import com.calvonor.mainapp.frame.bean.mine.comment.WriteShopCommentBean;
import com.calvonor.mainapp.frame.utils.StringUtils;
import com.calvonor.mainapp.frame.view.VerticallyScrollEditText;

import java.util.ArrayList;
import java.util.List;

public class WriteShopCommentAdapter extends BaseRecyclerAdapter<WriteShopCommentBean> implements ShopPhotoAdapter.EditCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept with the activity type because the holder passes it to ShopPhotoAdapter; the base class
     * receives it only as a context.
     */
    public BaseChoosePhotoActivity activity;

    public WriteShopCommentAdapter(BaseChoosePhotoActivity context, List<WriteShopCommentBean> items) {
        super(context, items);
        activity = context;
    }

    @Override
    public BaseViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 11509, new Class[]{ViewGroup.class, int.class}, BaseViewHold.class);
        if (result.isSupported)
            return (BaseViewHold) result.result;
        return new WriteShopCommentVh(inflate(R.layout.holder_write_shop_comment, parent));
    }

    @Override
    public void onAddPhoto(int pos) {

    }

    @Override
    public int toSelectedIndex(int pos) {
        return 0;
    }

    /**
     * Removes the photo at photoPos from the medias of the first bean; pos is not read. A null
     * list or a photoPos past the end changes nothing and skips the refresh.
     */
    @Override
    public void onPhotoDelete(int pos, int photoPos) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos), new Integer(photoPos)}, this, changeQuickRedirect, false, 11510, new Class[]{int.class, int.class}, Void.TYPE).isSupported)
            return;
        // The data must hold at least one bean, or get(0) throws.
        WriteShopCommentBean shopCommentBean = getData().get(0);
        if (null != shopCommentBean) {
            List<MediaBean> mediaBeans = shopCommentBean.medias;
            if (null != mediaBeans && photoPos < mediaBeans.size()) {
                mediaBeans.remove(photoPos);
                // 判断列表中是否存在图片添加按钮
                if (mediaBeans.size() >= ProductPhotoAdapter.MAX_COUNT - 1) {
                    boolean isExistAddPic = false;
                    int n = mediaBeans.size();
                    for (int i = 0; i < n; i++) {
                        if (0 == mediaBeans.get(i).type) {
                            isExistAddPic = true;
                            break;
                        }
                    }
                    // 列表中没有 添加按钮 就添加一个
                    if (!isExistAddPic) {
                        MediaBean addMedia = new MediaBean();
                        addMedia.type = 0;
                        // Appended at the end, so the add button is the last cell of the grid.
                        mediaBeans.add(mediaBeans.size(), addMedia);
                    }
                }
                // Rebinds the whole form; onBindViewHolder then passes the same edited medias list
                // back to photoAdapter.
                notifyDataSetChanged();
            }
        }
    }


    /**
     * Holder for the whole form. Its child adapters are fields, so binds after the first reuse
     * them instead of rebuilding them.
     */
    public class WriteShopCommentVh extends BaseViewHold<WriteShopCommentBean> {

        public LinearLayout labelLayout;
        public CustomRatingbar scoreBar;
        public LoadMoreRecyclerView labelList;
        public TagFlowLayout tagLayout;
        public VerticallyScrollEditText commentEdit;
        public LoadMoreRecyclerView photoList;
        public LinearLayout guideLayout;
        public LoadMoreRecyclerView guideList;

        public ShopPhotoAdapter photoAdapter;
        public ShopLabelAdapter labelAdapter;
        public ShopTagLabelAdapter tagAdapter;
        public GuideAdapter guideAdapter;

        public WriteShopCommentVh(View view) {
            super(view);
            labelLayout = (LinearLayout) view.findViewById(R.id.ll_shop_label);
            scoreBar = (CustomRatingbar) view.findViewById(R.id.bar_score);
            labelList = (LoadMoreRecyclerView) view.findViewById(R.id.rv_label);
            tagLayout = (TagFlowLayout) view.findViewById(R.id.tag_flowlayout);
            commentEdit = (VerticallyScrollEditText) view.findViewById(R.id.ed_comment);
            photoList = (LoadMoreRecyclerView) view.findViewById(R.id.rv_imgs);
            guideLayout = (LinearLayout) view.findViewById(R.id.ll_guide);
            guideList = (LoadMoreRecyclerView) view.findViewById(R.id.rv_guide);
            // Labels use a three-column grid, guides a horizontal row and photos a four-column
            // grid.
            labelList.setLayoutManager(new GridLayoutManager(mContext, 3));
            guideList.setLayoutManager(new LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false));
            // The three nested lists are made non-focusable in both modes, which keeps focus from
            // landing on them.
            labelList.setFocusable(false);
            labelList.setFocusableInTouchMode(false);
            photoList.setFocusable(false);
            photoList.setFocusableInTouchMode(false);
            guideList.setFocusable(false);
            guideList.setFocusableInTouchMode(false);
            photoList.setLayoutManager(new GridLayoutManager(mContext, 4));
            // The photo adapter starts with no data and gets the bean's medias on each bind. Its
            // edit callback is the outer adapter, so deletes reach onPhotoDelete.
            photoAdapter = new ShopPhotoAdapter(activity, null);
            photoAdapter.setEditCallback(WriteShopCommentAdapter.this);
            photoAdapter.setConfirmDelete(false);
            photoList.setAdapter(photoAdapter);
            // The tag adapter also starts empty; bindLabels fills it.
            tagAdapter = new ShopTagLabelAdapter(mContext, null);
            tagLayout.setAdapter(tagAdapter);
        }

        @Override
        public void onBindViewHolder(int position, List<WriteShopCommentBean> list) {
            if (PatchProxy.proxy(new Object[]{new Integer(position), list}, this, changeQuickRedirect, false, 11512, new Class[]{int.class, List.class}, Void.TYPE).isSupported)
                return;
            final WriteShopCommentBean shopCommentBean = list.get(position);
            if (null != shopCommentBean) {
                // A new listener is set on each bind and captures the bean bound now, so score
                // changes go to that bean.
                scoreBar.setStarNumber(shopCommentBean.score);
                scoreBar.setOnRatingBarChangeListener(new CustomRatingbar.OnRatingBarChangeListener() {

                    @Override
                    public void onRatingChanged(int score) {
                        shopCommentBean.score = score;
                    }
                });
                bindLabels(shopCommentBean);
                bindComment(shopCommentBean);
                List<MediaBean> mediaBeanList = shopCommentBean.medias;
                // A null or empty photo list becomes a one-entry list holding only the add button
                // (type 0). The list is stored back on the bean, so onPhotoDelete and later binds
                // work on the same list object.
                if (null == mediaBeanList || mediaBeanList.isEmpty()) {
                    mediaBeanList = new ArrayList<>();
                    MediaBean addMedia = new MediaBean();
                    addMedia.type = 0;
                    mediaBeanList.add(addMedia);
                    shopCommentBean.medias = mediaBeanList;
                }
                photoAdapter.setData(mediaBeanList);
                bindGuides(shopCommentBean);
            }
        }

        /**
         * Resets the text on every bind, but attaches the watcher only once per holder. The
         * watcher keeps the bean from that first bind.
         */
        private void bindComment(final WriteShopCommentBean shopCommentBean) {
            if (PatchProxy.proxy(new Object[]{shopCommentBean}, this, changeQuickRedirect, false, 11515, new Class[]{WriteShopCommentBean.class}, Void.TYPE).isSupported)
                return;
            commentEdit.setText(StringUtils.nullToEmpty(shopCommentBean.content));
            // the tag marks that the watcher is already attached
            if (null == commentEdit.getTag()) {
                TextWatcher commentWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 11519, new Class[]{Editable.class}, Void.TYPE).isSupported)
                            return;
                        // Each edit replaces content with the whole current text.
                        shopCommentBean.content = s.toString();
                    }
                };
                commentEdit.addTextChangedListener(commentWatcher);
                commentEdit.setTag(commentWatcher);
            }
        }

        /**
         * Shows the guide row only when the bean has guides. The adapter and its click listener
         * are built on the first bind that has guides and keep that list on later binds.
         */
        private void bindGuides(final WriteShopCommentBean shopCommentBean) {
            if (PatchProxy.proxy(new Object[]{shopCommentBean}, this, changeQuickRedirect, false, 11513, new Class[]{WriteShopCommentBean.class}, Void.TYPE).isSupported)
                return;
            List<GuideBean> guideBeans = shopCommentBean.guides;
            if (null != guideBeans && !guideBeans.isEmpty()) {
                if (null == guideAdapter) {
                    guideAdapter = new GuideAdapter(mContext, shopCommentBean.guides);
                    guideList.setAdapter(guideAdapter);
                    // Single-choice toggle: the clicked guide's flag flips and every other flag is
                    // cleared. For example, flags [true, false, false] and a click on 1 give
                    // [false, true, false]; a second click on 1 gives all false.
                    guideList.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11516, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported)
                                return;
                            List<GuideBean> guideBeans = guideAdapter.getData();
                            GuideBean clickBean = guideBeans.get(position);
                            // A null entry at the clicked position makes the click do nothing.
                            if (null == clickBean)
                                return;
                            int size = guideBeans.size();
                            for (int i = 0; i < size; i++) {
                                GuideBean guideBean = guideBeans.get(i);
                                if (null != guideBean) {
                                    if (position == i)
                                        guideBean.isSelect = !guideBean.isSelect;
                                    else
                                        guideBean.isSelect = false;
                                }
                            }
                            guideAdapter.notifyDataSetChanged();
                        }
                    });
                    guideLayout.setVisibility(View.VISIBLE);
                }
            } else {
                guideLayout.setVisibility(View.GONE);
            }
        }

        /**
         * The same label list feeds both the grid adapter and the tag flow, so a flag changed
         * through one is seen by the other. The grid adapter and its listener are built only once,
         * while the tag adapter gets the current list and a new click listener on every bind that
         * has labels.
         */
        private void bindLabels(WriteShopCommentBean shopCommentBean) {
            if (PatchProxy.proxy(new Object[]{shopCommentBean}, this, changeQuickRedirect, false, 11514, new Class[]{WriteShopCommentBean.class}, Void.TYPE).isSupported)
                return;
            List<ShopLabelBean> labelBeans = shopCommentBean.labels;
            if (null != labelBeans && !labelBeans.isEmpty()) {
                if (null == labelAdapter) {
                    labelAdapter = new ShopLabelAdapter(mContext, labelBeans);
                    labelList.setAdapter(labelAdapter);
                    labelList.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11517, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported)
                                return;
                            List<ShopLabelBean> labelBeans = labelAdapter.getData();
                            ShopLabelBean clickBean = labelBeans.get(position);
                            if (null != clickBean) {
                                // Grid clicks toggle with no limit on how many labels are
                                // selected, unlike the tag flow below.
                                clickBean.selected = !clickBean.selected;
                                labelAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                tagAdapter.setDataList(labelBeans);
                tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(position), parent}, this, changeQuickRedirect, false, 11518, new Class[]{View.class, int.class, FlowLayout.class}, Boolean.TYPE);
                        if (result.isSupported)
                            return (Boolean) result.result;
                        List<ShopLabelBean> tagLabels = tagAdapter.getDataList();
                        // Counts the selected tags across the whole list before deciding whether
                        // this tap may select one more.
                        int selectedCount = 0;
                        int size = tagLabels.size();
                        for (int i = 0; i < size; i++) {
                            ShopLabelBean labelBean = tagLabels.get(i);
                            if (labelBean.selected)
                                selectedCount++;
                        }
                        // at most 3 tags may be selected; deselecting is always allowed
                        if (selectedCount >= 3 && !tagLabels.get(position).selected) {
                            ToastUtil.makeToast(mContext, "最多选择3个最符合的标签");
                            return true;
                        }
                        ShopLabelBean labelBean = tagLabels.get(position);
                        if (null != labelBean) {
                            labelBean.selected = !labelBean.selected;
                            // The flow is told its data changed so the tag views can show the new
                            // flag.
                            tagAdapter.notifyDataChanged();
                        }
                        return true;
                    }
                });
                labelLayout.setVisibility(View.VISIBLE);
            } else {
                labelLayout.setVisibility(View.GONE);
            }
        }
    }
}
