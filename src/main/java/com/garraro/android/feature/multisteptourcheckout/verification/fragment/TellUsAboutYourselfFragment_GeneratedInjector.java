/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt injects
 * the fields of a TellUsAboutYourselfFragment.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TellUsAboutYourselfFragment_GeneratedInjector {
  void injectTellUsAboutYourselfFragment(TellUsAboutYourselfFragment tellUsAboutYourselfFragment);
}
