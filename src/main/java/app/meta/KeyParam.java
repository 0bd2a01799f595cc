/*
 * Runtime-retained annotation with a required string value and an optional encoded flag.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KeyParam {
    public boolean encoded() default false;

    public String value();
}
