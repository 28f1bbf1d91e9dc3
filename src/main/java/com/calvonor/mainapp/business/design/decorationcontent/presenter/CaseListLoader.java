/*
 * Narrows the inherited case list loader to one company, designer or design agency, and optionally
 * to hand-picked cases. Each setter passes its value unchanged to putExtraParam under a fixed key,
 * so setDesignId("7") puts designId=7. The superclass has the same simple name, which is why it is
 * written fully qualified in the extends clause.
 */
package com.calvonor.mainapp.business.design.decorationcontent.presenter;

import android.content.Context;

import com.calvonor.mainapp.business.design.decorationcontent.CaseListCallback;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.CaseListObjBean;

/**
 * Case list of one company, designer or design agency (optionally only hand-picked cases).
 */
public class CaseListLoader extends com.calvonor.mainapp.business.design.decorationcontent.loader.CaseListLoader {

    public CaseListLoader(Context context, CaseListCallback<CaseListObjBean.RecordsBean> callback) {
        super(context, callback);
    }

    public void setCompanyId(String companyId) {
        putExtraParam("companyId", companyId);
    }

    public void setDesignId(String designId) {
        putExtraParam("designId", designId);
    }

    public void setDesignAgencyId(String designAgencyId) {
        putExtraParam("designAgencyId", designAgencyId);
    }

    public void setHandpick(String handpick) {
        putExtraParam("handpick", handpick);
    }
}
