/*
 * Splits text into a SegmentList of SpanSegment entries for display: plain runs (type 1),
 * MarkupSpan ranges parsed again on their own (type 4), and line breaks (type 5). At the top level
 * it collects and orders the MarkupSpan ranges of a Spannable, then walks characters up to the
 * requested end, flushing plain text at each span start, "[" and newline. Results without spans at
 * the top level are kept in the instance LruCache keyed by the text and reused for the same end.
 * The cache and recycler fields are set outside this class and must be in place before parse runs.
 */
package text.span;

import android.text.Spannable;
import android.util.LruCache;

import common.Handler2;

import java.util.Arrays;
import java.util.HashMap;

import markup.MarkupSpan;

public final class SpanParser {
    public static final Handler2 pool = new Handler2(25);

    public static final HashMap spanCache = new HashMap(4);

    public LruCache cache;
    public Handler2 recycler;

    public final SegmentList parse(CharSequence text, int cacheSpanLen, boolean isInRecursive) {
        MarkupSpan[] spans;
        int[] ranges;
        boolean hasSpan;
        if (com.bumptech.glide.d_2.z(text)) {
            return null;
        }
        // Empty text and a non-positive length are rejected with IllegalArgumentException.
        if (text.length() <= 0) {
            throw new IllegalArgumentException("start must >= 0 and < text.length");
        }
        if (cacheSpanLen <= 0) {
            throw new IllegalArgumentException("end must > start");
        }
        int end = cacheSpanLen;
        int textLength = text.length();
        // The scan end is clamped to the text: a length of 50 on 10 characters scans 10.
        int end2 = end > textLength ? textLength : end;

        spans = null;
        int segmentStart = 0;
        // Spans are collected only at the top level; recursive calls on a span's own text treat it
        // as plain.
        if (!isInRecursive && (text instanceof Spannable)) {
            Spannable spannable = (Spannable) text;
            spans = spannable.getSpans(0, text.length() - 1, MarkupSpan.class);
            Arrays.sort(spans, new SpanComparator(spannable));

            hasSpan = spans.length > 0;
            if (hasSpan) {
                // ranges holds pairs in sorted span order: ranges[2i] is span i's start and
                // ranges[2i+1] its end.
                ranges = new int[spans.length * 2];
                for (int i = 0; i < spans.length; i++) {
                    int index = i * 2;
                    ranges[index] = spannable.getSpanStart(spans[i]);
                    ranges[index + 1] = spannable.getSpanEnd(spans[i]);
                }
            } else {
                ranges = null;
            }
        } else {
            ranges = null;
            hasSpan = false;
        }

        LruCache cache = this.cache;
        SegmentList lastParsedSegment = (SegmentList) cache.get(text);
        // Reuses a cached list only for span-free text whose cached state is 0 and whose end
        // matches; otherwise the text is parsed again.
        if (!hasSpan && lastParsedSegment != null && lastParsedSegment.state == 0 && end2 == lastParsedSegment.end) {
            return lastParsedSegment;
        }
        int textLen = text.length();

        int spanIndex;
        int currentSpanEnd;
        int currentSpanStart;

        if (spans != null && spans.length > 0) {
            currentSpanStart = ranges[0];
            currentSpanEnd = ranges[1];
            spanIndex = 0;
        } else {
            // With no spans, MAX_VALUE starts mean pos never equals currentSpanStart, so the span
            // branch never fires.
            spanIndex = -1;
            currentSpanStart = Integer.MAX_VALUE;
            currentSpanEnd = Integer.MAX_VALUE;
        }

        SegmentList segment = new SegmentList(end2);

        int pos = 0;
        boolean isBracket = false;

        while (pos < end2) {
            if (pos == currentSpanStart) {
                // Flush pending plain text, then parse the span's own text recursively
                if (pos - segmentStart > 0) {
                    if (isBracket) {
                        isBracket = false;
                    }
                    segment.add(SpanSegment.plainText(text.subSequence(segmentStart, pos)));
                }
                CharSequence subSequence = text.subSequence(currentSpanStart, currentSpanEnd);
                segment.add(SpanSegment.parsedText(subSequence, this));
                spanIndex++;
                // After the last span, scanning resumes at its end with the span markers reset to
                // MAX_VALUE.
                if (spanIndex >= spans.length) {
                    segmentStart = currentSpanEnd;
                    pos = segmentStart;
                    currentSpanStart = Integer.MAX_VALUE;
                    currentSpanEnd = Integer.MAX_VALUE;
                    continue;
                }
                int index = spanIndex * 2;
                currentSpanStart = ranges[index];
                int nextSpanEnd = ranges[index + 1];
                // Jumps past the span just emitted and loads the next span's range, so span text
                // is never scanned character by character.
                pos = currentSpanEnd;
                currentSpanEnd = nextSpanEnd;
                segmentStart = pos;
                continue;
            }
            char ch = text.charAt(pos);
            // Plain text before "[" is flushed and the bracket opens a pending run starting at the
            // "[".
            if (ch == '[') {
                if (pos - segmentStart > 0) {
                    segment.add(SpanSegment.plainText(text.subSequence(segmentStart, pos)));
                }
                segmentStart = pos;
                isBracket = true;
                pos++;
                continue;
            }

            Handler2 recycler = this.recycler;
            // A closing "]" ends the bracket state without emitting a segment and without moving
            // segmentStart, so "[...]" stays in the pending plain text.
            if (ch == ']' && isBracket) {
                pos++;
                if (pos - segmentStart > 0) {
                    text.subSequence(segmentStart, pos).toString();
                    recycler.getClass();
                }
                isBracket = false;
                continue;
            }

            // Each newline ends the current plain run, adds a type-5 segment and is itself
            // skipped.
            if (ch == '\n') {
                if (isBracket) {
                    isBracket = false;
                }
                if (pos - segmentStart > 0) {
                    segment.add(SpanSegment.plainText(text.subSequence(segmentStart, pos)));
                }
                SpanSegment segmentLineBreak = new SpanSegment();
                segmentLineBreak.type = 5;
                segment.add(segmentLineBreak);
                segmentStart = pos + 1;
                pos = segmentStart;
                continue;
            }

            checkChar: {
                // An open bracket running longer than 8 characters is no longer treated as a tag
                if (isBracket) {
                    if (pos - segmentStart <= 8) {
                        break checkChar;
                    }
                    isBracket = false;
                }
                recycler.getClass();
                int charCount = Character.charCount(Character.codePointAt(text, pos));
                if (charCount < end2) {
                    Character.codePointAt(text, charCount);
                }
            }
            pos++;
        }

        // The last plain segment runs to the full text length, not end2: with 10 characters and an
        // end of 6 and no breaks, it covers all 10.
        if (segmentStart < end2) {
            SpanSegment segment2 = SpanSegment.plainText(text.subSequence(segmentStart, textLen));
            segment.add(segment2);
        }

        // Only top-level, span-free results are cached, matching the condition under which the
        // cache is read.
        if (!hasSpan && !isInRecursive) {
            cache.put(text, segment);
        }
        return segment;
    }
}
