package dialogs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A lazily created value (Kotlin's Lazy). */
public interface Dialog2 extends Lazy<Object> {

    /** Created once, on the first getValue, under a lock. */
    final class Synchronized implements Dialog2 {
        private final Lazy<?> lazy;

        public Synchronized(Function0<?> initializer) {
            this.lazy = LazyKt.lazy(initializer);
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }
}
