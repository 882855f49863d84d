/*
 * Hilt entry point installed in the fragment component; that component implements it and uses
 * injectFFTemplateListFragment to fill the injected fields of a given FFTemplateListFragment.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FFTemplateListFragment.class
)
@SuppressWarnings("unchecked")
public interface FFTemplateListFragment_GeneratedInjector {
  void injectFFTemplateListFragment(FFTemplateListFragment fFTemplateListFragment);
}
