/*
 * Butter Knife binding that looks up the required fragmentContainer view on creation and clears
 * that reference on unbind.
 */
package com.garraro.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garraro.android.R;

public class PhotoGalleryLightboxActivity_ViewBinding implements Unbinder {
  private PhotoGalleryLightboxActivity target;

  public PhotoGalleryLightboxActivity_ViewBinding(PhotoGalleryLightboxActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoGalleryLightboxActivity_ViewBinding(PhotoGalleryLightboxActivity target,
      View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredView(source, R.id.fragmentContainer, "field 'fragmentContainer'");
  }

  @Override
  public void unbind() {
    PhotoGalleryLightboxActivity target = this.target;
    // A null target marks a binding that has already been unbound, so a second unbind() throws
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
  }
}
