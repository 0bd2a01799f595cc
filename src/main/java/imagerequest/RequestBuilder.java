package imagerequest;

import android.content.Context;

/** The name the file rows build their requests under. */
public final class RequestBuilder extends ImageRequestBuilder {
    public RequestBuilder(Context context) {
        super(context);
    }
}
