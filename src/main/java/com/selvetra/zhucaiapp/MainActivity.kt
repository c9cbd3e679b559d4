/*
 * The main screen: a SelectGroup of five tabs (home, bids, to-dos, messages, me) under one fragment
 * container. Each tab's fragment is added the first time its tab is chosen and is then shown and
 * hidden, so the fragments get onHiddenChanged rather than a new onResume. The to-do, message and
 * me tabs need a user: a logged-out user is sent to LoginActivity and the tab stays as it was.
 * start always opens a fresh main screen on top of a cleared task, so login, logout and "go home"
 * all begin again at the home tab. onCreate then routes the "json" push extra to its tab or
 * screen and sends a frozen or weak-password account (safeLevel 1 or 2) to AccountUnfreezeActivity.
 * The badges show the to-do count and the unread-message count, fetched on every resume and on a
 * NEW_MSG broadcast; the province list is fetched once for the area pickers.
 */
package com.selvetra.zhucaiapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.selvetra.zhucaiapp.app.ACTION
import com.selvetra.zhucaiapp.databinding.ActivityMainBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.PushModel
import com.selvetra.zhucaiapp.model.TodoModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseBindingActivity
import com.selvetra.zhucaiapp.ui.BaseFragment
import com.selvetra.zhucaiapp.ui.account.AccountUnfreezeActivity
import com.selvetra.zhucaiapp.ui.account.LoginActivity
import com.selvetra.zhucaiapp.ui.account.ProxyRegActivity
import com.selvetra.zhucaiapp.ui.bid.BidFragment
import com.selvetra.zhucaiapp.ui.home.HomeFragment
import com.selvetra.zhucaiapp.ui.me.MeFragment
import com.selvetra.zhucaiapp.ui.msg.MsgFragment
import com.selvetra.zhucaiapp.ui.todo.TodoFragment
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.sendBroadcast
import com.selvetra.zhucaiapp.widget.SelectGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    companion object {
        /**
         * Called with application contexts too, and by deep screens to go home: the flags put one
         * new main screen on a cleared task, so the extras are always read in onCreate.
         */
        fun start(context: Context, json: String? = null, userModel: UserModel? = null, isLogout: Boolean = false) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("json", json)
            intent.putExtra("userModel", userModel)
            intent.putExtra("isLogout", isLogout)
            context.startActivity(intent)
        }
    }

    private val tabIds by lazy { arrayOf(R.id.homeTab, R.id.bidTab, R.id.todoTab, R.id.msgTab, R.id.meTab) }

    /** Tabs whose screens show the logged-in user's own data. */
    private val userTabIds by lazy { arrayOf(R.id.todoTab, R.id.msgTab, R.id.meTab) }

    /** The anchor of the bid tab's filter popups. */
    val rootView: View
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tabGroup.setOnCheckedChangeListener(object : SelectGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: SelectGroup, checkedId: Int) {
                showTab(checkedId)
            }

            override fun shouldBlockCheckChanged(group: SelectGroup, checkedId: Int): Boolean {
                return needLogin(checkedId)
            }
        })
        setBadge(binding.todoCountTv, null)
        setBadge(binding.msgCountTv, null)
        binding.tabGroup.select(R.id.homeTab)
        registerBroadcastReceiver(ACTION.NEW_MSG)
        getProvinceList()

        handlePush(intent.getStringExtra("json"))
        val userModel = intent.getParcelableExtra<UserModel>("userModel")
        // LoginActivity keeps no session for safeLevel 1 (frozen); 2 asks for a new password.
        if (userModel != null && (userModel.safeLevel == 1 || userModel.safeLevel == 2)) {
            AccountUnfreezeActivity.start(this, userModel)
        }
    }

    override fun onResume() {
        super.onResume()
        getTodoCount()
        getMsgCount()
    }

    override fun onDestroy() {
        unRegisterBroadcastReceiver()
        super.onDestroy()
    }

    /**
     * Tabs start some screens through this activity (the home tab's department pick,
     * DepartSelectActivity.start(requireActivity())) and read the result in their own
     * onActivityResult, so results that reach the main screen go on to its tabs.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION.NEW_MSG.value) {
            getMsgCount()
        }
    }

    /**
     * Selects a tab as a tap on it would, including the login check.
     */
    fun selectTab(id: Int) {
        if (!needLogin(id)) {
            binding.tabGroup.select(id)
        }
    }

    /**
     * The to-do tab's fragment does the work; it is added hidden when its tab has not been opened
     * yet.
     */
    fun handleTodoItem(todoModel: TodoModel) {
        var fragment = supportFragmentManager.findFragmentByTag(R.id.todoTab.toString())
        if (fragment == null) {
            val transaction = supportFragmentManager.beginTransaction()
            fragment = addTabFragment(R.id.todoTab, transaction)
            transaction.hide(fragment).commitNow()
        }
        (fragment as TodoFragment).handleTodoItem(todoModel)
    }

    /**
     * Fetches the to-do counts for the badge and the to-do tab's titles, which are told through
     * TODO_COUNT_UP.
     */
    fun getTodoCount() {
        if (!AppManager.shared.isLogin) return
        val disposable = ApiClient.apiService.getTodoCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                AppManager.shared.todoCount = it.data
                setBadge(binding.todoCountTv, it.data?.getTotalCount())
                sendBroadcast(ACTION.TODO_COUNT_UP)
            }, {
                // The badge keeps its last count.
            })
        compositeDisposable.add(disposable)
    }

    private fun getMsgCount() {
        if (!AppManager.shared.isLogin) return
        val disposable = ApiClient.apiService.getMsgCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                AppManager.shared.unreadMsgCount = it.data
                setBadge(binding.msgCountTv, it.data?.totalCountStr)
            }, {
                // The badge keeps its last count.
            })
        compositeDisposable.add(disposable)
    }

    /**
     * All cities, as provinces holding them, for the area pickers that read
     * AppManager.shared.provinceList (the province list alone comes without its cities).
     */
    private fun getProvinceList() {
        if (AppManager.shared.provinceList.isNotEmpty()) return
        val disposable = ApiClient.apiService.getAllCity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                AppManager.shared.provinceList = it.data ?: ArrayList()
            }, {
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Push types: "1" urges a to-do, "3" a subscribed bid, "4" a new message; "1000" comes after a
     * proxy registration logged the user in, whose payment goes on in ProxyRegActivity.
     */
    private fun handlePush(json: String?) {
        val pushModel = GsonUtil.getString2Cls(json, PushModel::class.java) ?: return
        when (pushModel.t) {
            "1" -> selectTab(R.id.todoTab)
            "3" -> selectTab(R.id.bidTab)
            "4" -> selectTab(R.id.msgTab)
            "1000" -> startActivity(Intent(this, ProxyRegActivity::class.java))
        }
    }

    private fun needLogin(id: Int): Boolean {
        if (AppManager.shared.isLogin || id !in userTabIds) return false
        LoginActivity.start(this)
        return true
    }

    private fun showTab(id: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (tabId in tabIds) {
            if (tabId == id) continue
            supportFragmentManager.findFragmentByTag(tabId.toString())?.let { transaction.hide(it) }
        }
        val fragment = supportFragmentManager.findFragmentByTag(id.toString())
            ?: addTabFragment(id, transaction)
        transaction.show(fragment).commitNow()
        (fragment as BaseFragment).onChecked()
    }

    private fun addTabFragment(id: Int, transaction: FragmentTransaction): Fragment {
        val fragment = when (id) {
            R.id.bidTab -> BidFragment()
            R.id.todoTab -> TodoFragment()
            R.id.msgTab -> MsgFragment()
            R.id.meTab -> MeFragment()
            else -> HomeFragment()
        }
        transaction.add(R.id.fragmentContainer, fragment, id.toString())
        return fragment
    }

    /**
     * 1 to 99 show as digits, more as "99+"; no count hides the badge.
     */
    private fun setBadge(badge: TextView, count: Int?) {
        val text = StringUtil.getFriendCount(count)
        badge.text = text
        badge.isVisible = text != null
    }
}
