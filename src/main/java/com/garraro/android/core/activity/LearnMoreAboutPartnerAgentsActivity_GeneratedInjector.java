/*
 * Declares the single method that fills a LearnMoreAboutPartnerAgentsActivity's injected members.
 */
package com.garraro.android.core.activity;

public interface LearnMoreAboutPartnerAgentsActivity_GeneratedInjector {
  void injectLearnMoreAboutPartnerAgentsActivity(
      LearnMoreAboutPartnerAgentsActivity learnMoreAboutPartnerAgentsActivity);
}
