/*
 * Declares the one method that injects a HowWalkScoreWorksActivity's fields.
 */
package com.garraro.android.activity;

public interface HowWalkScoreWorksActivity_GeneratedInjector {
  void injectHowWalkScoreWorksActivity(HowWalkScoreWorksActivity howWalkScoreWorksActivity);
}
