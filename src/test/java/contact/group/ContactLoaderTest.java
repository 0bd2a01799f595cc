/*
 * Registers a fake provider under the com.android.contacts authority, runs
 * ContactLoader.loadContacts against it and checks the flat list of group headers and contact rows
 * passed to the success callback. Both callbacks are Kotlin function types, so the Java lambdas
 * return kotlin.Unit.
 */
package contact.group;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContactLoaderTest {
    /** The host's contacts: phone rows with a name and a number, and one number without a name. */
    public static class Phones extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets the same five rows, whatever URI, projection or selection is passed;
         * the columns are display_name and data1.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"display_name", "data1"});
            c.addRow(new Object[]{"张三", "1"});
            c.addRow(new Object[]{"110", "2"});
            c.addRow(new Object[]{"Bob", "3"});
            c.addRow(new Object[]{"曾小明", "4"});
            c.addRow(new Object[]{null, "5"});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void groupsByLetterWithHashFirst() {
        // Registering under the contacts authority sends the loader's resolver queries to Phones.
        Robolectric.buildContentProvider(Phones.class).create("com.android.contacts");
        List<Object> out = new ArrayList<>();
        // The success callback gets the whole list at once; its entries are compared by equals
        // with GroupItem and ContentItem values.
        new ContactLoader().loadContacts(RuntimeEnvironment.getApplication(), list -> {
            out.addAll((List<?>) list);
            return kotlin.Unit.INSTANCE;
        }, () -> kotlin.Unit.INSTANCE);
        // The # header comes first even though 110 is only the second row.
        assertEquals(new GroupItem("#"), out.get(0));
        assertEquals(new ContentItem(new Contact(1, "110", "2")), out.get(1));
        assertEquals(new GroupItem("B"), out.get(2));
        assertEquals(new GroupItem("Z"), out.get(4));
        // With B at index 2 and Z at index 4, the # and B groups hold one contact each, so a total
        // of seven leaves two for Z: four contacts from five rows, under three headers.
        assertEquals(7, out.size());
    }
}
