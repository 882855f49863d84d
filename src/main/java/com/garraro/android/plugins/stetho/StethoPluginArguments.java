/*
 * Argument enums satisfy name() through Enum's own method, and printUsage shows those names.
 */
package com.garraro.android.plugins.stetho;

public interface StethoPluginArguments {
    String name();
}
