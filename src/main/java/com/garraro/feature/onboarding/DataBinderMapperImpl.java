/*
 * Turns this module's data-binding layouts into binding objects. A layout resource id is first
 * mapped to a small local code, then the root view's tag must equal the exact tag string for that
 * layout before the matching binding class is built. getLayoutId goes the other way, from tag to
 * resource id, and convertBrIdToString turns BR ids back into names.
 */
package com.garraro.feature.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garraro.feature.onboarding.databinding.AppOnboardingPriceSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout that is not in this module.
   */
  private static final int LAYOUT_APPONBOARDINGPRICESECTION = 1;

  private static final int LAYOUT_APPONBOARDINGPRICEFILTER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_onboarding_price_section, LAYOUT_APPONBOARDINGPRICESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_onboarding_price_filter, LAYOUT_APPONBOARDINGPRICEFILTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.app_onboarding_price_section gives 1, and an id not put in the static
    // block gives 0, which skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPONBOARDINGPRICESECTION: {
          // Only the tag ending in _0 is accepted; a known layout with any other tag throws rather
          // than returning null.
          if("layout/app_onboarding_price_section_0".equals(tag)) {
            return new AppOnboardingPriceSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_onboarding_price_section is invalid. Received: " + tag);
        }
        case  LAYOUT_APPONBOARDINGPRICEFILTER: {
          if("layout/app_onboarding_price_filter_0".equals(tag)) {
            return new com.garraro.feature.onboarding.databinding.AppOnboardingPriceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_onboarding_price_filter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag and a null tag both give 0, the same value used for no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id outside 0 through 8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garraro.android.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the table is built on first use of sKeys rather than when the
   * mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkChangedListener");
      sKeys.put(2, "commute");
      sKeys.put(3, "filterViewModel");
      sKeys.put(4, "fragment");
      sKeys.put(5, "parentLifecycleOwner");
      sKeys.put(6, "priceFilterViewModel");
      sKeys.put(7, "trackingController");
      sKeys.put(8, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/app_onboarding_price_section_0", R.layout.app_onboarding_price_section);
      sKeys.put("layout/app_onboarding_price_filter_0", R.layout.app_onboarding_price_filter);
    }
  }
}
