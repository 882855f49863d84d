/*
 * Binds the fragment_photo_gallery_viewer layout, a FrameLayout root with one RecyclerView child.
 * With a single required view, bind skips the labeled-block pattern and checks the one lookup
 * directly. When that view is absent, it throws a NullPointerException carrying the id's resource
 * name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FragmentPhotoGalleryViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView photoRecycler;

  /**
   * Private; bind is the only caller, and it passes a recycler already checked for null.
   */
  private FragmentPhotoGalleryViewerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView photoRecycler) {
    this.rootView = rootView;
    this.photoRecycler = photoRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_gallery_viewer, parent, false);
    // A null parent with attachToParent true fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryViewerBinding bind(@NonNull View rootView) {
    int id = R.id.photoRecycler;
    RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
    if (photoRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a FrameLayout root; a different root class throws ClassCastException.
    return new FragmentPhotoGalleryViewerBinding((FrameLayout) rootView, photoRecycler);
  }
}
