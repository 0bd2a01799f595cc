package imageloader;

/** Loads ImageRequests into their targets. */
public interface ImageLoader {
}
