/*
 * Runs the app's own search use cases and repositories against StandInServer, with no screens. The
 * server starts once per class, and before each test the Hilt entry point is fetched and the app's
 * URL use case is pointed at the server's host, so every Retrofit service built afterwards reaches
 * it. Helpers build a Seattle search from the region lookup, run the home search, sign in,
 * assemble a Retrofit builder from the application's singletons, and block on a Single while
 * pumping the main looper. Each test changes one search setting and compares the ids, prices or
 * names that come back.
 */
package com.garraro.android.feature.search

import com.garraro.android.BuildConfigDataImpl
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.dagger.HomeSearchNetworkModule
import com.garraro.android.core.dagger.NetworkModule
import com.garraro.android.core.dagger.PersistenceModule
import com.garraro.android.core.dagger.SavedSearchModule
import com.garraro.android.core.domain.LaunchHistoryUseCase
import com.garraro.android.core.map.MapUtil
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.OrderBy
import com.garraro.android.core.domain.search.rentals.RentalsSearchRepository
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.repo.LaunchHistoryRepository
import com.garraro.android.core.repo.NetworkRepository
import com.garraro.android.core.repo.SavedSearchRepository
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.service.HeaderService
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.search.data.di.SearchModule
import com.garraro.android.feature.search.data.home.logic.MarkBrokerageListingsViewed
import com.garraro.android.feature.solr.data.di.SolrProviderModule
import com.garraro.android.feature.solr.data.repo.SolrAutoCompleteRepository
import com.garraro.android.pkg.VersionUtil
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.EntryPoints
import io.opentracing.util.GlobalTracer
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer

/**
 * The search screen's jobs against the local stand-in server (stubs/server): the app's own use cases and
 * repositories, from the application's Hilt component where it hands them out (GenericEntryPoints), else built on
 * the app's Retrofit builder and modules, through the app's converters to the stand-in's answers computed from
 * stubs/server/data.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFromServerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandInServer.start()
        }
    }

    private lateinit var app: GenericEntryPoints

    @Before
    fun pointAppAtServer() {
        app = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java)
        // This runs in @Before, ahead of any service the test builds, because retrofitBuilder
        // hands this same redfinUrlUseCase to every service.
        app.redfinUrlUseCase.setCustomWebServer(StandInServer.HOST)
    }

    @Test
    fun `typing a place suggests it, and the search key picks it`() {
        // The repository is built by hand from the app's singletons, because the entry point does
        // not hand it out.
        val repository = SolrAutoCompleteRepository(
            SolrProviderModule.provideSolrAutoCompleteService(retrofitBuilder()),
            app.mobileConfigUseCase, app.loginManager, app.appState, DDTracer(GlobalTracer.get(), app.bouncer),
        )
        val suggestions = repository.getAutoCompleteResults("Sea", isRental = false).wait()
        // Only rows whose type is 2 are compared, so other kinds of rows in the sections do not
        // affect the check.
        assertEquals(listOf("Seattle"), suggestions.getSections().flatMap { it.getRows() }.filter { it.type == 2 }.map { it.name })

        val chosen = repository.getUserQuery(SearchTypeFilter.FOR_SALE, "Portland, OR").wait()
        assertEquals("Portland", chosen.exactMatch?.name)
    }

    @Test
    fun `the filters price, beds and home type change the homes found`() {
        val all = homes(seattle())
        // This is the baseline: all three Seattle homes in the server's order, which the filtered
        // searches below compare against.
        assertEquals(listOf(1001L, 1002L, 1003L), all.map { it.propertyId })

        // Each case calls seattle() again, so filters never pile up on a shared parameters object.
        val upTo900k = seattle().apply { setMax(SearchQueryParam.priceRange, 900_000L) }
        // With the cap at 900,000, home 1002 is expected to drop out.
        assertEquals(listOf(1001L, 1003L), homes(upTo900k).map { it.propertyId })

        val threeBeds = seattle().apply { setMin(SearchQueryParam.beds, 3L) }
        assertEquals(listOf(1002L, 1003L), homes(threeBeds).map { it.propertyId })

        // the filter's kinds of home (ui property types): 2 condo
        val condos = seattle().apply { set(SearchQueryParam.uiPropertyTypes, LongSet(listOf(2L))) }
        assertEquals(listOf(1001L), homes(condos).map { it.propertyId })
    }

    @Test
    fun `the sort order orders the homes`() {
        // The sort is passed as the OrderBy's id, not as the enum itself.
        val cheapFirst = seattle().apply { set(SearchQueryParam.sortOrder, OrderBy.PRICE_ASC.id) }
        assertEquals(listOf(749_000L, 899_500L, 1_125_000L), homes(cheapFirst).map { it.price })

        val dearFirst = seattle().apply { set(SearchQueryParam.sortOrder, OrderBy.PRICE_DESC.id) }
        assertEquals(listOf(1_125_000L, 899_500L, 749_000L), homes(dearFirst).map { it.price })
    }

    @Test
    fun `a drawn area bounds the homes found`() {
        // around Ballard and Wallingford, north of downtown
        val drawn = MapUtil.serializePolygonToString(
            listOf(LatLng(47.66, -122.40), LatLng(47.66, -122.32), LatLng(47.70, -122.32), LatLng(47.70, -122.40), LatLng(47.66, -122.40)),
        )
        // The same serialized ring is set as both the drawn polygon and the GIS polygon, and
        // downtown's 1001 is expected to fall outside it.
        val params = seattle().apply {
            set(SearchQueryParam.drawYourOwnSearchPolygon, drawn)
            set(SearchQueryParam.gisPolygon, drawn)
        }
        assertEquals(listOf(1002L, 1003L), homes(params).map { it.propertyId })
    }

    @Test
    fun `rentals of a region follow the rent and kind filters`() {
        val repository = RentalsSearchRepository(
            HomeSearchNetworkModule.rentalsSearchService(retrofitBuilder()),
            object : SetToCurrentBoundariesUseCase {
                // error() throws, so if the repository ever calls this use case, the test fails
                // with this message.
                override fun invoke(queryMap: MutableMap<String, String>) = error("the search keeps its own bounds")
            },
        )
        // The rentals search reuses the region object from the brokerage lookup.
        val seattle = seattle().baseRegion
        // Each call starts from fresh parameters, adds the region before applying the filter
        // lambda, and maps each home to its rentalsId, which is null for a home without
        // rentalsInfo.
        fun rentals(filters: RentalSearchParameters.() -> Unit) =
            repository.getGIS(RentalSearchParameters().apply { addRegion(seattle); filters() }).wait().homes
                .map { it.rentalsInfo?.rentalsId }

        assertEquals(listOf("r-4101", "r-4102", "r-4103"), rentals {})
        // A 2,700 rent ceiling is expected to drop r-4102.
        assertEquals(listOf("r-4101", "r-4103"), rentals { setMax(SearchQueryParam.rentalPriceRange, 2_700L) })
        // the rental kinds of home: 4 apartment
        assertEquals(listOf("r-4101"), rentals { set(SearchQueryParam.rentalPropertyTypes, LongSet(listOf(4L))) })
    }

    @Test
    fun `schools on the map follow the rating and level filters`() {
        val poly = MapUtil.serializePolygonToString(
            listOf(LatLng(47.50, -122.44), LatLng(47.50, -122.24), LatLng(47.74, -122.24), LatLng(47.74, -122.44), LatLng(47.50, -122.44)),
        )
        // LongRange(6, null) has no upper bound, so it asks for ratings of 6 and above in its
        // query-string form.
        val rated6Up = app.executeSchoolSearch.schoolSearch(poly, LongRange(6L, null).toStringForQueryString(), false, null).wait()
        assertEquals(listOf("Whittier Elementary"), rated6Up.map { it.name })

        val middleSchools = app.executeSchoolSearch.schoolSearch(poly, null, null, listOf(2L)).wait()
        assertEquals(listOf("Hamilton International Middle", "Salmon Bay Academy"), middleSchools.map { it.name })
        // Hamilton's rating of 5 is under the floor of 6, which is why the rated search above
        // leaves it out.
        assertEquals(5, middleSchools.first().greatSchoolsRating)
    }

    @Test
    fun `a saved search is in the signed-in user's saved searches`() {
        // Saved searches belong to a user, so signing in has to come before the save.
        signIn()
        val builder = retrofitBuilder()
        val prefs = PersistenceModule().provideSavedSearchSPAO(app.userSharedPreferences)
        val search = seattle().apply { setMax(SearchQueryParam.priceRange, 800_000L) }

        val saved = SavedSearchRepository(NetworkModule().provideSavedSearchService(builder), prefs)
            .saveSearch(app.homeSearchUseCase.getLastSearchedCountryCode(), "Seattle under 800k", 1, 1, "search", search).wait()
        assertEquals("Seattle under 800k", saved.name)

        val list = NetworkRepository(SavedSearchModule.provideSavedSearchService(builder)).getSavedSearches().wait()
        // single fails if the saved id is missing from the list or appears twice.
        val mine = list.single { it.id == saved.id }
        assertEquals("Seattle under 800k", mine.getName())
        // The 800,000 price cap has to survive the round trip as the range's max.
        assertEquals(800_000L, mine.searchParameters?.get(SearchQueryParam.priceRange)?.max)
        assertEquals(16163L, mine.searchParameters?.baseRegion?.id?.id)
    }

    @Test
    fun `homes the signed-in user viewed come back viewed`() {
        signIn()
        // The call runs inside runBlocking, so the mark has finished before the search that checks
        // it.
        runBlocking { MarkBrokerageListingsViewed(SearchModule.provideMarkHomeViewedService(retrofitBuilder()))(listOf(5003L)) }
        val homes = homes(seattle())
        // The test expects that marking 5003 viewed makes home 1003 come back with lastViewed set,
        // while 1001 stays unviewed.
        assertNotNull(homes.single { it.propertyId == 1003L }.lastViewed)
        assertNull(homes.single { it.propertyId == 1001L }.lastViewed)
    }

    /** A search of Seattle, the region as the app's region lookup gives it. */
    private fun seattle(): BrokerageSearchParameters {
        val regions = SolrAutoCompleteRepository(
            SolrProviderModule.provideSolrAutoCompleteService(retrofitBuilder()),
            app.mobileConfigUseCase, app.loginManager, app.appState, DDTracer(GlobalTracer.get(), app.bouncer),
        ).getRegions(listOf(16163L), listOf(6), false).wait().regions
        // single() fails unless the lookup returns exactly one region.
        return BrokerageSearchParameters().apply { addRegion(regions.single()) }
    }

    private fun homes(params: BrokerageSearchParameters) = app.homeSearchUseCase.fetchGisHomeResult(params).wait().homes

    private fun signIn() {
        // Signs in through FirstScreenDriver and checks that the server's user, 90001, is the one
        // logged in.
        assertEquals(90001L, FirstScreenDriver.signIn("pat.reyes@example.test", "open-house-42").loginId)
    }

    /** The app's Retrofit builder on the application's own singletons (as RedfinRetrofitBuilder's injection makes it). */
    private fun retrofitBuilder(): RedfinRetrofitBuilder {
        val context = RuntimeEnvironment.getApplication()
        val persistence = PersistenceModule()
        val globalPrefs = persistence.provideGlobalSharedPreferences(context)
        // The header service gets its launch history from an SPAO over both the global and the
        // user shared preferences.
        val headerService = HeaderService(
            context,
            LaunchHistoryUseCase(
                LaunchHistoryRepository(persistence.provideLaunchSPAO(globalPrefs, app.userSharedPreferences)),
            ),
            app.advertisingIdManager,
            VersionUtil(context),
            BuildConfigDataImpl(),
        )
        // The use cases are wrapped in Providers because the builder's constructor takes Providers
        // for them.
        return RedfinRetrofitBuilder(
            app.redfinUrlUseCase,
            Provider { app.gisPersonalizationUseCase },
            Provider { app.mobileConfigUseCase },
            Provider { headerService },
            app.okHttpClient,
            app.gson,
            persistence.provideAndroidLogNetworkErrorsBouncerSPAO(globalPrefs),
        )
    }

    /** The answer, letting the main looper run meanwhile (some of the app's tasks answer on it). */
    private fun <T : Any> Single<T>.wait(): T {
        // test() subscribes at once and records the value or error.
        val observer = test()
        val until = System.currentTimeMillis() + 30_000
        // Waits in 20 ms slices and idles the main looper between them, because some answers are
        // delivered on it; the 30 s deadline allows about 1,500 rounds.
        while (!observer.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
        }
        // An error from the Single surfaces here as an assertion failure.
        observer.assertNoErrors()
        // After a timeout with no value, single() throws on the empty list, so a hang also fails
        // the test.
        return observer.values().single()
    }
}
