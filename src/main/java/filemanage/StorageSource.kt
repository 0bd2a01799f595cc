package filemanage

import app.filemanage.ImportDetailLifecycleAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The access flag as the access row's state. */
class StorageSource(source: Flow<*>, val mode: Int) : Flow<Any?> by source.map({ ImportDetailLifecycleAction(it == true) })
