/*
 * Stand-in for the Aliyun short-video SDK (not served here). Writing an edit's project file needs
 * no video engine, so it is done for real: a JSON file (output settings and the clips in order)
 * in a folder of its own under the app's files folder ("editor_project/<id>/config.json").
 */
package com.aliyun.qupai.import_core;

import android.content.Context;

import com.aliyun.svideo.sdk.external.struct.common.AliyunClip;
import com.aliyun.svideo.sdk.external.struct.common.AliyunImageClip;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoClip;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AliyunImportCreator {
    private AliyunImportCreator() {
    }

    public static AliyunIImport getImportInstance(Context context) {
        return new ProjectImport(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static final class ProjectImport implements AliyunIImport {
        private final Context context;
        private final List<AliyunClip> clips = new ArrayList<>();
        private AliyunVideoParam param;

        ProjectImport(Context context) {
            this.context = context;
        }

        @Override
        public void setVideoParam(AliyunVideoParam param) {
            this.param = param;
        }

        @Override
        public int addMediaClip(AliyunClip clip) {
            clips.add(clip);
            return clips.size() - 1;
        }

        @Override
        public String generateProjectConfigure() {
            try {
                JSONObject project = new JSONObject();
                if (param != null) {
                    JSONObject out = new JSONObject();
                    out.put("width", param.getOutputWidth());
                    out.put("height", param.getOutputHeight());
                    out.put("frameRate", param.getFrameRate());
                    out.put("gop", param.getGop());
                    out.put("bitrate", param.getBitrate());
                    out.put("quality", String.valueOf(param.getVideoQuality()));
                    out.put("scaleMode", String.valueOf(param.getScaleMode()));
                    project.put("videoParam", out);
                }
                JSONArray list = new JSONArray();
                for (AliyunClip clip : clips) {
                    JSONObject item = new JSONObject();
                    item.put("source", clip.getSource());
                    item.put("duration", clip.getDuration());
                    if (clip instanceof AliyunVideoClip) {
                        item.put("type", "video");
                        item.put("startTime", ((AliyunVideoClip) clip).getStartTime());
                        item.put("endTime", ((AliyunVideoClip) clip).getEndTime());
                    } else if (clip instanceof AliyunImageClip) {
                        item.put("type", "image");
                    }
                    list.put(item);
                }
                project.put("clips", list);
                File dir = new File(new File(context.getFilesDir(), "editor_project"), UUID.randomUUID().toString());
                if (!dir.mkdirs() && !dir.isDirectory()) {
                    return null;
                }
                File file = new File(dir, "config.json");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(project.toString().getBytes(StandardCharsets.UTF_8));
                }
                return file.getAbsolutePath();
            } catch (JSONException | IOException e) {
                return null;
            }
        }

        @Override
        public void release() {
            clips.clear();
        }
    }
}
