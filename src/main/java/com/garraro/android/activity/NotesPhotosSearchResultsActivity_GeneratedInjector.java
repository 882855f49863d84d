/*
 * Members-injection method the component exposes; Hilt_NotesPhotosSearchResultsActivity casts to
 * it.
 */
package com.garraro.android.activity;

public interface NotesPhotosSearchResultsActivity_GeneratedInjector {
  void injectNotesPhotosSearchResultsActivity(NotesPhotosSearchResultsActivity notesPhotosSearchResultsActivity);
}
