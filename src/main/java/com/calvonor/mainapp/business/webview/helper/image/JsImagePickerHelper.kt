/*
 * Lets a web page pick images by camera or album, compresses them off the calling thread, uploads
 * them through UploadPhotoPresenter, and passes the outcome to the IUploadPhotoView given to
 * openPicker. openPicker shows an action sheet, and from then on the flow depends on the host
 * activity forwarding its results to onActivityResult and its permission results to
 * handlePermissionResult. Album picks become ImageBean lists and then paths, while a camera
 * capture yields one path. Both go through CompressImageTask, and handleCompressResult sends the
 * compressed paths to the presenter. The presenter reports back to this class's overrides, which
 * forward to the current callback and to the handler helper's loading indicator.
 */
package com.calvonor.mainapp.business.webview.helper.image

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.mmall.jz.xf.utils.ResourceUtil
import com.mmall.jz.xf.utils.ToastUtil
import com.calvonor.content.app.util.ThreadUtils
import com.calvonor.library.frame.base.ActionSheet
import com.calvonor.library.frame.base.bean.ImageBean
import com.calvonor.library.frame.utils.AlertDialogUtil
import com.calvonor.library.frame.utils.block.AlbumBlock
import com.calvonor.library.task.ITask
import com.calvonor.library.task.MSG
import com.calvonor.mainapp.R
import com.calvonor.mainapp.business.webview.JsHandler
import com.calvonor.mainapp.frame.bean.html.UploadImgBean
import com.calvonor.mainapp.frame.presenters.html.UploadPhotoPresenter
import com.calvonor.mainapp.frame.presenters.view.html.IUploadPhotoView
import com.calvonor.mainapp.frame.task.CompressImageTask
import com.yalantis.ucrop.imagepicker.ImagePicker
import com.yalantis.ucrop.imagepicker.bean.ImageItem
import com.yalantis.ucrop.imagepicker.ui.ImageGridActivity

class JsImagePickerHelper(mHandlerHelper: JsHandler.JsHandlerHelper) : IUploadPhotoView {
    companion object {

        /**
         * Public so the host can recognise camera permission results with this code and route them
         * into handlePermissionResult.
         */
        const val CAMERA_PERMISSION_REQUEST_CODE = 292

    }


    /**
     * Replaced on every openPicker call, so only the latest caller receives upload results; when
     * null, upload errors still raise a toast.
     */
    private var callback: IUploadPhotoView? = null

    private val handlerHelper = mHandlerHelper

    /**
     * Read once at construction, so every dialog, permission check and startActivityForResult here
     * uses this same activity.
     */
    private val activity = handlerHelper.getActivity2()

    private var actionSheet: ActionSheet? = null

    /**
     * True only while a camera request started from the permission dialog is pending;
     * handlePermissionResult uses it to tell a final refusal apart from a first denial.
     */
    private var permissionRequested: Boolean = false

    /**
     * Tags each CompressImageTask and is checked again in handleCompressResult, which ignores
     * results carrying any other value.
     */
    private val compressTaskType = 1

    private val ALBUM_REQUEST_CODE = 291

    /**
     * Used when opening the app settings page, so the return from settings arrives in
     * onActivityResult under this code.
     */
    private val CAPTURE_REQUEST_CODE = 293


    /**
     * The presenter is built on first use and reports to this class's overrides, which pass
     * results on to whatever callback holds at that moment.
     */
    private val presenterLazy = lazy {
        UploadPhotoPresenter(getActivity(), this)
    }

    fun getPresenter(): UploadPhotoPresenter {
        return presenterLazy.value
    }


    fun getCompressTaskType(): Int {
        return compressTaskType
    }

    fun getActivity(): FragmentActivity {
        return activity
    }

    fun getCallback(): IUploadPhotoView? {
        return callback
    }

    fun setCallback(callback: IUploadPhotoView?) {
        this.callback = callback
    }

    fun getActionSheet(): ActionSheet? {
        return actionSheet
    }

    fun setActionSheet(actionSheet: ActionSheet?) {
        this.actionSheet = actionSheet
    }

    fun setPermissionRequested(requested: Boolean) {
        this.permissionRequested = requested
    }

    /**
     * The sheet is shown first and the callback stored afterwards; each call replaces any earlier
     * callback.
     */
    fun openPicker(selectLimit: Int, callback: IUploadPhotoView) {
        showActionSheet(selectLimit)
        this.callback = callback
    }

    private fun showActionSheet(selectLimitDefault: Int = 1) {
        // The theme is set on the activity before the builder runs, and it stays set afterwards.
        activity.setTheme(R.style.ActionSheetStyleiOS7)
        actionSheet = ActionSheet.createBuilder(activity, activity.supportFragmentManager)
            .setCancelButtonTitle(ResourceUtil.getString(R.string.cancel))
            .setOtherButtonTitles("拍照", "从相册中选取")
            .setCancelableOnTouchOutside(true).setListener(object : ActionSheet.ActionSheetListener {
                override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                    when (index) {
                        0 -> {
                            // 拍照
                            if (!isPermissionGranted(Manifest.permission.CAMERA)) {
                                // Capture is not started here; after the user answers,
                                // handlePermissionResult starts it if permission was granted.
                                ActivityCompat.requestPermissions(
                                    getActivity(), arrayOf(Manifest.permission.CAMERA),
                                    CAMERA_PERMISSION_REQUEST_CODE
                                )
                            } else {
                                AlbumBlock.doActionImageCapture(getActivity())
                            }
                        }
                        // A limit of zero or below is clamped to 1, so openPicker(0, cb) still
                        // allows one image; the limit is set on the shared ImagePicker instance,
                        // so it persists into later pickers.
                        1 -> {
                            // 从相册中获取
                            ImagePicker.getInstance()
                                .setSelectLimit(if (selectLimitDefault <= 0) 1 else selectLimitDefault)
                            val intent = Intent(getActivity(), ImageGridActivity::class.java)
                            // The picked items come back through onActivityResult under
                            // ALBUM_REQUEST_CODE.
                            getActivity().startActivityForResult(
                                intent,
                                getAlbumRequestCode()
                            )
                        }
                    }
                }
                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
                }
            }).show()
    }

    /**
     * Branches on the request code: album picks, camera captures, or a return from the settings
     * page; any other code is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == ALBUM_REQUEST_CODE) {
            // 相册拿到的处理
            if (resultCode == ImageGridActivity.RESULT_CODE_ITEMS && data != null) {
                // Unchecked cast of the picker's result extra; an empty list returns before any
                // loading indicator is shown.
                val imageList =
                    data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem?>
                if (imageList.isEmpty()) {
                    return
                }
                val items: MutableList<ImageBean> = ArrayList()
                // Null entries are skipped, so the converted list may be shorter than the picker's
                // list.
                for (item in imageList) {
                    if (item != null) {
                        val imageItem = ImageBean()
                        imageItem.path = item.path
                        imageItem.name = item.name
                        imageItem.size = item.size
                        imageItem.width = item.width
                        imageItem.height = item.height
                        imageItem.mimeType = item.mimeType
                        imageItem.addTime = item.addTime
                        items.add(imageItem)
                    }
                }
                handleSelectedImages(items)
            }
        } else if (requestCode == AlbumBlock.REQUEST_IMAGE_CAPTURE) {
            // AlbumBlock resolves where the captured photo was written; an empty path ends the
            // flow without showing the loading indicator.
            val albumBlock = AlbumBlock(activity)
            val imagePath = albumBlock.getImgPath(activity, requestCode, data)
            if (!TextUtils.isEmpty(imagePath)) {
                var path = imagePath
                compressImage(path)
            }

        } else if (requestCode == CAPTURE_REQUEST_CODE) {
            // After returning from settings, capture starts at once only if the user granted the
            // camera there; otherwise nothing happens.
            if (isPermissionGranted(Manifest.permission.CAMERA)) {
                AlbumBlock.doActionImageCapture(activity)
            }
        }
    }

    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passed to the activity first, so its own handling still runs for every request code.
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty result array means the request produced no answer, so nothing is done.
            if (grantResults.isEmpty()) {
                return
            }
            // Only the first permission and result are examined, matching the single CAMERA
            // request made by this class.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AlbumBlock.doActionImageCapture(activity)
            } else {
                val permission = permissions[0]
                if (!TextUtils.isEmpty(permission)) {
                    val shouldShow =
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    // Example: after a first denial, shouldShow is true, so the dialog offers to
                    // request again and sets the flag; if that second request is refused with
                    // shouldShow now false, the flag is reset and only a toast appears; a refusal
                    // with the flag false and shouldShow false shows the dialog with its settings
                    // button.
                    if (permissionRequested && !shouldShow) {
                        permissionRequested = false
                        showToast("权限被禁止，无法打开相机")
                        return
                    }
                    showPermissionDialog(shouldShow, permissions)
                } else {
                    showToast("权限被禁止，无法打开相机")
                }
            }
        }
    }

    /**
     * Keeps only non-null images with a non-empty path; if none remain, no task runs and no
     * loading indicator appears.
     */
    private fun handleSelectedImages(list: List<ImageBean?>?) {

        var fileData: MutableList<String>? = null
        if (list != null && !list.isEmpty()) {
            fileData = mutableListOf<String>()
            for (image in list) {
                if (image != null && !TextUtils.isEmpty(image.path)) {
                    fileData.add(image.path)
                }
            }
        }
        if (!fileData.isNullOrEmpty()) {
            showDialog()
            // Uses CompressImageTask's list form here, while compressImage below passes a single
            // path.
            runTask(CompressImageTask(compressTaskType, fileData))
        }
    }

    private fun compressImage(path: String) {
        showDialog()
        runTask(CompressImageTask(compressTaskType, path))
    }

    /**
     * The task and handleCompressResult both run inside the ThreadUtils runnable, so uploadPhotos,
     * dismissDialog and showToast are reached from that thread, not from the caller's.
     */
    private fun runTask(task: ITask) {
        ThreadUtils.execute(Runnable {
            handleCompressResult(
                getCompressTaskType(),
                task.doTask()
            )
        })
    }

    private fun showToast(message: String?) {
        ToastUtil.showToast(message)
    }

    /**
     * canRequestAgain picks both the positive button's label and its action: request the
     * permission again, or open this app's details page in system settings.
     */
    private fun showPermissionDialog(canRequestAgain: Boolean, permissions: Array<String>) {
        AlertDialogUtil(activity)
            .setTitle("拍照权限未开启")
            .setMessage("请在系统设置中开启拍照权限")
            .setNegativeButton("暂不", null)
            .setPositiveButton(if (canRequestAgain) "开启" else "去设置", object : AlertDialogUtil.OnClickListener {
                override fun onClick(dialog: DialogInterface?) {
                    if (canRequestAgain) {
                        permissionRequested = true
                        ActivityCompat.requestPermissions(
                            getActivity(), permissions,
                            CAMERA_PERMISSION_REQUEST_CODE
                        )
                    } else {
                        // Any exception from starting the settings activity is swallowed, and the
                        // dialog simply closes.
                        try {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data =
                                Uri.fromParts("package", getActivity().packageName, null)
                            getActivity().startActivityForResult(
                                intent,
                                getCaptureRequestCode()
                            )
                        } catch (e: Exception) {
                        }
                    }
                }

            }).show()
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * runTask always passes the compress task type, so the check passes for tasks started here;
     * success expects msg.obj to be the list of compressed paths.
     */
    private fun handleCompressResult(requestCode: Int, msg: MSG) {
        if (requestCode == compressTaskType) {
            if (msg.isSuccess) {
                getPresenter().uploadPhotos(msg.obj as List<String?>)
            } else {
                // Failure hides the loading indicator shown before compression; success leaves it
                // up for the upload.
                dismissDialog()
                showToast("参数异常")
            }
        }
    }

    fun getCaptureRequestCode(): Int {
        return CAPTURE_REQUEST_CODE
    }

    fun getAlbumRequestCode(): Int {
        return ALBUM_REQUEST_CODE
    }

    fun isPermissionRequested(): Boolean {
        return permissionRequested
    }

    /**
     * A null bean is dropped without notifying the callback.
     */
    override fun showUploadResult(bean: UploadImgBean?) {
        if (bean != null) {
            callback?.showUploadResult(bean)
        }
    }

    /**
     * The message is toasted here even when no callback is set, and then forwarded with its code.
     */
    override fun showUploadError(code: String?, message: String?) {
        showToast(message)
        callback?.showUploadError(code, message)
    }

    override fun showDialog() {
        handlerHelper.showLoading()
    }

    override fun dismissDialog() {
        handlerHelper.hideLoading()
    }

}
