/*
 * Gives typed access to a zoomable image layout: a RelativeLayout root holding a
 * ZoomableImageView, a ProgressBar, a refresh ImageButton, two SashView views and two ViewStubs.
 * inflate builds the tree from its own layout resource and passes it to bind. bind looks up the
 * seven children by id in a fixed order and constructs the binding only after all are found;
 * otherwise it throws a NullPointerException naming the first missing id. The ids match those of
 * the plain image binding, so code handling both can use the same ids, but the image view field
 * here has the narrower ZoomableImageView type.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.SashView;
import com.garraro.android.core.view.ZoomableImageView;

public final class ImageViewAsyncZoomableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same id as in the plain image binding but typed as ZoomableImageView, so the layout must
   * declare that class under this id.
   */
  @NonNull
  public final ZoomableImageView imageViewAsyncImageView;

  @NonNull
  public final ProgressBar imageViewAsyncProgress;

  @NonNull
  public final ImageButton imageViewAsyncRefreshButton;

  @NonNull
  public final SashView imageViewHotHomeSash;

  @NonNull
  public final SashView imageViewPrimarySash;

  @NonNull
  public final ViewStub signInVerifyCompressedStub;

  /**
   * Holds the stub object itself; once the stub inflates it is detached, so this field does not
   * point at the inflated view, and inflating it again throws an IllegalStateException.
   */
  @NonNull
  public final ViewStub signInVerifyFullStub;

  /**
   * Private; only bind constructs instances, passing views already checked for null.
   */
  private ImageViewAsyncZoomableBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomableImageView imageViewAsyncImageView, @NonNull ProgressBar imageViewAsyncProgress,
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
  public static ImageViewAsyncZoomableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; placing getRoot() in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewAsyncZoomableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never handed to LayoutInflater as an attach target; it only supplies layout
    // params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.image_view_async_zoomable, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, and bind is
      // never reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewAsyncZoomableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Failed lookups break out past the return to the throw, with id still set to the id that was
    // not found.
    missingId: {
      id = R.id.image_view_async_image_view;
      // The generic lookup is cast to ZoomableImageView on assignment; a plain ImageView under
      // this id throws a ClassCastException instead of the missing-view error.
      ZoomableImageView imageViewAsyncImageView = ViewBindings.findChildViewById(rootView, id);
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
      // bind needs both stubs still in the tree; a stub that has been inflated has left its
      // parent, so this lookup finds nothing unless the inflated view took the stub's id.
      ViewStub signInVerifyCompressedStub = ViewBindings.findChildViewById(rootView, id);
      if (signInVerifyCompressedStub == null) {
        break missingId;
      }

      id = R.id.sign_in_verify_full_stub;
      ViewStub signInVerifyFullStub = ViewBindings.findChildViewById(rootView, id);
      if (signInVerifyFullStub == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound root is not a RelativeLayout, even with all seven
      // children present.
      return new ImageViewAsyncZoomableBinding((RelativeLayout) rootView, imageViewAsyncImageView,
          imageViewAsyncProgress, imageViewAsyncRefreshButton, imageViewHotHomeSash,
          imageViewPrimarySash, signInVerifyCompressedStub, signInVerifyFullStub);
    }
    // Example: with the refresh button absent, the first two lookups pass and the third breaks
    // with id = R.id.image_view_async_refresh_button, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
