/*
 * Binds the feed_recommendation_home_card_extension_bp layout, which differs from the other
 * recommendation extension only by having no more-menu button: a ConstraintLayout root with a
 * reason text and an included tour insight section. bind casts the root, checks the two ids in
 * order, and passes the included view to FeedTourInsightExtensionBinding.bind. A failure at either
 * level throws NullPointerException with the missing id's name.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class FeedRecommendationHomeCardExtensionBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedRecommendationHomeCardExtensionLayoutBp;

  @NonNull
  public final TextView recommendationReason;

  @NonNull
  public final FeedTourInsightExtensionBinding tourInsightExtension;

  private FeedRecommendationHomeCardExtensionBpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedRecommendationHomeCardExtensionLayoutBp,
      @NonNull TextView recommendationReason,
      @NonNull FeedTourInsightExtensionBinding tourInsightExtension) {
    this.rootView = rootView;
    this.feedRecommendationHomeCardExtensionLayoutBp = feedRecommendationHomeCardExtensionLayoutBp;
    this.recommendationReason = recommendationReason;
    this.tourInsightExtension = tourInsightExtension;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRecommendationHomeCardExtensionBpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRecommendationHomeCardExtensionBpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_recommendation_home_card_extension_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRecommendationHomeCardExtensionBpBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Done before any lookup, so a wrong root type raises ClassCastException ahead of any
      // missing-view error.
      ConstraintLayout feedRecommendationHomeCardExtensionLayoutBp = (ConstraintLayout) rootView;

      // Ids come from this module's R class, so this name maps to the same integer as in the
      // non-bp binding; bind only requires that the id exist beneath this root.
      id = R.id.recommendation_reason;
      TextView recommendationReason = ViewBindings.findChildViewById(rootView, id);
      if (recommendationReason == null) {
        break missingId;
      }

      id = R.id.tour_insight_extension;
      View tourInsightExtension = ViewBindings.findChildViewById(rootView, id);
      if (tourInsightExtension == null) {
        break missingId;
      }
      // The nested bind requires all seven of its own ids and a ConstraintLayout root, and any
      // exception it throws passes out of this bind unchanged.
      FeedTourInsightExtensionBinding binding_tourInsightExtension = FeedTourInsightExtensionBinding.bind(tourInsightExtension);

      return new FeedRecommendationHomeCardExtensionBpBinding((ConstraintLayout) rootView,
          feedRecommendationHomeCardExtensionLayoutBp, recommendationReason,
          binding_tourInsightExtension);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
