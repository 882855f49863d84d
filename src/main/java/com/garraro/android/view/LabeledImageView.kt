/*
 * Shows an image with a text label and an optional duration badge, inflating its layout into
 * itself at construction and reaching the children through view binding. Callers load the image by
 * URL, passing a block that customizes the Glide request before it targets the bound image view.
 */
package com.garraro.android.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.garraro.android.R
import com.garraro.android.databinding.LabeledImageBinding

class LabeledImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LabeledImageBinding

    lateinit var imageView: ImageView

    init {
        binding = LabeledImageBinding.bind(inflate(context, R.layout.labeled_image, this))
        imageView = binding.imageView
    }

    fun loadImage(url: String?, modifierBlock: RequestBuilder<Drawable>.() -> Unit) {
        Glide.with(context)
            .load(url)
            .apply(modifierBlock)
            .into(binding.imageView)
    }

    fun setText(text: String) {
        binding.label.text = text
        // The label doubles as the image's content description for accessibility.
        binding.imageView.contentDescription = text
    }

    fun setDurationText(text: String) {
        // Nothing here hides the badge again once a duration has been set.
        binding.videoDuration.visibility = View.VISIBLE
        binding.videoDuration.text = text
    }
}
