/*
 * Value holder for a loaded Ad, with equality, hash code and text all taken from that ad. The
 * constructor rejects null, so hashCode can call ad.hashCode() without a null check.
 */
package app.splash;

import app.ad.init.Ad;
import kotlin.jvm.internal.Intrinsics;

public final class LoadSuccess {

    public final Ad ad;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadSuccess)) return false;

        LoadSuccess that = (LoadSuccess) other;
        if (!Intrinsics.areEqual(ad, that.ad)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ad.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadSuccess(ad=" + ad + ')';
    }

    public LoadSuccess(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.ad = ad;
    }

}
