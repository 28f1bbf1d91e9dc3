/*
 * Builds the list of hotfix patches for the Robust patch framework, checks that each patch file is
 * present, and verifies it before it is applied. The patch list comes from a content server, or
 * from a copy cached in Repository when the network is down or the request fails. createPatch
 * fills in a Patch's name, md5, url and localPath, and verifyPatch later adds tempPath, so each
 * patch carries its own state from one call to the next. Missing files start a background
 * download. Verification copies the file into the app's cache directory and checks its MD5 before
 * accepting it.
 */
package com.calvonor.content.rubost

import android.content.Context
import android.os.Environment
import android.text.TextUtils

import com.ralbetra.im.R
import com.liulishuo.filedownloader.BaseDownloadTask
import com.meituan.robust.Patch
import com.meituan.robust.PatchManipulate
import com.meituan.robust.RobustApkHashUtils
import com.mmall.jz.repository.framework.Repository
import com.mmall.jz.repository.framework.interaction.Server
import com.mmall.jz.repository.framework.statistics.UserDataManage
import com.mmall.jz.xf.XFoundation
import com.mmall.jz.xf.utils.CommonUtil
import com.mmall.jz.xf.utils.JsonUtil
import com.mmall.jz.xf.utils.LogUtil
import com.mmall.jz.xf.utils.NetworkUtil
import com.mmall.jz.xf.utils.StringUtil
import com.mmall.jz.xf.utils.ToastUtil
import com.mmall.jz.xf.utils.http.Result
import com.calvonor.aliyun.demo.recorder.downloader.DownloaderManager
import com.calvonor.aliyun.demo.recorder.downloader.FileDownloaderCallback
import com.calvonor.aliyun.demo.recorder.downloader.FileDownloaderModel
import com.calvonor.content.repository.interaction.ContentInteraction

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

class PatchManipulateImp : PatchManipulate() {

    companion object {
        val TAG: String = PatchManipulateImp::class.java.simpleName
    }

    /**
     * Logs the APK hash Robust reads for this build, then hands back the server or cached list
     * unchanged.
     */
    public override fun fetchPatchList(context: Context): List<Patch> {
        LogUtil.logDebug("robust", "robustApkHash :${RobustApkHashUtils.readRobustApkHash(context)}")
        val patches = fetchPatchesFromServer()
        return patches
    }

    public override fun verifyPatch(context: Context, patch: Patch): Boolean {
        if (StringUtil.isEmpty(patch.name)) {
            return false
        }
        val patchName = patch.name
        // The temp copy goes under the app's cache directory, so verification works on a private
        // copy rather than on the file in external storage.
        val tempPath = getTempPatchPath(context, patchName)
        patch.tempPath = tempPath
        //拷贝文件到ROBUST临时目录
        try {
            copyFile(patch.localPath, patch.tempPath)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed copy is rethrown as an unchecked exception instead of returning false, so
            // the caller sees it as an error.
            throw RuntimeException("copy source patch to local patch error, no patch execute in path " + patch.tempPath)
        }
        //校验拷贝后补丁文件的MD5
        val tempFile = File(tempPath)
        val expectedMd5 = patch.md5
        val actualMd5 = try {
            fileMd5(tempFile)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Rejects the patch if the expected hash is missing, hashing failed, or the values differ;
        // the compare ignores case, so an uppercase server hash matches the lowercase hex from
        // fileMd5.
        if (expectedMd5.isNullOrEmpty() || actualMd5 == null || !expectedMd5.equals(actualMd5, ignoreCase = true)) {
            LogUtil.logError(TAG, "patch md5 mismatch: ${patch.name}")
            // Removes the rejected copy so a bad file does not stay in the cache directory.
            tempFile.delete()
            return false
        }
        return true
    }

    /**
     * Streams the file through MD5 in 8 KB chunks, so a large patch is never held in memory at
     * once.
     */
    private fun fileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buf = ByteArray(8192)
            var count = input.read(buf)
            while (count > 0) {
                digest.update(buf, 0, count)
                count = input.read(buf)
            }
        }
        // Masking with 0xff turns a negative byte such as -1 into 255, giving "ff", and %02x pads
        // 10 to "0a", so the result is always 32 lowercase hex characters.
        return digest.digest().joinToString("") { String.format("%02x", it.toInt() and 0xff) }
    }

    @Throws(IOException::class)
    fun copyFile(sourcePath: String?, targetPath: String?) {
        val fromFile = File(sourcePath)
        if (!fromFile.exists()) {
            throw RuntimeException("source patch does not exist ")
        }
        val toFile = File(targetPath)
        // Missing parent directories are created first, because FileOutputStream will not create
        // them.
        if (!toFile.parentFile.exists()) {
            toFile.parentFile.mkdirs()
        }
        val fis = FileInputStream(fromFile)
        try {
            val fos = FileOutputStream(toFile)
            // The nested try/finally blocks close the output stream before the input stream, even
            // when a write throws.
            try {
                val len = 1024
                val buf = ByteArray(len)
                var count = fis.read(buf)
                while (count > 0) {
                    fos.write(buf, 0, count)
                    count = fis.read(buf)
                }
            } finally {
                fos.close()
            }
        } finally {
            fis.close()
        }
    }

    /**
     * 确认补丁是否存在于本地
     */
    public override fun ensurePatchExist(patch: Patch): Boolean {
        //确认补丁是否存在于本地
        val filePath = patch.localPath
        val tempFilePath = patch.tempPath
        // Either the downloaded file or an earlier temp copy counts as present.
        val results = (File(filePath).exists() || File(tempFilePath).exists())
        if (!results) {
            // The download runs in the background, so this call still returns false and the patch
            // is not treated as present until a later pass finds the file.
            downloadPatch(patch)
        }
        return results
    }

    /**
     * 联网获取补丁列表
     */
    private fun fetchPatchesFromServer(): List<Patch> {
        // With no network, a toast is shown and only the cached patch info is used.
        if (NetworkUtil.isNetworkUnavailable(XFoundation.getContext())) {
            ToastUtil.showToast(R.string.xf_http_code_no_network_err)
            return getLocalPatches()
        }
        try {
            val mOkHttpClient = OkHttpClient()
            // The host comes from the Server annotation on ContentInteraction; if the annotation
            // is absent, the host part of the URL is the text "null".
            val host = ContentInteraction::class.java.getAnnotation(Server::class.java)?.value
            val url = "$host/c/content/data/getData?typeId=214&objectId=34&objectVal=android&objectVal1=5.5.6"
            LogUtil.logDebug(TAG, "url:$url")
            val headerBuilder = Headers.Builder()
            // The deviceId header is only sent when a device id is available.
            if (!TextUtils.isEmpty(UserDataManage.getDeviceId())) {
                headerBuilder.add("deviceId", UserDataManage.getDeviceId())
            }
            val request = Request.Builder().headers(headerBuilder.build()).get().url(url).build();
            val response = mOkHttpClient.newCall(request).execute()
            val body = response.body()?.string()
            LogUtil.logDebug(TAG, "headers:${request.headers()}")
            LogUtil.logDebug(TAG, "response:${response}")
            LogUtil.logDebug(TAG, "body:${body}")
            // The body is parsed as Result<MutableList<PatchBean>> by building the nested generic
            // type by hand, since the element type would otherwise be lost at runtime.
            val dataFromNet: Result<MutableList<PatchBean>> = JsonUtil.fromJsonString<Result<MutableList<PatchBean>>>(body, CommonUtil.getParameterizedType(Result::class.java,
                    CommonUtil.getParameterizedType(MutableList::class.java, PatchBean::class.java)))
            val result = mutableListOf<Patch>()
            val patches = dataFromNet.data
            if (patches != null && patches.isNotEmpty()) {
                for (patch in patches) {
                    // Each entry's objectVal4 is itself a JSON string, parsed into
                    // ObjectValue4Bean.
                    val objectValue = JsonUtil.fromJsonString<ObjectValue4Bean>(patch.objectVal4, ObjectValue4Bean::class.java)
                    // The cache key swaps dots for underscores, so appVersion "5.5.6" is stored as
                    // "robust5_5_6"; a later entry with the same version overwrites an earlier
                    // one.
                    Repository.put("robust${objectValue?.appVersion?.replace(".", "_")}", objectValue)
                    val patchBean = createPatch(objectValue)
                    if (patchBean != null) {
                        result.add(patchBean)
                    }
                }
            }
            return result
        } catch (e: Exception) {
            LogUtil.logError(e.message)
            return getLocalPatches()
        }
    }

    /**
     * 读取本地缓存的补丁信息
     */
    private fun getLocalPatches(): List<Patch> {
        val result = mutableListOf<Patch>()
        // Reads back the entry stored under "robust5_5_6", which holds at most one patch.
        val objectValue = Repository.get("robust${"5.5.6".replace(".", "_")}", ObjectValue4Bean::class.java)
        if (objectValue != null) {
            val patchBean = createPatch(objectValue)
            if (patchBean != null) {
                result.add(patchBean)
            }
            LogUtil.logDebug(TAG, "getLocalPatchOnServerError:$result")
        }
        return result
    }

    /**
     * Returns null when HxRobust reports this id as already applied, so callers drop patches that
     * have already been installed.
     */
    private fun createPatch(objectValue: ObjectValue4Bean?): Patch? {
        val patchName = objectValue?.id
        val isAppliedPatch = HxRobust.hasPatch(patchName)
        LogUtil.logDebug(TAG, "补丁包${objectValue?.id}是否已经应用过了:$isAppliedPatch")
        if (!isAppliedPatch) {
            val patch = Patch()
            patch.name = objectValue?.id
            patch.md5 = objectValue?.md5
            patch.url = objectValue?.url
            patch.localPath = getLocalPatchPath(patch.name)
            // Names the fixed class that Robust loads from the patch to find its patch
            // information.
            patch.patchesInfoImplClassFullName = "com.calvonor.robust.patch.PatchesInfoImpl"
            return patch
        } else {
            return null
        }
    }

    /**
     * 下载补丁文件
     */
    private fun downloadPatch(patch: Patch) {
        val downloaderModel = FileDownloaderModel()
        downloaderModel.url = patch.url
        downloaderModel.md5 = patch.md5
        downloaderModel.name = patch.name
        // The file is stored as downloaded, with no unzipping, at the patch's localPath, which is
        // where ensurePatchExist looks for it.
        downloaderModel.isunzip = 0
        downloaderModel.path = patch.localPath
        // addTask returns null when no task could be created, and the download is then skipped.
        val model = DownloaderManager.getInstance().addTask(downloaderModel, patch.url)
        if (model == null) {
            LogUtil.logError(TAG, "model is null")
            return
        }
        val isOnDownloading = DownloaderManager.getInstance().isDownloading(model.taskId, model.path)
        // If a task with the same id and path is already running, no second download is started.
        if (isOnDownloading) {
            return
        }
        DownloaderManager.getInstance().startTask(model.taskId,
                object : FileDownloaderCallback() {
                    override fun onStart(downloadId: Int, soFarBytes: Long, totalBytes: Long, preProgress: Int) {
                        LogUtil.logDebug(TAG, "补丁包开始下载")
                    }

                    override fun onProgress(downloadId: Int, soFarBytes: Long, totalBytes: Long, speed: Long, progress: Int) {
                        LogUtil.logDebug(TAG, "补丁包下载进度：$progress")
                    }

                    override fun onFinish(downloadId: Int, path: String) {
                        LogUtil.logDebug(TAG, "补丁包下载完成")
                    }

                    override fun onError(task: BaseDownloadTask, e: Throwable) {
                        LogUtil.logError(TAG, e.message)
                    }

                })

    }

    private fun getLocalPatchPath(fileName: String): String {
        // Downloaded patches go under external storage in robust/patch, named by patch id.
        return Environment.getExternalStorageDirectory().path + File.separator + "robust" + File.separator + "patch" + File.separator + fileName
    }

    private fun getTempPatchPath(context: Context, fileName: String): String {
        return context.getCacheDir().toString() + File.separator + "robust" + File.separator + "patch" + File.separator + fileName
    }

}
