/*
 * Carries out the QR-code actions chosen by a constructor-fixed type. Type 1 decodes the bundled
 * QR drawable and writes it as a timestamped JPEG into the public Pictures directory. Type 2 shows
 * a permission explanation, requests the storage or media permission that fits the API level, and
 * hands a type-1 instance to the permission callback. Any other value opens SavePathActivity. Type
 * 2 builds on type 1, so a change to the save branch also changes what follows a permission
 * request.
 */
package ui.user.handlers

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import app.common.FileUtils
import app.common.PermissionPopupCallback as PermissionResultCallback
import app.ui2.PermissionExplainDialogs
import com.zalvenor.kreplacement.ui.user.SavePathActivity
import com.zalvenor.kreplacement.ui.user.UserFragment
import com.csszy.swapout.R
import logging.Logger
import media.MediaScanCallback
import media.MediaScanner
import com.permissionx.guolindev.PermissionX as Permissions
import java.io.File

/**
 * type 字段：1=保存二维码, 2=申请存储权限后保存二维码, 其他=打开保存路径页面
 */
class QrCodeDialogAction(
    private val fragment: UserFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            1 -> {
                // Save QR code bitmap logic
                try {
                    val bitmap = BitmapFactory.decodeResource(fragment.resources, R.drawable.bg_code)
                    // The target is the shared Pictures directory, and the millisecond timestamp
                    // in the name gives each save its own file instead of overwriting the last
                    // one.
                    val dcim = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                    val file = File(dcim, "qrcode_${System.currentTimeMillis()}.jpg")
                    FileUtils.saveBitmapAsJpg(bitmap, file)
                    // The saved file and MediaScanCallback are passed to a new MediaScanner, and
                    // the instance itself is not kept.
                    MediaScanner(
                        fragment.requireContext(), file,
                        MediaScanCallback
                    )
                    com.bumptech.glide.f.z(fragment.requireActivity(), "保存成功", 2, 1500L, null)
                } catch (e: Exception) {
                    // A failure in decoding, writing or scanning is only logged under the tag
                    // saveQRCodeError, and the user gets no message in that case.
                    Logger.instance.log(6, e, "saveQRCodeError", *emptyArray<Any>())
                }
            }
            2 -> {
                // This type-1 instance is the action handed to the permission callback in both
                // permission branches.
                val saveAction = QrCodeDialogAction(fragment, 1)
                val activity = fragment.requireActivity()
                // Android 13 (API 33) introduced per-media permissions, so newer devices request
                // READ_MEDIA_IMAGES, and older ones request the write and read external-storage
                // pair.
                if (Build.VERSION.SDK_INT >= 33) {
                    val dialog = PermissionExplainDialogs.createPermissionExplainDialog(
                        activity, "图片读写权限", "获取读写权限是为了保存图片到手机", "", "", false
                    )
                    // The explanation dialog is shown before the request and also passed to the
                    // callback, with flag 0 here and 1 in the pre-33 branch.
                    dialog.show()
                    val request = Permissions.init(activity)
                        .permissions("android.permission.READ_MEDIA_IMAGES")
                    request.explainReasonCallback = androidx.constraintlayout.core.state.a_2(8)
                    request.request(PermissionResultCallback(dialog, saveAction, 0))
                } else {
                    val dialog = PermissionExplainDialogs.createPermissionExplainDialog(
                        activity, "文件读写权限", "获取读写权限是为了保存图片到手机", "", "", false
                    )
                    dialog.show()
                    val request = Permissions.init(activity)
                        .permissions(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                    request.explainReasonCallback = androidx.constraintlayout.core.state.a_2(9)
                    request.request(PermissionResultCallback(dialog, saveAction, 1))
                }
            }
            else -> fragment.startActivity(Intent(fragment.activity, SavePathActivity::class.java))
        }
    }
}
