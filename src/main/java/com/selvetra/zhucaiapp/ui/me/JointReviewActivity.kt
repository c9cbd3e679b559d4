/*
 * Lists the joint review records of a CheckNoteModel that arrives as a Parcelable extra. Its
 * jointCheckNotes are copied into contentList, and the adapter holds that same list. An optional
 * header shows jointDateExpired. Tapping a record flips its isShowMsg flag and redraws the list.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActJointReviewBinding
import com.selvetra.zhucaiapp.databinding.ItemJointHisHeaderBinding
import com.selvetra.zhucaiapp.model.CheckNoteModel
import com.selvetra.zhucaiapp.model.JointCheckNoteModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.orEmpty

/**
 * 联动审核记录
 */
class JointReviewActivity : BaseBindingActivity<ActJointReviewBinding>() {

    companion object {

        fun start(activity: Activity, checkNoteModel: CheckNoteModel) {
            val intent = Intent(activity.applicationContext, JointReviewActivity::class.java)
            // The key must match the one read back in onCreate.
            intent.putExtra("checkNoteModel", checkNoteModel)
            activity.startActivity(intent)
        }
    }

    private lateinit var adapter: JointReviewAdapter
    private var headerView: ItemJointHisHeaderBinding? = null
    private val contentList = ArrayList<JointCheckNoteModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val checkNoteModel: CheckNoteModel? = intent.getParcelableExtra("checkNoteModel")
        // A missing model or a null note list leaves contentList empty.
        contentList.addAll(checkNoteModel?.jointCheckNotes.orEmpty())
        if (!contentList.isEmpty()) {
            // The first record starts with isShowMsg set; the others start with it cleared.
            contentList[0].isShowMsg = true
        }
        // The adapter keeps this same ArrayList, so flag changes made in the click listener appear
        // after notifyDataSetChanged.
        adapter = JointReviewAdapter(contentList)
        binding.mainLV.adapter = adapter
        // headerView stays null unless a header is added, and the click listener relies on that to
        // offset positions.
        if (!checkNoteModel?.jointDateExpired.isNullOrEmpty()) {
            headerView = ItemJointHisHeaderBinding.inflate(layoutInflater)
            headerView?.timeTv?.text = checkNoteModel?.jointDateExpired
            binding.mainLV.addHeaderView(headerView!!.root)
        }
        binding.mainLV.setOnItemClickListener { _, _, position, _ ->
            var index = position
            if (headerView != null) {
                // ListView positions count the header row. With a header, position 1 maps to
                // contentList[0] and position 0 maps to -1.
                index = position - 1
            }
            // A click on the header row has no list entry
            if (index < 0) {
                return@setOnItemClickListener
            }
            val model = contentList[index]
            model.isShowMsg = !model.isShowMsg
            adapter.notifyDataSetChanged()
        }
    }
}
