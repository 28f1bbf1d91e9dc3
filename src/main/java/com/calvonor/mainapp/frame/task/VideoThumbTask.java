package com.calvonor.mainapp.frame.task;

import android.graphics.Bitmap;

import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.task.ITask;
import com.calvonor.library.task.MSG;
import com.calvonor.mainapp.frame.utils.DateUtils;
import com.calvonor.mainapp.frame.utils.VideoUtils;

import java.util.Date;
import java.util.UUID;


public class VideoThumbTask extends ITask {

    public String videoPath;

    public VideoThumbTask(int taskId, String videoPath) {
        super(taskId);
        this.videoPath = videoPath;
    }

    @Override
    public MSG execute() {
        MSG result = new MSG(false, null);
        //视频缩略图处理
        try {
            Bitmap bitmap = VideoUtils.getVideoThumbnail(videoPath);
            // The thumbnail is named by a timestamp to the second plus a random suffix, so
            // thumbnails made in the same second get their own paths.
            String time = DateUtils.formatDate(new Date(),"yyyyMMddHHmmss");
            String thumbPath = GlobalConstants.CACHE_IMG + time + "_" + UUID.randomUUID().toString() + "_thumb.jpeg";
            VideoUtils.saveBitmap(bitmap,thumbPath);
            result.setIsSuccess(true);
            result.setObj(thumbPath);
        }catch (Exception e) {
            result.setIsSuccess(false);
        }
        return result;
    }
}
