/*
 * Carries one design case: its text fields, counters and flags, the designer's identity, a single
 * caseImgId and caseImgUrl pair, and a nested list of image groups. Each CaseImgVoBean in
 * caseImgVo pairs its own image list with a product list, so the data runs from case to group,
 * then to images and products. All members are public fields with one-line accessors that read or
 * write them directly; nothing validates or derives values. The outer class extends BaseBean for
 * JSON output, while the nested classes do not.
 */
package com.calvonor.content.repository.bean;

import java.util.List;

/**
 * Int fields default to 0 and object fields to null until set, so an unset caseId or designerId
 * reads as 0.
 */
public class CaseInfoBean extends BaseBean {

    public int caseId;
    public String title;
    public String designNote;
    public String area;
    public String style;
    public String labels;
    public String cost;
    public String house;
    public String openId;
    /**
     * The four Cnt counters are ints stored as given; nothing here keeps them in step with any
     * list or rejects negative values.
     */
    public int laudCnt;
    public int followerCnt;
    public int collectCnt;
    public int commentCnt;
    public int designerId;
    public String realName;
    public String cityCode;
    public String cityName;
    /**
     * createDate is kept as raw text and never parsed here.
     */
    public String createDate;
    /**
     * caseImgId and caseImgUrl form a separate single image, not derived from caseImgVo, and
     * nothing here checks that they match an entry in it.
     */
    public int caseImgId;
    public String caseImgUrl;
    /**
     * isCollect, isLaud and isConcerned are ints rather than booleans; this class gives no meaning
     * to particular values, and unset they read 0.
     */
    public int isCollect;
    public int isLaud;
    public int isConcerned;
    public String designerImgUrl;
    /**
     * Null until assigned; the getter returns this same list, so changes made through it alter the
     * bean.
     */
    public List<CaseImgVoBean> caseImgVo;

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesignNote() {
        return designNote;
    }

    public void setDesignNote(String designNote) {
        this.designNote = designNote;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getLaudCnt() {
        return laudCnt;
    }

    public void setLaudCnt(int laudCnt) {
        this.laudCnt = laudCnt;
    }

    public int getFollowerCnt() {
        return followerCnt;
    }

    public void setFollowerCnt(int followerCnt) {
        this.followerCnt = followerCnt;
    }

    public int getCollectCnt() {
        return collectCnt;
    }

    public void setCollectCnt(int collectCnt) {
        this.collectCnt = collectCnt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public int getDesignerId() {
        return designerId;
    }

    public void setDesignerId(int designerId) {
        this.designerId = designerId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getCaseImgId() {
        return caseImgId;
    }

    public void setCaseImgId(int caseImgId) {
        this.caseImgId = caseImgId;
    }

    public String getCaseImgUrl() {
        return caseImgUrl;
    }

    public void setCaseImgUrl(String caseImgUrl) {
        this.caseImgUrl = caseImgUrl;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsLaud() {
        return isLaud;
    }

    public void setIsLaud(int isLaud) {
        this.isLaud = isLaud;
    }

    public int getIsConcerned() {
        return isConcerned;
    }

    public void setIsConcerned(int isConcerned) {
        this.isConcerned = isConcerned;
    }

    public String getDesignerImgUrl() {
        return designerImgUrl;
    }

    public void setDesignerImgUrl(String designerImgUrl) {
        this.designerImgUrl = designerImgUrl;
    }

    public List<CaseImgVoBean> getCaseImgVo() {
        return caseImgVo;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list are visible
     * here.
     */
    public void setCaseImgVo(List<CaseImgVoBean> caseImgVo) {
        this.caseImgVo = caseImgVo;
    }

    /**
     * One group of images with its products; typeId and objectName label the group, and both lists
     * are null until assigned.
     */
    public static class CaseImgVoBean {

        public int typeId;
        public String objectName;
        public List<ImageUrlsBean> imageUrls;
        public List<ProductVosBean> productVos;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public List<ImageUrlsBean> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<ImageUrlsBean> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public List<ProductVosBean> getProductVos() {
            return productVos;
        }

        public void setProductVos(List<ProductVosBean> productVos) {
            this.productVos = productVos;
        }

        /**
         * caseId repeats the outer case's id, and nothing here checks that the two agree.
         */
        public static class ImageUrlsBean {

            public int imageId;
            public int caseId;
            public String imageDesc;
            public String imageUrl;
            /**
             * Dividing these ints truncates, so 1080 / 720 gives 1; cast to float first to get a
             * ratio of 1.5, and note that an unset height of 0 makes int division throw
             * ArithmeticException.
             */
            public int imageWidth;
            public int imageHeight;

            public int getImageId() {
                return imageId;
            }

            public void setImageId(int imageId) {
                this.imageId = imageId;
            }

            public int getCaseId() {
                return caseId;
            }

            public void setCaseId(int caseId) {
                this.caseId = caseId;
            }

            public String getImageDesc() {
                return imageDesc;
            }

            public void setImageDesc(String imageDesc) {
                this.imageDesc = imageDesc;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getImageWidth() {
                return imageWidth;
            }

            public void setImageWidth(int imageWidth) {
                this.imageWidth = imageWidth;
            }

            public int getImageHeight() {
                return imageHeight;
            }

            public void setImageHeight(int imageHeight) {
                this.imageHeight = imageHeight;
            }
        }

        /**
         * productPrice and priceUnit are separate Strings, so the price is never held in numeric
         * form; productId and spaceType read 0 when unset.
         */
        public static class ProductVosBean {

            public int productId;
            public String productName;
            public String productPrice;
            public String priceUnit;
            public String fstCategoryName;
            public String secdCategoryName;
            public String brandName;
            public int spaceType;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getFstCategoryName() {
                return fstCategoryName;
            }

            public void setFstCategoryName(String fstCategoryName) {
                this.fstCategoryName = fstCategoryName;
            }

            public String getSecdCategoryName() {
                return secdCategoryName;
            }

            public void setSecdCategoryName(String secdCategoryName) {
                this.secdCategoryName = secdCategoryName;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public int getSpaceType() {
                return spaceType;
            }

            public void setSpaceType(int spaceType) {
                this.spaceType = spaceType;
            }
        }
    }
}
