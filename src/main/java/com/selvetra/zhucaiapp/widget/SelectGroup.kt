/*
 * Acts as a single-choice group whose direct children are the options. Every child added becomes
 * clickable, with the group as its listener. Checking a child marks it and all its descendants as
 * selected and clears every other child's subtree. OnCheckedChangeListener can veto a change
 * before it happens and is told after it happens. OnSelectedClickListener receives clicks on the
 * option that is already selected.
 */
package com.selvetra.zhucaiapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class SelectGroup : LinearLayout, View.OnClickListener {
    private var checkedChangeListener: OnCheckedChangeListener? = null
    private var selectedClickListener: OnSelectedClickListener? = null

    /**
     * Holds the id of the last checked child; -1 means nothing is checked yet.
     */
    private var mCheckedId: Int = -1

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defRes: Int) : super(
        context,
        attrs,
        defStyle,
        defRes
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Re-applies the checked state once inflation is done, so the selection reaches every
        // inflated descendant.
        if (mCheckedId != -1) {
            setChecked(mCheckedId)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Replaces any click listener the child already had, so all option clicks go through
        // onClick.
        child.setOnClickListener(this)
    }

    fun select(id: Int) {
        // Selecting the current id again does nothing. Passing -1 finds no view, so the state
        // stays unchanged.
        if (id != -1 && id == mCheckedId) return
        setChecked(id)
    }

    override fun onClick(v: View) {
        // The veto is asked for every click, including clicks on the selected option. When it
        // returns true, neither callback fires.
        if (checkedChangeListener?.shouldBlockCheckChanged(this, v.id) == true) return
        if (!v.isSelected) {
            setChecked(v)
        } else {
            selectedClickListener?.onSelectedClicked(this, v.id)
        }
    }

    private fun setChecked(id: Int) {
        val child = findViewById<View>(id)
        if (child != null) {
            setChecked(child)
        }
    }

    /**
     * The listener fires after the selected flags are updated, so the group's state is already
     * consistent when it runs.
     */
    private fun setChecked(child: View) {
        mCheckedId = child.id
        val count = childCount
        for (i in 0 until count) {
            val view = getChildAt(i)
            if (view == null) continue
            setViewAndChildSelected(view, child == view)
        }
        checkedChangeListener?.onCheckedChanged(this, child.id)
    }

    /**
     * Children are handled before the parent, so nested views such as icons and labels follow the
     * option's selected state.
     */
    private fun setViewAndChildSelected(view: View, select: Boolean) {
        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                val child = view.getChildAt(i)
                if (child == null) continue
                setViewAndChildSelected(child, select)
            }
        }
        view.isSelected = select
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.checkedChangeListener = listener
    }

    fun setOnSelectedClickListener(listener: OnSelectedClickListener) {
        this.selectedClickListener = listener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: SelectGroup, checkedId: Int)
        fun shouldBlockCheckChanged(group: SelectGroup, checkedId: Int): Boolean
    }

    interface OnSelectedClickListener {
        fun onSelectedClicked(group: SelectGroup, checkedId: Int)
    }

}
