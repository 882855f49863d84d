/*
 * Displays one SchoolMarkerInfo in an inflated card layout and reports user actions to a
 * replaceable EventListener. setSchool stores the school and fills in the text views and the
 * search button's visibility. Until setSchool is called, the search button, the close button and a
 * downward fling all do nothing, because each checks the stored school first. Touches go straight
 * to a FlingGestureDetector whose threshold is refreshed on every measure pass. A downward fling
 * is reported exactly like the close button.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SchoolCardViewBinding
import com.garraro.android.domain.model.SchoolMarkerInfo

class SchoolCardView : ConstraintLayout {

    val binding: SchoolCardViewBinding
    /**
     * Null until setSchool runs; every callback is skipped while it is null.
     */
    private var school: SchoolMarkerInfo? = null
    /**
     * Defaults to a listener whose methods do nothing, so events are dropped until a caller
     * assigns a real one.
     */
    var eventListener: EventListener = object :
        EventListener {
        override fun onSchoolSearchClicked(school: SchoolMarkerInfo) {}
        override fun onSchoolCardClosed(school: SchoolMarkerInfo) {}
    }

    private val flingGestureDetector: FlingGestureDetector
    constructor(context: Context) : this(context, null)
    /**
     * This constructor and the three-argument one run the same inflate, bind, click-listener and
     * detector setup; the one-argument constructor reaches it with null attrs.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val view = inflate(context, R.layout.school_card_view, this)
        binding = SchoolCardViewBinding.bind(view)
        initClickListeners()
        // Only the DOWN direction closes the card; any other direction passed to this callback is
        // ignored.
        flingGestureDetector = FlingGestureDetector(context) { level ->
            if (level == FlingGestureDetector.Direction.DOWN) {
                school?.let {
                    eventListener.onSchoolCardClosed(it)
                }
            }
        }.apply {
            setConsumeEventDirections(FlingGestureDetector.Direction.DOWN)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val view = inflate(context, R.layout.school_card_view, this)
        binding = SchoolCardViewBinding.bind(view)
        initClickListeners()
        flingGestureDetector = FlingGestureDetector(context) { level ->
            if (level == FlingGestureDetector.Direction.DOWN) {
                school?.let {
                    eventListener.onSchoolCardClosed(it)
                }
            }
        }.apply {
            setConsumeEventDirections(FlingGestureDetector.Direction.DOWN)
        }
    }

    private fun initClickListeners() {
        binding.schoolSearchButton.setOnClickListener {
            school?.let {
                eventListener.onSchoolSearchClicked(it)
            }
        }
        binding.schoolCardCloseButton.setOnClickListener {
            school?.let {
                eventListener.onSchoolCardClosed(it)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A fling must cover half the card's current height, so a 400 px card needs 200 px; the
        // threshold follows the card each time it is re-measured.
        flingGestureDetector.setMinimumDistance(measuredHeight / 2)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector alone decides whether the touch is consumed; ConstraintLayout's own touch
        // handling is never called.
        return flingGestureDetector.onTouchEvent(event)
    }

    fun canSearchBySchoolAttendanceZone(): Boolean {
        // False both when no school is set and when hasPolygon is false or null.
        return school?.hasPolygon == true
    }

    fun setSchool(schoolMarkerInfo: SchoolMarkerInfo) {
        school = schoolMarkerInfo
        binding.schoolName.text = schoolMarkerInfo.name
        // A null gradeSpan is formatted as an empty string instead of failing.
        binding.schoolType.text = resources.getString(
            R.string.school_type,
            schoolMarkerInfo.institutionType,
            schoolMarkerInfo.gradeSpan ?: ""
        )
        val hasGreatSchoolsRating = schoolMarkerInfo.greatSchoolsRating != null
        if (hasGreatSchoolsRating) {
            binding.greatSchoolsRating.text = resources.getString(
                R.string.great_school_rating,
                schoolMarkerInfo.greatSchoolsRating
            )
        } else {
            binding.greatSchoolsRating.setText(R.string.no_great_school_rating)
        }
        val averageReviewScore: Int? = schoolMarkerInfo.averageReviewScore
        // The parent rating appears only when a GreatSchools rating exists and the review score is
        // neither null nor zero; for example, rating 7 with score 0 shows the no-parent-rating
        // text.
        if (hasGreatSchoolsRating && (averageReviewScore != null && averageReviewScore != 0)) {
            binding.parentRating.text = resources.getString(
                R.string.school_parent_rating,
                averageReviewScore ?: 0
            )
        } else {
            binding.parentRating.setText(R.string.no_school_parent_rating)
        }
        // Hides the search button whenever the school has no polygon, matching
        // canSearchBySchoolAttendanceZone.
        binding.schoolSearchButton.visibility =
            if (canSearchBySchoolAttendanceZone()) VISIBLE else GONE
    }

    interface EventListener {
        fun onSchoolSearchClicked(school: SchoolMarkerInfo)
        fun onSchoolCardClosed(school: SchoolMarkerInfo)
    }
}
