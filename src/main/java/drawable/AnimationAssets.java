/*
 * Gives its fields different contents depending on the constructor. The no-argument form creates
 * three empty lists. The Drawable.Callback form sets up a TextDelegate, two hash maps and a .ttf
 * font extension.
 */
package drawable;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.compat.Logger;
import model.TextDelegate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class AnimationAssets {
    public final Object entries;
    public final Object assets;
    public Object imageAsset;
    public Object textDelegate;
    public Object fontCache;
    public Serializable fontExtension;

    public AnimationAssets() {
        this.entries    = new ArrayList();
        this.assets     = new ArrayList();
        this.imageAsset    = new ArrayList();
    }

    public AnimationAssets(Drawable.Callback callback) {
        this.textDelegate  = new TextDelegate();
        this.entries       = new HashMap();
        this.fontCache      = new HashMap();
        this.fontExtension = ".ttf";
        this.imageAsset     = null;
        // Assets come from the callback's View context; any other callback leaves assets null
        // after a logged warning.
        if (callback instanceof View) {
            this.assets = ((View) callback).getContext().getAssets();
        } else {
            Logger.warn("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        }
    }
}
