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
 * The mortgage part's jobs from the program's start against the stand-in server: the first home
 * of the first screen's list (homes.json: 412 Pine St, $749,000, zip 98101) opens its page, whose payment calculator
 * the stand-in's mortgageCalculatorInfo (mortgage.json: King County's tax and insurance rates, the day's rates, the
 * home's HOA dues) feeds; its rate offers come from the stand-in's lenders, and its pre-approval and refinance flows
 * take their answers screen by screen and submit them to the stand-in (the purchase flow then opens the milestone
 * screen and the advisor's chat for the submitted lead). One test a job, each from the start; the stand-in keeps the
 * leads while the JVM runs, so a test whose flow asks for earlier leads signs in as a user that no other test submits
 * a lead of that purpose for.
 */
class MortgageJobsTest : FirstScreenTest() {
    private val log get() = StandInServer.start().answered()

    @Test
    fun `a home's page shows its monthly payment from the stand-in`() {
        val (ldp, _, calculator) = calculator()
        val first = payment(calculator)
        assertTrue(log.any { it.startsWith("/stingray/mobile/api/1/home/details/mortgageCalculatorInfo?propertyId=1001") })
        // $749,000, 20% down at 6.25% for 30 years: $3,689 principal and interest; 0.93% taxes $580, 0.35% insurance
        // $218, HOA $412
        assertEquals(listOf(3689L, 580L, 218L, 412L), listOf(first.principalAndInterest, first.propertyTaxes, first.homeInsurance, first.hoaDues))
        assertEquals(3689L + 580 + 218 + 412, first.monthlyPayment)
        shows(ldp) { texts -> texts.any { "4,899" in it } }
    }

    @Test
    fun `the calculator's inputs change the payment through their dialogs, and reset brings it back`() {
        val (ldp, _, calculator) = calculator()
        val first = payment(calculator)
        fun changed(before: Long, edit: () -> Unit): Long {
            edit()
            return awaitThat({ payment(calculator).monthlyPayment }) { it != before }.also { assertNotEquals(before, it) }
        }
        // each input's dialog opens with a tap on its field, takes the typed value, and shuts with its close icon
        fun dialog(field: Int, edits: () -> Unit) {
            assertTrue(StartDriver.click(ldp.getString(field)))
            StartDriver.frames(10)
            edits()
            assertTrue(StartDriver.click(ldp.getString(CoreR.string.premier_benefits_close_button_content_description)))
            StartDriver.frames(10)
        }
        // the price: its dialog keeps the typed price as it shuts
        var now = changed(first.monthlyPayment) {
            dialog(CoreR.string.mortgage_calculator_home_price) {
                shows(ldp) { texts -> texts.any { ldp.getString(CoreR.string.mortgage_calculator_customize_calcs_home_price_tip) in it } }
                type({ "749" in it }, "700,000", done = false)
            }
        }
        assertEquals(700_000L, payment(calculator).homePrice)
        // the down payment's share of the price
        now = changed(now) { dialog(CoreR.string.mortgage_calculator_down_payment) { type({ "%" in it }, "25") } }
        assertTrue(payment(calculator).formattedDownPayment, payment(calculator).formattedDownPayment.startsWith("25%"))
        // the loan type (15 years at the stand-in's 5.5%), then a typed rate
        now = changed(now) {
            dialog(CoreR.string.mortgage_calculator_customize_calcs_loan_details) { assertTrue(StartDriver.click("15-year fixed")) }
        }
        now = changed(now) { dialog(CoreR.string.mortgage_calculator_customize_calcs_loan_details) { type({ "5.5" in it }, "5") } }
        // taxes a year, insurance and HOA dues a month in the advanced options (0.93% and 0.35% of $700,000, $412)
        now = changed(now) { dialog(CoreR.string.advanced_options) { type({ it == "\$6,504" }, "9,000") } }
        now = changed(now) { dialog(CoreR.string.advanced_options) { type({ it == "\$204" }, "150") } }
        now = changed(now) { dialog(CoreR.string.advanced_options) { type({ it == "\$412" }, "100") } }
        // the yearly taxes are kept as their share of the price, so a month's comes back within a dollar of $750
        assertEquals(listOf(150L, 100L), payment(calculator).run { listOf(homeInsurance, hoaDues) })
        assertTrue(payment(calculator).propertyTaxes!! in 749L..750L)
        // a yearly tax typed (the only field in thousands) and left without Done is kept as the dialog shuts: $1,000 a month
        now = changed(now) { dialog(CoreR.string.advanced_options) { type({ "," in it }, "12,000", done = false) } }
        assertTrue(payment(calculator).propertyTaxes!! in 999L..1000L)
        // reset fetches the home's calculator info again
        changed(now) { assertTrue(StartDriver.click(ldp.getString(CoreR.string.reset))) }
        assertEquals(first.monthlyPayment, awaitThat({ payment(calculator).monthlyPayment }) { it == first.monthlyPayment })
    }

    @Test
    fun `the loan details' rate cards come from the stand-in's lenders`() {
        val (_, _, calculator) = calculator()
        payment(calculator)
        val loanDetails = calculator.getLoanDetailsDialogViewModel()
        // for the home's zip, price and down payment
        awaitThat({ log }) { it.any { "LendersInfo?zipcode=98101&homePrice=749000&percentageDown=20&productId=1" in it } }
        // 6.25% with no adjustment for a 740 score: Harbor Home Loans' payment on $599,200
        val offers = awaitThat({ loanDetails.uiState.value.lenders.orEmpty() }) { l -> l.any { it.payment == "3,689" } }
        assertEquals(listOf("Cascade Mortgage Co.", "Evergreen Credit Union", "Harbor Home Loans"), offers.map { it.lenderName })
        assertEquals("3,689", offers.single { it.lenderName == "Harbor Home Loans" }.payment)
    }

    @Test
    fun `the loan details' rates link opens the full rates page for the home's price and zip`() {
        val (ldp, _, calculator) = calculator()
        payment(calculator)
        assertTrue(StartDriver.click(ldp.getString(CoreR.string.mortgage_calculator_customize_calcs_loan_details)))
        shows(ldp) { ldp.getString(CoreR.string.interest_rate_compare_current_rates) in it }
        assertTrue(StartDriver.click(ldp.getString(CoreR.string.interest_rate_compare_current_rates)))
        val ratesPage = started(ldp)
        assertTrue(ratesPage, listOf("BankrateWebViewActivity", "https://localhost/mortgage-rates?inApp=true", "homePrice=749000&zipcode=98101").all { it in ratesPage })
    }

    @Test
    fun `the native purchase flow takes its answers and submits them, and a second application meets the duplicate lead screen`() {
        val (ldp, _, calculator) = calculator("lee.ortiz@example.test", "garden-gate-3")
        payment(calculator)
        flagsOn(Feature.NATIVE_ROCKET_FLOW_ANDROID_Q4_25, Feature.ANDROID_NATIVE_DUPLICATE_LEADS_Q2_2026)
        // "Get pre-approved" opens the flow, which first asks the stand-in whether this user already has a purchase
        // lead (none), then takes its answers; with no milestone screen the flow ends on its confirmation
        val purchase = applyForPurchase(ldp, calculator, "lee.ortiz@example.test", "(206) 555-0177")
        shows(purchase) { purchase.getString(R.string.confirmation_screen_message_purchase) in it }
        assertTrue(log.any { it.startsWith("/stingray/api/native-rma/mobile/submit") })
        purchase.finish()
        // the stand-in now holds a purchase lead of this user: a second application is stopped, and OK closes it
        calculator.onGetPreApprovedClicked(ldp)
        val again = StartDriver.open(StartDriver.nextStarted(ldp)!!) as PurchaseFlowActivity
        shows(again) { again.getString(R.string.duplicate_lead_dialog_title) in it }
        press(again, again.getString(R.string.duplicate_lead_dialog_ok))
        awaitThat({ again.isFinishing }) { it }
        assertTrue(again.isFinishing)
    }

    @Test
    fun `after the purchase submit the milestone screen opens the advisor's chat for the lead`() {
        val (ldp, _, calculator) = calculator("sam.lee@example.test", "porch-light-7")
        payment(calculator)
        flagsOn(Feature.NATIVE_ROCKET_FLOW_ANDROID_Q4_25, Feature.ANDROID_NATIVE_MORTGAGE_CHAT_MILESTONE_Q1_2026)
        val purchase = applyForPurchase(ldp, calculator, "sam.lee@example.test", "(206) 555-0142")
        // the submitted lead opens the milestone screen, whose chat button opens the advisor's chat for the lead that
        // the stand-in kept (its loan number and the answers it took)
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
    }

    @Test
    fun `the native refinance flow takes its answers, submits them and confirms`() {
        val (ldp, page) = openListing { signIn("sam.lee@example.test", "porch-light-7") }
        flagsOn(Feature.ANDROID_NATIVE_REFI_FLOW_Q4_25, Feature.ANDROID_NATIVE_DUPLICATE_LEADS_Q2_2026)
        val refi = refinance(ldp, page, "sam.lee@example.test", R.string.refi_your_credit_profile_option_1_legacy)
        // the flow asked the stand-in for an earlier refinance lead first
        assertTrue(log.any { it.startsWith("/stingray/api/native-rma/mobile/checkDuplicate?loanPurpose=refinance") })
        // with good credit and most of the home's value paid off, the confirmation is the standard one
        shows(refi) { refi.getString(R.string.refi_confirmation_standard_subtitle) in it }
        assertTrue(log.any { it.startsWith("/stingray/api/native-rma/refi/mobile/submit") })
    }

    @Test
    fun `a refinance with low credit ends on its own confirmation, and an eligible one in the chat experiment opens the chat`() {
        val (ldp, page) = openListing { signIn("kim.ng@example.test", "blue-door-5") }
        // the duplicate check off: the second application is the same user's
        flagsOn(Feature.ANDROID_NATIVE_REFI_FLOW_Q4_25, Feature.ANDROID_NATIVE_REFI_FLOW_SIERRA_CHAT_Q1_26)
        val low = refinance(ldp, page, "kim.ng@example.test", R.string.refi_your_credit_profile_option_4_legacy)
        shows(low) { low.getString(R.string.refi_low_credit_confirmation_subtitle) in it }
        low.finish()
        val eligible = refinance(ldp, page, "kim.ng@example.test", R.string.refi_your_credit_profile_option_1_legacy)
        val loaded = awaitThat({ StartDriver.find(eligible, WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } }) { it != null }
        assertTrue(loaded.orEmpty(), loaded.orEmpty().startsWith("https://localhost/mortgage-get-pre-approved/refinance/chat"))
    }

    @Test
    fun `with the native flow off, Get pre-approved opens the web pre-approval flow`() {
        val (ldp, _, calculator) = calculator()
        payment(calculator)
        // in the app, for the home's zip, id and price
        calculator.onGetPreApprovedClicked(ldp)
        val web = started(ldp)
        assertTrue(web, listOf("SimpleWebViewActivity", "https://localhost/mortgage-get-pre-approved?context=95",
            "property_zip=98101", "property_id=1001", "property_value=749000").all { it in web })
    }

    @Test
    fun `the affiliated-business disclosure opens its page`() {
        val (ldp, page) = openListing()
        // in a browser tab, an intent that names no screen
        item<ListingInfoViewModel>(page).onRedfinAfbaClick(ldp)
        var afba: Intent? = null
        awaitThat({ afba ?: shadowOf(ldp).nextStartedActivity.also { afba = it } }) { it != null }
        assertTrue(Uri.decode(afba!!.toUri(0)), "https://www.homesite.example/afba" in Uri.decode(afba!!.toUri(0)))
    }

    @Test
    fun `the older customising screen opens with its own intent and shows the same payment`() {
        // no current screen opens it: the intent is the one the older page built from the calculator's display
        val (ldp, page, calculator) = calculator()
        payment(calculator)
        val rates = ViewModelProvider(page)[MortgageRatesViewModel::class.java]
        val display = awaitThat({ (rates.uiState as? UiState.DataLoaded)?.data?.mortgageCalculatorDisplay }) { it != null }
        val customize = StartDriver.open(Intent(ldp, MortgageCalculatorCustomizeActivity::class.java)
            .putExtra(MortgageCalculatorCustomizeActivity.MORTGAGE_CALCULATOR_ACTIVITY_DISPLAY, display))
        shows(customize) { "\$4,899 per month" in it }
    }

    /**
     * From the start, the first home's page (signed in as [email] with [password] when given), scrolled to its payment
     * calculator: the page, and the calculator's view model.
     */
    private fun calculator(email: String? = null, password: String? = null): Triple<ListingDetailsActivity, ComposeListingDetailsFragment, MortgageCalculatorItemViewModel> {
        // a user with no agent of the brokerage (an agent's client skips the lead)
        val (ldp, page) = openListing { if (email != null) signIn(email, password!!) }
        scrollTo(page, MortgageCalculatorItemViewModel::class)
        return Triple(ldp, page, item(page))
    }

    /** The calculator's payment breakdown, once it has loaded. */
    private fun payment(calculator: MortgageCalculatorItemViewModel) =
        (awaitThat({ calculator.uiState.value }) { it is Loaded } as Loaded).mortgageInfo

    /** Turns [features] on in their variant, as the debug menu's Bouncer Settings does. */
    private fun flagsOn(vararg features: Feature) {
        val bouncer = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
        features.forEach { bouncer.overrideFlag(it.id, "Variant") }
    }

    /**
     * "Get pre-approved" opens the native purchase flow, which asks the stand-in for an earlier lead; the user buys
     * within 30 days with good credit and 5% down, and submits with their details ([email], [phone]) as the flow
     * fills them in.
     */
    private fun applyForPurchase(ldp: Activity, calculator: MortgageCalculatorItemViewModel, email: String, phone: String): Activity {
        calculator.onGetPreApprovedClicked(ldp)
        val purchase = StartDriver.open(StartDriver.nextStarted(ldp)!!) as PurchaseFlowActivity
        answer(purchase, R.string.purchase_flow_when_to_buy_title, purchase.getString(R.string.purchase_flow_when_to_buy_option_2))
        answer(purchase, R.string.purchase_flow_your_credit_profile_title,
            purchase.getString(R.string.purchase_flow_your_credit_profile_option_2_legacy))
        // the down payment's choices are shares of the home's price
        answer(purchase, R.string.purchase_flow_down_payment_title, "Put down 5% (\$37,450)")
        shows(purchase) { email in it && phone in it }
        press(purchase, purchase.getString(R.string.about_yourself_submit))
        return purchase
    }

    /**
     * The owner's refinance link of the listing page [page] opens the native refinance flow; the user wants a lower
     * rate, lives in the home, is no veteran, has the credit of [credit], owes $300,000 of the home's estimate, and
     * submits with their details ([email]) as the flow fills them in.
     */
    private fun refinance(ldp: Activity, page: ComposeListingDetailsFragment, email: String, credit: Int): Activity {
        item<ListingInfoViewModel>(page).onRefiCtaClick(ldp)
        val refi = StartDriver.open(StartDriver.nextStarted(ldp)!!) as RefiFlowActivity
        answer(refi, R.string.refi_rate_type_title, refi.getString(R.string.refi_rate_type_option_1))
        answer(refi, R.string.refi_interested_in_title, refi.getString(R.string.refi_interested_in_option_2))
        answer(refi, R.string.refi_how_using_home_title, refi.getString(R.string.refi_how_using_home_option_1))
        answer(refi, R.string.refi_are_you_veteran_title, refi.getString(R.string.refi_are_you_veteran_option_2))
        answer(refi, R.string.refi_your_credit_profile_title, refi.getString(credit))
        // the home's estimate is its value, so the flow asks what is left on the mortgage
        shows(refi) { refi.getString(R.string.refi_left_in_mortgage_title) in it }
        val amount = { StartDriver.composedNodes({ SemanticsActions.SetText in it.config }, listOf(refi.window.decorView)).single() }
        // an amount typed with a comma leaves the field as it was (it threw a NumberFormatException), then it is typed plainly
        amount().config[SemanticsActions.SetText].action?.invoke(AnnotatedString("300,000"))
        StartDriver.frames(5)
        assertEquals("", amount().config[SemanticsProperties.EditableText].text)
        amount().config[SemanticsActions.SetText].action?.invoke(AnnotatedString("300000"))
        StartDriver.frames(5)
        press(refi, refi.getString(R.string.mf_next))
        shows(refi) { email in it }
        press(refi, refi.getString(R.string.about_yourself_submit))
        return refi
    }

    /**
     * Types [text] into the shown text field whose text [holds] (in any window: the calculator's dialogs have their
     * own), as the keyboard would: the field takes focus, its text is replaced, and, if [done], the keyboard's Done
     * key ends the edit.
     */
    private fun type(holds: (String) -> Boolean, text: String, done: Boolean = true) {
        val fields = StartDriver.composedNodes({ SemanticsActions.SetText in it.config })
        val field = fields.singleOrNull { holds(it.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()) }
            ?: throw AssertionError(fields.map { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.toString())
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        StartDriver.frames(5)
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        StartDriver.frames(5)
        if (done) field.config[SemanticsActions.OnImeAction].action?.invoke()
        StartDriver.frames(5)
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
