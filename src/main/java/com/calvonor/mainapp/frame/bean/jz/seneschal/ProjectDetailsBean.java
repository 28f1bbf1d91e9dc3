/*
 * Carries the same data fields as ProjectCheckListBean.RecordsBean, but as a separate type with
 * its own nested TrackingForCVoListBean, so values move between the two only by copying field by
 * field.
 */
package com.calvonor.mainapp.frame.bean.jz.seneschal;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class ProjectDetailsBean extends BaseBean {

    public String inspectionItem;
    public String basicRequirements;
    public String trackingDate;
    public int projectId;
    public int acceptanceResult;
    public List<String> projectImageList;
    public List<String> partList;
    public List<TrackingForCVoListBean> trackingForCVoList;


    public static class TrackingForCVoListBean {

        public int trackingId;
        public String checkDate;
        public String conclusion;
        public String rectPart;
        public List<String> partList;
        public List<String> trackingImageList;
        /**
         * Here isFold sits on each tracking entry rather than on the record, and it defaults to
         * false.
         */
        public boolean isFold;
    }
}
