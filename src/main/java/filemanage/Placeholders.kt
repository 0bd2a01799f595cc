package filemanage

import app.filemanage.ImportDetailIdle

/** The first values of the analysis' state flows. */
object Placeholders {
    /** No access state known yet. */
    @JvmField val EMPTY: Any = ImportDetailIdle.INSTANCE
}
