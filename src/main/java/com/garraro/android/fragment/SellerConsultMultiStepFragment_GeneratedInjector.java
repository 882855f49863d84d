/*
 * Declares the Hilt entry point, installed in the fragment component and tied to
 * SellerConsultMultiStepFragment, through which Dagger fills that fragment's @Inject fields such
 * as loginManager.
 */
package com.garraro.android.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerConsultMultiStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerConsultMultiStepFragment_GeneratedInjector {
  void injectSellerConsultMultiStepFragment(
      SellerConsultMultiStepFragment sellerConsultMultiStepFragment);
}
