/*
 * Fills a bare ChangeViewModel with six categories and checks that selectAll and clearAll reach
 * each one. Category 0 holds apps, 1 to 4 hold files and 5 holds contacts. The apps, the file
 * lists and the contacts land in separate LiveData lists, and selectionMap records a per-category
 * flag.
 */
package com.zalvenor.kreplacement.ui.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.apk.ApkInfo;
import app.common.FileTypeItem;
import com.ralterix.android.filemanager.model.FileItem;
import contact.group.Contact;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Select all / none over the six categories of the send overview. */
@RunWith(RobolectricTestRunner.class)
public class ChangeSelectionTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }
    /**
     * File ids are built as t*10 and t*10+1, so no two categories share a file id or a path.
     */
    private static FileItem file(int id) {
        return new FileItem(id, "/sdcard/f" + id, "DCIM/", "f" + id, 0, "image/jpeg",
                android.net.Uri.parse("content://media/external/images/media/" + id), 0, 10, false, 0);
    }

    @Test
    public void selectAllFlagsEveryCategoryAndClearAllDropsThem() {
        ChangeViewModel model = new ChangeViewModel();
        List<ApkInfo> apps = Arrays.asList(new ApkInfo("A", "a.pkg", 5, "/a.apk"), new ApkInfo("B", "b.pkg", 6, "/b.apk"));
        // Category 0 carries only the app list, while the file and contact slots stay null.
        model.items.add(new FileTypeItem(0, "应用", apps, null, null, 2, 11));
        for (int t = 1; t <= 4; t++) {
            // Categories 1 to 4 each carry two image files in the file slot.
            model.items.add(new FileTypeItem(t, "t" + t, null, Arrays.asList(file(t * 10), file(t * 10 + 1)), null, 2, 20));
        }
        List<Contact> contacts = Collections.singletonList(new Contact(0, "张三", "1"));
        // Category 5 carries one contact in the contact slot, with 1 in the slot where the others
        // give their item count.
        model.items.add(new FileTypeItem(5, "通讯录", null, null, contacts, 1, 0));

        model.selectAll();
        // Select-all puts both apps of category 0 into allList.
        assertEquals(2, model.allList.getValue().size());
        for (int t = 1; t <= 4; t++) {
            // Each file category gets its own list through getListByType, holding its two files.
            assertEquals(2, model.getListByType(t).getValue().size());
        }
        // The single contact goes into otherList.
        assertEquals(1, model.otherList.getValue().size());
        for (int t = 0; t <= 5; t++) {
            // The lookup defaults to false, so a category missing from the map counts as
            // unselected and would fail here.
            assertTrue("category " + t, model.selectionMap.get(t, false));
        }

        model.clearAll();
        assertTrue(model.allList.getValue().isEmpty());
        // documentList is checked as one of the per-type file lists, to confirm that clearing
        // empties it too.
        assertTrue(model.documentList.getValue().isEmpty());
        assertTrue(model.otherList.getValue().isEmpty());
        for (int t = 0; t <= 5; t++) {
            // clearAll must set every flag false or remove it; either way the false default makes
            // the lookup return false.
            assertFalse("category " + t, model.selectionMap.get(t, false));
        }
    }
}
