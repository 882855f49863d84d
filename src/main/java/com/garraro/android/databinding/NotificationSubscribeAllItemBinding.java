/*
 * Wraps the core module's notification_subscribe_all_item layout, a single subscribe-all TextView
 * under a LinearLayout root. The inflate methods feed bind, which fails with the missing id's name
 * if that TextView is absent.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class NotificationSubscribeAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscribeAllText;

  private NotificationSubscribeAllItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscribeAllText) {
    this.rootView = rootView;
    this.subscribeAllText = subscribeAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSubscribeAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSubscribeAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only lends layout params, and addView below attaches
    // the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_subscribe_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSubscribeAllItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below, reporting the last looked-up id.
    int id;
    // With only one child, the reported id can only be subscribe_all_text.
    missingId: {
      id = R.id.subscribe_all_text;
      TextView subscribeAllText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAllText == null) {
        break missingId;
      }

      // The cast throws if the inflated or given root is not a LinearLayout.
      return new NotificationSubscribeAllItemBinding((LinearLayout) rootView, subscribeAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
