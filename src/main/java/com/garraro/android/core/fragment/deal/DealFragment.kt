package com.garraro.android.core.fragment.deal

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
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.databinding.FragmentRecyclerviewBinding
import com.garraro.android.core.groupie.SelectiveDividerItemDecoration
import com.garraro.android.core.groupie.deal.DealDocumentItem
import com.garraro.android.core.groupie.deal.DealGroupieFactory
import com.garraro.android.core.groupie.deal.DealTodoItem
import com.garraro.android.core.groupie.deal.DealroomPage
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.AgentCardView
import com.garraro.android.core.viewmodel.deal.DealActivityViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DealFragment : Hilt_DealFragment(), AgentCardView.EventListener {
    /**
     * Scoped to the host activity, so this fragment reads the same view model instance as the
     * activity and its other fragments.
     */
    private val viewModel: DealActivityViewModel by activityViewModels()

    @Inject
    lateinit var photosCalculator: PhotosCalculator

    @Inject
    lateinit var webviewHelper: WebviewHelper

    /**
     * Created once per fragment instance, not per view, so it is attached to the new RecyclerView
     * each time onViewCreated runs.
     */
    private val adapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()
    var binding: FragmentRecyclerviewBinding by nullOnDestroy()
    private var dealroomPage: DealroomPage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecyclerviewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        context?.let {
            binding.recyclerView.addItemDecoration(
                SelectiveDividerItemDecoration(
                    it,
                    adapter,
                    DealDocumentItem::class.simpleName,
                )
            )

            binding.recyclerView.addItemDecoration(
                SelectiveDividerItemDecoration(
                    it,
                    adapter,
                    DealTodoItem::class.simpleName,
                )
            )
        }

        // Runs after the adapter is attached, so the first deal state is shown in a list that is
        // already set up.
        bindViewModel()
    }

    override fun onAgentSMSButtonClicked(agent: Agent?) {
        // Nothing happens when the agent or its phone number is null.
        agent?.contactPhoneNumber?.let {
            // The device may have no messaging app. In that case, show the agent's name and number
            // in a dialog instead of crashing.
            try {
                startActivity(ContactIntentBuilder.buildSmsIntent(it))
            } catch (e: ActivityNotFoundException) {
                showAgentNumberDialog(agent)
            }
        }
    }

    override fun onAgentCallButtonClicked(agent: Agent?) {
        agent?.contactPhoneNumber?.let {
            try {
                startActivity(ContactIntentBuilder.buildCallIntent(it))
            } catch (e: ActivityNotFoundException) {
                showAgentNumberDialog(agent)
            }
        }
    }

    /**
     * The OK button has a null listener, so it only closes the dialog. The message is filled with
     * the agent's full name and contact number.
     */
    private fun showAgentNumberDialog(agent: Agent) {
        val noPhoneAppDialog =
            AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                .setMessage(
                    getString(
                        R.string.call_agent_prompt, agent.fullName,
                        agent.contactPhoneNumber
                    )
                ).setPositiveButton(R.string.ok, null).create()
        noPhoneAppDialog.show()
    }

    override fun onAgentEmailButtonClicked(agent: Agent?) {
        // Runs only when the agent and its email are non-null.
        agent?.email?.let { startActivity(ContactIntentBuilder.buildEmailIntent(it)) }
    }

    private fun bindViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again by the next onViewCreated.
        viewModel.deal.observe(viewLifecycleOwner, dealObserver)
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                DealActivityViewModel.Event.Finish -> {

                }
                is DealActivityViewModel.Event.AddAppointmentToCalendar -> {

                }
                is DealActivityViewModel.Event.MarkingTaskDone -> {
                    // A task passes through these states in order. Tapping mark-done shows
                    // MARKING_DONE. An error then sets it back to PENDING and shows a toast.
                    // Success sets it to DONE and logs a confirmDialog click in the nextSteps
                    // section.
                    dealroomPage?.setTodoState(event.task, DealActivityViewModel.TaskState.MARKING_DONE)
                }
                is DealActivityViewModel.Event.MarkTaskDoneError -> {
                    dealroomPage?.setTodoState(event.task, DealActivityViewModel.TaskState.PENDING)
                    Toast.makeText(requireContext(), R.string.deal_todo_mark_done_error, Toast.LENGTH_LONG).show()
                }
                is DealActivityViewModel.Event.MarkTaskDoneSuccess -> {
                    dealroomPage?.setTodoState(event.task, DealActivityViewModel.TaskState.DONE)
                    trackingController?.legacyTrackEvent(clickEventBuilder().section("nextSteps").target("confirmDialog").build())
                }
            }
        }
    }

    /**
     * Clearing the adapter before adding keeps exactly one page in the list.
     * viewModel.taskStateMap is passed in so a rebuilt page keeps each task's current state. The
     * callbacks, in order, open listing details from the deal room, start mark-done and log
     * openDialog, add an appointment to the calendar, view one document, and view all documents.
     * The last two each log a your_documents click.
     */
    private val dealObserver = Observer<DealActivityViewModel.State.DealLoaded> { it ->
        val deal = it.deal
        adapter.clear()
        val dealroomPage = DealGroupieFactory.newDealroomPage(
            resources,
            deal,
            viewModel.taskStateMap,
            photosCalculator,
            it.mobileConfigV2,
            {
                startActivity(ListingDetailsActivity.forHome(requireContext(), it, LDPOpenSource.DEALROOM, false))
            },
            {
                viewModel.onMarkDone(it)
                trackingController?.legacyTrackEvent(clickEventBuilder().section("nextSteps").target("openDialog").build())
            },
            { viewModel.onAddAppointmentToCalendar(it) },
            {
                viewModel.onViewDocument(it)
                trackingController?.legacyTrackEvent(clickEventBuilder().section("your_documents").target("view_document").build())
            },
            {
                viewModel.onViewAllDocuments()
                trackingController?.legacyTrackEvent(clickEventBuilder().section("your_documents").target("show_all_documents_link").build())
            },
            this,
        )
        adapter.add(dealroomPage)
        // Set after the page is added, so the reference and the adapter contents stay in step for
        // the event handlers above.
        this.dealroomPage = dealroomPage
    }

    override fun onAgentCardClicked(agent: Agent?) {
        // Todo implement universal agent card click
    }
}
