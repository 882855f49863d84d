/*
 * Binds the feed_recommendation_home_card_extension layout: a ConstraintLayout root holding a
 * more-menu image, a reason text and an included tour insight section. bind first casts the root,
 * then looks up the three ids in order, and for the included section it hands off to
 * FeedTourInsightExtensionBinding.bind so that section's seven views are checked too. Any id
 * absent at either level ends in a NullPointerException naming it; on success the nested binding
 * is exposed as a field instead of its raw view.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class FeedRecommendationHomeCardExtensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedRecommendationHomeCardExtensionLayout;

  @NonNull
  public final ImageView recommendationMoreMenuButton;

  @NonNull
  public final TextView recommendationReason;

  /**
   * A whole nested binding, not a view; its getRoot is the view found under
   * tour_insight_extension.
   */
  @NonNull
  public final FeedTourInsightExtensionBinding tourInsightExtension;

  private FeedRecommendationHomeCardExtensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedRecommendationHomeCardExtensionLayout,
      @NonNull ImageView recommendationMoreMenuButton,
      @NonNull TextView recommendationReason,
      @NonNull FeedTourInsightExtensionBinding tourInsightExtension) {
    this.rootView = rootView;
    this.feedRecommendationHomeCardExtensionLayout = feedRecommendationHomeCardExtensionLayout;
    this.recommendationMoreMenuButton = recommendationMoreMenuButton;
    this.recommendationReason = recommendationReason;
    this.tourInsightExtension = tourInsightExtension;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRecommendationHomeCardExtensionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRecommendationHomeCardExtensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_recommendation_home_card_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRecommendationHomeCardExtensionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if required children are also missing.
      ConstraintLayout feedRecommendationHomeCardExtensionLayout = (ConstraintLayout) rootView;

      id = R.id.recommendation_more_menu_button;
      ImageView recommendationMoreMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendationMoreMenuButton == null) {
        break missingId;
      }

      id = R.id.recommendation_reason;
      TextView recommendationReason = ViewBindings.findChildViewById(rootView, id);
      if (recommendationReason == null) {
        break missingId;
      }

      id = R.id.tour_insight_extension;
      // Found as a plain View because only the nested bind needs its type; that bind casts it to
      // ConstraintLayout and checks its own ids.
      View tourInsightExtension = ViewBindings.findChildViewById(rootView, id);
      if (tourInsightExtension == null) {
        break missingId;
      }
      // A missing child inside the included section throws from the nested bind, and the message
      // then names that child's id, such as id/agent_name_text, not tour_insight_extension.
      FeedTourInsightExtensionBinding binding_tourInsightExtension = FeedTourInsightExtensionBinding.bind(tourInsightExtension);

      // rootView is cast a second time here; it is the same object as the field argument that
      // follows it.
      return new FeedRecommendationHomeCardExtensionBinding((ConstraintLayout) rootView,
          feedRecommendationHomeCardExtensionLayout, recommendationMoreMenuButton,
          recommendationReason, binding_tourInsightExtension);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
