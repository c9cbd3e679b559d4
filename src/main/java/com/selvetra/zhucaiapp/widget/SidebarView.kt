/*
 * The index column beside a grouped list: one letter per group, A to Z until setSideDae gives the
 * list's own letters. Touching or sliding along the column reports the index and letter under the
 * finger (each time it changes) and shows that letter large over the column until the finger
 * lifts.
 */
package com.selvetra.zhucaiapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.selvetra.zhucaiapp.databinding.WgSidebarBinding
import com.selvetra.zhucaiapp.databinding.WgSidebarItemBinding

class SidebarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = WgSidebarBinding.inflate(LayoutInflater.from(context), this, true)
    private val letters = ArrayList<String>()
    private var listener: ((Int, String) -> Unit)? = null
    private var touchedIndex = -1

    init {
        setSideDae(('A'..'Z').map { it.toString() })
    }

    fun setOnSidebarViewListener(listener: (Int, String) -> Unit) {
        this.listener = listener
    }

    fun setSideDae(list: List<String>) {
        letters.clear()
        letters.addAll(list)
        binding.wgSidebarLayout.removeAllViews()
        val inflater = LayoutInflater.from(context)
        letters.forEach {
            val item = WgSidebarItemBinding.inflate(inflater, binding.wgSidebarLayout, false)
            item.wgSidebarItemTitle.text = it
            binding.wgSidebarLayout.addView(item.root)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val column = binding.wgSidebarLayout
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (letters.isEmpty() || column.height == 0) return true
                val y = event.y - column.top
                val index = (y / column.height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != touchedIndex) {
                    touchedIndex = index
                    binding.wgSidebarTitle.text = letters[index]
                    binding.wgSidebarTitle.visibility = View.VISIBLE
                    listener?.invoke(index, letters[index])
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedIndex = -1
                binding.wgSidebarTitle.visibility = View.GONE
            }
        }
        return true
    }
}
