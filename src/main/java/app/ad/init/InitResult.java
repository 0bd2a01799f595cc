package app.ad.init;

/** Outcome of the ad SDK's init: InitSuccess, InitError or InitFallback. */
public interface InitResult {
}
