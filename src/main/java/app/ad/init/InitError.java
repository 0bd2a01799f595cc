/*
 * A value type for a failed init result that carries a numeric code and a message; equality,
 * hashing and text are all built from both fields.
 */
package app.ad.init;

import kotlin.jvm.internal.Intrinsics;

/** 初始化失败 */
public final class InitError implements InitResult {
    public final int code;
    public final String message;

    public InitError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another InitError can be equal, and a null message equals only a null message.
        if (!(o instanceof InitError)) {
            return false;
        }
        InitError other = (InitError) o;
        if (this.code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: code 5 with a null message hashes to 5 * 31 + 0 = 155.
        int hash = Integer.hashCode(this.code) * 31;
        String str = this.message;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The builder starts with "Error(code=", the code and ", message="; then the builder, the
        // message and ')' go to a_2.s.
        return androidx.activity.a_2.s(new StringBuilder("Error(code="
        ).append(this.code).append(", message="), this.message, ')');
    }
}
