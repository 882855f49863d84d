package com.garraro.android.fragment.deal

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.garraro.android.R
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.databinding.FragmentRecyclerviewBinding
import com.garraro.android.groupie.SelectiveDividerItemDecoration
import com.garraro.android.groupie.deal.DealDocumentItem
import com.garraro.android.groupie.deal.DealGroupieFactory
import com.garraro.android.groupie.deal.DealTodoItem
import com.garraro.android.groupie.deal.DealroomPage
import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.model.agent.Agent
import com.garraro.android.util.ContactIntentBuilder
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.util.SharedStorage
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.AgentCardView
import com.garraro.android.viewmodel.deal.DealActivityViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DealFragment : Hilt_DealFragment(), AgentCardView.EventListener {

    /**
     * Hilt injects these before onCreate; photosCalculator goes to the page factory and
     * sharedStorage to the listing details intent.
     */
    @Inject lateinit var photosCalculator: PhotosCalculator
    @Inject lateinit var sharedStorage: SharedStorage
    @Inject lateinit var webviewHelper: WebviewHelper

    /**
     * activityViewModels shares one view model with the host activity, so the deal and
     * taskStateMap outlive this fragment's view.
     */
    internal val viewModel: DealActivityViewModel by activityViewModels()

    /**
     * The adapter is created once per fragment instance and attached to each new RecyclerView; it
     * holds at most one group, the dealroom page.
     */
    private val adapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()
    /**
     * Stays null until the first deal arrives, so events that come earlier are dropped by the safe
     * calls below.
     */
    private var dealroomPage: DealroomPage? = null

    var binding: FragmentRecyclerviewBinding by nullOnDestroy()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentRecyclerviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Adds one decoration for each item class name; when context is null, neither is added.
        context?.let { context ->
            binding.recyclerView.addItemDecoration(
                SelectiveDividerItemDecoration(context, adapter, DealDocumentItem::class.simpleName)
            )
            binding.recyclerView.addItemDecoration(
                SelectiveDividerItemDecoration(context, adapter, DealTodoItem::class.simpleName)
            )
        }
        // Observing starts only after the adapter is attached, so the latest deal that LiveData
        // replays fills an adapter the list already shows.
        bindViewModel()
    }

    private fun bindViewModel() {
        // Using viewLifecycleOwner ends observation when the view is destroyed, so a recreated
        // view does not stack duplicate observers.
        viewModel.deal.observe(viewLifecycleOwner, dealObserver)
        // Events and the deal are both observed with the view owner. Handlers reach the list only
        // through the dealroomPage field, never through binding.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DealActivityViewModel.Event.MarkingTaskDone ->
                    dealroomPage?.setTodoState(event.task, DealActivityViewModel.TaskState.MARKING_DONE)
                is DealActivityViewModel.Event.AddAppointmentToCalendar -> null
                // This fragment ignores these two events; the null branches let the when name
                // every event type.
                DealActivityViewModel.Event.Finish -> null
                is DealActivityViewModel.Event.MarkTaskDoneSuccess -> {
                    // A task goes PENDING to MARKING_DONE when MarkingTaskDone arrives, then to
                    // DONE here, and a confirmDialog click is logged.
                    dealroomPage?.setTodoState(event.task, DealActivityViewModel.TaskState.DONE)
                    trackingController?.legacyTrackEvent(
                        clickEventBuilder()
                            .section("nextSteps")
                            .target("confirmDialog")
                            .build()
                    )
                }
                is DealActivityViewModel.Event.MarkTaskDoneError -> {
                    // On error the row returns from MARKING_DONE to PENDING, and a long toast
                    // reports the failure.
                    dealroomPage?.setTodoState(event.task, DealActivityViewModel.TaskState.PENDING)
                    Toast.makeText(requireContext(), R.string.deal_todo_mark_done_error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Each emission throws away the old page and builds a new one from the deal, taskStateMap and
     * mobileConfigV2.
     */
    private val dealObserver = Observer<DealActivityViewModel.State.DealLoaded> { state ->
        val deal = state.deal
        // Without clear, a re-emitted deal would add a second page below the first.
        adapter.clear()
        // The lambdas go by position: home tap, mark done, add to calendar, view one document,
        // view all documents; this is the agent card listener.
        val dealroomPage = DealGroupieFactory.newDealroomPage(
            resources,
            deal,
            viewModel.taskStateMap,
            photosCalculator,
            state.mobileConfigV2,
            { home ->
                startActivity(
                    ListingDetailsActivity.forHome(
                        requireContext(),
                        sharedStorage,
                        home,
                        LDPOpenSource.DEALROOM,
                        false
                    )
                )
            },
            { task ->
                viewModel.onMarkDone(task)
                // Logs openDialog right after onMarkDone; the success handler logs the matching
                // confirmDialog.
                trackingController?.legacyTrackEvent(
                    clickEventBuilder()
                        .section("nextSteps")
                        .target("openDialog")
                        .build()
                )
            },
            viewModel::onAddAppointmentToCalendar,
            { document ->
                viewModel.onViewDocument(document)
                trackingController?.legacyTrackEvent(
                    clickEventBuilder()
                        .section("your_documents")
                        .target("view_document")
                        .build()
                )
            },
            {
                // Logs a show_all_documents_link click after the view model call.
                viewModel.onViewAllDocuments()
                trackingController?.legacyTrackEvent(
                    clickEventBuilder()
                        .section("your_documents")
                        .target("show_all_documents_link")
                        .build()
                )
            },
            this
        )
        adapter.add(dealroomPage)
        // The field is updated after the add, so later events change the page the adapter shows.
        this.dealroomPage = dealroomPage
    }

    /**
     * Nothing happens when the agent or its phone number is null.
     */
    override fun onAgentSMSButtonClicked(agent: Agent?) {
        agent?.let {
            agent.contactPhoneNumber?.let {
                val message = ContactIntentBuilder.buildSmsIntent(it)
                // The device may have no messaging app. In that case a dialog shows the agent's
                // name and number instead.
                try {
                    startActivity(message)
                } catch (e: ActivityNotFoundException) {
                    // The dialog still shows the number when no app can handle the intent.
                    showAgentNumberDialog(agent)
                }
            }
        }
    }

    /**
     * Works like the SMS path, with a call intent and the same dialog fallback.
     */
    override fun onAgentCallButtonClicked(agent: Agent?) {
        agent?.let {
            agent.contactPhoneNumber?.let {
                try {
                    startActivity(ContactIntentBuilder.buildCallIntent(it))
                } catch (e: ActivityNotFoundException) {
                    showAgentNumberDialog(agent)
                }
            }
        }
    }

    private fun showAgentNumberDialog(agent: Agent) {
        // Puts fullName and contactPhoneNumber into call_agent_prompt; the OK button has no
        // listener, so it only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(
                getString(
                    R.string.call_agent_prompt,
                    agent.fullName,
                    agent.contactPhoneNumber
                )
            )
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    /**
     * Nothing happens when the agent or its email is null.
     */
    override fun onAgentEmailButtonClicked(agent: Agent?) {
        agent?.let {
            agent.email?.let {
                val message = ContactIntentBuilder.buildEmailIntent(it)
                startActivity(message)
            }
        }
    }

    /**
     * Taps on the agent card itself do nothing here.
     */
    override fun onAgentCardClicked(agent: Agent?) {}
}
