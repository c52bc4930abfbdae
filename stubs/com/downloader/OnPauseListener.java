/*
 * Stand-in for the PRDownloader library com.downloader (not served by any registry): the pause
 * listener a download request accepts. This stand-in offers no pause, so it is never called.
 */
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
