/*
 * Shows a sample's bid and supplier details in read-only text views. Callers should go through
 * start, which puts the model under the same "sampleInfoModel" key that onCreate reads back.
 */
package com.selvetra.zhucaiapp.ui.bid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvetra.zhucaiapp.databinding.ActSampleInfoBinding
import com.selvetra.zhucaiapp.model.SampleInfoModel
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class SampleInfoActivity : BaseBindingActivity<ActSampleInfoBinding>() {

    companion object {
        fun start(activity: Activity, sampleInfoModel: SampleInfoModel) {
            // The intent is built from the application context but launched with the activity, so
            // it opens in the caller's task without a new-task flag.
            val intent = Intent(activity.applicationContext, SampleInfoActivity::class.java)
            intent.putExtra("sampleInfoModel", sampleInfoModel)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, onCreate stops after super.onCreate and the views keep their
        // layout defaults.
        val sampleInfoModel = intent.getParcelableExtra<SampleInfoModel>("sampleInfoModel") ?: return
        binding.bidNumTv.text = sampleInfoModel.bidNum
        binding.bidContentTv.text = sampleInfoModel.bidContent
        binding.sampleRemarkTv.text = sampleInfoModel.sampleRemark
        binding.supplierTv.text = sampleInfoModel.supplierEnterpriseName
        binding.contactTv.text = sampleInfoModel.supplierLinkMan
        binding.mobileTv.text = sampleInfoModel.supplierLinkPhone
    }
}
