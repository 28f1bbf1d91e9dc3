/*
 * Models one wish entry of any type, told apart by objType. It has shared fields such as id, key,
 * picture, ratio, title, status and owner, plus one field per type-specific value object: article,
 * atlas, case, encyclopedia, images, product, video and designer. The list-state fields position,
 * checked and height are stored alongside the data. Equality and hashing both use id alone, so
 * hash-based collections treat entries with the same id as one. Both constructors pass a type code
 * up to BaseWishBean.
 */
package com.calvonor.mainapp.frame.bean.wish.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description: 想要模块内容实体，根据objType主要有
 * 1、商品
 * 2、单品大图
 * 3、图集
 * 4、设计图
 * 5、案例
 * 6、文章
 * 7、视频
 * 8、百科
 * 9、设计师
 */
public class WishContentBean extends BaseWishBean {
    /**
     * Static hook passed to PatchProxy.proxy in equals.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 编号
     */
    public int id;
    /**
     * 关联内容Id
     */
    public String objKey;
    /**
     * 图片路径
     */
    public String objPic;
    /**
     * 图片比例：h/w
     */
    public double objRatio;
    /**
     * 图片标题
     */
    public String objTitle;
    /**
     * 图片类型：
     * 1、商品
     * 2、单品大图
     * 3、图集
     * 4、设计图
     * 5、案例
     * 6、文章
     * 7、视频
     * 8、百科
     * 9、设计师
     */
    public int objType;
    /**
     * objType = 1时代表商品状态 1:上架；2:下架未删除；3:删除；
     * 8；审核中；9:审核失败；11:下架已删除
     * objType = 5时，为案例（case）是否渲染过
     */
    public int status;
    /**
     * 用户openId
     */
    public String openId;
    /**
     * 商品收藏对应想要关联对象为设计师名，
     */
    public String extendDefaultTitle;

    /**
     * 列表放在每一个网格布局的位置，需要通知数据发生变化，从而修改状态
     */
    public int position;

    /**
     * Kept as the string received, with no parsing into a date.
     */
    public String createTime;

    /**
     * Defaults to 0 and is only read and written through its accessor pair or the field.
     */
    public int height;

    /**
     * 0:非删除，1:删除
     */
    public int deleteStatus;
    /**
     * 选择删除时用来标记选中状态
     */
    public boolean checked;

    /**
     * Each of these holds data for one objType, and setting objType does not touch them, so
     * objects for other types can stay set alongside the matching one.
     */
    public ArticleVo articleVo;//文章
    public AtlasVo atlasVo;//图集
    public CaseVo caseVo;//案例
    public EncyclopediaVo encyclopediaVo;//百科
    public ImagesVo imagesVo;//单品大图
    public ProductVo productVo;//商品
    public VideoInfoVo videoInfoVo;//视频
    /**
     * According to the class comment, this applies to type 9.
     */
    public DesignerVo designerVo;//设计师、摄影师

    /**
     * The no-arg constructor passes 0 to BaseWishBean, outside the documented 1 to 9 range; the
     * objType field declared here also stays 0 until setObjType is called.
     */
    public WishContentBean() {
        super(0);
    }

    /**
     * PatchProxy is checked first, and a supported result is returned directly. Otherwise only id
     * and the exact class matter: entries with id 12 but different objType or checked state are
     * equal, and a subclass instance never equals this class.
     */
    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,13836,new Class[]{Object.class},Boolean.TYPE);
        if (proxyResult.isSupported){
            return (Boolean) proxyResult.result;
        }
        if (this == o) return true;
        if (o == null || WishContentBean.class != o.getClass()) return false;

        WishContentBean contentBean = (WishContentBean) o;

        return id == contentBean.id;
    }

    /**
     * Returns id itself, which matches equals, so equal entries always share a hash; id 12 hashes
     * to 12.
     */
    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Passes objType only to BaseWishBean; the objType field declared in this class is left at 0
     * until setObjType is called.
     */
    public WishContentBean(int objType) {
        super(objType);
    }

    public ArticleVo getArticleVo() {
        return articleVo;
    }

    public AtlasVo getAtlasVo() {
        return atlasVo;
    }

    public CaseVo getCaseVo() {
        return caseVo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public DesignerVo getDesignerVo() {
        return designerVo;
    }

    public EncyclopediaVo getEncyclopediaVo() {
        return encyclopediaVo;
    }

    public String getExtendDefaultTitle() {
        return extendDefaultTitle;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public ImagesVo getImagesVo() {
        return imagesVo;
    }

    public String getObjKey() {
        return objKey;
    }

    public String getObjPic() {
        return objPic;
    }

    public double getObjRatio() {
        return objRatio;
    }

    public String getObjTitle() {
        return objTitle;
    }

    public int getObjType() {
        return objType;
    }

    public String getOpenId() {
        return openId;
    }

    public int getPosition() {
        return position;
    }

    public ProductVo getProductVo() {
        return productVo;
    }

    public int getStatus() {
        return status;
    }

    public VideoInfoVo getVideoInfoVo() {
        return videoInfoVo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setArticleVo(ArticleVo articleVo) {
        this.articleVo = articleVo;
    }

    public void setAtlasVo(AtlasVo atlasVo) {
        this.atlasVo = atlasVo;
    }

    public void setCaseVo(CaseVo caseVo) {
        this.caseVo = caseVo;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDesignerVo(DesignerVo designerVo) {
        this.designerVo = designerVo;
    }

    public void setEncyclopediaVo(EncyclopediaVo encyclopediaVo) {
        this.encyclopediaVo = encyclopediaVo;
    }

    public void setExtendDefaultTitle(String extendDefaultTitle) {
        this.extendDefaultTitle = extendDefaultTitle;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagesVo(ImagesVo imagesVo) {
        this.imagesVo = imagesVo;
    }

    public void setObjKey(String objKey) {
        this.objKey = objKey;
    }

    public void setObjPic(String objPic) {
        this.objPic = objPic;
    }

    public void setObjRatio(double objRatio) {
        this.objRatio = objRatio;
    }

    public void setObjTitle(String objTitle) {
        this.objTitle = objTitle;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * position is only stored here; keeping it in step with the item's place in the list is up to
     * the caller.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductVo(ProductVo productVo) {
        this.productVo = productVo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideoInfoVo(VideoInfoVo videoInfoVo) {
        this.videoInfoVo = videoInfoVo;
    }


}
