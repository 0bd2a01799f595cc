package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog button's action: run once when the button is pressed. */
public interface Listener extends Function0<Unit> {
}
