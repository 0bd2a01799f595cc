package sqlfilter

import kotlin.jvm.internal.Lambda
import mediastore.QueryValue

internal class SelectionPart(val kind: Int) : Lambda<Any>(1), (Any) -> Any {
  override fun invoke(value: Any): Any {
    return when (kind) {
      // Kind 0 throws ClassCastException unless the value is a QueryValue.
      0 -> (value as QueryValue).toString()
      // Single quotes are doubled so the value stays inside the SQL string literal.
      1 -> "\'" + value.toString().replace("'", "''") + "\'"
      else -> {
        (value as StringBuilder).append("_display_name not like '.%'")
        // The builder is changed in place, so only Unit comes back.
        Unit
      }
    }
  }

  companion object {
    val itemToString: (Any) -> Any = SelectionPart(0)

    /**
     * For example, it's becomes 'it''s'.
     */
    val quoted: (Any) -> Any = SelectionPart(1)

    val hiddenFilter: (Any) -> Any = SelectionPart(2)
  }
}
