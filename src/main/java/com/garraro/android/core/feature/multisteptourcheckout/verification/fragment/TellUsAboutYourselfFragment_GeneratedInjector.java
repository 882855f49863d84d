/*
 * Declares the hook through which a component injects dependencies into a
 * TellUsAboutYourselfFragment.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.fragment;

public interface TellUsAboutYourselfFragment_GeneratedInjector {
  void injectTellUsAboutYourselfFragment(
      TellUsAboutYourselfFragment tellUsAboutYourselfFragment);
}
