package k6;

import android.content.res.Resources;
import android.view.View;

/** Applies one named skin attribute to a view. */
public interface SkinAttrHandler {
    void apply(View view, Resources.Theme theme, String name, int value);
}
