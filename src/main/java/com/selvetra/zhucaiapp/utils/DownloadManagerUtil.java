/*
 * Starts and cancels system DownloadManager downloads. download builds a request that saves to the
 * Download folder as the title plus .doc, shows a notification that stays after completion, and
 * returns the id from enqueue. clearCurrentTask passes that id to remove to cancel the same task.
 */
package com.selvetra.zhucaiapp.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import java.io.File;

/**
 * 说明：下载管理器
 */

public class DownloadManagerUtil {

    /**
     * 程序中创建任务开始下载文件
     *
     * @param mContext 上下文
     * @param url 下载 url
     * @param title 下载标题，同时作为文件名
     * @param desc 下载描述
     * @return 下载任务 id，供取消下载使用
     * */
    public static long download(Activity mContext, String url, String title, String desc) {

        long mDownloadTaskId;
        //获取系统download服务
        DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        //准备创建下载请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above this installs an empty VM policy, which turns off StrictMode VM
            // checks for the whole process and not just for this call.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(desc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            request.setRequiresDeviceIdle(false);
            request.setRequiresCharging(false);
        }
        // Every download is labelled as a Word document, whatever the url actually serves.
        request.setMimeType("application/msword");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        //保存下载文件
        request.setDestinationUri(Uri.fromFile(new File("/sdcard/Download/" + title + ".doc")));
        request.allowScanningByMediaScanner();
        //向系统download服务添加下载请求
        mDownloadTaskId = dm.enqueue(request);
        return mDownloadTaskId;
    }

    /**
     * 取消下载
     * @param mContext 上下文
     * @param taskId 下载任务 id
     * */
    public static void clearCurrentTask(Activity mContext, long taskId){
        DownloadManager downManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        try{
            // An IllegalArgumentException from remove is printed and swallowed, so the caller gets
            // no signal that cancelling failed.
            downManager.remove(taskId);
        }catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
