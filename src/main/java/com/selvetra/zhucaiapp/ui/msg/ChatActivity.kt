/*
 * Runs a chat screen with one other user. It reads the peer, group and bid from the launch intent
 * and asks ChatViewModel to resolve a group, then shows the messages in a list backed by
 * contentList. There are three load modes, and handleMsg serves all of them. A full load passes no
 * ids. Pull-to-refresh fetches older messages with firstId, and a send or a NEW_MSG broadcast
 * fetches newer ones with lastId. Pictures go through a picker and a multipart upload with
 * progress, then sendMsg with the returned file. External chats show a bid header whose
 * chatCloseFlag decides whether input is allowed, and groupId, bidId and userModel are overwritten
 * as observers fire, so later sends and reloads use the latest values.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.header.ClassicsHeader
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.app.REQ
import com.selvetra.zhucaiapp.databinding.ActMsgChatBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ChatBidModel
import com.selvetra.zhucaiapp.model.ChatModel
import com.selvetra.zhucaiapp.model.ChatReviewModel
import com.selvetra.zhucaiapp.model.ContactModel
import com.selvetra.zhucaiapp.model.FileModel
import com.selvetra.zhucaiapp.model.MsgModel
import com.selvetra.zhucaiapp.model.QuoteMsgModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.network.ProgressRequestBody
import com.selvetra.zhucaiapp.network.UploadClient
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.PhotoViewActivity
import com.selvetra.zhucaiapp.ui.bid.BidDetailActivity
import com.selvetra.zhucaiapp.ui.me.BidQuoteActivity
import com.selvetra.zhucaiapp.ui.me.ContractAppendDetailActivity
import com.selvetra.zhucaiapp.ui.me.ContractDetailActivity
import com.selvetra.zhucaiapp.ui.me.TenderDetailActivity
import com.selvetra.zhucaiapp.utils.HttpUtil
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.TimeUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.MenuPopup
import com.selvetra.zhucaiapp.widget.PhotoPickDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

class ChatActivity : BaseBindingActivity<ActMsgChatBinding>(), View.OnClickListener {

    /**
     * Holds a reference to contentList itself, so every change to that list must be followed by
     * notifyDataSetChanged before the ListView sees it.
     */
    private lateinit var adapter: ChatAdapter
    /**
     * Peer id from the intent, 0 when absent. It decides whether the more button shows, whether
     * user info is fetched and whether a group is created, and it is sent as toUserId.
     */
    private var userId = 0L

    /**
     * Rows in display order, oldest at index 0 and newest last, including the NOTICE time rows
     * that handleMsg inserts; paging reads the messageId at both ends.
     */
    private val contentList = ArrayList<MsgModel>()
    /**
     * Set in turn from chatModel, the groupId extra, groupData and setBidNo; every send and reload
     * uses whatever value is current.
     */
    private var groupId = 0L
    private var userModel: UserModel? = null
    private lateinit var viewModel: ChatViewModel
    private var external = false
    private var bidModel: ChatBidModel? = null
    /**
     * Null when the extra is absent or not positive; later replaced by the bidId in groupData.
     */
    private var bidId: Long? = null
    private var isService = false;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(ChatViewModel::class.java)
        userId = intent.getLongExtra("userId", 0L)
        external = intent.getBooleanExtra("external", false)
        isService = intent.getBooleanExtra("isService",false)
        // A chatModel seeds groupId and a minimal UserModel, so a name and icon are available even
        // when no user info is fetched.
        var chatModel = intent.getParcelableExtra<ChatModel>("chatModel");
        if (chatModel != null) {
            groupId = chatModel.groupId ?: 0L
            val realName = chatModel.realName;
            val userIcon = chatModel.userIcon;
            userModel = UserModel(realName = realName, icon = userIcon);
        }

        // A positive groupId extra wins over the chatModel's; 0 is treated as absent.
        val gId = intent.getLongExtra("groupId", 0L)
        if (gId > 0L) {
            groupId = gId
        }
        val bidId = intent.getLongExtra("bidId", 0L)
        this.bidId = if (bidId > 0L) bidId else null

        binding.moreBtn.visibility = if (userId > 0 && !isService) View.VISIBLE else View.GONE
        binding.bidInfoContainer.visibility = if (external) View.VISIBLE else View.GONE
        binding.sendInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Keeps the send button disabled while the input is empty or whitespace only.
            override fun afterTextChanged(s: Editable) {
                binding.sendTv.isEnabled = !s.isBlank()
            }

        })
        // After a successful send, fetches only messages after the newest row, so the sent message
        // arrives through the append path of handleMsg; on an empty list lastId is null.
        viewModel.sendData.observe(this) {
            val lastItem = contentList.lastOrNull()
            viewModel.getMsgList(groupId, minMessageId = lastItem?.messageId)
        }
        // The text is read into the request before the input is cleared.
        binding.sendTv.setOnClickListener {
            hideKeyboard(binding.sendInput)
            viewModel.sendMsg(getSendParam(binding.sendInput.text.toString()))
            binding.sendInput.setText(null)
        }
        binding.sendIv.setOnClickListener {
            hideKeyboard(binding.sendInput)
            showPickDialog()
        }
        // Pull-down (older messages) starts disabled; handleMsg turns it on once a non-incremental
        // load returns 20 or more items.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Asks for messages older than the first row; with nothing loaded there is no anchor, so
        // it only stops the spinner.
        binding.refreshLayout.setOnRefreshListener {
            if (contentList.isNotEmpty())
                viewModel.getMsgList(groupId, maxMessageId = contentList[0].messageId)
            else
                binding.refreshLayout.finishRefresh()
        }
        // The adapter gets the signed-in user's tId, not the peer's, and this line throws if
        // AppManager has no user.
        adapter = ChatAdapter(
            contentList,
            userId = AppManager.shared.userModel!!.tId
        )
        binding.mainLV.adapter = adapter
        viewModel.msgData.observe(this) {
            handleMsg(it)
        }
        // Phone button appears only for external chats with a non-blank phone. The title is
        // name(enterprise) when external, otherwise name(dept) or just name when deptName is
        // empty.
        viewModel.userData.observe(this) {
            userModel = it
            binding.phoneBtn.visibility =
                if (!it.phone.isNullOrBlank() && external) View.VISIBLE else View.GONE
            adapter.setUserIcon(AppManager.shared.userModel?.icon, userModel?.icon)
            adapter.notifyDataSetChanged()
            if (external) {
                binding.titleBar.setTitle("${it.realName}(${it.enterpriseName})")
            } else {
                binding.titleBar.setTitle(
                    if (it.deptName.isNullOrEmpty()) it.realName
                    else "${it.realName}(${it.deptName})"
                )
            }
        }
        // Adopts the returned group and bid, then does a full load; groupId!! throws if the
        // response has none. External chats hand the model to setBidNo, which loads the list a
        // second time.
        viewModel.groupData.observe(this) {
            groupId = it.groupId!!
            this@ChatActivity.bidId = it.bidId
            viewModel.getMsgList(groupId)
            if (external) {
                setBidNo(it)
            } else {
                getFastReplyList()
                binding.inputContainer.visibility = View.VISIBLE
            }
        }
        // Without a positive userId no user info is requested, so the chatModel-seeded userModel,
        // possibly null, supplies the title and icon.
        if (userId > 0L) {
            viewModel.getUserInfo(userId)
        } else {
            adapter.setUserIcon(AppManager.shared.userModel?.icon, userModel?.icon)
            binding.titleBar.setTitle(userModel?.realName)
        }
        // userId < 0 use groupId
        if (userId >= 0 && !isService) {
            // Non-external chats create or look up a group for the peer; external chats request
            // the bid chat with the bidId extra.
            if (!external)
                viewModel.createGroup(userId)
            else {
                viewModel.getChatBid(userId, this.bidId)
            }
        } else {
            // Reached when userId is negative or this is a service chat: messages load at once
            // from the known groupId and input is shown without waiting for a group.
            viewModel.getMsgList(groupId)
            binding.inputContainer.visibility = View.VISIBLE
        }
        // NEW_MSG broadcasts reach onReceive until onDestroy unregisters them.
        registerBroadcastReceiver(ACTION.NEW_MSG)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Same incremental fetch as after a send, appending anything newer than the last row.
        if (intent.action == ACTION.NEW_MSG.value) {
            val lastItem = contentList.lastOrNull()
            viewModel.getMsgList(groupId, minMessageId = lastItem?.messageId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBroadcastReceiver()
    }

    /**
     * Camera and gallery each check their own permission and open the picker only when it is
     * already granted; otherwise they only request it, both with request code 1002.
     */
    private fun showPickDialog() {

        val dialog = PhotoPickDialog.Builder(this)
            .setOnCameraClickListener { dialog, which ->
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    openPicSelector(true)
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.CAMERA
                        ), 1002
                    )
                }
            }
            .setOnGalleryClickListener { dialog, which ->
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    openPicSelector();
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 1002
                    )
                }

            }
            .create()
        dialog.show();
    }

    /**
     * Uploads one picture with text parts folderName and fileLength, reporting progress into the
     * download dialog. On success it sends a PICTURE message built from the returned FileModel; on
     * failure it hides the dialog and shows a toast.
     */
    private fun uploadFile(path: String) {
        showDownloadDialog()
        val file = File(path)
        val folderName = MediaType.parse("text/plain")
        val fileLength = MediaType.parse("text/plain")
        val fileRQ = ProgressRequestBody(
            file,
            "multipart/form-data"
        ) {
            setDownloadDialogProgress(it)
        }

        val dataPart = HttpUtil.createPartFormData("photoFile", file.name, fileRQ)
        // Sent as fileLength whatever the real size of the file is.
        val size = "4096"
        val disposable = UploadClient.uploadService.uploadPicture(
            mapOf(
                "folderName" to folderName.let {
                    RequestBody.create(
                        it, "chatPicture"
                    )
                },
                "fileLength" to fileLength.let {
                    RequestBody.create(
                        it, size
                    )
                }
            ), dataPart
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideDownloadDialog()
                viewModel.sendMsg(getSendParam(fileModel = it.data))
            }, {
                hideDownloadDialog()
                ToastManager.show(this, R.string.image_upload_failed)
            })
        // Adding the subscription to compositeDisposable ties the upload to the activity's
        // disposable lifecycle.
        compositeDisposable.add(disposable)
    }

    /**
     * Only the first selected item's realPath is used; a blank or missing path shows an error
     * toast and nothing is uploaded.
     */
    private fun openPicSelector(isCamera: Boolean = false) {
        openPictureSelector(
            isCamera, listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.get(0)?.realPath
                    if (path.isNullOrBlank()) {
                        ToastManager.show(this@ChatActivity, R.string.image_lode_error)
                    } else {
                        uploadFile(path)
                    }
                }

                // Cancelling the picker does nothing.
                override fun onCancel() {

                }

            })
    }

    /**
     * With a fileModel the message is PICTURE with null content and link set to picturePath.
     * Otherwise it is TEXT with the given content and a null link; groupId and userId go as
     * strings from the current fields.
     */
    private fun getSendParam(text: String? = null, fileModel: FileModel? = null): ApiParams {
        return ApiParams.Builder()
            .addParam("chatSystem", "ZHUCAI")
            .addParam(
                "messageType",
                if (fileModel != null) "PICTURE" else "TEXT"
            )
            .addParam("content", if (fileModel != null) null else text)
            .addParam("link", fileModel?.picturePath)
            .addParam("groupId", groupId.toString())
            .addParam("toUserId", userId.toString())
            .addParam("createUser", AppManager.shared.userModel?.tId)
            .create()
    }

    /**
     * Reads the mode from the ids in params. Both null means a full load, which replaces the list
     * and scrolls to the bottom. maxMessageId set means an older page, which is prepended.
     * minMessageId set means newer messages, which are appended.
     */
    private fun handleMsg(params: ApiParams) {
        val data = params.getList<MsgModel>("list")
        val minId = params["minMessageId"] as Long?
        val maxId = params["maxMessageId"] as Long?

        binding.refreshLayout.finishRefresh()

        // Computed before the list changes. For newer messages it is true when the last or
        // second-to-last row is visible; with 50 rows, a last visible position of 48 qualifies.
        val needToEnd =
            minId != null && binding.mainLV.lastVisiblePosition >= contentList.size - 2

        // A full load starts from an empty list, so an empty response leaves the screen empty
        // after the notify below.
        if (minId == null && maxId == null) contentList.clear()

        if (data.isEmpty()) {
            adapter.notifyDataSetChanged()
            return
        }

        // An incremental newer fetch never enables pull-down; a full or older load with at least
        // 20 items does.
        if (minId == null && data.size >= 20) binding.refreshLayout.setEnableRefresh(true)

        // Pages arrive newest first; reversing makes them oldest first to match contentList.
        data.reverse()

        // Prepending an older page: contentList[0] is normally the NOTICE row that starts the
        // previous load. If the older page's newest item is less than 30 minutes before it, that
        // row is dropped. For example, a 10:20 head and a 10:05 item differ by 15 minutes, so no
        // separator is kept there.
        if (maxId != null && contentList.isNotEmpty()
            && (TimeUtil.getTimeInterval(
                contentList[0].createTime,
                "yyyy-MM-dd'T'HH:mm:ss"
            ) - TimeUtil.getTimeInterval(data[data.size - 1].createTime, "yyyy-MM-dd'T'HH:mm:ss")
                    < 30 * 60 * 1000L)
        ) {
            contentList.removeAt(0)
        }
        // For appends, the current newest row is the baseline for the first new item, so a NOTICE
        // appears only after a real gap. For full and older loads the baseline is 0, which forces
        // a NOTICE before the first item.
        val lastModel: MsgModel? = if (minId != null && contentList.isNotEmpty()) {
            contentList[contentList.size - 1]
        } else null
        val dataList = ArrayList<MsgModel>()
        for (i in data.indices) {
            val item = data[i]
            // A NOTICE is added when an item is more than 30 minutes after the one before it. With
            // 10:00 then 10:31 the gap is 31 minutes, so one is inserted showing the createTime
            // with T replaced by a space.
            val onLimitTime = 30 * 60 * 1000L
            val lastTimestamp = if (i == 0) {
                if (lastModel != null) TimeUtil.getTimeInterval(
                    lastModel.createTime,
                    "yyyy-MM-dd'T'HH:mm:ss"
                ) else 0L
            } else {
                TimeUtil.getTimeInterval(data[i - 1].createTime, "yyyy-MM-dd'T'HH:mm:ss")
            }
            val curTimestamp = TimeUtil.getTimeInterval(item.createTime, "yyyy-MM-dd'T'HH:mm:ss")
            if (curTimestamp - lastTimestamp > onLimitTime) {
                val notice = MsgModel()
                // Throws if a message has no createTime.
                notice.content = item.createTime!!.replace("T", " ")
                notice.createTime = item.createTime
                notice.messageType = "NOTICE"
                // The NOTICE reuses the message's id, so a paging anchor taken from a NOTICE row
                // still points at a real message.
                notice.messageId = item.messageId
                dataList.add(notice)
            }
            dataList.add(item)
        }
        if (maxId != null) contentList.addAll(0, dataList)
        else contentList.addAll(dataList)

        adapter.notifyDataSetChanged()

        // Scrolls to the newest row after a full load, or after appending when the user was
        // already at the bottom.
        if (needToEnd || (minId == null && maxId == null))
            binding.mainLV.setSelection(adapter.count - 1)
    }

    /**
     * Overridden with an empty body, so nothing runs here for this screen.
     */
    override fun setTranslucentForStatus() {}

    /**
     * Dispatches clicks by view id, using tags the rows carry: a MsgModel under tag_model, or a
     * QuoteMsgModel or ChatReviewModel as the plain tag.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.headIconIv -> {
                if (userModel == null) return
                val mModel =
                    userModel!!
                // A peer with the signed-in user's accountType opens OtherUserActivity; otherwise
                // the peer opens as a contact.
                if (AppManager.shared.userModel != null && mModel.accountType == AppManager.shared.userModel!!.accountType) {
                    OtherUserActivity.start(this, mModel)
                } else {
                    ContactDetailActivity.start(this, ContactModel(mModel))
                }
            }
            R.id.contentIv -> {
                val model = v.getTag(R.id.tag_model) as MsgModel
                // No full URL for the link means the tap does nothing.
                val path = StringUtil.getFullResUrl(model.link) ?: return
                PhotoViewActivity.start(this, arrayListOf(path))
            }
            R.id.contentTv -> {
                val model = (v.tag as? QuoteMsgModel) ?: return
                TenderDetailActivity.start(
                    this, tenderId = model.bidReplyId,
                    bidReplySubId = model.subId
                )
            }
            R.id.businessNumTv -> {
                val model = v.tag as ChatReviewModel
                // approve 2 only shows a toast; otherwise bizType picks the detail screen, and
                // unknown types also get a toast.
                if (model.approve == 2) {
                    ToastManager.show(this, "该业务已被删除或已失效")
                    return
                }
                when (model.bizType) {
                    3 -> ContractDetailActivity.start(this, contractId = model.bizId)
                    7 -> ContractAppendDetailActivity.start(this, bizId = model.bizId)
                    2 -> TenderDetailActivity.start(this, model.bizId)
                    1 -> BidDetailActivity.start(
                        this,
                        bidId = model.bizId
                    )
                    else -> ToastManager.show(this, "手机端暂不支持查看此内容")
                }
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the quick-reply strip on every call. The strip shows only when messageContainer is
     * not visible. A label is prepended at index 0 and gets no click listener; tapping any other
     * entry sends its text at once as a TEXT message.
     */
    private fun getFastReplyList() {
        request(ApiClient.apiService.getFastChatMsg(),
            compositeDisposable, {
                binding.fastScrollView.visibility =
                    if (binding.messageContainer.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                binding.fastContainer.removeAllViews()
                val fastList = orEmpty(it.data).toMutableList()
                fastList.add(0, "快捷回复:")
                fastList.forEachIndexed { index, item ->
                    val view = TextView(this)
                    view.textSize = 14f
                    view.setTextColor(getColorById(R.color.colorTextDark))
                    view.text = item
                    view.gravity = Gravity.CENTER_VERTICAL
                    if (index > 0) {
                        view.setOnClickListener {
                            hideKeyboard(binding.sendInput)
                            viewModel.sendMsg(getSendParam((it as TextView).text.toString()))
                        }
                    }
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    lp.setMargins(0, 0, ScreenUtils.dip2px(this, 16f), 0)
                    view.layoutParams = lp
                    binding.fastContainer.addView(view)
                }
            }) {}
    }

    /**
     * Applies a bid chat. OPEN shows input and quick replies; any other flag hides input and shows
     * messageContainer. Only two flags set its text, so other flags keep whatever text was there.
     * It then switches groupId (throws if null) and does a full load.
     */
    private fun setBidNo(model: ChatBidModel) {
        // Defaults to 1 when no user is signed in.
        val accountType = AppManager.shared.userModel?.accountType ?: 1
        bidModel = model
        var bidNum = "${model.bidNum}"
        if ("OPEN" == model.chatCloseFlag) {
            binding.inputContainer.visibility = View.VISIBLE
            // Must be set before getFastReplyList, whose visibility check reads messageContainer.
            binding.messageContainer.visibility = View.INVISIBLE
            binding.fastScrollView.visibility = View.VISIBLE
            getFastReplyList()

        } else {
            binding.inputContainer.visibility = View.INVISIBLE
            binding.messageContainer.visibility = View.VISIBLE
            binding.fastScrollView.visibility = View.GONE
            if ("BID_FAILED" == model.chatCloseFlag) {
                binding.messageTv.setText(if (accountType == 1) R.string.not_chat_purchaser else R.string.not_chat_supplier)
            } else if ("CONTRACT_COMPLETE" == model.chatCloseFlag) {
                binding.messageTv.setText(R.string.not_chat_contract)
            }
        }

        groupId = model.groupId!!
        viewModel.getMsgList(groupId)
        binding.bidCodeTv.text = bidNum
        binding.bidCodeTv.setOnClickListener {
            // accountType 1 opens the bid editable; otherwise the bid's reply is fetched first and
            // opened as a tender.
            if (AppManager.shared.userModel != null && AppManager.shared.userModel!!.accountType == 1) {
                BidDetailActivity.start(this, bidId = model.bidId!!, isManager = true)
            } else {
                goTenderDetail(model.bidId!!)
            }
        }
    }

    /**
     * Shows a loading dialog and hides it on either outcome; a null reply just closes the dialog.
     */
    private fun goTenderDetail(bidId: Long) {
        showLoadingDialog()
        request(ApiClient.apiService.getBidReplyByBidId(bidId), compositeDisposable, {
            hideLoadingDialog()
            if (it.data != null) {
                TenderDetailActivity.start(this, tenderId = it.data!!.tId)
            }
        }, {
            hideLoadingDialog()
            ToastManager.show(this, getErrorMsg(it))
        })
    }

    /**
     * The chosen bid returns through onActivityResult under REQ.DEFAULT.
     */
    fun changeBidClick(view: View) {
        ChatBidSelectActivity.start(this, userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Switching bid goes through setBidNo, which replaces groupId and reloads the list; data
        // and its model are force-unwrapped.
        if (requestCode == REQ.DEFAULT.value && resultCode == Activity.RESULT_OK) {
            val model = data!!.getParcelableExtra<ChatBidModel>("model")!!
            setBidNo(model)
        }
    }

    /**
     * Asks for confirmation before dialing; does nothing when the peer has no phone.
     */
    fun phoneClick(view: View) {
        val phoneNumber = userModel?.phone ?: return
        AlertDialog.Builder(this)
            .setMessage("确认拨打 $phoneNumber ?")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.dial) { _: DialogInterface, _: Int ->
                dialMobile(phoneNumber)
            }
            .create()
            .show()
    }

    private fun dialMobile(mobile: String) {
        val uri: Uri = Uri.parse("tel:$mobile")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        // NEW_TASK lets the dialer start as its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * The quote-record item is offered only for external chats and acts only when bidId is known;
     * report is always offered.
     */
    fun moreClick(view: View) {
        val list = ArrayList<MenuPopup.MenuItem>()
        if (external) {
            list.add(MenuPopup.MenuItem().apply {
                setTitle(getString(R.string.quote_record))
                setIcon(R.drawable.ic_bid_ask)
                setOnClickListener { bidId?.let { BidQuoteActivity.start(this@ChatActivity, it) } }
            })
        }
        list.add(MenuPopup.MenuItem().apply {
            setTitle(getString(R.string.report))
            setIcon(R.drawable.ic_bid_notice)
            setOnClickListener {
                ChatReportActivity.start(this@ChatActivity, userId)
            }
        })
        MenuPopup(this, list).showAsDropDown(view)
    }

    companion object {
        /**
         * bidId, chatModel and groupId are put only when non-null, so onCreate falls back to 0 or
         * null for missing ones.
         */
        fun start(
            activity: Activity,
            userId: Long,
            external: Boolean = false,
            bidId: Long? = null,
            isService: Boolean = false,
            chatModel: ChatModel? = null,
            groupId: Long? = null
        ) {
            val intent = Intent(activity.applicationContext, ChatActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("external", external)
            bidId?.let { intent.putExtra("bidId", it) }
            intent.putExtra("isService",isService)
            chatModel?.let { intent.putExtra("chatModel", it) }
            groupId?.let { intent.putExtra("groupId", it) }
            activity.startActivity(intent)
        }
    }
}
