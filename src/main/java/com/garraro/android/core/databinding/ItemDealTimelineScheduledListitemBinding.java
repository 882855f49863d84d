/*
 * Wraps the scheduled timeline row, a ConstraintLayout holding a completion state icon, date and
 * title text, a spacer and a plain View named tracer. Either inflate ends in bind, which looks up
 * the five children in a fixed order. It throws naming the first id it cannot find, so a built
 * instance has every field non-null.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemDealTimelineScheduledListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView completionStateIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View tracer;

  private ItemDealTimelineScheduledListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completionStateIcon, @NonNull TextView dateText, @NonNull Space spacer,
      @NonNull TextView titleText, @NonNull View tracer) {
    this.rootView = rootView;
    this.completionStateIcon = completionStateIcon;
    this.dateText = dateText;
    this.spacer = spacer;
    this.titleText = titleText;
    this.tracer = tracer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealTimelineScheduledListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealTimelineScheduledListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root can be cast to ConstraintLayout in bind.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_deal_timeline_scheduled_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealTimelineScheduledListitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with only tracer absent, four lookups succeed, id ends as R.id.tracer, and the
    // exception names tracer.
    missingId: {
      id = R.id.completionStateIcon;
      ImageView completionStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (completionStateIcon == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tracer;
      // Because the target type is View, this step fails only when the id is absent, never because
      // of the view's class.
      View tracer = ViewBindings.findChildViewById(rootView, id);
      if (tracer == null) {
        break missingId;
      }

      // ClassCastException is thrown here if rootView is not a ConstraintLayout.
      return new ItemDealTimelineScheduledListitemBinding((ConstraintLayout) rootView,
          completionStateIcon, dateText, spacer, titleText, tracer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
