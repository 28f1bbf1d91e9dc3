/*
 * Groups Media items under a folder name, with a separate count field, and makes the group
 * Parcelable so it can travel between Android components. writeToParcel writes name, count and
 * then the media list, and the Parcel constructor reads them back in the same order through
 * Media.CREATOR. CREATOR gives PatchProxy the first chance to answer, then falls back to
 * createFromParcelInternal and newArrayInternal.
 */
package com.calvonor.multimediacore.util.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

/**
 * 文件夹 实体类
 */
public class Folder implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android calls this to rebuild Folder objects and arrays from a Parcel; each path lets a
     * supported PatchProxy result take precedence.
     */
    public static final Parcelable.Creator<Folder> CREATOR = new Parcelable.Creator<Folder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.os.Parcelable.Creator
        public Folder createFromParcel(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 18300, new Class[]{Parcel.class}, Object.class);
            return proxy.isSupported ? (Folder) proxy.result : createFromParcelInternal(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Folder[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 18299, new Class[]{Integer.TYPE}, Object[].class);
            return proxy.isSupported ? (Folder[]) proxy.result : newArrayInternal(size);
        }

        public Folder createFromParcelInternal(Parcel parcel) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 18298, new Class[]{Parcel.class}, Folder.class);
            return proxy.isSupported ? (Folder) proxy.result : new Folder(parcel);
        }

        public Folder[] newArrayInternal(int size) {
            return new Folder[size];
        }
    };
    /**
     * Kept apart from medias.size(): addMedia never changes it, and in this file only the Parcel
     * constructor assigns it.
     */
    public int count;

    public ArrayList<Media> medias = new ArrayList<>();
    public String name;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public Folder(String name) {
        this.name = name;
    }

    public void addMedia(Media media) {
        if (PatchProxy.proxy(new Object[]{media}, this, changeQuickRedirect, false, 18296, new Class[]{Media.class}, Void.TYPE).isSupported) {
            return;
        }
        // Appends without a duplicate check, so the same Media can be listed twice.
        this.medias.add(media);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 18297, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        parcel.writeString(this.name);
        parcel.writeInt(this.count);
        // The order string, int, typed list is the wire format and must match the Parcel
        // constructor; changing one side alone misreads every later value.
        parcel.writeTypedList(this.medias);
    }

    public ArrayList<Media> getMedias() {
        // Returns the live list, not a copy, so the caller's changes affect this folder.
        return this.medias;
    }

    public Folder(Parcel parcel) {
        this.name = parcel.readString();
        this.count = parcel.readInt();
        this.medias = parcel.createTypedArrayList(Media.CREATOR);
    }
}
