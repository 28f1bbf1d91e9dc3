/*
 * Backs a RecyclerView of MediaBean items for shop and product comment screens. A bean of type 1
 * shows an uploaded image, type 3 shows a local video with a play overlay, and any other type
 * becomes the add tile. getItemViewType maps each bean's type to a view type, onCreateViewHolder
 * inflates the thumbnail or add-tile layout, and onBindViewHolder wires the taps. Thumbnail taps
 * open the image viewer over only the type-1 beans, or play the video; delete taps reach
 * EditCallback.onPhotoDelete, optionally after a confirm dialog. Add taps branch on the concrete
 * activity class to a picker or limit check, then notify onAddPhoto.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbetra.im.activity.ImVideoPlayerActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.BaseImagePickerActivity;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingUpdateItemHolder;
import com.calvonor.mainapp.business.publicbusiness.SeeNetLargePhotoActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.BaseChoosePhotoActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.ProAdditionCommentActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.ProductCommentActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.shop.WriteShopCommentActivity;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;
import com.calvonor.mainapp.frame.utils.DisplayUtil;
import com.calvonor.mainapp.frame.utils.FrescoImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShopPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Hot-fix hook read by each PatchProxy.proxy check; when a patch handles a call, the method
     * returns the patch's result instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int TYPE_ADD_PHOTO = -1;
    public static final int TYPE_PHOTO = 1;

    public LayoutInflater inflater;

    public BaseImagePickerActivity activity;
    /**
     * Beans in display order, including the bean that stands for the add tile. The list is stored
     * by reference, so outside edits need setData or a notify call.
     */
    public List<MediaBean> mediaList;

    public FrescoImageLoader imageLoader;

    /**
     * When false, thumbnails hide the remove icon and no delete path is offered.
     */
    public boolean showDeleteButton = true;

    /**
     * When true, deletion waits for the dialog's confirm button.
     */
    public boolean confirmDelete = true;

    public EditCallback editCallback;

    /**
     * Returned unchanged in onAddPhoto and onPhotoDelete so the owner can tell adapters apart; -1
     * unless given.
     */
    public int editIndex = -1;

    public static final String ADD_PHOTO = "addPhoto";

    /**
     * Static and shared by all instances, so setMaxCount on one adapter changes the cap every
     * adapter uses.
     */
    public static int MAX_COUNT = 9;// 默认最多图片数量

    public ShopPhotoAdapter(BaseImagePickerActivity context, List<MediaBean> mediaList) {
        // Delegates with editIndex -1.
        this(context, mediaList, -1);
    }

    public ShopPhotoAdapter(BaseImagePickerActivity context, List<MediaBean> mediaList, int editIndex) {
        this.activity = context;
        this.inflater = LayoutInflater.from(activity);
        this.mediaList = mediaList;
        imageLoader = new FrescoImageLoader();
        this.editIndex = editIndex;
    }

    /**
     * Swaps the list and redraws all rows; a null list gives zero items.
     */
    public void setData(List<MediaBean> mediaList) {
        if (PatchProxy.proxy(new Object[]{mediaList}, this, changeQuickRedirect, false, 11428, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    public void setShowDeleteButton(boolean showDeleteButton) {
        this.showDeleteButton = showDeleteButton;
    }

    public void setConfirmDelete(boolean confirmDelete) {
        this.confirmDelete = confirmDelete;
    }

    public void setMaxCount(int count) {
        MAX_COUNT = count;
    }

    public void setEditIndex(int index) {
        this.editIndex = index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 11429, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) return (RecyclerView.ViewHolder) proxyResult.result;
        switch (viewType) {
            case TYPE_PHOTO:
                return new ShoppingUpdateItemHolder(inflater.inflate(R.layout.shopping_photo_update, parent,
                        false));
            case TYPE_ADD_PHOTO:
                return new ShoppingAddPhotoHolder(inflater.inflate(R.layout.shopping_add_photo2, parent,
                        false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11430, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported)
            return;
        if (holder instanceof ShoppingUpdateItemHolder) {
            // Final so the click listener can read this bean's type and paths.
            final MediaBean bean = mediaList.get(position);
            ShoppingUpdateItemHolder itemHolder = (ShoppingUpdateItemHolder) holder;

            // Type 1 loads the upload path scaled to a third of the screen width; type 3 loads the
            // local file through a file-scheme URI. INVISIBLE hides the play overlay but keeps its
            // space in the layout.
            if (bean.type == 1) {
                itemHolder.photo.setImageURI(ImageUtil.getUriByWidthScale(bean.uploadPath, DeviceInfo.WIDTHPIXELS / 3, 1f));
                itemHolder.playLayout.setVisibility(View.INVISIBLE);
            } else if (bean.type == 3) {
                Uri originUri = new Uri.Builder().scheme("file").path(bean.localPath).build();
                itemHolder.photo.setImageURI(originUri);

                itemHolder.playLayout.setVisibility(View.VISIBLE);
            }

            if (showDeleteButton) {
                itemHolder.removeImg.setVisibility(View.VISIBLE);
                itemHolder.removeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11433, new Class[]{View.class}, Void.TYPE).isSupported)
                            return;
                        // Only the dialog's confirm button reports the deletion; the adapter never
                        // removes the bean itself.
                        if (confirmDelete) {
                            // 弹出删除对话框
                            new AlertDialogUtil(activity).setMessage(activity.getString(R.string.delete_photo_hint)).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog) {
                                    if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 11434, new Class[]{DialogInterface.class}, Void.TYPE).isSupported)
                                        return;
                                    if (editCallback != null) {
                                        editCallback.onPhotoDelete(editIndex, position);
                                    }
                                }
                            }).show();
                        } else {
                            if (editCallback != null) {
                                editCallback.onPhotoDelete(editIndex, position);
                            }
                        }
                    }
                });
            } else {
                itemHolder.removeImg.setVisibility(View.GONE);
            }

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11435, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    // Builds the viewer list from type-1 beans only and records the tapped photo's
                    // index within that list. For types [1, 3, 1, add], tapping position 2 yields
                    // two paths and picIndex 1. Videos are played from their local path instead.
                    if (bean.type == 1) {
                        Intent intent = new Intent(activity, SeeNetLargePhotoActivity.class);
                        ArrayList<String> paths = new ArrayList<>();
                        int picIndex = 0;
                        for (int i = 0; i < mediaList.size(); i++) {
                            if (mediaList.get(i).type == 1) {
                                if (i == position) {
                                    picIndex = paths.size();
                                }
                                paths.add(mediaList.get(i).uploadPath);
                            }
                        }
                        intent.putStringArrayListExtra("pics", paths);
                        intent.putExtra("position", picIndex);
                        activity.startActivity(intent);
                    } else {
                        ImVideoPlayerActivity.start(activity, bean.localPath, "");
                    }
                }
            });
        } else if (holder instanceof ShoppingAddPhotoHolder) {
            ShoppingAddPhotoHolder itemHolder = (ShoppingAddPhotoHolder) holder;
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11436, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    // The three instanceof checks are independent; an activity matching none of
                    // them only gets onAddPhoto. Each count uses +1 to offset the add bean
                    // included in the size: with MAX_COUNT 9 and three media plus the add bean, 9
                    // + 1 - 4 = 6.
                    if (activity instanceof WriteShopCommentActivity) {
                        WriteShopCommentActivity writeComment = (WriteShopCommentActivity) activity;
                        writeComment.checkMediaLimit(MAX_COUNT + 1 - mediaList.size());
                    }
                    if (activity instanceof ProductCommentActivity) {
                        BaseChoosePhotoActivity productCommentActivity = (ProductCommentActivity) activity;
                        // With a callback set, the picker's second argument is toSelectedIndex of
                        // this tile's adapter position; without one, 1 is passed.
                        if (editCallback != null) {
                            productCommentActivity.showMediaPickerSheet(MAX_COUNT + 1 - mediaList.size(), editCallback.toSelectedIndex(position));
                        } else {
                            productCommentActivity.showMediaPickerSheet(MAX_COUNT + 1 - mediaList.size(), 1);
                        }
                    }
                    if (activity instanceof ProAdditionCommentActivity) {
                        BaseChoosePhotoActivity productCommentActivity = (ProAdditionCommentActivity) activity;
                        if (editCallback != null) {
                            productCommentActivity.showMediaPickerSheet(MAX_COUNT + 1 - mediaList.size(), editCallback.toSelectedIndex(position));
                        } else {
                            productCommentActivity.showMediaPickerSheet(MAX_COUNT + 1 - mediaList.size(), 1);
                        }
                    }

                    // Runs after whichever limit check or picker call above applied.
                    if (editCallback != null) {
                        editCallback.onAddPhoto(editIndex);
                    }
                }
            });
            itemHolder.description.setText("添加照片/视频");
        }
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11432, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported)
            return (Integer) proxyResult.result;
        // Only types 1 and 3 get a thumbnail; every other type, such as the add bean's, gets the
        // add tile.
        int type = mediaList.get(position).type;
        if (type == 1 || type == 3) {
            return TYPE_PHOTO;
        }
        return TYPE_ADD_PHOTO;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11431, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported)
            return (Integer) proxyResult.result;
        // A null list reports zero rows, so nothing is bound.
        return mediaList != null ? mediaList.size() : 0;
    }

    public void setEditCallback(EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    /**
     * Besides the add and delete notices, lets the owner turn an adapter position into the
     * selection argument passed to showMediaPickerSheet.
     */
    public interface EditCallback {
        void onAddPhoto(int editIndex);

        void onPhotoDelete(int editIndex, int pos);

        int toSelectedIndex(int editIndex);
    }

    /**
     * Inner, non-static holder for the add tile; its width is fixed once, when each holder is
     * created.
     */
    public class ShoppingAddPhotoHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public View rootLayout;

        public ShoppingAddPhotoHolder(View view) {
            super(view);
            description = (TextView) view.findViewById(R.id.tv_description);
            this.rootLayout = view.findViewById(R.id.root_layout);
            View rootLayout = this.rootLayout;
            // Resized only when the layout has root_layout. Width is (screen width - 40dp) / 4: on
            // a 1080 px screen where 40dp is 120 px, each tile is 240 px.
            if (rootLayout != null) {
                // four items per row
                rootLayout.getLayoutParams().width = (int) ((DeviceUtil.getScreenWidth()
                        - DisplayUtil.dip2px(view.getContext(), 40.0F)) / 4.0F);
            }
        }
    }
}
