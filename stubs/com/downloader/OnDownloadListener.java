/*
 * Stand-in for the PRDownloader library com.downloader (not served by any registry): told on the
 * main thread when a download has finished or failed.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
