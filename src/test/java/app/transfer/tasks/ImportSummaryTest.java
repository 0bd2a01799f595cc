/*
 * Builds an import summary from five received records and checks the rows that land in
 * ImportAdapter's static lists. Only finished records are counted, and they are folded into one
 * row per type. The rows follow a fixed type order rather than input order, and each row's icon is
 * picked by its position in that order.
 */
package app.transfer.tasks;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bean.ImportBean;
import app.fileview.FileTransfer;
import com.zalvenor.kreplacement.ui.transfer.ImportAdapter;

/** The import summary: only records that got through count, one row per type, in the order 0, 1, 2, 3, 8, 4. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImportSummaryTest {

    /**
     * Builds a record named "n" plus its type, with the given size and finished flag. All other
     * fields are blank or zero, so only type and flag matter to the summary.
     */
    private static FileTransfer record(int type, long size, boolean done) {
        return new FileTransfer("n" + type, size, type, "", "", "", done, 0L, "", "", "1");
    }

    @Test
    public void countsOnlyFinishedRecordsByType() {
        // Type 4 comes first in the input but last in the output. The unfinished type-1 record
        // yields no row, and the two finished type-0 records share one row.
        List<FileTransfer> received = Arrays.asList(record(4, 0, true), record(0, 100, true),
                record(1, 50, false), record(0, 250, true), record(8, 10, true));
        // The assertions read ImportAdapter.dataList right after this call, so invoke has to fill
        // that static list before it returns.
        new ImportSummaryBuilder(received, null).invoke(null, null);
        List<ImportBean> rows = ImportAdapter.dataList;
        assertEquals(3, rows.size());
        assertEquals(0, rows.get(0).type);
        // The count is the number of finished type-0 records (2), not their summed size (100 +
        // 250).
        assertEquals("2项", rows.get(0).count);
        assertEquals(ImportAdapter.titles.get(0), rows.get(0).name);
        assertEquals(8, rows.get(1).type);
        assertEquals(4, rows.get(2).type);
        // Type 4 takes icon index 5 because it is sixth in the order 0, 1, 2, 3, 8, 4.
        assertEquals(ImportAdapter.iconResIds.get(5).intValue(), rows.get(2).res);
    }
}
