/*
 * Shows the review history of one entity as tabs, one tab per process stage. start puts entityId,
 * type and an optional decision date into the intent, and onCreate reads them and runs one of four
 * requests chosen by type. Each response goes to handleList, which sorts the records into buckets
 * keyed by note type on a new RecordPagerAdapter. The pager then builds one ReviewRecordFragment
 * per bucket. getTitle and getRecordList must keep the same position order for each type, so each
 * tab's title matches its records.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ActReviewRecordBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.ReviewRecordModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @Description: 填报历史记录
 */
class ReviewRecordActivity : BaseBindingActivity<ActReviewRecordBinding>() {

    /**
     * entityId and type are always put in the intent; decisionBidFinalDate is added only when it
     * is neither null nor empty.
     */
    companion object {
        // decisionBidFinalDate : 定标日期
        fun start(activity: Activity, type: Int, entityId: Long, decisionBidFinalDate: String? = null) {
            val intent = Intent(activity.applicationContext, ReviewRecordActivity::class.java)
            intent.putExtra("entityId", entityId)
            if (!decisionBidFinalDate.isNullOrEmpty()) {
                intent.putExtra("decisionBidFinalDate", decisionBidFinalDate)
            }
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    private var entityId: Long = 0L
    /**
     * Holds 1 until onCreate reads the extra, where a missing extra gives 0. 0 or any value above
     * 4 matches no branch, so no request is made and the pager never gets an adapter.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        entityId = intent.getLongExtra("entityId", 0L)
        type = intent.getIntExtra("type", 0)
        when (type) {
            1 -> getBidRecord()
            2 -> getTenderRecord()
            3 -> getContractRecord()
            4 -> getOrderRecord()
        }
    }

    /**
     * Bid records arrive nested under bidComment in the response data, while the other three
     * requests return the list itself; a null becomes an empty list. Every request shows the
     * loading dialog and hides it on both success and error, and its disposable goes into
     * compositeDisposable.
     */
    private fun getBidRecord() {
        showLoadingDialog()
        ApiClient.apiService.getBidReviewRecord(entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                handleList(it.data?.bidComment.orEmpty())
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }).run { compositeDisposable.add(this) }
    }

    private fun getTenderRecord() {
        showLoadingDialog()
        ApiClient.apiService.getTenderReviewRecord(entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                handleList(it.data.orEmpty())
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }).run { compositeDisposable.add(this) }
    }

    private fun getContractRecord() {
        showLoadingDialog()
        ApiClient.apiService.getContractReviewRecord(entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                handleList(it.data.orEmpty())
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }).run { compositeDisposable.add(this) }
    }

    private fun getOrderRecord() {
        showLoadingDialog()
        ApiClient.apiService.getOrderReviewRecord(entityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                hideLoadingDialog()
                handleList(it.data.orEmpty())
            }, {
                hideLoadingDialog()
                ToastManager.show(this, getErrorMsg(it))
            }).run { compositeDisposable.add(this) }
    }

    /**
     * Each response builds a new adapter, so its buckets start empty. A record goes into the
     * bucket whose key equals its checkNote.noteType; a note type that is not a key finds no
     * bucket and the record is not shown. A record with a null checkNote throws. For example, type
     * 2 with note types BidReplyProcess, CancelBidProcess and OrderProcess puts one record on each
     * tab and drops the third.
     */
    private fun handleList(list: ArrayList<ReviewRecordModel>) {
        val adapter = RecordPagerAdapter(type, this)
        for (item in list) {
            val map = when (type) {
                1 -> adapter.bidMap
                2 -> adapter.tenderMap
                3 -> adapter.contractMap
                else -> adapter.orderMap
            }
            map[item.checkNote!!.noteType]?.add(item)
        }
        binding.contentPager.adapter = adapter
        // The adapter is set on the pager before attach, which is required because attach throws
        // when ViewPager2 has no adapter. Passing false means tabs are not rebuilt when the
        // adapter's data changes.
        TabLayoutMediator(binding.tabLayout, binding.contentPager, false) { tab, position ->
            tab.text = getTitle(position)
        }.attach()
    }

    /**
     * Positions follow getRecordList's bucket order. For example, type 1 position 3 is titled
     * bid_decide and shows DecisionBidProcess records. Any type other than 1 to 3 gets the two
     * order titles.
     */
    private fun getTitle(position: Int): String {
        return when (type) {
            1 -> {
                when (position) {
                    0 -> getString(R.string.apply)
                    1 -> getString(R.string.bid_select)
                    2 -> getString(R.string.auction)
                    3 -> getString(R.string.bid_decide)
                    else -> getString(R.string.lost_bid)
                }
            }
            2 -> {
                if (position == 0) {
                    getString(R.string.tender)
                } else {
                    getString(R.string.lost_bid)
                }
            }
            3 -> {
                when (position) {
                    0 -> getString(R.string.new_contract)
                    1 -> getString(R.string.contract_change)
                    2 -> getString(R.string.cancel)
                    else -> getString(R.string.append_contract)
                }
            }
            else -> {
                if (position == 0) {
                    getString(R.string.place_order)
                } else {
                    getString(R.string.check)
                }
            }
        }
    }

    /**
     * All four bucket maps exist, but only the map chosen by type is filled and counted. The item
     * count is that map's size, which gives 5 tabs for type 1, 2 for type 2, 4 for type 3 and 2
     * otherwise. The keys must equal the records' noteType values.
     */
    private class RecordPagerAdapter(val type: Int, fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
        /**
         * HashMap iteration order does not matter, because getRecordList picks each bucket by key.
         */
        val bidMap = hashMapOf(
            "BidProcess" to ArrayList<ReviewRecordModel>(),
            "TenderFilterProcess" to ArrayList<ReviewRecordModel>(),
            "CompetePriceProcess" to ArrayList<ReviewRecordModel>(),
            "DecisionBidProcess" to ArrayList<ReviewRecordModel>(),
            "CancelBidProcess" to ArrayList<ReviewRecordModel>()
        )
        val contractMap = hashMapOf(
            "SignContractProcess" to ArrayList<ReviewRecordModel>(),
            "ChangeContractProcess" to ArrayList<ReviewRecordModel>(),
            "CancelContractProcess" to ArrayList<ReviewRecordModel>(),
            "SupplementContractSignProcess" to ArrayList<ReviewRecordModel>()
        )
        val tenderMap = hashMapOf(
            "BidReplyProcess" to ArrayList<ReviewRecordModel>(),
            "CancelBidProcess" to ArrayList<ReviewRecordModel>()
        )
        val orderMap = hashMapOf(
            "OrderProcess" to ArrayList<ReviewRecordModel>(),
            "ContractRunProcess" to ArrayList<ReviewRecordModel>()
        )

        override fun getItemCount(): Int {
            return when (type) {
                1 -> bidMap.size
                2 -> tenderMap.size
                3 -> contractMap.size
                else -> orderMap.size
            }
        }

        override fun createFragment(position: Int): Fragment {
            val fr = ReviewRecordFragment()
            val bundle = Bundle()
            // The pager calls createFragment only after handleList has filled the buckets and set
            // the adapter, so each fragment gets its full list under "recordList".
            bundle.putParcelableArrayList("recordList", getRecordList(position))
            fr.arguments = bundle
            return fr
        }

        /**
         * The last branch of each inner when catches every remaining position. orEmpty covers the
         * nullable map lookup, and it returns an empty list if a key is ever missing.
         */
        private fun getRecordList(position: Int): ArrayList<ReviewRecordModel> {
            return when (type) {
                1 -> {
                    when (position) {
                        0 -> bidMap["BidProcess"]
                        1 -> bidMap["TenderFilterProcess"]
                        2 -> bidMap["CompetePriceProcess"]
                        3 -> bidMap["DecisionBidProcess"]
                        else -> bidMap["CancelBidProcess"]
                    }
                }
                2 -> {
                    when (position) {
                        0 -> tenderMap["BidReplyProcess"]
                        else -> tenderMap["CancelBidProcess"]
                    }
                }
                3 -> {
                    when (position) {
                        0 -> contractMap["SignContractProcess"]
                        1 -> contractMap["ChangeContractProcess"]
                        2 -> contractMap["CancelContractProcess"]
                        else -> contractMap["SupplementContractSignProcess"]
                    }
                }
                else -> {
                    if (position == 0) {
                        orderMap["OrderProcess"]
                    } else {
                        orderMap["ContractRunProcess"]
                    }
                }
            }.orEmpty()
        }
    }

}
