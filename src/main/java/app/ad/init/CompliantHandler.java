package app.ad.init;

/** Receives the init result chosen in compliance mode instead of an SDK start. */
public interface CompliantHandler {
    void onCompliant(InitResult result);
}
