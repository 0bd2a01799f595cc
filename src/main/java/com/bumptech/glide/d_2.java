package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.zalvenor.kreplacement.entity.FileBean;

import kotlin.comparisons.ComparisonsKt;

/** Comparison helper the decompiled comparators call; hands on to the Kotlin standard library. */
public final class d_2 {
    private d_2() {
    }

    /** compareValues: nulls first, then natural order. */
    public static <T extends Comparable<?>> int g(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /**
     * Whether the file is an installable package: the package manager must read its manifest. The
     * package name and label go into the bean.
     */
    public static boolean p(Context context, FileBean fileBean) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(fileBean.getFilePath(), 0);
        if (info == null) {
            return false;
        }
        fileBean.setApkPackageName(info.packageName);
        if (info.applicationInfo != null) {
            info.applicationInfo.sourceDir = fileBean.getFilePath();
            info.applicationInfo.publicSourceDir = fileBean.getFilePath();
            fileBean.setApkName(String.valueOf(info.applicationInfo.loadLabel(context.getPackageManager())));
        }
        return true;
    }

    /** The MediaStore files the clause selects, ordered by the first column given. */
    public static java.util.List<com.ralterix.android.filemanager.model.FileItem> B(
            android.content.ContentResolver resolver, repository.ContactKind[] order,
            kotlin.jvm.functions.Function1<Object, Object> where) {
        return repository.ContactRepositoryImpl.query(resolver, order, where);
    }

    /** A black-on-white QR code of content, size by size pixels; null if it can't be encoded. */
    public static android.graphics.Bitmap l(int size, String content) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(content, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return android.graphics.Bitmap.createBitmap(pixels, size, size, android.graphics.Bitmap.Config.ARGB_8888);
        } catch (com.google.zxing.WriterException e) {
            return null;
        }
    }

    /** A Wi-Fi Direct peer's status (WifiP2pDevice.status) as text. */
    public static String q(int status) {
        switch (status) {
            case android.net.wifi.p2p.WifiP2pDevice.CONNECTED:
                return "Connected";
            case android.net.wifi.p2p.WifiP2pDevice.INVITED:
                return "Invited";
            case android.net.wifi.p2p.WifiP2pDevice.FAILED:
                return "Failed";
            case android.net.wifi.p2p.WifiP2pDevice.AVAILABLE:
                return "Available";
            case android.net.wifi.p2p.WifiP2pDevice.UNAVAILABLE:
                return "Unavailable";
            default:
                return "Unknown";
        }
    }
}
