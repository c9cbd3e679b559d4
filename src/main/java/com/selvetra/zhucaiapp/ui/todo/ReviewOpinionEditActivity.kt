/*
 * Loads and edits the review opinions for approval stages, then saves them in one request. On
 * start it runs a chain of requests: getStageConfig fills configList, getStatus reads it to set
 * type, stage and source, and getCurTips loads either the read-only default tips or the editable
 * custom rows. Picker results from ItemSelectActivity change curType, curStage or curSource and
 * reload the tips. Before each reload or save, addNewTips copies the edited rows into cacheTips,
 * because getCustomTips clears those rows. Pending stage configs in cacheStage and tips in
 * cacheTips are only sent when submitClick fetches a form token and saveOpinion posts them.
 */
package com.selvetra.zhucaiapp.ui.todo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActReviewTipEditBinding
import com.selvetra.zhucaiapp.databinding.ItemAddReviewTipBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ReviewOpinionModel
import com.selvetra.zhucaiapp.model.ReviewOpinionStatusModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.orZero
import com.selvetra.zhucaiapp.utils.toJsonString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReviewOpinionEditActivity : BaseBindingActivity<ActReviewTipEditBinding>() {
    /**
     * A value of 1 means every stage has its own settings. Any other value means one common
     * setting, which is stored under stage 1.
     */
    private var curType = 0
    private var curStage = 0
    /**
     * Stage parsed from the launching task name, defaulting to 2. Default tips in common mode are
     * fetched for this stage.
     */
    private var curCommonStage = 0
    private var curSource = 0
    /**
     * Stage configs touched in this session, keyed by stage. Source changes are written into these
     * objects, and all values are sent as the type list on save.
     */
    private val cacheStage = HashMap<Int, ReviewOpinionStatusModel>()
    /**
     * Server config per stage, filled once by getStageConfig and used as the fallback when a stage
     * is not yet in cacheStage.
     */
    private val configList = HashMap<Int, ReviewOpinionStatusModel>()
    /**
     * New or edited custom tips waiting to be saved, across all stages. Each entry carries its own
     * stage, so filtering by curStage picks the ones for the current view.
     */
    private val cacheTips = ArrayList<ReviewOpinionModel>()
    private lateinit var adapter: ReviewOpinionAdapter
    private var isChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val curTask = intent.getStringExtra("curTask")
        binding.curTaskTv.text = curTask
        // getStageByName returns 0 for null or unknown names. In that case stage 2 is used and its
        // name is shown; otherwise the task text itself is shown as the stage.
        curCommonStage = curTask.getStageByName()
        if (curCommonStage <= 0) {
            curCommonStage = 2
            binding.stageTv.text = curCommonStage.getNameByStage()
        } else binding.stageTv.text = curTask
        curStage = curCommonStage
        // The loading dialog shown here stays up through the whole chain and is hidden by the last
        // tip request or by any error.
        getStageConfig()
    }

    private fun getStageConfig() {
        showLoadingDialog()
        val disposable = ApiClient.getApiService().getStageConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ res ->
                res.data.orEmpty().forEach { item ->
                    configList[item.stage] = item
                }
                // Called only after configList is filled, because getStatus looks up the current
                // stage's config there.
                getStatus()
            }, { e ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(e))
            })
        compositeDisposable.add(disposable)
    }

    private fun getStatus() {
        showLoadingDialog()
        val disposable = ApiClient.getApiService().getReviewOpinionStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ res ->
                curType = res.data?.type ?: curType
                // Example: the task maps to stage 3 and the server type is 0. Then curStage
                // becomes 1, the source comes from configList[1], and getCurTips still fetches
                // default tips for curCommonStage 3.
                curStage = if (curType == 1) {
                    curStage
                } else {
                    1
                }
                // With no config for the stage, curSource keeps its previous value, which is 0 on
                // first load.
                val curConfig = configList[curStage]
                if (curConfig != null) {
                    curSource = curConfig.source
                    cacheStage[curConfig.stage] = curConfig
                }
                binding.styleTv.text = if (curType == 1) "每个阶段单独设置" else "通用设置"
                // Visibility follows the type in the response, so null data hides the stage
                // selector.
                binding.stageContainer.visibility = if (res.data?.type == 1) View.VISIBLE else View.GONE
                binding.sourceTv.text = if (curSource == 1) "自定义审核意见" else "系统默认"
                binding.tipTitleTv.text = if (curSource == 1) "自定义审核意见:" else "系统默认审核意见:"
                // Both containers stay hidden until getCurTips shows the one matching curSource.
                binding.normalContainer.visibility = View.GONE
                binding.customContainer.visibility = View.GONE
                getCurTips()
            }, { e ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(e))
            })
        compositeDisposable.add(disposable)
    }

    private fun getCurTips() {
        showLoadingDialog()
        // The loading dialog is hidden by whichever request runs here, on success or on error.
        if (curSource == 1) getCustomTips() else getNormalTips(if (curType == 1) curStage else curCommonStage)
    }

    private fun getCustomTips() {
        val disposable = ApiClient.getApiService().getAllReviewOpinion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ res ->
                hideLoadingDialog()
                binding.customContainer.visibility = View.VISIBLE
                val list = res.data.orEmpty()
                // Removes every child except the trailing one. For example, with 4 children it
                // removes indices 0 to 2.
                if (binding.customContainer.childCount > 1) binding.customContainer.removeViews(
                    0,
                    binding.customContainer.childCount - 1
                )
                // Server tips for the current stage take their text from any matching pending
                // entry in cacheTips, so unsaved edits survive a reload.
                val shownList = ArrayList<ReviewOpinionModel>()
                list.forEach { item ->
                    if (curStage == item.stage) {
                        val cacheItem = item.getSameByIdFromList(cacheTips)
                        if (cacheItem != null) {
                            item.content = cacheItem.content
                            shownList.add(cacheItem)
                        }
                        addCustomItem(item)
                    }
                }
                // Cached tips for the current stage that were not matched to a server tip above
                // are appended while the container has fewer than 10 children. Tips that do not
                // fit are removed from cacheTips, so they are not saved.
                val removeList = ArrayList<ReviewOpinionModel>()
                cacheTips.forEach { item ->
                    if (curStage == item.stage && shownList.none { it === item }) {
                        if (binding.customContainer.childCount < 10) {
                            addCustomItem(item)
                        } else removeList.add(item)
                    }
                }
                cacheTips.removeAll(removeList)
                // Ends with a blank, untagged input row.
                addCustomItem()
            }, { e ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(e))
            })
        compositeDisposable.add(disposable)
    }

    private fun getNormalTips(stage: Int) {
        val disposable = ApiClient.getApiService().getReviewOpinionByStage(stage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ res ->
                hideLoadingDialog()
                binding.normalContainer.visibility = View.VISIBLE
                // A new adapter is built on every load; default tips are shown read-only.
                adapter =
                    ReviewOpinionAdapter(res.data.orEmpty())
                binding.normalContainer.adapter = adapter
            }, { e ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(e))
            })
        compositeDisposable.add(disposable)
    }

    private fun saveOpinion(formToken: String) {
        // cacheStage is copied before serializing. addNewTips then captures the text in the
        // visible custom rows into cacheTips, so edits not yet collected by a picker change are
        // included. A null JSON result is sent as an empty string.
        val typeTips = ArrayList(cacheStage.values)
        addNewTips()
        val disposable = ApiClient.getApiService().updateReviewOpinion(
            curType,
            typeTips.toJsonString() ?: "",
            cacheTips.toJsonString() ?: "",
            formToken
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                ToastManager.show(this, R.string.save_success)
                // RESULT_OK tells the caller a save happened. On success the activity finishes
                // without hiding the dialog opened in submitClick.
                setResult(RESULT_OK)
                finish()
            }, { e ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(e))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * A tag marks a row that came from the server or the cache. Deleting such a row calls the
     * delete API, while an untagged row is only removed from the view. No row is added once the
     * container has more than 10 children.
     */
    private fun addCustomItem(item: ReviewOpinionModel? = null) {
        if (binding.customContainer.childCount > 10) return
        val itemBinding = ItemAddReviewTipBinding.inflate(layoutInflater)
        if (item != null) {
            itemBinding.contentInput.setText(item.content)
            itemBinding.root.tag = item
        }
        itemBinding.deleteBtn.setOnClickListener {
            if (itemBinding.root.tag != null) deleteTips(itemBinding.root) else binding.customContainer.removeView(
                itemBinding.root
            )
        }
        // The last child of customContainer stays last; new items go before it
        binding.customContainer.addView(itemBinding.root, binding.customContainer.childCount - 1)
    }

    /**
     * The tip is deleted on the server by tId. A tip without tId was never saved, so it is only
     * dropped from cacheTips and the view. Otherwise the row is removed only after success, so a
     * failed request leaves it in place.
     */
    private fun deleteTips(item: View) {
        isChanged = true
        val tips = item.tag as ReviewOpinionModel
        if (tips.tId == null) {
            cacheTips.remove(tips)
            binding.customContainer.removeView(item)
            return
        }
        showLoadingDialog()
        val disposable = ApiClient.getApiService().deleteReviewOpinion(tips.tId.orZero())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                cacheTips.remove(tips)
                tips.getSameByIdFromList(cacheTips)?.let { cacheTips.remove(it) }
                binding.customContainer.removeView(item)
                ToastManager.show(this, R.string.delete_success)
            }, { error ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(error))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * A form token is fetched before every save and passed to saveOpinion, as an empty string if
     * the response has no data.
     */
    fun submitClick(view: View) {
        showLoadingDialog()
        val disposable = ApiClient.getApiService().getReviewOpinionFormToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({ res ->
                saveOpinion(res.data ?: "")
            }, { e ->
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(e))
            })
        compositeDisposable.add(disposable)
    }

    fun styleClick(view: View) {
        // The intValue of the chosen option comes back in onActivityResult under the "data" extra.
        val data = arrayListOf(
            StatusModel("通用设置", intValue = 0),
            StatusModel("每个阶段单独设置", intValue = 1)
        )
        ItemSelectActivity.start(this, REQ_STYLE_SELECT, data)
    }

    fun stageClick(view: View) {
        // Stage values 2 to 8 match getStageByName, so the label and curStage stay consistent.
        val data = arrayListOf(
            StatusModel("招标发布审核", intValue = 2),
            StatusModel("入围审核", intValue = 3),
            StatusModel("竞价审核", intValue = 4),
            StatusModel("定标（中标、流标）审核", intValue = 5),
            StatusModel("签署合同审核", intValue = 6),
            StatusModel("验收审核", intValue = 7),
            StatusModel("付款审核", intValue = 8),
        )
        ItemSelectActivity.start(this, REQ_STAGE_SELECT, data)
    }

    fun sourceClick(view: View) {
        val data = arrayListOf(
            StatusModel("系统默认", intValue = 0),
            StatusModel("自定义审核意见", intValue = 1)
        )
        ItemSelectActivity.start(this, REQ_SOURCE_SELECT, data)
    }

    fun addClick(view: View) {
        // The count includes the trailing child, the same limit that addCustomItem uses.
        if (binding.customContainer.childCount > 10) {
            ToastManager.show(this, R.string.ten_max)
            return
        }
        addCustomItem()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only when the picked value differs from the current one. It then calls
        // addNewTips to collect text from the rows still in customContainer before getCurTips
        // rebuilds them.
        when (requestCode) {
            REQ_STYLE_SELECT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getParcelableExtra<StatusModel>("data")!!
                    if (curType != result.intValue) {
                        addNewTips()
                        curType = result.intValue ?: 0
                        binding.styleTv.text = result.name
                        binding.stageContainer.visibility = if (result.intValue == 1) View.VISIBLE else View.GONE
                        showLoadingDialog()
                        if (curType == 1) {
                            // The stage is restored from the shown label. The source prefers the
                            // session cache over server config, so an earlier source change for
                            // that stage survives; if the stage is in neither, curSource is
                            // unchanged.
                            curStage = binding.stageTv.text.toString().getStageByName()
                            if (cacheStage.containsKey(curStage)) {
                                curSource = cacheStage[curStage]!!.source
                            } else if (configList.containsKey(curStage)) {
                                val curConfig = configList[curStage]!!
                                curSource = curConfig.source
                                cacheStage[curConfig.stage] = curConfig
                            }
                        } else {
                            // Common mode uses stage 1. Its server config is cached if it is
                            // missing, so it is included in the save.
                            curStage = 1
                            if (!cacheStage.containsKey(1) && configList.containsKey(curStage)) {
                                cacheStage[curStage] = configList[curStage]!!
                            }
                            if (cacheStage.containsKey(curStage)) {
                                curSource = cacheStage[curStage]!!.source
                            }
                        }
                        binding.sourceTv.text =
                            if (curSource == 1) "自定义审核意见" else "系统默认"
                        binding.tipTitleTv.text =
                            if (curSource == 1) "自定义审核意见:" else "系统默认审核意见:"
                        binding.normalContainer.visibility = View.GONE
                        binding.customContainer.visibility = View.GONE
                        getCurTips()
                    }
                }
            }
            REQ_STAGE_SELECT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getParcelableExtra<StatusModel>("data")!!
                    if (result.intValue != curStage) {
                        addNewTips()
                        curStage = result.intValue ?: 0
                        binding.stageTv.text = result.name
                        if (cacheStage.containsKey(curStage)) {
                            curSource = cacheStage[curStage]!!.source
                        } else if (configList.containsKey(curStage)) {
                            val curConfig = configList[curStage]!!
                            curSource = curConfig.source
                            cacheStage[curConfig.stage] = curConfig
                        }
                        binding.sourceTv.text =
                            if (curSource == 1) "自定义审核意见" else "系统默认"
                        binding.tipTitleTv.text =
                            if (curSource == 1) "自定义审核意见:" else "系统默认审核意见:"
                        binding.normalContainer.visibility = View.GONE
                        binding.customContainer.visibility = View.GONE
                        getCurTips()
                    }
                }
            }
            REQ_SOURCE_SELECT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getParcelableExtra<StatusModel>("data")!!
                    if (curSource != result.intValue) {
                        curSource = result.intValue ?: 0
                        binding.sourceTv.text = result.name
                        binding.tipTitleTv.text =
                            if (curSource == 1) "自定义审核意见:" else "系统默认审核意见:"
                        binding.normalContainer.visibility = View.GONE
                        binding.customContainer.visibility = View.GONE
                        // The new source is written into the cached config, so it is saved and
                        // comes back when the stage is revisited. For an uncached stage only
                        // curSource changes.
                        if (cacheStage.containsKey(curStage)) cacheStage[curStage]!!.source =
                            curSource
                        addNewTips()
                        getCurTips()
                    }
                }
            }
        }
    }

    private fun addNewTips() {
        // curStage can be 0 after a picker result with a null intValue, so it is read back from
        // the stage label.
        if (curStage == 0) curStage = binding.stageTv.text.toString().getStageByName()
        // Every child except the last one is an editable tip item
        (0 until binding.customContainer.childCount - 1).forEach { index ->
            val itemBinding = ItemAddReviewTipBinding.bind(binding.customContainer.getChildAt(index))
            val content = itemBinding.contentInput.text.toString()
            // Empty rows are skipped.
            if (content.isNotEmpty()) {
                // Untagged rows become new custom tips, with stage 1 in common mode. hasSameTip
                // keeps repeated calls over the same rows from adding duplicates.
                if (itemBinding.root.tag == null) {
                    val item = ReviewOpinionModel()
                    item.content = content
                    item.source = 1
                    item.type = curType
                    item.stage = if (curType == 1) curStage else 1
                    if (!item.hasSameTip(cacheTips)) cacheTips.add(item)
                } else {
                    // For a tagged row, only changed text is recorded: an existing cached copy is
                    // updated, otherwise the row's own model is edited and added.
                    val tips = itemBinding.root.tag as ReviewOpinionModel
                    if (content != tips.content) {
                        val cacheItem = tips.getSameByIdFromList(cacheTips)
                        if (cacheItem != null) cacheItem.content = content
                        else {
                            tips.content = content
                            cacheTips.add(tips)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a stage name to its number, the inverse of getNameByStage. Null or unknown names give
     * 0, which onCreate treats as missing.
     */
    private fun String?.getStageByName(): Int {
        return when (this) {
            "招标发布审核" -> 2
            "签署合同审核" -> 6
            "付款审核" -> 8
            "入围审核" -> 3
            "定标（中标、流标）审核" -> 5
            "竞价审核" -> 4
            "验收审核" -> 7
            else -> 0
        }
    }

    /**
     * Returns null for any stage outside 2 to 8.
     */
    private fun Int.getNameByStage(): String? {
        return when (this) {
            2 -> "招标发布审核"
            3 -> "入围审核"
            4 -> "竞价审核"
            5 -> "定标（中标、流标）审核"
            6 -> "签署合同审核"
            7 -> "验收审核"
            8 -> "付款审核"
            else -> null
        }
    }

    companion object {
        /**
         * These request codes tell onActivityResult which picker returned.
         */
        const val REQ_STYLE_SELECT = 1000
        const val REQ_STAGE_SELECT = 1001
        const val REQ_SOURCE_SELECT = 1002

        /**
         * The caller receives RESULT_OK only after a successful save. curTask is the stage label
         * that onCreate parses.
         */
        fun start(activity: Activity, requestCode: Int, curTask: String?) {
            val intent = Intent(activity.applicationContext, ReviewOpinionEditActivity::class.java)
            intent.putExtra("curTask", curTask)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
