/*
 * Thin static helpers over the platform MediaParser: most set one named parser parameter from the
 * given value, and the rest forward a read, a length query, a cast or an advance call. Each helper
 * makes a single call and keeps no state of its own, so the helpers can be called in any order.
 */
package com.google.android.exoplayer2.source.chunk;

import android.media.MediaParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

public abstract class a_2 {

    public static void A(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", value);
    }

    public static void B(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", value);
    }

    public static void C(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", value);
    }

    public static void D(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", value);
    }

    /**
     * Returns whatever count or end-of-input result the reader gives, unchanged; a checked
     * IOException is rethrown as UncheckedIOException so callers need not declare it.
     */
    public static int b(MediaParser.InputReader reader, byte[] data, int offset, int size) {
        try {
            return reader.read(data, offset, size);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static long d(MediaParser.InputReader reader) {
        return reader.getLength();
    }

    /**
     * Plain cast; an argument that is not an InputReader throws ClassCastException here.
     */
    public static MediaParser.InputReader j(Object object) {
        return (MediaParser.InputReader) object;
    }

    public static void q(MediaParser mediaParser) {
        // Unlike the Boolean helpers, this sets the transport stream mode to the fixed string
        // "hls".
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    /**
     * Unlike b, this lets the IOException from advance propagate as a checked exception to the
     * caller.
     */
    public static void r(MediaParser mediaParser, MediaParser.SeekableInputReader reader) throws IOException {
        mediaParser.advance(reader);
    }

    public static void s(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", value);
    }

    /**
     * t and u write the same caption-formats key; u differs only in taking an ArrayList instead of
     * an Object.
     */
    public static void t(MediaParser mediaParser, Object captionFormats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
    }

    public static void u(MediaParser mediaParser, ArrayList arrayList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }

    public static void x(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", value);
    }

    public static void y(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", bool);
    }

    public static void z(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", value);
    }
}
