package com.calvonor.content.repository.bean;

/**
 * An uploaded image (the same data as the publishing module's ImageBean, which this extends).
 */
public class ImageBean extends com.calvonor.multimediacore.handler.bean.ImageBean {
}
