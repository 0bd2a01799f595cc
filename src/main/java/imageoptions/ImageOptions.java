package imageoptions;

/**
 * The image list's Glide options (see BaseImageOptions).
 */
public final class ImageOptions extends BaseImageOptions {
}
