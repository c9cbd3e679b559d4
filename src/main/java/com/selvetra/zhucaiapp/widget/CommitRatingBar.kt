/*
 * One scoring row of the evaluation screen: the item's name, a five-star bar rated in half stars,
 * and the score it stands for, two points a star (3.5 stars show 7分), kept up to date as the
 * stars change.
 */
package com.selvetra.zhucaiapp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selvetra.zhucaiapp.databinding.LayoutCommitRatingBarBinding

class CommitRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding = LayoutCommitRatingBarBinding.bind(this)
        binding.rbScore.setOnRatingBarChangeListener { _, rating, _ ->
            binding.tvScore.text = "${(rating * 2).toInt()}分"
        }
    }
}
