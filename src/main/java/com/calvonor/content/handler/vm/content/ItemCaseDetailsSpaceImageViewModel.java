/*
 * Holds one space image of a case details page with its description, ids, object name and its own
 * pixel size. getRemoteWidth picks the width to use by capping the image width at the screen
 * width.
 */
package com.calvonor.content.handler.vm.content;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;

/**
 * 空间
 */
public class ItemCaseDetailsSpaceImageViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String imageUrl;
    public String imageDesc;
    public int imageId;
    public int caseId;
    public int typeId;
    public String objectName;
    public boolean showObjectName;
    public int imageWidth;
    public int imageHeight;

    public int getRemoteWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7700, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int width = (int) DeviceUtil.getScreenWidthPx();
        // Example: a 2000 px image on a 1080 px screen gives 1080, a 720 px image gives 720, and
        // an unknown width of 0 falls back to 1080.
        if(imageWidth>0){
            return Math.min(imageWidth,width);
        }else{
            return width;
        }
    }
}
