package adapters

import com.ralterix.android.filemanager.model.FileItem

/** Turns a model the loader is given into what it loads; kind 7 maps a FileItem to its content Uri. */
class AdapterFactory(val kind: Int) {
    fun map(model: Any): Any? = if (kind == 7 && model is FileItem) model.contentUri ?: model.path else model
}
