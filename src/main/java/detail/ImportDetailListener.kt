package detail

import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity

/** What an import row's click needs: the detail screen that opens the type's folder. */
class ImportDetailListener(val activity: ImportDetailActivity)
