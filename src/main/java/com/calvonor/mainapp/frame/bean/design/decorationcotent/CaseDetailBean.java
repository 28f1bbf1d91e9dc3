/*
 * Models one design case as a tree of plain holders. The case carries designer, company, cost,
 * style and location values and a list of CaseImgVoBean images. Each image holds ImageInfoListBean
 * pictures, each picture holds ImageDotListBean markers, and each image also holds a list of
 * ProductVosBean products. Values go in through setters or the public fields and come out through
 * getters, and no method here computes, validates or copies anything, so lists are shared by
 * reference. Many numeric-looking values, such as area, the costs, the budgets and productPrice,
 * are Strings that callers must parse themselves.
 */
package com.calvonor.mainapp.frame.bean.design.decorationcotent;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

/**
 * There is no constructor, so Java's default one is used: every field starts as null, 0 or 0.0
 * until a setter call or a direct assignment fills it.
 */
public class CaseDetailBean extends BaseBean {

    /**
     * title : test新增
     * designerImgUrl :
     * realName :
     * caseCounts : 0
     * buildingName :
     * companyId :
     * companyName :
     * costOfLabor :
     * materialsExpenses :
     * softExpenses :
     * designNote :
     * designerLevel : 0
     * score : 5.0
     * styleList : []
     * styleIds : 凯旋
     * workingHours :
     * designerBudget :
     * personalBrightSpot :
     * area : 300
     * style : 凯旋
     * house :
     * cityName : 北京
     * label : 豪华
     * labelArr : ["豪华"]
     * cityCode : 110000
     */

    public String caseImgUrl;
    public String title;
    public String designerId;
    public String designerImgUrl;
    public String realName;
    /**
     * Defaults to 0, the same as the sample value, so an unset count and a real zero look alike.
     */
    public int caseCounts;
    public String buildingName;
    public String companyId;
    public String companyName;
    /**
     * costOfLabor, materialsExpenses and softExpenses are all text. Adding them needs parsing
     * first: "1200" + "800" concatenates to "1200800", not 2000.
     */
    public String costOfLabor;
    public String materialsExpenses;
    public String softExpenses;
    public String designNote;
    /**
     * An int level. It cannot hold a fraction, unlike score below.
     */
    public int designerLevel;
    /**
     * A float, so a value such as 4.5 keeps its fraction; the sample shows 5.0.
     */
    public float score;
    /**
     * 设计师预算额度等级
     */
    public String designerBudgetLevel;
    /**
     * A single String. In the sample it holds the same text as style, so do not assume it contains
     * numeric ids; the list form of the styles is kept separately in styleList.
     */
    public String styleIds;
    public String workingHours;
    public String designerBudget;
    public String personalBrightSpot;
    /**
     * Text, with a sample of 300. Integer.parseInt throws NumberFormatException on null or on text
     * that is not digits, so check before converting.
     */
    public String area;
    public String style;
    public String house;
    public String cityName;
    /**
     * label holds one String and labelArr a list. The sample shows the same word in both, but they
     * have separate setters, so they can differ.
     */
    public String label;
    public String companyType;
    /**
     * Kept as text, sample 110000. Compare codes with equals, not ==, because two equal Strings
     * may be different objects.
     */
    public String cityCode;
    /**
     * 各区域起始价格
     */
    public String experiencePrice;
    /**
     * budgetStart and budgetEnd are separate Strings. Nothing checks that the start is not above
     * the end, or that either one parses as a number.
     */
    public String budgetStart;
    public String budgetEnd;
    /**
     * styleList and labelArr keep whatever list is passed in; they are null, not empty, when never
     * set.
     */
    public List<String> styleList;
    public List<String> labelArr;
    /**
     * The root of the image tree. Each element may carry its own picture list and product list,
     * and iterating it needs a null check first.
     */
    public List<CaseImgVoBean> caseImgVo;

    public void setCaseImgUrl(String caseImgUrl) {
        this.caseImgUrl = caseImgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesignerId(String designerId) {
        this.designerId = designerId;
    }

    public void setDesignerImgUrl(String designerImgUrl) {
        this.designerImgUrl = designerImgUrl;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setCaseCounts(int caseCounts) {
        this.caseCounts = caseCounts;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCostOfLabor(String costOfLabor) {
        this.costOfLabor = costOfLabor;
    }

    public void setMaterialsExpenses(String materialsExpenses) {
        this.materialsExpenses = materialsExpenses;
    }

    public void setSoftExpenses(String softExpenses) {
        this.softExpenses = softExpenses;
    }

    public void setDesignNote(String designNote) {
        this.designNote = designNote;
    }

    public void setDesignerLevel(int designerLevel) {
        this.designerLevel = designerLevel;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStyleIds(String styleIds) {
        this.styleIds = styleIds;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public void setDesignerBudget(String designerBudget) {
        this.designerBudget = designerBudget;
    }

    public void setPersonalBrightSpot(String personalBrightSpot) {
        this.personalBrightSpot = personalBrightSpot;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelArr(List<String> labelArr) {
        this.labelArr = labelArr;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setStyleList(List<String> styleList) {
        this.styleList = styleList;
    }

    public String getCaseImgUrl() {
        return caseImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesignerId() {
        return designerId;
    }

    public String getDesignerImgUrl() {
        return designerImgUrl;
    }

    public String getRealName() {
        return realName;
    }

    public int getCaseCounts() {
        return caseCounts;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCostOfLabor() {
        return costOfLabor;
    }

    public String getMaterialsExpenses() {
        return materialsExpenses;
    }

    public String getSoftExpenses() {
        return softExpenses;
    }

    public String getDesignNote() {
        return designNote;
    }

    public int getDesignerLevel() {
        return designerLevel;
    }

    public float getScore() {
        return score;
    }

    public String getStyleIds() {
        return styleIds;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public String getDesignerBudget() {
        return designerBudget;
    }

    public String getPersonalBrightSpot() {
        return personalBrightSpot;
    }

    public String getArea() {
        return area;
    }

    public String getStyle() {
        return style;
    }

    public String getHouse() {
        return house;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns companyType, which only setCompanyType further down or a direct assignment can fill;
     * it is null otherwise.
     */
    public String getCompanyType() {
        return companyType;
    }

    public String getCityCode() {
        return cityCode;
    }
    /**
     * experiencePrice, budgetStart, budgetEnd and designerBudgetLevel have accessors here but are
     * not part of toString.
     */
    public String getExperiencePrice() {
        return experiencePrice;
    }

    public void setExperiencePrice(String experiencePrice) {
        this.experiencePrice = experiencePrice;
    }

    public String getBudgetStart() {
        return budgetStart;
    }

    public void setBudgetStart(String budgetStart) {
        this.budgetStart = budgetStart;
    }

    public String getBudgetEnd() {
        return budgetEnd;
    }

    public void setBudgetEnd(String budgetEnd) {
        this.budgetEnd = budgetEnd;
    }

    public void setDesignerBudgetLevel(String designerBudgetLevel) {
        this.designerBudgetLevel = designerBudgetLevel;
    }
    public String getDesignerBudgetLevel() {
        return designerBudgetLevel;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public List<String> getLabelArr() {
        return labelArr;
    }

    public List<String> getStyleList() {
        return styleList;
    }

    public List<CaseImgVoBean> getCaseImgVo() {
        return caseImgVo;
    }

    public void setCaseImgVo(List<CaseImgVoBean> caseImgVo) {
        this.caseImgVo = caseImgVo;
    }

    @Override
    public String toString() {
        // Builds one line by concatenation. String fields are wrapped in single quotes, while
        // numbers and lists are not, so title "test新增" and caseCounts 0 give title='test新增',
        // caseCounts=0. A null String prints as 'null' inside the quotes. Lists print through
        // their own toString, and caseImgVo elements print through CaseImgVoBean's toString, which
        // this class does not override. Any field meant to appear in the output must be added to
        // this chain.
        return "CaseDetailBean{" +
                "caseImgUrl='" + caseImgUrl + '\'' +
                ", title='" + title + '\'' +
                ", designerId='" + designerId + '\'' +
                ", designerImgUrl='" + designerImgUrl + '\'' +
                ", realName='" + realName + '\'' +
                ", caseCounts=" + caseCounts +
                ", buildingName='" + buildingName + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", costOfLabor='" + costOfLabor + '\'' +
                ", materialsExpenses='" + materialsExpenses + '\'' +
                ", softExpenses='" + softExpenses + '\'' +
                ", designNote='" + designNote + '\'' +
                ", designerLevel=" + designerLevel +
                ", score=" + score +
                ", styleList=" + styleList +
                ", styleIds='" + styleIds + '\'' +
                ", workingHours='" + workingHours + '\'' +
                ", designerBudget='" + designerBudget + '\'' +
                ", personalBrightSpot='" + personalBrightSpot + '\'' +
                ", area='" + area + '\'' +
                ", style='" + style + '\'' +
                ", house='" + house + '\'' +
                ", cityName='" + cityName + '\'' +
                ", label='" + label + '\'' +
                ", labelArr=" + labelArr +
                ", companyType='" + companyType + '\'' +
                ", caseImgVo=" + caseImgVo +
                ", cityCode='" + cityCode + '\'' +
                '}';
    }

    /**
     * One image of the case. It owns two child lists, imageInfoList and productVos, and both stay
     * null until set.
     */
    public static class CaseImgVoBean extends BaseBean{
        /**
         * counts : 0
         * typeId : list
         * imageInfoList : []
         * productVos : [{"brandName":"测试abc","fstCategoryName":"墙布","priceUnit":"l","productId":"11008254","productName":"hhfhdgahsg大大大大","productPrice":666,"secdCategoryName":"窗帘","spaceType":1}]
         * imageDesc :
         */

        public String caseImageId;
        /**
         * An int stored as given. It is not filled from imageInfoList.size() or productVos.size(),
         * so it can differ from either list's size.
         */
        public int counts;
        public String imageUrl;
        public String objectName;
        /**
         * Text; the sample value is a word, so do not parse it as a number.
         */
        public String typeId;
        public String imageDesc;
        /**
         * Each ImageInfoListBean carries its own pixel size and its own marker list.
         */
        public List<ImageInfoListBean> imageInfoList;
        /**
         * Products attached to this image; each ProductVosBean keeps its price as text.
         */
        public List<ProductVosBean> productVos;

        public void setCaseImageId(String caseImageId) {
            this.caseImageId = caseImageId;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setImageDesc(String imageDesc) {
            this.imageDesc = imageDesc;
        }

        public void setImageInfoList(List<ImageInfoListBean> imageInfoList) {
            this.imageInfoList = imageInfoList;
        }

        public void setProductVos(List<ProductVosBean> productVos) {
            this.productVos = productVos;
        }

        public String getCaseImageId() {
            return caseImageId;
        }

        public int getCounts() {
            return counts;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getObjectName() {
            return objectName;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getImageDesc() {
            return imageDesc;
        }

        public List<ImageInfoListBean> getImageInfoList() {
            return imageInfoList;
        }

        public List<ProductVosBean> getProductVos() {
            return productVos;
        }
    }

    /**
     * A product summary. productPrice is a String even though the sample shows 666, so arithmetic
     * needs parsing, while spaceType is an int that defaults to 0.
     */
    public static class ProductVosBean  extends BaseBean{
        /**
         * brandName : 测试abc
         * fstCategoryName : 墙布
         * priceUnit : l
         * productId : 11008254
         * productName : hhfhdgahsg大大大大
         * productPrice : 666
         * secdCategoryName : 窗帘
         * spaceType : 1
         */

        public String brandName;
        public String fstCategoryName;
        public String priceUnit;
        /**
         * Text, so it is not limited to the int range that ends at 2147483647; the sample 11008254
         * would fit, but longer ids need not.
         */
        public String productId;
        public String productName;
        /**
         * Parse before comparing prices: as Strings, "90" sorts after "666", because '9' is
         * greater than '6'.
         */
        public String productPrice;
        public String secdCategoryName;
        public int spaceType;

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setFstCategoryName(String fstCategoryName) {
            this.fstCategoryName = fstCategoryName;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setSecdCategoryName(String secdCategoryName) {
            this.secdCategoryName = secdCategoryName;
        }

        public void setSpaceType(int spaceType) {
            this.spaceType = spaceType;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getFstCategoryName() {
            return fstCategoryName;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getSecdCategoryName() {
            return secdCategoryName;
        }

        public int getSpaceType() {
            return spaceType;
        }
    }

    /**
     * Size and markers for one picture. imageWidth and imageHeight are ints (sample 19 each) that
     * stay 0 until set, so check for 0 before dividing by them. For example, 19 / 19 gives 1 in
     * integer division, while a width of 0 makes height / width throw ArithmeticException.
     */
    public static class ImageInfoListBean extends BaseBean{
        /**
         * imageDesc :
         * imageDotList : []
         * imageHeight : 19
         * imageUrl :
         * imageWidth : 19
         * objectName :
         */

        public String imageDesc;
        public int imageHeight;
        public String imageUrl;
        public int imageWidth;
        public String objectName;
        /**
         * Markers placed on this picture; null until set.
         */
        public List<ImageDotListBean> imageDotList;

        public void setImageDesc(String imageDesc) {
            this.imageDesc = imageDesc;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public void setImageDotList(List<ImageDotListBean> imageDotList) {
            this.imageDotList = imageDotList;
        }

        public String getImageDesc() {
            return imageDesc;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public String getObjectName() {
            return objectName;
        }

        public List<ImageDotListBean> getImageDotList() {
            return imageDotList;
        }
    }

    /**
     * One marker on a picture, placed by two floats and labelled with brand, category and product
     * text.
     */
    public static class ImageDotListBean  extends BaseBean{
        /**
         * brandId :
         * brandName :
         * caseImageId :
         * dotCoordinateX : 7.89474
         * dotCoordinateY : 22.8964
         * fstCategory :
         * fstCategoryName : 硬装
         * pointerType : 1
         * productAppellation :
         * productColor :
         * productTexture :
         * secdCategory :
         * secdCategoryName : 墙面漆
         */

        public String brandId;
        public String brandName;
        /**
         * Has the same key name as CaseImgVoBean.caseImageId, but no code here links or compares
         * the two.
         */
        public String caseImageId;
        /**
         * dotCoordinateX and dotCoordinateY are floats, with samples 7.89474 and 22.8964. Nothing
         * here ties them to imageWidth or imageHeight or clamps them to a range.
         */
        public float dotCoordinateX;
        public float dotCoordinateY;
        public String fstCategory;
        /**
         * Each category level has a code field and a name field, set independently. The sample has
         * an empty code next to a filled name.
         */
        public String fstCategoryName;
        /**
         * An int that defaults to 0; the sample value is 1.
         */
        public int pointerType;
        public String productAppellation;
        public String productColor;
        public String productTexture;
        public String secdCategory;
        public String secdCategoryName;

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCaseImageId(String caseImageId) {
            this.caseImageId = caseImageId;
        }

        public void setDotCoordinateX(float dotCoordinateX) {
            this.dotCoordinateX = dotCoordinateX;
        }

        public void setDotCoordinateY(float dotCoordinateY) {
            this.dotCoordinateY = dotCoordinateY;
        }

        public void setFstCategory(String fstCategory) {
            this.fstCategory = fstCategory;
        }

        public void setFstCategoryName(String fstCategoryName) {
            this.fstCategoryName = fstCategoryName;
        }

        public void setPointerType(int pointerType) {
            this.pointerType = pointerType;
        }

        public void setProductAppellation(String productAppellation) {
            this.productAppellation = productAppellation;
        }

        public void setProductColor(String productColor) {
            this.productColor = productColor;
        }

        public void setProductTexture(String productTexture) {
            this.productTexture = productTexture;
        }

        public void setSecdCategory(String secdCategory) {
            this.secdCategory = secdCategory;
        }

        public void setSecdCategoryName(String secdCategoryName) {
            this.secdCategoryName = secdCategoryName;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCaseImageId() {
            return caseImageId;
        }

        public float getDotCoordinateX() {
            return dotCoordinateX;
        }

        public float getDotCoordinateY() {
            return dotCoordinateY;
        }

        public String getFstCategory() {
            return fstCategory;
        }

        public String getFstCategoryName() {
            return fstCategoryName;
        }

        public int getPointerType() {
            return pointerType;
        }

        public String getProductAppellation() {
            return productAppellation;
        }

        public String getProductColor() {
            return productColor;
        }

        public String getProductTexture() {
            return productTexture;
        }

        public String getSecdCategory() {
            return secdCategory;
        }

        public String getSecdCategoryName() {
            return secdCategoryName;
        }
    }
}
