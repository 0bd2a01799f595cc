package loading;

import app.ad.init.AdLoader2;

/** An ad load step, resumed through LoadContinuation. */
public interface LoadTask extends AdLoader2 {
}
