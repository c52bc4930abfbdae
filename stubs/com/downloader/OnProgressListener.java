/*
 * Stand-in for the PRDownloader library com.downloader (not served by any registry): told on the
 * main thread how many bytes a download has written so far.
 */
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
