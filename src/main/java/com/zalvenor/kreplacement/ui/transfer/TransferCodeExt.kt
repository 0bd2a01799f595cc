package com.zalvenor.kreplacement.ui.transfer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import app.bean.QRcodeBean
import app.transfer.TransferManager
import util.GsonHolder

/** The port the receiver asks for the list on (SendListServer listens there). */
val TransferManager.port: Int
    get() = 8585

/**
 * The QR code of the sender's identity, size by size pixels: the bean as JSON, which the scan
 * screen reads back. The key (the "codeKey" setting) is not applied to it.
 */
fun TransferViewModel.createQRCode(bean: QRcodeBean, size: Float, key: String): Bitmap? =
    com.bumptech.glide.d_2.l(size.toInt(), GsonHolder.get().toJson(bean))

/** Opens the install screen, whose QR code leads to this app. */
fun TransferViewModel.shareApk(context: Context) {
    context.startActivity(Intent(context, InstallActivity::class.java))
}
