/*
 * Carries the title and header for the skin screen; the title is an observable preset once, when
 * the object is built, from DynamicBottomBarUtil.getSecondSkinValue().
 */
package com.calvonor.content.handler.vm;

import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel;
import com.calvonor.content.utils.DynamicBottomBarUtil;

public class SkinHeaderViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ObservableField<String> title = new ObservableField<>(DynamicBottomBarUtil.getSecondSkinValue());
    /**
     * Null until setHeaderViewModel is called; unlike ItemSkinViewModel, no default header is
     * created.
     */
    public HeaderViewModel headerViewModel;

    public HeaderViewModel getHeaderViewModel() {
        return headerViewModel;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public void setHeaderViewModel(HeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
    }
}
