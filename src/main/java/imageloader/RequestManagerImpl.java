package imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.ralterix.android.filemanager.model.FileItem;

import imagerequest.ImageRequest;

/**
 * Loads a request through Glide. A FileItem is loaded from its content uri, or its path when it has
 * none (a video gives its first frame).
 */
public class RequestManagerImpl implements RequestManager {
    public final Context context;

    public RequestManagerImpl(Context context) {
        this.context = context;
    }

    public final void enqueue(ImageRequest request) {
        ImageView target = request.target;
        if (target == null) {
            return;
        }
        Object data = request.data;
        if (data instanceof FileItem) {
            FileItem item = (FileItem) data;
            Uri uri = item.contentUri;
            data = uri != null ? uri : item.path;
        }
        RequestBuilder<android.graphics.drawable.Drawable> builder = com.bumptech.glide.Glide.with(target).load(data);
        if (request.placeholderRes != 0) {
            builder = builder.placeholder(request.placeholderRes);
        }
        if (request.errorRes != 0) {
            builder = builder.error(request.errorRes);
        }
        builder.into(target);
    }
}
