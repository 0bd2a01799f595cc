/*
 * Checks three sorting rules by running the suspend bodies of the app's background tasks straight
 * on the test thread, with activity fields filled by hand instead of a content provider or files
 * on disk. Each test builds an activity, seeds its list fields, calls invokeSuspend once with Unit
 * and reads back the lists the task wrote. photo and named build FileBean values holding a path
 * with date and coordinates, or a name, path and 1024-byte size.
 */
package com.zalvenor.kreplacement.ui.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.clear.LoadRepeatFilesJob;
import app.clear.MainLocationGroupTask;
import app.clear.MainSmsSortTask;
import app.scan.MediaDataManager;

import com.zalvenor.kreplacement.entity.CommonLocationItemModel;
import com.zalvenor.kreplacement.entity.FatherFileModel;
import com.zalvenor.kreplacement.entity.FileBean;
import com.zalvenor.kreplacement.entity.SmsDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearRulesTest {
    @Test
    public void smsGoesToTheFirstMatchingCategoryAndDeletedOnesLeave() {
        // get() without setup() runs no lifecycle, so only the seeded fields feed the task.
        MainSmsClearActivity act = Robolectric.buildActivity(MainSmsClearActivity.class).get();
        // Matches several categories' words yet must land only in the first, codeList.
        act.allSms.add(new SmsDataBean("1", "95555", "0", "验证码 银行 快递"));
        act.allSms.add(new SmsDataBean("2", "10086", "0", "中国移动 银行"));
        act.allSms.add(new SmsDataBean("3", "95588", "0", "银行 快递"));
        act.allSms.add(new SmsDataBean("4", "10690", "0", "快递 +86"));
        act.allSms.add(new SmsDataBean("5", "10690", "0", "请回电+8613800000000"));
        act.allSms.add(new SmsDataBean("6", "10690", "0", "周末特惠"));
        act.allSms.add(new SmsDataBean("7", "13800000000", "0", "晚上吃饭"));
        // Would also go to codeList, but its id is listed as deleted below.
        act.allSms.add(new SmsDataBean("8", "13800000000", "0", "验证码 已删除"));
        // Id 8 in smsFlow makes the task drop that message: 8 seeded, 7 left.
        act.smsFlow.setValue(Collections.singletonList(new SmsDataBean("8", "", "", "")));
        // A null completion plus Unit runs the task body directly on this thread.
        new MainSmsSortTask(act, null).invokeSuspend(Unit.INSTANCE);
        assertEquals("1", act.codeList.get(0).getId());
        // One code message only, because message 8 was removed.
        assertEquals(1, act.codeList.size());
        assertEquals("2", act.telecomList.get(0).getId());
        assertEquals("3", act.bankList.get(0).getId());
        assertEquals("4", act.expressList.get(0).getId());
        assertEquals("5", act.cnList.get(0).getId());
        assertEquals("6", act.serviceList.get(0).getId());
        assertEquals("7", act.otherList.get(0).getId());
        assertEquals(7, act.allSms.size());
    }

    static FileBean photo(String path, long date, double lat, double lng) {
        FileBean bean = new FileBean();
        bean.setFilePath(path);
        bean.setFileCreationDate(date);
        bean.setLatitude(lat);
        bean.setLongitude(lng);
        return bean;
    }

    @Test
    public void locatedPhotosAreGroupedByDayNewestFirst() throws Exception {
        // Unlike the SMS test, the full lifecycle runs, so the test waits for the activity's own
        // load before replacing fileList.
        MainLocationListActivity act = Robolectric.buildActivity(MainLocationListActivity.class).setup().get();
        ClearToolsTest.await(() -> act.adapter != null);
        Calendar day = Calendar.getInstance();
        // March 14 at 10:00 local time; +7,200,000 ms is 12:00 the same day, and +86,400,000 ms is
        // March 15 at 10:00.
        day.set(2024, Calendar.MARCH, 14, 10, 0);
        long morning = day.getTimeInMillis();
        act.fileList.clear();
        act.fileList.add(photo("/a.jpg", morning, 1.0, 2.0));
        act.fileList.add(photo("/b.jpg", morning + 7_200_000L, 1.0, 2.0));
        act.fileList.add(photo("/c.jpg", morning + 86_400_000L, 1.0, 2.0));
        // Latitude 0.0 keeps this photo out: four added, total 3.
        act.fileList.add(photo("/d.jpg", morning, 0.0, 2.0));
        new MainLocationGroupTask(act, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(3, act.total);
        // Three located photos fall on two days.
        assertEquals(2, act.list.size());
        CommonLocationItemModel first = act.list.get(0);
        assertEquals("03/14", first.getPictureTime());
        // Within 03/14 the 12:00 photo b comes before the 10:00 photo a.
        assertEquals("/b.jpg", first.getModeList().get(0).getIconPath());
        assertEquals("2", first.getModeList().get(1).getNums());
        // The second group is the next day, holding only c.
        assertEquals("03/15", act.list.get(1).getPictureTime());
    }

    static FileBean named(String name, String path) {
        FileBean bean = new FileBean();
        bean.setFileName(name);
        bean.setFilePath(path);
        bean.setFileSize(1024);
        return bean;
    }

    @Test
    public void filesAreGroupedByNameOnlyWhenCopiesDiffer() {
        // Two a.txt at different paths form a repeat; b.txt appears once here.
        CopyOnWriteArrayList<FileBean> docs = new CopyOnWriteArrayList<>();
        docs.add(named("a.txt", "/x/a.txt"));
        docs.add(named("a.txt", "/y/a.txt"));
        docs.add(named("b.txt", "/x/b.txt"));
        CopyOnWriteArrayList<FileBean> big = new CopyOnWriteArrayList<>();
        // The same b.txt path in a second list does not count as a second copy.
        big.add(named("b.txt", "/x/b.txt"));
        MediaDataManager manager = MediaDataManager.instanceLazy.getValue();
        // cachedLists belongs to a shared singleton, so it is cleared before the run and again at
        // the end.
        manager.cachedLists.clear();
        manager.cachedLists.put("DOC_KEY", docs);
        manager.cachedLists.put("BIG_KEY", big);
        RepeatBixFileClearActivity act = Robolectric.buildActivity(RepeatBixFileClearActivity.class).get();
        new LoadRepeatFilesJob(act, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(1, act.fatherList.size());
        FatherFileModel group = act.fatherList.get(0);
        assertEquals("a.txt", group.getFileName());
        assertEquals(2, group.getMList().size());
        // Two copies of 1024 bytes give 2048 bytes, shown as text starting "2.00".
        assertTrue(group.getFileSize().startsWith("2.00"));
        // Running the task alone leaves the selected size at 0.
        assertEquals(0L, act.groupSelectedSize);
        manager.cachedLists.clear();
    }
}
