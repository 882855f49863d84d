package com.garraro.android.util;

/**
 * File helpers of the photo upload screen.
 */
public class FileUtils {

    /**
     * Whether the path names a file on the device rather than an http(s) url to download.
     */
    public static boolean isLocal(String url) {
        return url != null && !url.startsWith("http://") && !url.startsWith("https://");
    }
}
