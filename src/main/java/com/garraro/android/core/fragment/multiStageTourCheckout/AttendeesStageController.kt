/*
 * Drives the attendees step of the multi-stage tour checkout. The user answers a yes/no radio
 * question and, on yes, enters first name, last name and email for one extra attendee. The answer
 * lives in isAddingAttendee, which stays null until an option is chosen; isReadyToSubmit and
 * getOnNextErrorMessage both branch on it. onStageShown wires the radio, text and focus listeners,
 * and every radio or text change calls checkoutFragment.updateFooter so the footer re-checks
 * readiness. onNext copies the answer and fields into the shared TourDataController and moves to
 * SUMMARY.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import com.garraro.android.core.R
import com.garraro.android.core.databinding.MultiStageTourCheckoutAttendeesStageBinding
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.ValidatingIsNotEmptyOnFocusChange

class AttendeesStageController(
    private val checkoutFragment: MultiStageTourCheckoutFragment,
    private val tourDataController: TourDataController,
    attendeesView: ScrollView
) :
    MultiStageTourCheckoutStageController() {
    /**
     * Read once at construction, so this controller keeps whichever tracker the fragment held at
     * that moment.
     */
    private val tracker: MultiStageTourCheckoutRiftTracker =
        checkoutFragment.tracker

    private val binding: MultiStageTourCheckoutAttendeesStageBinding =
        MultiStageTourCheckoutAttendeesStageBinding.bind(attendeesView)

    /**
     * Three states: null means no option chosen yet, true means yes, false means no.
     */
    private var isAddingAttendee: Boolean? = null

    /**
     * Kept so a repeat onStageShown can remove the previous watcher first; text watchers stack, so
     * without this each keystroke would trigger one footer update per display.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * With no choice made, the message asks for an answer. Once a choice exists, isValid can only
     * fail on the yes branch with missing or bad fields, so it asks for those. The hardcoded
     * strings are used only when the fragment has no activity.
     */
    override fun getOnNextErrorMessage(): String {
        return if (isAddingAttendee == null) {
            checkoutFragment.activity
                ?.getString(R.string.attendees_stage_option_error)
                ?: "Please select an answer"
        } else {
            checkoutFragment.activity
                ?.getString(R.string.attendees_stage_missing_info_error)
                ?: "Please fill in additional attendee information"
        }
    }

    /**
     * On yes the three fields are copied as typed, without re-validation here; on no they are set
     * to null so earlier input does not carry over. updateTourAttendeesInfo runs after the fields
     * are set. A null answer returns ATTENDEES and keeps the user on this stage.
     */
    override fun onNext(): TourCheckoutStage {
        isAddingAttendee?.let {
            tourDataController.isAddingAttendee = it
            if (it) {
                tourDataController.additionalAttendeeFirstName =
                    binding.attendeeFirstName.text.toString()
                tourDataController.additionalAttendeeLastName =
                    binding.attendeeLastName.text.toString()
                tourDataController.additionalAttendeeEmail =
                    binding.attendeeEmail.text.toString()
            } else {
                tourDataController.additionalAttendeeFirstName = null
                tourDataController.additionalAttendeeLastName = null
                tourDataController.additionalAttendeeEmail = null
            }
            tourDataController.updateTourAttendeesInfo()
            return TourCheckoutStage.SUMMARY
        } ?: return TourCheckoutStage.ATTENDEES
    }

    /**
     * The previous stage is decided by the TourDataController, not fixed here.
     */
    override fun onPrevious(): TourCheckoutStage =
        checkoutFragment.tourDataController.attendeePrevStage

    override fun isReadyToSubmit(): Boolean =
        isValid

    /**
     * The radio and focus listeners are set, so a repeat call replaces them; only the text
     * watchers need explicit swapping.
     */
    override fun onStageShown() {
        initializeOptions()
        setupAttendeeMessages()
        attachTextChangeListeners()
        attachFocusChangeListeners()
    }

    private fun initializeOptions() {
        // Yes shows the attendee form and no hides it; both record the answer, refresh the footer
        // and send a tracking event. Any other id, such as -1 when the group is cleared, changes
        // nothing.
        binding.attendeesRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.attendees_yes_option) {
                binding.addAttendee.visibility = View.VISIBLE
                isAddingAttendee = true
                checkoutFragment.updateFooter()
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ATTENDEES_YES_CLICK.build())
            } else if (checkedId == R.id.attendees_no_option) {
                binding.addAttendee.visibility = View.GONE
                isAddingAttendee = false
                checkoutFragment.updateFooter()
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ATTENDEES_NO_CLICK.build())
            }
        }
    }

    /**
     * The notice view is shown only when the controller has notice text. With null it is hidden
     * and keeps any text it had.
     */
    private fun setupAttendeeMessages() {
        val requiredFormNotices =
            checkoutFragment.tourDataController.requiredFormNoticesForDisplay
        requiredFormNotices?.let {
            binding.attendeesMessage.text = it
        }
        binding.attendeesMessage.visibility =
            if (requiredFormNotices != null) View.VISIBLE else View.GONE
    }

    private fun attachTextChangeListeners() {
        // Only onTextChanged acts: an edit in any of the three fields makes the footer re-evaluate
        // isReadyToSubmit.
        val watcher: TextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkoutFragment.updateFooter()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
        textWatcher?.let {
            binding.attendeeFirstName.removeTextChangedListener(it)
            binding.attendeeLastName.removeTextChangedListener(it)
            binding.attendeeEmail.removeTextChangedListener(it)
        }
        textWatcher = watcher
        binding.attendeeFirstName.addTextChangedListener(watcher)
        binding.attendeeLastName.addTextChangedListener(watcher)
        binding.attendeeEmail.addTextChangedListener(watcher)
    }

    private fun attachFocusChangeListeners() {
        // The names use the shared non-empty validator that runs on focus change. The override
        // keeps that check through super and adds a tracking event when the field gains focus.
        binding.attendeeFirstName.onFocusChangeListener =
            object : ValidatingIsNotEmptyOnFocusChange(
                checkoutFragment.activity?.getString(R.string.mssc_firstname_error)
                    ?: "Please enter your first name"
            ) {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    super.onFocusChange(v, hasFocus)
                    if (hasFocus) {
                        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ATTENDEES_FIRST_NAME_CLICK.build())
                    }
                }
            }
        binding.attendeeLastName.onFocusChangeListener =
            object : ValidatingIsNotEmptyOnFocusChange(
                checkoutFragment.activity?.getString(R.string.mssc_lastname_error)
                    ?: "Please enter your last name"
            ) {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    super.onFocusChange(v, hasFocus)
                    if (hasFocus) {
                        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ATTENDEES_LAST_NAME_CLICK.build())
                    }
                }
            }
        // The email is checked only when focus leaves the field. An invalid address sets the error
        // text, and a valid one sets the error to null, which clears it. Gaining focus only tracks
        // the click.
        binding.attendeeEmail.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val textView = v as EditText
                val email = textView.text.toString()
                val msg = if (Util.isValidEmail(email)) null else checkoutFragment.activity?.getString(
                    R.string.mssc_email_error
                ) ?: "Please enter a valid email address"
                textView.error = msg
            } else {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ATTENDEES_EMAIL_CLICK.build())
            }
        }
    }

    /**
     * Computed on each read. A null answer is invalid and no is valid. Yes needs a non-blank
     * email, first and last name, and then an email that passes Util.isValidEmail. Example: email
     * filled, first name "Ann" and last name blank returns false at the last-name check, before
     * the email format is tested.
     */
    private val isValid: Boolean
        get() = isAddingAttendee?.let { isAdding ->
            if (isAdding) {
                val email = binding.attendeeEmail.text?.toString()
                if (email.isNullOrBlank()) {
                    false
                } else {
                    val firstName = binding.attendeeFirstName.text?.toString()
                    if (firstName.isNullOrBlank()) {
                        false
                    } else {
                        val lastName = binding.attendeeLastName.text?.toString()
                        if (lastName.isNullOrBlank()) {
                            false
                        } else {
                            Util.isValidEmail(email)
                        }
                    }
                }
            } else {
                true
            }
        } ?: false
}
