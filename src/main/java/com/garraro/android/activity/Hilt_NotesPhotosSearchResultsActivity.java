/*
 * Injects NotesPhotosSearchResultsActivity's members once per instance on top of
 * OldestSearchResultsActivity, with NotePhotoSearchResult as its result-set type.
 */
package com.garraro.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.model.NotePhotoSearchResult;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for NotesPhotosSearchResultsActivity. Its fields are injected through
 * NotesPhotosSearchResultsActivity_GeneratedInjector once a Context is attached.
 */
public abstract class Hilt_NotesPhotosSearchResultsActivity extends OldestSearchResultsActivity<NotePhotoSearchResult> {
  /**
   * Set before the component call, so any repeat inject(), whether from this listener or from a
   * base class through the override, is a no-op.
   */
  private boolean injected = false;

  Hilt_NotesPhotosSearchResultsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The explicit casts throw ClassCastException if the activity is not a
    // GeneratedComponentManagerHolder or its component lacks this injector interface.
    if (!injected) {
      injected = true;
      ((NotesPhotosSearchResultsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotesPhotosSearchResultsActivity(UnsafeCasts.<NotesPhotosSearchResultsActivity>unsafeCast(this));
    }
  }
}
