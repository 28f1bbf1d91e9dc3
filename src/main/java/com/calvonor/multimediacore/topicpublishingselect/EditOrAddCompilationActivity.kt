/*
 * Edits or creates a compilation. The view model comes in through the launching intent and is
 * bound to the layout. Tapping the header's right text submits it through the presenter, and
 * tapping the edit-cover control opens an image picker. A picked image is handed to the
 * presenter's uploadCover, then sent to a fixed 1:1 crop started for result. The cropped file
 * comes back through onActivityResult and is uploaded again. Title and description lengths are
 * capped from app config in onCreate.
 */
package com.calvonor.multimediacore.topicpublishingselect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View

import com.mmall.jz.app.framework.activity.WithHeaderActivity
import com.mmall.jz.app.framework.widget.image.ImageViewDelegate
import com.mmall.jz.app.framework.widget.image.OnImageViewListener
import com.mmall.jz.handler.framework.presenter.OnActionListener
import com.mmall.jz.handler.framework.presenter.Presenter
import com.mmall.jz.handler.framework.viewmodel.HeaderViewModel
import com.mmall.jz.handler.framework.viewmodel.IViewModel
import com.mmall.jz.xf.utils.ResourceUtil
import com.mmall.jz.xf.utils.ToastUtil
import com.calvonor.aliyun.demo.recorder.info.MediaInfo
import com.calvonor.communication_core.AppConfigService
import com.calvonor.multimediacore.EditorImageScaleCrop
import com.calvonor.multimediacore.R
import com.calvonor.multimediacore.SDCardConstants
import com.calvonor.multimediacore.databinding.ActivityEditOrAddCompilationBinding
import com.calvonor.multimediacore.handler.p.EditOrAddCompilationPresenter
import com.calvonor.multimediacore.handler.vm.EditOrAddCompilationViewModel
import com.yalantis.ucrop.imagepicker.bean.ImageItem

import java.io.File

class EditOrAddCompilationActivity : WithHeaderActivity<EditOrAddCompilationPresenter, EditOrAddCompilationViewModel, ActivityEditOrAddCompilationBinding>(), OnImageViewListener {

    private lateinit var imageViewDelegate: ImageViewDelegate

    /**
     * Used both to start the crop and to recognise its result in onActivityResult.
     */
    private val pickRequestCode = 100

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_or_add_compilation
    }

    override fun createViewModel(bundle: Bundle?): IViewModel {
        return newViewModel(bundle)
    }

    override fun createPresenter(): Presenter<*> {
        return newPresenter()
    }

    /**
     * Uses the model that start put under COMPILATION_KEY; with no extras at all, a new empty
     * model is edited instead.
     */
    override fun newViewModel(bundle: Bundle?): EditOrAddCompilationViewModel {
        var model: EditOrAddCompilationViewModel = EditOrAddCompilationViewModel()
        val extras = intent.extras
        if (extras != null) {
            model = extras.get(COMPILATION_KEY) as EditOrAddCompilationViewModel
        }
        return model
    }

    override fun newPresenter(): EditOrAddCompilationPresenter {
        return EditOrAddCompilationPresenter()
    }

    /**
     * Configures the header with a back control, the edit title and a text confirm button whose
     * click arrives in onClick as headerRightText.
     */
    override fun bindHeaderViewModel(model: HeaderViewModel?) {
        model?.apply {
            setLeft(true)
            setTitle(ResourceUtil.getString(R.string.edit_compilation))
            setRightIsText(true)
            setRightText(ResourceUtil.getString(R.string.confirm))
        }
    }

    override fun onPreview(viewId: Int, images: MutableList<ImageItem>?) {

    }

    /**
     * Reacts only to picks for the cover view and uses just the first image. The original path is
     * uploaded before cropping begins, and the crop output path is built from the image's path and
     * name.
     */
    override fun onPickImage(viewId: Int, images: MutableList<ImageItem>?) {
        if (images != null && viewId == R.id.cover) {
            val imageItem = images[0]
            uploadImage(imageItem.path)
            val info = MediaInfo()
            info.duration = 1 * 1000L
            info.filePath = imageItem.path
            info.type = 1
            val imgUri: Uri = Uri.fromFile(File(imageItem.path))
            val inFile: File =
                File(SDCardConstants.getImageCropPath(imageItem.path, imageItem.name))
            val imageScaleCrop = EditorImageScaleCrop.of(imgUri, Uri.fromFile(inFile))
            val options = EditorImageScaleCrop.Options()
            // Disabling free-style cropping together with a 1:1 aspect ratio forces a square
            // cover, and info.ratio is set to the same ratio.
            options.setFreeStyleCropEnabled(false)
            info.ratio = 1f
            options.withAspectRatio(1f, 1f)
            imageScaleCrop.withOptions(options)
            imageScaleCrop.start(this, info, pickRequestCode)
        }
    }

    override fun onViewBound() {
        super.onViewBound()
        // When an existing title is prefilled, the cursor is moved to its end.
        if (!TextUtils.isEmpty(binding.compilationTitle.text)) {
            binding.compilationTitle
                .setSelection(binding.compilationTitle.length())
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Submits only with a non-empty title. On success, RESULT_OK is set before finishing,
            // so the caller that used start receives it for its request code.
            R.id.headerRightText -> {
                if (!TextUtils.isEmpty(viewModel.compilationTitle.get())) {
                    presenter.addOrEditCompilation(mViewModel, object : OnActionListener {
                        override fun onSuccess() {
                            setResult(RESULT_OK)
                            finish()
                        }
                    })
                } else {
                    ToastUtil.showToast("请填写合集标题~")
                }
            }
            R.id.editCover -> {
                // The picker result is delivered back through onPickImage with viewId R.id.cover.
                imageViewDelegate.withId(R.id.cover)
                    .pickImage(1, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageViewDelegate = ImageViewDelegate(this)
        val collectTitleCount: Int =
            AppConfigService.getAppConfigBlock().collectTitleCount
        val collectDescCount: Int = AppConfigService.getAppConfigBlock().collectDescCount
        // Config values of zero or below fall back to defaults. For example, collectTitleCount 0
        // gives a 12-character limit and 30 gives 30; the description defaults to 200.
        binding.compilationTitle.filters =
            arrayOf(InputFilter.LengthFilter(if (collectTitleCount <= 0) 12 else collectTitleCount))
        binding.compilationDesc.filters =
            arrayOf(InputFilter.LengthFilter(if (collectDescCount <= 0) 200 else collectDescCount))
    }

    private fun uploadImage(path: String) {
        // The listener is empty, so this screen does nothing further once the upload finishes.
        presenter.uploadCover(mViewModel, path, OnActionListener { })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the delegate first, which is how picker results reach onPickImage.
        // The crop result is then recognised by pickRequestCode.
        imageViewDelegate.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == pickRequestCode && data != null) {
            // The crop returns its MediaInfo under the "MediaInfo" key, and that info's filePath
            // is uploaded.
            val mediaInfo = data.getSerializableExtra("MediaInfo") as MediaInfo
            val filePath = mediaInfo.filePath
            uploadImage(filePath)
        }
    }

    companion object {

        const val COMPILATION_KEY = "compilation_key"

        /**
         * Starts the screen for result with vm stored under COMPILATION_KEY, where newViewModel
         * reads it back.
         */
        fun start(
            context: Activity,
            requestCode: Int,
            vm: EditOrAddCompilationViewModel
        ) {
            val intent = Intent(context, EditOrAddCompilationActivity::class.java)
            intent.putExtra(COMPILATION_KEY, vm)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
