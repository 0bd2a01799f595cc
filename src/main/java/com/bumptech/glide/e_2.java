package com.bumptech.glide;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine and range helpers the decompiled code calls from Java; each hands on to
 * kotlinx.coroutines or the Kotlin standard library.
 */
public final class e_2 {
    private e_2() {
    }

    /** launch with its defaults: a null context or start means the library default. */
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if (context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if (start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** withContext(context, block). */
    public static Object I(Function2 block, CoroutineContext context, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** coerceAtMost. */
    public static int f(int value, int maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** QMUIResHelper.getAttrDimen(context, attr): a dimension attribute of the context's theme, in px. */
    public static int q(int attr, android.content.Context context) {
        return com.qmuiteam.qmui.util.QMUIResHelper.getAttrDimen(context, attr);
    }

    /** Appends the text to the builder (appendElement for a String). */
    public static void c(StringBuilder builder, String text) {
        builder.append(text);
    }

    /** The SQL clause column = 'value'; the value comes with its single quotes already doubled. */
    public static String l(String value, String column) {
        return column + "='" + value + "'";
    }

    /** The drawable of a resource id, themed by theme when given. */
    public static android.graphics.drawable.Drawable r(android.content.Context context, int resId, android.content.res.Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    /** The colour of a resource id, from the theme's resources or else the app's (Koin's android context). */
    public static int o(int resId, android.content.res.Resources.Theme theme) {
        android.content.res.Resources resources = theme != null ? theme.getResources()
                : ((android.content.Context) org.koin.core.context.GlobalContext.INSTANCE.get().get(
                        kotlin.jvm.JvmClassMappingKt.getKotlinClass(android.content.Context.class), null, null)).getResources();
        return androidx.core.content.res.ResourcesCompat.getColor(resources, resId, theme);
    }
}
