package com.garraro.feature.askaquestion

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.net.Uri
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import androidx.compose.ui.text.AnnotatedString
import com.garraro.android.core.activity.HomeToursActivity
import com.garraro.android.core.activity.launch.deeplink.ViewTourDeepLinkActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.chat.ui.viewModel.ChatViewModel
import com.garraro.android.core.domain.tourCheckout.ButtonFlow
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsActivity
import com.garraro.android.core.activity.MyAgentActivity
import com.garraro.android.core.activity.PhotoGalleryViewerActivity
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.listingdetails.ComposeListingDetailsFragment
import com.garraro.android.core.dagger.GenericEntryPoints
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState
import com.garraro.android.core.listingdetails.viewmodel.centauri.CentauriAskAQuestionInlineViewModel
import com.garraro.android.core.model.bouncer.Feature
import dagger.hilt.EntryPoints
import org.robolectric.RuntimeEnvironment
import com.garraro.android.core.listingdetails.viewmodel.AskAQuestionItem
import com.garraro.android.core.listingdetails.viewmodel.AskAQuestionItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.modules.askAQuestion.AskAQuestionUiConstants
import com.garraro.android.core.modules.askRedfin.AskRedfinChatActivityIntents
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.suggest
import com.garraro.android.feature.solr.ui.viewModel.SolrAutoCompleteViewModel
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.FirstScreenDriver.signIn
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.feature.search.ui.list.viewModel.SearchListState
import com.garraro.android.feature.search.ui.list.viewModel.SearchListViewModel
import com.garraro.android.start.StartDriver
import com.garraro.feature.acai.ui.activity.SearchAssistantActivity
import com.garraro.feature.acai.ui.renderer.SearchAssistantMessageType
import com.garraro.feature.acai.ui.viewModel.SearchAssistantViewModel
import com.garraro.feature.askaquestion.ui.aaq.CentauriAskAQuestionActivity
import com.garraro.feature.askaquestion.ui.activity.MultiStageAskAQuestionActivity
import com.garraro.feature.askaquestion.ui.fragment.AskAQuestionStages
import com.garraro.feature.askaquestion.ui.util.MultiStageAskAQuestionController
import com.garraro.feature.askredfin.ui.activity.AskRedfinChatActivity
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatViewModel
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/**
 * The ask-a-question and chat jobs from the program's start against the stand-in server: the
 * first home of the first screen's list (homes.json: 412 Pine St, listing 5001, $749,000) is the home asked about.
 * Chat screens are drawn as a phone's frames draw them ([drawn]), so that their message lists lay out new messages.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AskAQuestionJobsTest : FirstScreenTest() {

    @Test
    fun `from a home's page, a question to its agent is sent and confirmed, and its chat answers and takes contact details`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        val home = firstListed(first)
        (ViewModelProvider(first)[SearchListViewModel::class.java]).onHomeCardClick(home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        shows(ldp) { "\$749,000" in it }

        // the page's footer button to contact the agent, as a listing of the agents' own listings shows it
        ViewModelProvider(page)[LDPStickyFooterViewModel::class.java]
            .onPrimaryClick(ButtonFlow.CentauriComingSoon(home.listingId!!), ButtonHostingPage.DETAILS_PAGE)
        val form = StartDriver.open(StartDriver.nextStarted(ldp)!!) as CentauriAskAQuestionActivity

        // the form holds the signed-in user's name and e-mail; sending it reaches the stand-in, and it is confirmed
        val send = form.getString(R.string.centauri_contact_agent_button_text)
        shows(form) { send in it }
        assertTrue(StartDriver.click(send))
        awaitThat({ StandInServer.start().answered("/stingray/api/centauri-emission/submit") }) { it > 0 }
        shows(form) { form.getString(R.string.we_received_your_request) in it }

        // the chat about the home (the intent the page opens it with): what the user writes is answered with the home's
        // price and facts
        val chat = StartDriver.open(AskRedfinChatActivityIntents.buildIntent(ldp, home, "Is parking included?")) as AskRedfinChatActivity
        val talk = ViewModelProvider(chat)[AskRedfinChatViewModel::class.java]
        awaitThat({ talk.uiState.value.channelUrl }) { it.isNotEmpty() }
        StartDriver.frames(60)
        talk.onSend()
        showsDrawn(chat) { texts -> "Is parking included?" in texts && texts.any { it.startsWith("412 Pine St is listed at \$749,000") } }

        // asking for a person brings a card for the user's contact details; its sheet sends them to the stand-in
        talk.onTalkToPersonConfirmed(true)
        showsDrawn(chat) { "Add contact info" in it }
        assertTrue(tapDrawn(chat, "Add contact info"))
        // the sheet (a window of its own) holds the signed-in user's name and phone number
        assertTrue(tapDrawn(chat, chat.getString(R.string.submit_cta_label)))
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/chat-management-service/usersettings/salesAdvisor/contactInfo") } }) { it }
    }

    @Test
    fun `the search assistant answers with the homes asked for, a card opens its listing, and answers are rated`() {
        val first = firstScreen()
        signIn("pat.reyes@example.test", "open-house-42")
        // the assistant's card in the first screen's list
        ViewModelProvider(first)[SearchListViewModel::class.java].onSearchAssistantClick()
        val chat = StartDriver.open(StartDriver.nextStarted(first)!!) as SearchAssistantActivity
        assertTrue(awaitThat({ StartDriver.type("2 bed homes in Seattle under 800k") }) { it })
        StartDriver.frames(10)
        assertTrue(StartDriver.click(chat.getString(R.string.send)))
        // homes.json: of Seattle's homes only 412 Pine St has 2 beds or more under $800,000
        showsDrawn(chat) { texts -> listOf("I found 1 home in Seattle for you.", "412 Pine St", "\$749,000").all { it in texts.joinToString() } }
        assertEquals("2 bed homes in Seattle under 800k", ViewModelProvider(chat)[ChatViewModel::class.java].messages.value.first().message)

        // the card opens the home's listing page
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        val card = StartDriver.composedNodes({ node ->
            SemanticsActions.OnClick in node.config && texts(node).any { "412 Pine St" in it }
        }).last()
        card.config[SemanticsActions.OnClick].action?.invoke()
        val listing = StartDriver.nextStarted(chat)!!
        assertEquals(ListingDetailsActivity::class.java.name, listing.component!!.className)

        // the card's heart favorites the home; a thumbs-up rates the answer
        val assistant = ViewModelProvider(chat)[SearchAssistantViewModel::class.java]
        assistant.toggleFavorite(1001, true)
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/stingray/api/property/1001/user/favorite") } }) { it }
        val answer = ViewModelProvider(chat)[ChatViewModel::class.java].messages.value
            .first { it.customType == SearchAssistantMessageType.SEARCH_RESULT_MESSAGE }
        assistant.onPositiveFeedbackSelected(answer.messageId, answer.message)
        awaitThat({ StandInServer.start().answered().any { it.startsWith("/chat-management-service/feedback/upsert") } }) { it }
        showsDrawn(chat) { chat.getString(R.string.feedback_success) in it }
    }

    @Test
    fun `the key-listing question flow opens with its own intent on its first step`() {
        val first = firstScreen()
        val home = firstListed(first)
        // no current screen opens it (only the older view listing page did)
        val flow = StartDriver.open(AAQKeyListingsActivity.getIntent(first, AAQKeyListingsActivity.REFRESH_PARAMETER_VALUE, home))
        shows(flow) { flow.getString(R.string.ask_a_question_only_start_uppercase) in it }
    }

    @Test
    fun `the page's ask section names the home's agent, dials them, and opens the multi-stage form, whose question reaches the agent, or in builder mode the builder`() {
        val first = firstScreen()
        val home = firstListed(first)
        (ViewModelProvider(first)[SearchListViewModel::class.java]).onHomeCardClick(home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()

        // the page's question section names the home's agent (homes.json: agent 301 for listing 5001)
        val section = ViewModelProvider(page)[AskAQuestionItemViewModel::class.java]
        val ask = awaitThat({ section.item }) { it is AskAQuestionItem.AskAgent } as AskAQuestionItem.AskAgent
        assertEquals(301L, ask.askAnAgentResult.agent?.id)
        // the agent's call button offers to call or text; calling dials the agent's number (agents.json)
        section.onAgentPhoneNumberClicked(ask.askAnAgentResult)
        val contact = awaitThat({ page.parentFragmentManager.findFragmentByTag("agentCallTextFragment") as? DialogFragment }) { it?.view != null }
        assertTrue(contact!!.requireView().findViewById<View>(R.id.call_agent_button).performClick())
        var dial: Intent? = null
        awaitThat({ dial ?: shadowOf(ldp).nextStartedActivity.also { dial = it } }) { it != null }
        assertEquals("tel:206-555-0141", dial?.data.toString())
        // its ask button opens the multi-stage form
        section.onAskAnAgent(ask.askAnAgentResult)
        val flow = StartDriver.open(StartDriver.nextStarted(ldp)!!) as MultiStageAskAQuestionActivity
        val stages = flow.controller as MultiStageAskAQuestionController

        // signed out, the question (prefilled about the home) is followed by the name and e-mail, then the phone number
        askThrough(flow, "Is the garage heated?")
        tapNext(flow, flow.getString(R.string.aaq_send_question))

        // the stand-in keeps the question for the agent, and the form confirms it
        assertEquals(1, awaitThat({ StandInServer.start().answered("/stingray/mobile/api-ask-an-agent") }) { it == 1 })
        assertEquals(AskAQuestionStages.CONFIRMATION_STAGE, awaitThat({ stages.currentStage }) { it == AskAQuestionStages.CONFIRMATION_STAGE })
        shows(flow) { flow.getString(R.string.aaq_in_touch_soon) in it }

        // the same form in its builder mode (no current screen opens it: its own intent) sends the question as the
        // builder's lead, and the confirmation names the builder
        val builder = StartDriver.open(Intent(ldp, MultiStageAskAQuestionActivity::class.java)
            .putExtra(AskAQuestionUiConstants.HOME, home as Parcelable)
            .putExtra(AskAQuestionUiConstants.LISTING_ID, home.listingId!!)
            .putExtra(AskAQuestionUiConstants.IS_ASKING_BUILDER, true)
            .putExtra(AskAQuestionUiConstants.IS_DIRECT_NEW_CONSTRUCTION, true)
            .putExtra(AskAQuestionUiConstants.BUILDER_NAME, "Cascade Homes")
            .putExtra(AskAQuestionUiConstants.ASK_A_QUESTION_INQUIRY_SOURCE, InquirySource.LDP_EMBEDDED_FORM as Serializable)) as MultiStageAskAQuestionActivity
        askThrough(builder, "When is the model home open?")
        tapNext(builder, builder.getString(R.string.aaq_send_question))
        assertEquals(1, awaitThat({ StandInServer.start().answered("/stingray/new-construction-lead/submit") }) { it == 1 })
        shows(builder) { builder.getString(R.string.aaq_builder_in_touch_soon, "Cascade Homes") in it }
    }

    @Test
    fun `a user who works with an agent reaches My agent from a home's page, which shows the agent's card`() {
        val first = firstScreen()
        // users.json: Jordan Blake works with agent 391, Quinn Yardley, a partner agent (agents.json)
        signIn("jordan.blake@example.test", "agent-card-1")
        val home = firstListed(first)
        (ViewModelProvider(first)[SearchListViewModel::class.java]).onHomeCardClick(home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()

        // asking for a tour on the page's tour card, a user who works with a partner agent is shown that agent
        ViewModelProvider(page)[StandardTourCardWrapperViewModel::class.java].onRequestATourClicked()
        val agent = StartDriver.open(StartDriver.nextStarted(ldp)!!)
        assertEquals(MyAgentActivity::class.java, agent.javaClass)
        shows(agent) { texts -> listOf("Quinn Yardley", "Partner Agent", "206-555-0188", "quinn.yardley@partner.example").all { t -> texts.any { t in it } } }
    }

    @Test
    fun `a user who works with an agent asks from a coming-soon home's footer, and from its photo gallery's, and is shown My agent`() {
        val first = firstScreen()
        // users.json: Sam Ortega works with agent 302, Lars Brenner, one of the company's own agents (status 2, assigned)
        signIn("sam.ortega@example.test", "orchard-gate-6")
        // homes.json 1901, 340 Orchard View Ln (Wenatchee), is coming soon; the search box's address row opens its page
        listPrices(first) { it.isNotEmpty() }
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Orchard View").single())
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        // a coming-soon brokerage listing's footer offers its ask button; the user's agent answers it
        val ask = ldp.getString(R.string.ldp_cta_aaq_title)
        shows(ldp) { ask in it }
        assertTrue(StartDriver.click(ask))
        val agent = StartDriver.open(StartDriver.nextStarted(ldp)!!)
        assertEquals(MyAgentActivity::class.java, agent.javaClass)
        shows(agent) { texts -> listOf("Lars Brenner", "206-555-0177").all { t -> texts.any { t in it } } }

        // the photo gallery's footer offers the same button, which opens My agent too
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        ViewModelProvider(page)[MediaBrowserItemViewModel::class.java].onImageClicked(page.requireView(), 0)
        val gallery = StartDriver.open(StartDriver.nextStarted(ldp)!!) as PhotoGalleryViewerActivity
        val button = awaitThat({
            StartDriver.composedNodes({ node ->
                SemanticsActions.OnClick in node.config &&
                    (listOf(node) + node.children).any { ask in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            }, listOf(gallery.window.decorView)).firstOrNull()
        }) { it != null }
        button!!.config[SemanticsActions.OnClick].action?.invoke()
        assertEquals(MyAgentActivity::class.java, StartDriver.open(StartDriver.nextStarted(gallery)!!).javaClass)
    }

    @Test
    fun `a signed-out asker requests a tour of a partner agent's home with the multi-stage form, which signs them in`() {
        val first = firstScreen()
        // homes.json 1901, 340 Orchard View Ln, is listed by agent 391, a partner agent (agents.json agentType 2)
        listPrices(first) { it.isNotEmpty() }
        ViewModelProvider(first)[SolrAutoCompleteViewModel::class.java].onRowClick(suggest(first, "Orchard View").single())
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = awaitThat({ ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().singleOrNull() }) { it != null }!!

        // the tour card's question button opens the form for a tour with the home's partner agent
        val card = ViewModelProvider(page)[StandardTourCardWrapperViewModel::class.java]
        var opened: Intent? = null
        awaitThat({ opened ?: card.onAAQClicked().let { StartDriver.nextStarted(ldp, 1_000) }.also { opened = it } }) { it != null }
        assertTrue(opened!!.getBooleanExtra(AskAQuestionUiConstants.IS_PARTNER_TOUR, false))
        val flow = StartDriver.open(opened!!) as MultiStageAskAQuestionActivity
        val stages = flow.controller as MultiStageAskAQuestionController

        // the time step (the stand-in's first tour day), in person; then, signed out, the name and e-mail step
        stepShows<View>(flow, AskAQuestionStages.TIME_SELECTION_STAGE, R.id.tourOptionInPersonButton).performClick()
        tapNext(flow, flow.getString(R.string.next))
        stepShows<EditText>(flow, AskAQuestionStages.NAME_STAGE, R.id.aaq_first_name).setText("Dale")
        flow.findViewById<EditText>(R.id.aaq_last_name).setText("Finch")
        flow.findViewById<EditText>(R.id.aaq_email).setText("dale.finch@example.test")
        tapNext(flow, flow.getString(R.string.next))
        // the contact step: the details make a login on the stand-in (handleContactInfoSubmission), which signs the
        // asker in, and the tour request follows (api-request-partner-agent)
        stepShows<EditText>(flow, AskAQuestionStages.CONTACT_STAGE, R.id.aaq_phone_number).setText("5095550142")
        tapNext(flow, flow.getString(R.string.partner_tour_contact_stage_submit_footer_text))
        assertEquals(AskAQuestionStages.UPDATED_CONFIRMATION_STAGE,
            awaitThat({ stages.currentStage }) { it == AskAQuestionStages.UPDATED_CONFIRMATION_STAGE })
        assertTrue(StandInServer.start().answered("/stingray/do/api-request-partner-agent") > 0)
        val login = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).loginManager.currentLogin
        assertEquals("dale.finch@example.test", login?.primaryEmail)
    }

    @Test
    fun `a user with a partner agent and no tours, following a tour link, is shown My agent instead of an empty tours page`() {
        firstScreen()
        // users.json: Jordan Blake works with agent 391, a partner agent (agentType 2, AgentType CONNECT), and has no
        // tours (tours.json)
        signIn("jordan.blake@example.test", "agent-card-1")
        // a view-tour link of a tour the stand-in does not hold opens the tours page
        val link = StartDriver.open(Intent(RuntimeEnvironment.getApplication(), ViewTourDeepLinkActivity::class.java)
            .setData(Uri.parse("https://${StandInServer.HOST}/myredfin/tours?tourId=7199")))
        val tours = StartDriver.open(StartDriver.nextStarted(link)!!)
        assertEquals(HomeToursActivity::class.java, tours.javaClass)
        // it loads the user's tours and the login's agent (api-get-agent-for-login); with none of the first and a
        // partner agent, it hands on to My agent
        val agent = StartDriver.open(StartDriver.nextStarted(tours)!!)
        assertEquals(MyAgentActivity::class.java, agent.javaClass)
        assertTrue(tours.isFinishing)
        shows(agent) { texts -> listOf("Quinn Yardley", "206-555-0188").all { t -> texts.any { t in it } } }
    }

    @Test
    fun `on an early-access listing's page, the inline form sends a signed-in user's question`() {
        val first = firstScreen()
        // users.json: Rory Quill, for whom bouncers.json turns early access on; mobile-config.json lists Seattle's
        // listing service among the early-access ones
        signIn("rory.quill@example.test", "early-look-3")
        val bouncer = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
        awaitThat({ bouncer.isOn(Feature.ANDROID_EARLY_ACCESS) }) { it }
        val home = firstListed(first)
        (ViewModelProvider(first)[SearchListViewModel::class.java]).onHomeCardClick(home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()

        // the page's question section is the inline form, filled with the user's name, e-mail and phone
        assertTrue(CentauriAskAQuestionInlineViewModel::class in ViewModelProvider(page)[ListingDetailsViewModel::class.java].belowTheFoldItems)
        val form = ViewModelProvider(page)[CentauriAskAQuestionInlineViewModel::class.java]
        val loaded = awaitThat({ form.state.value }) { !it.hidden }
        assertEquals("rory.quill@example.test", loaded.formState.emailTextField.text)
        form.onTextFieldChanged(CentauriAskAQuestionFormState.TextFields.MESSAGE, "Is the roof new?")
        form.onSubmitClick("")
        assertTrue(awaitThat({ form.state.value }) { it.submitted || it.submitError != null }.submitted)
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/api/centauri-emission/submit") })
    }

    @Test
    fun `on an early-access listing's page, a signed-out asker whose e-mail has a login is asked to sign in, and the question is then sent`() {
        val first = firstScreen()
        // signed out, early access is on as the debug menu's Bouncer Settings sets it (bouncers.json turns it on only for
        // Rory Quill's login); mobile-config.json lists Seattle's listing service among the early-access ones
        val bouncer = EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).bouncer
        bouncer.overrideFlag(Feature.ANDROID_EARLY_ACCESS.id, "on")
        val home = firstListed(first)
        (ViewModelProvider(first)[SearchListViewModel::class.java]).onHomeCardClick(home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()
        val form = ViewModelProvider(page)[CentauriAskAQuestionInlineViewModel::class.java]
        awaitThat({ form.state.value }) { !it.hidden }
        // the asker types Rory's name, e-mail (a login's, users.json) and phone, and a question
        listOf(
            CentauriAskAQuestionFormState.TextFields.FIRST_NAME to "Rory", CentauriAskAQuestionFormState.TextFields.LAST_NAME to "Quill",
            CentauriAskAQuestionFormState.TextFields.EMAIL to "rory.quill@example.test",
            CentauriAskAQuestionFormState.TextFields.PHONE to "2065550187",
            CentauriAskAQuestionFormState.TextFields.MESSAGE to "Is the basement finished?",
        ).forEach { (field, text) -> form.onTextFieldChanged(field, text) }
        // (the stand-in runs once for the class: earlier tests' questions are in its log)
        fun sent() = StandInServer.start().answered("/stingray/api/centauri-emission/submit")
        val before = sent()
        form.onSubmitClick("")
        // the stand-in knows the e-mail (verifyLoggedOutEmailIsUnique): "have we met" asks the asker to sign in, and
        // nothing is sent yet
        awaitThat({ form.state.value.haveWeMetDialogData }) { it != null }
        assertTrue(StandInServer.start().answered().any { it.startsWith("/stingray/tours/checkout/verifyLoggedOutEmailIsUnique") })
        assertEquals(before, sent())
        // its sheet's sign-in button (the handler it calls: the form, and so its sheet, lies below the page's first
        // screen, which the lazy page does not compose)
        assertTrue(form.state.value.haveWeMetDialogData is HaveWeMetDialogData.Email)
        form.onHaveWeMetSignIn()
        // the login screen, with the e-mail: its password step signs Rory in
        val request = StartDriver.nextStarted(ldp)!!
        val login = StartDriver.open(request)
        val withEmail = login.getString(R.string.app_onboarding_login_continue_with_email)
        val password = login.getString(R.string.password)
        fun fields() = StartDriver.composedNodes({ SemanticsActions.SetText in it.config }, listOf(login.window.decorView))
        awaitThat({ StartDriver.visibleTexts(login).let { password in it || withEmail in it } }) { it }
        if (password !in StartDriver.visibleTexts(login)) {
            fields().first().config[SemanticsActions.SetText].action?.invoke(AnnotatedString("rory.quill@example.test"))
            StartDriver.frames(5)
            assertTrue(StartDriver.click(withEmail))
            shows(login) { password in it }
        }
        awaitThat({ fields().size }) { it >= 2 }
        fields()[1].config[SemanticsActions.SetText].action?.invoke(AnnotatedString("early-look-3"))
        StartDriver.frames(5)
        assertTrue(StartDriver.click(login.getString(R.string.login_continue_cta_text)))
        awaitThat({ login.isFinishing }) { it }
        shadowOf(ldp).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        // signed in, the form sends the question, which the stand-in keeps
        assertTrue(awaitThat({ form.state.value }) { it.submitted || it.submitError != null }.submitted)
        assertTrue(sent() > before)
    }

    @Test
    fun `a user with a partner agent asks for a video tour from the page's tour card, through the form's time and video chat steps`() {
        val first = firstScreen()
        // users.json: Jordan Blake works with agent 391, a partner agent (agents.json agentType 2), who answers for the home
        signIn("jordan.blake@example.test", "agent-card-1")
        val home = firstListed(first)
        (ViewModelProvider(first)[SearchListViewModel::class.java]).onHomeCardClick(home)
        val ldp = StartDriver.open(StartDriver.nextStarted(first)!!) as ListingDetailsActivity
        val page = ldp.supportFragmentManager.fragments.filterIsInstance<ComposeListingDetailsFragment>().single()

        // the tour card's question button, once the card knows the agent, opens the form for a tour with that agent
        val card = ViewModelProvider(page)[StandardTourCardWrapperViewModel::class.java]
        var opened: Intent? = null
        awaitThat({ opened ?: card.onAAQClicked().let { StartDriver.nextStarted(ldp, 1_000) }.also { opened = it } }) { it != null }
        assertTrue(opened!!.getBooleanExtra(AskAQuestionUiConstants.IS_PARTNER_TOUR, false))
        val flow = StartDriver.open(opened!!) as MultiStageAskAQuestionActivity
        val stages = flow.controller as MultiStageAskAQuestionController

        // the time step: the stand-in's first tour day is chosen; the user asks for a video tour
        stepShows<View>(flow, AskAQuestionStages.TIME_SELECTION_STAGE, R.id.tourOptionVideoButton).performClick()
        tapNext(flow, flow.getString(R.string.next))
        // the video chat step: Zoom, at the user's e-mail
        stepShows<View>(flow, AskAQuestionStages.VIDEO_CHAT, R.id.zoomButton).performClick()
        flow.findViewById<EditText>(R.id.zoomField).setText("jordan.blake@example.test")
        tapNext(flow, flow.getString(R.string.next))
        // signed in with a full name, the contact step follows with the login's phone number, which is not in the form's
        // "(206) 555-0186" form (users.json), so the user types it again; the request reaches the stand-in
        stepShows<EditText>(flow, AskAQuestionStages.CONTACT_STAGE, R.id.aaq_phone_number).apply { setText(""); setText("2065550186") }
        tapNext(flow, flow.getString(R.string.partner_tour_contact_stage_submit_footer_text))
        awaitThat({ StandInServer.start().answered("/stingray/do/api-request-partner-agent") }) { it > 0 }
        assertEquals(AskAQuestionStages.UPDATED_CONFIRMATION_STAGE,
            awaitThat({ stages.currentStage }) { it == AskAQuestionStages.UPDATED_CONFIRMATION_STAGE })
        assertTrue(stages.partnerTourData.isVideoTour)
    }

    /** Like [shows], drawing [activity]'s window between looks. */
    private fun showsDrawn(activity: Activity, found: (List<String>) -> Boolean) {
        val shown = awaitThat({ drawn(activity); StartDriver.visibleTexts(activity, described = true) }, found)
        assertTrue(shown.toString(), found(shown))
    }

    /** Taps the composed node showing [text] once it shows (30 s at most), drawing [activity]'s window between looks. */
    private fun tapDrawn(activity: Activity, text: String): Boolean {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            drawn(activity)
            if (StartDriver.click(text)) return true
        }
        return false
    }

    /**
     * Draws [activity]'s window once, as a phone's next frame does: Compose lays out what changed since the last layout
     * (a lazy list's new items) when it draws, which Robolectric's looper alone does not do.
     */
    private fun drawn(activity: Activity) {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        StartDriver.frames(5)
    }

    /** Walks the multi-stage form signed out: [question] on the notes step, a name and e-mail, then a phone number. */
    private fun askThrough(flow: MultiStageAskAQuestionActivity, question: String) {
        stepShows<EditText>(flow, AskAQuestionStages.NOTES_STAGE, R.id.aaq_notes_field).setText(question)
        tapNext(flow, flow.getString(R.string.next))
        stepShows<EditText>(flow, AskAQuestionStages.NAME_STAGE, R.id.aaq_first_name).setText("Alex")
        flow.findViewById<EditText>(R.id.aaq_last_name).setText("Moreno")
        flow.findViewById<EditText>(R.id.aaq_email).setText("alex.moreno@example.test")
        tapNext(flow, flow.getString(R.string.next))
        stepShows<EditText>(flow, AskAQuestionStages.CONTACT_STAGE, R.id.aaq_phone_number).setText("2065550123")
    }

    /** The view [id] of the form's step [stage], once that step shows. */
    private fun <T : View> stepShows(flow: MultiStageAskAQuestionActivity, stage: AskAQuestionStages, id: Int): T {
        val stages = flow.controller as MultiStageAskAQuestionController
        assertTrue("$stage", awaitThat({ stages.currentStage == stage && flow.findViewById<View>(id)?.isShown == true }) { it })
        return flow.findViewById(id)
    }

    /** Taps the current step's footer button [label] once it is enabled (the step's fields are checked as they change). */
    private fun tapNext(flow: MultiStageAskAQuestionActivity, label: String) {
        fun button() = StartDriver.composedNodes({ node ->
            SemanticsActions.OnClick in node.config && SemanticsProperties.Disabled !in node.config &&
                (listOf(node) + node.children).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }, listOf(flow.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView())).firstOrNull()
        val next = awaitThat({ button() }) { it != null }
        assertTrue("no enabled $label", next != null)
        next!!.config[SemanticsActions.OnClick].action?.invoke()
    }

    private fun firstListed(first: SearchActivity): IHome {
        val list = ViewModelProvider(first)[SearchListViewModel::class.java]
        return awaitThat({ (list.state.value as? SearchListState.Ready)?.homeCardDataList.orEmpty() }) { it.isNotEmpty() }
            .first().home
    }
}
