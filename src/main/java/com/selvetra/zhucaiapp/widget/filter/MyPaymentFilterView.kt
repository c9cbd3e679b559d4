/*
 * Builds a side drawer for filtering payments by price range, department and project. Three panels
 * are stacked in one FrameLayout: the main form, a department picker and a project picker. The
 * pickers slide in over the form and write their choice back into the form's buttons, keeping the
 * chosen id in each button's tag. Departments are fetched once and then filtered locally by name
 * or pinyin, while project lists are fetched per department and cached. Pressing OK reads the
 * inputs and tags and passes them to onFilterChangeListener, and the show and dismiss animations
 * dim the backdrop and slide the active panel.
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
import com.selvetra.zhucaiapp.databinding.LayoutFilterDepartBinding
import com.selvetra.zhucaiapp.databinding.LayoutFilterProjectBinding
import com.selvetra.zhucaiapp.databinding.LayoutPaymentFilterBinding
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
 * Closing is not done inside this view: the close button only invokes onCloseClickListener, and
 * the host drives startShowAnimation and startDismissAnimation.
 */
class MyPaymentFilterView(context: Context) : BaseFilterView(context) {

    /**
     * Department groups currently shown. The adapter is built on this same list, so it is changed
     * in place and never replaced.
     */
    private val departList = ArrayList<DepartmentModel>()
    /**
     * Every top-level group from the last fetch, which the search filter rebuilds departList from.
     * Both lists hold the same model objects, so trimming a group's children during a search
     * changes it here too. That is why an empty query refills children from allChildren.
     */
    private val departAllList = ArrayList<DepartmentModel>()
    /**
     * Projects currently shown. It backs the project adapter, so like departList it is only
     * cleared and refilled.
     */
    private val projectList = ArrayList<ProjectModel>()
    /**
     * Full project list for the selected department, which the project search filters from.
     */
    private val projectAllList = ArrayList<ProjectModel>()

    // Project lists already loaded, keyed by department id (0 for all departments)
    private val projectCache = HashMap<Long, ArrayList<ProjectModel>>()

    /**
     * Added in this order, so the department and project panels draw above the form when visible.
     */
    private val contentContainer: LayoutPaymentFilterBinding
    private var departContainer: LayoutFilterDepartBinding
    private var projectContainer: LayoutFilterProjectBinding

    /**
     * Department returned by the fetch, whose children become the list groups. It stays null until
     * the first successful response, and showDepartView uses that null to decide whether to fetch.
     */
    private var departModel: DepartmentModel? = null

    private var departAdapter: FilterDepartAdapter? = null
    private var projectAdapter: FilterProjectAdapter? = null

    /**
     * Receives min price, max price, department id and project id. Each is null when its input is
     * blank or not a number, or when "all" is selected.
     */
    private var onFilterChangeListener: (Double?, Double?, Long?, Long?) -> Unit = { _, _, _, _ -> }
    fun setOnFilterChangeListener(listener: (Double?, Double?, Long?, Long?) -> Unit) {
        onFilterChangeListener = listener
    }
    private var onCloseClickListener: () -> Unit = {}
    fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }

    init {
        contentContainer = LayoutPaymentFilterBinding.inflate(LayoutInflater.from(context))
        departContainer = LayoutFilterDepartBinding.inflate(LayoutInflater.from(context))
        projectContainer = LayoutFilterProjectBinding.inflate(LayoutInflater.from(context))

        // The 80dp start margin leaves a strip on the start side where the dimmed backdrop set by
        // the show animation stays visible.
        addView(contentContainer.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            marginStart = ScreenUtils.dip2px(context, 80f)
        })
        addView(departContainer.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            marginStart = ScreenUtils.dip2px(context, 80f)
        })
        // Both picker panels start hidden and are only shown by showDepartView and
        // showProjectView.
        departContainer.root.visibility = View.GONE

        addView(projectContainer.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            marginStart = ScreenUtils.dip2px(context, 80f)
        })
        projectContainer.root.visibility = View.GONE

        // Setting even a null listener makes the panel clickable, so taps on its empty areas are
        // consumed rather than falling through to the backdrop behind it.
        contentContainer.root.setOnClickListener(null)
        // Top padding of the status bar height keeps each panel's content below the status bar.
        contentContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        departContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        projectContainer.root.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)

        contentContainer.closeBtn.setOnClickListener {
            onCloseClickListener()
        }
        contentContainer.okBtn.setOnClickListener {
            // For example, "12.5" gives 12.5, while "" or "1,000" gives null, so that bound is
            // left out.
            val minPrice = contentContainer.minPriceInput.text.toString().toDoubleOrNull()
            val maxPrice = contentContainer.maxPriceInput.text.toString().toDoubleOrNull()
            // The tag holds the selected id, or null when "all" is selected or after a reset.
            val departmentId = contentContainer.departmentBtn.tag as Long?
            val projectId = contentContainer.projectBtn.tag as Long?
            onFilterChangeListener(minPrice, maxPrice, departmentId, projectId)
        }
        // Only the form is reset. No filter is sent until OK is pressed again.
        contentContainer.resetBtn.setOnClickListener {
            contentContainer.minPriceInput.setText(null)
            contentContainer.maxPriceInput.setText(null)
            contentContainer.departmentBtn.text = context.getString(R.string.all_department)
            contentContainer.departmentBtn.tag = null
            contentContainer.projectBtn.text = context.getString(R.string.all_project)
            contentContainer.projectBtn.tag = null
        }


        contentContainer.departmentBtn.setOnClickListener {
            showDepartView()
        }
        // Picks the parent department itself. Every department choice resets the project to "all",
        // because the project list depends on the department.
        departContainer.departmentNameLl.setOnClickListener {
            departModel?.also {
                contentContainer.departmentBtn.text = it.name
                contentContainer.departmentBtn.tag = it.id

                contentContainer.projectBtn.text = context.getString(R.string.all_project)
                contentContainer.projectBtn.tag = null

                hideDepartView(true)
            }
        }
        // Returning true consumes the click, so tapping a group selects it instead of expanding or
        // collapsing it.
        departContainer.departmentLV.setOnGroupClickListener { _, _, groupPosition, _ ->
            departAdapter!!.getGroup(groupPosition).also {
                contentContainer.departmentBtn.text = it.name
                contentContainer.departmentBtn.tag = it.id

                contentContainer.projectBtn.text = context.getString(R.string.all_project)
                contentContainer.projectBtn.tag = null

                hideDepartView(true)
            }
            true
        }
        // A sub-department is chosen the same way as a group, with the same project reset.
        departContainer.departmentLV.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            departAdapter!!.getChild(groupPosition, childPosition).also {
                contentContainer.departmentBtn.text = it.name
                contentContainer.departmentBtn.tag = it.id

                contentContainer.projectBtn.text = context.getString(R.string.all_project)
                contentContainer.projectBtn.tag = null

                hideDepartView(true)
            }
            true
        }


        contentContainer.projectBtn.setOnClickListener {
            showProjectView()
        }
        projectContainer.projectBackBtn.setOnClickListener {
            hideProjectView(true)
        }
        // Stores the project's id in the tag and its name as the button text, then slides the
        // picker away.
        projectContainer.projectLV.setOnItemClickListener { _, _, position, _ ->
            projectAdapter!!.getItem(position).also {
                contentContainer.projectBtn.text = it.projectName
                contentContainer.projectBtn.tag = it.id
                hideProjectView(true)
            }
        }


        departContainer.departSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Rebuilds departList from departAllList on every edit. Groups are kept whole when
            // they match, trimmed to their matching children otherwise, and dropped when nothing
            // matches.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                departList.clear()
                if (content.isEmpty()) {
                    departList.addAll(departAllList)
                    departList.forEach {
                        it.children.clear()
                        it.children.addAll(it.allChildren)
                    }
                } else {
                    // Match by name or by pinyin; a group matches if itself or any child matches
                    departAllList.forEach {
                        it.children.clear()
                        // The name is compared with the query as typed, and its pinyin with the
                        // query upper-cased. For example, typing "cw" compares "CW" against the
                        // pinyin of each name.
                        if (it.name.contains(content) || Pinyin.toPinyin(it.name, "")
                                .contains(content.uppercase(Locale.ROOT))
                        ) {
                            // A matching group shows all of its children, even those that do not
                            // match.
                            it.children.addAll(it.allChildren)
                            departList.add(it)
                        } else {
                            // The group itself did not match, so it is kept only when some child
                            // does, and it shows only those children.
                            val list = ArrayList<DepartmentModel>()
                            for (temp in it.allChildren) {
                                if (temp.name.contains(content) || Pinyin.toPinyin(temp.name, "")
                                        .contains(content.uppercase(Locale.ROOT))
                                ) {
                                    list.add(temp)
                                }
                            }
                            if (list.isNotEmpty()) {
                                it.children.addAll(list)
                                departList.add(it)
                            }
                        }
                    }
                }
                // Groups are re-expanded after the data changes so that matching children stay
                // visible.
                departAdapter?.notifyDataSetChanged()
                for (i in departList.indices) {
                    departContainer.departmentLV.expandGroup(i)
                }
            }
        })
        projectContainer.projectSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Same matching as the department search but on a flat list. An empty query restores
            // every project.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                projectList.clear()
                if (content.isEmpty()) {
                    projectList.addAll(projectAllList)
                } else {
                    projectAllList.forEach {
                        if (it.projectName.contains(content) || Pinyin.toPinyin(it.projectName, "")
                                .contains(content.uppercase(Locale.ROOT))
                        ) {
                            projectList.add(it)
                        }
                    }
                }
                projectAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Slides the department picker in over the form. The first call creates the adapter on
     * departList, and later calls reuse it.
     */
    private fun showDepartView() {
        if (departAdapter == null) {
            departAdapter = FilterDepartAdapter(departList)
            departContainer.departmentLV.setAdapter(departAdapter)

            for (i in departList.indices) {
                departContainer.departmentLV.expandGroup(i)
            }
        }

        departContainer.departBackBtn.setOnClickListener {
            hideDepartView(true)
        }

        departContainer.root.visibility = View.VISIBLE
        // Moves from one full width to the right of its own position back to zero, so the panel
        // slides in from the right over 300ms.
        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            1F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F
        )
        translateAnim.duration = 300L
        departContainer.root.startAnimation(translateAnim)

        // With no department loaded yet, the parent-department row is kept INVISIBLE, holding its
        // space, until getDepartList fills it.
        if (departModel == null) {
            getDepartList()
            departContainer.departmentNameLl.visibility = View.INVISIBLE
        } else {
            departContainer.departmentNameLl.visibility = View.VISIBLE
            departContainer.departmentNameTv.text = departModel!!.name
        }
    }

    /**
     * Without animation the panel is hidden at once. With animation it slides out to the right
     * first.
     */
    private fun hideDepartView(isAnim: Boolean = false) {
        if (!isAnim) {
            departContainer.root.visibility = View.GONE
            return
        }

        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            1F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F
        )
        translateAnim.duration = 300L
        // The panel is set GONE only when the slide ends. Hiding it earlier would cut the
        // animation short.
        translateAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                departContainer.root.visibility = View.GONE
            }

        })
        departContainer.root.startAnimation(translateAnim)
    }

    /**
     * Slides the project picker in and fills it for the department currently chosen on the form.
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
        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            1F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F
        )
        translateAnim.duration = 300L
        projectContainer.root.startAnimation(translateAnim)

        // A missing tag maps to key 0, the "all departments" entry. For example, no department
        // chosen gives 0L, which reads projectCache[0].
        val departmentId = contentContainer.departmentBtn.tag as? Long ?: 0L
        // A cache hit refills both project lists without a network call. A miss fetches, and the
        // result is cached by getProjectList.
        if (projectCache.containsKey(departmentId)) {
            val list = projectCache[departmentId]!!
            projectList.clear()
            projectList.addAll(list)
            projectAllList.clear()
            projectAllList.addAll(projectList)
            projectAdapter?.notifyDataSetChanged()
        } else {
            getProjectList(departmentId)
        }
    }

    private fun hideProjectView(isAnim: Boolean = false) {
        if (!isAnim) {
            projectContainer.root.visibility = View.GONE
            return
        }

        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            1F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F
        )
        translateAnim.duration = 300L
        translateAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                projectContainer.root.visibility = View.GONE
            }

        })
        projectContainer.root.startAnimation(translateAnim)
    }

    /**
     * Fetches the current department, with the network work on the io scheduler and results
     * handled on the main thread. The success handler fills departModel, the name row and both
     * department lists. Failures only show a toast.
     */
    private fun getDepartList() {
        val disposable = ApiClient.getApiService().getCurDepartment()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                departModel = it.data!!

                departContainer.departmentNameLl.visibility = View.VISIBLE
                departContainer.departmentNameTv.text = departModel!!.name

                // The fetched department's children become the top-level groups, and departAllList
                // copies them so the search can rebuild from it.
                departList.clear()
                departList.addAll(departModel!!.children)
                departList.forEach {
                    it.fitAll()
                }
                departList.forEach {
                    it.fitAll()
                }
                departAllList.clear()
                departAllList.addAll(departList)
                departAdapter?.notifyDataSetChanged()
                for (i in departList.indices) {
                    departContainer.departmentLV.expandGroup(i)
                }
            }, {
                ToastManager.show(context, it.getErrorMsg())
            })
        (context as? BaseActivity)?.apply {
            compositeDisposable?.add(disposable)
        }
    }

    /**
     * Fetches the projects for one department and stores them in projectCache under deptId, so a
     * later showProjectView for the same department skips the network.
     */
    private fun getProjectList(deptId: Long) {
        // Ids of 0 or less are sent as null, which is how "all departments" is requested. The
        // result is still cached under the original key 0.
        val disposable = ApiClient.getApiService().getProjectByDepartId(if (deptId > 0) deptId else null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunc())
            .subscribe({
                // A null data field becomes an empty list, so an empty department is cached too
                // and not fetched again.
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
        (context as? BaseActivity)?.apply {
            compositeDisposable?.add(disposable)
        }
    }

    /**
     * Fades the backdrop in while the form slides in from the right. The caller's callback runs
     * only when the slide ends.
     */
    override fun startShowAnimation(onAnimationEnd: () -> Unit) {
        ValueAnimator.ofFloat(0F, 1F).also {
            it.setTarget(this)
            it.addUpdateListener {
                // Alpha runs from 0 to 152 over 300ms. For example, an animated value of 0.5 gives
                // argb(76, 0, 0, 0), a light black tint.
                val value = (it.animatedValue as Float * 152F).toInt()
                this.setBackgroundColor(Color.argb(value, 0, 0, 0))
            }
        }.setDuration(300L).start()

        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            1F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F
        )
        translateAnim.duration = 300L
        translateAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onAnimationEnd()
            }
        })
        contentContainer.root.startAnimation(translateAnim)
    }

    /**
     * Chooses which panel to slide out: the project picker if visible, else the department picker,
     * else the form. When a picker is chosen, the form underneath is hidden first.
     */
    override fun startDismissAnimation(onAnimationEnd: () -> Unit) {
        val view: ViewBinding
        when {
            projectContainer.root.visibility == View.VISIBLE -> {
                contentContainer.root.visibility = View.GONE
                view = projectContainer
            }
            departContainer.root.visibility == View.VISIBLE -> {
                contentContainer.root.visibility = View.GONE
                view = departContainer
            }
            else -> {
                view = contentContainer
            }
        }

        // Any picker that is not sliding out is set GONE without animation before the slide starts.
        if (view !== departContainer) hideDepartView(false)
        if (view !== projectContainer) hideProjectView(false)

        // Fades the backdrop from alpha 152 down to 0 over the same 300ms as the slide.
        ValueAnimator.ofFloat(1F, 0F).also {
            it.setTarget(this)
            it.addUpdateListener {
                val value = (it.animatedValue as Float * 152F).toInt()
                this.setBackgroundColor(Color.argb(value, 0, 0, 0))
            }
        }.setDuration(300L).start()

        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            1F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F
        )
        translateAnim.duration = 300L
        translateAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Once the slide ends, the form is made visible again and both pickers are hidden,
                // so the next show starts on the form. Only then is the caller's callback run.
                contentContainer.root.visibility = View.VISIBLE
                hideDepartView(false)
                hideProjectView(false)

                onAnimationEnd()
            }

        })
        view.root.startAnimation(translateAnim)
    }
}
