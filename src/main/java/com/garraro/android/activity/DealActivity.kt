/*
 * Hosts a deal screen whose content is driven by DealActivityViewModel, which is created from the
 * deal id in the launching intent. The activity observes the view model's state to switch between
 * loading and error panels, push or pop one of three deal fragments, and set the action bar title.
 * It observes one-off events to finish or to hand an appointment to the system calendar. The
 * toolbar home button and the back button both go to the view model, which decides through its
 * next state whether to pop a fragment or finish.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.dagger.assistedViewModel
import com.garraro.android.fragment.deal.DealDocumentFragment
import com.garraro.android.fragment.deal.DealDocumentListFragment
import com.garraro.android.fragment.deal.DealFragment
import com.garraro.android.model.deal.Todo
import com.garraro.android.viewmodel.deal.DealActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DealActivity : Hilt_DealActivity() {

  companion object {
    private const val EXTRA_DEAL_ID = "DEAL_ID"
  }

  @Inject
  lateinit var factory: DealActivityViewModel.Factory

  /**
   * The view model is built lazily on first access, which bindViewModel triggers in onCreate;
   * getDealId throws IllegalArgumentException here if the intent has no deal id.
   */
  private val viewModel: DealActivityViewModel by assistedViewModel {
    factory.create(getDealId(intent))
  }

  /**
   * True only for the first state delivered after recreation from saved state; the observer clears
   * it after one use.
   */
  private var isRecreating: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A non-null bundle means the fragment manager is already restoring its own fragments and back
    // stack, so the first observed state must not add another fragment.
    isRecreating = savedInstanceState != null
    setContentView(R.layout.activity_fragment)
    bindViewModel()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      android.R.id.home -> {
        // Consumes the home press so the view model, not the default up navigation, chooses
        // between popping and finishing.
        viewModel.onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }

  /**
   * Back never pops directly; the activity only pops on a Ready state with isBack set, or finishes
   * on Finished or a Finish event.
   */
  override fun onBackPressed() = viewModel.onBackPressed()

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Pass any results to all registered fragments.
    for (fragment in supportFragmentManager.fragments) {
      // Results arriving here are forwarded to every attached fragment, so each fragment must
      // ignore request codes that are not its own.
      fragment.onActivityResult(requestCode, resultCode, data)
    }
  }

  private fun bindViewModel() {
    viewModel.state.observe(this, stateObserver)
    // The task-marking events need no handling in the activity and are ignored.
    viewModel.events.observe(this, Observer { event ->
      when (event) {
        is DealActivityViewModel.Event.AddAppointmentToCalendar ->
          addAppointmentToCalendar(event.appointment)
        is DealActivityViewModel.Event.Finish ->
          finish()
        is DealActivityViewModel.Event.MarkTaskDoneSuccess,
        is DealActivityViewModel.Event.MarkTaskDoneError,
        is DealActivityViewModel.Event.MarkingTaskDone ->
          { }
      }
    })
  }

  private val stateObserver = object : Observer<DealActivityViewModel.State> {
    override fun onChanged(state: DealActivityViewModel.State) {
      // Panels are updated for every state, including the first one after recreation; any state
      // other than Loading, Error or Finished hides them.
      when (state) {
        is DealActivityViewModel.State.Loading -> {
          panelManager.showLoading()
        }
        is DealActivityViewModel.State.Error -> {
          panelManager.showError { view ->
            view.setTitleText(view.resources.getString(R.string.deal_error))
            view.setAction { viewModel.onRefresh() }
          }
        }
        is DealActivityViewModel.State.Finished -> {
          finish()
        }
        else -> panelManager.hidePanels()
      }

      // Skips the fragment transaction but still updates the title for this one state; later states
      // behave normally.
      if (isRecreating) {
        isRecreating = false
        setPageTitle(state)
        // Returning here also skips the fragment removal that non-Ready states normally do.
        return
      }

      if (state is DealActivityViewModel.State.Ready) {
        // isBack pops the top fragment synchronously, so the title set below already matches the
        // screen that is revealed.
        if (state.isBack) {
          supportFragmentManager.popBackStackImmediate()
        } else {
          // Each forward Ready state adds a new fragment on the back stack; for example Dealroom
          // then DocumentsList leaves two fragments stacked, and a later isBack state reveals
          // Dealroom again.
          supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, when (state) {
              is DealActivityViewModel.State.Ready.Dealroom -> DealFragment()
              is DealActivityViewModel.State.Ready.DocumentsList -> DealDocumentListFragment()
              is DealActivityViewModel.State.Ready.DocumentView -> DealDocumentFragment()
            })
            .addToBackStack(null)
            .commit()
        }
      } else {
        // Any non-Ready state removes every fragment, one commit per fragment, leaving only the
        // panel chosen above.
        for (fragment in supportFragmentManager.fragments) {
          supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
      }

      setPageTitle(state)
    }
  }

  /**
   * Without an action bar no title is set.
   */
  private fun setPageTitle(state: DealActivityViewModel.State) {
    supportActionBar?.let { actionBar ->
      actionBar.title = when (state) {
        is DealActivityViewModel.State.Ready.DocumentView -> state.documentInstance.externalFile.filename
        is DealActivityViewModel.State.Ready.DocumentsList -> getString(R.string.deal_documents_list_title)
        else -> getString(R.string.deal_page_title)
      }
    }
  }

  override val trackingPageName = "buyerdashboard"

  private fun addAppointmentToCalendar(appointment: Todo.Appointment) {
    // A missing description becomes empty so the joined text below never contains the word null.
    val description = appointment.description ?: ""
    val agentInfo = appointment.agent?.run {
      resources.getString(R.string.deal_todo_appointment_schedule_details, fullName, email)
    }

    startActivity(Intent(Intent.ACTION_INSERT).apply {
      data = CalendarContract.Events.CONTENT_URI
      // Trimming drops the blank separator when a part is empty; with no description and no agent
      // the result is empty, and with only an agent it is just the agent line.
      val fullDescription = "$description\n\n${agentInfo.orEmpty()}".trim()
      putExtra(CalendarContract.Events.TITLE, appointment.title)
      putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, appointment.startTime.toEpochMilli())
      putExtra(CalendarContract.EXTRA_EVENT_END_TIME, appointment.endTime.toEpochMilli())
      putExtra(CalendarContract.Events.EVENT_LOCATION, appointment.location)
      putExtra(CalendarContract.Events.DESCRIPTION, fullDescription)
      putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
    })
  }

  private fun getDealId(intent: Intent): Long {
    // -1 is the missing-value sentinel, so -1 cannot be used as a real deal id.
    val dealId = intent.getLongExtra(EXTRA_DEAL_ID, -1)
    if (dealId == -1L) {
      throw IllegalArgumentException("No deal id")
    }
    return dealId
  }

  internal object IntentBuilder {
    @JvmStatic
    fun forDeal(context: Context, dealId: Long): Intent {
      // Sets the extra that getDealId reads; the key stays private to the companion object.
      return Intent(context, DealActivity::class.java).putExtra(EXTRA_DEAL_ID, dealId)
    }
  }
}
