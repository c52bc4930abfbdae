/*
 * Stand-in for the PRDownloader library com.downloader (not served by any registry): the progress
 * of a download.
 */
package com.downloader;

public class Progress {
    /** Bytes written to the file so far. */
    public long currentBytes;

    public Progress(long currentBytes) {
        this.currentBytes = currentBytes;
    }
}
