/*
 * Dagger factory for the KeyModule string. Both get() and provide() return the class name from
 * KeyModule.provide, and create hands out one shared factory.
 */
package com.garraro.android.feature.settings.deleteAccount.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws NullPointerException if the module method returns null, which a string literal
        // cannot.
        return Preconditions.checkNotNullFromProvides(DeleteMyAccountViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when create first touches this class.
     */
    private static final class InstanceHolder {
        private static final DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteMyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
