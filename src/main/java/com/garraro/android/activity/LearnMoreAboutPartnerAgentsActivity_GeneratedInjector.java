/*
 * Declares the one method that receives a LearnMoreAboutPartnerAgentsActivity for injection.
 */
package com.garraro.android.activity;

public interface LearnMoreAboutPartnerAgentsActivity_GeneratedInjector {
  void injectLearnMoreAboutPartnerAgentsActivity(
      LearnMoreAboutPartnerAgentsActivity learnMoreAboutPartnerAgentsActivity);
}
