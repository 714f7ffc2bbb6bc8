/*
 * Launches an app by package name when its data directory exists, and otherwise starts a download
 * through DownloadNotifier and shows a short toast.
 */
package com.zenvifen.player;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

public class AppLauncher {
    /**
     * 判断应用是否已安装
     * @param pkg 应用包名
     * @return 是否安装
     */
    public static boolean isInstalled(String pkg) {
        return new File("/data/data/" + pkg).exists();
    }

    /**
     * 启动应用，如果未安装则开始下载
     * @param context 当前上下文
     * @param pkg 应用包名
     */
    static public void launchOrDownload(Context context, String pkg, String info) {
        boolean installed = isInstalled(pkg);
        if (installed) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
            context.startActivity(intent);
        } else {
            // The DownloadNotifier constructor runs with the context before its static
            // startDownload is called.
            new DownloadNotifier(context);
            DownloadNotifier.startDownload(0,
                    "https://www.download.example/apps/coolgirls.apk", "socool");
            Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
        }
    }

 
}
