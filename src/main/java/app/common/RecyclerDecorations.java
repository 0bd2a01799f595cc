/*
 * Creates a DefaultDecoration from the RecyclerView's own context, hands it to the caller's
 * function for configuration, and only then attaches it to the view.
 */
package app.common;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvenor.kreplacement.extensions.DefaultDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecyclerDecorations {
    public static final void addDecoration(RecyclerView recyclerView, Function1 function1) {
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DefaultDecoration defaultDecoration = new DefaultDecoration(context);
        // Configuring before addItemDecoration means the decoration is fully set up by the time it
        // is attached.
        function1.invoke(defaultDecoration);
        recyclerView.addItemDecoration(defaultDecoration);
    }
}
