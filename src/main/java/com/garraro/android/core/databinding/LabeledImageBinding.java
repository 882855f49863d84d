/*
 * Binds the labeled_image layout into a caller-supplied parent rather than creating its own root.
 * inflate adds the layout's views straight into parent and then binds parent, so getRoot returns
 * the caller's ViewGroup. bind finds four children in field order and throws NullPointerException
 * naming the first missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LabeledImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView videoDuration;

  private LabeledImageBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView label, @NonNull Space space, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.label = label;
    this.space = space;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the views are added into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent since parent is non-null; its return value is
    // parent itself, so it is not needed here.
    inflater.inflate(R.layout.labeled_image, parent);
    return bind(parent);
  }

  @NonNull
  public static LabeledImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.space;
      // Even the Space is required; a layout without it fails to bind.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so bind works on any parent type without a cast.
      return new LabeledImageBinding(rootView, imageView, label, space, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
