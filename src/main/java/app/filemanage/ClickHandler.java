package app.filemanage;

import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on an analysis row: while storage is not readable (state -11), asks for access. */
public final class ClickHandler implements Function1<Object, Object> {
    public final FileAnalysisFragment fragment;

    public ClickHandler(FileAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object item) {
        if (((AnalysisItem) item).stats.state == -11) {
            fragment.requestStoragePermissions();
        }
        return Unit.INSTANCE;
    }
}
