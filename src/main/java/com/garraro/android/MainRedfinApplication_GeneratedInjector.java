/*
 * Declares a single method through which dependencies are injected into the application object.
 */
package com.garraro.android;

public interface MainRedfinApplication_GeneratedInjector {
  void injectMainRedfinApplication(MainRedfinApplication mainRedfinApplication);
}
