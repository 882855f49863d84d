/*
 * Binds item_feed_home, a FrameLayout root holding a single FeedRecommendationHomeCardView found
 * by the homeCard id. The inflate overloads inflate the layout and hand the result to bind, which
 * either returns the holder or throws a NullPointerException naming the missing id.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;
import com.garraro.feature.feed.ui.view.FeedRecommendationHomeCardView;

public final class ItemFeedHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FeedRecommendationHomeCardView homeCard;

  private ItemFeedHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FeedRecommendationHomeCardView homeCard) {
    this.rootView = rootView;
    this.homeCard = homeCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_feed_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, a missing homeCard is the only way to reach the throw.
    missingId: {
      id = R.id.homeCard;
      FeedRecommendationHomeCardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ItemFeedHomeBinding((FrameLayout) rootView, homeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
