/*
 * Holds form state for a compilation folder. Title, cover URL and description are observable
 * fields for data binding. Cover width and height start at 0, and the user openId and folder id
 * start as empty strings.
 */
package com.calvonor.multimediacore.handler.vm

import androidx.databinding.ObservableField
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel

class EditOrAddCompilationViewModel : WithHeaderViewModel() {
    var coverH = 0
    var coverW = 0

    /**
     * Describes：文件夹名字
     *
     */
    val compilationTitle: ObservableField<String> by lazy { ObservableField<String>() }

    /**
     * Describes：封面url
     *
     */
    val compilationCover: ObservableField<String> by lazy { ObservableField<String>() }

    /**
     * Describes：文件夹描述
     *
     */
    val compilationDesc: ObservableField<String> by lazy { ObservableField<String>() }

    var userOpenId = ""
    var folderId = ""
}
