/*
 * Holds one immutable analysis row with value equality, so AnalysisData, whose equals compares its
 * item lists, is equal only when every row matches.
 */
package app.filemanage;

import java.util.Objects;

import app.fileview.CategoryStats;

/**
 * One row of the storage analysis: a category (icon, title) or a legend entry (colour swatch,
 * name), with its stats and the size of the whole storage they are measured against.
 */
public final class AnalysisItem {
    public final int id;
    /**
     * Boxed, so it may be null; equals and hashCode handle a null through Objects.
     */
    public final Integer iconRes;
    public final String title;
    public final String name;
    public final int colorRes;
    public final int color;
    /**
     * ClickHandler reads its state, and -11 there means storage is not readable.
     */
    public final CategoryStats stats;
    public final long totalSize;

    public AnalysisItem(int id, Integer iconRes, String title, String name, int colorRes, int color, CategoryStats stats, long totalSize) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.name = name;
        this.colorRes = colorRes;
        this.color = color;
        this.stats = stats;
        this.totalSize = totalSize;
    }

    /**
     * Compares the primitive fields with == first, then the object fields with Objects.equals. A
     * null iconRes, title, name or stats therefore matches only another null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalysisItem)) {
            return false;
        }
        AnalysisItem that = (AnalysisItem) other;
        return id == that.id && colorRes == that.colorRes && color == that.color && totalSize == that.totalSize
                && Objects.equals(iconRes, that.iconRes) && Objects.equals(title, that.title)
                && Objects.equals(name, that.name) && Objects.equals(stats, that.stats);
    }

    /**
     * Hashes the same eight fields equals compares, so equal rows always get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, iconRes, title, name, colorRes, color, stats, totalSize);
    }

    /**
     * Leaves out iconRes, colorRes and color.
     */
    @Override
    public String toString() {
        return "AnalysisItem(id=" + id + ", title=" + title + ", name=" + name + ", stats=" + stats + ", totalSize=" + totalSize + ")";
    }
}
