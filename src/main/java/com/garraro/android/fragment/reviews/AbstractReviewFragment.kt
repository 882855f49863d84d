/*
 * Provides the shared dialog setup for in-app review prompts. Subclasses get the inflated prompt
 * layout with its text and button views, an injected review use case and a fragment-scoped view
 * model. onCreateView inflates the binding, so the lazy view accessors must only be read after it
 * runs. onStart then sizes the window. Tablets get a fixed width and a background drawable on the
 * prompt container, while phones get a full-width window pinned to the bottom.
 */
package com.garraro.android.fragment.reviews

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
import com.garraro.android.R
import com.garraro.android.databinding.ReviewPromptBinding
import com.garraro.android.domain.AppReviewUseCase
import com.garraro.android.fragment.dialog.AbstractRedfinDialogFragment
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.AppReviewViewModel
import java.time.Duration
import javax.inject.Inject

/**
 * Base class for the in-app review prompts
 */
abstract class AbstractReviewFragment : AbstractRedfinDialogFragment() {

    companion object {
        @JvmStatic
        val ASK_AGAIN_DELAY: Long = Duration.ofDays(365).toMillis()

        @JvmStatic
        val REMINDER_WAIT_TIME: Long = Duration.ofDays(3).toMillis()
    }

    @Inject
    lateinit var appReviewUseCase: AppReviewUseCase

    protected var binding: ReviewPromptBinding by nullOnDestroy()

    private val promptBackground: RelativeLayout by lazy { binding.reviewPromptBackground }

    protected val mainText: TextView by lazy { binding.mainText }

    protected val subtext: TextView by lazy { binding.subtext }

    protected val rateButton: Button by lazy { binding.positiveButton }

    protected val reminderButton: Button by lazy { binding.negativeButton }

    protected val closeButton: ImageButton by lazy { binding.closeButton }

    protected val appReviewViewModel: AppReviewViewModel by viewModels()

    /**
     * Sets the dialog style
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only removes the title area.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container here, because the dialog attaches it itself.
        binding = ReviewPromptBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sizes and positions the dialog window for tablets and phones
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default frame.
        window?.setBackgroundDrawableResource(R.color.transparent)
        // Height comes from the same dimension on both device types, so only the width and
        // placement differ.
        val height = resources.getDimension(R.dimen.app_review_prompt_height).toInt()
        if (displayUtil.isTablet()) {
            val width = resources.getDimension(R.dimen.app_review_prompt_width_tablet).toInt()
            window?.setLayout(width, height)
            promptBackground.setBackground(
                requireContext().getDrawable(
                    R.drawable.app_reviews_prompt_bg
                )
            )
        } else {
            window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
        }
    }
}
