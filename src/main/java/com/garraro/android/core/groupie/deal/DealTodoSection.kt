package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.groupie.TextItem
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.deal.Todo
import com.garraro.android.core.viewmodel.deal.DealActivityViewModel
import com.xwray.groupie.Section
import java.time.ZoneId

class DealTodoSection(
    resources: Resources,
    todos: List<Todo>,
    agent: Agent?,
    private val zoneId: ZoneId,
    private val onMarkDone: (todo: Todo.MilestoneTask) -> Unit,
    private val onAddToCalendar: (todo: Todo.Appointment) -> Unit,
) : Section() {
    private val itemMap = mutableMapOf<Todo, DealTodoItem>()

    init {
        add(HeaderItem(resources.getString(R.string.deal_todo_header)))
        // An empty list shows only the placeholder text; the agent note is never added in that
        // case.
        if (todos.isEmpty()) {
            add(TextItem(resources.getString(R.string.deal_todo_none)))
        } else {
            setupTodos(agent, resources, todos)
        }
    }

    fun setTodoState(todo: Todo.MilestoneTask, state: DealActivityViewModel.TaskState) {
        itemMap[todo]?.state = state
    }

    private fun setupTodos(
        agent: Agent?,
        resources: Resources,
        todos: List<Todo>,
    ) {
        if (agent != null) {
            add(TextItem(resources.getString(
                R.string.deal_todo_agent_notify,
                agent.firstName))
            )
        }

        todos.forEach { todo ->
            val item = DealTodoItem(resources, todo, zoneId, onMarkDone, onAddToCalendar)
            itemMap[todo] = item
            add(item)
        }
    }
}
