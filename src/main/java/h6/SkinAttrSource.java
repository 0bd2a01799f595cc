package h6;

import com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider;

/** A view's default skin attributes (name to resource), as QMUI's skin manager reads them. */
public interface SkinAttrSource extends IQMUISkinDefaultAttrProvider {
}
