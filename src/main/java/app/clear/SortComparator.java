/*
 * One comparator serves several list types, chosen by the type code given at construction. Each
 * compare casts both arguments to the class that code expects, so a comparator built with the
 * wrong code throws ClassCastException.
 */
package app.clear;

import com.zalvenor.kreplacement.entity.CommonLocationModel;
import com.zalvenor.kreplacement.entity.CommonSmsChildModel;
import com.zalvenor.kreplacement.entity.FileInformationModel;

import app.fileview.MediaDirectory;

import java.util.Comparator;

import sorting.SortKey;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (type) {
            case 0:
                // Types 0, 1, 2 and 4 pass b's field before a's, reversing the argument order.
                return com.bumptech.glide.d_2.g(((CommonSmsChildModel) b).getPhone(), ((CommonSmsChildModel) a).getPhone());

            case 1:
                return com.bumptech.glide.d_2.g(((CommonLocationModel) b).getCreateTime(), ((CommonLocationModel) a).getCreateTime());

            case 2:
                return com.bumptech.glide.d_2.g(((FileInformationModel) b).getFileSize(), ((FileInformationModel) a).getFileSize());

            case 3:
                // Type 3 uses the elements' natural order with a and b in their given order.
                return ((Comparable) a).compareTo(b);

            case 4:
                return com.bumptech.glide.d_2.g(((MediaDirectory) b).fileCount, ((MediaDirectory) a).fileCount);
            default: {
                // ascending by primary, then descending by secondary
                SortKey first = (SortKey) a;
                SortKey second = (SortKey) b;
                // Trace: primary 2 against 5 returns -1. Equal primaries with secondary 1 against
                // 4 fall through to result = 1, so the larger secondary comes first. Equal in both
                // returns 0.
                int i = first.primary;
                int i2 = second.primary;
                int result = -1;
                if (i >= i2) {
                    if (i <= i2) {
                        int c = first.secondary;
                        int c2 = second.secondary;
                        if (c >= c2) {
                            if (c > c2) {
                                return result;
                            }
                            return 0;
                        }
                    }
                    result = 1;
                }
                return result;
            }
        }
    }
}
