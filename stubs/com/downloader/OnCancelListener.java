/*
 * Stand-in for the PRDownloader library com.downloader (not served by any registry): the cancel
 * listener a download request accepts. This stand-in offers no cancel, so it is never called.
 */
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
