package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * 装修进度：当前阶段名、客服电话和各阶段（含验收记录）。时间为毫秒时间戳。
 */
public class ReservationProgressBean extends BaseBean {
    public String scheduleName;

    public String getScheduleName() {
        return scheduleName;
    }

    public String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }

    public List<ScheduleHxAppVosBean> scheduleHxAppVos;

    public List<ScheduleHxAppVosBean> getScheduleHxAppVos() {
        return scheduleHxAppVos;
    }

    public static class ScheduleHxAppVosBean extends BaseBean {
        public String scheduleName;

        public String getScheduleName() {
            return scheduleName;
        }

        public String scheduleMessage;

        public String getScheduleMessage() {
            return scheduleMessage;
        }

        public long scheduleTime;

        public long getScheduleTime() {
            return scheduleTime;
        }

        public int scheduleStatus;

        public int getScheduleStatus() {
            return scheduleStatus;
        }

        public int isFinish;

        public int getIsFinish() {
            return isFinish;
        }

        public String hintMessage;

        public String getHintMessage() {
            return hintMessage;
        }

        public String companyTel;

        public String getCompanyTel() {
            return companyTel;
        }

        public String nextScheduleName;

        public String getNextScheduleName() {
            return nextScheduleName;
        }

        public long nextScheduleTime;

        public long getNextScheduleTime() {
            return nextScheduleTime;
        }

        public List<ScheduleCheckHxAppVoBean> scheduleCheckHxAppVo;

        public List<ScheduleCheckHxAppVoBean> getScheduleCheckHxAppVo() {
            return scheduleCheckHxAppVo;
        }

        public static class ScheduleCheckHxAppVoBean extends BaseBean {
            public String avatarUrl;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String contractorName;

            public String getContractorName() {
                return contractorName;
            }

            public long recordTime;

            public long getRecordTime() {
                return recordTime;
            }

            public String content;

            public String getContent() {
                return content;
            }

            public List<String> checkImages;

            public List<String> getCheckImages() {
                return checkImages;
            }

        }

    }

}
