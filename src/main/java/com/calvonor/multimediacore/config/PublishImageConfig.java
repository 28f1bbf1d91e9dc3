/*
 * Holds one shared photo-size config, a maximum photo width and a width-to-height scale, and
 * refreshes it from the repository entry "media_transcode_configs" on every getInstance call. When
 * the repository returns no data, the instance keeps the values it already had, which start at
 * zero.
 */
package com.calvonor.multimediacore.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.multimediacore.handler.bean.MediaConfigBean;

import java.io.Serializable;

public class PublishImageConfig implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created eagerly at class load; getInstance returns this object unless a patch supplies
     * another.
     */
    public static final PublishImageConfig instance = new PublishImageConfig();
    public int maxPhotoWidthDpi;
    public float maxPhotoWidthAndHeightScale;

    public static PublishImageConfig getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17414, new Class[0],
                PublishImageConfig.class);
        if (result.isSupported) {
            return (PublishImageConfig) result.result;
        }
        // The repository lookup runs outside the lock; only copying the two values into the shared
        // instance is guarded.
        MediaConfigBean data = (MediaConfigBean) Repository.getData("media_transcode_configs", MediaConfigBean.class);
        synchronized (instance) {
            if(data != null ) {
                instance.setMaxPhotoWidthDpi(data.getMaxPhotoWidthDpi());
                instance.setMaxPhotoWidthAndHeightScale(data.getMaxPhotoWidthAndHeightScale());
            }
        }
        return instance;
    }

    public float getMaxPhotoWidthAndHeightScale() {
        return maxPhotoWidthAndHeightScale;
    }

    public int getMaxPhotoWidthDpi() {
        return maxPhotoWidthDpi;
    }

    public void setMaxPhotoWidthAndHeightScale(float maxPhotoWidthAndHeightScale) {
        this.maxPhotoWidthAndHeightScale = maxPhotoWidthAndHeightScale;
    }

    public void setMaxPhotoWidthDpi(int maxPhotoWidthDpi) {
        this.maxPhotoWidthDpi = maxPhotoWidthDpi;
    }
}
