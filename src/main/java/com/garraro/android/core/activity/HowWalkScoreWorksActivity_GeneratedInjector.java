/*
 * Declares the method a Dagger component exposes to inject HowWalkScoreWorksActivity.
 */
package com.garraro.android.core.activity;

public interface HowWalkScoreWorksActivity_GeneratedInjector {
  void injectHowWalkScoreWorksActivity(HowWalkScoreWorksActivity howWalkScoreWorksActivity);
}
