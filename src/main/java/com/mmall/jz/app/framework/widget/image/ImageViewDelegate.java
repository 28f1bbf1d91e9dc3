package com.mmall.jz.app.framework.widget.image;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.imagepicker.ImagePicker;
import com.yalantis.ucrop.imagepicker.bean.ImageItem;
import com.yalantis.ucrop.imagepicker.ui.ImageGridActivity;
import com.yalantis.ucrop.imagepicker.ui.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks and previews images for an Activity or (androidx) Fragment. pickImage opens the image
 * picker and previews open the picker's preview screen, both for a result; the host must pass
 * its onActivityResult calls on to {@link #onActivityResult(int, int, Intent)}, which hands the
 * picked images (or the images kept after a deletable preview) to the listener with the current
 * id. Results with other request codes are ignored, so the host may pass on all of them.
 */
public class ImageViewDelegate {

    /** Request codes of the picker and the preview; hosts keep their own codes apart from these. */
    public static final int REQUEST_CODE_PICK = 0x1E01;
    public static final int REQUEST_CODE_PREVIEW = 0x1E02;

    private final OnImageViewListener listener;
    /** The Activity or Fragment that starts the screens and receives their results. */
    private final Object host;
    private int id;
    private boolean canDelete = true;
    private DialogInterface.OnCancelListener onCancelListener;

    /**
     * @param host an Activity or Fragment that is also the listener
     */
    public ImageViewDelegate(Object host) {
        this((OnImageViewListener) host, host);
    }

    /**
     * @param host the Activity or Fragment that starts the screens and receives their results
     */
    public ImageViewDelegate(OnImageViewListener listener, Object host) {
        this.listener = listener;
        this.host = host;
    }

    /** The id passed back to the listener with the next results. */
    public ImageViewDelegate withId(int id) {
        this.id = id;
        return this;
    }

    /** Whether previews let the user delete images (they do unless set otherwise). */
    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    /**
     * Kept for hosts that need to learn when a pick is abandoned. The delegate opens the picker
     * straight away, without a dialog of its own; a picker closed without a choice comes back to
     * the host's onActivityResult like any other result.
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * Opens the picker for up to count images (at least one).
     *
     * @param crop whether the picker may crop a single picked image
     */
    public void pickImage(int count, boolean crop) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        picker.setSelectLimit(count > 0 ? count : 1);
        picker.setCrop(crop);
        startForResult(new Intent(activity, ImageGridActivity.class), REQUEST_CODE_PICK);
    }

    /**
     * Shows images, starting at position. When deleting is allowed the images kept reach the
     * listener's onPreview once the preview closes.
     */
    public void preview(List<ImageItem> images, int position) {
        Activity activity = getActivity();
        if (activity == null || images == null || images.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.EXTRA_IMAGE_ITEMS, new ArrayList<>(images));
        intent.putExtra(ImagePreviewActivity.EXTRA_POSITION, position);
        intent.putExtra(ImagePreviewActivity.EXTRA_CAN_DELETE, canDelete);
        if (canDelete) {
            startForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            activity.startActivity(intent);
        }
    }

    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener == null || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_PICK && resultCode == ImageGridActivity.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImageGridActivity.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                listener.onPickImage(id, images);
            }
        } else if (requestCode == REQUEST_CODE_PREVIEW && resultCode == Activity.RESULT_OK) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePreviewActivity.EXTRA_IMAGE_ITEMS);
            if (images != null) {
                listener.onPreview(id, images);
            }
        }
    }

    private Activity getActivity() {
        if (host instanceof Activity) {
            return (Activity) host;
        } else if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        throw new IllegalArgumentException("only an Activity or a Fragment can host the delegate: " + host);
    }

    private void startForResult(Intent intent, int requestCode) {
        if (host instanceof Fragment) {
            ((Fragment) host).startActivityForResult(intent, requestCode);
        } else {
            ((Activity) host).startActivityForResult(intent, requestCode);
        }
    }
}
