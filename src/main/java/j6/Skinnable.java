package j6;

import android.content.res.Resources;

import androidx.collection.SimpleArrayMap;

import com.qmuiteam.qmui.skin.IQMUISkinHandlerView;
import com.qmuiteam.qmui.skin.QMUISkinManager;

import h6.SkinManager;

/** A view that applies its skin attributes itself; QMUI's skin manager calls it through handle. */
public interface Skinnable extends IQMUISkinHandlerView {
    void applySkin(SkinManager manager, Resources.Theme theme, SimpleArrayMap<String, Integer> attrMap);

    @Override
    default void handle(QMUISkinManager manager, int skinIndex, Resources.Theme theme, SimpleArrayMap<String, Integer> attrs) {
        applySkin(SkinManager.of(manager, skinIndex, theme), theme, attrs);
    }
}
