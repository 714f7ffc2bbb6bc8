/*
 * Downloads a file and shows its progress in a notification. The public constructor only stores
 * the application context in a static field, and startDownload's threads depend on that field, so
 * the public constructor must run first. Each thread streams the URL into name plus ".apk" in the
 * app's external files directory and updates notification id on each whole-percent change. Finally
 * it opens the file with the package installer, or on IOException it shows a failure text and
 * stops.
 */
package com.zenvifen.player;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

// downloads a file on its own thread with a progress notification, then hands it to the installer
public class DownloadNotifier implements Runnable {

	/**
	 * Shared by every instance and null until the public constructor runs, so a download started
	 * before that fails with a NullPointerException in run.
	 */
	static Context context;

	private int id;
	private String url;
	private String name;

	public DownloadNotifier(Context ctx) {
		// The application context outlives any activity, so a download started from a screen keeps
		// working after that screen closes.
		context = ctx.getApplicationContext();
	}

	private DownloadNotifier(int id, String url, String name) {
		this.id = id;
		this.url = url;
		this.name = name;
	}

	/**
	 * Each call starts its own thread. Two calls with the same name write the same file, and two
	 * calls with the same id share one notification.
	 */
	public static void startDownload(int id, String url, String name) {
		new Thread(new DownloadNotifier(id, url, name)).start();
	}

	@Override
	public void run() {
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder = new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(name);
		File file = new File(context.getExternalFilesDir(null), name + ".apk");
		try {
			URLConnection connection = new URL(url).openConnection();
			// getContentLength returns -1 when the server sends no length, which makes the
			// progress bar indeterminate below.
			int total = connection.getContentLength();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int done = 0;
			int shown = -1;
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
				done += n;
				// For example, 8192 bytes of a 100000-byte file gives 819200 / 100000 = 8 percent.
				// With no known length the percent stays 0, so only the first chunk updates the
				// notification.
				int percent = total > 0 ? done * 100 / total : 0;
				// Notifying only on a change caps updates at 101 however small the chunks are.
				if (percent != shown) {
					shown = percent;
					builder.setProgress(100, percent, total <= 0).setContentText(percent + "%");
					manager.notify(id, builder.build());
				}
			}
			out.close();
			in.close();
		} catch (IOException e) {
			// On failure the install step is skipped, and the notification keeps the failure text.
			builder.setProgress(0, 0, false).setContentText("下载失败");
			manager.notify(id, builder.build());
			return;
		}
		// setProgress(0, 0, false) removes the bar, so the completed notification shows only the
		// text.
		builder.setProgress(0, 0, false).setContentText("下载完成");
		manager.notify(id, builder.build());
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		// Required because the activity is started from the application context rather than from
		// an activity.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(install);
	}

}
