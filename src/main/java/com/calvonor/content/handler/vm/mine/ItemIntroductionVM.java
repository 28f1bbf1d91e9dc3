/*
 * Holds the state for one list item whose itemType is one of the four TYPE_ codes, reported
 * through the getItemType override. The designer and company business view models are created
 * eagerly, so their getters stay non-null until a setter passes null. The case title, image and id
 * are plain strings. getCaseImgHeight sizes the case image from the screen width alone.
 */
package com.calvonor.content.handler.vm.mine;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.xf.utils.DeviceUtil;

public class ItemIntroductionVM extends XItemViewModel {

    public static final int TYPE_DESIGNER_HEADER = 0;//设计师、达人、艺人详情头部
    public static final int TYPE_COMPANY_HEADER = 1;//企业头部
    public static final int TYPE_CASE_HEADER = 2;//作品头部
    public static final int TYPE_CASE = 3;//作品

    public static ChangeQuickRedirect changeQuickRedirect;

    public int itemType;
    public DesignerBusinessVM mDesignerBusinessVM = new DesignerBusinessVM();
    public CompanyBusinessVM mCompanyBusinessVM = new CompanyBusinessVM();
    public String caseTitle;
    public String caseImg;
    public String caseId;

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public DesignerBusinessVM getDesignerBussinessVM() {
        return mDesignerBusinessVM;
    }

    public void setDesignerBussinessVM(DesignerBusinessVM designerBusinessVM) {
        this.mDesignerBusinessVM = designerBusinessVM;
    }

    public CompanyBusinessVM getCompanyBussinessVM() {
        return mCompanyBusinessVM;
    }

    public void setCompanyBussinessVM(CompanyBusinessVM companyBusinessVM) {
        this.mCompanyBusinessVM = companyBusinessVM;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }

    public String getCaseImg() {
        return caseImg;
    }

    public void setCaseImg(String caseImg) {
        this.caseImg = caseImg;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }
    /**
     * Ignores the image's own size and always returns a 172:97 shape at screen width minus 32dp.
     * With a usable width of 984px that is 984*97/172 = 554.93, truncated to 554.
     */
    public int getCaseImgHeight(){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7881, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported)
            return ((Integer) patchProxyResult.result).intValue();
        return (int) ((DeviceUtil.getScreenWidthPx() - DeviceUtil.dpToPx(32f)) * 97f / 172f);
    }


}
