package contact.group;

import common.Holder;

import java.util.HashMap;
import java.util.Properties;
import java.util.regex.Pattern;

import pinyin.PinyinTable;

public abstract class PinyinUtil {
    /**
     * Keyed by the original surname character; the value's first character is what gets looked up
     * in the table.
     */
    public static final HashMap charReplacements = new HashMap();

    // Surname characters mapped to a character carrying their surname reading
    static {
        charReplacements.put("重", "虫");
        charReplacements.put("贾", "甲");
        charReplacements.put("瞿", "渠");
        charReplacements.put("单", "擅");
        charReplacements.put("沈", "审");
        charReplacements.put("解", "谢");
        charReplacements.put("俞", "于");
        charReplacements.put("曾", "增");
    }

    public static String getIndexLetter(String str) {
        String initial;
        String letter;
        String[] split;
        if (str == null) {
            return "#";
        }
        if (str.trim().length() == 0) {
            return "#";
        }
        // This check uses the untrimmed string, so a name starting with a space, such as " Bob",
        // gives "#" even though trimming happens below.
        if (!Pattern.compile("[\\u4E00-\\u9FA5]+").matcher(str.charAt(0) + "").matches() && !Pattern.compile("^[A-Za-z]+$").matcher(str.charAt(0) + "").matches()) {
            return "#";
        }
        String firstChar = String.valueOf(str.trim().substring(0, 1).charAt(0));
        if (Pattern.compile("^[A-Za-z]+$").matcher(firstChar).matches()) {
            // Example: "bob" gives "B" without touching the table.
            return firstChar.toUpperCase();
        }
        if (str.trim().length() >= 1) {
            String firstCharText = str.trim().substring(0, 1);
            HashMap map = charReplacements;
            // With a replacement the looked-up character comes from the map's value; otherwise it
            // is the name's own first character.
            char lookupChar = (map.containsKey(firstCharText) ? (String) map.get(firstCharText) : str).charAt(0);
            Holder table = PinyinTable.unicodeToPinyin;
            table.getClass();
            // Properties keys are the upper-case hex of the character's code, such as "4E00" for
            // U+4E00.
            String upperCase = Integer.toHexString(lookupChar).toUpperCase();
            Properties properties = (Properties) table.value;
            String property = properties.getProperty(upperCase);
            // Only a value wrapped in parentheses and not equal to "(none0)" counts; anything else
            // falls back to the character itself.
            if (property == null || property.equals("(none0)") || !property.startsWith("(") || !property.endsWith(")")) {
                property = null;
            }
            if (property != null) {
                // Strips the outer parentheses and splits on commas; a value such as "(ab1,cd2)"
                // yields the readings ab1 and cd2, and the first one's first letter gives "A".
                split = property.substring(property.indexOf("(") + 1, property.lastIndexOf(")")).split(",");
            } else {
                split = null;
            }
            if (split != null) {
                letter = split[0].charAt(0) + "";
            } else {
                letter = lookupChar + "";
            }
            initial = letter.toUpperCase();
        } else {
            initial = null;
        }
        // Keeps only the first character; an empty result becomes "#".
        if (initial != null && initial.length() > 0) {
            return initial.substring(0, 1);
        }
        return "#";
    }
}
