/*
 * Declares two Dagger modules that use the gallery viewer view model's class as the map key. One
 * binds the view model into a map of ViewModel entries. The other puts a true flag into a map of
 * Boolean values under the same key. LazyClassKey keys entries by the class-name string rather
 * than by a loaded Class object.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules needed to bind ViewModels to the generated Hilt components.
 */
public final class PhotoGalleryViewerViewModel_HiltModules {
  private PhotoGalleryViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger supplies the injected view model instance as the map's ViewModel
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhotoGalleryViewerViewModel.class)
    public abstract ViewModel binds(PhotoGalleryViewerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true, so only the entry's key carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhotoGalleryViewerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
