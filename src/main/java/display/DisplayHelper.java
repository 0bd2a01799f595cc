package display;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** QMUI's display helper under the name the dialogs use. */
public final class DisplayHelper {
    /** The screen density (QMUIDisplayHelper.DENSITY). */
    public static final float density = QMUIDisplayHelper.DENSITY;

    private DisplayHelper() {
    }
}
