/*
 * Supplies a list view with one square thumbnail cell per soft-referenced bitmap, for a scrolling
 * strip of video frames. The constructor reads the screen width once. addBitmap appends a frame
 * and notifies the view, getCount reports the list size, and getView inflates or reuses a cell,
 * sets its width and binds the bitmap if it has not been cleared. addBitmap, getCount, getItem,
 * getView and the private count helper first ask PatchProxy, and return its result instead of
 * running their own body when that result is supported.
 */
package com.calvonor.multimediacore;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.util.DensityUtils;
import com.calvonor.multimediacore.widget.SquareFrameLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * 缩略图滚动列表的适配器类
 */
public class VideoTrimAdapter extends BaseAdapter {
    /**
     * Passed with a per-method number to each PatchProxy.proxy call below; the method returns
     * early whenever the returned result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;
    /**
     * Thumbnails are held by soft reference so the runtime may reclaim them under memory pressure;
     * the list may arrive null from the constructor.
     */
    public ArrayList<SoftReference<Bitmap>> bitmaps;
    /**
     * Screen width in pixels, read once at construction and used by every getView call to size
     * cells.
     */
    public int screenWidth;

    public VideoTrimAdapter(Context context, ArrayList<SoftReference<Bitmap>> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
        screenWidth = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    public void addBitmap(SoftReference<Bitmap> bitmap) {
        // When the proxy result is supported, the append and the notification are both skipped.
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 17340,
                new Class[]{SoftReference.class}, void.class).isSupported) {
            return;
        }
        // A null list is created lazily so that appending does not fail.
        if (bitmaps == null) {
            bitmaps = new ArrayList<>();
        }

        bitmaps.add(bitmap);
        // Notifying makes the attached list view query getCount and getView again so the new
        // thumbnail appears.
        notifyDataSetChanged();
    }

    private int getBitmapCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17341, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as zero items.
        return bitmaps != null ? bitmaps.size() : 0;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17342, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return getBitmapCount();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                17343, new Class[]{int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Returns the position itself, boxed as an Integer, rather than the bitmap; the image is
        // reached through the bitmaps list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this,
                changeQuickRedirect, false, 17344, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ViewHolder holder;
        // Inflates only when no recycled view is offered; the holder kept in the tag spares
        // repeated findViewById lookups on reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.alivc_crop_item_trim_video_thumbnail, parent, false);
            holder.frame = (SquareFrameLayout) convertView.findViewById(R.id.aliyun_video_tailor_frame);
            holder.image = (ImageView) convertView.findViewById(R.id.aliyun_video_tailor_img_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams params = holder.frame.getLayoutParams();
        // Seven cells share the screen width minus a 40dp margin; e.g. with width 1080 and dpToPx
        // returning 120, each cell is (1080 - 120) / 7 = 137 pixels, the integer division dropping
        // the remainder.
        params.width = (screenWidth - DensityUtils.dpToPx(context, 40.0F)) / 7;
        holder.frame.setLayoutParams(params);
        // The soft reference may have been cleared under memory pressure. When it has, no bitmap
        // is available and the image is cleared, so a recycled view shows no earlier thumbnail.
        Bitmap bitmap = bitmaps.get(position).get();
        if (bitmap != null) {
            holder.image.setImageBitmap(bitmap);
        } else {
            holder.image.setImageDrawable(null);
        }
        return convertView;
    }

    /**
     * Keeps the two views of one cell; its static accessors read or write the fields of a given
     * holder, and each setter returns the value it stored.
     */
    public class ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public SquareFrameLayout frame;
        public ImageView image;

        public static SquareFrameLayout getFrame(ViewHolder viewHolder) {
            return viewHolder.frame;
        }

        public static ImageView getImage(ViewHolder viewHolder) {
            return viewHolder.image;
        }

        public static SquareFrameLayout setFrame(ViewHolder viewHolder, SquareFrameLayout frame) {
            viewHolder.frame = frame;
            return frame;
        }

        public static ImageView setImage(ViewHolder viewHolder, ImageView image) {
            viewHolder.image = image;
            return image;
        }
    }
}
