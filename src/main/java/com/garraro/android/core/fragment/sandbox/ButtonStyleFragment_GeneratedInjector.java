/*
 * Hilt entry point, installed in the fragment component, through which that component injects a
 * ButtonStyleFragment named as its originating class.
 */
package com.garraro.android.core.fragment.sandbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ButtonStyleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ButtonStyleFragment_GeneratedInjector {
  void injectButtonStyleFragment(ButtonStyleFragment buttonStyleFragment);
}
