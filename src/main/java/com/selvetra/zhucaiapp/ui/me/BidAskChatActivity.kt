/*
 * Shows one bid question thread as a chat list, lets the user reply, and lets some accounts toggle
 * whether the thread is public. onCreate wires the adapter and the send button, then starts
 * markAsRead and getList together. getList reloads contentList and calls setView, which sets the
 * bottom bar and labels from the last message and bidAskModel.hasPublic. Replies go through
 * submitClick, which calls getList again on success, and updatePublic flips hasPublic locally once
 * the server accepts it. Any successful change sets isChange, so finish returns the new count, id
 * and hasPublic to the caller that used start.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActBidAskChatBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.BidAskModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BidAskChatActivity : BaseBindingActivity<ActBidAskChatBinding>() {
    companion object {
        /**
         * Uses startActivityForResult so the result set in finish reaches the calling activity;
         * requestCode defaults to REQ.DEFAULT.value.
         */
        fun start(activity: Activity, bidAskModel: BidAskModel, requestCode: Int = REQ.DEFAULT.value) {
            val intent = Intent(activity.applicationContext, BidAskChatActivity::class.java)
            intent.putExtra("bidAskModel", bidAskModel)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Thread header passed in through the intent; its id, bidId and sendId key every request, and
     * its hasPublic is updated in place by updatePublic.
     */
    private lateinit var bidAskModel: BidAskModel
    private val contentList = ArrayList<BidAskModel>()
    private lateinit var adapter: BidAskChatAdapter
    /**
     * Set by a successful reply or public toggle; finish only sends a result when this is true.
     */
    private var isChange = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the extra is missing, so the activity must be opened through start or another
        // intent that carries this key.
        bidAskModel = intent.getParcelableExtra("bidAskModel")!!
        adapter = BidAskChatAdapter(contentList)
        // Runs after every notifyDataSetChanged, so the list jumps to its last row whenever
        // getList reloads it.
        adapter.dataSetChangeListener = {
            binding.mainLV.setSelection(contentList.size - 1)
        }
        binding.mainLV.adapter = adapter

        binding.sendInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The send button stays enabled only while the input has text; submitClick repeats
                // the empty check.
                binding.sendBtn.isEnabled = s != null && s.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        showLoadingDialog()
        markAsRead()
        getList()
    }

    private fun getList() {
        val disposable = ApiClient.apiService.getBidAskDetail(bidAskModel.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoadingDialog()
                contentList.clear()
                // A null response body or content becomes an empty list, and the server order is
                // reversed, so setView and submitClick treat the last element as the end of the
                // thread.
                contentList.addAll(it.data?.content.orEmpty().reversed())
                adapter.notifyDataSetChanged()
                setView()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })

        compositeDisposable.add(disposable)
    }

    private fun setView() {
        // With no messages the bottom bar and labels keep whatever state they already had.
        if (contentList.isEmpty()) {
            return
        }

        // Hidden first so each reload starts from a closed bar; it reopens only when the last
        // message allows a reply.
        binding.bottomBar.visibility = View.GONE

        if (contentList.last().canReply) {
            var canPublish = false
            val userModel = AppManager.shared.userModel
            // Only accountType 1 gets a click handler on publicBtn; other users see the bar
            // without a working toggle.
            if (userModel != null && userModel.accountType == 1) {
                canPublish = true
            }
            binding.bottomBar.visibility = View.VISIBLE
            if (canPublish) {
                binding.publicBtn.setOnClickListener {
                    updatePublic()
                }
            }
        }

        if (bidAskModel.hasPublic=="0") {
            binding.publicBtn.text = getString(R.string.set_public_status)
            binding.statusTv.text = getString(R.string.not_public_status)
        } else {
            binding.publicBtn.text = getString(R.string.cancel_public)
            binding.statusTv.text = getString(R.string.public_status)
        }
    }

    private fun markAsRead() {
        val disposable = ApiClient.apiService.markLeaveMsgAsRead(bidAskModel.bidId,bidAskModel.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
            })

        compositeDisposable.add(disposable)
    }

    private fun updatePublic() {
        // Any value other than "0" (including "1" or null) toggles to "0"; "0" toggles to "1".
        val hasPublic = if ("0" == bidAskModel.hasPublic)  "1"  else  "0"

        showLoadingDialog()
        val disposable = ApiClient.apiService.updateBidReplyPublic(hasPublic, bidAskModel.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()

                isChange = true
                // The new value is written only after the server succeeds, and setView re-reads it
                // to swap the button and status labels.
                bidAskModel.hasPublic=hasPublic
                setView()
                ToastManager.show(this, it.message)
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })

        compositeDisposable.add(disposable)
    }

    fun submitClick(view: View) {
        val content = binding.sendInput.text.toString()

        if (content.isEmpty()) {
            return
        }

        val accountType = AppManager.shared.userModel?.accountType ?: 0
        // Finds the user's own most recent message: for accountType 1 and msgTypes [2 (id 10), 1
        // (id 11), 2 (id 12)], beforeSendId is "11". With no match it is "0".
        val beforeSendId = contentList.reversed().find { it.msgType == accountType.toString() }?.id ?: "0"
        // The thread's own id is never sent as parentId: if beforeSendId equals bidAskModel.id,
        // "0" is used. In the example above, parentId stays "11".
        val parentId = if (bidAskModel.id != beforeSendId) beforeSendId else "0"

        showLoadingDialog()

        val params = ApiParams.Builder()
            .addParam("content", content)
            .addParam("bidId", bidAskModel.bidId)
            .addParam("receiveId", bidAskModel.sendId)
            .addParam("oldId", bidAskModel.id)
            .addParam("parentId", parentId)
            .create()

        showLoadingDialog()
        val disposable = ApiClient.apiService.saveBidAsk(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()

                isChange = true
                binding.sendInput.setText("")
                // Reloads the whole thread instead of appending locally, so the list, canReply bar
                // and allNum come from the server.
                getList()
            }, {
                hideLoadingDialog()
                ToastManager.show(this, it.getErrorMsg())
            })

        compositeDisposable.add(disposable)
    }

    override fun finish() {
        if (isChange) {
            val intent = Intent()
            // Sends the message count as a string, taken from the last successful getList.
            intent.putExtra("allNum", contentList.size.toString())
            intent.putExtra("id", bidAskModel.id)
            intent.putExtra("hasPublic", bidAskModel.hasPublic)
            setResult(Activity.RESULT_OK, intent)
        }

        super.finish()
    }

    override fun setTranslucentForStatus() {
        // Do Nothing
    }
}
