/*
 * Binds a list-entry layout with a RelativeLayout root: inflate builds it and passes the root to
 * bind, which finds a text view and a button beneath that root. If either is missing, binding ends
 * with a NullPointerException naming the view's id, so a returned binding always has both.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AdviserManagerEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final Button leaveGroupCta;

  private AdviserManagerEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupName, @NonNull Button leaveGroupCta) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.leaveGroupCta = leaveGroupCta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviserManagerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviserManagerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and when attachToParent is true the root is added by
    // hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adviser_manager_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviserManagerEntryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // group_name is checked before leave_group_cta, so if both are absent the exception names
    // group_name.
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.leave_group_cta;
      Button leaveGroupCta = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroupCta == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new AdviserManagerEntryBinding((RelativeLayout) rootView, groupName, leaveGroupCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
