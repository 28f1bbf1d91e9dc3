/*
 * Hands a CaseImgListViewModel from one screen to the next through a static slot that is cleared
 * when taken.
 */
package com.calvonor.content.app.business.content;

import com.calvonor.content.handler.vm.content.CaseImgListViewModel;

/**
 * 描述：大图列表页数据桥接器（单次使用）
 */
public class ImgListDataBridge {

    public static CaseImgListViewModel pendingViewModel;

    public static void setPendingViewModel(CaseImgListViewModel viewModel) {
        pendingViewModel = viewModel;
    }

    /**
     * Returns the stored model, or a fresh one when none is pending.
     */
    public static CaseImgListViewModel takePendingViewModel() {
        CaseImgListViewModel fallback = new CaseImgListViewModel();
        CaseImgListViewModel temp = pendingViewModel != null
                ? pendingViewModel : fallback;
        // 使用后立即清空
        pendingViewModel = null;
        return temp;
    }
}
