/*
 * Holds a product review: an int quality rating, text, a media list, image URLs and a video cover
 * URL. getUploadType reports whether the media list holds a video, only images, or neither.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;

import java.util.List;

public class ProductComBean {

    public int quality;
    public String content;
    public List<MediaBean> medias;
    public List<String> imgs;
    public String videoCoverUrl;

    /**
     * Returns the patched result when the Robust hook supports this method. Otherwise it counts
     * media types, with video (3) ranking above image (1): [3,1] gives 3, [1,1] gives 1, and [2]
     * or an empty list gives -1.
     */
    public int getUploadType() {
        PatchProxyResult proxyResult
                = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13757, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        int imgSize = 0;
        int videoSize = 0;
        if (medias != null && !medias.isEmpty()) {
            for (int i = 0; i < medias.size(); i++) {
                // 1：图片类型 3：视频类型
                if (medias.get(i).type == 1) {
                    imgSize++;
                } else if (medias.get(i).type == 3) {
                    videoSize++;
                }
            }
        }
        if (videoSize > 0) {
            return 3;
        } else {
            if (imgSize > 0) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
