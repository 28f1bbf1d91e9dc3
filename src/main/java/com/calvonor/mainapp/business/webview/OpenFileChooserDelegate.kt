/*
 * Answers WebView file-input requests: opens an image picker, a video capture or the system
 * content picker, and hands the chosen Uris back to the waiting WebView callback. A request first
 * stores its callback in one of two slots, single-Uri or Uri-array, then chooseByMimeType launches
 * a picker through the Activity or Fragment given as context. Results come back through
 * onPickImage or onActivityResult. Each path that delivers a value, and each cancel path, clears
 * the slot it answered. The host must forward onActivityResult here, or the callback stays
 * pending.
 */
package com.calvonor.mainapp.business.webview

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.mmall.jz.app.framework.widget.image.ImageViewDelegate
import com.mmall.jz.app.framework.widget.image.OnImageViewListener
import com.mmall.jz.xf.utils.LogUtil
import com.yalantis.ucrop.imagepicker.bean.ImageItem
import java.io.File

/**
 * WebView选择上传
 */
class OpenFileChooserDelegate(var context: Any) : OnImageViewListener {


	/**
	 * Each slot holds at most one pending request; a new request overwrites it, and delivery or
	 * cancel sets it back to null.
	 */
	private var uriCallback: ValueCallback<Uri>? = null
	private var uriArrayCallback: ValueCallback<Array<Uri?>>? = null
	private val imageViewDelegate: ImageViewDelegate

	init {
		// This delegate is passed as listener, so a completed image pick arrives in onPickImage.
		imageViewDelegate = ImageViewDelegate(this, this.context)
		imageViewDelegate.setOnCancelListener(object : DialogInterface.OnCancelListener {
			override fun onCancel(di: DialogInterface?) {
				notifyCancel()
			}
		})
	}

	/**
	 * Uri.EMPTY and an empty array tell WebView that nothing was chosen. Because the slots are
	 * nulled, a later result for the same request is dropped.
	 */
	fun notifyCancel() {
		uriCallback?.onReceiveValue(Uri.EMPTY)
		uriCallback = null
		uriArrayCallback?.onReceiveValue(emptyArray())
		uriArrayCallback = null
	}

	override fun onPreview(type: Int, urlList: List<ImageItem>) {

	}

	override fun onPickImage(type: Int, imageList: List<ImageItem>?) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			if (uriCallback == null || imageList == null || imageList.isEmpty()) {
				return
			}

			// Only the first image is used. If three are picked, two are ignored.
			val fileUrl = imageList[0].path
			// An empty or missing path sends nothing, and the callback stays set until a cancel.
			if (!TextUtils.isEmpty(fileUrl) && File(fileUrl).exists()) {
				val fileUri = Uri.fromFile(File(fileUrl))
				uriCallback?.onReceiveValue(fileUri)
				uriCallback = null
			}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (uriArrayCallback == null || imageList == null || imageList.isEmpty()) {
				return
			}

			// The array matches the list length, and entries for missing files stay null. With
			// three images and the second file gone, the page gets [uri, null, uri].
			val fileUris: Array<Uri?> = arrayOfNulls<Uri>(imageList.size)
			val size = imageList.size
			for (i in 0 until size) {
				if (!TextUtils.isEmpty(imageList[i].path)
					&& File(imageList[i].path).exists()) {
					fileUris[i] = Uri.fromFile(File(imageList[i].path))
				}
			}
			uriArrayCallback?.onReceiveValue(fileUris)
			uriArrayCallback = null
		}
	}

	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		val uri = data?.data
		// 110 and 111 are the request codes chooseByMimeType uses. The Uri goes to whichever slot
		// is set.
		if ((requestCode == 110 || requestCode == 111) && resultCode == Activity.RESULT_OK && uri != null) {
			uriCallback?.onReceiveValue(uri)
			uriCallback = null
			uriArrayCallback?.onReceiveValue(arrayOf<Uri?>(uri))
			uriArrayCallback = null
			return
		}
		// The image picker's result reaches onPickImage here, before notifyCancel runs. That order
		// lets a pick be delivered before the slots are emptied.
		imageViewDelegate.onActivityResult(requestCode, resultCode, data)
		notifyCancel()
	}

	fun openFileChooser(callback: ValueCallback<Uri>?, acceptType: String?) {
		LogUtil.logDebug("OpenFileChooserCallBack acceptType=$acceptType")
		uriCallback = callback
		chooseByMimeType(acceptType)
	}

	@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
	fun showFileChooser(webView: WebView?, callback: ValueCallback<Array<Uri?>>?, fileChooserParams: WebChromeClient.FileChooserParams?) {
		LogUtil.logDebug("OpenFileChooserCallBack fileChooserParams=$fileChooserParams")
		// Stored before the null check, so a request with no accept types stays pending until
		// cancel.
		uriArrayCallback = callback
		if (fileChooserParams == null || fileChooserParams.acceptTypes == null) {
			return
		}

		val acceptTypeBuilder: StringBuilder = StringBuilder()

		val acceptTypes = fileChooserParams.acceptTypes
		val count = acceptTypes.size

		for (index in 0 until count) {
			val acceptType: String? = acceptTypes[index]
			acceptTypeBuilder.append(acceptType).append(",")
		}

		if (acceptTypeBuilder.isNotEmpty()) {
			acceptTypeBuilder.deleteCharAt(acceptTypeBuilder.lastIndexOf(","))
			chooseByMimeType(acceptTypeBuilder.toString())
		}

	}

	private fun chooseByMimeType(acceptType: String?) {
		if (acceptType == null) return
		if (acceptType.contains("image/")) {
			// 图片
			imageViewDelegate.pickImage(1, false)
		} else if (acceptType.contains("video/")) {
			// 摄像
			val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
			intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
			intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5)
			startActivityForResult2(intent, 111)
		} else {
			// 音频和其他
			val intent = Intent(Intent.ACTION_GET_CONTENT)
			intent.addCategory(Intent.CATEGORY_OPENABLE)
			val mimeTypes = acceptType.split(",").map { it.trim() }.filter { it.isNotEmpty() }
			if (mimeTypes.size == 1) {
				intent.type = mimeTypes[0]
			} else {
				intent.type = "*/*"
				if (mimeTypes.size > 1) {
					intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
				}
			}
			val chooser = Intent.createChooser(intent, "File Chooser")
			startActivityForResult2(chooser, 110)
		}
	}

	private fun startActivityForResult2(data: Intent, requestCode: Int) {
		// A Fragment is checked before an Activity; any other context throws, and no picker opens.
		if (context is Fragment) {
			(context as Fragment).startActivityForResult(data, requestCode)
		} else if (context is Activity) {
			(context as Activity).startActivityForResult(data, requestCode)
		} else {
			throw IllegalArgumentException("only use activity or fragment as a context:" + context)
		}
	}


}
