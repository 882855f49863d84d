package com.garraro.android.core.listingdetails.rentals

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.LinkAnnotation
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.MapRentalSaveSearchConfirmationActivity
import com.garraro.android.core.activity.RentalContactActivity
import com.garraro.android.core.activity.RentalSavedSearchEditActivity
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSelectDateViewModel
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel
import com.garraro.android.core.feature.rentalcontactbox.confirmation.RentalContactConfirmationFragment
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsViewModel
import com.garraro.android.core.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesState
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FraudReportItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PetPolicy
import com.garraro.android.core.listingdetails.viewmodel.PetPolicyType
import com.garraro.android.core.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalInlineContactState
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.feature.search.ui.R as SearchR
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.feature.search.ui.filters.screen.activity.SearchFiltersActivity
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersViewModel
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.start.AppsFlyerEventsOnDevice
import com.garraro.android.start.StartDriver
import com.garraro.feature.rentalfees.ui.activity.RentalFeesActivity
import com.garraro.feature.settings.ui.activity.notifications.PushSettingsActivity
import com.garraro.feature.rentalfees.ui.viewModel.RentalFeesViewModel
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.activity.SavedSearchEditActivity
import dagger.hilt.EntryPoints
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The rentals part's jobs from the program's start against the stand-in server, in the first
 * screen's For rent mode in Seattle (rentals.json's three Seattle rentals; rental-details.json their pages). The AppsFlyer
 * SDK's events (a rental page's view) go to its stand-in on the phone, AppsFlyerEventsOnDevice.
 */
@Config(shadows = [AppsFlyerEventsOnDevice::class])
class RentalsJobsTest : FirstScreenTest() {

    @Test
    fun `in the first screen's For rent mode, a rental's page and fees, and a saved search's alerts, edit and deletion`() {
        // one start for the part's jobs (a JVM runs one first screen: later starts in the same JVM show no screen)
        val first = rentalsScreen("Seattle")
        assertEquals(90001L, signIn("pat.reyes@example.test", "open-house-42").loginId)

        // a rental's page: its floor plans (rental-details.json: Pike Lofts' unit types) and its fees and policies
        ViewModelProvider(first)[SearchListViewModel::class.java].onHomeCardClick(rental(first, "r-4101"))
        val rdp = StartDriver.open(nextOf(first, ListingDetailsActivity::class.java)) as ListingDetailsActivity
        val page = rdp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        // the page composes its sections (and makes their view models) before the test reads them
        StartDriver.frames(100)
        shows(rdp) { "Pike Lofts" in it }
        scrollTo(page, FloorPlanItemViewModel::class)
        shows(rdp) { listOf("The Studio", "The Harbor", "The Summit", "Single unit rent price range 2,600").all(it::contains) }
        scrollTo(page, FeesAndPoliciesItemViewModel::class)
        shows(rdp) { rdp.getString(R.string.bp_fees_and_policies) in it }
        // its pet policies, one a kind of pet (rental-details.json: cats and dogs); opened (a tap on its title), the section
        // shows each under its pet's header, none as "no pets allowed" (whose header there reads "Breed restrictions")
        assertEquals(listOf(PetPolicyType.Cats, PetPolicyType.Dogs), awaitThat({ ((item<FeesAndPoliciesItemViewModel>(page).item as? FeesAndPoliciesState.Loaded)?.items.orEmpty()).mapNotNull { (it.policyType as? PetPolicy)?.petPolicyName } }) { it.isNotEmpty() })
        assertTrue(clickIn(rdp, rdp.getString(R.string.bp_fees_and_policies)))
        shows(rdp) { rdp.getString(R.string.bp_pet_policy_type) in it && rdp.getString(R.string.bp_breed_restrictions) !in it }

        // the floor plans' fees calculator: rent and required monthly fees ($90 utilities, $25 trash) make the monthly
        // total; picking the optional pet rent ($50) adds to it
        item<FloorPlanItemViewModel>(page).launchRentalFeesCalculator()
        val fees = StartDriver.open(StartDriver.nextStarted(rdp)!!) as RentalFeesActivity
        shows(fees) { "$2,265 - $3,515" in it && "$800 - $1,300" in it }
        // (the monthly card's pet rent box, checked: its selector hands the count to the screen's view model)
        ViewModelProvider(fees)[RentalFeesViewModel::class.java].onOptionalFeeChanged("Pet rent", 1)
        shows(fees) { "$2,315 - $3,565" in it }
        fees.finish()
        rdp.finish()

        // the search saved with its alert choices: email alerts off
        val id = saveRentalSearch(first) { it.findViewById<View>(R.id.alert_settings_email_toggle).performClick() }
        assertEquals("NEVER", awaitThat({ saved(first, id)?.savedSearch?.emailFrequency }) { it == "NEVER" })

        // the search bar's edit button opens the rental saved search's editor: a new name is kept
        shows(first) { first.getString(SearchR.string.saved_search_button_edit) in it }
        assertTrue(clickIn(first, first.getString(SearchR.string.saved_search_button_edit)))
        val edit = StartDriver.open(StartDriver.nextStarted(first)!!) as RentalSavedSearchEditActivity
        val name = edit.findViewById<EditText>(R.id.nameField)
        awaitThat({ name.text.toString() }) { it.isNotEmpty() }
        name.setText("Downtown lofts")
        // and its email alerts turned back on, at Instantly (the stand-in keeps the update's frequency)
        edit.findViewById<View>(R.id.alert_settings_email_toggle).performClick()
        edit.findViewById<View>(R.id.alert_settings_email_instant).performClick()
        edit.findViewById<View>(R.id.updateButton).performClick()
        awaitThat({ edit.isFinishing }) { it }
        val kept = awaitThat({ saved(first, id)?.savedSearch }) { it?.name == "Downtown lofts" }
        assertEquals("Downtown lofts", kept?.name)
        assertEquals("INSTANT", kept?.emailFrequency)


        // the editor opened again: its delete (confirmed) takes the search off the server
        val again = StartDriver.open(RentalSavedSearchEditActivity.IntentBuilder.forRentalSearch(first, id)) as RentalSavedSearchEditActivity
        awaitThat({ again.findViewById<EditText>(R.id.nameField).text.toString() }) { it == "Downtown lofts" }
        // it shows the email alerts as saved: Instantly, not Daily
        assertTrue(again.findViewById<CompoundButton>(R.id.alert_settings_email_instant).isChecked)
        shadowOf(again).clickMenuItem(R.id.action_delete)
        StartDriver.frames(30)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitThat({ again.isFinishing }) { it }
        assertEquals(null, saved(first, id))
    }

    @Test
    fun `with the modern saved-search screen on, a rental saved search is renamed and deleted in its Compose editor`() {
        val first = rentalsScreen("Seattle")
        assertEquals(90001L, signIn("pat.reyes@example.test", "open-house-42").loginId)
        // the modern editor's flag on, as the debug menu's Bouncer Settings sets it
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
            .overrideFlag(Feature.ANDROID_MODERN_SAVED_SEARCH_SCREEN.id, "Variant")
        val id = saveRentalSearch(first)
        val editButton = first.getString(SearchR.string.saved_search_button_edit)

        // the search bar's edit button opens the Compose editor of android.feature.search: a new name is kept
        shows(first) { editButton in it }
        assertTrue(clickIn(first, editButton))
        val request = StartDriver.nextStarted(first)!!
        val editor = StartDriver.open(request) as SavedSearchEditActivity
        awaitThat({ StartDriver.composedNodes({ SemanticsActions.SetText in it.config }, listOf(editor.window.decorView)) }) { it.isNotEmpty() }
        assertTrue(StartDriver.type("Capitol Hill rentals"))
        shows(editor) { "Capitol Hill rentals" in it }
        assertTrue(clickIn(editor, editor.getString(R.string.saved_search_edit_update)))
        awaitThat({ editor.isFinishing }) { it }
        assertEquals(id, (shadowOf(editor).resultIntent.getSerializableExtra("EXTRA_RESULT") as SavedSearchEditActivity.Result).savedSearchId)
        shadowOf(first).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals("Capitol Hill rentals", awaitThat({ saved(first, id)?.savedSearch?.name }) { it == "Capitol Hill rentals" })

        // the editor opened again: its delete, confirmed in the dialog, takes the search off the server
        shows(first) { editButton in it }
        assertTrue(clickIn(first, editButton))
        val again = StartDriver.open(StartDriver.nextStarted(first)!!) as SavedSearchEditActivity
        shows(again) { "Capitol Hill rentals" in it }
        val delete = again.getString(R.string.saved_search_edit_delete)
        assertTrue(clickIn(again, delete))
        // the confirmation dialog's own window (neither editor's) holds its "delete" button
        val dialogs = { WindowManagerGlobal.getInstance().windowViews.filter {
            it.context.applicationContext === RuntimeEnvironment.getApplication() && it !== again.window.decorView && it !== editor.window.decorView } }
        val confirm = awaitThat({ StartDriver.composedNodes({ SemanticsActions.OnClick in it.config && (listOf(it) + it.children).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == delete } } }, dialogs()) }) { it.isNotEmpty() }
        confirm.single().config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(awaitThat({ again.isFinishing }) { it })
        assertTrue((shadowOf(again).resultIntent.getSerializableExtra("EXTRA_RESULT") as SavedSearchEditActivity.Result).isDeleted)
        assertEquals(null, saved(first, id))
    }

    @Test
    fun `a message to a rental's landlord from its page is kept and confirmed, and a suggested rental is contacted too`() {
        val first = rentalsScreen()
        // Pat has a phone number on file, and no inquiry yet: his first message goes through the contact box's forms
        assertEquals(90001L, signIn("pat.reyes@example.test", "open-house-42").loginId)
        ViewModelProvider(first)[SearchListViewModel::class.java].onHomeCardClick(rental(first, "r-4101"))
        val rdp = StartDriver.open(nextOf(first, ListingDetailsActivity::class.java)) as ListingDetailsActivity
        val page = rdp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        StartDriver.frames(100)
        // the page's fraud report: its link writes a mail about this listing to the fraud address
        scrollTo(page, FraudReportItemViewModel::class)
        assertTrue(awaitThat({ clickLink(rdp, rdp.getString(R.string.fraud_report_link)) }) { it })
        val mail = awaitThat({ shadowOf(rdp).nextStartedActivity }) { it?.action == Intent.ACTION_SEND }!!
        assertEquals(listOf(rdp.getString(R.string.fraud_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(rdp.getString(R.string.fraud_report_email_subject, "Pike Lofts"), mail.getStringExtra(Intent.EXTRA_SUBJECT))

        scrollTo(page, RentalContactItemViewModel::class)
        val contact = item<RentalContactItemViewModel>(page)
        awaitThat({ contact.item }) { it is RentalInlineContactState.Loaded }
        assertTrue(awaitThat({ clickIn(rdp, rdp.getString(R.string.rental_contact_footer_send_message)) }) { it })
        // the contact box opens at its name form; it and the email and phone form, filled from his account, go on
        // with the footer button
        val box = awaitThat({ rdp.supportFragmentManager.findFragmentByTag("RentalContactBoxFragment") as RentalContactBoxFragment? }) { it != null }!!
        throughForms(box, rdp, listOf(R.id.rentalContactNameFormFragment, R.id.rentalContactEmailPhoneFormFragment))

        // the stand-in keeps the message: the contact info fetched again tells of Pat's inquiry
        awaitThat({ contact.contactInfo.hasPreviousInquiry.value }) { it }
        assertTrue(contact.contactInfo.hasPreviousInquiry.value)

        // the contact box shows its confirmation, with the other rentals of the region suggested (rentals.json)
        val confirmation = awaitThat({ box.findNavController().currentDestination?.id }) { it == R.id.rentalContactConfirmationFragment }
        assertEquals(R.id.rentalContactConfirmationFragment, confirmation)
        val host = box.childFragmentManager.findFragmentById(R.id.rental_contact_box_nav_host_fragment)!!
        val shown = awaitThat({ host.childFragmentManager.fragments.filterIsInstance<RentalContactConfirmationFragment>().singleOrNull() }) { it != null }!!
        val suggested = ViewModelProvider(shown)[SuggestedRentalsViewModel::class.java]
        val offered = awaitThat({ suggested.state.value.suggestedRentalList.map { it.rentalId } }) { it.isNotEmpty() }
        assertEquals(setOf("r-4102", "r-4103"), offered.toSet())
        // the top card's contact button (its label stands beside it: the button hands the choice to the view model)
        // sends the same inquiry to that rental
        shows(rdp) { rdp.getString(R.string.suggested_rentals_contact) in it }
        suggested.onSelection(true)
        val inquiry = "/stingray/api/v1/rentals/${offered.first()}/contacts/inquiry"
        assertTrue(awaitThat({ StandInServer.start().answered().any { it.startsWith(inquiry) } }) { it })
        // once that card has slid away (the buttons on again), the next card's contact button sends its rental one too
        awaitThat({ suggested.state.value.buttonsAreDisabled }) { !it }
        suggested.onSelection(true)
        val next = "/stingray/api/v1/rentals/${offered[1]}/contacts/inquiry"
        assertTrue(awaitThat({ StandInServer.start().answered().any { it.startsWith(next) } }) { it })
    }

    @Test
    fun `from rentals' cards in the list, a signed-out renter's message goes through the contact box's forms and a suggested rental opens its page, the call button dials, and a tour is booked`() {
        // Seattle's rentals (the phone's own area holds only downtown's)
        val first = rentalsScreen("Seattle")
        // signed out: a rental that takes no tour bookings (rentals.json): its card's request opens the contact box, whose
        // move-in, name, and email and phone forms each go on with the footer button; the renter types a name, an email
        // and a phone
        ViewModelProvider(first)[SearchListViewModel::class.java].onHomeCardCtaClick(rental(first, "r-4102"))
        val message = StartDriver.open(nextOf(first, RentalContactActivity::class.java)) as FragmentActivity
        val box = awaitThat({ message.supportFragmentManager.findFragmentByTag("RentalContactBoxFragment") as RentalContactBoxFragment? }) { it != null }!!
        val typed = mapOf(
            R.id.rentalContactNameFormFragment to listOf("rental-contact-first-name-input" to "Robin", "rental-contact-last-name-input" to "Vale"),
            R.id.rentalContactEmailPhoneFormFragment to listOf("rental-contact-email-text-input" to "robin.vale@example.test",
                "rental-contact-phone-text-input" to "2065550123"),
        )
        throughForms(box, message, listOf(R.id.rentalContactBuildingFormFragment, R.id.rentalContactNameFormFragment,
            R.id.rentalContactEmailPhoneFormFragment), typed)
        assertEquals(R.id.rentalContactConfirmationFragment, awaitThat({ box.findNavController().currentDestination?.id }) { it == R.id.rentalContactConfirmationFragment })
        assertTrue(box.viewModel.submissionSuccess)
        // the stand-in made the renter a login (signed in now) and kept the message under it
        val login = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).loginManager.currentLogin
        assertEquals("robin.vale@example.test", login?.primaryEmail)
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/do/api-create-no-password-login") })
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/api/v1/rentals/r-4102/contacts/inquiry") })
        // the confirmation suggests the region's other rentals; a suggested rental's card (this screen opens their pages:
        // RentalContactActivity is the confirmation's RdpLauncher) opens that rental's own page
        val host = box.childFragmentManager.findFragmentById(R.id.rental_contact_box_nav_host_fragment)!!
        val shown = awaitThat({ host.childFragmentManager.fragments.filterIsInstance<RentalContactConfirmationFragment>().singleOrNull() }) { it != null }!!
        val suggested = ViewModelProvider(shown)[SuggestedRentalsViewModel::class.java]
        val card = awaitThat({ suggested.state.value.suggestedRentalList.firstOrNull() }) { it?.home != null }!!
        assertTrue(awaitThat({ clickCard(message, card.keyAttributesItem.address) }) { it })
        val other = StartDriver.open(nextOf(message, ListingDetailsActivity::class.java))
        shows(other) { texts -> texts.any { card.streetAddress!! in it } }
        other.finish()
        message.finish()

        // Pike Lofts' card calls its number (rentals.json): the dialer opens with it
        val pike = rental(first, "r-4101")
        assertEquals("206-555-0148", pike.rentalsInfo?.mobileAppPhone)
        ViewModelProvider(first)[SearchListViewModel::class.java].onHomeCardPhoneButtonClick(pike.rentalsInfo!!.mobileAppPhone!!)
        var dial: Intent? = null
        awaitThat({ dial ?: shadowOf(first).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL }.also { dial = it } }) { it != null }
        assertEquals("tel:206-555-0148", dial?.data.toString())

        // Sam has a phone number on file, which the tour's contact step takes from the account
        signIn("sam.lee@example.test", "porch-light-7")
        // Pike Lofts takes in-person and self-guided tours (rentals.json): its card's request opens the tour's steps
        ViewModelProvider(first)[SearchListViewModel::class.java].onHomeCardCtaClick(pike)
        val contact = StartDriver.open(nextOf(first, RentalContactActivity::class.java))
        val tour = awaitThat({ (contact as FragmentActivity).supportFragmentManager.findFragmentByTag("RentalsTourFragment") }) { it != null }!!
        // the first offered day and time are picked (the stand-in's tourHours, from tomorrow on)
        val date = ViewModelProvider(tour)[RentalsTourSelectDateViewModel::class.java]
        awaitThat({ date.state.footer.isNextEnabled }) { it }
        assertTrue(awaitThat({ clickIn(contact, contact.getString(date.state.footer.nextButtonTextId)) }) { it })
        val info = ViewModelProvider(tour)[RentalsTourUserInfoViewModel::class.java]
        awaitThat({ info.state.footer.isNextEnabled && info.state.emailAddress.isNotEmpty() }) { it }
        assertEquals("sam.lee@example.test", info.state.emailAddress)
        assertTrue(awaitThat({ clickIn(contact, contact.getString(info.state.footer.nextButtonTextId)) }) { it })
        // the stand-in books the time (a taken or unoffered time would show the failure step)
        shows(contact) { contact.getString(R.string.rentals_tour_success_title, "Pike Lofts") in it }
    }

    @Test
    fun `a rental's page shows its promotion's text`() {
        val first = rentalsScreen()
        // rental-details.json: Pike Lofts' move-in special; its card under the page's summary shows the special's text
        ViewModelProvider(first)[SearchListViewModel::class.java].onHomeCardClick(rental(first, "r-4101"))
        val rdp = StartDriver.open(nextOf(first, ListingDetailsActivity::class.java)) as ListingDetailsActivity
        val page = rdp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        StartDriver.frames(100)
        scrollTo(page, PromotionsItemViewModel::class)
        shows(rdp) { "Move-in special" in it && "Six weeks free on a 13-month lease" in it }
    }

    /** On a phone with no dialer app, the contact box's phone number leaves the box open instead of crashing. */
    @Test
    fun `on a phone with no dialer app, the contact box's phone number leaves the box open`() {
        val first = rentalsScreen("Seattle")
        // a rental that takes no tour bookings, with a number to call (rentals.json): its card's request opens the box
        ViewModelProvider(first)[SearchListViewModel::class.java].onHomeCardCtaClick(rental(first, "r-4102"))
        val message = StartDriver.open(nextOf(first, RentalContactActivity::class.java)) as FragmentActivity
        val box = awaitThat({ message.supportFragmentManager.findFragmentByTag("RentalContactBoxFragment") as RentalContactBoxFragment? }) { it != null }!!
        val form = R.id.rentalContactBuildingFormFragment
        assertEquals(form, awaitThat({ box.findNavController().currentDestination?.id }) { it == form })
        assertEquals("206-555-0162", box.viewModel.rentalContactState.propertyPhone)
        // no app on the phone handles ACTION_DIAL: starting the dialer throws ActivityNotFoundException
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // the form's phone line hands its tap to the box's view model (its label here holds no link to tap)
        box.viewModel.onPropertyPhoneClick()
        StartDriver.frames(30)
        assertFalse(message.isFinishing)
        assertEquals(form, box.findNavController().currentDestination?.id)
    }

    @Test
    fun `after the contact box asks a signed-out renter to sign in, a mistyped email shows its error`() {
        val first = rentalsScreen("Seattle")
        ViewModelProvider(first)[SearchListViewModel::class.java].onHomeCardCtaClick(rental(first, "r-4102"))
        val message = StartDriver.open(nextOf(first, RentalContactActivity::class.java)) as FragmentActivity
        val box = awaitThat({ message.supportFragmentManager.findFragmentByTag("RentalContactBoxFragment") as RentalContactBoxFragment? }) { it != null }!!
        // Pat's email has a login (users.json): sending asks him to sign in, and he picks another email instead
        val typed = mapOf(
            R.id.rentalContactNameFormFragment to listOf("rental-contact-first-name-input" to "Pat", "rental-contact-last-name-input" to "Reyes"),
            R.id.rentalContactEmailPhoneFormFragment to listOf("rental-contact-email-text-input" to "pat.reyes@example.test",
                "rental-contact-phone-text-input" to "2065550123"),
        )
        throughForms(box, message, listOf(R.id.rentalContactBuildingFormFragment, R.id.rentalContactNameFormFragment,
            R.id.rentalContactEmailPhoneFormFragment), typed)
        awaitThat({ box.viewModel.showHaveWeMetDialogEmail }) { it != null }
        box.viewModel.onChangeEmailClicked()
        assertTrue(typeInto(message, "rental-contact-email-text-input", "pat.reyes@"))
        shows(message) { message.getString(R.string.rentals_tour_error_must_enter_valid_email_address) in it }
    }

    @Test
    fun `the email and push settings' rental rows keep what is picked for them, the recommendations' and a rental saved search's`() {
        // the first screen's tab bar: My account, then its settings (users.json: Rio; rental-saved-searches.json: Rio's
        // "Downtown rentals", emailed at once)
        val first = firstScreen()
        signIn("rio.vance@example.test", "walk-up-5")
        StartDriver.find(first, TabNavBarView::class.java)!!.findViewById<View>(R.id.my_redfin_tab).performClick()
        val account = StartDriver.open(StartDriver.nextStarted(first)!!)
        account.findViewById<View>(R.id.settings).performClick()
        val settings = StartDriver.open(StartDriver.nextStarted(account)!!)
        val email = emailSettings(settings)
        val save = email.getString(R.string.notification_email_frequency_dialog_button_save)
        // the rental recommendations' row (its frequency on the stand-in: never, until one is picked); the screen then
        // reads its settings again
        assertEquals("Never", settingsRow(email, "Homes for rent").findViewById<TextView>(R.id.detail_text).text.toString())
        settingsRow(email, "Homes for rent").performClick()
        tapOnce("Daily")
        tapOnce(save)
        awaitThat({ settingsRow(email, "Homes for rent").findViewById<TextView>(R.id.detail_text).text.toString() }) { it == "Daily" }
        // the rental saved search's row
        assertEquals("Instant", settingsRow(email, "Downtown rentals").findViewById<TextView>(R.id.detail_text2).text.toString())
        settingsRow(email, "Downtown rentals").performClick()
        tapOnce("Daily")
        tapOnce(save)
        awaitThat({ StandInServer.start().answered("/stingray/api/v1/rentals/alertSettings/savedSearch/rss-92501-1") }) { it > 0 }
        // the settings opened again read the frequencies that the stand-in keeps
        email.finish()
        val again = emailSettings(settings)
        assertEquals("Daily", awaitThat({ settingsRow(again, "Homes for rent").findViewById<TextView>(R.id.detail_text).text.toString() }) { it == "Daily" })
        assertEquals("Daily", awaitThat({ settingsRow(again, "Downtown rentals").findViewById<TextView>(R.id.detail_text2).text.toString() }) { it == "Daily" })
        again.finish()

        // the push settings' rental rows (Rio took push notifications on this phone before, so the button opens them):
        // the rental recommendations turned on and the rental saved search's alerts turned off are kept
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).pushNotificationManager
            .updatePushSubscribeSettings(true).blockingAwait()
        fun pushSettings(): Activity {
            settings.findViewById<View>(R.id.settings_app_settings_button).performClick()
            return StartDriver.open(StartDriver.nextStarted(settings)!!).also { assertEquals(PushSettingsActivity::class.java, it.javaClass) }
        }
        fun switch(screen: Activity, title: String): CompoundButton =
            settingsRow(screen, title).let { it.findViewById<CompoundButton>(R.id.toggle) ?: it.findViewById(R.id.toggle_text) }
        fun puts(path: String) = StandInServer.start().answered(path)
        val push = pushSettings()
        val recommendations = "/stingray/api/v1/rentals/alertSettings/recommendations/channel/"
        val searchAlerts = "/stingray/api/v2/rentals/alertSettings/savedSearch/rss-92501-1"
        assertFalse(switch(push, "Homes for rent").isChecked)
        val (recommendationCalls, searchCalls) = puts(recommendations) to puts(searchAlerts)
        switch(push, "Homes for rent").performClick()
        assertTrue(switch(push, "Downtown rentals").isChecked)
        switch(push, "Downtown rentals").performClick()
        awaitThat({ puts(recommendations) > recommendationCalls && puts(searchAlerts) > searchCalls }) { it }
        push.finish()
        val pushAgain = pushSettings()
        assertTrue(awaitThat({ switch(pushAgain, "Homes for rent").isChecked }) { it })
        assertFalse(switch(pushAgain, "Downtown rentals").isChecked)
    }

    /** Taps the composed node showing [text] in any window (a dialog has its own) once it shows. */
    private fun tapOnce(text: String, activity: Activity? = null) {
        var tapped = false
        val tap = { if (activity == null) StartDriver.click(text) else clickIn(activity, text) }
        assertTrue(text, awaitThat({ tapped = tapped || tap(); tapped }) { it })
        StartDriver.frames(10)
    }

    /** The settings' email notifications button opens the email settings. */
    private fun emailSettings(settings: Activity): Activity {
        settings.findViewById<View>(R.id.settings_email_settings_button).performClick()
        return StartDriver.open(StartDriver.nextStarted(settings)!!)
    }

    /** The email settings' row titled [title], scrolled to as a finger would (the rental recommendations' row is "Homes for rent"). */
    private fun settingsRow(email: Activity, title: String): View {
        val list = awaitThat({ StartDriver.find(email, RecyclerView::class.java) }) { (it?.adapter?.itemCount ?: 0) > 0 }!!
        fun shown() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title_text) }.firstOrNull { it?.text == title }
        val found = awaitThat({ shown() ?: null.also { list.scrollBy(0, list.height / 2) } }) { it != null }!!
        var row: View = found
        while (row.parent !== list) row = row.parent as View
        return row
    }

    /**
     * The first screen's save button saves its rental search as the signed-in user: the confirmation screen saves it as
     * it opens, [choose] sets its alert choices, and its done button hands the saved search's id back.
     */
    private fun saveRentalSearch(first: SearchActivity, choose: (Activity) -> Unit = {}): String {
        shows(first) { first.getString(SearchR.string.saved_search_button_save) in it }
        assertTrue(clickIn(first, first.getString(SearchR.string.saved_search_button_save)))
        val request = StartDriver.nextStarted(first)!!
        val confirmation = StartDriver.open(request)
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/api/v1/rentals/savedSearch") } }) { it }
        choose(confirmation)
        StartDriver.frames(30)
        assertTrue(StartDriver.tap(confirmation, confirmation.getString(R.string.save_search_done_button)))
        awaitThat({ confirmation.isFinishing }) { it }
        val result = shadowOf(confirmation).resultIntent
        shadowOf(first).receiveResult(request, shadowOf(confirmation).resultCode, result)
        return (result.getSerializableExtra("EXTRA_RESULT") as MapRentalSaveSearchConfirmationActivity.Result).savedSearchId
    }

    /** The rental saved search [id] as the server holds it (none once the server answers an error). */
    private fun saved(first: SearchActivity, id: String): SavedSearchWithFilters? {
        val read = first.rentalSavedSearchUseCase.getRentalSavedSearch(id).test()
        awaitThat({ read.await(0, TimeUnit.MILLISECONDS) }) { it }
        return read.values().singleOrNull()
    }

    /**
     * Taps the composed node of [activity]'s own window that shows [text] (or is described by it), or whose direct
     * child does (a button's label); earlier screens' windows stay in the JVM.
     */
    private fun clickIn(activity: Activity, text: String): Boolean {
        val node = StartDriver.composedNodes({ node ->
            SemanticsActions.OnClick in node.config && (listOf(node) + node.children).any {
                text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } ||
                    text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            }
        }, listOf(activity.window.decorView)).firstOrNull() ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Taps the innermost clickable composed node of [activity]'s window that holds the text [text] somewhere inside (a card). */
    private fun clickCard(activity: Activity, text: String): Boolean {
        fun holds(node: androidx.compose.ui.semantics.SemanticsNode): Boolean =
            text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } || node.children.any { holds(it) }
        val card = StartDriver.composedNodes({ SemanticsActions.OnClick in it.config && holds(it) }, listOf(activity.window.decorView))
            .lastOrNull() ?: return false
        card.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Types [text] into the composed text field of [activity]'s window tagged [tag] (or holding such a field), as the keyboard would. */
    /** Goes through the contact box's forms in order, typing each form's texts by tag, on with the footer button. */
    private fun throughForms(box: RentalContactBoxFragment, activity: Activity, forms: List<Int>,
                             typed: Map<Int, List<Pair<String, String>>> = emptyMap()) {
        for (form in forms) {
            assertTrue(awaitThat({ box.findNavController().currentDestination?.id == form }) { it })
            typed[form].orEmpty().forEach { (tag, text) -> assertTrue(tag, awaitThat({ typeInto(activity, tag, text) }) { it }) }
            assertTrue(awaitThat({ box.viewModel.footerButtonEnabled }) { it })
            tapOnce(box.viewModel.footerText, activity)
        }
    }

    private fun typeInto(activity: Activity, tag: String, text: String): Boolean {
        val field = StartDriver.composedNodes({ it.config.getOrNull(SemanticsProperties.TestTag) == tag }, listOf(activity.window.decorView))
            .firstOrNull() ?: return false
        fun walk(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (SemanticsActions.SetText in node.config) node else node.children.firstNotNullOfOrNull { walk(it) }
        val input = walk(field) ?: return false
        input.config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(text))
        StartDriver.frames(5)
        return true
    }

    /** Taps the link [text] inside a composed text of [activity]'s window, as a finger on it would. */
    private fun clickLink(activity: Activity, text: String): Boolean {
        val texts = StartDriver.composedNodes({ SemanticsProperties.Text in it.config }, listOf(activity.window.decorView))
            .flatMap { it.config[SemanticsProperties.Text] }
        val link = texts.firstNotNullOfOrNull { t ->
            t.getLinkAnnotations(0, t.length).firstOrNull { t.text.substring(it.start, it.end) == text }?.item
        } as? LinkAnnotation.Clickable ?: return false
        link.linkInteractionListener?.onClick(link)
        return true
    }

    /** The next activity that [activity] starts of [type] (a search's own screens may be started before it). */
    private fun nextOf(activity: Activity, type: Class<out Activity>): Intent =
        generateSequence { StartDriver.nextStarted(activity) }.first { it.component!!.className == type.name }

    /**
     * From the start, the first screen's filters switched to For rent (the app keeps the last search type, so a later
     * start may show rentals already): its list shows the rentals around the phone, or those of [place] when given.
     */
    private fun rentalsScreen(place: String? = null): SearchActivity {
        val first = firstScreen()
        listPrices(first) { it.isNotEmpty() }
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        if (place != null) {
            // a picked place is the saved search's region (a map area would be geocoded, which this device can't)
            ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, place).first())
            StartDriver.frames(60)
        }
        if ((list.state.value as SearchListState.Ready).searchType != SearchType.Rental) {
            val filtersButton = listOf(R.string.filters_button_none_applied, R.string.filters_button_some_applied_format)
            assertTrue(texts(first).toString(), awaitThat({ filtersButton.any { clickIn(first, first.getString(it)) } }) { it })
            val filters = StartDriver.open(StartDriver.nextStarted(first, 10_000)!!) as SearchFiltersActivity
            val chosen = ViewModelProvider(filters)[SearchFiltersViewModel::class.java]
            fun ready() = chosen.state.value as? SearchFiltersState.Ready
            val forRent = awaitThat(::ready) { it != null }!!.searchTypeState.searchTypes.indexOf(SearchType.Rental)
            chosen.onSearchTypeClick(forRent)
            awaitThat(::ready) { it!!.searchTypeState.searchType == SearchType.Rental }
            chosen.onApplyButtonClick()
            assertTrue(awaitThat({ filters.isFinishing }) { it })
        }
        // rentals.json: Seattle's three rentals
        awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty().map { it.home.rentalsInfo?.rentalsId } }) { it.size == 3 && null !in it }
        return first
    }

    /** The listed rental of [rentalId], once the list shows it. */
    private fun rental(first: SearchActivity, rentalId: String): IHome {
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        fun listed() = (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty().map { it.home }
            .singleOrNull { it.rentalsInfo?.rentalsId == rentalId }
        return awaitThat(::listed) { it != null }!!
    }

    /** Scrolls the page's list to [section] (one of its sections' view models), as a finger would. */
    private fun scrollTo(page: ComposeListingDetailsFragment, section: KClass<*>) {
        val model = item<ListingDetailsViewModel>(page)
        val index = (model.aboveTheFoldItems + model.belowTheFoldItems).indexOf(section)
        val list = StartDriver.composedNodes({ SemanticsActions.ScrollToIndex in it.config }, listOf(page.requireView())).first()
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        StartDriver.frames(30)
    }

    /** The page's section view model of type [T], as its composed section uses it. */
    private inline fun <reified T : ViewModel> item(page: ComposeListingDetailsFragment): T = ViewModelProvider(page)[T::class.java]

    private fun texts(activity: Activity) = StartDriver.visibleTexts(activity, described = true)
}
