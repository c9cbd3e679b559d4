/*
 * Provides a right-side filter drawer whose main panel offers department, project, bank, status
 * and date choices, each opening its own sub-panel stacked in the same frame and slid in from the
 * right. A pick in a sub-panel is written back to the matching main-panel button: its text shows
 * the choice, and its tag holds the value. The OK button reads those tags and passes them to
 * onFilterChangeListener, with a null tag meaning no restriction. Department, project and bank
 * lists are fetched only when their panel is first opened or when nothing is cached for it.
 * Department and project lists can be searched by name or by pinyin.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.github.promeg.pinyinhelper.Pinyin
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.LayoutFilterBankBinding
import com.selvetra.zhucaiapp.databinding.LayoutFilterDepartBinding
import com.selvetra.zhucaiapp.databinding.LayoutFilterProjectBinding
import com.selvetra.zhucaiapp.databinding.LayoutFilterTimeBinding
import com.selvetra.zhucaiapp.databinding.LayoutFinanceFilterBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.DepartmentModel
import com.selvetra.zhucaiapp.model.FinanceBankModel
import com.selvetra.zhucaiapp.model.ProjectModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.network.Result
import com.selvetra.zhucaiapp.ui.BaseActivity
import com.selvetra.zhucaiapp.ui.me.BaseFilterView
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty
import com.selvetra.zhucaiapp.utils.request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale

/**
 * The main panel and every sub-panel are children of this frame, so showing a sub-panel only
 * changes visibility and runs an animation over the main panel. The show and dismiss animations
 * come from BaseFilterView's hooks.
 */
class MyFinanceFilterView(context: Context) : BaseFilterView(context) {

    /**
     * This is the main panel. Each button tag here is the only record of the current choice.
     * reset() and the sub-panel click handlers write the tags, and the OK handler reads them.
     */
    private val contentContainer = LayoutFinanceFilterBinding.inflate(LayoutInflater.from(context))
    private var departContainer = LayoutFilterDepartBinding.inflate(LayoutInflater.from(context))
    private var projectContainer = LayoutFilterProjectBinding.inflate(LayoutInflater.from(context))
    private var bankContainer = LayoutFilterBankBinding.inflate(LayoutInflater.from(context))
    /**
     * The status panel reuses the bank list layout, so its list view is reached as bankLV, just
     * like the bank panel's.
     */
    private var statusContainer = LayoutFilterBankBinding.inflate(LayoutInflater.from(context))
    private var dateContainer = LayoutFilterTimeBinding.inflate(LayoutInflater.from(context))

    private val departList = ArrayList<DepartmentModel>()
    /**
     * This holds the full child list of the fetched department, while departList holds only the
     * entries matching the search box. The search watcher rebuilds departList from this list on
     * every keystroke, and departAdapter displays departList.
     */
    private val departAllList = ArrayList<DepartmentModel>()
    private val projectList = ArrayList<ProjectModel>()
    /**
     * This is the unfiltered project list for the current department, which is the source for the
     * project search. projectList holds the filtered subset that projectAdapter displays.
     */
    private val projectAllList = ArrayList<ProjectModel>()
    private val bankList = ArrayList<FinanceBankModel>()
    /**
     * This list is public and is never filled in this class. showStatusView refreshes the adapter
     * each time it opens, so entries added to this same list beforehand appear in the panel.
     */
    val statusList = ArrayList<StatusModel>()

    /**
     * Each adapter is created the first time its panel opens and is bound to the matching list.
     * Fetch callbacks use ?. on the adapter, so a fetch that finishes before its panel has opened
     * only fills the list.
     */
    private var departAdapter: FilterDepartAdapter? = null
    private var projectAdapter: FilterProjectAdapter? = null
    private var bankAdapter: FilterBankAdapter? = null
    private var statusAdapter: FilterStatusAdapter? = null
    /**
     * Keys are department ids, and 0 stands for all departments. Each value is the project list
     * last fetched for that key, so reopening the project panel for the same department does not
     * call the API again.
     */
    private val projectCache = HashMap<Long, ArrayList<ProjectModel>>()

    /**
     * This is the department returned by getCurDepartment. While it is null, showDepartView
     * fetches it again. Once it is set, its name fills the top row, whose click selects all
     * departments.
     */
    private var departModel: DepartmentModel? = null

    /**
     * The arguments are, in order, bank tag, status tag, date string, department id and project
     * id. A null argument means no choice was made, or reset cleared it.
     */
    private var onFilterChangeListener: (String?, String?, String?, Long?, Long?) -> Unit = { _, _, _, _, _ -> }
    fun setOnFilterChangeListener(listener: (String?, String?, String?, Long?, Long?) -> Unit) {
        onFilterChangeListener = listener
    }

    private var onCloseClickListener: () -> Unit = {}

    fun setOnCloseClickListener(listener: () -> Unit) {

        onCloseClickListener = listener

    }

    init {
        // Every panel gets a start margin of 80dp, which leaves a strip on the left where the
        // dimmed background of this frame shows through.
        val cParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        cParams.setMarginStart(ScreenUtils.dip2px(context, 80f))
        addView(contentContainer.root, cParams)
        val pParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        pParams.setMarginStart(ScreenUtils.dip2px(context, 80f))
        addView(departContainer.root, pParams)
        departContainer.root.visibility = GONE
        val ppParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        ppParams.setMarginStart(ScreenUtils.dip2px(context, 80f))
        addView(projectContainer.root, ppParams)
        projectContainer.root.visibility = GONE
        val bParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        bParams.setMarginStart(ScreenUtils.dip2px(context, 80f))
        addView(bankContainer.root, bParams)
        bankContainer.root.visibility = GONE
        val sParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        sParams.setMarginStart(ScreenUtils.dip2px(context, 80f))
        addView(statusContainer.root, sParams)
        statusContainer.root.visibility = GONE
        val dParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        dParams.setMarginStart(ScreenUtils.dip2px(context, 80f))
        addView(dateContainer.root, dParams)
        dateContainer.root.visibility = GONE
        // Setting a null listener still leaves the main panel clickable, so taps inside it are
        // consumed and do not reach this frame or the dimmed strip.
        contentContainer.root.setOnClickListener(null)
        val userModel = AppManager.shared.userModel
        // Only users whose accountType is 1 see the status, project and department rows. Any other
        // user, or no user at all, sees the bank and date rows only.
        if (userModel == null || userModel.accountType != 1) {
            contentContainer.statusItem.visibility = View.GONE
            contentContainer.projectItem.visibility = View.GONE
            contentContainer.departmentItem.visibility = View.GONE
            contentContainer.dateItem.visibility = View.VISIBLE
        }
        // Top padding equal to the status bar height keeps each panel's content below the status
        // bar when the drawer covers the full screen.
        contentContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        departContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        projectContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        bankContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        statusContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        contentContainer.closeBtn.setOnClickListener {
            onCloseClickListener()
        }
        // Each tag is cast to its nullable type, so an unset tag becomes null in the listener call
        // rather than a default value.
        contentContainer.okBtn.setOnClickListener {
            val departId = contentContainer.departmentBtn.tag as Long?
            val projectId = contentContainer.projectBtn.tag as Long?
            val bankId = contentContainer.bankBtn.tag as String?
            val status = contentContainer.statusBtn.tag as String?
            val dateStr = contentContainer.dateBtn.tag as String?
            onFilterChangeListener(bankId, status, dateStr, departId, projectId)
        }
        contentContainer.resetBtn.setOnClickListener { reset() }
        contentContainer.dateBtn.setOnClickListener { showDateView() }
        contentContainer.departmentBtn.setOnClickListener { showDepartView() }
        // The top row stands for the whole fetched department, so choosing it clears both the
        // department tag and the project tag, which means all departments and all projects.
        departContainer.departmentNameLl.setOnClickListener {
            contentContainer.departmentBtn.text = this@MyFinanceFilterView.context.getString(R.string.all_department)
            contentContainer.departmentBtn.tag = null
            contentContainer.projectBtn.text = this@MyFinanceFilterView.context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
            hideDepartView(true)
        }
        // Returning true consumes the click, so the group does not collapse or expand. A group
        // header then acts as a selectable department just like a child row. Changing the
        // department clears the project choice, because projects are listed per department.
        departContainer.departmentLV.setOnGroupClickListener { parent, v, groupPosition, id ->
            val departModel = departAdapter!!.getGroup(groupPosition)
            contentContainer.departmentBtn.text = departModel.name
            contentContainer.departmentBtn.tag = departModel.id
            contentContainer.projectBtn.text = this@MyFinanceFilterView.context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
            hideDepartView(true)
            true
        }
        // A child department is selected the same way as a group. The project choice is reset here
        // too, so the OK button cannot send a project from a different department.
        departContainer.departmentLV.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val departModel = departAdapter!!.getChild(groupPosition, childPosition)
            contentContainer.departmentBtn.text = departModel.name
            contentContainer.departmentBtn.tag = departModel.id
            contentContainer.projectBtn.text = this@MyFinanceFilterView.context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
            hideDepartView(true)
            true
        }
        contentContainer.bankBtn.setOnClickListener { showBankView() }
        contentContainer.statusBtn.setOnClickListener { showStatusView() }
        contentContainer.projectBtn.setOnClickListener { showProjectView() }
        projectContainer.projectBackBtn.setOnClickListener { hideProjectView(true) }
        // Positions come from projectAdapter, which displays the filtered projectList, so the item
        // picked is the one visible after searching.
        projectContainer.projectLV.setOnItemClickListener { parent, view, position, id ->
            val model = projectAdapter!!.getItem(position)
            contentContainer.projectBtn.text = model.projectName
            contentContainer.projectBtn.tag = model.id
            hideProjectView(true)
        }
        // Only the bank's id is stored in the tag and later sent as the bank argument. The display
        // name is used only for the button text.
        bankContainer.bankLV.setOnItemClickListener { parent, view, position, id ->
            val model = bankAdapter!!.getItem(position)
            contentContainer.bankBtn.text = model.crProdBankName
            contentContainer.bankBtn.tag = model.id
            hideBankView(true)
        }
        // The status model's status value becomes the tag that is sent to onFilterChangeListener.
        // Its name is only shown as the button label.
        statusContainer.bankLV.setOnItemClickListener { parent, view, position, id ->
            val model = statusAdapter!!.getItem(position)
            contentContainer.statusBtn.text = model.name
            contentContainer.statusBtn.tag = model.status
            hideStatusView(true)
        }

        // The list is filtered in place and the same adapter is notified, so group positions shift
        // with every query. Groups expanded earlier keep their expanded state only by position.
        departContainer.departSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                departList.clear()
                if (query.isEmpty()) {
                    departList.addAll(departAllList)
                } else {
                    for (model in departAllList) {
                        // The query matches either the name directly or the name's pinyin, joined
                        // with no separator and compared in upper case. For example, the query
                        // "cai" becomes "CAI" and matches any name whose joined pinyin contains
                        // that run. Because the pinyin is made of whole syllables, typing only
                        // initials generally does not match.
                        if (model.name.contains(query) || Pinyin.toPinyin(model.name, "").contains(query.uppercase(Locale.ROOT))) {
                            departList.add(model)
                        }
                    }
                }
                departAdapter?.notifyDataSetChanged()
            }
        })
        // This filters projects the same way departments are filtered: an empty query restores
        // projectAllList, and any other query keeps names that match directly or by upper-case
        // pinyin.
        projectContainer.projectSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                projectList.clear()
                if (query.isEmpty()) {
                    projectList.addAll(projectAllList)
                } else {
                    for (model in projectAllList) {
                        if (model.projectName.contains(query) || Pinyin.toPinyin(model.projectName, "").contains(query.uppercase(Locale.ROOT))) {
                            projectList.add(model)
                        }
                    }
                }
                projectAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Only the button labels and tags are restored. Fetched lists, the project cache and the
     * search boxes keep their contents, so the next opening of a panel reuses what is already
     * loaded.
     */
    fun reset() {
        contentContainer.apply {
            departmentBtn.text = this@MyFinanceFilterView.context.getString(R.string.all_department)
            departmentBtn.tag = null
            projectBtn.text = this@MyFinanceFilterView.context.getString(R.string.all_project)
            projectBtn.tag = null
            bankBtn.text = this@MyFinanceFilterView.context.getString(R.string.all_bank)
            bankBtn.tag = null
            statusBtn.text = this@MyFinanceFilterView.context.getString(R.string.all)
            statusBtn.tag = null
            dateBtn.tag = null
            dateBtn.text = this@MyFinanceFilterView.context.getString(R.string.select_date)
        }
    }

    private fun dateSelectShow() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis() + 1000 * 20
    }

    /**
     * The date panel appears without animation. Cancel hides it and also clears any date chosen
     * earlier, unlike the back buttons of the other panels, which leave their choice alone.
     */
    private fun showDateView() {
        dateContainer.root.visibility = VISIBLE
        dateContainer.timeCancelBtn.setOnClickListener {
            dateContainer.root.visibility = GONE
            contentContainer.dateBtn.tag = null
            contentContainer.dateBtn.text = this@MyFinanceFilterView.context.getString(R.string.select_date)
        }
        dateContainer.timeSelectBtn.setOnClickListener {
            dateContainer.root.visibility = GONE
            // DatePicker months count from 0, hence the +1. Parts are not zero-padded, so March 7
            // gives month 3 and day 7 in a year-month-day string. The same string becomes both the
            // label and the tag.
            val dateStr = "${dateContainer.datePicker.year}-${dateContainer.datePicker.month + 1}-${dateContainer.datePicker.dayOfMonth}"
            contentContainer.dateBtn.text = dateStr
            contentContainer.dateBtn.tag = dateStr
        }
    }

    /**
     * The adapter is created once, bound to departList, and the groups present at that moment are
     * expanded. Groups loaded later are expanded by getDepartList after its fetch.
     */
    private fun showDepartView() {
        if (departAdapter == null) {
            departAdapter = FilterDepartAdapter(departList)
            departContainer.departmentLV.setAdapter(departAdapter)
            for (i in 0 until departList.size) {
                departContainer.departmentLV.expandGroup(i)
            }
        }
        departContainer.departBackBtn.setOnClickListener {
            hideDepartView(true)
        }
        departContainer.root.visibility = VISIBLE
        // Relative offsets from 1 to 0 on the x axis slide the panel in from a full own-width to
        // its resting place over 300 ms.
        val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        departContainer.root.startAnimation(animation)
        // While no department has been fetched, the top row is kept INVISIBLE rather than GONE, so
        // the layout keeps its space. The fetch callback makes the row visible once the name is
        // known.
        if (departModel == null) {
            getDepartList()
            departContainer.departmentNameLl.visibility = View.INVISIBLE
        } else {
            departContainer.departmentNameLl.visibility = View.VISIBLE
            departContainer.departmentNameTv.text = departModel!!.name
        }
    }

    /**
     * With animation, the panel slides out to the right and is set GONE only when the slide ends,
     * so it stays visible during the 300 ms. Without animation, it disappears at once, which is
     * the behaviour the dismiss path relies on.
     */
    private fun hideDepartView(isAnim: Boolean = false) {
        if (isAnim) {
            val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
            animation.duration = 300
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    departContainer.root.visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
            departContainer.root.startAnimation(animation)
        } else {
            departContainer.root.visibility = GONE
        }
    }

    /**
     * The bank list is fetched only while it is empty. A fetch that failed or returned nothing is
     * therefore retried on the next opening, and a non-empty result is never refreshed.
     */
    private fun showBankView() {
        if (bankAdapter == null) {
            bankAdapter = FilterBankAdapter(bankList)
            bankContainer.bankLV.setAdapter(bankAdapter)
        }
        bankContainer.bankBackBtn.setOnClickListener {
            hideBankView(true)
        }
        bankContainer.root.visibility = VISIBLE
        val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        bankContainer.root.startAnimation(animation)
        if (bankList.isEmpty()) {
            getBankList()
        }
    }

    private fun hideBankView(isAnim: Boolean = false) {
        if (isAnim) {
            val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
            animation.duration = 300
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    bankContainer.root.visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
            bankContainer.root.startAnimation(animation)
        } else {
            bankContainer.root.visibility = GONE
        }
    }

    /**
     * Unlike the other panels, this one never fetches; it shows whatever statusList holds at that
     * moment.
     */
    private fun showStatusView() {
        if (statusAdapter == null) {
            statusAdapter = FilterStatusAdapter(statusList)
            statusContainer.bankLV.setAdapter(statusAdapter)
        }
        statusContainer.bankBackBtn.setOnClickListener {
            hideStatusView(true)
        }
        statusContainer.root.visibility = VISIBLE
        val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        statusContainer.root.startAnimation(animation)
        // The adapter is notified on every opening, so any change made to statusList from outside
        // since the last opening shows up.
        statusAdapter?.notifyDataSetChanged()
    }

    private fun hideStatusView(isAnim: Boolean = false) {
        if (isAnim) {
            val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
            animation.duration = 300
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    statusContainer.root.visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
            statusContainer.root.startAnimation(animation)
        } else {
            statusContainer.root.visibility = GONE
        }
    }

    private fun showProjectView() {
        if (projectAdapter == null) {
            projectAdapter = FilterProjectAdapter(projectList)
            projectContainer.projectLV.setAdapter(projectAdapter)
        }
        projectContainer.projectBackBtn.setOnClickListener {
            hideProjectView(true)
        }
        projectContainer.root.visibility = VISIBLE
        val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        projectContainer.root.startAnimation(animation)
        // Projects are cached per selected department; 0 stands for all departments
        val departmentId = contentContainer.departmentBtn.tag as? Long ?: 0L
        // A cached list replaces both the displayed and the unfiltered project lists. Any search
        // text left in the box is not reapplied, so the full list shows until the text changes
        // again.
        if (projectCache.containsKey(departmentId)) {
            val tempList = projectCache[departmentId]!!
            projectList.clear()
            projectList.addAll(tempList)
            projectAllList.clear()
            projectAllList.addAll(tempList)
            projectAdapter?.notifyDataSetChanged()
        } else {
            // With no cache entry, the current lists stay on screen until the fetch callback
            // replaces them.
            getProjectList(departmentId)
        }
    }

    /**
     * This follows the same rule as hideDepartView: it slides out and becomes GONE at the end of
     * the animation, or becomes GONE immediately when isAnim is false.
     */
    private fun hideProjectView(isAnim: Boolean = false) {
        if (isAnim) {
            val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
            animation.duration = 300
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    projectContainer.root.visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
            projectContainer.root.startAnimation(animation)
        } else {
            projectContainer.root.visibility = GONE
        }
    }

    /**
     * The request runs on the IO scheduler and the result is handled on the main thread, because
     * the callback touches views. Any error, including one thrown inside the success callback, is
     * shown as a toast.
     */
    private fun getDepartList() {
        val disposable = ApiClient.getApiService().getCurDepartment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({ result ->
                    departModel = result.data!!
                    // The fetched department itself becomes the top row, and its children become
                    // the groups of the expandable list.
                    departContainer.departmentNameLl.visibility = View.VISIBLE
                    departContainer.departmentNameTv.text = departModel!!.name
                    departList.clear()
                    // Both lists are refilled from the same children, so the search box starts
                    // from the complete set.
                    departList.addAll(departModel!!.children)
                    departAllList.clear()
                    departAllList.addAll(departList)
                    departAdapter?.notifyDataSetChanged()
                    // Groups are expanded after notifyDataSetChanged, so the new group count is
                    // known. Every loaded department therefore opens showing its children.
                    for (i in 0 until departList.size) {
                        departContainer.departmentLV.expandGroup(i)
                    }
                }, { e ->
                    ToastManager.show(context, e.getErrorMsg())
                })
        (context as? BaseActivity)?.compositeDisposable?.add(disposable)
    }

    /**
     * The result is stored under deptId even when it is 0, which is the same key showProjectView
     * looks up.
     */
    private fun getProjectList(deptId: Long) {
        // A positive id narrows the request to that department. A value of 0 or below sends null,
        // which asks for projects without a department filter.
        val disposable = ApiClient.getApiService().getProjectByDepartId(if (deptId > 0) deptId else null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe( { result ->
                    val projectList = result.data.orEmpty()
                    // Caching happens before the lists are refilled. A later opening with the same
                    // department reuses this list, even if the project data on the server has
                    // changed.
                    projectCache[deptId] = projectList
                    // A result for a department that is no longer selected stays cached only.
                    if ((contentContainer.departmentBtn.tag as? Long ?: 0L) != deptId) return@subscribe
                    this.projectList.clear()
                    this.projectList.addAll(projectList)
                    projectAllList.clear()
                    projectAllList.addAll(this.projectList)
                    projectAdapter?.notifyDataSetChanged()
                }, { e ->
                    ToastManager.show(context, e.getErrorMsg())
                })
        (context as? BaseActivity)?.compositeDisposable?.add(disposable)
    }

    /**
     * The returned disposable is added to the hosting BaseActivity's compositeDisposable when the
     * context is one, just as the other fetches are, so all three requests share the activity's
     * disposal.
     */
    private fun getBankList() {
        val disposable = ApiClient.getApiService().getFinanceBankList()
            .request({ result ->
                val lprData = result.data.orEmpty()
                bankList.clear()
                bankList.addAll(lprData)
                bankAdapter?.notifyDataSetChanged()
            }, { e ->
                ToastManager.show(context, e.getErrorMsg())
            })
        (context as? BaseActivity)?.compositeDisposable?.add(disposable)
    }

    /**
     * The background fades from transparent to black at alpha 152 while the main panel slides in
     * from the right. Both run for 300 ms, and the callback fires when the slide ends.
     */
    override fun startShowAnimation(onAnimationEnd: () -> Unit) {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.setTarget(this)
        valueAnimator.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            // Alpha grows linearly with the animated fraction. For example, a fraction of 0.5
            // gives an alpha of (0.5 × 152).toInt() = 76.
            setBackgroundColor(Color.argb((alpha * 152).toInt(), 0, 0, 0))
        }
        valueAnimator.setDuration(300).start()
        val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
        contentContainer.root.startAnimation(animation)
    }

    /**
     * The slide-out runs on whichever panel is on top. If a sub-panel is visible, the main
     * panel is hidden first so that only that sub-panel slides away. Otherwise
     * the main panel itself slides out.
     */
    override fun startDismissAnimation(onAnimationEnd: () -> Unit) {
        var container: ViewBinding = contentContainer
        if (projectContainer.root.visibility == View.VISIBLE) {
            contentContainer.root.visibility = GONE
            container = projectContainer
        } else if (departContainer.root.visibility == View.VISIBLE) {
            contentContainer.root.visibility = GONE
            container = departContainer
        } else if (bankContainer.root.visibility == View.VISIBLE) {
            contentContainer.root.visibility = GONE
            container = bankContainer
        } else if (statusContainer.root.visibility == View.VISIBLE) {
            contentContainer.root.visibility = GONE
            container = statusContainer
        } else if (dateContainer.root.visibility == View.VISIBLE) {
            contentContainer.root.visibility = GONE
            container = dateContainer
        }
        // These calls make the department and project panels GONE at once, with no animation of
        // their own, before the shared slide starts, unless that panel is the one sliding out.
        if (container !== departContainer) hideDepartView(false)
        if (container !== projectContainer) hideProjectView(false)
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.setTarget(this)
        valueAnimator.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            setBackgroundColor(Color.argb((alpha * 152).toInt(), 0, 0, 0))
        }
        valueAnimator.setDuration(300).start()
        // This mirrors the show slide: the chosen panel moves from its resting place to one full
        // width to the right, while the background fades from alpha 152 to 0.
        val animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // The main panel is made visible again and every sub-panel hidden, so the next
            // startShowAnimation opens on the main panel. The caller's callback runs last.
            override fun onAnimationEnd(animation: Animation?) {
                contentContainer.root.visibility = VISIBLE
                hideDepartView(false)
                hideProjectView(false)
                hideBankView(false)
                hideStatusView(false)
                dateContainer.root.visibility = GONE
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
        container.root.startAnimation(animation)
    }
}
