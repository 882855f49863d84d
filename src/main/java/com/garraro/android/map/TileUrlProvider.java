/*
 * Maps tile x, y and zoom to a Java URL or Android Uri.
 */
package com.garraro.android.map;

import android.net.Uri;

import java.net.URL;

public interface TileUrlProvider {

    java.net.URL getJavaURL(int x, int y, int zoom);

    Uri getUri(int x, int y, int zoom);
}
