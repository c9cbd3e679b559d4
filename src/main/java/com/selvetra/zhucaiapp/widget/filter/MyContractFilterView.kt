/*
 * Builds a right-hand filter drawer for contract lists, made of a main panel plus department and
 * project picker panels stacked over it, with the pickers hidden until opened. Choices on the
 * pickers are written back into the main panel's department and project buttons, each button's tag
 * holding the chosen id or null for "all". The OK button reads every control and passes the values
 * to onFilterChangeListener. Departments load once per view from the network; projects load per
 * department and are cached. Both pickers filter in memory by name or pinyin as the user types,
 * and the show and dismiss animations fade a dark backdrop while sliding panels in or out.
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
import com.github.promeg.pinyinhelper.Pinyin
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.LayoutContractFilterBinding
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
import java.util.ArrayList
import java.util.Locale

/**
 * The department and project panels share the main panel's 80dp start margin and status-bar top
 * padding, so a picker covers the main panel exactly when it slides in.
 */
class MyContractFilterView(context: Context) : BaseFilterView(context) {

    private val contentContainer = LayoutContractFilterBinding.inflate(LayoutInflater.from(context))
    private var departContainer = LayoutFilterDepartBinding.inflate(LayoutInflater.from(context))
    private var projectContainer = LayoutFilterProjectBinding.inflate(LayoutInflater.from(context))
    /**
     * Both adapters are created lazily on first open, so code that runs earlier reaches them only
     * through safe calls.
     */
    private var departAdapter: FilterDepartAdapter? = null
    private var projectAdapter: FilterProjectAdapter? = null
    /**
     * Null until the current-department request succeeds; showDepartView uses this to decide
     * whether to fetch again.
     */
    private var departModel: DepartmentModel? = null
    /**
     * departList is what the department adapter shows; departAllList keeps every top-level
     * department for searching. Both hold the same DepartmentModel objects, so a search rewrites
     * each one's children from its allChildren rather than replacing the objects.
     */
    private val departList = ArrayList<DepartmentModel>()
    private val departAllList = ArrayList<DepartmentModel>()
    /**
     * Same pairing for projects: projectList is shown, projectAllList is the unfiltered list for
     * the department now open.
     */
    private val projectList = ArrayList<ProjectModel>()
    private val projectAllList = ArrayList<ProjectModel>()
    /**
     * Keyed by department id, with 0 standing for no department chosen; an entry is stored only
     * after a successful load.
     */
    private val projectCache = hashMapOf<Long, ArrayList<ProjectModel>>()
    /**
     * Parameters in order: contract type, minimum price, maximum price, department id, project id,
     * modify type, attach type; each is null when that filter is not set.
     */
    private var onFilterChangeListener: (Int?, Double?, Double?, Long?, Long?, Int?, Int?) -> Unit = { _, _, _, _, _, _, _ -> }
    fun setOnFilterChangeListener(listener: (Int?, Double?, Double?, Long?, Long?, Int?, Int?) -> Unit) {
        onFilterChangeListener = listener
    }
    private var onCloseClickListener: () -> Unit = {}
    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }

    init {
        addView(contentContainer.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            marginStart = ScreenUtils.dip2px(context, 80f)
        })
        addView(departContainer.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            marginStart = ScreenUtils.dip2px(context, 80f)
        })
        departContainer.root.visibility = View.GONE
        addView(projectContainer.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            marginStart = ScreenUtils.dip2px(context, 80f)
        })
        projectContainer.root.visibility = View.GONE
        // Setting a click listener, even a null one, makes the panel clickable, so taps on it are
        // consumed here instead of reaching the view behind.
        contentContainer.root.setOnClickListener(null)
        contentContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        departContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        projectContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        contentContainer.closeBtn.setOnClickListener {
            onCloseClickListener()
        }
        contentContainer.okBtn.setOnClickListener {
            // 合同类型（电子合同为 2，密码签署为 1，未选为 null）
            val contractType = if (contentContainer.eContractBtn.isChecked) 2
            else if (contentContainer.pwdSignBtn.isChecked) 1
            else null

            val priceMin = contentContainer.minPriceInput.text.toString().toDoubleOrNull()
            val priceMax = contentContainer.maxPriceInput.text.toString().toDoubleOrNull()
            // The tag is set by the department picker and cleared by reset, so null here means all
            // departments.
            val departId = contentContainer.departmentBtn.tag as Long?
            val projectId = contentContainer.projectBtn.tag as Long?
            val modifyType = if (contentContainer.modifyBtn.isChecked) 1 else null
            val attachType = if (contentContainer.appendBtn.isChecked) 1 else null
            onFilterChangeListener(contractType, priceMin, priceMax, departId, projectId, modifyType, attachType)
        }
        // Clearing the tags as well as the texts is what makes the OK button send null for
        // department and project after a reset.
        contentContainer.resetBtn.setOnClickListener {
            contentContainer.allTypeBtn.isChecked = true
            contentContainer.allAppendBtn.isEnabled = true
            contentContainer.appendBtn.isChecked = false
            contentContainer.modifyBtn.isChecked = false
            contentContainer.minPriceInput.setText(null)
            contentContainer.maxPriceInput.setText(null)
            contentContainer.departmentBtn.text = context.getString(R.string.all_department)
            contentContainer.departmentBtn.tag = null
            contentContainer.projectBtn.text = context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
        }
        // The all-attachments button turns itself off and unchecks both specific options, so it
        // stays enabled only while one of them is checked.
        contentContainer.allAppendBtn.setOnClickListener {
            contentContainer.allAppendBtn.isEnabled = false
            contentContainer.appendBtn.isChecked = false
            contentContainer.modifyBtn.isChecked = false
        }
        // Together with the modify listener below, this keeps allAppendBtn enabled exactly when
        // append or modify is checked, e.g. unchecking append while modify is still checked leaves
        // it enabled.
        contentContainer.appendBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                contentContainer.allAppendBtn.isEnabled = true
            } else if (!contentContainer.modifyBtn.isChecked) {
                contentContainer.allAppendBtn.isEnabled = false
            }
        }
        contentContainer.modifyBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                contentContainer.allAppendBtn.isEnabled = true
            } else if (!contentContainer.appendBtn.isChecked) {
                contentContainer.allAppendBtn.isEnabled = false
            }
        }
        contentContainer.departmentBtn.setOnClickListener {
            showDepartView()
        }
        // The header row picks the current department itself rather than one of its children, and
        // does nothing before it has loaded.
        departContainer.departmentNameLl.setOnClickListener {
            if (departModel != null) {
                contentContainer.departmentBtn.text = departModel!!.name
                contentContainer.departmentBtn.tag = departModel!!.id
                // Project lists depend on the department, so any new department choice resets the
                // project back to all.
                contentContainer.projectBtn.text = context.getString(R.string.all_project)
                contentContainer.projectBtn.tag = null
                hideDepartView(true)
            }
        }
        // Returning true consumes the group click, so tapping a group selects it instead of
        // collapsing or expanding it.
        departContainer.departmentLV.setOnGroupClickListener { parent, v, groupPosition, id ->
            val department = departAdapter!!.getGroup(groupPosition)
            contentContainer.departmentBtn.text = department.name
            contentContainer.departmentBtn.tag = department.id
            contentContainer.projectBtn.text = context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
            hideDepartView(true)
            true
        }
        departContainer.departmentLV.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val department = departAdapter!!.getChild(groupPosition, childPosition)
            contentContainer.departmentBtn.text = department.name
            contentContainer.departmentBtn.tag = department.id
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
        projectContainer.projectLV.setOnItemClickListener { parent, view, position, id ->
            val project = projectAdapter!!.getItem(position)
            contentContainer.projectBtn.text = project.projectName
            contentContainer.projectBtn.tag = project.id
            hideProjectView(true)
        }
        departContainer.departSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Name matching uses the raw text, while the pinyin check uppercases the text
                // first, so lowercase letters can still match a department's pinyin.
                val target = s.toString()
                departList.clear()
                if (target.isEmpty()) {
                    departList.addAll(departAllList)
                    departList.forEach {
                        // An empty search restores each department's full child list, undoing the
                        // trimming left by an earlier search.
                        it.children.clear()
                        it.children.addAll(it.allChildren)
                    }
                } else {
                    // A department whose own name or pinyin matches keeps all its children;
                    // otherwise it stays only if some child matches, and then shows just those
                    // children.
                    departAllList.forEach {
                        it.children.clear()
                        if (!it.name.contains(target) && !Pinyin.toPinyin(it.name, "").contains(target.uppercase(Locale.ROOT))) {
                            // 父级未命中时，只保留名称或拼音命中的子部门
                            val children = it.allChildren.filter { model ->
                                model.name.contains(target) || Pinyin.toPinyin(model.name, "").contains(target.uppercase(Locale.ROOT))
                            }
                            if (children.isNotEmpty()) {
                                it.children.addAll(children)
                                departList.add(it)
                            }
                        } else {
                            it.children.addAll(it.allChildren)
                            departList.add(it)
                        }
                    }
                }
                departAdapter?.notifyDataSetChanged()
                // Groups are expanded again by index after the data changes so the filtered
                // children stay visible.
                for (index in departList.indices) {
                    departContainer.departmentLV.expandGroup(index)
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        projectContainer.projectSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val target = s.toString()
                projectList.clear()
                if (target.isEmpty()) {
                    projectList.addAll(projectAllList)
                } else {
                    // Projects form a flat list, so a project is kept when its name or pinyin
                    // contains the text; an empty search brings back every project.
                    val projects = projectAllList.filter {
                        it.projectName.contains(target) || Pinyin.toPinyin(it.projectName, "")
                            .contains(target.uppercase(Locale.ROOT))
                    }
                    projectList.addAll(projects)
                }
                projectAdapter?.notifyDataSetChanged()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The adapter is bound to departList once; later loads and searches change that list in place
     * and notify the adapter.
     */
    private fun showDepartView() {
        if (departAdapter == null) {
            departAdapter = FilterDepartAdapter(departList)
            departContainer.departmentLV.setAdapter(departAdapter)
            for (index in departList.indices) {
                departContainer.departmentLV.expandGroup(index)
            }
        }
        departContainer.departBackBtn.setOnClickListener {
            hideDepartView(true)
        }
        // Slides the panel in from one full width to the right over 300 ms, ending at its resting
        // place.
        departContainer.root.visibility = View.VISIBLE
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 300L
        departContainer.root.startAnimation(animation)
        // Without a loaded department the header row is made invisible rather than gone, keeping
        // its space until getDepartList fills it in.
        if (departModel == null) {
            getDepartList()
            departContainer.departmentNameLl.visibility = View.INVISIBLE
        } else {
            departContainer.departmentNameLl.visibility = View.VISIBLE
            departContainer.departmentNameTv.text = departModel!!.name
        }
    }

    /**
     * Without animation the panel is hidden at once; with it, it slides out to the right and
     * becomes gone only when the slide ends.
     */
    private fun hideDepartView(isAnim: Boolean = false) {
        if (!isAnim) {
            departContainer.root.visibility = View.GONE
            return
        }
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 300L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                departContainer.root.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        departContainer.root.startAnimation(animation)
    }

    private fun showProjectView() {
        if (projectAdapter == null) {
            projectAdapter = FilterProjectAdapter(projectList)
            projectContainer.projectLV.adapter = projectAdapter
        }
        projectContainer.projectBackBtn.setOnClickListener {
            hideProjectView(true)
        }
        projectContainer.root.visibility = View.VISIBLE
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 300L
        projectContainer.root.startAnimation(animation)
        // A missing tag maps to 0, the key for all departments. Example: nothing chosen gives key
        // 0; a first open requests projects and stores them under 0, and later opens reuse that
        // list.
        val departId = contentContainer.departmentBtn.tag as? Long ?: 0L
        if (projectCache.containsKey(departId)) {
            val projects = projectCache[departId]!!
            projectList.clear()
            projectList.addAll(projects)
            projectAllList.clear()
            // projectAllList is refreshed along with projectList so later searches filter the
            // projects of this department, not an earlier one.
            projectAllList.addAll(projectList)
            projectAdapter?.notifyDataSetChanged()
        } else {
            getProjectList(departId)
        }
    }

    private fun hideProjectView(isAnim: Boolean = false) {
        if (!isAnim) {
            projectContainer.root.visibility = View.GONE
            return
        }
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 300L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                projectContainer.root.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        projectContainer.root.startAnimation(animation)
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread, where
     * views and lists can be touched. On error only a toast is shown and departModel stays null,
     * so the next open tries again.
     */
    private fun getDepartList() {
        val disposable = ApiClient.getApiService().getCurDepartment()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                departModel = it.getData()!!
                departContainer.departmentNameLl.visibility = View.VISIBLE
                departContainer.departmentNameTv.text = departModel!!.name
                departList.clear()
                // The groups shown are the children of the current department, which itself
                // appears only in the header row.
                departList.addAll(departModel!!.children)
                departList.forEach { department ->
                    department.fitAll()
                }
                departList.forEach { department ->
                    department.fitAll()
                }
                // departAllList is copied only after the departments are prepared, giving searches
                // the full loaded set.
                departAllList.clear()
                departAllList.addAll(departList)
                // The adapter already exists here because showDepartView creates it before calling
                // this method.
                departAdapter?.notifyDataSetChanged()
                for (index in departList.indices) {
                    departContainer.departmentLV.expandGroup(index)
                }
            }, {
                ToastManager.show(context, it.getErrorMsg())
            })
        (context as? BaseActivity)?.compositeDisposable?.add(disposable)
    }

    /**
     * A key of 0 or less is sent as a null department id, so the request is not narrowed to one
     * department.
     */
    private fun getProjectList(deptId: Long) {
        val disposable = ApiClient.getApiService().getProjectByDepartId(
            deptId = if (deptId > 0) deptId else null,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                val projects = it.getData().orEmpty()
                // The list is cached under the same key showDepartView looks up, so that
                // department's next open skips the request; a failed load caches nothing and is
                // retried.
                projectCache[deptId] = projects as ArrayList<ProjectModel>
                if (deptId != (contentContainer.departmentBtn.tag as? Long ?: 0L)) return@subscribe
                projectList.clear()
                projectList.addAll(projects)
                projectAllList.clear()
                projectAllList.addAll(projectList)
                projectAdapter?.notifyDataSetChanged()
            }, {
                ToastManager.show(context, it.getErrorMsg())
            })
        (context as? BaseActivity)?.compositeDisposable?.add(disposable)
    }

    /**
     * The backdrop alpha runs from 0 to 152 over 300 ms, e.g. halfway gives 0.5 * 152 = 76. The
     * callback fires when the main panel's slide-in ends, not when the fade ends.
     */
    override fun startShowAnimation(onAnimationEnd: () -> Unit) {
        //背景透明动画
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            setTarget(this@MyContractFilterView)
            addUpdateListener { animation ->
                val alpha = (animation.animatedValue as Float * 152f).toInt()
                setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            }
        }
        animator.setDuration(300).start()
        // 列表窗口从右进入动画
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 300L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                onAnimationEnd.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        contentContainer.root.startAnimation(animation)
    }

    /**
     * Whichever panel is on top slides out: an open project picker first, then an open department
     * picker, else the main panel. Hiding the main panel while a picker leaves stops it from
     * showing through during the slide.
     */
    override fun startDismissAnimation(onAnimationEnd: () -> Unit) {
        val container = if (projectContainer.root.visibility == View.VISIBLE) {
            contentContainer.root.visibility = View.GONE
            projectContainer
        } else if (departContainer.root.visibility == View.VISIBLE) {
            contentContainer.root.visibility = View.GONE
            departContainer
        } else {
            contentContainer
        }
        if (container !== departContainer) hideDepartView(false)
        if (container !== projectContainer) hideProjectView(false)
        // The backdrop fades from alpha 152 down to 0 over the same 300 ms as the slide.
        val animator = ValueAnimator.ofFloat(1f, 0f).apply {
            setTarget(this@MyContractFilterView)
            addUpdateListener { animation ->
                val alpha = (animation.animatedValue as Float * 152f).toInt()
                setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            }
        }
        animator.setDuration(300).start()
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 300L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            // The main panel is made visible again and both pickers gone, so the next show starts
            // from the main panel before the caller's callback runs.
            override fun onAnimationEnd(animation: Animation?) {
                contentContainer.root.visibility = View.VISIBLE
                hideDepartView(false)
                hideProjectView(false)
                onAnimationEnd.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        container.root.startAnimation(animation)
    }
}
