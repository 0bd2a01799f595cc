package app.ad.init;

/**
 * A callback that also ends the show with a result: onResult(code) (200 success, other codes a
 * failure) and onSuccess() (the reward was earned).
 */
public interface AdController extends AdCallback {
    void onResult(int code);

    void onSuccess();
}
