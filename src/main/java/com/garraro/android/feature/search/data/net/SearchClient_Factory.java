/*
 * Assembles a SearchClient from eleven providers: rental and brokerage search services, home
 * lookups, login, boundaries, cookie storage, a Bouncer, a DDTracer and a SearchErrorEmitter. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() calls every provider and passes the results by position to newInstance, the only place
 * SearchClient's constructor is invoked. Adding or removing a dependency needs the same change in
 * the fields, the constructor, create(), get() and newInstance, with the argument order kept
 * identical.
 */
package com.garraro.android.feature.search.data.net;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService;
import com.garraro.android.core.domain.search.rentals.RentalsSearchService;
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.logic.home.GetBrokerageHome;
import com.garraro.android.feature.search.data.logic.home.GetRentalHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchClient_Factory implements Factory<SearchClient> {
    /**
     * The fields follow the order of SearchClient's constructor parameters, which is also the
     * order get() reads them in.
     */
    private final Provider<RentalsSearchService> rentalsServiceProvider;
    private final Provider<BrokerageSearchService> brokerageServiceProvider;
    private final Provider<SearchErrorEmitter> searchErrorEmitterProvider;
    private final Provider<GetBrokerageHome> getBrokerageHomeProvider;
    private final Provider<GetRentalHome> getRentalHomeProvider;
    private final Provider<HomeUseCase> homeUseCaseProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider;
    private final Provider<PersistentCookieStore> persistentCookieStoreProvider;
    private final Provider<Bouncer> bouncerProvider;
    private final Provider<DDTracer> ddTracerProvider;

    /**
     * Only stores the providers, so building the factory does not create any dependency.
     */
    public SearchClient_Factory(Provider<RentalsSearchService> rentalsServiceProvider, Provider<BrokerageSearchService> brokerageServiceProvider, Provider<SearchErrorEmitter> searchErrorEmitterProvider, Provider<GetBrokerageHome> getBrokerageHomeProvider, Provider<GetRentalHome> getRentalHomeProvider, Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<Bouncer> bouncerProvider, Provider<DDTracer> ddTracerProvider) {
        this.rentalsServiceProvider = rentalsServiceProvider;
        this.brokerageServiceProvider = brokerageServiceProvider;
        this.searchErrorEmitterProvider = searchErrorEmitterProvider;
        this.getBrokerageHomeProvider = getBrokerageHomeProvider;
        this.getRentalHomeProvider = getRentalHomeProvider;
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.setToCurrentBoundariesUseCaseProvider = setToCurrentBoundariesUseCaseProvider;
        this.persistentCookieStoreProvider = persistentCookieStoreProvider;
        this.bouncerProvider = bouncerProvider;
        this.ddTracerProvider = ddTracerProvider;
    }

    @Override
    public SearchClient get() {
        // Resolves all eleven providers left to right before the constructor runs. If one throws,
        // no SearchClient is built and the providers after it are not called. Each call returns a
        // new SearchClient, because the factory keeps no instance.
        return newInstance(this.rentalsServiceProvider.get(), this.brokerageServiceProvider.get(), this.searchErrorEmitterProvider.get(), this.getBrokerageHomeProvider.get(), this.getRentalHomeProvider.get(), this.homeUseCaseProvider.get(), this.loginManagerProvider.get(), this.setToCurrentBoundariesUseCaseProvider.get(), this.persistentCookieStoreProvider.get(), this.bouncerProvider.get(), this.ddTracerProvider.get());
    }

    /**
     * Unlike the dependency-free factories, this returns a new factory on each call, because each
     * factory holds the providers it was given.
     */
    public static SearchClient_Factory create(Provider<RentalsSearchService> rentalsServiceProvider, Provider<BrokerageSearchService> brokerageServiceProvider, Provider<SearchErrorEmitter> searchErrorEmitterProvider, Provider<GetBrokerageHome> getBrokerageHomeProvider, Provider<GetRentalHome> getRentalHomeProvider, Provider<HomeUseCase> homeUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<Bouncer> bouncerProvider, Provider<DDTracer> ddTracerProvider) {
        SearchClient_Factory searchClient_Factory = new SearchClient_Factory(rentalsServiceProvider, brokerageServiceProvider, searchErrorEmitterProvider, getBrokerageHomeProvider, getRentalHomeProvider, homeUseCaseProvider, loginManagerProvider, setToCurrentBoundariesUseCaseProvider, persistentCookieStoreProvider, bouncerProvider, ddTracerProvider);
        return searchClient_Factory;
    }

    /**
     * Lets callers that already hold concrete dependencies build a SearchClient without providers,
     * and get() also routes through here.
     */
    public static SearchClient newInstance(RentalsSearchService rentalsService, BrokerageSearchService brokerageService, SearchErrorEmitter searchErrorEmitter, GetBrokerageHome getBrokerageHome, GetRentalHome getRentalHome, HomeUseCase homeUseCase, LoginManager loginManager, SetToCurrentBoundariesUseCase setToCurrentBoundariesUseCase, PersistentCookieStore persistentCookieStore, Bouncer bouncer, DDTracer ddTracer) {
        SearchClient searchClient = new SearchClient(rentalsService, brokerageService, searchErrorEmitter, getBrokerageHome, getRentalHome, homeUseCase, loginManager, setToCurrentBoundariesUseCase, persistentCookieStore, bouncer, ddTracer);
        return searchClient;
    }
}
