package com.calvonor.library.publicdata.chat.mvp.view;

import com.calvonor.library.publicdata.chat.bean.GetImidBean;

/**
 * 文件描述：获取ImId回调
 */

public interface IGetImidView {

    /**
     * 展示imid结果
     */
    void showImidBean(GetImidBean imidBean);

    /**
     * 展示错误信息
     */
    void showError(String str);
}
