/*
 * Reads phone entries from the contacts provider, turns each row into a Contact and hands the
 * caller a flat list of letter headers (GroupItem) each followed by its contacts (ContentItem).
 * Groups are keyed by PinyinUtil.getIndexLetter and emitted in sorted key order. The groups map is
 * instance state: each load clears it first and it keeps the last result afterwards.
 * writeContactsBatch goes the other way, inserting contacts as new phonebook entries through one
 * batch.
 */
package contact.group;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import container.DependencyContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import inject.DependencyScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import scope.FragmentScopeProvider;

public final class ContactLoader implements DependencyScope {
    /**
     * Maps an index letter to its list of ContentItem in first-seen order; sorting happens only
     * when the result list is built.
     */
    public final LinkedHashMap groups = new LinkedHashMap();

    public final Unit loadContacts(Context context, Function1 onLoaded, Function0 onFailure) {
        // Clearing first keeps contacts from an earlier load out of this result.
        this.groups.clear();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "CONTENT_URI");
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // Queries every column of every phone data row; a contact with several numbers therefore
        // yields several rows and several Contact objects.
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor == null) {
            // When the query gives no cursor, only onFailure runs and onLoaded is never called.
            onFailure.invoke();
            return Unit.INSTANCE;
        }
        ArrayList contacts = new ArrayList();
        int index = 0;
        while (cursor.moveToNext()) {
            // display_name holds the contact name and data1 the phone number on phone data rows.
            int columnIndex = cursor.getColumnIndex("display_name");
            String name = cursor.getString(columnIndex);
            // Rows with a null name or number are skipped; ids still follow the row position.
            int columnIndex2 = cursor.getColumnIndex("data1");
            String number = cursor.getString(columnIndex2);
            if (name == null || number == null) {
                index++;
                continue;
            }
            contacts.add(new Contact(index, name, number));
            index++;
        }
        ArrayList result = new ArrayList();
        // With no usable rows, result stays empty and onLoaded still runs with an empty list.
        if (!contacts.isEmpty()) {
            // Group contacts by the index letter of their name
            Iterator it = contacts.iterator();
            while (it.hasNext()) {
                Contact contact = (Contact) it.next();
                String indexLetter = PinyinUtil.getIndexLetter(contact.name);
                Intrinsics.checkNotNull(indexLetter);
                // Fetches the letter's list or a fresh one, then puts it back so a new letter gets
                // its entry.
                List list = (List) this.groups.getOrDefault(indexLetter, new ArrayList());
                list.add(new ContentItem(contact));
                this.groups.put(indexLetter, list);
            }
            // Flatten the sorted groups into header items followed by their contacts
            Map mapSortedWith = this.groups;
            // TreeMap orders keys by natural String order, so "#" (code 0x23) sorts before "A" to
            // "Z". Example: Bob, 1x and Al give [GroupItem #, 1x, GroupItem A, Al, GroupItem B,
            // Bob].
            Iterator it2 = new TreeMap(mapSortedWith).entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                String key = (String) entry.getKey();
                List groupItems = (List) entry.getValue();

                String indexLetter2 = key;
                Intrinsics.checkNotNull(indexLetter2);
                result.add(new GroupItem(indexLetter2));

                List items = groupItems;
                Intrinsics.checkNotNull(items);
                result.addAll(items);
            }
        }
        // The cursor is closed before the callback, so onLoaded works only with the built list.
        cursor.close();
        onLoaded.invoke(result);
        return Unit.INSTANCE;
    }


    /**
     * Writes each contact (name and one mobile number) into the phonebook in one batch, then calls
     * onSuccess; any failure of the batch calls onFail instead.
     */
    public final void writeContactsBatch(Context context, ArrayList<Contact> contacts, Function0 onSuccess, Function0 onFail) {
        ArrayList<android.content.ContentProviderOperation> ops = new ArrayList<>();
        for (Contact contact : contacts) {
            // Index of this contact's raw-contact insert in ops; the back references below use it
            // to pick up the row id that insert produces.
            int rawIndex = ops.size();
            // Null account type and name make the raw contact a local, device-only entry.
            ops.add(android.content.ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build());
            ops.add(android.content.ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.name)
                    .build());
            ops.add(android.content.ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.number)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
        }
        try {
            // applyBatch runs all operations as one batch; any exception, including one from a
            // single bad row, ends in onFail and skips onSuccess.
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            onFail.invoke();
            return;
        }
        onSuccess.invoke();
    }

    @Override
    public final DependencyContainer getDispatcher() {
        return FragmentScopeProvider.getContainer();
    }
}
