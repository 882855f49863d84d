package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDealTodoBinding
import com.garraro.android.core.model.deal.Todo
import com.garraro.android.core.util.time.asDay
import com.garraro.android.core.util.time.asTime
import com.garraro.android.core.view.ProgressButton
import com.garraro.android.core.viewmodel.deal.DealActivityViewModel
import com.xwray.groupie.viewbinding.BindableItem
import java.time.ZoneId
import java.time.ZonedDateTime

class DealTodoItem(
    private val resources: Resources,
    val todo: Todo,
    zoneId: ZoneId,
    val onMarkDone: (todo: Todo.MilestoneTask) -> Unit,
    val onAddToCalendar: (todo: Todo.Appointment) -> Unit,
) : BindableItem<ItemDealTodoBinding>() {
    /**
     * Milestone tasks use their due time and appointments their start time; this one value feeds
     * the date line and the appointment title's clock time.
     */
    private val startTime: ZonedDateTime = when (todo) {
        is Todo.MilestoneTask -> todo.dueTime.atZone(zoneId)
        is Todo.Appointment -> todo.startTime.atZone(zoneId)
    }

    override fun getLayout() = R.layout.item_deal_todo

    override fun initializeViewBinding(view: View): ItemDealTodoBinding {
        return ItemDealTodoBinding.bind(view)
    }

    override fun bind(binding: ItemDealTodoBinding, position: Int) = with(binding) {
        dateText.setText(startTime.asDay())
        appointmentIcon.isVisible = todo is Todo.Appointment
        // Appointment titles come from a format string filled with the title and the start time,
        // while task titles are shown as they are.
        titleText.setText(
            when (todo) {
                is Todo.MilestoneTask -> todo.title
                is Todo.Appointment -> resources.getString(
                    R.string.deal_todo_appointment_title,
                    todo.title,
                    startTime.asTime(),
                )
            }
        )
        configureDescriptionAndDetails(binding.root, todo)
        configureDoneButton(binding.root, todo)
    }

    private fun configureDescriptionAndDetails(view: View, todo: Todo) {
        val descriptionText = view.findViewById<TextView>(R.id.descriptionText)
        // LinkMovementMethod makes links inside the HTML description clickable.
        descriptionText.movementMethod = LinkMovementMethod.getInstance()
        val descriptionHtml = when (todo) {
            is Todo.MilestoneTask -> todo.description
            is Todo.Appointment -> todo.description
        }
        val descriptionSpanned = descriptionHtml?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        // A null description becomes empty text rather than leaving the previous bind's text in a
        // recycled view.
        descriptionText.text = descriptionSpanned ?: ""
        // Visibility checks the raw HTML, so a null or whitespace-only description hides the view.
        descriptionText.isVisible = !descriptionHtml.isNullOrBlank()

        val detailsText = view.findViewById<TextView>(R.id.appointmentDetailsText)
        // Details appear only for appointments that have an agent, filled with the agent's full
        // name and email.
        if (todo is Todo.Appointment && todo.agent != null) {
            detailsText.text = view.resources.getString(
                R.string.deal_todo_appointment_schedule_details,
                todo.agent.fullName,
                todo.agent.email
            )
            detailsText.isVisible = true
        } else {
            // Clearing and hiding here keeps a recycled row from showing another appointment's
            // details.
            detailsText.text = ""
            detailsText.isVisible = false
        }
    }

    private fun configureDoneButton(view: View, todo: Todo) {
        val doneButton = view.findViewById<ProgressButton>(R.id.doneButton)
        val text = if (state == DealActivityViewModel.TaskState.DONE) {
            view.resources.getString(R.string.deal_todo_done)
        } else {
            when (todo) {
                is Todo.MilestoneTask -> view.resources.getString(R.string.deal_todo_mark_done)
                is Todo.Appointment -> view.resources.getString(R.string.deal_todo_appointment_add_to_calendar)
            }
        }
        doneButton.setText(text)
        // Button states: 0 = pending, 1 = in progress, 2 = done
        doneButton.setState(
            when (state) {
                DealActivityViewModel.TaskState.PENDING -> 0
                DealActivityViewModel.TaskState.MARKING_DONE -> 1
                DealActivityViewModel.TaskState.DONE -> 2
            }
        )
        doneButton.setOnClickListener {
            when (todo) {
                is Todo.MilestoneTask -> onMarkDone(todo)
                is Todo.Appointment -> onAddToCalendar(todo)
            }
        }
    }

    /**
     * Starts PENDING, and assigning a value calls notifyChanged so an already added row rebinds
     * with the new label and button state.
     */
    var state = DealActivityViewModel.TaskState.PENDING
        set(value) {
            field = value
            notifyChanged()
        }
}
