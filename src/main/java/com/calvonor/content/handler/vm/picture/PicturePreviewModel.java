/*
 * Holds image preview state: the list of ItemImageViewModel items, an observable index text, and
 * the ContentShareBean used for sharing. All members are plain getters and setters over these
 * three fields.
 */
package com.calvonor.content.handler.vm.picture;

import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.content.handler.vm.ItemImageViewModel;
import com.calvonor.content.repository.bean.ContentShareBean;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 图片
    public List<ItemImageViewModel> mImageViewModels = new ArrayList<>();

    /**
     * Observable, so setting a new index text updates whatever is bound to this field.
     */
    public ObservableField<String> mIndexInfo = new ObservableField<>();

    public ContentShareBean mContentShareBean;

    public ContentShareBean getContentShareBean() {
        return mContentShareBean;
    }

    public void setContentShareBean(ContentShareBean contentShareBean) {
        mContentShareBean = contentShareBean;
    }

    public List<ItemImageViewModel> getImageViewModels() {
        return mImageViewModels;
    }

    /**
     * Keeps the caller's list reference, not a copy. Passing null replaces the default empty list
     * with null.
     */
    public void setImageViewModels(List<ItemImageViewModel> imageViewModels) {
        mImageViewModels = imageViewModels;
    }

    public ObservableField<String> getIndexInfo() {
        return mIndexInfo;
    }

    /**
     * Replaces the field object, so anything holding the previous field stops seeing updates.
     */
    public void setIndexInfo(ObservableField<String> indexInfo) {
        mIndexInfo = indexInfo;
    }
}
