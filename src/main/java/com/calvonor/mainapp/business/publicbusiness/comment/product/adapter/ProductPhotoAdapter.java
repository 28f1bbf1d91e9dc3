/*
 * Backs a RecyclerView of chosen photo paths for a comment screen. A list entry equal to ADD_PHOTO
 * becomes an add tile and every other entry becomes a thumbnail. getItemViewType picks the tile
 * kind from the entry, onCreateViewHolder inflates the matching holder, and onBindViewHolder wires
 * its clicks. Thumbnail taps open a full-screen viewer over the paths, delete taps go to
 * EditCallback (optionally through a confirm dialog), and add taps open the owning activity's
 * media picker. Each patched method first asks the PatchProxy hot-fix hook whether a patch handles
 * the call, and returns the patch's result if so.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.product.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.AlertDialogUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingAddPhotoHolder;
import com.calvonor.mainapp.business.mine.shoppinglist.adapter.ShoppingUpdateItemHolder;
import com.calvonor.mainapp.business.publicbusiness.SeeNetLargePhotoActivity;
import com.calvonor.mainapp.business.publicbusiness.comment.product.BaseChoosePhotoActivity;
import com.calvonor.mainapp.frame.utils.FrescoImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProductPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TYPE_ADD_PHOTO = -1;
    public static final int TYPE_PHOTO = 1;

    public LayoutInflater inflater;

    public BaseChoosePhotoActivity activity;
    /**
     * Shown entries in display order, including the ADD_PHOTO marker that becomes the add tile.
     * The list is stored by reference, so a caller that edits it must also call setData or a
     * notify method.
     */
    public List<String> photoPaths;

    public FrescoImageLoader imageLoader;

    /**
     * When false, bound thumbnails hide their remove icon and offer no way to delete.
     */
    public boolean showDeleteButton = true;

    /**
     * When true, a delete tap first shows a dialog and only its confirm button reaches
     * EditCallback.onDeletePhoto.
     */
    public boolean confirmDelete = true;

    public EditCallback editCallback;

    /**
     * Handed back unchanged in every EditCallback call so the owner can tell which adapter fired;
     * -1 when not given.
     */
    public int editIndex = -1;

    /**
     * Sentinel entry compared with equals, so any path string with this exact text is also shown
     * as the add tile.
     */
    public static final String ADD_PHOTO = "addPhoto";

    /**
     * Static and shared by every instance, so setMaxCount on one adapter changes the cap for all
     * of them.
     */
    public static int MAX_COUNT = 9;// 默认最多图片数量

    /**
     * Same as the three-argument constructor with editIndex -1.
     */
    public ProductPhotoAdapter(BaseChoosePhotoActivity context, List<String> photoPaths) {
        this(context, photoPaths, -1);
    }

    public ProductPhotoAdapter(BaseChoosePhotoActivity context, List<String> photoPaths, int editIndex) {
        this.activity = context;
        this.inflater = LayoutInflater.from(activity);
        this.photoPaths = photoPaths;
        imageLoader = new FrescoImageLoader();
        this.editIndex = editIndex;
    }

    /**
     * Replaces the list and redraws every row; a null list gives zero items through getItemCount.
     */
    public void setData(List<String> photoPaths) {
        if (PatchProxy.proxy(new Object[]{photoPaths}, this, changeQuickRedirect, false, 11419, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        this.photoPaths = photoPaths;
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 11420, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) return (RecyclerView.ViewHolder) proxyResult.result;
        switch (viewType) {
            case TYPE_PHOTO:
                return new ShoppingUpdateItemHolder(inflater.inflate(R.layout.shopping_photo_update, parent,
                        false));
            case TYPE_ADD_PHOTO:
                return new ShoppingAddPhotoHolder(inflater.inflate(R.layout.shopping_add_photo, parent,
                        false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11421, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported)
            return;
        if (holder instanceof ShoppingUpdateItemHolder) {
            String photoPath = photoPaths.get(position);
            ShoppingUpdateItemHolder itemHolder = (ShoppingUpdateItemHolder) holder;

            // Requests an image URI sized for a third of the screen width at scale 1, e.g. 360 px
            // wide on a 1080 px screen.
            itemHolder.photo.setImageURI(ImageUtil.getUriByWidthScale(photoPath, DeviceInfo.WIDTHPIXELS / 3, 1f));

            if (showDeleteButton) {
                itemHolder.removeImg.setVisibility(View.VISIBLE);
                itemHolder.removeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11424, new Class[]{View.class}, Void.TYPE).isSupported)
                            return;
                        // Both branches end in the same callback; the dialog's cancel button does
                        // nothing, and the adapter never removes the entry itself.
                        if (confirmDelete) {
                            // 弹出删除对话框
                            new AlertDialogUtil(activity).setMessage(activity.getString(R.string.delete_photo_hint)).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.confirm, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog) {
                                    if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 11425, new Class[]{DialogInterface.class}, Void.TYPE).isSupported)
                                        return;
                                    if (editCallback != null) {
                                        editCallback.onDeletePhoto(editIndex, position);
                                    }
                                }
                            }).show();
                        } else {
                            if (editCallback != null) {
                                editCallback.onDeletePhoto(editIndex, position);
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
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11426, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    Intent intent = new Intent(activity, SeeNetLargePhotoActivity.class);
                    // Copies the list so that trimming the marker leaves the adapter's own list
                    // intact. The marker is stripped only when it is the last entry: [a, b,
                    // addPhoto] sends [a, b] together with the tapped position.
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(photoPaths);
                    if (paths.get(paths.size() - 1).equals(ADD_PHOTO)) {
                        paths.remove(paths.size() - 1);
                    }
                    intent.putStringArrayListExtra("pics", paths);
                    intent.putExtra("position", position);
                    activity.startActivity(intent);
                }
            });
        } else if (holder instanceof ShoppingAddPhotoHolder) {
            ShoppingAddPhotoHolder itemHolder = (ShoppingAddPhotoHolder) holder;
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11427, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    // The +1 offsets the marker counted in the list size: with MAX_COUNT 9 and [a,
                    // b, c, addPhoto], 9 + 1 - 4 = 6 more may be picked. The picker opens before
                    // onAddPhoto is notified.
                    activity.showMediaPickerSheet(MAX_COUNT + 1 - photoPaths.size(), 1);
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11423, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported)
            return (Integer) proxyResult.result;
        // Every entry other than ADD_PHOTO counts as a photo, including a null entry, since equals
        // is called on the constant.
        int type = TYPE_PHOTO;
        if (ADD_PHOTO.equals(photoPaths.get(position))) {
            type = TYPE_ADD_PHOTO;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11422, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported)
            return (Integer) proxyResult.result;
        return photoPaths != null ? photoPaths.size() : 0;
    }

    public void setEditCallback(EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    /**
     * Carries editIndex with each add or delete notice; the implementer must update the list and
     * refresh the adapter itself.
     */
    public interface EditCallback {
        void onAddPhoto(int editIndex);

        void onDeletePhoto(int editIndex, int pos);
    }
}
