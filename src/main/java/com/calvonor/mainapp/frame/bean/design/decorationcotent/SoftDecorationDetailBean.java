package com.calvonor.mainapp.frame.bean.design.decorationcotent;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * Detail of one soft decoration case: the case itself, its designer, and its spaces, each with
 * its pictures and the product dots marked on them.
 */
public class SoftDecorationDetailBean extends BaseBean {

    public int caseId;
    public String title;
    public String coverImage;
    public String caseStyle;
    public String houseStyle;
    public String houseArea;
    /** floor plan */
    public String houseImage;
    /** budget in units of 10,000 */
    public String budget;
    public String caseDesc;
    public int designerId;
    public DesignerHxAppVoBean designerHxAppVo;
    public List<SpaceHxAppVoListBean> spaceHxAppVoList;

    public int getCaseId() {
        return caseId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCaseStyle() {
        return caseStyle;
    }

    public String getHouseStyle() {
        return houseStyle;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getHouseImage() {
        return houseImage;
    }

    public String getBudget() {
        return budget;
    }

    public String getCaseDesc() {
        return caseDesc;
    }

    public int getDesignerId() {
        return designerId;
    }

    public DesignerHxAppVoBean getDesignerHxAppVo() {
        return designerHxAppVo;
    }

    public List<SpaceHxAppVoListBean> getSpaceHxAppVoList() {
        return spaceHxAppVoList;
    }

    /**
     * The designer of the case.
     */
    public static class DesignerHxAppVoBean extends BaseBean {
        public String designerName;
        public String designerImg;
        public String personalBrightSpot;
        public int designerLevel;
        public String workingHours;
        public String budget;
        public String serviceCity;

        public String getDesignerName() {
            return designerName;
        }

        public String getDesignerImg() {
            return designerImg;
        }

        public String getPersonalBrightSpot() {
            return personalBrightSpot;
        }

        public int getDesignerLevel() {
            return designerLevel;
        }

        public String getWorkingHours() {
            return workingHours;
        }

        public String getBudget() {
            return budget;
        }

        public String getServiceCity() {
            return serviceCity;
        }
    }

    /**
     * One space of the case (living room, bedroom ...): its name, the number of its pictures and
     * the pictures.
     */
    public static class SpaceHxAppVoListBean extends BaseBean {
        public String objectName;
        public int counts;
        public List<SoftSpaceImageHxAppVosBean> softSpaceImageHxAppVos;

        public String getObjectName() {
            return objectName;
        }

        public int getCounts() {
            return counts;
        }

        public List<SoftSpaceImageHxAppVosBean> getSoftSpaceImageHxAppVos() {
            return softSpaceImageHxAppVos;
        }

        /**
         * One picture of a space with the product dots marked on it.
         */
        public static class SoftSpaceImageHxAppVosBean extends BaseBean {
            public String imageUrl;
            public List<ImageDotHxAppVosBean> imageDotHxAppVos;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public List<ImageDotHxAppVosBean> getImageDotHxAppVos() {
                return imageDotHxAppVos;
            }

            /**
             * A product dot: its name and its place on the picture, as fractions (0..1) of the
             * picture's width and height.
             */
            public static class ImageDotHxAppVosBean extends BaseBean {
                public String dotName;
                public float xCoordinate;
                public float yCoordinate;

                public String getDotName() {
                    return dotName;
                }

                public float getXCoordinate() {
                    return xCoordinate;
                }

                public float getYCoordinate() {
                    return yCoordinate;
                }
            }
        }
    }
}
