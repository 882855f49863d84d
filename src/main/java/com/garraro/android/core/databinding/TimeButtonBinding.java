/*
 * Binds the time_button layout, which is inflated straight into a parent the caller supplies
 * rather than into a new root, and exposes its icon, text and container views. inflate adds the
 * layout's views to that parent and then binds the parent itself, so getRoot returns the parent.
 * bind looks up three ids in a fixed order and throws on the first one absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TimeButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bookItNowIcon;

  @NonNull
  public final TextView timeButton;

  @NonNull
  public final RelativeLayout timeButtonLayout;

  private TimeButtonBinding(@NonNull View rootView, @NonNull ImageView bookItNowIcon,
      @NonNull TextView timeButton, @NonNull RelativeLayout timeButtonLayout) {
    this.rootView = rootView;
    this.bookItNowIcon = bookItNowIcon;
    this.timeButton = timeButton;
    this.timeButtonLayout = timeButtonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form: this layout can only be inflated into an existing parent.
   */
  @NonNull
  public static TimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent at once.
    inflater.inflate(R.layout.time_button, parent);
    // Binding the parent means the child lookups search the whole parent, including views it
    // already held, and the binding's root is that parent.
    return bind(parent);
  }

  @NonNull
  public static TimeButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.book_it_now_icon;
      ImageView bookItNowIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookItNowIcon == null) {
        break missingId;
      }

      id = R.id.time_button;
      TextView timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.time_button_layout;
      RelativeLayout timeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeButtonLayout == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new TimeButtonBinding(rootView, bookItNowIcon, timeButton, timeButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
