/*
 * Builds SierraChatExecutor instances for Dagger from eight providers. create or the constructor
 * stores the providers. Each get call resolves all eight in constructor order and hands them to
 * newInstance, which calls the executor's constructor. newInstance can also be called with ready
 * values, bypassing the providers. The state holder given here and the one given to
 * SierraChatScreenViewModel_Factory come from separate providers, so whether the executor and the
 * view model share one holder depends on how SierraChatStateHolder is bound.
 */
package com.garraro.feature.mortgageflow.purchaseflow.sierraChat;

import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.mortgageflow.EventEmitter;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.GetPurchaseFlowSierraChatDataUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no cached executor: every get call goes through newInstance and so returns a new object.
 */
public final class SierraChatExecutor_Factory implements Factory<SierraChatExecutor> {
    /**
     * Resolved on every get. If SierraChatStateHolder is scoped, every executor receives the same
     * holder; otherwise each executor gets its own.
     */
    private final Provider<SierraChatStateHolder> stateHolderProvider;

    private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

    private final Provider<GetPurchaseFlowSierraChatDataUseCase> getPurchaseFlowSierraChatDataUseCaseProvider;

    private final Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider;

    private final Provider<PurchaseFlowNavigationHolder> navHolderProvider;

    private final Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateForwardUseCaseProvider;

    private final Provider<Bouncer> bouncerProvider;

    private final Provider<EventEmitter> eventEmitterProvider;

    /**
     * Only stores the providers, so building the factory never triggers construction of any
     * dependency.
     */
    public SierraChatExecutor_Factory(Provider<SierraChatStateHolder> stateHolderProvider,
                                      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
                                      Provider<GetPurchaseFlowSierraChatDataUseCase> getPurchaseFlowSierraChatDataUseCaseProvider,
                                      Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
                                      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
                                      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateForwardUseCaseProvider,
                                      Provider<Bouncer> bouncerProvider,
                                      Provider<EventEmitter> eventEmitterProvider) {
        this.stateHolderProvider = stateHolderProvider;
        this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
        this.getPurchaseFlowSierraChatDataUseCaseProvider = getPurchaseFlowSierraChatDataUseCaseProvider;
        this.getCurrentLoginUseCaseProvider = getCurrentLoginUseCaseProvider;
        this.navHolderProvider = navHolderProvider;
        this.purchaseFlowNavigateForwardUseCaseProvider = purchaseFlowNavigateForwardUseCaseProvider;
        this.bouncerProvider = bouncerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * Java evaluates arguments left to right, so providers are asked in declared order. If one
     * throws, the earlier ones have already been resolved and no executor is built.
     */
    @Override
    public SierraChatExecutor get() {
        return newInstance(stateHolderProvider.get(), redfinUrlUseCaseProvider.get(), getPurchaseFlowSierraChatDataUseCaseProvider.get(), getCurrentLoginUseCaseProvider.get(), navHolderProvider.get(), purchaseFlowNavigateForwardUseCaseProvider.get(), bouncerProvider.get(), eventEmitterProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the providers in the same order.
     */
    public static SierraChatExecutor_Factory create(Provider<SierraChatStateHolder> stateHolderProvider,
                                                    Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
                                                    Provider<GetPurchaseFlowSierraChatDataUseCase> getPurchaseFlowSierraChatDataUseCaseProvider,
                                                    Provider<GetCurrentLoginUseCase> getCurrentLoginUseCaseProvider,
                                                    Provider<PurchaseFlowNavigationHolder> navHolderProvider,
                                                    Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateForwardUseCaseProvider,
                                                    Provider<Bouncer> bouncerProvider,
                                                    Provider<EventEmitter> eventEmitterProvider) {
        return new SierraChatExecutor_Factory(stateHolderProvider, redfinUrlUseCaseProvider, getPurchaseFlowSierraChatDataUseCaseProvider, getCurrentLoginUseCaseProvider, navHolderProvider, purchaseFlowNavigateForwardUseCaseProvider, bouncerProvider, eventEmitterProvider);
    }

    /**
     * Builds an executor from values the caller already holds, with no provider involved and the
     * same argument order as the constructor.
     */
    public static SierraChatExecutor newInstance(SierraChatStateHolder stateHolder,
                                                 RedfinUrlUseCase redfinUrlUseCase,
                                                 GetPurchaseFlowSierraChatDataUseCase getPurchaseFlowSierraChatDataUseCase,
                                                 GetCurrentLoginUseCase getCurrentLoginUseCase,
                                                 PurchaseFlowNavigationHolder navHolder,
                                                 PurchaseFlowNavigateBackwardUseCase purchaseFlowNavigateForwardUseCase,
                                                 Bouncer bouncer, EventEmitter eventEmitter) {
        return new SierraChatExecutor(stateHolder, redfinUrlUseCase, getPurchaseFlowSierraChatDataUseCase, getCurrentLoginUseCase, navHolder, purchaseFlowNavigateForwardUseCase, bouncer, eventEmitter);
    }
}
