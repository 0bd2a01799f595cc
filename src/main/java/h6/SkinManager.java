package h6;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import java.util.HashMap;

import k6.SkinAttrHandler;

/**
 * The skin a view is drawn with: QMUI's skin manager, the index of the current skin and its
 * theme. Attribute names a view does not handle itself go to the handlers registered here.
 */
public final class SkinManager {
    /** Handlers by attribute name. */
    public static final HashMap<String, SkinAttrHandler> attrHandlers = new HashMap<>();

    public final QMUISkinManager manager;

    /** The themes by skin index; only the current one is known here. */
    public final SparseArray<Resources.Theme> themes = new SparseArray<>();

    public final int currentIndex;

    private SkinManager(QMUISkinManager manager, int currentIndex, Resources.Theme theme) {
        this.manager = manager;
        this.currentIndex = currentIndex;
        this.themes.put(currentIndex, theme);
    }

    public static SkinManager of(QMUISkinManager manager, int skinIndex, Resources.Theme theme) {
        return new SkinManager(manager, skinIndex, theme);
    }

    /** The app's default skin manager with its current skin. */
    public static SkinManager getInstance(Context context) {
        QMUISkinManager manager = QMUISkinManager.defaultInstance(context);
        Resources.Theme theme = manager.getCurrentTheme();
        return new SkinManager(manager, manager.getCurrentSkin(), theme != null ? theme : context.getTheme());
    }
}
