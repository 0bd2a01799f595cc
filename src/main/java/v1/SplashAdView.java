package v1;

/** The splash screen's ad view settings (the SDK's defaults; the app sets none). */
public final class SplashAdView {
}
