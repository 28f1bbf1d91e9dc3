/*
 * Holds one skin entry for a list. Most values are plain fields filled through setters, the header
 * is created on demand, and the worn state sits in an ObservableBoolean so bound views react when
 * setWear changes it. getHeaderViewModel, setWear, equals and hashCode first pass the call to
 * PatchProxy and return its result when it reports isSupported; otherwise they run their own body.
 * equals and hashCode cover the same fields plus the superclass result, so items that compare
 * equal also hash alike.
 */
package com.calvonor.content.handler.vm;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.IWithHeaderViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

import java.util.Objects;

public class ItemSkinViewModel extends XItemViewModel implements IWithHeaderViewModel {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; whether the proxy reports
     * isSupported decides if a method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null until getHeaderViewModel runs or it is assigned directly; equals and hashCode
     * read this field, not the getter, so a lazily created default header counts only after that
     * getter has been called.
     */
    public HeaderViewModel mHeaderViewModel;

    //皮肤ID
    public int mSkinId;
    //挂件名称
    public String mOrnamentName;
    //挂件图片
    public String mOrnamentPic;
    //宽高比
    public float mRadio;
    //皮肤描述
    public String mDescription;
    //是否佩戴
    public ObservableBoolean mIsWear = new ObservableBoolean(false);
    //角标
    public String mTopRightTitle;
    //是否黑暗模式
    public boolean mDark;
    //详情图片
    public String mDetailsImg;

    public String getDescription() {
        return mDescription;
    }

    public String getDetailsImg() {
        return mDetailsImg;
    }

    @Override
    public HeaderViewModel getHeaderViewModel() {
        // When the proxy reports isSupported, its header is returned and the lazy default below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7567, new Class[0], HeaderViewModel.class);
        if (result.isSupported) {
            return (HeaderViewModel) result.result;
        }

        // Created once on the first call and kept, so later calls return the same header object.
        if (mHeaderViewModel == null) {
            mHeaderViewModel = HeaderViewModel.createDefaultHeader();
        }

        return mHeaderViewModel;
    }

    public String getOrnamentName() {
        return mOrnamentName;
    }

    public String getOrnamentPic() {
        return mOrnamentPic;
    }

    public float getRadio() {
        return mRadio;
    }

    public int getSkinId() {
        return mSkinId;
    }

    public String getTopRightTitle() {
        return mTopRightTitle;
    }

    public boolean isDark() {
        return mDark;
    }

    public ObservableBoolean isWear() {
        return mIsWear;
    }

    public void setDark(boolean dark) {
        mDark = dark;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDetailsImg(String detailsImg) {
        mDetailsImg = detailsImg;
    }

    public void setOrnamentName(String ornamentName) {
        mOrnamentName = ornamentName;
    }

    public void setOrnamentPic(String ornamentPic) {
        mOrnamentPic = ornamentPic;
    }

    public void setRadio(float radio) {
        mRadio = radio;
    }

    public void setSkinId(int skinId) {
        mSkinId = skinId;
    }

    public void setTopRightTitle(String topRightTitle) {
        mTopRightTitle = topRightTitle;
    }

    public void setWear(boolean wear) {
        // The boolean is handed to the proxy boxed as a byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(wear ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7566, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mIsWear.set(wear);
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 7568, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (this == o) return true;
        // Requires the exact class, so an instance of any subclass never equals an
        // ItemSkinViewModel even with matching fields.
        if (o == null || ItemSkinViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ItemSkinViewModel that = (ItemSkinViewModel) o;
        // Float.compare makes two NaN ratios count as equal while 0.0 and -0.0 differ; the worn
        // flags are compared by their current values, so two separate ObservableBoolean objects
        // both holding true match.
        return mSkinId == that.mSkinId &&
                Float.compare(that.mRadio, mRadio) == 0 &&
                mDark == that.mDark &&
                Objects.equals(mHeaderViewModel, that.mHeaderViewModel) &&
                Objects.equals(mOrnamentName, that.mOrnamentName) &&
                Objects.equals(mOrnamentPic, that.mOrnamentPic) &&
                Objects.equals(mDescription, that.mDescription) &&
                Objects.equals(mIsWear.get(), that.mIsWear.get()) &&
                Objects.equals(mTopRightTitle, that.mTopRightTitle) &&
                Objects.equals(mDetailsImg, that.mDetailsImg);
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7569, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Every field compared in equals is hashed here; the worn flag enters as 1 ^ flag, so true
        // contributes 0 and false contributes 1.
        return Objects.hash(super.hashCode(), mHeaderViewModel, mSkinId, mOrnamentName, mOrnamentPic, mRadio, mDescription,
                1 ^ (mIsWear.get() ? 1 : 0), mTopRightTitle, mDark, mDetailsImg);
    }
}
