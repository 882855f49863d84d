/*
 * Shows one school's summary in a card and reports the user's actions on that school to an event
 * listener. setSchool stores the school, fills the name, type and rating labels, and shows the
 * search button only when the school has an attendance-zone polygon. The two buttons and a
 * downward fling all read the stored school, so they do nothing until setSchool has been called.
 * Touches go to a fling detector whose minimum distance is refreshed on every measure pass.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.R
import com.garraro.android.databinding.SchoolCardViewBinding
import com.garraro.android.domain.model.SchoolMarkerInfo

class SchoolCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var school: SchoolMarkerInfo? = null

    interface EventListener {
        fun onSchoolSearchClicked(school: SchoolMarkerInfo)
        fun onSchoolCardClosed(school: SchoolMarkerInfo)
    }

    /**
     * Defaults to a listener that ignores every event, so callbacks need no null check before a
     * real listener is assigned.
     */
    var eventListener: EventListener = object : EventListener {
        override fun onSchoolSearchClicked(school: SchoolMarkerInfo) {}
        override fun onSchoolCardClosed(school: SchoolMarkerInfo) {}
    }

    val binding = SchoolCardViewBinding.bind(inflate(context, R.layout.school_card_view, this))

    /**
     * A downward fling closes the card the same way the close button does; other directions report
     * nothing here.
     */
    private val flingGestureDetector = FlingGestureDetector(context) { direction ->
        if (direction == FlingGestureDetector.Direction.DOWN) {
            school?.let {
                eventListener.onSchoolCardClosed(it)
            }
        }
    }.apply {
        setConsumeEventDirections(FlingGestureDetector.Direction.DOWN)
    }

    init {
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.schoolSearchButton.setOnClickListener {
            school?.let { eventListener.onSchoolSearchClicked(it) }
        }
        binding.schoolCardCloseButton.setOnClickListener {
            school?.let { eventListener.onSchoolCardClosed(it) }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Requires a fling to travel at least half the card's measured height, e.g. 200 px on a
        // 400 px tall card.
        flingGestureDetector.minimumDistance = measuredHeight / 2
    }

    /**
     * Every touch on the card goes to the detector, whose result decides whether the event is
     * consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        flingGestureDetector.onTouchEvent(event)

    /**
     * False when no school is set or when hasPolygon is false or null.
     */
    fun canSearchBySchoolAttendanceZone() = school?.hasPolygon == true

    fun setSchool(schoolMarkerInfo: SchoolMarkerInfo) {
        this.school = schoolMarkerInfo

        binding.schoolName.text = schoolMarkerInfo.name

        // A missing grade span is passed as an empty string rather than null.
        binding.schoolType.text = getResources().getString(
            R.string.school_type,
            schoolMarkerInfo.institutionType,
            schoolMarkerInfo.gradeSpan ?: ""
        )

        val greatSchoolsRating = schoolMarkerInfo.greatSchoolsRating
        if (greatSchoolsRating != null) {
            binding.greatSchoolsRating.text = getResources().getString(
                R.string.great_school_rating, greatSchoolsRating
            )
        } else {
            binding.greatSchoolsRating.setText(R.string.no_great_school_rating)
        }

        // The parent rating is shown only when both ratings exist and the review score is not
        // zero; e.g. greatSchoolsRating 7 with averageReviewScore 0, or any school without a
        // greatSchoolsRating, gets the no-parent-rating text.
        if (schoolMarkerInfo.greatSchoolsRating != null && schoolMarkerInfo.averageReviewScore != null) {
            val parentRating = schoolMarkerInfo.averageReviewScore
            if (parentRating != 0) {
                binding.parentRating.text = getResources().getString(R.string.school_parent_rating, parentRating ?: 0)
            } else {
                binding.parentRating.setText(R.string.no_school_parent_rating)
            }
        } else {
            binding.parentRating.setText(R.string.no_school_parent_rating)
        }

        binding.schoolSearchButton.visibility =
            if (canSearchBySchoolAttendanceZone()) View.VISIBLE else View.GONE
    }
}
