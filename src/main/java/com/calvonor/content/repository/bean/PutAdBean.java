/*
 * Models an ad placement payload. The top-level app_index_tcgg list holds
 * PutAdBean.AppIndexTcggBean entries, each describing one ad's image, link, texts, module code,
 * place and type. KeyBean carries a similar field set plus its own app_index_tcgg list. Inside
 * KeyBean, that list's element type resolves to the nested KeyBean.AppIndexTcggBean, not the outer
 * class of the same name. The nested variant stores values in X-suffixed fields that Gson's
 * @SerializedName maps back to the plain key names, so both element classes use the same keys. No
 * class here checks any value.
 */
package com.calvonor.content.repository.bean;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class PutAdBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until set. Its elements are the outer AppIndexTcggBean, the one that also has
     * materialId.
     */
    public List<AppIndexTcggBean> app_index_tcgg;


    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean.
     */
    public List<AppIndexTcggBean> getApp_index_tcgg() {
        return app_index_tcgg;
    }

    public void setApp_index_tcgg(List<AppIndexTcggBean> app_index_tcgg) {
        this.app_index_tcgg = app_index_tcgg;
    }

    /**
     * Static nested, so a KeyBean can be created without a PutAdBean. Here adResourceId and
     * advertId are int, whereas both AppIndexTcggBean classes hold those values as Object.
     */
    public static class KeyBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public int adResourceId;
        public int advertId;
        /**
         * Same field name as the outer list, but inside KeyBean the simple name AppIndexTcggBean
         * resolves to the member class declared below. This list therefore holds
         * KeyBean.AppIndexTcggBean objects, and a list of the outer type will not compile against
         * this setter.
         */
        public List<AppIndexTcggBean> app_index_tcgg;
        /**
         * Colour kept as the string given; nothing here parses it or checks its format.
         */
        public String backRgb;
        public String dataId;
        public String imgUrl;
        /**
         * linkType and linkUrl are independent strings; nothing here ties a link type to a
         * particular URL form.
         */
        public String linkType;
        public String linkUrl;
        public String materialDesc;
        public String moduleCode;
        /**
         * place and type default to 0 when unset, so a stored 0 cannot be told apart from a
         * missing value.
         */
        public int place;
        public String putName;
        public String ruleType;
        public int type;

        public int getAdResourceId() {
            return adResourceId;
        }

        public int getAdvertId() {
            return advertId;
        }

        public List<AppIndexTcggBean> getApp_index_tcgg() {
            return app_index_tcgg;
        }

        public String getBackRgb() {
            return backRgb;
        }

        public String getDataId() {
            return dataId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getMaterialDesc() {
            return materialDesc;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public int getPlace() {
            return place;
        }

        public String getPutName() {
            return putName;
        }

        public String getRuleType() {
            return ruleType;
        }

        public int getType() {
            return type;
        }

        public void setAdResourceId(int adResourceId) {
            this.adResourceId = adResourceId;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }

        public void setApp_index_tcgg(List<AppIndexTcggBean> app_index_tcgg) {
            this.app_index_tcgg = app_index_tcgg;
        }

        public void setBackRgb(String backRgb) {
            this.backRgb = backRgb;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public void setPutName(String putName) {
            this.putName = putName;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class AppIndexTcggBean {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Declared as Object, so the runtime type depends on what was stored or parsed.
             * Callers must check it before casting to a number or a string.
             */
            @SerializedName("adResourceId")
            public Object adResourceIdX;
            @SerializedName("advertId")
            public Object advertIdX;
            @SerializedName("backRgb")
            public String backRgbX;
            @SerializedName("dataId")
            public String dataIdX;
            @SerializedName("imgUrl")
            public String imgUrlX;
            @SerializedName("linkType")
            public String linkTypeX;
            @SerializedName("linkUrl")
            public String linkUrlX;
            @SerializedName("materialDesc")
            public String materialDescX;
            @SerializedName("moduleCode")
            public String moduleCodeX;
            /**
             * Primitive int, so a key absent from the input leaves 0.
             */
            @SerializedName("place")
            public int placeX;
            @SerializedName("putName")
            public String putNameX;
            @SerializedName("ruleType")
            public String ruleTypeX;
            @SerializedName("type")
            public int typeX;

            public Object getAdResourceIdX() {
                return adResourceIdX;
            }

            public Object getAdvertIdX() {
                return advertIdX;
            }

            public String getBackRgbX() {
                return backRgbX;
            }

            public String getDataIdX() {
                return dataIdX;
            }

            public String getImgUrlX() {
                return imgUrlX;
            }

            public String getLinkTypeX() {
                return linkTypeX;
            }

            public String getLinkUrlX() {
                return linkUrlX;
            }

            public String getMaterialDescX() {
                return materialDescX;
            }

            public String getModuleCodeX() {
                return moduleCodeX;
            }

            public int getPlaceX() {
                return placeX;
            }

            public String getPutNameX() {
                return putNameX;
            }

            public String getRuleTypeX() {
                return ruleTypeX;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAdResourceIdX(Object adResourceIdX) {
                this.adResourceIdX = adResourceIdX;
            }

            public void setAdvertIdX(Object advertIdX) {
                this.advertIdX = advertIdX;
            }

            public void setBackRgbX(String backRgbX) {
                this.backRgbX = backRgbX;
            }

            public void setDataIdX(String dataIdX) {
                this.dataIdX = dataIdX;
            }

            public void setImgUrlX(String imgUrlX) {
                this.imgUrlX = imgUrlX;
            }

            public void setLinkTypeX(String linkTypeX) {
                this.linkTypeX = linkTypeX;
            }

            public void setLinkUrlX(String linkUrlX) {
                this.linkUrlX = linkUrlX;
            }

            public void setMaterialDescX(String materialDescX) {
                this.materialDescX = materialDescX;
            }

            public void setModuleCodeX(String moduleCodeX) {
                this.moduleCodeX = moduleCodeX;
            }

            public void setPlaceX(int placeX) {
                this.placeX = placeX;
            }

            public void setPutNameX(String putNameX) {
                this.putNameX = putNameX;
            }

            public void setRuleTypeX(String ruleTypeX) {
                this.ruleTypeX = ruleTypeX;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }
        }
    }

    public static class AppIndexTcggBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Object-typed like the nested variant. Unlike KeyBean's int fields, these can hold a
         * number or a string, depending on what was assigned.
         */
        public Object adResourceId;
        public Object advertId;
        public String backRgb;
        public String dataId;
        public String imgUrl;
        public String linkType;
        public String linkUrl;
        public String materialDesc;
        public String moduleCode;
        public int place;
        public String putName;
        public String ruleType;
        public int type;

        public Object getAdResourceId() {
            return adResourceId;
        }

        public Object getAdvertId() {
            return advertId;
        }

        public String getBackRgb() {
            return backRgb;
        }

        public String getDataId() {
            return dataId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getMaterialDesc() {
            return materialDesc;
        }

        /**
         * Reads materialId, whose field is declared at the end of the class. It stays null until
         * setMaterialId is called.
         */
        public String getMaterialId() {
            return materialId;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public int getPlace() {
            return place;
        }

        public String getPutName() {
            return putName;
        }

        public String getRuleType() {
            return ruleType;
        }

        public int getType() {
            return type;
        }

        public void setAdResourceId(Object adResourceId) {
            this.adResourceId = adResourceId;
        }

        public void setAdvertId(Object advertId) {
            this.advertId = advertId;
        }

        public void setBackRgb(String backRgb) {
            this.backRgb = backRgb;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public void setPutName(String putName) {
            this.putName = putName;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Present only in this AppIndexTcggBean; neither KeyBean nor its nested element class has
         * a matching field.
         */
        public String materialId;
    }
}
