package app.transfer;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.FileUtils;
import app.fileview.FileTransfer;
import app.util.TargetFileKt;

/** Where each received type is written: its folder, under the name the sender gave, path dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferRulesTest {

    private static File target(int type, String name) {
        return TargetFileKt.targetFileFor(new FileTransfer(name, 1L, type, "", "", "", false, 0L, "", "", "1"));
    }

    @Test
    public void typeCodesGoToTheirFolders() {
        FileUtils f = FileUtils.INSTANCE;
        assertEquals(new File(f.getAppDir(), "a.apk"), target(0, "a.apk"));
        assertEquals(new File(f.getImageDir(), "b.jpg"), target(1, "/sdcard/DCIM/b.jpg"));
        assertEquals(new File(f.getVideoDir(), "c.mp4"), target(2, "c.mp4"));
        assertEquals(new File(f.getMusicDir(), "d.mp3"), target(3, "d.mp3"));
        assertEquals(new File(f.getContactDir(), "e"), target(4, "e"));
        assertEquals(new File(f.getFolderDir(), "f.pdf"), target(8, "../f.pdf"));
    }
}
