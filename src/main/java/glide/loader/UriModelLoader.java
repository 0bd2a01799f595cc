/*
 * Loads MediaStore URIs on Android 10 and later. It builds LoadData from a UriFetcher for the URI
 * and an ImportDetailLifecycleAction that receives both delegate loaders, the target size, the
 * options and the data class.
 */
package glide.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.util.CoroutineUtils;
import glide.key.UriFetcher;
import glide.model.LoadData;
import glide.model.ModelLoader;
import glide.option.Options;

public final class UriModelLoader implements ModelLoader {
    public final Class dataClass;
    public final ModelLoader fileLoader;
    public final Context context;
    public final ModelLoader uriLoader;

    public UriModelLoader(Context context, ModelLoader uriLoader, ModelLoader fileLoader, Class dataClass) {
        // The application context is kept rather than the caller's, so the loader does not hold on
        // to an Activity.
        this.context = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Below API 29 (Q) every URI is declined before isMediaStoreUri is called.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && CoroutineUtils.isMediaStoreUri(uri);
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        return new LoadData(new UriFetcher(uri), new ImportDetailLifecycleAction(this.context, this.uriLoader, this.fileLoader, uri, width, height, options, this.dataClass));
    }
}
