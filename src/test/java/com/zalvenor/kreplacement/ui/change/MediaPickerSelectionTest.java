/*
 * Drives ExpendViewModel's selection set with one folder row holding two file rows. Picking or
 * dropping a folder also moves its files. Dropping one file leaves the folder picked. Select-all
 * picks the folders' files rather than the folder rows, and a second press clears the set. The set
 * is read from selectedFlow after each call.
 */
package com.zalvenor.kreplacement.ui.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.fileview.FileItemView;
import com.ralterix.android.filemanager.model.FileItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The media picker's picks: a folder with its files, one file dropped, select all / none. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerSelectionTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }
    /**
     * A file row with id "child" plus its number and no children. The folder built below passes
     * true in the slot where this passes false, and gives the list of its children.
     */
    private static FileItemView file(int id) {
        FileItem item = new FileItem(id, "/sdcard/DCIM/f" + id + ".jpg", "DCIM/", "f" + id + ".jpg", 0, "image/jpeg",
                Uri.parse("content://media/external/images/media/" + id), 0, 10, false, 0);
        return new FileItemView("child" + id, item.displayName, 1, item, false, false, new ArrayList<>());
    }

    @Test
    public void folderPickFileDropAndSelectAll() {
        ExpendViewModel model = new ExpendViewModel();
        FileItemView a = file(1);
        FileItemView b = file(2);
        // The folder row has no FileItem of its own and lists a and b as children.
        FileItemView folder = new FileItemView("parent0", "DCIM", 2, null, false, true, Arrays.asList(a, b));

        // Selecting the folder adds the folder row and both of its files.
        model.selectParent(folder);
        assertEquals(new HashSet<>(Arrays.asList(folder, a, b)), model.selectedFlow.getValue());
        // Dropping one file keeps the folder row selected.
        model.deselect(a);
        assertEquals(new HashSet<>(Arrays.asList(folder, b)), model.selectedFlow.getValue());
        // Dropping the folder removes the folder row and the file still picked, which leaves the
        // set empty.
        model.deselectParent(folder);
        assertTrue(model.selectedFlow.getValue().isEmpty());

        // Select all picks the files of every folder row, not the rows; the second press clears.
        model.selectItems(Arrays.asList(folder));
        // The set holds a and b but not the folder row itself.
        assertEquals(new HashSet<>(Arrays.asList(a, b)), model.selectedFlow.getValue());
        assertTrue(model.allSelected);
        // allSelected is true at this point, so this press clears the set and resets the flag.
        model.selectAllItems();
        assertTrue(model.selectedFlow.getValue().isEmpty());
        assertFalse(model.allSelected);
    }
}
