package camera;

/**
 * Stand-in for camera-scan's CameraScan (com.github.jenly1314:camera-scan, not in this build): the
 * torch members the scan screens' torch button calls.
 */
public interface CameraScanController {
    boolean isTorchEnabled();

    void enableTorch(boolean enable);
}
