/*
 * Empty abstract base that gives the observable cache delegates a shared ReadWriteProperty
 * supertype.
 */
package app.cache;

import kotlin.properties.ReadWriteProperty;

public abstract class BaseCacheProperty implements ReadWriteProperty {
}
