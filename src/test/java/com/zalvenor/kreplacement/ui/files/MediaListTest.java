/*
 * Checks the image tab's grouped list: two JPEGs modified now appear under one "今天" header, and
 * the header's check box shows none, part or all of its files selected. The fake media provider is
 * loaded with both rows before TransferImageFragment is hosted in a bare FragmentActivity. Every
 * helper works on the shared list field, which is set once the fragment's binding exists. Each tap
 * moves the clock forward, clicks, then runs the looper and lays the list out again, so the next
 * query sees bound rows. The last step forces a full rebind to show that the header state comes
 * from the selection and not from a stale view.
 */
package com.zalvenor.kreplacement.ui.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image tab's list: today's files under their date header, and the header's three-state check box. */
@RunWith(RobolectricTestRunner.class)
public class MediaListTest {
    /**
     * Set at the start of the test; settle, box and header all read it and would fail before that.
     */
    private RecyclerView list;

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the loop until the rows settle, then lays the list out. */
    private void settle() throws InterruptedException {
        // Fifteen rounds of idle plus a 20 ms real sleep, about 300 ms, give background loading
        // time to post its rows.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Without measure and layout, findViewHolderForAdapterPosition finds no holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private CheckBox box(int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // The header at position 0 has its own holder type; file rows are searched by view id. The
        // position must already be laid out, or the holder is null.
        return row instanceof TitleViewHolder ? ((TitleViewHolder) row).binding.checkbox : row.itemView.findViewById(com.csszy.swapout.R.id.checkbox);
    }

    /** -1 none, 0 partly, 1 all, as the header shows it. */
    private int header() {
        CheckBox box = box(0);
        // Checked is tested first, so a checked box counts as all even if it is also activated;
        // unchecked but activated means partly.
        return box.isChecked() ? 1 : box.isActivated() ? 0 : -1;
    }

    private void tap(CheckBox box) throws InterruptedException {
        // Each click comes a second after the last one on the simulated clock.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        box.performClick();
        settle();
    }

    @Test
    public void dateHeaderListsItsFilesAndItsCheckBoxFollowsTheirSelection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FileAnalysisTest.FilesProvider.class, "media");
        // Both rows share a date_modified in seconds of the current time, so they group under a
        // single today header.
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            ContentValues values = new ContentValues();
            values.put("_data", "/storage/emulated/0/DCIM/" + name);
            values.put("_display_name", name);
            values.put("media_type", 1);
            values.put("mime_type", "image/jpeg");
            values.put("_size", 2048);
            values.put("date_modified", System.currentTimeMillis() / 1000);
            app.getContentResolver().insert(Uri.parse("content://media/external/file"), values);
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransferImageFragment tab = new TransferImageFragment();
        Bundle args = new Bundle();
        // The argument is set before the commit, so the fragment has it when it is created.
        args.putInt("loadType", 1);
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        list = tab.getBinding().recyclerView;
        // Up to 20 settles, about 6 s, until the header and its two files are present.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() < 3; i++) {
            settle();
        }
        settle(); // the rows may come before the list's first layout
        // one header "今天" with its two files
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("今天", ((TitleViewHolder) list.findViewHolderForAdapterPosition(0)).binding.textTitle.getText().toString());
        // Nothing is selected at first, so the header shows none.
        assertEquals(-1, header());

        // Ticking the header selects both of its files, and the header then shows all.
        tap(box(0));
        assertTrue(box(1).isChecked() && box(2).isChecked());
        assertEquals(1, header());

        // Unticking one file leaves the header partly checked: checked is false and activated is
        // true.
        tap(box(2));
        assertTrue(box(1).isChecked() && !box(2).isChecked());
        assertEquals(0, header());

        // Ticking it again restores all.
        tap(box(2));
        assertEquals(1, header());

        // Unticking the same file again; after the rebind the header must still read partly, so
        // its state is rebuilt from the selection.
        tap(box(2));
        list.getAdapter().notifyDataSetChanged(); // a full rebind, as after scrolling back
        settle();
        assertEquals(0, header());
    }
}
