package com.garraro.android.groupie.deal

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.garraro.android.R
import com.garraro.android.databinding.ItemDealTodoBinding
import com.garraro.android.model.deal.Todo
import com.garraro.android.model.deal.Todo.Appointment
import com.garraro.android.model.deal.Todo.MilestoneTask
import com.garraro.android.util.time.asDay
import com.garraro.android.util.time.asTime
import com.garraro.android.view.ProgressButton
import com.garraro.android.viewmodel.deal.DealActivityViewModel
import com.xwray.groupie.viewbinding.BindableItem
import java.time.ZoneId
import java.time.ZonedDateTime

class DealTodoItem(
    private val resources: Resources,
    val todo: Todo,
    zoneId: ZoneId,
    val onMarkDone: (MilestoneTask) -> Unit,
    val onAddToCalendar: (Appointment) -> Unit
) : BindableItem<ItemDealTodoBinding>() {

    private val startTime: ZonedDateTime = when (todo) {
        is MilestoneTask -> todo.dueTime.atZone(zoneId)
        is Appointment -> todo.startTime.atZone(zoneId)
    }

    /**
     * Every item starts as PENDING until a caller assigns a new state through the section.
     */
    var state: DealActivityViewModel.TaskState = DealActivityViewModel.TaskState.PENDING
        set(value) {
            field = value
            // Without notifyChanged the stored state would change but the bound row would keep its
            // old label and progress until it happened to be rebound.
            notifyChanged()
        }

    override fun getLayout() = R.layout.item_deal_todo

    override fun initializeViewBinding(view: View): ItemDealTodoBinding {
        return ItemDealTodoBinding.bind(view)
    }

    override fun bind(viewBinding: ItemDealTodoBinding, position: Int) {

        viewBinding.apply {
            dateText.text = startTime.asDay()
            appointmentIcon.isVisible = todo is Appointment
            // Appointments get a formatted title that combines the appointment title with its
            // start time; tasks show their title as is.
            titleText.text = when (todo) {
                is MilestoneTask -> todo.title
                is Appointment -> resources.getString(
                    R.string.deal_todo_appointment_title,
                    todo.title,
                    startTime.asTime()
                )
            }
            root.configureDescriptionAndDetails(todo)
            root.configureDoneButton(todo)
        }
    }

    private fun View.configureDescriptionAndDetails(todo: Todo) {

        findViewById<TextView>(R.id.descriptionText).also {
            // LinkMovementMethod makes links in the HTML description tappable.
            it.movementMethod = LinkMovementMethod.getInstance()
            when (todo) {
                is MilestoneTask -> {
                    // A null description becomes an empty string. Visibility also checks for blank
                    // text, so a description made only of spaces is set but hidden.
                    it.text = todo.description?.let { description ->
                        HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    } ?: ""
                    it.isVisible = !todo.description.isNullOrBlank()
                }
                is Appointment -> {
                    it.text = todo.description?.let { description ->
                        HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    } ?: ""
                    it.isVisible = !todo.description.isNullOrBlank()
                }
            }
        }
        findViewById<TextView>(R.id.appointmentDetailsText).also {
            when {
                todo !is Appointment || todo.agent == null -> {
                    it.text = ""
                    it.isVisible = false
                }
                else -> {
                    it.text = resources.getString(
                        R.string.deal_todo_appointment_schedule_details,
                        todo.agent.fullName,
                        todo.agent.email
                    )
                    it.isVisible = true
                }
            }
        }
    }

    private fun View.configureDoneButton(todo: Todo) {
        findViewById<ProgressButton>(R.id.doneButton).also { doneButton ->
            doneButton.text =
                when (state) {
                    // Once the state is DONE, both kinds show the same done label; before that,
                    // the label names the action the tap will trigger.
                    DealActivityViewModel.TaskState.DONE -> resources.getString(R.string.deal_todo_done)
                    else -> {
                        when (todo) {
                            is MilestoneTask ->
                                resources.getString(R.string.deal_todo_mark_done)
                            is Appointment ->
                                resources.getString(R.string.deal_todo_appointment_add_to_calendar)
                        }
                    }
                }
            // Maps the task state to the button's state index
            doneButton.setState(
                when (state) {
                    // The when has no else branch, so adding a TaskState value stops compilation
                    // here until the new value gets a button index.
                    DealActivityViewModel.TaskState.PENDING -> 0
                    DealActivityViewModel.TaskState.MARKING_DONE -> 1
                    DealActivityViewModel.TaskState.DONE -> 2
                }
            )

            doneButton.setOnClickListener {
                when (todo) {
                    is MilestoneTask -> onMarkDone(todo)
                    is Appointment -> onAddToCalendar(todo)
                }
            }
        }
    }
}
