package com.dorsarel.wuhangtongadmin.utils;

/**
 * 通用工具
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 去除 HTML 标签及常见实体，null 返回空字符串
     */
    public static String stripHtml(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&")
                .trim();
    }
}
