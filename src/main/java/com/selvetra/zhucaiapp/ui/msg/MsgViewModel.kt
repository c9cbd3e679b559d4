/*
 * Backs the message screen: it loads the recent conversation list, the newest notice, and runs
 * delete and pin actions on a conversation, all through the same RxJava chain. Requests run on the
 * io scheduler, pass through ApiFunc and report on the main thread. Each result is published
 * through its own LiveData, and errors go to toastData. Every subscription is handed to
 * disposableData, and setMessageTop finishes by calling getRecentList again.
 */
package com.selvetra.zhucaiapp.ui.msg

import androidx.lifecycle.MutableLiveData
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.ChatModel
import com.selvetra.zhucaiapp.model.NoticeModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class MsgViewModel : BaseViewModel() {
    /**
     * Backing list that getRecentList clears and refills on each successful load; contentListData
     * is what observers are told about.
     */
    val contentList = arrayListOf<ChatModel>()
    val contentListData = MutableLiveData<ArrayList<ChatModel>>()

    /**
     * Set from the staffFlag entry of the recent-list response's map, and false whenever that
     * entry is missing or not a Boolean.
     */
    var isService: Boolean = false
    val noticeData =MutableLiveData<NoticeModel>()
    val deleteData = MutableLiveData<ChatModel>()
    val topData = MutableLiveData<ChatModel>()
    fun getRecentList() {
        // The loading flag is cleared in both the success and error callbacks, so a failed request
        // never leaves the dialog showing.
        loadingDialogData.postValue(true)
        val disposable = ApiClient.getApiService().getRecentChat()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                loadingDialogData.postValue(false)
                // Cleared only on success, so a failed refresh keeps the previous conversations.
                contentList.clear()
                val list = result.data.orEmpty()
                val model = AppManager.shared.userModel
                // This account only sees system and work notice conversations
                if (model?.username?.uppercase() == "ZCJZ_111") {
                    for (i in list) {
                        if (i.chatContractType == "SYSTEM" || i.chatContractType == "WORK_NOTICE") {
                            contentList.add(i)
                        }
                    }
                } else {
                    contentList.addAll(list!!)
                }
                contentListData.postValue(list)
                // The response's map is converted into ApiParams through GsonUtil, and staffFlag
                // is read from it. If the conversion yields null, isService keeps its previous
                // value.
                val paramsModel = GsonUtil.getObject2Cls(result.map, ApiParams::class.java)
                if (paramsModel != null) {
                    isService = paramsModel.get("staffFlag") as? Boolean ?: false
                }
            }, { throwable ->
                loadingDialogData.postValue(false)
                toastData.postValue(throwable.getErrorMsg())
            })
        // Storing the Disposable on the base class ties the request to it rather than leaving it
        // unreferenced.
        disposableData.postValue(disposable)
    }

     fun getNotice() {
        // Requests page 1 with a page size of 1, so at most one notice, the first record, comes
        // back.
        val params = ApiParams.Builder()
            .addParam("current", 1)
            .addParam("size", 1)
            .create()
        val disposable = ApiClient.getApiService().getNoticeList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ result ->
                result.data?.records?.firstOrNull()?.let { noticeModel ->
                    noticeData.postValue(noticeModel)
                }
            }, { throwable ->
                toastData.postValue(throwable.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    fun deleteMessage(msgModel: ChatModel) {
        loadingDialogData.postValue(true)
        // The request is keyed by the conversation's userId, not by a message id.
        val disposable = ApiClient.getApiService().deleteChatMsg(msgModel.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ _ ->
                loadingDialogData.postValue(false)
                // The response body is ignored, and the same model is echoed back so the view can
                // drop that entry itself.
                deleteData.postValue(msgModel)
            }, { throwable ->
                loadingDialogData.postValue(false)
                toastData.postValue(throwable.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    fun setMessageTop(msgModel: ChatModel, topFlag: Boolean) {
        loadingDialogData.postValue(true)
        val disposable = ApiClient.getApiService().setMsgTop(msgModel.userId, topFlag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ _ ->
                loadingDialogData.postValue(false)
                topData.postValue(msgModel)
                // Reloading lets the server's new ordering of pinned conversations replace the
                // local list. This shows the loading dialog a second time.
                getRecentList()
            }, { throwable ->
                loadingDialogData.postValue(false)
                toastData.postValue(throwable.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }
}
