/*
 * Turns a GlideUrl model into load data backed by an HttpUrlFetcher. When a model cache is
 * present, equal URLs map to the first instance stored, so later loads reuse that object. The
 * fetch timeout is read from the request options.
 */
package glide.loader;

import java.util.ArrayDeque;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import glide.cache.ModelCache;
import glide.model.GlideUrl;
import glide.model.LoadData;
import glide.model.ModelKey;
import glide.model.ModelLoader;
import glide.option.Option;
import glide.option.Options;
import glide.util.Cache;

public final class GlideUrlModelLoader implements ModelLoader {
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache delegate;

    public GlideUrlModelLoader(ModelCache delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object obj) {
        GlideUrl glideUrl = (GlideUrl) obj;
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) obj;
        GlideUrl realUrl = url;
        ModelCache cache = this.delegate;
        if (cache != null) {
            ModelKey key = ModelKey.get(url);
            Cache entries = (Cache) cache.cache;
            GlideUrl cached = (GlideUrl) entries.get(key);
            // hand the lookup key back to the shared key pool
            ArrayDeque queue = ModelKey.KEY_QUEUE;
            synchronized (queue) {
                queue.offer(key);
            }
            // On a miss a fresh key is taken, because the lookup key was just returned to the pool
            // and may be handed out again.
            if (cached == null) {
                entries.put(ModelKey.get(url), url);
            } else {
                realUrl = cached;
            }
        }
        // Unboxing throws NullPointerException if the options return null for TIMEOUT.
        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadData(realUrl, new HttpUrlFetcher(realUrl, timeout));
    }
}
