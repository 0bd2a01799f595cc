/*
 * Covers two follow-on screens of the cleaning tools: the SMS list reached by tapping a category
 * row, with select-all and delete, and the photo list reached from the located-photos screen, with
 * delete. Both tests run real activities under Robolectric, use ClearToolsTest's SmsStore, await
 * and jpeg helpers, and check the UI text as well as the store or file afterwards.
 */
package com.zalvenor.kreplacement.ui.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** The tools' second screens not covered by ClearToolsTest: one category's SMS list, deleting located photos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearListsTest {

    @Test
    public void aCategoryRowOpensItsMessagesSelectAllAndDeleteThem() throws Exception {
        // ROWS is static and shared with ClearToolsTest, so it is emptied before seeding.
        ClearToolsTest.SmsStore.ROWS.clear();
        // Columns are _id, address, date, body; rows 1 and 2 both hold 验证码, which the first
        // category is expected to collect.
        ClearToolsTest.SmsStore.ROWS.add(new Object[]{"1", "95555", "1700000000000", "您的验证码是1234"});
        ClearToolsTest.SmsStore.ROWS.add(new Object[]{"2", "95556", "1700000001000", "验证码5678，请勿泄露"});
        ClearToolsTest.SmsStore.ROWS.add(new Object[]{"3", "13800000000", "1700000002000", "晚上吃饭"});
        // Registers the fake under the authority "sms", so the app's SMS queries and deletes reach
        // it.
        Robolectric.setupContentProvider(ClearToolsTest.SmsStore.class, "sms");
        MainSmsClearActivity main = Robolectric.buildActivity(MainSmsClearActivity.class).setup().get();
        // Waits for all seven category rows to be built.
        ClearToolsTest.await(() -> main.rows.size() == 7);
        // a tap on the 验证码 row (not on its select button)
        main.adapter.getOnItemClickListener().onItemClick(main.adapter, main.binding.recyclerView, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SmsListActivity.class.getName(), started.getComponent().getClassName());

        SmsListActivity list = Robolectric.buildActivity(SmsListActivity.class, started).setup().get();
        // Only messages 1 and 2 belong to this category.
        assertEquals(2, list.smsList.size());
        // With nothing selected yet, clean opens no confirm dialog.
        list.binding.tvClean.performClick();
        assertEquals(null, list.confirmDialog);
        list.binding.tvSelectAll.performClick();
        // The label reflects the two selected messages.
        assertEquals("清理2条", list.binding.tvClean.getText().toString());
        list.binding.tvClean.performClick();
        // Runs the dialog's confirm action directly.
        list.confirmDialog.onSure.invoke();
        // SmsStore deletes by the URI's last segment, so removing ids 1 and 2 leaves only row 3.
        ClearToolsTest.await(() -> ClearToolsTest.SmsStore.ROWS.size() == 1);
        assertEquals("3", ClearToolsTest.SmsStore.ROWS.get(0)[0]);
        // The main screen refreshes its first category after the delete.
        ClearToolsTest.await(() -> main.rows.get(0).getSmsList().isEmpty());
        assertEquals(0, main.rows.get(0).getSmsList().size());
    }

    @Test
    public void deleteRemovesTheChosenLocatedPhotos() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        // One JPEG carrying GPS coordinates, so it is the only located photo.
        File located = ClearToolsTest.jpeg(dir, "a.jpg", new double[]{39.9, 116.4});
        MainLocationListActivity main = Robolectric.buildActivity(MainLocationListActivity.class).setup().get();
        ClearToolsTest.await(() -> main.adapter != null);
        // Hands the main screen's grouped list over as the "list" extra.
        Intent intent = new Intent().putParcelableArrayListExtra("list", main.list);
        LocationImageListActivity images = Robolectric.buildActivity(LocationImageListActivity.class, intent).setup().get();
        ClearToolsTest.await(() -> images.models.size() == 1);
        assertEquals("删除(1)", images.binding.tvDelete.getText().toString());
        images.binding.tvDelete.performClick();
        images.dialog.onSure.invoke();
        ClearToolsTest.await(() -> images.models.isEmpty());
        // Delete removes the file itself, unlike erase, which only strips its position.
        assertFalse(located.exists());
    }
}
