/*
 * Drives a chat screen by calling chat endpoints through ApiClient.apiService and publishing the
 * results as LiveData. Each call runs on the io scheduler, unwraps its response with ApiFunc, and
 * handles results on the main thread. Failures post a message to toastData. Every subscription is
 * posted to disposableData. getChatBid looks up the chat for a bid and, when that chat has no
 * group yet, chains into createGroup so that groupData always gets a model that has a group id.
 */
package com.selvetra.zhucaiapp.ui.msg

import androidx.lifecycle.MutableLiveData

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.model.ChatBidModel
import com.selvetra.zhucaiapp.model.MsgModel
import com.selvetra.zhucaiapp.model.PageModel
import com.selvetra.zhucaiapp.model.TMsg
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.ui.BaseViewModel
import com.selvetra.zhucaiapp.utils.getErrorMsg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatViewModel : BaseViewModel() {
    val groupData = MutableLiveData<ChatBidModel>()
    var msgData = MutableLiveData<ApiParams>()
    var userData = MutableLiveData<UserModel>()
    var sendData = MutableLiveData<Boolean>()
    /**
     * When bidModel is given, the returned groupId is copied into it and that same object is
     * posted; otherwise the server's model is posted as is.
     */
    fun createGroup(userId: Long, bidId: Long? = null, bidModel: ChatBidModel? = null) {
        loadingDialogData.postValue(true)
        // An explicit bidId wins over bidModel?.bidId, so getChatBid's call relies on the model's
        // own bidId.
        val disposable = ApiClient.apiService.createChatGroup(userId, bidId ?: bidModel?.bidId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //后面的回调运行在mainThread
            .map(ApiFunc<ChatBidModel>())
            .subscribe({
                loadingDialogData.postValue(false)
                if (bidModel != null) {
                    bidModel.groupId = it.data?.groupId
                    groupData.postValue(bidModel)
                } else {
                    groupData.postValue(it.data)
                }
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    /**
     * Asks for only the first record (current 1, size 1) of chats with this user for this bid.
     */
    fun getChatBid(userId: Long, bidId: Long?) {
        val params = ApiParams.Builder()
            .addParam("destUserId", userId)
            .addParam("bidId", bidId)
            .addParam("current", 1)
            .addParam("size", 1)
            .create()
        loadingDialogData.postValue(true)
        val disposable = ApiClient.apiService.getChatBidList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //后面的回调运行在mainThread
            .map(ApiFunc<PageModel<ChatBidModel>>())
            .subscribe({
                loadingDialogData.postValue(false)
                val model = if (it.data!!.records!!.isEmpty()) null else it.data!!.records!![0]
                if (model == null) {
                    // With no record, no group is created and only a toast is shown.
                    toastData.postValue(TMsg(R.string.not_chat))
                    return@subscribe
                }
                // A groupId of null, 0 or any negative value counts as no group yet. For example,
                // groupId 0 calls createGroup, and the model is posted after its groupId is filled
                // in.
                if (model.groupId == null || model.groupId!! <= 0)
                    createGroup(userId, bidModel = model)
                else
                    groupData.postValue(model)
            }, {
                loadingDialogData.postValue(false)
                toastData.postValue(it.getErrorMsg())
            })
        disposableData.postValue(disposable)
    }

    fun getMsgList(
        groupId: Long,
        minMessageId: Long? = null,
        maxMessageId: Long? = null
    ) {
        val params = ApiParams.Builder()
            .addParam("groupId", groupId)
            .addParam("limitSize", if (minMessageId == null) 20 else null)
            .addParam("minMessageId", minMessageId)
            .addParam("maxMessageId", maxMessageId)
            .create()
        val disposable = ApiClient.apiService.getChatList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //后面的回调运行在mainThread
            .map(ApiFunc<ArrayList<MsgModel>>())
            .subscribe({
                // The request map is reused as the result, so observers of msgData get the groupId
                // and min/max ids they asked for, along with the page under "list".
                params["list"] = it.data!!
                msgData.postValue(params)
            }, { toastData.postValue(it.getErrorMsg()) })
        disposableData.postValue(disposable)
    }

    fun getUserInfo(userId: Long) {
        val disposable = ApiClient.apiService.getOtherUserInfo(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //后面的回调运行在mainThread
            .map(ApiFunc<UserModel>())
            .subscribe({
                // userData may receive null when the response carries no data.
                userData.postValue(it.data)
            }, { toastData.postValue(it.getErrorMsg()) })
        disposableData.postValue(disposable)
    }

    fun sendMsg(params: ApiParams) {
        val disposable = ApiClient.apiService.sendChatMsg(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //后面的回调运行在mainThread
            .map(ApiFunc<Any>())
            .subscribe({
                // Posts true on any successful response, whatever Boolean the server returned.
                sendData.postValue(true)
            }, { toastData.postValue(it.getErrorMsg()) })
        disposableData.postValue(disposable)
    }
}
