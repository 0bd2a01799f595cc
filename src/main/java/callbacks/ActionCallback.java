package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hears a purchase's result code (200: paid). */
public interface ActionCallback extends Function1<Integer, Unit> {
}
