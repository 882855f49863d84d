/*
 * Declares the hook through which the fragment component injects SendFeedbackFragment's
 * dependencies.
 */
package com.garraro.android.core.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendFeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendFeedbackFragment_GeneratedInjector {
  void injectSendFeedbackFragment(SendFeedbackFragment sendFeedbackFragment);
}
