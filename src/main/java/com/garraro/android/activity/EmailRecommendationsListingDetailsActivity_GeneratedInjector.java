/*
 * Members-injection method the component exposes to fill an
 * EmailRecommendationsListingDetailsActivity.
 */
package com.garraro.android.activity;

public interface EmailRecommendationsListingDetailsActivity_GeneratedInjector {
  void injectEmailRecommendationsListingDetailsActivity(EmailRecommendationsListingDetailsActivity emailRecommendationsListingDetailsActivity);
}
