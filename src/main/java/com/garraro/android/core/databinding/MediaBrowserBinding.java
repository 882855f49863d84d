/*
 * Binds the media browser layout: a RelativeLayout root holding a gallery counter, a street view
 * image, two media button views, a photo pager and a satellite map view. inflate creates the
 * layout and passes its root to bind. bind finds each of the six children by ID in declaration
 * order. If any one is absent, bind throws a NullPointerException naming the first one not found.
 * Otherwise the root and children are stored in final fields for the binding's lifetime.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garraro.android.core.R;
import com.garraro.android.core.view.CarouselViewPager;
import com.garraro.android.core.view.MediaButtonsView;
import com.garraro.android.core.view.ProminentMediaButtonsView;

public final class MediaBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ldpGalleryCounter;

  @NonNull
  public final ImageView ldpGalleryStreetView;

  @NonNull
  public final MediaButtonsView ldpMediaButtons;

  @NonNull
  public final CarouselViewPager ldpPhotoPager;

  @NonNull
  public final ProminentMediaButtonsView ldpProminentMediaButtons;

  @NonNull
  public final MapView ldpSatelliteMapView;

  private MediaBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ldpGalleryCounter, @NonNull ImageView ldpGalleryStreetView,
      @NonNull MediaButtonsView ldpMediaButtons, @NonNull CarouselViewPager ldpPhotoPager,
      @NonNull ProminentMediaButtonsView ldpProminentMediaButtons,
      @NonNull MapView ldpSatelliteMapView) {
    this.rootView = rootView;
    this.ldpGalleryCounter = ldpGalleryCounter;
    this.ldpGalleryStreetView = ldpGalleryStreetView;
    this.ldpMediaButtons = ldpMediaButtons;
    this.ldpPhotoPager = ldpPhotoPager;
    this.ldpProminentMediaButtons = ldpProminentMediaButtons;
    this.ldpSatelliteMapView = ldpSatelliteMapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation. Attaching happens separately, so
    // the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.media_browser, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaBrowserBinding bind(@NonNull View rootView) {
    // The last attempted ID stays in id, so the error path can report exactly which child failed.
    int id;
    // Lookups run in a fixed order, and the first null result jumps past the return to the error
    // path. If both the counter and the pager were missing, only the counter would be reported,
    // since it is checked first.
    missingId: {
      id = R.id.ldp_gallery_counter;
      TextView ldpGalleryCounter = ViewBindings.findChildViewById(rootView, id);
      if (ldpGalleryCounter == null) {
        break missingId;
      }

      id = R.id.ldp_gallery_street_view;
      ImageView ldpGalleryStreetView = ViewBindings.findChildViewById(rootView, id);
      if (ldpGalleryStreetView == null) {
        break missingId;
      }

      id = R.id.ldp_media_buttons;
      // The media button and pager lookups return the app's own view types, so the layout must
      // declare those exact classes under these IDs. A different class at one of these IDs makes
      // the assignment throw ClassCastException.
      MediaButtonsView ldpMediaButtons = ViewBindings.findChildViewById(rootView, id);
      if (ldpMediaButtons == null) {
        break missingId;
      }

      id = R.id.ldp_photo_pager;
      CarouselViewPager ldpPhotoPager = ViewBindings.findChildViewById(rootView, id);
      if (ldpPhotoPager == null) {
        break missingId;
      }

      id = R.id.ldp_prominent_media_buttons;
      ProminentMediaButtonsView ldpProminentMediaButtons = ViewBindings.findChildViewById(rootView, id);
      if (ldpProminentMediaButtons == null) {
        break missingId;
      }

      id = R.id.ldp_satellite_map_view;
      // bind only finds the map view; it calls none of the map view's lifecycle methods.
      MapView ldpSatelliteMapView = ViewBindings.findChildViewById(rootView, id);
      if (ldpSatelliteMapView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; binding a view with a different root type
      // throws ClassCastException.
      return new MediaBrowserBinding((RelativeLayout) rootView, ldpGalleryCounter,
          ldpGalleryStreetView, ldpMediaButtons, ldpPhotoPager, ldpProminentMediaButtons,
          ldpSatelliteMapView);
    }
    // The numeric ID is turned into its resource name so the exception names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
