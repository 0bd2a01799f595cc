package app.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * What the screens' companions share: start(loadType, context) opens the companion's screen with
 * the load type as the "loadType" extra. A companion without a screen of its own opens nothing.
 */
public class FileCacheStore {

    /** The screen start() opens; null when the companion has none. */
    protected Class<? extends Activity> screen() {
        return null;
    }

    public void start(int loadType, Context context) {
        Class<? extends Activity> screen = screen();
        if (screen == null) {
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("loadType", loadType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
