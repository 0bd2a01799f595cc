/*
 * Forwards each call to report.AdReporter. This package's AdEvent and AdType are turned into the
 * report enums by constant name, and the Lazy holder is that class's own object.
 */
package adreport;

import kotlin.Lazy;

/** The interstitial code's name for report.AdReporter: hands each call on. */
public final class AdReporter {
    public static final Lazy holder = report.AdReporter.holder;

    private AdReporter() {
    }

    public static int ecpmToInt(String ecpm) {
        return report.AdReporter.ecpmToInt(ecpm);
    }

    public static void reportShow(String sdk, AdType type, int ecpm) {
        // valueOf throws IllegalArgumentException if a constant name has no match in
        // report.AdType.
        report.AdReporter.reportShow(sdk, report.AdType.valueOf(type.name()), ecpm);
    }

    public static void report(String requestId, AdEvent event, String sdk, AdType type, int ecpm, String errorCode, int mask) {
        report.AdReporter.report(requestId, report.AdEvent.valueOf(event.name()), sdk,
                report.AdType.valueOf(type.name()), ecpm, errorCode, mask);
    }
}
