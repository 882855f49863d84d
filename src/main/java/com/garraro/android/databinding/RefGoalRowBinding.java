/*
 * Binds a goal row layout: a RelativeLayout root with a count TextView, an info ImageButton and a
 * name TextView. inflate builds the row and calls bind, which finds the three children in order
 * and throws with the first missing id. Only when all three are present is the root cast and the
 * binding built.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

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
    // The parent only supplies layout params here; the row is added to it once, by addView below,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ref_goal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefGoalRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goal_count;
      TextView goalCount = ViewBindings.findChildViewById(rootView, id);
      if (goalCount == null) {
        break missingId;
      }

      // goalInfo is looked up only after goalCount has been found, so its id is reported only when
      // the count view exists.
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

      return new RefGoalRowBinding((RelativeLayout) rootView, goalCount, goalInfo, goalName);
    }
    // The message joins a fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
