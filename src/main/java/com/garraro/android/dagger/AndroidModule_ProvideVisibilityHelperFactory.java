/*
 * Supplies a VisibilityHelper by resolving six dependencies, AppState, LoginManager, Context,
 * PhotosCalculator, DataSourceRequirementsUseCase and MobileConfigManager, and passing them in
 * that order to AndroidModule.provideVisibilityHelper. Construction only stores the module and the
 * providers. get does the resolving and delegates to the static provideVisibilityHelper, which
 * rejects a null result from the module. No helper is kept between calls.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.domain.DataSourceRequirementsUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MobileConfigManager;
import com.garraro.android.model.AppState;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideVisibilityHelperFactory implements Factory<VisibilityHelper> {
    private final AndroidModule module;

    private final Provider<AppState> appStateProvider;

    private final Provider<LoginManager> loginManagerProvider;

    /**
     * Context is resolved on each get like the other dependencies, so the helper receives
     * whichever Context this provider returns at that moment.
     */
    private final Provider<Context> contextProvider;

    private final Provider<PhotosCalculator> photosCalculatorProvider;

    private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

    private final Provider<MobileConfigManager> mobileConfigManagerProvider;

    /**
     * Stores each argument unchecked; because providers are only read in get, a null provider
     * surfaces at the first get call rather than at construction.
     */
    public AndroidModule_ProvideVisibilityHelperFactory(AndroidModule module,
                                                        Provider<AppState> appStateProvider,
                                                        Provider<LoginManager> loginManagerProvider,
                                                        Provider<Context> contextProvider,
                                                        Provider<PhotosCalculator> photosCalculatorProvider,
                                                        Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
                                                        Provider<MobileConfigManager> mobileConfigManagerProvider) {
        this.module = module;
        this.appStateProvider = appStateProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.contextProvider = contextProvider;
        this.photosCalculatorProvider = photosCalculatorProvider;
        this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
        this.mobileConfigManagerProvider = mobileConfigManagerProvider;
    }

    /**
     * Arguments are evaluated left to right, so AppState is resolved first and MobileConfigManager
     * last; an exception from one provider stops the rest from being asked and skips the module
     * call. This factory does not choose which Context or AppState the helper gets, it forwards
     * what the providers return.
     */
    @Override
    public VisibilityHelper get() {
        return provideVisibilityHelper(module, appStateProvider.get(), loginManagerProvider.get(), contextProvider.get(), photosCalculatorProvider.get(), dataSourceRequirementsUseCaseProvider.get(), mobileConfigManagerProvider.get());
    }

    public static AndroidModule_ProvideVisibilityHelperFactory create(AndroidModule module,
                                                                      Provider<AppState> appStateProvider,
                                                                      Provider<LoginManager> loginManagerProvider,
                                                                      Provider<Context> contextProvider,
                                                                      Provider<PhotosCalculator> photosCalculatorProvider,
                                                                      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
                                                                      Provider<MobileConfigManager> mobileConfigManagerProvider) {
        return new AndroidModule_ProvideVisibilityHelperFactory(module, appStateProvider, loginManagerProvider, contextProvider, photosCalculatorProvider, dataSourceRequirementsUseCaseProvider, mobileConfigManagerProvider);
    }

    /**
     * Forwards the six values in the module method's parameter order, appState through
     * mobileConfigManager; checkNotNullFromProvides throws a NullPointerException if the module
     * returns null, so callers of get never receive a null VisibilityHelper.
     */
    public static VisibilityHelper provideVisibilityHelper(AndroidModule instance,
                                                           AppState appState,
                                                           LoginManager loginManager,
                                                           Context context,
                                                           PhotosCalculator photosCalculator,
                                                           DataSourceRequirementsUseCase dataSourceRequirementsUseCase,
                                                           MobileConfigManager mobileConfigManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideVisibilityHelper(appState, loginManager, context, photosCalculator, dataSourceRequirementsUseCase, mobileConfigManager));
    }
}
