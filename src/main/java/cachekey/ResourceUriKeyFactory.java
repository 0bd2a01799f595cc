/*
 * Builds a cache key from a Uri. When w7.d0_2.c passes for the URI's scheme and
 * "android.resource", the key is the URI text, a dash and part of the current configuration's
 * uiMode; otherwise it is the URI text alone.
 */
package cachekey;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import app.image.ImageDefaults;
import app.request.RequestContext;

public final class ResourceUriKeyFactory implements CacheKeyFactory {

    @Override
    public String key(Object data, RequestContext requestcontext) {
        // data must be a Uri, or the cast throws ClassCastException.
        Uri uri = (Uri) data;
        String string;
        if (w7.d0_2.c(uri.getScheme(), "android.resource")) {
            String uriString = String.valueOf(uri);
            // Example: with night mode on, uiMode & 0x30 is 0x20, so the key ends in "-32"; with
            // it off, the key ends in "-16". The same resource URI therefore gets separate keys
            // per mode.
            Configuration configuration = requestcontext.context.getResources().getConfiguration();
            Bitmap.Config[] bitmapConfigs = ImageDefaults.BITMAP_CONFIGS;
            // resource URIs are keyed per night-mode bits of the UI mode
            string = uriString + "-" + (configuration.uiMode & 0x30);
        } else {
            string = uri.toString();
        }
        return string;
    }
}
