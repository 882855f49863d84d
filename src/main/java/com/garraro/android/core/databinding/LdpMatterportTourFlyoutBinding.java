/*
 * Binds the tour flyout layout: a LinearLayout root with a pointer image, close icon, icon and
 * text. inflate builds the layout and passes its root to bind. bind looks up the four children by
 * ID in a fixed order and keeps them, with the root, in final fields. Callers can either inflate a
 * new view or bind one already inflated. Either way, the first child not found stops binding with
 * a NullPointerException that names its resource.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LdpMatterportTourFlyoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flyoutCarrot;

  @NonNull
  public final ImageView flyoutCloseIcon;

  @NonNull
  public final ImageView flyoutIcon;

  @NonNull
  public final TextView flyoutText;

  private LdpMatterportTourFlyoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flyoutCarrot, @NonNull ImageView flyoutCloseIcon,
      @NonNull ImageView flyoutIcon, @NonNull TextView flyoutText) {
    this.rootView = rootView;
    this.flyoutCarrot = flyoutCarrot;
    this.flyoutCloseIcon = flyoutCloseIcon;
    this.flyoutIcon = flyoutIcon;
    this.flyoutText = flyoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpMatterportTourFlyoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpMatterportTourFlyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the inflater apply the parent's
    // LayoutParams but still return the layout root. Attaching is done below, so bind always
    // receives the root and not the parent.
    View root = inflater.inflate(R.layout.ldp_matterport_tour_flyout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpMatterportTourFlyoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just attempted, so after a break it names the child
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The return is
    // reached only when all four lookups succeed.
    missingId: {
      id = R.id.flyout_carrot;
      ImageView flyoutCarrot = ViewBindings.findChildViewById(rootView, id);
      if (flyoutCarrot == null) {
        break missingId;
      }

      id = R.id.flyout_close_icon;
      ImageView flyoutCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (flyoutCloseIcon == null) {
        break missingId;
      }

      id = R.id.flyout_icon;
      ImageView flyoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (flyoutIcon == null) {
        break missingId;
      }

      id = R.id.flyout_text;
      TextView flyoutText = ViewBindings.findChildViewById(rootView, id);
      if (flyoutText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new LdpMatterportTourFlyoutBinding((LinearLayout) rootView, flyoutCarrot,
          flyoutCloseIcon, flyoutIcon, flyoutText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, a missing close icon reports the name of flyout_close_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
