/*
 * Fetches pages of recommended or searched music over HTTP with OkHttp and parses each track into
 * an EffectBody, marked local when its file already exists in the music folder. The list is posted
 * to the LoadCallback on the main thread. loadOnlineMusic sets page, size and keyword and then
 * fetches; loadMoreOnlineMusic fetches the next page only while the last one came back full. While
 * one request is in flight, further requests are dropped. downloadMusic maps a track to the same
 * local file name and hands it to DownloaderManager, so the next parse finds a finished download
 * as local.
 */
package com.calvonor.aliyun.demo.recorder.view.music;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.calvonor.aliyun.demo.recorder.downloader.DownloaderManager;
import com.calvonor.aliyun.demo.recorder.downloader.FileDownloaderCallback;
import com.calvonor.aliyun.demo.recorder.downloader.FileDownloaderModel;
import com.calvonor.aliyun.demo.recorder.http.EffectService;
import com.calvonor.aliyun.demo.recorder.http.MusicFileBean;
import com.calvonor.aliyun.demo.recorder.view.effects.EffectBody;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads the recommended music (pages of the configured music list address) and downloads a
 * chosen track into the app's music folder. The list answers with the tracks as a JSON array,
 * either as the whole body or under "data" (or "data.list").
 */
public class MusicLoader {

    public interface LoadCallback {
        void onLoadLocalMusicCompleted(List<EffectBody<MusicFileBean>> list);

        void onLoadNetMusicCompleted(List<EffectBody<MusicFileBean>> list);

        void onSearchNetMusicCompleted(List<EffectBody<MusicFileBean>> list);
    }

    /**
     * One client shared by all loaders, created on first use under the class lock.
     */
    private static OkHttpClient client;

    private final Context context;
    /**
     * Answers to the LoadCallback go through this handler, since OkHttp calls back on its own
     * threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LoadCallback callback;
    /**
     * Last page that returned tracks; loadMoreOnlineMusic asks for the page after it.
     */
    private int pageNo;
    private int pageSize;
    private String keyword;
    /**
     * True while a request is in flight; request drops new calls until it clears.
     */
    private boolean loading;
    /**
     * Becomes false once a page comes back with fewer tracks than pageSize.
     */
    private boolean hasMore = true;

    public MusicLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Loads the given page of the online list; a non-empty keyword searches it.
     */
    public void loadOnlineMusic(int pageNo, int pageSize, String keyword) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.keyword = keyword;
        // A new query assumes more pages, so an earlier list that ran out does not block it.
        this.hasMore = true;
        request(pageNo);
    }

    /**
     * Loads the page after the last one loaded, unless the last page was not full.
     */
    public void loadMoreOnlineMusic() {
        if (!hasMore) {
            return;
        }
        request(pageNo + 1);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private void request(final int page) {
        String base = EffectService.getMineRecommendMusicUrlPath();
        HttpUrl url = TextUtils.isEmpty(base) ? null : HttpUrl.parse(base);
        // An unset or unparsable address answers at once with an empty list; a call made while a
        // request runs returns without any answer.
        if (url == null || loading) {
            if (url == null) {
                deliver(new ArrayList<>());
            }
            return;
        }
        // For example, page 2, size 20 and keyword rain add pageNo=2, pageSize=20 and keyword=rain
        // as query parameters to the configured address.
        HttpUrl.Builder builder = url.newBuilder()
                .addQueryParameter("pageNo", String.valueOf(page))
                .addQueryParameter("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(keyword)) {
            builder.addQueryParameter("keyword", keyword);
        }
        loading = true;
        client().newCall(new Request.Builder().url(builder.build()).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loading = false;
                // A network failure delivers an empty list as usual, and pageNo and hasMore keep
                // their values.
                deliver(new ArrayList<>());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<EffectBody<MusicFileBean>> list = new ArrayList<>();
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        // A non-2xx answer or a missing body leaves the list empty.
                        list = parse(body.string());
                    }
                } catch (RuntimeException | IOException e) {
                    // Malformed JSON, which makes Gson throw runtime exceptions, or a failed body
                    // read also ends in an empty list instead of an exception on the OkHttp
                    // thread.
                    list = new ArrayList<>();
                }
                loading = false;
                if (!list.isEmpty()) {
                    // An empty page does not move pageNo, so a later load-more asks for the same
                    // page again.
                    pageNo = page;
                }
                // A full page means more may follow: 20 tracks at size 20 keeps hasMore true,
                // while 12 sets it false; a size of 0 or less always stops paging.
                hasMore = pageSize > 0 && list.size() >= pageSize;
                deliver(list);
            }
        });
    }

    private List<EffectBody<MusicFileBean>> parse(String json) {
        List<EffectBody<MusicFileBean>> list = new ArrayList<>();
        JsonElement root = JsonParser.parseString(json);
        JsonArray array = null;
        // Accepts a bare array, an object with a data array, or an object whose data object holds
        // a list array; anything else yields no tracks.
        if (root.isJsonArray()) {
            array = root.getAsJsonArray();
        } else if (root.isJsonObject()) {
            JsonElement data = root.getAsJsonObject().get("data");
            if (data != null && data.isJsonArray()) {
                array = data.getAsJsonArray();
            } else if (data != null && data.isJsonObject()) {
                JsonElement inner = ((JsonObject) data).get("list");
                if (inner != null && inner.isJsonArray()) {
                    array = inner.getAsJsonArray();
                }
            }
        }
        if (array == null) {
            return list;
        }
        Gson gson = new Gson();
        for (JsonElement element : array) {
            // Elements are mapped onto MusicFileBean by field name; a JSON null element gives null
            // and is skipped.
            MusicFileBean bean = gson.fromJson(element, MusicFileBean.class);
            if (bean == null) {
                continue;
            }
            File local = localFile(bean);
            // A track whose file is already in the folder is marked local and given its path, so
            // it can be used without downloading.
            boolean downloaded = local != null && local.exists();
            if (downloaded) {
                bean.path = local.getAbsolutePath();
            }
            list.add(new EffectBody<>(bean, downloaded));
        }
        return list;
    }

    private void deliver(final List<EffectBody<MusicFileBean>> list) {
        // The keyword is read at delivery time, so the current keyword decides between the search
        // callback and the list callback.
        final boolean search = !TextUtils.isEmpty(keyword);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked on the main thread, so a callback cleared before the post runs is not
                // called.
                if (callback == null) {
                    return;
                }
                if (search) {
                    callback.onSearchNetMusicCompleted(list);
                } else {
                    callback.onLoadNetMusicCompleted(list);
                }
            }
        });
    }

    private File localFile(MusicFileBean music) {
        if (TextUtils.isEmpty(music.url)) {
            return null;
        }
        // The file name is the url's last path segment, or the url's hash code when there is none,
        // with the music id and an underscore in front when an id is present; id 7 and a url
        // ending in songs/a.mp3 give 7_a.mp3.
        String name = Uri.parse(music.url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(music.url.hashCode());
        }
        String prefix = TextUtils.isEmpty(music.musicId) ? "" : music.musicId + "_";
        // Slashes become underscores so the name stays a single entry in the music folder, and a
        // name of . or .. falls back to the hash code.
        String file = (prefix + name).replace('/', '_');
        if (file.equals(".") || file.equals("..")) {
            file = String.valueOf(music.url.hashCode());
        }
        return new File(new File(context.getFilesDir(), "music"), file);
    }

    /**
     * Downloads the track into the music folder; the callback hears the download's events.
     */
    public void downloadMusic(MusicFileBean music, FileDownloaderCallback callback) {
        // A null track, or one without a url, downloads nothing.
        File target = music == null ? null : localFile(music);
        if (target == null) {
            return;
        }
        FileDownloaderModel model = new FileDownloaderModel();
        model.name = music.title;
        model.path = target.getAbsolutePath();
        model = DownloaderManager.getInstance().addTask(model, music.url);
        // Nothing starts when the manager rejects the model or when the same url and path is
        // already downloading, so a repeated call for one track starts only one download.
        if (model == null || DownloaderManager.getInstance().isDownloading(model.taskId, model.path)) {
            return;
        }
        DownloaderManager.getInstance().startTask(model.taskId, callback);
    }
}
