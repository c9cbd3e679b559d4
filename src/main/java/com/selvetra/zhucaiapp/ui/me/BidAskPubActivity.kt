/*
 * Screen where the user writes a question about a bid and submits it; the text, the bid id from
 * the launching intent and an anonymous flag are sent to the server, and on success the screen
 * returns RESULT_OK to its caller. start launches it for a result, onCreate reads the ids back out
 * of the intent, and submitClick validates the input and makes the request.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActBidAskPubBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidAskPubActivity : BaseBindingActivity<ActBidAskPubBinding>() {

    private var bidId = 0L
    /**
     * Both ids default to 0 and keep that value when the intent lacks the extra; start only puts
     * bidId, so receiveId stays 0 unless another launcher supplies it.
     */
    private var receiveId = 0L

    companion object {
        fun start(
            activity: Activity,
            bidId: Long,
            requestCode: Int = REQ.DEFAULT.value
        ) {
            val intent = Intent(activity.applicationContext, BidAskPubActivity::class.java)
            intent.putExtra("bidId", bidId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bidId = intent.getLongExtra("bidId", bidId)
        receiveId = intent.getLongExtra("receiveId", receiveId)
    }

    fun submitClick(view: View) {
        val input = binding.contentInput.text.toString()
        // Text shorter than five characters is rejected before any request, so no loading dialog
        // appears for it.
        if (input.length < 5) {
            ToastManager.show(this, "内容不得少于5个字")
            return
        }

        val anonymous = binding.anonymousCheckbox.isChecked
        showLoadingDialog()
        // oldId and parentId are always sent as 0, and hasPrivate carries the checkbox state as 1
        // or 0.
        ApiClient.apiService
            .saveBidAsk(
                ApiParams.Builder()
                    .addParam("content", input)
                    .addParam("bidId", bidId)
                    .addParam("receiveId", receiveId)
                    .addParam("oldId", 0)
                    .addParam("parentId", 0)
                    .addParam(
                        "hasPrivate",
                        if (anonymous) 1 else 0
                    )
                    .create()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).map(ApiFunc()).subscribe(
                {
                    // The dialog is hidden first on both paths so it never outlives the request,
                    // and the result is set before finish so the caller receives RESULT_OK.
                    hideLoadingDialog()
                    setResult(Activity.RESULT_OK)
                    hideKeyboard(binding.contentInput)
                    finish()
                },
                {
                    hideLoadingDialog()
                    ToastManager.show(this, it.getErrorMsg())
                }
            ).also {
                // Registering the subscription in compositeDisposable lets it be disposed together
                // with the activity's other subscriptions.
                compositeDisposable.add(it)
            }
    }

}
