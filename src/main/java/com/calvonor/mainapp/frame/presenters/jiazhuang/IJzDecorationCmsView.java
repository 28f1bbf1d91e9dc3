/*
 * View callbacks for decoration CMS content: one receives the parsed bean, the other a failure's
 * data and message.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import com.calvonor.mainapp.frame.bean.decoration.bean.JzDecorationCmsBean;

public interface IJzDecorationCmsView {
    void showDecorationCms(JzDecorationCmsBean model);

    void onFailure(String data, String message);
}
