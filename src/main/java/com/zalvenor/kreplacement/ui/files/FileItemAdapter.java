package com.zalvenor.kreplacement.ui.files;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.filemanage.AdapterCallback;
import app.filemanage.FileListItem;

/** The file lists' adapter: headers and image, video, audio and file rows with their selection. */
public final class FileItemAdapter extends BaseFileItemAdapter {
    /** The titles of the fully selected groups (the same set as checkedTitles). */
    public final LinkedHashSet<String> selectedGroups = checkedTitles;

    public FileItemAdapter(AdapterCallback adapterCallback) {
        super(adapterCallback);
    }

    /** Replaces the rows with list. */
    public final void setList(List<? extends FileListItem> list) {
        submitList(new ArrayList<>(list));
    }
}
