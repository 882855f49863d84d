/*
 * Base dialog for the app review prompt, shared by concrete review fragments. It inflates one
 * shared layout and hands its views to subclasses through lazy properties, and provides a view
 * model scoped to this fragment. In onStart it sizes and positions the dialog window according to
 * device type.
 */
package com.garraro.android.core.fragment.reviews

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ReviewPromptBinding
import com.garraro.android.core.domain.AppReviewUseCase
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.AppReviewViewModel
import java.time.Duration
import javax.inject.Inject

const val MIN_LDP_VIEWS = 10

abstract class AbstractReviewFragment : AbstractRedfinDialogFragment() {
    companion object {
        /** Time delay between a second app review prompt. The value is equal to a year in milliseconds  */
        @JvmStatic
        val ASK_AGAIN_DELAY = Duration.ofDays(365).toMillis()

        /** Time to wait before reminding the user again, three days in milliseconds  */
        @JvmStatic
        val REMINDER_WAIT_TIME = Duration.ofDays(3).toMillis()
    }

    @Inject
    lateinit var appReviewUseCase: AppReviewUseCase

    // View binding
    protected var binding: ReviewPromptBinding by nullOnDestroy()

    /**
     * These lazy views read binding on first access, so they may only be touched after
     * onCreateView has assigned it.
     */
    private val promptBackground: RelativeLayout by lazy { binding.reviewPromptBackground }
    protected val mainText: TextView by lazy { binding.mainText }
    protected val subtext: TextView by lazy { binding.subtext }
    protected val rateButton: Button by lazy { binding.positiveButton }
    protected val reminderButton: Button by lazy { binding.negativeButton }
    protected val closeButton: ImageButton by lazy { binding.closeButton }

    protected val appReviewViewModel: AppReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme but drops the title bar; this must run in
        // onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = ReviewPromptBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // dialog is null when the fragment is not shown as a dialog, and the safe calls then skip
        // all window changes.
        val dialogWindow = dialog?.window
        // A transparent window background lets the layout's own background show.
        dialogWindow?.setBackgroundDrawableResource(
            R.color.transparent
        )

        val dialogHeight = resources.getDimension(R.dimen.app_review_prompt_height).toInt()
        // Tablets get a fixed width and a drawable background, while other devices get a
        // full-width prompt pinned to the bottom; both use the same height.
        if (displayUtil.isTablet()) {
            val dialogWidth = resources.getDimension(R.dimen.app_review_prompt_width_tablet).toInt()
            dialogWindow?.setLayout(dialogWidth, dialogHeight)
            promptBackground.background = requireContext().getDrawable(R.drawable.app_reviews_prompt_bg)
        } else {
            dialogWindow?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            dialogWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight)
        }
    }
}
