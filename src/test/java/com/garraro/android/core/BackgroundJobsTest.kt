package com.garraro.android.core

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.TestRedfinActivity
import com.garraro.android.core.activity.launch.deeplink.PrivacyDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.GenericSearchAndLdpDeepLinkActivity
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.domain.GeofenceManager
import com.garraro.android.core.model.geofence.DirectAccessGeofenceInfo
import com.garraro.android.core.service.DirectAccessGeofenceEntryAndExitWorker
import com.garraro.android.core.util.directAccess.DirectAccessGeofenceBroadcastReceiver
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.LocationServices
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.notifications.DeleteNotificationReceiver
import com.garraro.android.core.notifications.PushNotificationTokenUploadWorker
import com.garraro.android.core.notifications.RedfinFirebaseMessagingService
import com.garraro.android.core.net.retrofit.Question
import com.garraro.android.core.net.retrofit.QuestionOptions
import com.garraro.android.core.net.retrofit.QuestionType
import com.garraro.android.core.service.BrokerageOnboardingWorker
import com.garraro.android.core.service.FirebaseAnalyticsWorker
import com.garraro.android.core.service.SaveAppStateWorker
import com.garraro.android.core.service.TrackDeepLinkWorker
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.feature.statsd.StatsDWorker
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.start.FirebaseAnalyticsOnDevice
import com.garraro.android.start.FirebaseMessagingOnDevice
import com.garraro.android.start.StartDriver
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import java.io.File
import java.net.URLEncoder
import java.time.Instant
import java.util.concurrent.CompletableFuture

/**
 * The background handlers: a push message handed to the app's messaging service as Firebase Cloud Messaging
 * hands it, a new push token, a dismissed notification's broadcast, and the workers that the app enqueues on its
 * WorkManager, each run through the worker factory of the app's WorkManager configuration (HiltWorkerFactory) against
 * the stand-in server.
 */
@Config(shadows = [FirebaseMessagingOnDevice::class, FirebaseAnalyticsOnDevice::class])
class BackgroundJobsTest : FirstScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val entries get() = EntryPoints.get(app, GenericEntryPoints::class.java)

    @Before
    fun device() {
        ShadowChoreographer.setPaused(true)
        entries.redfinUrlUseCase.setCustomWebServer(StandInServer.HOST)
    }

    /** Pat (users.json), or the user of [email], signs in and turns push notifications on, as the push settings' switch does. */
    private fun signedInWithPush(email: String = "pat.reyes@example.test", password: String = "open-house-42") {
        signIn(email, password)
        entries.pushNotificationManager.updatePushSubscribeSettings(true).blockingAwait()
    }

    /**
     * Runs each work that the app enqueued for [worker] on its WorkManager (its stored request, with its input) as
     * WorkManager runs it: the worker comes from the factory of the app's WorkManager configuration.
     */
    private fun runEnqueued(worker: Class<out ListenableWorker>): List<ListenableWorker.Result> {
        val workManager = WorkManagerImpl.getInstance(app)
        // the app may enqueue it off the main thread (a tracked event's dispatch)
        val works = awaitThat({ workManager.getWorkInfosByTag(worker.name).get().filter { it.state == WorkInfo.State.ENQUEUED } }) {
            it.isNotEmpty()
        }
        assertTrue(worker.name, works.isNotEmpty())
        return works.map { work ->
            // the stored request, read off the main thread as WorkManager reads it
            val request = CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!! }.get()
            TestListenableWorkerBuilder.from(app, worker)
                .setId(work.id)
                .setInputData(request.input)
                .setWorkerFactory((app as Configuration.Provider).workManagerConfiguration.workerFactory)
                .build()
                .startWork().get()
        }
    }

    private fun assertSucceeded(results: List<ListenableWorker.Result>) =
        assertEquals(results.map { ListenableWorker.Result.success() }, results)

    @Test
    fun `a tour reminder message is posted, its tap opens My account and its dismissal reaches the receiver`() {
        signedInWithPush()
        val service = Robolectric.buildService(RedfinFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("tourId", "7001")
            putString("message", "412 Pine St, tomorrow at 10:00")
        }))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Upcoming Tour", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("412 Pine St, tomorrow at 10:00", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // its tap opens the tours of My account over the search screen
        assertEquals(MyRedfinActivity::class.java.name, shadowOf(posted.contentIntent).savedIntents.last().component!!.className)

        // swiping it away: its stored copy is dropped by the receiver
        val id = shadowOf(posted.deleteIntent).savedIntent.getSerializableExtra(DeleteNotificationReceiver.NOTIFICATION_ID)
        assertNotNull(entries.appState.notificationsMap!![id])
        posted.deleteIntent.send()
        StartDriver.frames(2)
        assertNull(entries.appState.notificationsMap!![id])
    }

    @Test
    fun `a listing alert is posted with its prefetched home, and its tap opens that listing`() {
        // Nell (users.json) has no agent of her own
        signedInWithPush("nell.quinn@example.test", "new-key-1")
        // a new listing (ut 1) of a favorited home (uc 2); homes.json: 1002 (its estimate's comparable 1003 has no unit)
        Robolectric.buildService(RedfinFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("ut", "1"); putString("uc", "2"); putString("propertyId", "1002"); putString("ld", "5002")
            putString("title", "New listing you may like"); putString("message", "3314 NW 58th St")
        }))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = awaitThat({ notifications.allNotifications }) { it.isNotEmpty() }.single()
        assertEquals("New listing you may like", posted.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(GenericSearchAndLdpDeepLinkActivity::class.java.name, tap.component!!.className)
        // the tap opens the listing of the home that the notification prefetched
        val next = StartDriver.nextStarted(Robolectric.buildActivity(GenericSearchAndLdpDeepLinkActivity::class.java, tap).setup().get())!!
        assertEquals(ListingDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(1002L, next.getParcelableExtra(ListingDetailsActivity.SAVED_HOME_TAG, IHome::class.java)!!.propertyId)
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/mobile/get-notification-prefetch-home/v1?propertyId=1002") })
        // the page, opened before any first screen ran, shows the home
        shows(StartDriver.open(next)) { "\$1,125,000" in it && "2215 NW 58th St" in it }
    }

    @Test
    fun `a new push token is uploaded to the server`() {
        signedInWithPush()
        FirebaseMessagingOnDevice.token = "fcm-token-7"
        Robolectric.buildService(RedfinFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-7")
        assertSucceeded(runEnqueued(PushNotificationTokenUploadWorker::class.java))
        val answered = StandInServer.start().answered()
        assertTrue(answered.any { it.startsWith("/stingray/mobile/register-push-token?deviceType=2&pushToken=fcm-token-7") })
        assertTrue(answered.any { it.startsWith("/stingray/mobile/refresh-push-token-date?deviceType=2&pushToken=fcm-token-7") })
    }

    @Test
    fun `the app state is saved to its files`() {
        entries.saveAppStateRequester.saveAll()
        assertSucceeded(runEnqueued(SaveAppStateWorker::class.java))
        for (name in listOf("appState.json", "bouncerData.json", "searchParams.json")) {
            assertTrue(name, File(app.filesDir, name).length() > 0)
        }
    }

    @Test
    fun `a deep link's open is reported to the server and to Firebase Analytics`() {
        val url = "https://${StandInServer.HOST}/about/privacy-policy"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, PrivacyDeepLinkActivity::class.java)
        assertNotNull(StartDriver.nextStarted(Robolectric.buildActivity(PrivacyDeepLinkActivity::class.java, link).setup().get()))
        assertSucceeded(runEnqueued(TrackDeepLinkWorker::class.java))
        assertTrue(StandInServer.start().answered().any { it.startsWith("/_tr/appsdeeplink?url=" + URLEncoder.encode(url, "UTF-8")) })
        // the link's click, with its campaign, is marked for Firebase Analytics, whose work logs it off the main thread
        assertTrue(ListenableWorker.Result.success() in runEnqueued(FirebaseAnalyticsWorker::class.java))
        val logged = FirebaseAnalyticsOnDevice.events.map { (it[1] as Bundle).let { b -> b.keySet().map { k -> b.get(k).toString() } } }
        assertTrue(logged.toString(), logged.any { "handle_redfin_url_in_app" in it })
    }

    @Test
    fun `a first tour's questionnaire answer that could not be sent is submitted by its work`() {
        // tour checkout (BrokerageOnboardingController) enqueues the answer when sending it right away fails
        val yes = QuestionOptions(11, "first_home_yes", 101, "Yes")
        val question = Question(101, "first_home", QuestionType.SINGLE_SELECT, "Is this your first home?",
            listOf(yes, QuestionOptions(12, "first_home_no", 101, "No")))
        WorkManager.getInstance(app).enqueue(BrokerageOnboardingWorker.WorkerFactory.submitAnswer(entries.gson, question, listOf(yes)))
        assertSucceeded(runEnqueued(BrokerageOnboardingWorker::class.java))
        // QuestionnaireType.FIRST_TIME_TOUR_REQUEST
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/api/questionnaire/1/answers") })
    }

    @Test
    fun `timings and counters are uploaded by the periodic StatsD work`() {
        // an activity's injection makes the StatsD repository, which schedules the periodic upload
        val statsD = Robolectric.buildActivity(TestRedfinActivity::class.java).setup().get().statsDUseCase
        statsD.startTracker(StatsTracker.AppColdStart(), Instant.ofEpochMilli(1_000))
        statsD.endTracker(StatsTracker.AppColdStart(), Instant.ofEpochMilli(1_250))
        statsD.countTracker(StatsTracker.MapSearch())
        val beacons = { StandInServer.start().answered().filter { it.startsWith("/corv/beacon/") }.map { it.substringBefore('?') } }
        // each period's run sends the rows stored by then (they are written in the background)
        val sent = awaitThat({ runEnqueued(StatsDWorker::class.java); beacons() }) {
            "/corv/beacon/mobiletiming" in it && "/corv/beacon/mobileincrement" in it
        }
        assertTrue(sent.toString(), "/corv/beacon/mobiletiming" in sent && "/corv/beacon/mobileincrement" in sent)
    }

    @Test
    fun `leaving a self-tour's geofence ends the tour on the server`() {
        signIn("pat.reyes@example.test", "open-house-42")
        // the geofence around 412 Pine St of Pat's tour 7101 (tours.json), registered with Play services' geofencing
        // as the app's GeofenceManager registers it
        GeofenceManager(LocationServices.getGeofencingClient(app)).startGeofenceForDirectAccess(
            DirectAccessGeofenceInfo("direct-access-7101", 47.6116, -122.3380, 90001, 5001, tourId = 7101))
        val registered = PendingIntent.getBroadcast(app, "direct-access-7101".hashCode(), Intent(app, DirectAccessGeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
        // Play services fills the registered intent with the event: its transition, the geofences it crossed (each
        // parcelled) and the phone's location
        val fence = Geofence.Builder().setRequestId("direct-access-7101").setCircularRegion(47.6116, -122.3380, 100f)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).build()
        val parcelled = Parcel.obtain().run { (fence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        fun event(transition: Int) {
            registered.send(app, 0, Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcelled))
                .putExtra("com.google.android.location.intent.extra.triggering_location",
                    Location("fused").apply { latitude = 47.6116; longitude = -122.3380 }))
            StartDriver.frames(2)
        }
        event(Geofence.GEOFENCE_TRANSITION_ENTER)
        assertSucceeded(runEnqueued(DirectAccessGeofenceEntryAndExitWorker::class.java))
        event(Geofence.GEOFENCE_TRANSITION_EXIT)
        // the entry's work (again) and the exit's
        val results = awaitThat({ runEnqueued(DirectAccessGeofenceEntryAndExitWorker::class.java) }) { it.size == 2 }
        assertSucceeded(results)
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/api/directaccess/tour/7101/completed") })
    }
}
