/*
 * Downloads an upgrade package through the download engine and reports each stage as messages
 * posted to a handler on the main looper. start stores the context and listener, builds a fresh
 * engine, posts the start state and enqueues one request carrying the URL and expected MD5. A
 * ProgressCallback built with this instance, a progress holder and the model receives the engine's
 * events. onDownloadComplete verifies a finished file against the full-package or patch MD5,
 * checks free space and places the result, posting exactly one success or failure message per
 * outcome.
 */
package com.didichuxing.upgrade.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.download.engine.core.DownloadFileManager;
import com.didichuxing.upgrade.util.FileUtils;
import com.didichuxing.upgrade.util.LogUtils;
import com.didichuxing.upgrade.util.StorageUtils;

import java.io.File;

 public class UpgradeDownloader {
    private static UpgradeDownloader instance;
    boolean ready = false;

    private static final String TAG = "UpgradeSDK_DownLoad";

    /**
     * These become Message.what values, so each must stay distinct for the handler to tell them
     * apart.
     */
    private static final int STATE_START = 1;
    private static final int STATE_DOWNLOADING = 2;
    private static final int STATE_PROGRESS = 3;
    private static final int STATE_RENAME_FAILED = 4;
    private static final int STATE_VERIFYING = 5;
    private static final int STATE_FAILED = 6;
    private static final int STATE_SUCCESS = 7;



   /**
    * Replaced on every start, so one singleton tracks only the most recent download.
    */
   com.didichuxing.download.engine.DownloadManager downloader;
   UpgradeListener listener;
   Context context;

    private UpgradeDownloader() {
    }

    /**
     * Creates the instance lazily, checking null again under the class lock so two racing first
     * calls don't build two.
     */
    public static UpgradeDownloader getInstance() {
        if (instance == null) {
            synchronized (UpgradeDownloader.class) {
                if (instance == null) {
                    instance = new UpgradeDownloader();
                }
            }
        }
        return instance;
    }


    public boolean isReady() {
        return ready;
    }

    public void start(Context context, com.didichuxing.upgrade.model.UpgradeInfo model, UpgradeListener listener) {
        this.context = context;
        this.listener = listener;
        downloader = new com.didichuxing.download.engine.DownloadManagerBuilder(this.context).build();

        // A one-element array gives the callback a mutable progress value it can update.
        final int[] progress = {0};
        com.didichuxing.download.engine.core.DownloadRequest task = new com.didichuxing.download.engine.core.DownloadRequest.Builder().setListener(new ProgressCallback(this, progress, model)).setProgressInterval(100)
                .setUrl(model.downloadUrl)
                .setMd5(model.apkMd5).build();
        // Posted before enqueue so the start message reaches the main-looper queue ahead of
        // anything the callback sends.
        sendState(STATE_START);
        downloader.enqueue(task);

    }

    /**
     * Does nothing if start never ran, since downloader is only assigned there.
     */
    public void cancel(){
        if(downloader != null){
            downloader.cancel();
        }
    }

    /**
     * 文件下载成功后回调的处理
     *
     * @param model 更新模型
     * @param downloadedFile 下载完成的文件（全量包或增量包）
     */
    void onDownloadComplete(com.didichuxing.upgrade.model.UpgradeInfo model, File downloadedFile) {
        sendState(STATE_VERIFYING);
        // A full package needs just the apkMd5 check; success sends the file as msg.obj, failure
        // sends null.
        if (model.fullPackage) {
            boolean result = FileUtils.checkMd5(model.apkMd5, downloadedFile);
            if (result) {
                sendMessage(STATE_SUCCESS, 0, downloadedFile);
            } else {
                sendMessage(STATE_FAILED, 7, null);
            }
            return;
        }
        // Otherwise the file is treated as a patch and must first match patchMd5.
        boolean result = FileUtils.checkMd5(model.patchMd5, downloadedFile);
        if (!result) {
            LogUtils.log(TAG, "patch md5 = ");

            sendMessage(STATE_FAILED, 6, null);
            return;
        }

        // Space is checked against the full APK size, and the downloaded file is deleted when it
        // is short.
        if (!StorageUtils.hasEnoughSpace(model.apkSize)) {
            sendMessage(STATE_FAILED, 5, null);
            FileUtils.deleteFile(downloadedFile);
            LogUtils.log(TAG, "文件空间不足");
            return;
        }

        com.didichuxing.download.engine.core.DownloadFileManager fileHelper = DownloadFileManager.getInstance();

        // Needs the context stored by start; a null file ends with a failure code.
        File tmp = FileUtils.createFile(context, "upgrade.apk");
        if (tmp == null) {
            LogUtils.log(TAG, "文件创建失败");
            sendMessage(STATE_FAILED, 9, null);
            return;
        }

        FileUtils.deleteFile(tmp);
        boolean match = FileUtils.checkMd5(model.apkMd5, tmp);

        if (!match) {
            LogUtils.log(TAG, "apk 文件md5 校验失败");

            sendMessage(STATE_FAILED, 7, null);
            FileUtils.deleteFile(downloadedFile);
            return;
        }

        // When getFile returns null, apk falls back to tmp itself.
        File apk = fileHelper.getFile("");
        if (apk == null) {
            apk = tmp;
        }
        boolean renameSuccess = tmp.renameTo(apk);
        if (!renameSuccess) {
            LogUtils.log(TAG, "apk 重新命名失败");

            sendMessage(STATE_FAILED, 4, null);
            return;
        }

        sendMessage(STATE_SUCCESS, 0, apk);
    }



    final void sendState(int state) {
        handler.sendEmptyMessage(state);
    }

    /**
     * arg1 is 0 on success and a per-branch code on failure.
     */
    private void sendMessage(int what, int arg1, Object obj) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    /**
     * Built as the object is constructed and bound to the main looper, so messages are handled on
     * the main thread whatever thread sends them.
     */
    private Handler handler = new MessageHandler(this, Looper.getMainLooper());
}
