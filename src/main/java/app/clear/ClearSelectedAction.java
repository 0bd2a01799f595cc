package app.clear;

import androidx.exifinterface.media.ExifInterface;

import com.zalvenor.kreplacement.entity.CommonLocationModel;
import com.zalvenor.kreplacement.ui.clear.LocationImageListActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirmed action on the selected images of LocationImageListActivity: kind 0 deletes the files,
 * kind 1 removes the GPS tags from their EXIF. The cleaned images leave the list (extraFlow).
 */
public final class ClearSelectedAction implements Function0<Unit> {
    static final String[] GPS_TAGS = {
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_PROCESSING_METHOD, ExifInterface.TAG_GPS_AREA_INFORMATION};

    public final LocationImageListActivity activity;
    public final int kind;

    public ClearSelectedAction(LocationImageListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ArrayList<CommonLocationModel> cleaned = new ArrayList<>();
        for (CommonLocationModel model : activity.models) {
            if (model.isSelect() && (kind == 0 ? new File(model.getIconPath()).delete() : eraseLocation(model.getIconPath()))) {
                cleaned.add(model);
            }
        }
        activity.dialog.dismiss();
        // every image cleaned on this screen stays out of the list
        ArrayList<CommonLocationModel> excluded = new ArrayList<>(activity.extraFlow.getValue());
        excluded.addAll(cleaned);
        activity.extraFlow.setValue(excluded);
        activity.refresh();
        return Unit.INSTANCE;
    }

    /** Removes every GPS tag and rewrites the file; false if it cannot be rewritten. */
    static boolean eraseLocation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            for (String tag : GPS_TAGS) {
                exif.setAttribute(tag, null);
            }
            exif.saveAttributes();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
