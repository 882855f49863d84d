/*
 * Exposes the single SwitchCompat of the item_feed_tune_location layout, along with its
 * ConstraintLayout root. inflate creates the views, optionally adds them to a parent, and passes
 * the root to bind, which finds the switch by id or throws naming the missing id.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class ItemFeedTuneLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by id inside the root, so it is a descendant of getRoot() and not the root itself.
   */
  @NonNull
  public final SwitchCompat locationSwitch;

  private ItemFeedTuneLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat locationSwitch) {
    this.rootView = rootView;
    this.locationSwitch = locationSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTuneLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes from the XML are ignored, because no
    // parent generates layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTuneLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_tune_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTuneLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one required child there is a single break path; the labelled block keeps the
      // same failure handling as the bindings that check several views.
      id = R.id.locationSwitch;
      SwitchCompat locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      return new ItemFeedTuneLocationBinding((ConstraintLayout) rootView, locationSwitch);
    }
    // The message carries the full resource name rather than the integer, so the failing id is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
