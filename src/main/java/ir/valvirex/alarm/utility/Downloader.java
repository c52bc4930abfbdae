/*
 * Downloads an APK and hands it to the package installer. download() runs an AsyncTask:
 * onPreExecute shows a horizontal progress dialog, and doInBackground reads the
 * content-disposition and length headers of the update URL to get a file name and size.
 * onPostExecute then calls startdownload, which fetches link with PRDownloader into the app's
 * external files directory and updates the dialog from the byte count. On completion InstallAPK
 * opens the file; failures show an InformationDialog. The file name and size come from the update
 * URL's headers, not from link.
 */
package ir.valvirex.alarm.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.dialog.InformationDialog;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Random;

public class Downloader {
    private int codeRequest;
    private InformationDialog informationDialog;
    String link;
    String version;
    ProgressDialog progressDoalog;
    /**
     * Size from the header, used as the denominator of the progress percentage. It stays 0 when
     * the header is absent.
     */
    private long totalSize = 0;
    private int progress_cureent = 0;
    /**
     * An empty string means no usable name was found, and startdownload then shows the no-internet
     * alert instead of downloading.
     */
    private String fileName = "";
    Activity activity;
    /**
     * The task can run only once. A second execute on the same instance throws
     * IllegalStateException, so each Downloader supports a single download() call.
     */
    AsyncTask downloadAsyncTask = new AsyncTask() {
        @Override
        protected void onPreExecute() {

            progressDoalog.setMax(100);
            progressDoalog.setCanceledOnTouchOutside(false);
            progressDoalog.setMessage("در حال دانلود...");
            progressDoalog.setTitle("");
            progressDoalog.setProgressDrawable(activity.getDrawable(R.drawable.custom_progressbar));
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDoalog.show();

            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                // The system property alarm.download.url overrides the built-in update address.
                URL url = new URL(System.getProperty("alarm.download.url", "https://updates.example/app/download/firewall/android"));
                String headerField = url.openConnection().getHeaderField("content-disposition");
                Log.e("download", "" + headerField);
                // The loop keeps the last piece after "filename=". For `attachment;
                // filename="app-1.2.apk"` that is `"app-1.2.apk"`, which the replacements below
                // turn into app_1.2.apk. A header without "filename=" leaves the whole header as
                // the name.
                String[] parts = headerField.split("filename=");

                for (String part : parts) {
                    Log.e("download", "ms:" + part.replace("\"", "").replace(" ", ""));
                    fileName = part;
                }

                fileName = fileName.replace("\"", "");
                fileName = fileName.replace(" ", "");
                fileName = fileName.replace("-", "_");
                // getName keeps only the last path component, so "../x.apk" becomes x.apk. A bare
                // "." or ".." is cleared so it cannot name the directory itself.
                fileName = new File(fileName).getName();
                if (fileName.equals(".") || fileName.equals(".."))
                    fileName = "";
                Log.e("download", "fileName:" + fileName);
                // Opens a second connection just to read this header.
                totalSize = url.openConnection().getHeaderFieldLong("length", 0);

            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                // A missing content-disposition header makes split throw here. The no-internet
                // alert is shown and fileName stays empty.
                showAlert(activity.getResources().getString(R.string.not_internet), InformationDialog.StatusImage.ALERT);
            }
            return null;
        }


        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (fileName != "" || fileName != null)
                startdownload();
        }
    };

    public Downloader(Activity activity, String link, String version) {
        // Created here so onPreExecute can configure and show it.
        this.progressDoalog = new ProgressDialog(activity);
        this.activity = activity;
        this.link = link;
        this.version = version;
    }

    public void download() {
        downloadAsyncTask.execute("");
    }

    public void check() {
    }

    /**
     * Starts the download only when InternetConnection reports a connection and a file name was
     * found. In every other case it falls through to the no-internet alert.
     */
    private void startdownload() {
        PRDownloader.initialize(activity);
        codeRequest = new Random().nextInt(100000);

        if (InternetConnection.checkConnection(activity)) {
            if (fileName != null && !fileName.equals("")) {
                PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                        .setReadTimeout(30_000)
                        .setConnectTimeout(30_000)
                        .build();
                PRDownloader.initialize(activity, config);
                // Target directory is the app-specific external files directory.
                // onDownloadComplete rebuilds the same path to find the file.
                File file = new File(activity.getExternalFilesDir(null) + File.separator);
                Log.e("download", "fileName:" + fileName);
                PRDownloader.download(link, file.getPath(), fileName)
                        .build()
                        .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                            @Override
                            public void onStartOrResume() {
                                Log.e("onStartOrResume", "onStartOrResume: true");
                            }
                        })
                        .setOnPauseListener(new OnPauseListener() {
                            @Override
                            public void onPause() {
                                Log.e("onPause", "onPause: true");
                            }
                        })
                        .setOnCancelListener(new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                Log.e("onCancel", "onCancel: true");
                                showAlert("دانلود قطع شد !", InformationDialog.StatusImage.ALERT);
                            }
                        })
                        .setOnProgressListener(new OnProgressListener() {
                            @Override
                            public void onProgress(com.downloader.Progress progress) {

                                try {
                                    // Example: 512000 of 2048000 bytes gives 51200000 / 2048000 =
                                    // 25. With totalSize 0 the division throws, which is caught,
                                    // so the dialog keeps the last value.
                                    progress_cureent = (int) ((progress.currentBytes * 100) / totalSize);
                                } catch (ArithmeticException e) {
                                    e.printStackTrace();
                                }

                                Log.e("onProgress", "currentBytes: " + progress.currentBytes + " ,totalBytes:" + totalSize + "   pc:" + progress_cureent);
                                progressDoalog.setProgress(progress_cureent);
                            }
                        })
                        .start(new OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                Log.e("onDownloadComplete", "fileName:" + fileName);
                                Log.e("onDownloadComplete", "onDownloadComplete: true");
                                progressDoalog.dismiss();
                                File file = new File(activity.getExternalFilesDir(null) + File.separator + fileName);
                                InstallAPK(file);

                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                Log.e("onError", "onDownloadComplete: " + error.isConnectionError());
                                progressDoalog.dismiss();
                                showAlert("دانلود قطع شد ، اینترنت خود را بررسی کنید و دوباره تلاش کنید .", InformationDialog.StatusImage.ALERT);
                            }
                        });
                return;
            }
        }
        showAlert(activity.getResources().getString(R.string.not_internet), InformationDialog.StatusImage.ALERT);

    }

    public void InstallAPK(File file) {
        Intent intent;
        Uri uri;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_VIEW);
            uri = Uri.fromFile(file);
        } else {
            intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            uri = FileProvider.getUriForFile(activity, "ir.valvirex.alarm.provider", file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI.
        // FLAG_ACTIVITY_NEW_TASK starts the installer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * Posts the dialog to the UI thread, because listeners and doInBackground may call it from
     * other threads. Nothing is shown while Config.APP_IN_BACKGROUND is true.
     */
    private void showAlert(String text, InformationDialog.StatusImage statusImage) {
        if (!Config.APP_IN_BACKGROUND) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(activity, text, statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                }
            });
        }
    }

}
