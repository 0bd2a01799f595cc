/*
 * Lists the file categories as enum constants and keeps one EnumEntries, built from values(), in a
 * static field, so getEntries returns that same object on every call.
 */
package com.zalvenor.kreplacement.entity;

import com.bumptech.glide.f;

import kotlin.enums.EnumEntries;

public enum FileType {
    directory,
    txt,
    zip,
    video,
    music,
    image,
    apk,
    other,
    clearFile,
    doc,
    pdf,
    ppt,
    xls;

    private static final EnumEntries $ENTRIES = f.i(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
