package callbacks;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import ad.AdClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A privacy-dialog answer. 0: agree at launch, 1: disagree at launch (both through the AdClient).
 * 2: agree on the main screen: the consent is stored, then the workflow goes on.
 */
public final class Listener implements listeners.Listener {
    public final Object target;
    public final int kind;

    public Listener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                ((AdClient) target).agree();
                break;
            case 1:
                ((AdClient) target).disagree();
                break;
            default:
                AdLocalCache.setPrivacyAgree(true);
                ((Function0<?>) target).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
