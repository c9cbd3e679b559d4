/*
 * Builds a right-side order filter in which the user picks a department and a project, then
 * reports both ids through onFilterChangeListener when OK is pressed. Three panels are stacked in
 * one FrameLayout: the main panel, plus department and project pickers that slide in over it from
 * the right. Each picker writes the chosen name and id back into the main panel's buttons, with
 * the button's tag holding the selected id and null meaning the "all" choice. Department data is
 * fetched once for the current user's department, and project lists are fetched per department and
 * cached. Both pickers filter their lists as the user types, matching either the raw name or its
 * pinyin.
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
import com.selvetra.zhucaiapp.databinding.LayoutFilterDepartBinding
import com.selvetra.zhucaiapp.databinding.LayoutFilterProjectBinding
import com.selvetra.zhucaiapp.databinding.LayoutOrderFilterBinding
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

/**
 * 订单筛选 view
 */
class MyOrderFilterView(context: Context) : BaseFilterView(context) {

    // 筛选主面板
    private val contentContainer = LayoutOrderFilterBinding.inflate(LayoutInflater.from(context))
    // 部门面板
    private var departContainer = LayoutFilterDepartBinding.inflate(LayoutInflater.from(context))
    // 项目面板
    private var projectContainer = LayoutFilterProjectBinding.inflate(LayoutInflater.from(context))

    // 部门下拉列表适配器
    private var departAdapter: FilterDepartAdapter? = null
    // 部门列表数据
    private val departList = ArrayList<DepartmentModel>()

    // 完整的部门数据列表,用于搜索
    private val departAllList = ArrayList<DepartmentModel>()


    // 项目下拉列表适配器
    private var projectAdapter: FilterProjectAdapter? = null
    // 项目 LV 的数据
    private val projectList = ArrayList<ProjectModel>()

    // 完整的项目列表
    private val projectAllList = ArrayList<ProjectModel>()

    // 缓存已经加载过数据的项目数据
    private val projectCache = hashMapOf<Long, ArrayList<ProjectModel>>()

    // 当前登录用户的当前部门
    private var departModel: DepartmentModel? = null

    // 筛选变更监听器
    private var onFilterChangeListener: (departmentId: Long?, projectId: Long?) -> Unit = { _, _ -> }
    fun setOnFilterChangeListener(listener: (departmentId: Long?, projectId: Long?) -> Unit) {
        onFilterChangeListener = listener
    }

    // 关闭按钮点击监听器
    private var onCloseClickListener: () -> Unit = {}
    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }

    /**
     * All three panels fill this frame with the same 80dp start margin, so a picker exactly covers
     * the main panel while the strip to its left shows this view's own background. The pickers
     * start GONE and become visible only through showDepartView and showProjectView.
     */
    init {
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // 距离左边
        layoutParams.marginStart = ScreenUtils.dip2px(context, 80f)

        addView(contentContainer.root, layoutParams)

        val layoutParams1 = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        // 效果可以距离左边
        layoutParams1.marginStart = ScreenUtils.dip2px(context, 80f)

        addView(departContainer.root, layoutParams1)

        departContainer.root.visibility = View.GONE

        val layoutParams2 = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // 效果可以 距离左边
        layoutParams2.marginStart = ScreenUtils.dip2px(context, 80f)

        addView(projectContainer.root, layoutParams2)

        projectContainer.root.visibility = View.GONE

        // 点击事件处理,避免穿透
        contentContainer.root.setOnClickListener(null)

        // 注意全屏设置
        contentContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)

        // 注意全屏设置
        departContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)

        // 注意全屏设置
        projectContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)

        // Closing only calls onCloseClickListener; this view changes none of its own state here.
        contentContainer.closeBtn.setOnClickListener {
            onCloseClickListener.invoke()
        }

        contentContainer.okBtn.setOnClickListener {
            // The tags hold ids as Long, or null after a reset or when nothing was picked. The
            // cast to Long? keeps null, so the listener receives null for either field left at
            // "all".
            val departmentId = contentContainer.departmentBtn.tag as Long?
            val projectId = contentContainer.projectBtn.tag as Long?
            onFilterChangeListener.invoke(departmentId, projectId)
        }

        // Reset only restores the labels and clears both tags. Nothing is reported until OK is
        // pressed.
        contentContainer.resetBtn.setOnClickListener {
            contentContainer.departmentBtn.text = context.getString(R.string.all_department)
            contentContainer.departmentBtn.tag = null

            contentContainer.projectBtn.text = context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
        }

        contentContainer.departmentBtn.setOnClickListener {
            showDepartView()
        }

        // Selects the user's own department. The click does nothing until getDepartList has loaded
        // departModel. Like every department choice, it sets the project back to "all", because
        // the project list is loaded per department.
        departContainer.departmentNameLl.setOnClickListener {
            if (departModel != null) {
                contentContainer.departmentBtn.text = departModel!!.name
                contentContainer.departmentBtn.tag = departModel!!.id

                contentContainer.projectBtn.text = context.getString(R.string.all_project)
                contentContainer.projectBtn.tag = null

                hideDepartView(true)
            }
        }

        // Top-level rows are selectable departments in their own right. Returning true marks the
        // click as handled, so the list does not toggle the group's expansion.
        departContainer.departmentLV.setOnGroupClickListener { _, _, groupPosition, _ ->
            val model = departAdapter!!.getGroup(groupPosition)
            contentContainer.departmentBtn.text = model.name
            contentContainer.departmentBtn.tag = model.id

            contentContainer.projectBtn.text = context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null

            hideDepartView(true)
            true
        }

        // Child rows select a sub-department in the same way, also resetting the project to "all".
        departContainer.departmentLV.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val model = departAdapter!!.getChild(groupPosition, childPosition)
            contentContainer.departmentBtn.text = model.name
            contentContainer.departmentBtn.tag = model.id

            contentContainer.projectBtn.text = context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null

            hideDepartView(true)
            true
        }

        contentContainer.projectBtn.setOnClickListener {
            showProjectView()
        }

        projectContainer.projectBackBtn.setOnClickListener {
            hideProjectView(true)
        }

        // The adapter reads from projectList, so the position indexes the current filtered list,
        // not projectAllList.
        projectContainer.projectLV.setOnItemClickListener { _, _, position, _ ->
            val model = projectAdapter!!.getItem(position)
            contentContainer.projectBtn.text = model.projectName
            contentContainer.projectBtn.tag = model.id
            hideProjectView(true)
        }

        // Rebuilds departList from departAllList on every edit. Both lists hold the same group
        // objects, so filtering works by rewriting each group's children from its allChildren. A
        // group whose own name matches keeps all of its children. Any other group keeps only its
        // matching children, and is dropped when none match.
        departContainer.departSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()

                departList.clear()

                // An empty query restores every group and refills each group's children from
                // allChildren. This undoes whatever the previous query removed.
                if (str.isEmpty()) {
                    departList.addAll(departAllList)

                    // 还原子数据
                    departList.forEach {
                        it.children.clear()
                        it.children.addAll(it.allChildren)
                    }
                } else {
                    departAllList.forEach { model ->
                        // 一级部门可能匹配上
                        model.children.clear()

                        // Names are matched raw, or as pinyin joined with no separator. The query
                        // is upper-cased to match the upper-case pinyin form, so typing "gong" and
                        // typing "GONG" both hit a name whose pinyin contains GONG.
                        if (model.name.contains(str) || Pinyin.toPinyin(model.name, "")
                                .contains(str.uppercase(Locale.ROOT))) {
                            model.children.addAll(model.allChildren)

                            departList.add(model)
                        } else {
                            // 筛选出匹配的子部门
                            val childList = arrayListOf<DepartmentModel>()

                            model.allChildren.forEach { child ->
                                if (child.name.contains(str) || Pinyin.toPinyin(child.name, "")
                                        .contains(str.uppercase(Locale.ROOT))) {
                                    childList.add(child)
                                }
                            }

                            if (childList.isNotEmpty()) {
                                model.children.addAll(childList)
                                departList.add(model)
                            }
                        }
                    }
                }

                departAdapter?.notifyDataSetChanged()

                // Expands every remaining group so matching children are visible without tapping.
                // The groups are re-expanded by index because the list has just changed.
                for (i in departList.indices) {
                    departContainer.departmentLV.expandGroup(i)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Same name-or-pinyin test on a flat list. projectAllList holds the full list of the
        // department last loaded, so searching stays within that department.
        projectContainer.projectSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()

                projectList.clear()

                if (str.isEmpty()) {
                    projectList.addAll(projectAllList)
                } else {
                    projectAllList.forEach {
                        if (it.projectName.contains(str) || Pinyin.toPinyin(it.projectName, "")
                                .contains(str.uppercase(Locale.ROOT))) {
                            projectList.add(it)
                        }
                    }
                }

                projectAdapter?.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Creates the adapter on first open, over departList itself, so later changes to that list
     * show after notifyDataSetChanged. The panel then slides in from one panel-width to the right
     * over 300ms. While departModel is null, the own-department row stays invisible and a fetch
     * starts. A failed fetch is therefore retried on the next open.
     */
    private fun showDepartView() {
        if (departAdapter == null) {
            departAdapter = FilterDepartAdapter(departList)
            departContainer.departmentLV.setAdapter(departAdapter)

            // 展开
            for (i in departList.indices) {
                departContainer.departmentLV.expandGroup(i)
            }
        }

        departContainer.departBackBtn.setOnClickListener {
            hideDepartView(true)
        }

        departContainer.root.visibility = View.VISIBLE
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300L
        departContainer.root.startAnimation(animation)

        if (departModel == null) {
            getDepartList()
            departContainer.departmentNameLl.visibility = View.INVISIBLE
        } else {
            departContainer.departmentNameLl.visibility = View.VISIBLE
            departContainer.departmentNameTv.text = departModel!!.name
        }
    }

    /**
     * With animation, the panel slides out to the right and becomes GONE only when the slide ends,
     * so it stays drawn while moving. Without animation it is hidden at once, which is the default
     * that startDismissAnimation uses.
     */
    private fun hideDepartView(isAnim: Boolean = false) {
        if (isAnim) {
            val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            animation.duration = 300L
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    departContainer.root.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
            departContainer.root.startAnimation(animation)
        } else {
            departContainer.root.visibility = View.GONE
        }
    }

    /**
     * The project list depends on the department currently chosen in the main panel. A cached list
     * for it is shown at once. Otherwise getProjectList fills the panel when the reply arrives.
     * Both projectList and projectAllList are replaced, so searching filters only this
     * department's projects.
     */
    private fun showProjectView() {
        if (projectAdapter == null) {
            projectAdapter = FilterProjectAdapter(projectList)
            projectContainer.projectLV.setAdapter(projectAdapter)
        }

        projectContainer.projectBackBtn.setOnClickListener {
            hideProjectView(true)
        }

        projectContainer.root.visibility = View.VISIBLE
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300L
        projectContainer.root.startAnimation(animation)

        // A null tag, meaning "all departments", becomes 0, which serves as the cache key for the
        // unfiltered project list.
        val curDepartmentId = contentContainer.departmentBtn.tag as? Long ?: 0L

        if (projectCache.containsKey(curDepartmentId)) {
            val list = projectCache[curDepartmentId]!!

            projectList.clear()
            projectList.addAll(list)

            projectAllList.clear()
            projectAllList.addAll(projectList)

            projectAdapter?.notifyDataSetChanged()
        } else {
            getProjectList(curDepartmentId)
        }
    }

    /**
     * Mirrors hideDepartView for the project panel: with animation it hides after a 300ms slide to
     * the right, without animation it hides at once.
     */
    private fun hideProjectView(isAnim: Boolean = false) {
        if (isAnim) {
            val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            animation.duration = 300L
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    projectContainer.root.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
            projectContainer.root.startAnimation(animation)
        } else {
            projectContainer.root.visibility = View.GONE
        }
    }

    /**
     * 获取部门列表
     */
    private fun getDepartList() {
        // Fetches the current user's department on the io scheduler and handles the result on the
        // main thread. The subscription is added to the activity's compositeDisposable only when
        // the context is a BaseActivity.
        val subscribe = ApiClient.apiService.getCurDepartment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    departModel = it.data!!

                    departContainer.departmentNameLl.visibility = View.VISIBLE
                    departContainer.departmentNameTv.text = departModel!!.name

                    // The groups shown are the children of departModel, not departModel itself.
                    // The user's own department is offered separately through departmentNameLl.
                    departList.clear()
                    departList.addAll(departModel!!.children)

                    // 为了方便部门搜索,将所有子部门填充到 allChild 中去
                    departList.forEach { it.fitAll() }

                    departList.forEach { it.fitAll() }

                    // departAllList keeps the same group objects as the unfiltered source that the
                    // search listener filters from.
                    departAllList.clear()
                    departAllList.addAll(departList)

                    departAdapter?.notifyDataSetChanged()

                    // Groups are expanded after every load so that sub-departments show without
                    // tapping.
                    for (i in departList.indices) {
                        departContainer.departmentLV.expandGroup(i)
                    }
                }, {
                    // On failure departModel stays null, so the next showDepartView fetches again.
                    ToastManager.show(context, it.getErrorMsg())
                })

        (context as? BaseActivity)?.compositeDisposable?.add(subscribe)
    }

    /**
     * An id of 0 or less is sent as null, so "all departments" asks the service without a
     * department id. The result is stored under the id as given, 0 included. Later opens for the
     * same department read the cache, and this class never clears it.
     */
    private fun getProjectList(departmentId: Long) {
        val subscribe = ApiClient.apiService.getProjectByDepartId(if (departmentId > 0L) departmentId else null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiFunc())
                .subscribe({
                    val list = it.data.orEmpty()

                    projectCache[departmentId] = list

                    if (departmentId == (contentContainer.departmentBtn.tag as? Long ?: 0L)) {
                        projectList.clear()
                        projectList.addAll(list)

                        projectAllList.clear()
                        projectAllList.addAll(projectList)

                        projectAdapter?.notifyDataSetChanged()
                    }
                }, {
                    ToastManager.show(context, it.getErrorMsg())
                })

        (context as? BaseActivity)?.compositeDisposable?.add(subscribe)
    }

    /**
     * Runs two 300ms animations together. The background fades from transparent to black at alpha
     * 152; at the midpoint, for example, 0.5 × 152 gives alpha 76. At the same time, the main
     * panel slides in from the right. The callback fires when the slide ends.
     */
    override fun startShowAnimation(onAnimationEnd: () -> Unit) {
        val bgAnim = ValueAnimator.ofFloat(0f, 1f)
        bgAnim.setTarget(this)
        bgAnim.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            setBackgroundColor(Color.argb((animatedValue * 152f).toInt(), 0, 0, 0))
        }
        bgAnim.setDuration(300L).start()

        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onAnimationEnd()
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        contentContainer.root.startAnimation(animation)
    }

    /**
     * Picks which panel slides out. A visible project picker takes precedence over the department
     * picker, and in either case the main panel is hidden beneath it. When neither picker is open,
     * the main panel itself slides out.
     */
    override fun startDismissAnimation(onAnimationEnd: () -> Unit) {
        var currentContainer: ViewBinding = contentContainer

        when {
            projectContainer.root.visibility == View.VISIBLE -> {
                contentContainer.root.visibility = View.GONE
                currentContainer = projectContainer
            }

            departContainer.root.visibility == View.VISIBLE -> {
                contentContainer.root.visibility = View.GONE
                currentContainer = departContainer
            }
        }

        if (currentContainer !== departContainer) hideDepartView()
        if (currentContainer !== projectContainer) hideProjectView()

        // The background fades in reverse, from alpha 152 to 0, over the same 300ms as the slide.
        val bgAnim = ValueAnimator.ofFloat(1f, 0f)
        bgAnim.setTarget(this)
        bgAnim.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            setBackgroundColor(Color.argb((animatedValue * 152f).toInt(), 0, 0, 0))
        }
        bgAnim.setDuration(300L).start()

        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // Puts the main panel back and hides both pickers before calling the caller's
            // callback. This way the next startShowAnimation always begins from the main panel.
            override fun onAnimationEnd(animation: Animation?) {
                contentContainer.root.visibility = View.VISIBLE
                hideDepartView()
                hideProjectView()

                onAnimationEnd()
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        currentContainer.root.startAnimation(animation)
    }
}
