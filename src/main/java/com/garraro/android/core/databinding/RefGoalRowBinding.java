/*
 * Inflates or binds a row layout whose RelativeLayout root holds two TextViews and an ImageButton.
 * It throws a NullPointerException naming the first of the three IDs that cannot be found under
 * the root. inflate always detaches first and then optionally adds the row to parent, so bind sees
 * the row root in every case.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class RefGoalRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goalCount;

  @NonNull
  public final ImageButton goalInfo;

  @NonNull
  public final TextView goalName;

  private RefGoalRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView goalCount,
      @NonNull ImageButton goalInfo, @NonNull TextView goalName) {
    this.rootView = rootView;
    this.goalCount = goalCount;
    this.goalInfo = goalInfo;
    this.goalName = goalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefGoalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefGoalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ref_goal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefGoalRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order goal_count, goal_info, goal_name, and the first null wins; if
    // both goal_info and goal_name are absent, only goal_info is reported.
    missingId: {
      id = R.id.goal_count;
      TextView goalCount = ViewBindings.findChildViewById(rootView, id);
      if (goalCount == null) {
        break missingId;
      }

      id = R.id.goal_info;
      ImageButton goalInfo = ViewBindings.findChildViewById(rootView, id);
      if (goalInfo == null) {
        break missingId;
      }

      id = R.id.goal_name;
      TextView goalName = ViewBindings.findChildViewById(rootView, id);
      if (goalName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException even after all three children were found.
      return new RefGoalRowBinding((RelativeLayout) rootView, goalCount, goalInfo, goalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
