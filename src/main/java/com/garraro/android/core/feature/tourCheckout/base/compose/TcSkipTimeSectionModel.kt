/*
 * Groups the state read by a flexible-date section with the callbacks for its checkbox and its
 * notes text.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose

object TcSkipTimeSectionModel {
    interface State {
        val isDateFlexible: Boolean
        val flexibleDateCheckboxLabelId: Int
        val flexibleDateNotes: String
        val shouldDisplayFlexibleDateNotes: Boolean
        val shouldDisplayReachOutBox: Boolean
    }

    interface UiHandler {
        fun onFlexibleCheckboxChange(isChecked: Boolean)
        fun onDateNotesChange(notes: String)
    }
}
