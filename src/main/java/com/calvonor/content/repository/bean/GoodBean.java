package com.calvonor.content.repository.bean;

/**
 * A product linked from a content (the publishing module's GoodBean, plus how its link opens).
 */
public class GoodBean extends com.calvonor.multimediacore.handler.bean.GoodBean {
    /** 链接类型 */
    public int linkType;

    public int getLinkType() {
        return linkType;
    }
}
