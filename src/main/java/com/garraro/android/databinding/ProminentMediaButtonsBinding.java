/*
 * Wraps the single container view of the prominent media buttons layout. inflate adds the layout
 * into a parent and binds that parent. bind throws a NullPointerException naming the container's
 * id when that view is absent.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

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
    // A null parent is rejected before inflating, because bind needs the parent as the root to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent and not kept from this call; bind finds the
    // container again by id.
    inflater.inflate(R.layout.prominent_media_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static ProminentMediaButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the id reported on failure is always this container's.
      id = R.id.prominent_media_button_container;
      LinearLayout prominentMediaButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (prominentMediaButtonContainer == null) {
        break missingId;
      }

      return new ProminentMediaButtonsBinding(rootView, prominentMediaButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
