/*
 * Builds SQL selection fragments for one column, with the constructor's kind choosing the
 * fragment. Kinds 0, 1 and 5 to 10 append to a passed StringBuilder and return Unit. Kinds 2 to 4
 * return a LIKE condition, and any other kind returns column joined with the given string.
 */
package sqlfilter

import com.bumptech.glide.e_2
import kotlin.jvm.internal.Lambda
import mediastore.ContactRepository

/** Builds one SQL clause fragment for [column]; [kind] picks which fragment. */
internal class ClauseBuilder(
  private val column: String?,
  private val kind: Int,
) : Lambda<Any>(1), (Any) -> Any {
  /**
   * The argument's type follows kind: a StringBuilder for kinds 0, 1 and 5 to 10, any value for 2
   * to 4, and a String otherwise; a mismatch throws ClassCastException.
   */
  override fun invoke(value: Any): Any {
    return when (kind) {
      0 -> appendClause(value as StringBuilder)
      1 -> appendClause(value as StringBuilder)
      2 -> likeClause(value)
      3 -> likeClause(value)
      4 -> likeClause(value)
      5 -> appendClause(value as StringBuilder)
      6 -> appendClause(value as StringBuilder)
      7 -> appendClause(value as StringBuilder)
      8 -> appendClause(value as StringBuilder)
      9 -> appendClause(value as StringBuilder)
      10 -> appendClause(value as StringBuilder)
      else -> "$column${value as String}"
    }
  }

  private fun appendClause(sql: StringBuilder) {
    when (kind) {
      0 -> sql.append(e_2.l(column, "bucket_display_name"))
      1 -> sql.append(column)
      5 -> {
        // Kind 5 appends nothing when column is null or empty.
        column?.let {
          if (column.isNotEmpty()) {
            sql.append(column)
          }
        }
      }
      6 -> {
        sql.append(ContactRepository.primarySelection)
        e_2.c(sql, e_2.l(column, "bucket_display_name"))
      }
      7 -> {
        sql.append(ContactRepository.secondarySelection)
        e_2.c(sql, e_2.l(column, "bucket_display_name"))
      }
      8 -> {
        sql.append(ContactRepository.tertiarySelection)
        e_2.c(sql, e_2.l(column, "bucket_display_name"))
      }
      9 -> sql.append(column)
      else -> {
        sql.append(ContactRepository.defaultSelection)
        e_2.c(sql, e_2.l(column, "bucket_display_name"))
      }
    }
  }

  private fun likeClause(value: Any): CharSequence {
    // Single quotes are doubled so the value stays inside the SQL string literal.
    val escaped = value.toString().replace("'", "''")
    // Kinds 2 and 3 match anywhere and kind 4 only as a prefix; column name with value O'Brien
    // gives name like 'O''Brien%'.
    return when (kind) {
      2 -> "$column like '%$escaped%'"
      3 -> "$column like '%$escaped%'"
      else -> "$column like '$escaped%'"
    }
  }
}
