/*
 * Stand-in for the PRDownloader library com.downloader (not served by any registry): told on the
 * main thread when a download starts.
 */
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
