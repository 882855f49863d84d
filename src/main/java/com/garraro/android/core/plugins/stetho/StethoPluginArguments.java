/*
 * Enum constants satisfy name() automatically, which the usage text relies on.
 */
package com.garraro.android.core.plugins.stetho;

public interface StethoPluginArguments {
   String name();
}
