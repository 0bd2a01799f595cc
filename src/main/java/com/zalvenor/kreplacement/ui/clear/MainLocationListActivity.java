/*
 * Finds every JPEG or PNG under external storage whose EXIF carries a GPS position, then hands the
 * results to the grouping and display tasks. load runs the scan and MainLocationGroupTask in the
 * background block. It then starts MainLocationInitTask without looking at the outcome. scanImages
 * appends FileBean entries to fileList, and nothing here clears that list. Only onCreate asks for
 * a scan, so a later load(false) regroups the same images. onActivityResult merges the cleaned
 * images into excludeFlow and calls load(false).
 */
package com.zalvenor.kreplacement.ui.clear;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.LifecycleOwnerKt;

import app.clear.MainLocationClickListener;
import app.clear.MainLocationGroupTask;
import app.clear.MainLocationInitTask;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.ActivityMainLocationListBinding;
import com.zalvenor.kreplacement.entity.CommonLocationItemModel;
import com.zalvenor.kreplacement.entity.CommonLocationModel;
import com.zalvenor.kreplacement.entity.FileBean;
import com.zalvenor.kreplacement.entity.FileType;
import com.zalvenor.kreplacement.ui.clear.adapter.CommonLocationAdapter;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Location privacy: every image on the storage whose EXIF carries a GPS position, reverse-geocoded
 * and grouped by day (MainLocationGroupTask), under "N条位置风险". The clean button opens the
 * images (LocationImageListActivity); the images deleted or erased there come back as the result
 * and join excludeFlow.
 */
public final class MainLocationListActivity extends BaseActivity {
    /**
     * onActivityResult acts only on results whose request code equals this, and only when the
     * returned intent carries a non-empty "result" list.
     */
    public static final int requestCode = 1001;

    public ActivityMainLocationListBinding binding;
    /**
     * A CopyOnWriteArrayList because scanImages adds to it from the IO dispatcher rather than the
     * main thread.
     */
    public final CopyOnWriteArrayList<FileBean> fileList = new CopyOnWriteArrayList<>();
    // images already cleaned on the image screen
    public final MutableStateFlow<List<CommonLocationModel>> excludeFlow = StateFlowKt.MutableStateFlow(new ArrayList<>());
    // "MM/dd" -> that day's images
    public final LinkedHashMap dateMap = new LinkedHashMap();
    public final ArrayList<CommonLocationItemModel> list = new ArrayList<>();
    /**
     * load resets this to 0 before each regrouping, together with dateMap and list, so a second
     * grouping does not add to the first.
     */
    public int total;
    public CommonLocationAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainLocationListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.tvCloseTip.setOnClickListener(new MainLocationClickListener(this, 0));
        binding.tvClean.setOnClickListener(new MainLocationClickListener(this, 1));
        // The only call that scans storage; reloads after a result reuse fileList.
        load(true);
    }

    /** Scans (when asked) and groups on the IO dispatcher, then fills the screen. */
    public final void load(boolean scan) {
        // The lifecycle scope cancels its work when the activity is destroyed.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        e_2.x(scope, Dispatchers.getIO(), null, (s, continuation) -> {
            if (scan) {
                scanImages(Environment.getExternalStorageDirectory());
            }
            // These are cleared inside the background block, right before the grouping. Otherwise
            // a load(false) after a result would keep the old day groups beside the new ones.
            dateMap.clear();
            list.clear();
            total = 0;
            return new MainLocationGroupTask(this, null).invoke(s, continuation);
        }, 3).invokeOnCompletion(error -> {
            e_2.x(scope, null, null, new MainLocationInitTask(this, null), 3);
            return Unit.INSTANCE;
        });
    }

    /** Adds every JPEG/PNG under dir whose EXIF holds a position, with that position. */
    public final void scanImages(File dir) {
        // listFiles returns null for a folder that cannot be read or a path that is not a folder;
        // that entry is skipped without an error.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-cased with Locale.ROOT so matching ignores case in any locale: "IMG_01.JPG"
            // becomes "img_01.jpg" and passes the ".jpg" test, and "Android" equals "android".
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                // Hidden folders (name starting with a dot) and any folder named android, at any
                // depth, are not walked.
                if (!name.startsWith(".") && !"android".equals(name)) {
                    scanImages(file);
                }
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                try {
                    // getLatLong gives {latitude, longitude} in degrees, or null when the EXIF
                    // holds no usable GPS position; images without one are not added.
                    double[] latLong = new ExifInterface(file.getAbsolutePath()).getLatLong();
                    if (latLong != null) {
                        FileBean bean = new FileBean();
                        bean.setFileName(file.getName());
                        bean.setFilePath(file.getAbsolutePath());
                        bean.setFileType(FileType.image);
                        bean.setFileSize(file.length());
                        // The creation date is the file's last-modified time in milliseconds.
                        bean.setFileCreationDate(file.lastModified());
                        bean.setLatitude(latLong[0]);
                        bean.setLongitude(latLong[1]);
                        fileList.add(bean);
                    }
                } catch (IOException ignored) {
                    // not a readable image
                }
            }
        }
    }

    @Override
    public void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult(request, resultCode, data);
        // data is null when the image screen finished without a result intent; then nothing
        // changes.
        if (request == requestCode && data != null) {
            ArrayList<CommonLocationModel> cleaned = data.getParcelableArrayListExtra("result");
            if (cleaned != null && !cleaned.isEmpty()) {
                // A new list is built and set instead of adding to the current one, because a
                // StateFlow emits only when the new value is unequal to the old. Changing the list
                // in place would leave collectors unaware.
                ArrayList<CommonLocationModel> excluded = new ArrayList<>(excludeFlow.getValue());
                excluded.addAll(cleaned);
                excludeFlow.setValue(excluded);
                load(false);
            }
        }
    }
}
