/*
 * Keeps per-key drafts of a comment editor in MMKV's default store. saveComment turns an
 * Editable's plain text and its AtEditUserSpanner spans into a Parcelable record, loadComment
 * decodes that record back, and removeComment deletes it. All three do nothing for a null or empty
 * key, and loadComment then returns null. Each method first lets PatchProxy hand the call to an
 * installed patch and returns that patch's result instead.
 */
package com.calvonor.content.app.business.block;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.widget.textview.attext.AtEditUserSpanner;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;

public class CommentBlock {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Parcelable record of one draft. writeToParcel and the Parcel constructor must handle text
     * and then atUsers in the same order, or decoding would read the fields out of step.
     */
    public static class CommentNativeData implements Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String text;
        public List<AtEditUserSpanner> atUsers;

        public CommentNativeData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 4615, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeString(this.text);
            dest.writeTypedList(this.atUsers);
        }

        /**
         * A null atUsers list written by writeTypedList comes back as null here, not as an empty
         * list.
         */
        public CommentNativeData(Parcel in) {
            this.text = in.readString();
            this.atUsers = in.createTypedArrayList(AtEditUserSpanner.CREATOR);
        }

        /**
         * MMKV's decodeParcelable and Parcel use this CREATOR to rebuild a record, and it simply
         * defers to the Parcel constructor.
         */
        public static final Creator<CommentNativeData> CREATOR = new Creator<CommentNativeData>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public CommentNativeData createFromParcel(Parcel source) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 4616, new Class[]{Parcel.class}, CommentNativeData.class);
                if (proxyResult.isSupported) {
                    return (CommentNativeData) proxyResult.result;
                }
                return new CommentNativeData(source);
            }

            public CommentNativeData[] newArray(int size) {
                return new CommentNativeData[size];
            }
        };
    }

    public static CommentNativeData loadComment(String key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 4612, new Class[]{String.class}, CommentNativeData.class);
        if (proxyResult.isSupported) {
            return (CommentNativeData) proxyResult.result;
        }
        if (!TextUtils.isEmpty(key))
            return MMKV.defaultMMKV().decodeParcelable(key, CommentNativeData.class);
        return null;
    }

    public static void saveComment(String key, Editable edit) {
        if (PatchProxy.proxy(new Object[]{key, edit}, null, changeQuickRedirect, true, 4613, new Class[]{String.class, Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            CommentNativeData nativeData = new CommentNativeData();
            // getSpans over 0..length collects every at-user span in the text. The record keeps
            // only the span objects, not the ranges where getSpans found them. Arrays.asList wraps
            // the returned array in a fixed-size list.
            nativeData.atUsers = Arrays.asList(edit.getSpans(0, edit.length(), AtEditUserSpanner.class));
            nativeData.text = edit.toString();
            // Overwrites any draft already stored under the same key.
            MMKV.defaultMMKV().encode(key, nativeData);
        }
    }

    public static void removeComment(String key) {
        if (PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 4614, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            MMKV.defaultMMKV().removeValueForKey(key);
        }
    }
}
