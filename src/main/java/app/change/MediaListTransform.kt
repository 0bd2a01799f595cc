package app.change

import app.fileview.FileItemView
import com.zalvenor.kreplacement.ui.change.ExpendViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** On each reload request, the folder tree of the picker's media kind. */
class MediaListTransform(private val type: Int, private val viewModel: ExpendViewModel) : suspend (Any?) -> Flow<List<FileItemView>> {
    override suspend fun invoke(request: Any?): Flow<List<FileItemView>> = flow { ItemTreeLoader(type, viewModel).load(this) }
}
