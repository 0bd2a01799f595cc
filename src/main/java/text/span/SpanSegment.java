/*
 * One piece of a parsed SegmentList: type 1 holds raw text, type 4 holds a nested SegmentList in
 * span, and the parser itself builds type 5 line breaks. Nested parses reuse the same SpanParser.
 */
package text.span;

public final class SpanSegment {

    public int type;
    public SegmentList span;
    public CharSequence text;

    public static SpanSegment plainText(CharSequence text) {
        SpanSegment segment = new SpanSegment();
        segment.type = 1;
        segment.text = text;
        return segment;
    }

    public static SpanSegment parsedText(CharSequence text, SpanParser parser) {
        SpanSegment segment = new SpanSegment();
        segment.type = 4;

        int cacheSpanLen = text.length();
        // The recursive flag makes the nested parse skip span collection and caching.
        segment.span = parser.parse(text, cacheSpanLen, true);

        return segment;
    }
}
