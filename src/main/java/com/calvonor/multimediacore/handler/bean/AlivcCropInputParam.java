package com.calvonor.multimediacore.handler.bean;

import java.io.Serializable;

/**
 * Input of the video crop page: the clip to crop and what to do with the result.
 */
public class AlivcCropInputParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * What the crop page does with the result (1: return it to the page that started the crop).
     */
    private int action;
    private String path;

    private AlivcCropInputParam() {
    }

    public int getAction() {
        return action;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private final AlivcCropInputParam param = new AlivcCropInputParam();

        public Builder setAction(int action) {
            param.action = action;
            return this;
        }

        public Builder setPath(String path) {
            param.path = path;
            return this;
        }

        public AlivcCropInputParam build() {
            return param;
        }
    }
}
