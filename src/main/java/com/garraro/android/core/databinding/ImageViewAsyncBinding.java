/*
 * Gives typed access to an image layout: a RelativeLayout root holding an ImageView, a
 * ProgressBar, a refresh ImageButton, two SashView views and two ViewStubs. inflate builds the
 * tree from the layout resource and passes it to bind. bind finds all seven children by id in a
 * fixed order and only then constructs the binding; the first id not found ends in a
 * NullPointerException naming it. The zoomable binding uses the same seven ids and differs only in
 * the image view's type and the layout it inflates.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.SashView;

public final class ImageViewAsyncBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAsyncImageView;

  @NonNull
  public final ProgressBar imageViewAsyncProgress;

  @NonNull
  public final ImageButton imageViewAsyncRefreshButton;

  @NonNull
  public final SashView imageViewHotHomeSash;

  @NonNull
  public final SashView imageViewPrimarySash;

  /**
   * Once inflated, a ViewStub removes itself from its parent, so this field keeps pointing at the
   * detached stub rather than the inflated view, and inflating it a second time throws an
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub signInVerifyCompressedStub;

  @NonNull
  public final ViewStub signInVerifyFullStub;

  /**
   * Private; bind alone constructs instances, after each of its lookups has returned a non-null
   * view.
   */
  private ImageViewAsyncBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAsyncImageView, @NonNull ProgressBar imageViewAsyncProgress,
      @NonNull ImageButton imageViewAsyncRefreshButton, @NonNull SashView imageViewHotHomeSash,
      @NonNull SashView imageViewPrimarySash, @NonNull ViewStub signInVerifyCompressedStub,
      @NonNull ViewStub signInVerifyFullStub) {
    this.rootView = rootView;
    this.imageViewAsyncImageView = imageViewAsyncImageView;
    this.imageViewAsyncProgress = imageViewAsyncProgress;
    this.imageViewAsyncRefreshButton = imageViewAsyncRefreshButton;
    this.imageViewHotHomeSash = imageViewHotHomeSash;
    this.imageViewPrimarySash = imageViewPrimarySash;
    this.signInVerifyCompressedStub = signInVerifyCompressedStub;
    this.signInVerifyFullStub = signInVerifyFullStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewAsyncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewAsyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a parent, when present, only supplies layout params for the
    // root, and addView below attaches on request.
    View root = inflater.inflate(R.layout.image_view_async, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewAsyncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to just past this block, skipping the return, with id holding the
    // id that failed.
    missingId: {
      id = R.id.image_view_async_image_view;
      ImageView imageViewAsyncImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAsyncImageView == null) {
        break missingId;
      }

      id = R.id.image_view_async_progress;
      ProgressBar imageViewAsyncProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAsyncProgress == null) {
        break missingId;
      }

      id = R.id.image_view_async_refresh_button;
      ImageButton imageViewAsyncRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAsyncRefreshButton == null) {
        break missingId;
      }

      id = R.id.image_view_hot_home_sash;
      SashView imageViewHotHomeSash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHotHomeSash == null) {
        break missingId;
      }

      id = R.id.image_view_primary_sash;
      SashView imageViewPrimarySash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrimarySash == null) {
        break missingId;
      }

      id = R.id.sign_in_verify_compressed_stub;
      // The stubs are looked up like the other views, so bind must run on a tree whose stubs have
      // not yet been inflated and removed, unless their inflated views take the stub ids.
      ViewStub signInVerifyCompressedStub = ViewBindings.findChildViewById(rootView, id);
      if (signInVerifyCompressedStub == null) {
        break missingId;
      }

      id = R.id.sign_in_verify_full_stub;
      ViewStub signInVerifyFullStub = ViewBindings.findChildViewById(rootView, id);
      if (signInVerifyFullStub == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root given to bind is not a RelativeLayout, even when
      // all seven children are found.
      return new ImageViewAsyncBinding((RelativeLayout) rootView, imageViewAsyncImageView,
          imageViewAsyncProgress, imageViewAsyncRefreshButton, imageViewHotHomeSash,
          imageViewPrimarySash, signInVerifyCompressedStub, signInVerifyFullStub);
    }
    // Example: if the full stub is missing, the six earlier lookups pass, the last breaks with id
    // = R.id.sign_in_verify_full_stub, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
