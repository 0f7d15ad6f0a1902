/*
 * Gathers the app's fixed values: permission request codes, watermark and capture settings, cache
 * file paths for captured media, and server settings. The server settings are read from the
 * application's manifest meta-data and are then joined into base URLs.
 */
package com.dorsarel.wuhangtongadmin.constant;

import com.blankj.utilcode.util.MetaDataUtils;
import com.dorsarel.wuhangtongadmin.BwgcApplication;

import java.io.File;

/**
 * Package: com.dorsarel.wuhangtongadmin.constant
 */

public class Constants {
    /**
     * The four permission request codes run from 0xB0 to 0xB3, which is 176 to 179 in decimal.
     */
    public static final int REQ_PERM_ALL = 0xB0;
    public static final int REQ_PERM_LOCATION = 0xB1;
    public static final int REQ_PERM_CAMERA = 0xB2;
    public static final int REQ_PERM_READ_WIRTE = 0xB3;
    /**
     * The EEEE part puts the full weekday name after the date and time.
     */
    public static final String CAPTURE_WATERMARK_TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss EEEE";
    public static final int CAPTURE_VIDEO_DEFALT_DURATION = 5;

    /**
     * This initializer calls BwgcApplication.getContext(), so Constants must first be used only
     * after that context is available.
     */
    public static final String CACHE_FILE_PATH = BwgcApplication.getContext().getCacheDir().getPath();
    /**
     * All four capture files sit in a capture folder under the cache directory, so a cache path C
     * gives C/capture/captureImage.jpg.
     */
    public static final String CAPTURE_IMAGE_PATH = CACHE_FILE_PATH + File.separator + "capture/captureImage.jpg";
    public static final String CAPTURE_IMAGE_MARKED_PATH = CACHE_FILE_PATH + File.separator + "capture/captureImageMarked.jpg";
    public static final String CAPTURE_VIDEO_PATH = CACHE_FILE_PATH + File.separator + "capture/captureVideo.mp4";
    public static final String CAPTURE_VIDEO_MARKED_PATH = CACHE_FILE_PATH + File.separator + "capture/captureVideoMarked.mp4";

    public static final String FILE_PROVIDER_AUTHORITIES = "com.dorsarel.wuhangtongadmin.fileprovider";

    public static final String APP_ID = "com.dorsarel.wuhangtongadmin";
    public static final String APP_OS_TYPE = "android";
    public static final String APP_DOWNLOAD_CHANNEL = "auto";

    /**
     * The notification channel id is the same string as the application id.
     */
    public static final String NOTIFY_CHANNEL_ID = APP_ID;
    public static final String NOTIFY_DEFAULT_CONTENT = "您有一条新的消息，请及时查看。";

    public static final String NOTIFY_DEFAULT_TITLE = "乌航通";


    public static final String WHT_ADMIN_SERVER_PROTOCOL = MetaDataUtils.getMetaDataInApp("WUHANGTONGADMIN_SERVER_PROTOCOL");
    public static final String WHT_ADMIN_SERVER_IP = MetaDataUtils.getMetaDataInApp("WUHANGTONGADMIN_SERVER_HOSTNAME");
    /**
     * If the port meta-data is missing or is not a number, Integer.parseInt throws
     * NumberFormatException, and Constants cannot be initialized.
     */
    public static final int WHT_ADMIN_SERVER_PORT = Integer.parseInt(MetaDataUtils.getMetaDataInApp("WUHANGTONGADMIN_SERVER_PORT"));
    public static final String WHT_ADMIN_CER = MetaDataUtils.getMetaDataInApp("WUHANGTONGADMIN_CERTIFICATE");
    public static final String WHT_ADMIN_WEB_API_ROOT = MetaDataUtils.getMetaDataInApp("WUHANGTONGADMIN_WEB_API_ROOT");

    public static final String WHT_ADMIN_SERVER = String.format("%s://%s:%s", Constants.WHT_ADMIN_SERVER_PROTOCOL, Constants.WHT_ADMIN_SERVER_IP, Constants.WHT_ADMIN_SERVER_PORT);
    public static final String WHT_ADMIN_PROJECT_URL = String.format("%s://%s:%s%s", Constants.WHT_ADMIN_SERVER_PROTOCOL, Constants.WHT_ADMIN_SERVER_IP, Constants.WHT_ADMIN_SERVER_PORT, Constants.WHT_ADMIN_WEB_API_ROOT);

}
