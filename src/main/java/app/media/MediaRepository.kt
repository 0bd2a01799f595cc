package app.media

import android.content.Context
import android.content.pm.ApplicationInfo
import app.apk.ApkInfo
import java.io.File

/**
 * The installed apps that can be sent: apps the user installed (not system apps), with their
 * label, package name, APK path and APK size.
 */
class MediaRepository {
    fun loadApks(context: Context): List<ApkInfo> {
        val packageManager = context.packageManager
        val apps = ArrayList<ApkInfo>()
        for (info in packageManager.getInstalledApplications(0)) {
            if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            val path = info.sourceDir ?: continue
            val label = info.loadLabel(packageManager).toString()
            apps.add(ApkInfo(label, info.packageName, File(path).length(), path))
        }
        return apps
    }
}
