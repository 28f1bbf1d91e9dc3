/*
 * Stand-in for the dmcbig MediaPicker library (not served here): one picked item, with the
 * one-letter field names the app's code reads: a path, b name, c time added (s), e media type
 * (1 image, 3 video, as MediaStore numbers them), f size in bytes, i duration in ms.
 */
package com.dmcbig.mediapicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Media implements Parcelable {
    public String a;
    public String b;
    public long c;
    public int e;
    public long f;
    public long i;

    public Media(String path, String name, long time, int mediaType, long size, long duration) {
        this.a = path;
        this.b = name;
        this.c = time;
        this.e = mediaType;
        this.f = size;
        this.i = duration;
    }

    protected Media(Parcel in) {
        a = in.readString();
        b = in.readString();
        c = in.readLong();
        e = in.readInt();
        f = in.readLong();
        i = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeLong(c);
        dest.writeInt(e);
        dest.writeLong(f);
        dest.writeLong(i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
