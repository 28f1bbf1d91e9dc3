/*
 * Holds a follow-up review: text, a float score, a media list, a video URL, image URLs and an
 * extension column. getUploadType classifies the attached media from medias alone, so imgs and
 * videoUrl have no effect on it.
 */
package com.calvonor.mainapp.frame.bean.cart.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.frame.bean.mine.comment.MediaBean;

import java.util.List;

public class ProAdditionComBean {

    public String content;
    public float score;
    public List<MediaBean> medias;
    public String videoUrl;
    public List<String> imgs;
    public String extendColumnThree;

    /**
     * If a Robust patch supports this method, its result comes first. Otherwise it counts type 1
     * (image) and type 3 (video), and any video wins: [1,3,1] gives 3, [1,1] gives 1, and a null
     * or empty list, or one with only other types, gives -1.
     */
    public int getUploadType() {
        PatchProxyResult proxyResult
                = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13756, new Class[0], Integer.TYPE);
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
