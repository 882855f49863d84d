package com.garraro.android.groupie.deal

import android.content.res.Resources
import com.garraro.android.R
import com.garraro.android.groupie.HeaderItem
import com.garraro.android.groupie.TextItem
import com.garraro.android.model.agent.Agent
import com.garraro.android.model.deal.Todo
import com.garraro.android.model.deal.Todo.Appointment
import com.garraro.android.model.deal.Todo.MilestoneTask
import com.garraro.android.viewmodel.deal.DealActivityViewModel
import com.xwray.groupie.Section
import java.time.ZoneId

class DealTodoSection(
    resources: Resources,
    todos: List<Todo>,
    agent: Agent?,
    private val zoneId: ZoneId,
    private val onMarkDone: (MilestoneTask) -> Unit,
    private val onAddToCalendar: (Appointment) -> Unit
) : Section() {

    private val itemMap = mutableMapOf<Todo, DealTodoItem>()

    init {
        add(HeaderItem(resources.getString(R.string.deal_todo_header)))

        when {
            todos.isEmpty() -> add(TextItem(resources.getString(R.string.deal_todo_none)))
            else -> setupTodos(agent, resources, todos)
        }
    }

    fun setTodoState(todo: MilestoneTask, state: DealActivityViewModel.TaskState) {
        itemMap[todo]?.state = state
    }

    private fun setupTodos(
        agent: Agent?,
        resources: Resources,
        todos: List<Todo>
    ) {
        if (agent != null) {
            add(
                TextItem(
                    resources.getString(
                        R.string.deal_todo_agent_notify,
                        agent.firstName
                    )
                )
            )
        }
        todos.forEach {
            DealTodoItem(resources, it, zoneId, onMarkDone, onAddToCalendar).also { item ->
                itemMap[it] = item
                add(item)
            }
        }
    }
}
