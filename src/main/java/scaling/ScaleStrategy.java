package scaling;

/**
 * Glide's scaling strategies under the code's name: FIT is fitCenter, INSIDE centerInside and
 * OUTSIDE centerCrop (DownsampleStrategy FIT_CENTER, CENTER_INSIDE, CENTER_OUTSIDE).
 */
public enum ScaleStrategy {
    FIT,
    INSIDE,
    OUTSIDE
}
