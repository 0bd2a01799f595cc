package imageloader;

/** The image loader under the name the analysis rows use. */
public interface RequestManager extends ImageLoader {
}
