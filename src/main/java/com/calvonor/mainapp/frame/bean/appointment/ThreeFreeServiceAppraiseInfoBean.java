package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 三免服务评价页的数据：用户需求，以及按评分（5 分在前）分组的可选标签
 */
public class ThreeFreeServiceAppraiseInfoBean extends BaseBean {

    private String userDemand;
    private List<LabelListBean> labelList;

    public String getUserDemand() {
        return userDemand;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    /** 一个评分下的标签：专业技能和服务态度 */
    public static class LabelListBean extends BaseBean {
        private List<LabelBean> skill;
        private List<LabelBean> attitude;

        public List<LabelBean> getSkill() {
            return skill;
        }

        public List<LabelBean> getAttitude() {
            return attitude;
        }

        public static class LabelBean extends BaseBean {
            private int labelId;
            private String labelName;
            /** 只在本地记录是否选中 */
            private boolean selected;

            public int getLabelId() {
                return labelId;
            }

            public String getLabelName() {
                return labelName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
