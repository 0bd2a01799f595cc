package app.ad.init;

/** A load that ended with an ad ready to render. */
public class AdSuccess {
    public final Ad ad;

    public AdSuccess(Ad ad) {
        this.ad = ad;
    }

    @Override
    public String toString() {
        return "AdSuccess(ad=" + ad + ')';
    }
}
