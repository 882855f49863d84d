/*
 * Binds a layout whose children are inflated straight into a parent supplied by the caller. The
 * binding's root is that parent, not a view of its own, and only the button container is looked
 * up.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ProminentMediaButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout prominentMediaButtonContainer;

  private ProminentMediaButtonsBinding(@NonNull View rootView,
      @NonNull LinearLayout prominentMediaButtonContainer) {
    this.rootView = rootView;
    this.prominentMediaButtonContainer = prominentMediaButtonContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProminentMediaButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated children have nowhere else to go. A null parent
    // fails fast with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent. bind then searches parent
    // for the container among them.
    inflater.inflate(R.layout.prominent_media_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static ProminentMediaButtonsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.prominent_media_button_container;
      LinearLayout prominentMediaButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (prominentMediaButtonContainer == null) {
        break missingId;
      }

      return new ProminentMediaButtonsBinding(rootView, prominentMediaButtonContainer);
    }
    // The only way to get here is a missing container, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
