/*
 * Carries the result of a designer booking as four integer IDs: demand, activity user, order and
 * role type. It implements Parcelable so it can be passed between Android components.
 * writeToParcel writes the four ints in a fixed order, and the Parcel constructor reads them back
 * in that same order. CREATOR builds instances through that constructor and makes typed arrays.
 * Each PatchProxy check lets an installed patch take over a method before its body runs.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.base.bean.BaseBean;

public class DesignerBookingResponseBean extends BaseBean implements Parcelable {

    /**
     * Patch hook shared by writeToParcel in this class; the CREATOR has its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public int demandId;
    public int activityUserId;
    public int orderId;
    public int roleType;

    /**
     * Declared because the Parcel constructor below removes the implicit no-argument constructor,
     * which plain construction and bean deserialization need.
     */
    public DesignerBookingResponseBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Object[] objArr = new Object[2];
        objArr[0] = dest;
        objArr[1] = new Integer(flags);
        // A patch may take over serialization entirely.
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13743, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order must match the read order in the Parcel constructor. Swapping two lines
        // in only one place would silently exchange values, for example demandId and
        // activityUserId.
        dest.writeInt(this.demandId);
        dest.writeInt(this.activityUserId);
        dest.writeInt(this.orderId);
        dest.writeInt(this.roleType);
    }

    /**
     * Expects a Parcel positioned at data written by writeToParcel; it reads exactly four ints and
     * does no checks.
     */
    public DesignerBookingResponseBean(Parcel in) {
        this.demandId = in.readInt();
        this.activityUserId = in.readInt();
        this.orderId = in.readInt();
        this.roleType = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents include no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field named CREATOR to rebuild instances from a Parcel. It is
     * declared raw, so the overridden methods return Object and Object[].
     */
    public static final Parcelable.Creator<DesignerBookingResponseBean> CREATOR = new Parcelable.Creator() {

        public static ChangeQuickRedirect changeQuickRedirect;

        // Typed helper that builds the bean through the Parcel constructor.
        public DesignerBookingResponseBean createFromParcel_2(Parcel source) {
            Object[] objArr = new Object[1];
            objArr[0] = source;
            PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 13744, new Class[]{Parcel.class}, DesignerBookingResponseBean.class);
            if (proxyResult.isSupported) {
                return (DesignerBookingResponseBean) proxyResult.result;
            }
            return new DesignerBookingResponseBean(source);
        }

        // Returns an array of the given size filled with nulls.
        public DesignerBookingResponseBean[] newArray_2(int size) {
            return new DesignerBookingResponseBean[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            // A patched result replaces normal unparcelling.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13746, new Class[]{Parcel.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // Delegates to the typed helper, so the object returned is always a
            // DesignerBookingResponseBean unless a patch intervenes.
            return createFromParcel_2(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 13745, new Class[]{Integer.TYPE}, Object[].class);
            if (proxy.isSupported) {
                return (Object[]) proxy.result;
            }
            // The array is typed DesignerBookingResponseBean[] but is returned as Object[].
            return newArray_2(size);
        }
    };
}
