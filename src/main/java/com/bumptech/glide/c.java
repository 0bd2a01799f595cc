package com.bumptech.glide;

import kotlin.ResultKt;

/** Result helper the decompiled coroutine bodies call; hands on to the Kotlin standard library. */
public final class c {
    private c() {
    }

    /** throwOnFailure: rethrows when a resumed value is a failed Result. */
    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Size text: bytes as B, KB, MB or GB with one decimal, e.g. 1536 gives "1.5KB". */
    public static String u(long bytes) {
        if (bytes < 1024L) {
            return Math.max(0L, bytes) + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format("%.1f%s", value, units[unit]);
    }

    /**
     * WorkFlow.next: enters the first node after the current one whose canShow() holds; when none
     * is left, the flow's end action runs.
     */
    public static void g(app.ad.WorkFlow workFlow) {
        int index = workFlow.nodes.indexOf(workFlow.currentNode);
        for (int i = index + 1; i < workFlow.nodes.size(); i++) {
            app.ad.Node node = (app.ad.Node) workFlow.nodes.get(i);
            if (node.canShow()) {
                workFlow.currentNode = node;
                node.enter(workFlow);
                return;
            }
        }
        workFlow.currentNode = null;
        workFlow.context.invoke();
    }

    /** Text with every span applied over its whole length (buildSpannedString { inSpans(...) }). */
    public static CharSequence o(CharSequence text, Object... spans) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        for (Object span : spans) {
            spannable.setSpan(span, 0, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
