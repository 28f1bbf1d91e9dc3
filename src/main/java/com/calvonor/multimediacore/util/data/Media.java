/*
 * Describes one media file, with path, name, size, dimensions, date, album, MIME type,
 * orientation, bitrate and duration, and makes it Parcelable. The MIME type prefix decides whether
 * it counts as an image or a video. equals and hashCode both use all eleven fields, so two Media
 * built from the same values are interchangeable in sets and maps. Most methods first offer the
 * call to PatchProxy and fall back to their own body.
 */
package com.calvonor.multimediacore.util.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;

/**
 * 媒体 实体类
 */
public class Media implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Rebuilds Media from a Parcel; Folder's Parcel constructor passes it to createTypedArrayList
     * to restore its list.
     */
    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public Media createFromParcel(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 18308, new Class[]{Parcel.class}, Object.class);
            return proxy.isSupported ? (Media) proxy.result : createFromParcelInternal(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Media[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 18307, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported ? (Media[]) proxy.result : newArrayInternal(size);
        }

        public Media createFromParcelInternal(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 18306, new Class[]{Parcel.class}, Media.class);
            return proxy.isSupported ? (Media) proxy.result : new Media(parcel);
        }

        public Media[] newArrayInternal(int size) {
            return new Media[size];
        }
    };
    public String album;
    public int bitrate;
    public long dateAdded;
    public String displayName;
    /**
     * The ten-argument constructor does not set this, so it stays 0 unless assigned later; it is
     * still parcelled, compared and hashed.
     */
    public long duration;
    public int height;
    public String mimeType;
    public int orientation;
    public String path;
    public long size;
    public int width;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Parameter order differs from field order (width, then dateAdded, then height), so positional
     * arguments need care; duration has no parameter here.
     */
    public Media(String path, String displayName, long size, int width, long dateAdded, int height, String album, String mimeType, int orientation, int bitrate) {
        this.path = path;
        this.displayName = displayName;
        this.size = size;
        this.width = width;
        this.dateAdded = dateAdded;
        this.height = height;
        this.album = album;
        this.mimeType = mimeType;
        this.orientation = orientation;
        this.bitrate = bitrate;
    }

    public boolean isImage() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18301, new Class[0], Boolean.TYPE);
        // Case-sensitive prefix test: "image/jpeg" gives true, "IMAGE/PNG" gives false; a null
        // mimeType throws NullPointerException.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : this.mimeType.startsWith("image");
    }

    public boolean isVideo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18302, new Class[0], Boolean.TYPE);
        // Same rule as isImage with the "video" prefix, so a MIME type matching neither prefix,
        // such as "audio/mpeg", is neither.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : this.mimeType.startsWith("video");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 18303, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order is the wire format and must match the Parcel constructor field for
        // field, including duration between album and mimeType; a mismatch shifts every later
        // read.
        parcel.writeString(this.path);
        parcel.writeString(this.displayName);
        parcel.writeLong(this.size);
        parcel.writeInt(this.width);
        parcel.writeLong(this.dateAdded);
        parcel.writeInt(this.height);
        parcel.writeString(this.album);
        parcel.writeLong(this.duration);
        parcel.writeString(this.mimeType);
        parcel.writeInt(this.orientation);
        parcel.writeInt(this.bitrate);
    }

    public Media(Parcel parcel) {
        // Reads in exactly the order writeToParcel writes; Parcel values carry no field names,
        // only position.
        this.path = parcel.readString();
        this.displayName = parcel.readString();
        this.size = parcel.readLong();
        this.width = parcel.readInt();
        this.dateAdded = parcel.readLong();
        this.height = parcel.readInt();
        this.album = parcel.readString();
        this.duration = parcel.readLong();
        this.mimeType = parcel.readString();
        this.orientation = parcel.readInt();
        this.bitrate = parcel.readInt();
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 18304, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        // Uses an exact class check rather than instanceof, so an instance of a subclass never
        // equals a plain Media, even with identical fields.
        if (obj == null || Media.class != obj.getClass()) {
            return false;
        }
        Media media = (Media) obj;
        // Primitives are compared first, then the strings through Objects.equals, which treats two
        // nulls as equal and one null as unequal.
        return this.size == media.size && this.width == media.width && this.dateAdded == media.dateAdded && this.height == media.height && this.duration == media.duration && this.orientation == media.orientation && this.bitrate == media.bitrate && Objects.equals(this.path, media.path) && Objects.equals(this.displayName, media.displayName) && Objects.equals(this.mimeType, media.mimeType) && Objects.equals(this.album, media.album);
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18305, new Class[0], Integer.TYPE);
        // Hashes the same eleven fields that equals compares, so equal media always give equal
        // hashes; primitives are boxed because Objects.hash takes Object varargs.
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : Objects.hash(this.path, this.displayName, Long.valueOf(this.size), Integer.valueOf(this.width), this.mimeType, Long.valueOf(this.dateAdded), Integer.valueOf(this.height), this.album, Long.valueOf(this.duration), Integer.valueOf(this.orientation), Integer.valueOf(this.bitrate));
    }
}
