/*
 * Sets the four injected fields of an EstimateSectionMapViewHelper, each from the Provider kept
 * for it since construction. This type has no base injector to call, so injectMembers sets shared
 * storage, icon cache, visibility helper and school marker renderer itself, in that order, each
 * through a public static setter. Those setters can also be called alone to set one field.
 */
package com.garraro.android.util.avm;

import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.map.SchoolMarkerRenderUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimateSectionMapViewHelper_MembersInjector implements MembersInjector<EstimateSectionMapViewHelper> {
  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Despite its name, this provider yields a MapIconCache, and its value goes into the instance's
   * bitmapCache field.
   */
  private final Provider<MapIconCache> bitmapCacheProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider;

  public EstimateSectionMapViewHelper_MembersInjector(Provider<SharedStorage> sharedStorageProvider,
      Provider<MapIconCache> bitmapCacheProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider) {
    this.sharedStorageProvider = sharedStorageProvider;
    this.bitmapCacheProvider = bitmapCacheProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.schoolMarkerRenderUtilProvider = schoolMarkerRenderUtilProvider;
  }

  /**
   * Same parameters and order as the constructor; it returns a new injector on each call.
   */
  public static MembersInjector<EstimateSectionMapViewHelper> create(
      Provider<SharedStorage> sharedStorageProvider, Provider<MapIconCache> bitmapCacheProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider) {
    return new EstimateSectionMapViewHelper_MembersInjector(sharedStorageProvider, bitmapCacheProvider, visibilityHelperProvider, schoolMarkerRenderUtilProvider);
  }

  @Override
  public void injectMembers(EstimateSectionMapViewHelper instance) {
    // get() is called once per field per injection. If one provider throws, the fields before it
    // are already assigned and the ones after it stay unset.
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectBitmapCache(instance, bitmapCacheProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectSchoolMarkerRenderUtil(instance, schoolMarkerRenderUtilProvider.get());
  }

  public static void injectSharedStorage(EstimateSectionMapViewHelper instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectBitmapCache(EstimateSectionMapViewHelper instance,
      MapIconCache bitmapCache) {
    // Direct assignment with no null check; the helper's field has to be visible from this package
    // for the write to compile.
    instance.bitmapCache = bitmapCache;
  }

  public static void injectVisibilityHelper(EstimateSectionMapViewHelper instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectSchoolMarkerRenderUtil(EstimateSectionMapViewHelper instance,
      SchoolMarkerRenderUtil schoolMarkerRenderUtil) {
    instance.schoolMarkerRenderUtil = schoolMarkerRenderUtil;
  }
}
