package launcher;

import com.csszy.swapout.R;
import com.ralterix.android.filemanager.model.FileItem;
import com.zalvenor.kreplacement.ui.files.BaseFileItemAdapter;

/**
 * The icon a file row shows for a file's MIME type: a lookup over BaseFileItemAdapter.mimeIcons,
 * icon_file_defaut for any type it lacks.
 */
public final class BrowserLauncher {
    private BrowserLauncher() {
    }

    public static int getIconRes(FileItem item) {
        return BaseFileItemAdapter.mimeIcons.getOrDefault(item.mimeType, R.drawable.icon_file_defaut);
    }

    public static Integer iconFor(FileItem item) {
        return getIconRes(item);
    }
}
