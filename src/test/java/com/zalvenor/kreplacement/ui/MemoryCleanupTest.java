/*
 * Feeds storage stats to the memory cleanup fragment's usage card through MemoryStatsContinuation
 * and reads back its texts and seek bar. The binding is inflated by hand and never attached to an
 * activity, so only the continuation's writes into the views are checked. Two batches straddle the
 * 80% limit to show which side the limit itself falls on.
 */
package com.zalvenor.kreplacement.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import app.filemanage.AnalysisData;
import app.filemanage.AnalysisItem;
import app.fileview.CategoryStats;
import app.permission.MemoryStatsContinuation;

import com.csszy.swapout.R;
import com.zalvenor.kreplacement.databinding.FragmentMemoryCleanupBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryCleanupTest {
    /**
     * A single-item batch: used is the first value of the item's CategoryStats, and total is the
     * item's last argument.
     */
    static AnalysisData batch(long used, long total) {
        AnalysisItem item = new AnalysisItem(0, null, "", "", 0, 0, new CategoryStats(used, 0, 0), total);
        return new AnalysisData(Collections.singletonList(item));
    }

    @Test
    public void usageCardShowsPercentTipAndSpaceLeftWithTheLimitAt80() {
        MemoryCleanupFragment fragment = MemoryCleanupFragment.newInstance();
        // inflateBinding is called directly, with no activity or lifecycle, so the continuation's
        // view writes are the only thing under test.
        fragment.binding = (FragmentMemoryCleanupBinding) fragment.inflateBinding(LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), null);
        FragmentMemoryCleanupBinding binding = (FragmentMemoryCleanupBinding) fragment.binding;

        // The continuation is invoked with a null Kotlin continuation, since it only runs its body
        // once with the batch given.
        new MemoryStatsContinuation(fragment, null).invoke(batch(900, 1000), null);
        // 900 of 1000 used is 90%, and the seek bar shows the same 90.
        assertEquals("已用90%", binding.tvMemoryUse.getText().toString());
        assertEquals(90, binding.sbMemory.getProgress());
        assertEquals("手机空间不足", binding.tvMemoryTips.getText().toString());
        // The first value is the total (1000) and the second is what is left: 1000 minus 900,
        // which is 100.
        assertEquals(com.bumptech.glide.c.u(1000) + "空间还剩" + com.bumptech.glide.c.u(100), binding.tvMemory.getText().toString());

        new MemoryStatsContinuation(fragment, null).invoke(batch(800, 1000), null);
        assertEquals("已用80%", binding.tvMemoryUse.getText().toString());
        // At exactly 80% the tip still reads as enough space, so only usage above 80 counts as
        // low.
        assertEquals("手机空间充足", binding.tvMemoryTips.getText().toString());
    }
}
