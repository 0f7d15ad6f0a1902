package com.dorsarel.wuhangtongadmin.utils.update;

import java.util.Locale;

/**
 * 下载大小格式化
 */
public final class FormatUtil {

    private FormatUtil() {
    }

    /**
     * 字节数转为 B/KB/MB/GB 文本，保留两位小数，例如 1536 为 "1.50KB"
     */
    public static String sizeFormatNum2String(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
