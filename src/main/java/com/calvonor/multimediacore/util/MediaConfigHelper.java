/*
 * Adjusts a video export parameter object against transcoding limits read from the repository. The
 * constructor loads the stored MediaConfigBean and keeps the given AliyunVideoParam. applyConfig
 * then picks a template by output resolution, lowers frame rate and GOP or switches the quality
 * preset when they exceed it, and finally scales the output size down to maxDpi. The parameter
 * object is changed in place.
 */
package com.calvonor.multimediacore.util;

import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.multimediacore.handler.bean.MediaConfigBean;
import com.calvonor.multimediacore.handler.bean.TransCodeTemplateBean;

import java.util.List;

public class MediaConfigHelper implements IMediaConfig {
    public AliyunVideoParam videoParam;
    public List<TransCodeTemplateBean> transCodeTemplates;
    public int maxDpi;

    public MediaConfigHelper(AliyunVideoParam videoParam) {
        MediaConfigBean mediaConfig = (MediaConfigBean) Repository.get("media_transcode_configs", MediaConfigBean.class);
        // Without a stored config, maxDpi stays 0 and transCodeTemplates stays null, so
        // applyConfig changes nothing.
        if (mediaConfig != null) {
            maxDpi = mediaConfig.getMaxDpi();
            transCodeTemplates = mediaConfig.getTransCodeTemplateBeans();
        }
        this.videoParam = videoParam;
    }

    /**
     *          "minDpi"	//dpi下限
     *          "maxDpi"	//dpi上限
     *          "maxFps"	//fps帧率上限
     *          "maxGop"	//gop关键帧间距上限
     *          "maxBitrate"	//码率上限
     *          "isMin"	//是否是最小的，1/0
     *          "isMax"	//是否是最大的，1/0
     */
    @Override
    public void applyConfig() {
        // 判断videoParam、transCodeTemplates是否可用
        if (videoParam == null || transCodeTemplates == null || transCodeTemplates.size() == 0) {
            return;
        }
        // 匹配适应的转码配置
        TransCodeTemplateBean templateMatch = null;
        // Templates are matched on the shorter side, for example 1080 for a 1920x1080 output.
        int outputDpi = Math.min(videoParam.getOutputWidth(), videoParam.getOutputHeight());
        for (TransCodeTemplateBean templateBean : transCodeTemplates) {
            // The first template in list order wins. An isMax template accepts any value from its
            // minDpi up, an isMin template any value up to its maxDpi, and the others need minDpi
            // to maxDpi inclusive.
            if ((templateBean.getIsMax() == 1 && outputDpi >= templateBean.getMinDpi())
                    || (templateBean.getIsMin() == 1 && outputDpi <= templateBean.getMaxDpi())
                    || (outputDpi >= templateBean.getMinDpi() && outputDpi <= templateBean.getMaxDpi())) {
                templateMatch = templateBean;
                break;
            }
        }
        if (templateMatch != null) {
            // Bitrate is not clamped directly; going over the cap only switches the quality preset
            // to SSD.
            if (videoParam.getBitrate() > templateMatch.getMaxBitrate()) {
                videoParam.setVideoQuality(VideoQuality.SSD);
            }
            if (videoParam.getFrameRate() > templateMatch.getMaxFps()) {
                videoParam.setFrameRate(templateMatch.getMaxFps());
            }
            if (videoParam.getGop() > templateMatch.getMaxGop()) {
                videoParam.setGop(templateMatch.getMaxGop());
            }
        }
        // 比较上限
        if (maxDpi > 0) {
            // Scales only when both sides exceed maxDpi. The shorter side becomes maxDpi and the
            // longer side keeps the aspect ratio, multiplying before dividing so truncation
            // happens once: 1080x1920 with maxDpi 720 gives 720 by 720*1920/1080 = 1280.
            if (videoParam.getOutputWidth() > maxDpi && videoParam.getOutputHeight() > maxDpi) {
                // Equal sides fall through to the else branch and both become maxDpi.
                if (videoParam.getOutputWidth() < videoParam.getOutputHeight()) {
                    // 按原宽高比计算高度，再设置宽度
                    int outputHeight = maxDpi * videoParam.getOutputHeight() / videoParam.getOutputWidth();
                    videoParam.setOutputWidth(maxDpi);
                    videoParam.setOutputHeight(outputHeight);
                } else {
                    videoParam.setOutputWidth(maxDpi * videoParam.getOutputWidth() / videoParam.getOutputHeight());
                    videoParam.setOutputHeight(maxDpi);
                }
            }
        }
    }
}
