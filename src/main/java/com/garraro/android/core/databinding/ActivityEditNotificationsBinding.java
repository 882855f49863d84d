/*
 * Holds typed references into the activity_edit_notifications layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds the ListView under the platform ID
 * android.R.id.list and wraps the root and the list together. If the list is absent, bind throws,
 * so either path fails the same way.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ActivityEditNotificationsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView list;

  private ActivityEditNotificationsBinding(LinearLayout rootView, ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEditNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and the view is attached
    // separately below so that root stays the inflated view. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditNotificationsBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityEditNotificationsBinding((LinearLayout) rootView, list);
    }
    // For this platform ID, getResourceName yields a name such as android:id/list, which ends up
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
