package x7;

import android.os.Handler;

/** Holds the handler whose posted callbacks MultiActionClickHandler (index 4) removes. */
public class c {
    public final Handler a;

    public c(Handler a) {
        this.a = a;
    }
}
