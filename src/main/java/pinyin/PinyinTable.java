package pinyin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import common.Holder;

/**
 * The Unicode-to-Hanyu-Pinyin table: keys are uppercase hex code points ("4E00"), values the
 * readings in parentheses ("(yi1)").
 */
public final class PinyinTable {
    public static final Holder unicodeToPinyin = new Holder(load("/pinyindb/unicode_to_hanyu_pinyin.txt"));

    private PinyinTable() {
    }

    private static Properties load(String resource) {
        Properties properties = new Properties();
        try (InputStream in = PinyinTable.class.getResourceAsStream(resource)) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException ignored) {
            // A table that cannot be read leaves every lookup without an entry.
        }
        return properties;
    }
}
