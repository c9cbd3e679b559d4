/*
 * Lets the user choose "auction reason" entries from a fixed option list and add free-text ones,
 * then returns the combined list to the caller. `start` passes the options and any earlier
 * selection, and `onCreate` splits that selection into adapter selections and editable custom
 * rows. `submitClick` merges the checked options with the typed rows, limits the total to 10 and
 * hands the result back through `setResult`.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.databinding.ActAddAuctionReasonBinding
import com.selvetra.zhucaiapp.databinding.ItemAddReviewTipBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.orEmpty

class AuctionReasonAddActivity : BaseBindingActivity<ActAddAuctionReasonBinding>() {

    private lateinit var adapter: StringOpinionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if the extra is missing; `start` always supplies it.
        val systemList = intent.getStringArrayListExtra("systemList")!!
        // This extra may be null, since `start` defaults `selectList` to null.
        val selectList = intent.getStringArrayListExtra("selectList").orEmpty()
        adapter = StringOpinionAdapter(systemList)
        // Entries found among the system options become adapter selections. Any other entry comes
        // back as an editable custom row, so earlier free text survives a round trip.
        selectList.forEach {
            if (systemList.contains(it)) {
                adapter.addSelect(it)
            } else {
                addCustomItem(it)
            }
        }
        binding.opinionContainer.adapter = adapter
    }

    fun submitClick(view: View) {
        val selectList = adapter.getSelectList()
        // Each child of `customContainer` was inflated by `addCustomItem`, so binding it as
        // `ItemAddReviewTipBinding` finds its input.
        for (index in 0 until binding.customContainer.childCount) {
            val itemBinding =
                ItemAddReviewTipBinding.bind(binding.customContainer.getChildAt(index))
            itemBinding.contentInput.text.toString().let {
                // Blank rows and texts already selected are skipped; for example, typing an option
                // that is already checked adds nothing.
                if (it.isNotBlank() && !selectList.contains(it)) {
                    selectList.add(it)
                }
            }
        }

        // The limit applies after merging, so 8 checked options plus 3 custom rows makes 11 and is
        // rejected with a toast while the screen stays open.
        if (selectList.size > 10) {
            ToastManager.show(this, "竞价看中因素最多能添加10条")
            return
        }
        val intent = Intent()
        intent.putStringArrayListExtra("selectList", selectList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun addCustomItem(item: String? = null) {
        val itemBinding = ItemAddReviewTipBinding.inflate(layoutInflater)
        itemBinding.contentInput.setText(item)
        itemBinding.deleteBtn.setOnClickListener {
            // The delete button removes only its own row from the container.
            binding.customContainer.removeView(itemBinding.root)
        }
        binding.customContainer.addView(itemBinding.root)
    }

    fun addClick(view: View) {
        // A row is still added when 10 rows exist, so the container can hold 11. The size check in
        // `submitClick` caps the final list.
        if (binding.customContainer.childCount > 10) return

        addCustomItem()
    }

    companion object {

        fun start(
            activity: Activity,
            requestCode: Int,
            systemList: ArrayList<String>,
            selectList: ArrayList<String>? = null
        ) {
            val intent = Intent(activity.applicationContext, AuctionReasonAddActivity::class.java)
            intent.putStringArrayListExtra("systemList", systemList)
            intent.putStringArrayListExtra("selectList", selectList)
            // The result arrives in the caller's `onActivityResult` under `requestCode`, with the
            // list in the `selectList` extra.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
