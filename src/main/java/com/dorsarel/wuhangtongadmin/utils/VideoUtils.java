/*
 * Helpers for local video files: reading a whole file as Base64, making a thumbnail, and burning a
 * timestamp watermark. markTime copies a bundled font from assets to the cache path, has setText
 * add one text overlay per second of the given duration, then runs EpEditor and reports the
 * outcome through MarkTimeCallBack. copyFilesFromAssets copies a single asset or a whole asset
 * directory recursively.
 */
package com.dorsarel.wuhangtongadmin.utils;

import VideoHandle.EpEditor;
import VideoHandle.EpText;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.dorsarel.wuhangtongadmin.BwgcApplication;
import com.dorsarel.wuhangtongadmin.constant.Constants;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * 视频处理工具类
 */
public final class VideoUtils {

    public static final String TAG = VideoUtils.class.getSimpleName();

    /**
     * 转化成base64编码
     *
     * @param path 本地视频file路径
     * @return base64编码String类型，视频不存在或不可读时为 null
     */
    public static String ToBase64(String path) {
        byte[] videoBytes = null;
        // Try-with-resources closes the stream on success and on failure.
        try (InputStream inStream = new FileInputStream(path)) {
            videoBytes = new byte[inStream.available()];
            inStream.read(videoBytes);
        } catch (IOException e) {
            Logger.d("拍摄视频不存在");
        }
        // A missing or unreadable file yields null, and an empty file yields an empty string.
        return videoBytes == null ? null : Base64.encodeToString(videoBytes, Base64.DEFAULT);
    }

    /**
     * 获取视频的缩略图
     *
     * @param videoPath 视频的路径
     * @return 视频缩略图
     */
    public static Bitmap getVideoThumb(String videoPath) {
        // The platform returns null when it cannot decode a frame.
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
    }

    /**
     * 通过开源工具对视频进行加水印
     *
     * @param inVideoPath  原视频
     * @param outVideoPath 输出视频路径
     * @param status       水印状态文字
     * @param startTime    水印起始时间
     * @param duration     水印时间的秒数
     * @param callBack     加水印结果回调
     */
    public static void markTime(String inVideoPath, String outVideoPath, String status, Date startTime, int duration, final MarkTimeCallBack callBack) {
        // The font is copied on every call, overwriting any earlier copy at this path.
        String fontPath = Constants.CACHE_FILE_PATH + File.separator + "fonts/Alibaba-PuHuiTi-Regular.ttf";
        File fontFile = new File(fontPath);
        // The parent directories must exist before the font file can be written into them.
        if (!fontFile.getParentFile().exists()) {
            fontFile.getParentFile().mkdirs();
        }
        // 将字体拷贝到sd卡路径
        copyFilesFromAssets(BwgcApplication.getContext(), "fonts/Alibaba-PuHuiTi-Regular.ttf", fontPath);
        EpVideo epVideo = new EpVideo(inVideoPath);
        setText(epVideo, fontPath, status, startTime, duration);
        //导出路径
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outVideoPath);
        outputOption.frameRate = 25;//视频帧率
        outputOption.bitRate = 5;//视频比特率
        // 开始加水印
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                Logger.t(TAG).d("视频添加水印完成");
                // callBack is used without a null check, so callers must pass one.
                callBack.onSuccess();
            }

            @Override
            public void onFailure() {
                Log.e("视频添加水印", "onFailure-->");
                callBack.onFailed();
            }

            @Override
            public void onProgress(float progress) {
                // The cast truncates, so a progress of 0.456 logs as 45.
                Log.e("视频添加水印", "onProgress-->" + (int) (progress * 100));
            }
        });
    }

    /**
     * 加词水印方法
     * 水印的类型和位置
     *
     * @param epVideo   待加水印的视频
     * @param fontPath  ttf字体文件路径
     * @param status    水印状态文字
     * @param startTime 水印起始时间
     * @param duration  水印时间的秒数
     */
    private static void setText(EpVideo epVideo, String fontPath, String status, Date startTime, int duration) {
        // startTime must be non-null.
        long startTimeLon = startTime.getTime();
        // Zero or a negative duration adds no text, but markTime still exports the video.
        if (duration > 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE", Locale.SIMPLIFIED_CHINESE);
            // Runs duration + 1 times. For a duration of 3, it adds overlays for the spans 0–1,
            // 1–2, 2–3 and 3–4 seconds, stamped start, +1s, +2s and +3s.
            for (int i = 0; i < duration + 1; i++) {
                // 转换时间格式
                String startDateStr = format.format(startTimeLon);
                // 拼接状态
                if (StringUtils.isNotBlank(status)) {
                    // The status goes on the line above the time, separated by CRLF.
                    startDateStr = status + "\r\n" + startDateStr;
                }
                // Every colon gets a backslash, so 12:30:05 becomes 12\:30\:05. Each overlay is
                // then drawn red at 10,10 with size 60.
                startDateStr = StringUtils.replace(startDateStr, ":", "\\:");
                // 每一秒添加一条时间水印
                epVideo.addText(new EpText(10, 10, 60f, EpText.Color.Red, fontPath, startDateStr, new EpText.Time(i, i + 1)));
                // 一秒后
                startTimeLon += 1000;
            }
        }
    }

    public static void copyFilesFromAssets(Context context, String assetsPath, String savePath) {
        try {
            // A directory lists its children. A plain file, or a missing path, lists nothing and
            // falls to the file branch, where open throws for a missing path.
            String[] fileNames = context.getAssets().list(assetsPath);
            if (fileNames != null && fileNames.length > 0) {
                // directory
                File file = new File(savePath);
                file.mkdirs();
                for (String fileName : fileNames) {
                    // Recursion mirrors the asset tree under savePath.
                    copyFilesFromAssets(context, assetsPath + "/" + fileName, savePath + "/" + fileName);
                }
            } else {
                // file
                // Overwrites any existing file at savePath. Both streams are closed even when the
                // copy fails.
                try (InputStream is = context.getAssets().open(assetsPath);
                     FileOutputStream fos = new FileOutputStream(new File(savePath))) {
                    // Copies in 1024-byte chunks until read returns -1.
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, byteCount);
                    }
                    fos.flush();
                }
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, so callers get no signal, and markTime
            // proceeds to export regardless.
            e.printStackTrace();
        }

    }

    /**
     * 视频添加水印回调接口
     */
    public interface MarkTimeCallBack {

        /**
         * 添加完成后回调
         */
        void onSuccess();

        /**
         * 添加失败回调
         */
        void onFailed();
    }
}
