/*
 * Supplies KeyModule's class-name string as a Factory. get() and provide() both call
 * KeyModule.provide and reject a null result through checkNotNullFromProvides. create() returns
 * one shared instance kept in a nested holder class.
 */
package com.garraro.android.viewmodel.ldp.addhomes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddHomesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
	@Override
	public String get() {
		return provide();
	}

	public static AddHomesViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provide() {
		return Preconditions.checkNotNullFromProvides(AddHomesViewModel_HiltModules.KeyModule.provide());
	}

	/**
	 * The holder is initialized on first access to INSTANCE, so the JVM builds the shared factory
	 * lazily and only once.
	 */
	private static final class InstanceHolder {
		private static final AddHomesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddHomesViewModel_HiltModules_KeyModule_ProvideFactory();
	}
}
