package com.calvonor.mainapp.frame.bean.box;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一张图片：地址 pic，来源 objectFrom（"0"/"1"），fromFile 表示是否为尚未上传的本地文件
 */
public class PicsBean implements Parcelable {

    private int id;
    private String pic;
    private String objectFrom;
    /** 本地文件，还没有上传，不随请求发出 */
    private transient boolean fromFile;

    public PicsBean() {
    }

    protected PicsBean(Parcel in) {
        id = in.readInt();
        pic = in.readString();
        objectFrom = in.readString();
        fromFile = in.readByte() != 0;
    }

    public static final Creator<PicsBean> CREATOR = new Creator<PicsBean>() {
        @Override
        public PicsBean createFromParcel(Parcel in) {
            return new PicsBean(in);
        }

        @Override
        public PicsBean[] newArray(int size) {
            return new PicsBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getObjectFrom() {
        return objectFrom;
    }

    public void setObjectFrom(String objectFrom) {
        this.objectFrom = objectFrom;
    }

    public boolean isFromFile() {
        return fromFile;
    }

    public void setFromFile(boolean fromFile) {
        this.fromFile = fromFile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(pic);
        dest.writeString(objectFrom);
        dest.writeByte((byte) (fromFile ? 1 : 0));
    }
}
