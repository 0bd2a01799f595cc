/*
 * Round-trips transfer records through the Room DAO on a database built in the Robolectric app.
 * The DAO's methods are suspend functions and a Flow, so each one is run through runBlocking from
 * plain Java. The test inserts three records, two marked sent and one not, and reads them back
 * newest first. It then pages the sent ones and deletes the newest.
 */
package com.ralterix.android.repository.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import app.fileview.FileTransfer;
import com.ralterix.android.repository.db.dao.RecordDao;
import com.ralterix.android.repository.db.entity.RecordEntity;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordDaoTest {
    /**
     * Each file's name also becomes its path under /sdcard and its last argument, so two files
     * built from the same name compare equal.
     */
    static FileTransfer file(String name) {
        return new FileTransfer(name, 10L, 1, "", "/sdcard/" + name, "", true, 0L, "image/png", "", name);
    }

    /**
     * Hands the lambda to runBlocking as a suspend block. The lambda receives the coroutine scope
     * and the continuation, and it passes the continuation on to the DAO's suspend call.
     */
    @SuppressWarnings("unchecked")
    static <T> T run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) block);
    }

    @Test
    public void storesPayloadListsNewestFirstPagesByDirectionAndDeletes() throws Exception {
        // allowMainThreadQueries is needed because runBlocking runs the DAO calls on the test
        // thread.
        CacheDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CacheDatabase.class, "transfer")
                .allowMainThreadQueries().build();
        RecordDao dao = db.recordDao();
        for (String n : new String[]{"a.png", "b.png", "c.png"}) {
            // a.png and c.png are stored as sent and b.png as not sent.
            boolean send = !n.equals("b.png");
            run((s, c) -> dao.insertOrUpdateRecord(new RecordEntity(0, send, file(n)), (kotlin.coroutines.Continuation) c));
        }
        // FlowKt.first suspends until the Flow's first list is emitted and returns it, giving a
        // one-off snapshot of the table.
        List<RecordEntity> all = run((s, c) -> FlowKt.first(dao.getAllRecords(), (kotlin.coroutines.Continuation) c));
        assertEquals(3, all.size());
        // c.png was inserted last and comes back first. It equals a freshly built file, so the
        // whole payload survives storage.
        assertEquals(file("c.png"), all.get(0).getData());
        assertEquals("a.png", all.get(2).getData().name);
        // The page asks for sent records only, with 5 and 0 as its size and offset. Only a.png and
        // c.png were stored as sent, so it holds 2.
        List<RecordEntity> sent = run((s, c) -> dao.getRecordsPage(true, 5, 0, (kotlin.coroutines.Continuation) c));
        assertEquals(2, sent.size());
        // Deletes c.png, the newest row taken from the earlier snapshot, and leaves 2 rows.
        run((s, c) -> dao.deleteRecords(Collections.singletonList(all.get(0)), (kotlin.coroutines.Continuation) c));
        List<RecordEntity> left = run((s, c) -> FlowKt.first(dao.getAllRecords(), (kotlin.coroutines.Continuation) c));
        assertEquals(2, left.size());
        db.close();
    }
}
