/*
 * Opens the gallery picker for images after the storage permission step. It allows several picks
 * without the camera and compresses each pick with Luban through CompressCallback. Each source is
 * copied into the app sandbox, and the results are returned to FeedBackActivity under its
 * pickRequestCode.
 */
package com.dorsara.cn.ui.settings

import app.image.PictureImageEngine
import app.util.PermissionHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.utils.SandboxTransformUtils
import top.zibin.luban.Luban

internal class ImagePickAction(private val activity: FeedBackActivity) :
    PermissionHelper.OnActionListener {
    override fun onAction() {
        val selector = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
        // Allows only the grid's free slots, so a maxCount of 9 with 4 images shown allows 5 more.
        // Luban leaves files under 200 KB uncompressed, and each result returns through
        // FeedBackActivity.onActivityResult.
        selector.isDisplayCamera(false)
            .setMaxSelectNum(activity.mImagePickArea.maxCount - activity.mImagePickArea.count)
            .isMaxSelectEnabledMask(true)
            .setImageEngine(PictureImageEngine.create())
            .setLanguage(-1)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(200).setCompressListener(CompressCallback(call)).launch()
            })
            .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mimeType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType))
            })
            .forResult(activity.pickRequestCode)
    }
}
