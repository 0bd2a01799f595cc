/*
 * Checks the index letter PinyinUtil gives a name: # for text that starts with a digit or is
 * blank, the upper-case first letter for Latin text, and the pinyin initial for Chinese.
 */
package contact.group;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinyinUtilTest {
    @Test
    public void indexLetters() {
        assertEquals("#", PinyinUtil.getIndexLetter("123"));
        // A lone space also gives #.
        assertEquals("#", PinyinUtil.getIndexLetter(" "));
        assertEquals("A", PinyinUtil.getIndexLetter("alice"));
        assertEquals("Z", PinyinUtil.getIndexLetter("张三"));
        // surname readings: 曾 reads zeng, 单 reads shan
        assertEquals("Z", PinyinUtil.getIndexLetter("曾小明"));
        assertEquals("S", PinyinUtil.getIndexLetter("单田芳"));
    }
}
