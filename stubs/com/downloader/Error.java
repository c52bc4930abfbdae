/*
 * Stand-in for the PRDownloader library com.downloader (not served by any registry): why a
 * download failed.
 */
package com.downloader;

public class Error {
    private final boolean connectionError;

    Error(boolean connectionError) {
        this.connectionError = connectionError;
    }

    /** True when the connection or the transfer failed; false when the server answered with an error status. */
    public boolean isConnectionError() {
        return connectionError;
    }
}
