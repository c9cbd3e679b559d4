/*
 * Builds a side filter drawer for bid listings from three stacked panels inset 80dp from the start
 * edge: a main form, a department picker and a project picker. The pickers write the chosen
 * department and project ids into the tags of the form's two buttons and slide away, and OK reads
 * the form and those tags into onFilterChangeListener. Department data is fetched until one
 * request succeeds and is then kept in departModel, while project lists are fetched once per
 * department id and kept in projectCache. Each picker keeps a full list and a filtered list that
 * its adapter shares, so the search box only rewrites the filtered list. Hosting code drives
 * appearance through startShowAnimation and startDismissAnimation.
 */
package com.selvetra.zhucaiapp.widget.filter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.github.promeg.pinyinhelper.Pinyin
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.LayoutBidFilterBinding
import com.selvetra.zhucaiapp.databinding.LayoutFilterDepartBinding
import com.selvetra.zhucaiapp.databinding.LayoutFilterProjectBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.DepartmentModel
import com.selvetra.zhucaiapp.model.ProjectModel
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiFunc
import com.selvetra.zhucaiapp.ui.BaseActivity
import com.selvetra.zhucaiapp.ui.me.BaseFilterView
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.orEmpty

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class MyBidFilterView : BaseFilterView {

    /**
     * Each binding is inflated lazily on first access; the constructor touches all three, so each
     * exists once the view is built.
     */
    private val contentContainer by lazy { LayoutBidFilterBinding.inflate(LayoutInflater.from(context)) }
    private val departContainer by lazy { LayoutFilterDepartBinding.inflate(LayoutInflater.from(context)) }
    private val projectContainer by lazy { LayoutFilterProjectBinding.inflate(LayoutInflater.from(context)) }

    /**
     * departList is the adapter's data and the search result; departAllList holds the unfiltered
     * top-level departments it is rebuilt from.
     */
    private val departList = arrayListOf<DepartmentModel>()
    private val departAllList = arrayListOf<DepartmentModel>()
    /**
     * Same pairing for projects; both lists are replaced whenever the picker opens for a
     * department.
     */
    private val projectList = arrayListOf<ProjectModel>()
    private val projectAllList = arrayListOf<ProjectModel>()
    // Projects loaded per department id (0 for all departments)
    private val projectCache = hashMapOf<Long, ArrayList<ProjectModel>>()

    /**
     * Null until the current department loads; showDepartView fetches again while it is null, so a
     * failed request is retried on the next opening.
     */
    private var departModel: DepartmentModel? = null
    /**
     * Created on the first opening of each picker and reused; they wrap the same list instances,
     * so later edits only need notifyDataSetChanged.
     */
    private var departAdapter: FilterDepartAdapter? = null
    private var projectAdapter: FilterProjectAdapter? = null

    /**
     * Receives type 1, 2 or null for all, price bounds that are null when blank or not numeric,
     * isNew as true or null but never false, and ids from the button tags where null means all.
     */
    private var onFilterChangeListener: (type: Int?, minPrice: Double?, maxPrice: Double?, isNew: Boolean?, departId: Long?, projectId: Long?) -> Unit =
        { _, _, _, _, _, _ -> }
    fun setOnFilterChangeListener(listener: (type: Int?, minPrice: Double?, maxPrice: Double?, isNew: Boolean?, departId: Long?, projectId: Long?) -> Unit) {
        onFilterChangeListener = listener
    }
    private var onCloseClickListener: () -> Unit = {}
    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }

    /**
     * All three panels fill the view with the same 80dp start margin so they overlay exactly; only
     * the main form starts visible.
     */
    constructor(context: Context) : super(context) {
        addView(contentContainer.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            marginStart = ScreenUtils.dip2px(context, 80f)
        })

        addView(departContainer.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            marginStart = ScreenUtils.dip2px(context, 80f)
        })
        departContainer.root.visibility = View.GONE

        addView(projectContainer.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            marginStart = ScreenUtils.dip2px(context, 80f)
        })
        projectContainer.root.visibility = View.GONE

        // Setting any click listener, even null, makes the root clickable, so taps on the form are
        // consumed instead of reaching this view underneath.
        contentContainer.root.setOnClickListener(null)
        // Status-bar-height top padding keeps each panel's content below the status bar.
        contentContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        departContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        projectContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)

        contentContainer.closeBtn.setOnClickListener { onCloseClickListener.invoke() }
        contentContainer.okBtn.setOnClickListener {
            val bidAskTypeGroup = when {
                contentContainer.openTypeBtn.isChecked -> 1
                contentContainer.directionalTypeBtn.isChecked -> 2
                else -> null
            }
            val minAmount = contentContainer.minPriceInput.text.toString().toDoubleOrNull()
            val maxAmount = contentContainer.maxPriceInput.text.toString().toDoubleOrNull()
            val isNew = if (contentContainer.newBidAskBtn.isChecked) true else null
            // The department picker stores a Long id here; null means all departments.
            val dept = contentContainer.departmentBtn.tag as Long?
            val project = contentContainer.projectBtn.tag as Long?
            onFilterChangeListener.invoke(bidAskTypeGroup, minAmount, maxAmount, isNew, dept, project)
        }
        // Only the form is restored; caches, picker search text and the listener are untouched,
        // and nothing is sent until OK.
        contentContainer.resetBtn.setOnClickListener {
            contentContainer.allTypeBtn.isChecked = true
            contentContainer.minPriceInput.setText(null)
            contentContainer.maxPriceInput.setText(null)
            contentContainer.newBidAskBtn.isChecked = false
            contentContainer.departmentBtn.text = context.getString(R.string.all_department)
            contentContainer.departmentBtn.tag = null
            contentContainer.projectBtn.text = context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
        }
        contentContainer.departmentBtn.setOnClickListener { showDepartView() }
        // The header row selects all departments.
        departContainer.departmentNameLl.setOnClickListener {
            // The project choice is cleared on every department change because the available
            // projects depend on the department.
            contentContainer.departmentBtn.text = context.getString(R.string.all_department)
            contentContainer.departmentBtn.tag = null
            contentContainer.projectBtn.text = context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
            hideDepartView(true)
        }
        // Returning true consumes the group click, so tapping a department selects it instead of
        // collapsing its children.
        departContainer.departmentLV.setOnGroupClickListener { _, _, groupPosition, _ ->
            val depart = departAdapter!!.getGroup(groupPosition)
            contentContainer.departmentBtn.text = depart.name
            contentContainer.departmentBtn.tag = depart.id
            contentContainer.projectBtn.text = context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
            hideDepartView(true)
            true
        }
        // A sub-department is selected the same way as a group.
        departContainer.departmentLV.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val depart = departAdapter!!.getChild(groupPosition, childPosition)
            contentContainer.departmentBtn.text = depart.name
            contentContainer.departmentBtn.tag = depart.id
            contentContainer.projectBtn.text = context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
            hideDepartView(true)
            true
        }
        contentContainer.projectBtn.setOnClickListener { showProjectView() }
        projectContainer.projectBackBtn.setOnClickListener { hideProjectView(true) }
        // The position indexes the adapter's current data, the filtered projectList, so the
        // project matches what was tapped.
        projectContainer.projectLV.setOnItemClickListener { _, _, position, _ ->
            val project = projectAdapter!!.getItem(position)
            contentContainer.projectBtn.text = project.projectName
            contentContainer.projectBtn.tag = project.id
            hideProjectView(true)
        }

        projectContainer.projectSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Match by project name or by its pinyin
            override fun afterTextChanged(s: Editable?) {
                // Filtering always starts from projectAllList, so deleting characters widens the
                // result again.
                val text = s.toString()
                projectList.clear()
                if (text.isEmpty()) {
                    projectList.addAll(projectAllList)
                } else {
                    projectAllList.forEach {
                        // The query is upper-cased and compared with the name's pinyin joined with
                        // no separator; a name whose pinyin is GONGCHENG matches the query "gong"
                        // through "GONG".
                        if (it.projectName.contains(text)
                            || Pinyin.toPinyin(it.projectName, "").contains(text.uppercase(Locale.ROOT))
                        ) {
                            projectList.add(it)
                        }
                    }
                }
                // The adapter is null if text changes before the picker has first opened.
                projectAdapter?.notifyDataSetChanged()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Only the top-level groups in departAllList are searched; a sub-department is kept or
        // dropped with its group.
        departContainer.departSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Match by department name or by its pinyin
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                departList.clear()

                if (text.isEmpty()) {
                    departList.addAll(departAllList)
                } else {
                    departAllList.forEach {
                        if (it.name.contains(text)
                            || Pinyin.toPinyin(it.name, "").contains(text.uppercase(Locale.ROOT))
                        ) {
                            departList.add(it)
                        }
                    }
                }
                departAdapter?.notifyDataSetChanged()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The expansion loop at creation covers only departments already loaded; getDepartList expands
     * groups again after each load.
     */
    private fun showDepartView() {
        if (departAdapter == null) {
            departAdapter = FilterDepartAdapter(departList)
            departContainer.departmentLV.setAdapter(departAdapter)
            (0 until departList.size).forEach {
                departContainer.departmentLV.expandGroup(it)
            }
        }
        departContainer.departBackBtn.setOnClickListener { hideDepartView(true) }
        departContainer.root.visibility = View.VISIBLE
        // Slides in from a full width to the right over 300ms.
        departContainer.root.startAnimation(TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
        })
        // INVISIBLE keeps the header's space while the department name is unknown, so the list
        // does not jump when it appears.
        if (departModel == null) {
            getDepartList()
            departContainer.departmentNameLl.visibility = View.INVISIBLE
        } else {
            departContainer.departmentNameLl.visibility = View.VISIBLE
            departContainer.departmentNameTv.text = departModel!!.name
        }
    }

    /**
     * Without isAnim the panel is hidden at once; with it the panel stays visible during the 300ms
     * slide and becomes GONE only when the animation ends.
     */
    private fun hideDepartView(isAnim: Boolean = false) {
        if (!isAnim) {
            departContainer.root.visibility = View.GONE
            return
        }
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    departContainer.root.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {}

            })
        }
        departContainer.root.startAnimation(anim)
    }

    /**
     * Opens the project picker for whichever department the form currently holds.
     */
    private fun showProjectView() {
        if (projectAdapter == null) {
            projectAdapter = FilterProjectAdapter(projectList)
            projectContainer.projectLV.setAdapter(projectAdapter)
        }
        projectContainer.projectBackBtn.setOnClickListener { hideProjectView(true) }
        projectContainer.root.visibility = View.VISIBLE
        projectContainer.root.startAnimation(TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
        })
        // A null tag becomes 0, the key used for all departments; after picking department 7 the
        // key is 7, and a later opening with 7 copies the cached list into both lists without a
        // request.
        val deptId = contentContainer.departmentBtn.tag as? Long ?: 0L
        if (projectCache.containsKey(deptId)) {
            val list = projectCache[deptId]!!
            projectList.clear()
            projectList.addAll(list)
            projectAllList.clear()
            projectAllList.addAll(list)
            projectAdapter?.notifyDataSetChanged()
        } else {
            // A cache miss fetches the list; the cache is filled only on success.
            getProjectList(deptId)
        }
    }

    /**
     * Same immediate and animated hiding as hideDepartView, applied to the project panel.
     */
    private fun hideProjectView(isAnim: Boolean = false) {
        if (!isAnim) {
            projectContainer.root.visibility = View.GONE
            return
        }
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    projectContainer.root.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {}

            })
        }
        projectContainer.root.startAnimation(anim)
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread after
     * passing through ApiFunc; on error a toast is shown and departModel stays null.
     */
    private fun getDepartList() {
        val disposable = ApiClient.apiService.getCurDepartment()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                departModel = it.data!!
                departContainer.departmentNameLl.visibility = View.VISIBLE
                departContainer.departmentNameTv.text = departModel!!.name
                departList.clear()
                // Only the children become list groups; the current department itself is shown in
                // the header row.
                departList.addAll(departModel!!.children)
                departAllList.clear()
                departAllList.addAll(departList)
                departAdapter?.notifyDataSetChanged()
                (0 until departList.size).forEach {
                    departContainer.departmentLV.expandGroup(it)
                }
            }, {
                ToastManager.show(context, it.getErrorMsg())
            })
        (context as? BaseActivity)?.compositeDisposable?.add(disposable)
    }

    /**
     * An id of 0 is sent as null to ask for all departments, but the result is still cached under
     * 0.
     */
    private fun getProjectList(deptId: Long) {
        val disposable = ApiClient.apiService.getProjectByDepartId(if (deptId > 0) deptId else null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // A missing list becomes empty and is cached too, so that department is not
                // requested again.
                val list = it.data.orEmpty()
                projectCache[deptId] = list
                if (deptId != (contentContainer.departmentBtn.tag as? Long ?: 0L)) return@subscribe
                projectList.clear()
                projectList.addAll(list)
                projectAllList.clear()
                projectAllList.addAll(projectList)
                projectAdapter?.notifyDataSetChanged()
            }, {
                ToastManager.show(context, it.getErrorMsg())
            })
        (context as? BaseActivity)?.compositeDisposable?.add(disposable)
    }

    /**
     * Fades the dim background from alpha 0 to 152 over 300ms (halfway gives 76) while the form
     * slides in; the callback runs when the slide ends.
     */
    override fun startShowAnimation(onAnimationEnd: () -> Unit) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            setTarget(this@MyBidFilterView)
            addUpdateListener {
                val value = it.animatedValue as Float
                setBackgroundColor(Color.argb((152 * value).toInt(), 0, 0, 0))
            }
        }.setDuration(300).start()
        contentContainer.root.startAnimation(TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    onAnimationEnd.invoke()
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
        })
    }

    /**
     * Slides out the open picker if one is showing, otherwise the main form, while the background
     * fades back to transparent.
     */
    override fun startDismissAnimation(onAnimationEnd: () -> Unit) {
        // Slide out whichever panel is currently shown
        var anim: ViewBinding = contentContainer
        // The project panel is checked first, so it is the one animated when it sits above an open
        // department panel.
        if (projectContainer.root.visibility == View.VISIBLE) {
            contentContainer.root.visibility = View.GONE
            anim = projectContainer
        } else if (departContainer.root.visibility == View.VISIBLE) {
            contentContainer.root.visibility = View.GONE
            anim = departContainer
        }
        // Any picker that is not sliding out is set GONE at once, without its own slide animation.
        if (anim !== departContainer) hideDepartView()
        if (anim !== projectContainer) hideProjectView()
        ValueAnimator.ofFloat(1f, 0f).apply {
            setTarget(this@MyBidFilterView)
            addUpdateListener {
                val value = it.animatedValue as Float
                setBackgroundColor(Color.argb((152 * value).toInt(), 0, 0, 0))
            }
        }.setDuration(300).start()
        anim.root.startAnimation(TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                // Restoring the form and hiding the pickers means the next showing starts from the
                // main form, before the caller's callback runs.
                override fun onAnimationEnd(animation: Animation?) {
                    contentContainer.root.visibility = View.VISIBLE
                    hideDepartView()
                    hideProjectView()
                    onAnimationEnd.invoke()
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
        })
    }
}
