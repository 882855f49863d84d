/*
 * Drives the attendees step of the multi-stage tour checkout, where the user answers yes or no to
 * bringing another attendee and, on yes, fills in a first name, last name and email. The radio
 * answer is kept in a three-state flag that stays null until an option is picked, and both
 * validation and the next-stage decision read it. onStageShown wires the radio group, the notice
 * text, the text watchers and the focus validators, and every answer change or keystroke calls
 * updateFooter on the fragment. onNext copies the answer into the shared TourDataController and
 * moves on to the summary stage.
 */
package com.garraro.android.fragment.multiStageTourCheckout

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import com.garraro.android.R
import com.garraro.android.databinding.MultiStageTourCheckoutAttendeesStageBinding
import com.garraro.android.fragment.MultiStageTourCheckoutFragment
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents.TrackingEvents
import com.garraro.android.util.Util
import com.garraro.android.util.ValidatingIsNotEmptyOnFocusChange

class AttendeesStageController(
    private val checkoutFragment: MultiStageTourCheckoutFragment,
    private val tourDataController: TourDataController,
    attendeesView: ScrollView
) : MultiStageTourCheckoutStageController() {

    private val binding: MultiStageTourCheckoutAttendeesStageBinding =
        MultiStageTourCheckoutAttendeesStageBinding.bind(attendeesView)
    private val tracker: MultiStageTourCheckoutRiftTracker = checkoutFragment.tracker

    /**
     * Null means no option has been chosen yet; true means the attendee form is shown and must be
     * filled in; false means no extra attendee.
     */
    private var isAddingAttendee: Boolean? = null

    /**
     * Holds the watcher attached last, so a later showing of the stage can detach it before adding
     * a new one and each field keeps a single watcher.
     */
    private var attendeeTextWatcher: TextWatcher? = null

    override fun onNext(): TourCheckoutStage =
        when (val adding = isAddingAttendee) {
            null -> TourCheckoutStage.ATTENDEES // stay on the same stage until a selection has been made
            else -> {
                tourDataController.isAddingAttendee = adding
                if (adding) {
                    with(binding) {
                        tourDataController.additionalAttendeeFirstName =
                            attendeeFirstName.text.toString()
                        tourDataController.additionalAttendeeLastName =
                            attendeeLastName.text.toString()
                        tourDataController.additionalAttendeeEmail = attendeeEmail.text.toString()
                    }
                } else {
                    tourDataController.additionalAttendeeFirstName = null
                    tourDataController.additionalAttendeeLastName = null
                    tourDataController.additionalAttendeeEmail = null
                }
                // Runs only after the name and email fields have been written in either branch, so
                // it sees this answer's values.
                tourDataController.updateTourAttendeesInfo()
                TourCheckoutStage.SUMMARY
            }
        }

    /**
     * Goes back to whichever stage TourDataController recorded as coming before the attendees
     * stage.
     */
    override fun onPrevious(): TourCheckoutStage =
        checkoutFragment.tourDataController.attendeePrevStage

    override fun isReadyToSubmit(): Boolean = isValid()

    /**
     * Runs on every showing. The radio and focus listener setters replace earlier listeners, and
     * the text watcher is swapped, so repeated showings do not stack handlers.
     */
    override fun onStageShown() {
        initializeOptions()
        setupAttendeeMessages()
        attachTextChangeListeners()
        attachFocusChangeListeners()
    }

    private fun initializeOptions() {
        // Each branch sets the flag before updateFooter so the footer sees the new answer. Yes
        // reveals the attendee form and no hides it with GONE; other ids are ignored.
        binding.attendeesRadioGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.attendees_yes_option -> {
                    binding.addAttendee.visibility = View.VISIBLE
                    isAddingAttendee = true
                    checkoutFragment.updateFooter()
                    tracker.trackEvent(TrackingEvents.ATTENDEES_YES_CLICK.build())
                }
                R.id.attendees_no_option -> {
                    binding.addAttendee.visibility = View.GONE
                    isAddingAttendee = false
                    checkoutFragment.updateFooter()
                    tracker.trackEvent(TrackingEvents.ATTENDEES_NO_CLICK.build())
                }
            }
        }
    }

    private fun setupAttendeeMessages() {
        // Notice text is assigned only when present. With null, the view is hidden and its old
        // text is left in place.
        val formNotices = checkoutFragment.tourDataController.requiredFormNoticesForDisplay
        formNotices?.let { notices ->
            binding.attendeesMessage.text = notices
        }
        binding.attendeesMessage.visibility = if (formNotices != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun attachTextChangeListeners() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            // Each character change in any of the three fields asks the fragment to refresh its
            // footer.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkoutFragment.updateFooter()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        with(binding) {
            // Detaches the previous watcher first. Without this, each showing would add another
            // watcher and fire updateFooter several times per keystroke.
            attendeeTextWatcher?.let {
                attendeeFirstName.removeTextChangedListener(it)
                attendeeLastName.removeTextChangedListener(it)
                attendeeEmail.removeTextChangedListener(it)
            }
            attendeeTextWatcher = textWatcher
            attendeeFirstName.addTextChangedListener(textWatcher)
            attendeeLastName.addTextChangedListener(textWatcher)
            attendeeEmail.addTextChangedListener(textWatcher)
        }
    }

    private fun attachFocusChangeListeners() {
        // The literal fallback is used only when the fragment has no activity to read the string
        // resource from.
        val firstNameErrorMessage =
            checkoutFragment.activity?.getString(R.string.mssc_firstname_error)
                ?: "Please enter your first name"
        binding.attendeeFirstName.onFocusChangeListener = object :
            ValidatingIsNotEmptyOnFocusChange(firstNameErrorMessage) {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // The super call keeps the empty-field validation; the tracking event fires only
                // when the field gains focus.
                super.onFocusChange(v, hasFocus)
                if (hasFocus) {
                    tracker.trackEvent(TrackingEvents.ATTENDEES_FIRST_NAME_CLICK.build())
                }
            }
        }

        val lastNameErrorMessage =
            checkoutFragment.activity?.getString(R.string.mssc_lastname_error)
                ?: "Please enter your last name"
        binding.attendeeLastName.onFocusChangeListener = object :
            ValidatingIsNotEmptyOnFocusChange(lastNameErrorMessage) {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                super.onFocusChange(v, hasFocus)
                if (hasFocus) {
                    tracker.trackEvent(TrackingEvents.ATTENDEES_LAST_NAME_CLICK.build())
                }
            }
        }

        // Email is checked only when focus leaves the field: a valid address clears the error and
        // anything else sets it. Gaining focus only records a click event.
        binding.attendeeEmail.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                val editText = view as EditText
                editText.error = if (Util.isValidEmail(editText.text.toString())) {
                    null // clears any existing error
                } else {
                    checkoutFragment.activity?.getString(R.string.mssc_email_error)
                        ?: "Please enter a valid email address"
                }
            } else {
                tracker.trackEvent(TrackingEvents.ATTENDEES_EMAIL_CLICK.build())
            }
        }
    }

    /**
     * A null answer gives false and no gives true. Yes needs all three fields non-blank plus an
     * email that Util.isValidEmail accepts; for example, yes with both names typed but a blank
     * email fails at the first check.
     */
    private fun isValid(): Boolean = isAddingAttendee?.let { adding ->
        if (adding) {
            with(binding) {
                !attendeeEmail.text?.toString().isNullOrBlank() &&
                        !attendeeFirstName.text?.toString().isNullOrBlank() &&
                        !attendeeLastName.text?.toString().isNullOrBlank() &&
                        Util.isValidEmail(attendeeEmail.text.toString())
            }
        } else {
            true
        }
    } ?: false

    /**
     * Picks the message by whether an option has been chosen: with an answer the problem is
     * missing attendee details, and with null it asks for a selection.
     */
    override fun getOnNextErrorMessage(): String = if (isAddingAttendee != null) {
        checkoutFragment.activity?.getString(R.string.attendees_stage_missing_info_error)
            ?: "Please fill in additional attendee information"
    } else {
        checkoutFragment.activity?.getString(R.string.attendees_stage_option_error)
            ?: "Please select an answer"
    }

}
