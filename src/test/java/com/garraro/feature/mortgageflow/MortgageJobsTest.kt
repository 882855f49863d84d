package com.garraro.feature.mortgageflow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.MortgageCalculatorCustomizeActivity
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel.MortgageCalculatorState.Loaded
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.feature.search.FirstScreenDriver
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.start.StartDriver
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowActivity
import com.garraro.feature.mortgageflow.purchaseflow.milestone.PurchaseMilestoneActivity
import com.garraro.feature.mortgageflow.refiflow.RefiFlowActivity
import com.garraro.feature.mortgageflow.ui.R
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import kotlin.reflect.KClass

/**
 * The mortgage part's jobs (issue 21, part P07) from the program's start against the stand-in server: the first home
 * of the first screen's list (homes.json: 412 Pine St, $749,000, zip 98101) opens its page, whose payment calculator
 * the stand-in's mortgageCalculatorInfo (mortgage.json: King County's tax and insurance rates, the day's rates, the
 * home's HOA dues) feeds; its rate offers come from the stand-in's lenders, and its pre-approval and refinance flows
 * take their answers screen by screen and submit them to the stand-in (the purchase flow then opens the milestone
 * screen and the advisor's chat for the submitted lead).
 */
class MortgageJobsTest : FirstScreenTest() {
    private val log get() = StandInServer.start().answered()

    @Test
    fun `a home's payment comes from the stand-in, its inputs change it, and its rates, web pages and mortgage flows open`() {
        // one listing page per JVM (the page's static Compose state stays behind), so one walk takes the page's jobs
        val (ldp, page) = openListing {
            // a user with no agent of the brokerage (an agent's client skips the lead), signed in
            signIn("sam.lee@example.test", "porch-light-7")
        }

        // job 1: the calculator shows the monthly payment computed from the stand-in's answer
        scrollTo(page, MortgageCalculatorItemViewModel::class)
        val calculator = item<MortgageCalculatorItemViewModel>(page)
        fun payment() = awaitThat({ calculator.uiState.value }) { it is Loaded }.let { (it as Loaded).mortgageInfo }
        val first = payment()
        assertTrue(log.any { it.startsWith("/stingray/mobile/api/1/home/details/mortgageCalculatorInfo?propertyId=1001") })
        // $749,000, 20% down at 6.25% for 30 years: $3,689 principal and interest; 0.93% taxes $580, 0.35% insurance
        // $218, HOA $412
        assertEquals(listOf(3689L, 580L, 218L, 412L), listOf(first.principalAndInterest, first.propertyTaxes, first.homeInsurance, first.hoaDues))
        assertEquals(3689L + 580 + 218 + 412, first.monthlyPayment)
        shows(ldp) { texts -> texts.any { "4,899" in it } }

        // job 2: each input changes the payment (price, down payment, rate, taxes, HOA), and reset brings it back
        fun changed(before: Long, edit: () -> Unit): Long {
            edit()
            return awaitThat({ payment().monthlyPayment }) { it != before }.also { assertNotEquals(before, it) }
        }
        // the price by its dialog: a tap on the price opens it, the typed price is kept as its close icon shuts it
        var now = changed(first.monthlyPayment) {
            assertTrue(StartDriver.click(ldp.getString(CoreR.string.mortgage_calculator_home_price)))
            shows(ldp) { texts -> texts.any { ldp.getString(CoreR.string.mortgage_calculator_customize_calcs_home_price_tip) in it } }
            // the dialog's field, which holds the home's price
            val field = StartDriver.composedNodes({ node ->
                SemanticsActions.SetText in node.config && node.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty().contains("749")
            }).single()
            field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("700,000"))
            StartDriver.frames(5)
            assertTrue(StartDriver.click(ldp.getString(CoreR.string.premier_benefits_close_button_content_description)))
        }
        assertEquals(700_000L, payment().homePrice)
        now = changed(now) {
            calculator.getDownPaymentDialogViewModel().run { onPercentageValueChanged("25"); onFinishedDownPaymentEdit(false) }
        }
        now = changed(now) { calculator.getLoanDetailsDialogViewModel().run { onLoanRateChanged("5.5"); onFinishedLoanRateEdit() } }
        now = changed(now) {
            calculator.getAdvancedOptionsDialogViewModel().run { onPropertyTaxesChanged("9,000"); onFinishedPropertyTaxesEdit() }
        }
        now = changed(now) { calculator.getAdvancedOptionsDialogViewModel().run { onHoaDuesChanged("100"); onFinishedHoaDuesEdit() } }
        changed(now) { calculator.onResetClicked() }
        assertEquals(first.monthlyPayment, awaitThat({ payment().monthlyPayment }) { it == first.monthlyPayment })

        // job 3: the loan details' rate cards come from the stand-in's lenders for the home's zip, price and down payment
        val loanDetails = calculator.getLoanDetailsDialogViewModel()
        awaitThat({ log }) { it.any { "LendersInfo?zipcode=98101&homePrice=749000&percentageDown=20&productId=1" in it } }
        // 6.25% with no adjustment for a 740 score: Harbor Home Loans' payment on $599,200
        val offers = awaitThat({ loanDetails.uiState.value.lenders.orEmpty() }) { l -> l.any { it.payment == "3,689" } }
        assertEquals(listOf("Cascade Mortgage Co.", "Evergreen Credit Union", "Harbor Home Loans"), offers.map { it.lenderName })
        assertEquals("3,689", offers.single { it.lenderName == "Harbor Home Loans" }.payment)

        // job 4: the loan details' rates link opens the web server's full rates page for the home's price and zip
        loanDetails.openMortgageRatesUrl(ldp)
        val ratesPage = started(ldp)
        assertTrue(ratesPage, listOf("BankrateWebViewActivity", "https://localhost/mortgage-rates?inApp=true", "homePrice=749000&zipcode=98101").all { it in ratesPage })

        // job 8: with the native flow's experiment off, "Get pre-approved" opens the web pre-approval flow in the app
        // for the home's zip, id and price
        calculator.onGetPreApprovedClicked(ldp)
        val web = started(ldp)
        assertTrue(web, listOf("SimpleWebViewActivity", "https://localhost/mortgage-get-pre-approved?context=95",
            "property_zip=98101", "property_id=1001", "property_value=749000").all { it in web })

        // job 9: the affiliated-business disclosure opens its page (in a browser tab, an intent that names no screen)
        item<ListingInfoViewModel>(page).onRedfinAfbaClick(ldp)
        var afba: Intent? = null
        awaitThat({ afba ?: shadowOf(ldp).nextStartedActivity.also { afba = it } }) { it != null }
        assertTrue(Uri.decode(afba!!.toUri(0)), "https://www.homesite.example/afba" in Uri.decode(afba!!.toUri(0)))

        // job 10: the older customising screen, which no current screen opens, opens with its own intent (the one the
        // older page built from the calculator's display) and shows the same payment
        val rates = ViewModelProvider(page)[MortgageRatesViewModel::class.java]
        val display = (rates.uiState as UiState.DataLoaded).data.mortgageCalculatorDisplay
        val customize = StartDriver.open(Intent(ldp, MortgageCalculatorCustomizeActivity::class.java)
            .putExtra(MortgageCalculatorCustomizeActivity.MORTGAGE_CALCULATOR_ACTIVITY_DISPLAY, display))
        shows(customize) { "\$4,899 per month" in it }
        customize.finish()

        // the native flows' experiments on, as the debug menu's Bouncer Settings sets them
        val bouncer = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
        listOf(Feature.NATIVE_ROCKET_FLOW_ANDROID_Q4_25, Feature.ANDROID_NATIVE_MORTGAGE_CHAT_MILESTONE_Q1_2026,
            Feature.ANDROID_NATIVE_REFI_FLOW_Q4_25, Feature.ANDROID_NATIVE_DUPLICATE_LEADS_Q2_2026).forEach { bouncer.overrideFlag(it.id, "Variant") }

        // job 5: "Get pre-approved" opens the native purchase flow, which first asks the stand-in whether this user
        // already has a purchase lead (none), then takes its answers screen by screen
        calculator.onGetPreApprovedClicked(ldp)
        val purchase = StartDriver.open(StartDriver.nextStarted(ldp)!!) as PurchaseFlowActivity
        awaitThat({ log }) { l -> l.any { it.startsWith("/stingray/api/native-rma/mobile/checkDuplicate?loanPurpose=purchase") } }
        answer(purchase, R.string.purchase_flow_when_to_buy_title, purchase.getString(R.string.purchase_flow_when_to_buy_option_2))
        answer(purchase, R.string.purchase_flow_your_credit_profile_title,
            purchase.getString(R.string.purchase_flow_your_credit_profile_option_2_legacy))
        // the down payment's choices are shares of the home's price
        answer(purchase, R.string.purchase_flow_down_payment_title, "Put down 5% (\$37,450)")
        // the contact details come from the signed-in user: submitting sends the answers to the stand-in
        shows(purchase) { "sam.lee@example.test" in it && "(206) 555-0142" in it }
        press(purchase, purchase.getString(R.string.about_yourself_submit))

        // job 6: the submitted lead opens the milestone screen, whose chat button opens the advisor's chat for the
        // lead that the stand-in kept (its loan number and the answers it took)
        val milestone = StartDriver.open(StartDriver.nextStarted(purchase)!!) as PurchaseMilestoneActivity
        assertTrue(log.any { it.startsWith("/stingray/api/native-rma/mobile/submit") })
        shows(milestone) { milestone.getString(R.string.milestone_title) in it }
        press(milestone, milestone.getString(R.string.milestone_start_chat_button))
        val chatIntent = StartDriver.nextStarted(milestone)!!
        val chat = Uri.decode(chatIntent.toUri(0))
        assertTrue(chat, listOf("SierraChatActivity", "https://localhost/mortgage-get-pre-approved/purchase/chat?",
            "loanNumber=", "timeFrameToBuy=BUYING_IN_30_DAYS", "creditRating=GOOD", "downPaymentAmount=37450.0",
            "propertyId=1001").all { it in chat })
        // the chat screen loads that page in its web view
        val sierra = StartDriver.open(chatIntent)
        val loaded = awaitThat({ StartDriver.find(sierra, WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } }) { it != null }
        assertTrue(loaded.orEmpty(), loaded.orEmpty().startsWith("https://localhost/mortgage-get-pre-approved/purchase/chat?"))
        sierra.finish()

        // job 7: the owner's refinance link opens the native refinance flow, which asks the stand-in the same for a
        // refinance lead
        item<ListingInfoViewModel>(page).onRefiCtaClick(ldp)
        val refi = StartDriver.open(StartDriver.nextStarted(ldp)!!) as RefiFlowActivity
        awaitThat({ log }) { l -> l.any { it.startsWith("/stingray/api/native-rma/mobile/checkDuplicate?loanPurpose=refinance") } }
        answer(refi, R.string.refi_rate_type_title, refi.getString(R.string.refi_rate_type_option_1))
        answer(refi, R.string.refi_interested_in_title, refi.getString(R.string.refi_interested_in_option_2))
        answer(refi, R.string.refi_how_using_home_title, refi.getString(R.string.refi_how_using_home_option_1))
        answer(refi, R.string.refi_are_you_veteran_title, refi.getString(R.string.refi_are_you_veteran_option_2))
        answer(refi, R.string.refi_your_credit_profile_title, refi.getString(R.string.refi_your_credit_profile_option_1_legacy))
        // the home's estimate is its value, so the flow asks what is left on the mortgage
        shows(refi) { refi.getString(R.string.refi_left_in_mortgage_title) in it }
        StartDriver.composedNodes({ SemanticsActions.SetText in it.config }, listOf(refi.window.decorView)).single()
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString("300000"))
        StartDriver.frames(5)
        press(refi, refi.getString(R.string.mf_next))
        // the signed-in user's details, then the submit to the stand-in: with good credit and most of the home's value
        // paid off, the confirmation is the standard one
        shows(refi) { "sam.lee@example.test" in it }
        press(refi, refi.getString(R.string.about_yourself_submit))
        shows(refi) { refi.getString(R.string.refi_confirmation_standard_subtitle) in it }
        assertTrue(log.any { it.startsWith("/stingray/api/native-rma/refi/mobile/submit") })
    }

    /**
     * Answers a question screen of a mortgage flow: once [activity] shows the question [title], taps the choice
     * [option], then Next, and waits for the question to go.
     */
    private fun answer(activity: Activity, title: Int, option: String) {
        val question = activity.getString(title)
        shows(activity) { question in it && option in it }
        press(activity, option)
        // the choice reaches the screen through the flow's state on the main thread
        StartDriver.frames(5)
        press(activity, activity.getString(R.string.mf_next))
        awaitThat({ StartDriver.visibleTexts(activity) }) { question !in it }
    }

    /** Taps the button of [activity] that shows [text] (a flow that went before may still hold a window). */
    private fun press(activity: Activity, text: String) {
        val button = StartDriver.composedNodes({ node ->
            SemanticsActions.OnClick in node.config && (listOf(node) + node.children)
                .any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        }, listOf(activity.window.decorView)).first()
        button.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** What [activity] starts next, as its intent's decoded URI (the screen and its extras). */
    private fun started(activity: Activity): String = Uri.decode(StartDriver.nextStarted(activity)!!.toUri(0))

    /**
     * From the start ([before] runs once the first screen shows), the first home of the first screen's list opens its
     * listing page, which shows the home's price.
     */

    private fun openListing(before: () -> Unit = {}): Pair<ListingDetailsActivity, ComposeListingDetailsFragment> {
        val first = firstScreen()
        before()
        return FirstScreenDriver.openListing(first)
    }

    /** The page's section view model of type [T], as its composed section uses it. */
    private inline fun <reified T : ViewModel> item(page: ComposeListingDetailsFragment): T = ViewModelProvider(page)[T::class.java]

    /** Scrolls the page's list to [section] (one of its sections' view models), as a finger would. */
    private fun scrollTo(page: ComposeListingDetailsFragment, section: KClass<*>) {
        val model = item<ListingDetailsViewModel>(page)
        val index = (model.aboveTheFoldItems + model.belowTheFoldItems).indexOf(section)
        fun walk(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.ScrollToIndex in node.config) node else node.children.firstNotNullOfOrNull { walk(it) }
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val list = roots(page.requireView()).firstNotNullOf { walk(it.semanticsOwner.rootSemanticsNode) }
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        StartDriver.frames(30)
    }
}
