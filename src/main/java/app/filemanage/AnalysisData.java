package app.filemanage;

import java.util.List;
import java.util.Objects;

/** One emission of the storage analysis: its rows, the first of them the storage in use. */
public final class AnalysisData {
    public final List<AnalysisItem> items;

    public AnalysisData(List<AnalysisItem> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AnalysisData && Objects.equals(items, ((AnalysisData) other).items));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(items);
    }

    @Override
    public String toString() {
        return "AnalysisData(items=" + items + ")";
    }
}
