package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.request.PermissionRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * Permission, list and flow helpers the permission chain and the transfer tasks call.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineUtils {
    /** A PermissionX request on the activity. */
    @JvmStatic
    fun forActivity(activity: FragmentActivity): PermissionRequest = PermissionRequest(activity)

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun asList(values: Array<Any?>): List<Any?> = values.asList()

    @JvmStatic
    fun listOf(value: Any?): List<Any?> = kotlin.collections.listOf(value)

    /** A mutable copy of the list (the holder clears it on the next pack), so later changes to the source do not reach it. */
    @JvmStatic
    fun toSafeList(values: Iterable<Any?>): List<Any?> = values.toMutableList()

    /** True for a content:// uri of the media store (authority "media"). */
    @JvmStatic
    fun isMediaStoreUri(uri: Uri?): Boolean =
        uri != null && "content" == uri.scheme && MediaStore.AUTHORITY == uri.authority

    /** collectLatest: [action] is a suspend block taking each value; a new value cancels the running one. */
    suspend fun collectLatest(flow: Flow<*>, action: Any) {
        val block = action as suspend (Any?) -> Any?
        flow.collectLatest { block(it) }
    }

    /** mapLatest: [transform] is a suspend block mapping each value. */
    fun mapLatest(flow: Flow<*>, transform: Any): Flow<Any?> = kotlinutil.KotlinUtils.mapLatest(flow, transform)

    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
