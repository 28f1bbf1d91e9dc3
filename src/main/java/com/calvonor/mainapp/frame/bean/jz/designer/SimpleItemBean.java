/*
 * A three-string item (description, type, code) that implements Parcelable so it can be passed
 * between Android components. writeToParcel writes the fields and the Parcel constructor reads
 * them back in the same order; CREATOR gives the platform that constructor.
 */
package com.calvonor.mainapp.frame.bean.jz.designer;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleItemBean implements Parcelable {
    public String description; //:"转专业",
    public String type; //: 1,
    /**
     * The samples show numeric values, but type and code are both held and parcelled as strings.
     */
    public String code; //: "1"


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (description, type, code) is a contract with the Parcel constructor;
        // reordering either side swaps values on read.
        dest.writeString(this.description);
        dest.writeString(this.type);
        dest.writeString(this.code);
    }

    public SimpleItemBean() {
    }

    /**
     * Reads the strings in the order writeToParcel wrote them.
     */
    protected SimpleItemBean(Parcel in) {
        this.description = in.readString();
        this.type = in.readString();
        this.code = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild items and arrays; without
     * it, unparcelling fails.
     */
    public static final Parcelable.Creator<SimpleItemBean> CREATOR = new Parcelable.Creator<SimpleItemBean>() {
        @Override
        public SimpleItemBean createFromParcel(Parcel source) {
            return new SimpleItemBean(source);
        }

        @Override
        public SimpleItemBean[] newArray(int size) {
            return new SimpleItemBean[size];
        }
    };
}
