/*
 * Lays out an approval flow as rows of reviewer cells joined by "+" icons, then reads the chosen
 * approvers back from those cells. setRoleList inflates one cell per ApproverFlowModel and stores
 * that model as the cell root's tag. The setRoleItem overloads fill a cell and store the current
 * choice under the R.id.selectRole tag: a list of Approver2Model for joint-check steps, or a
 * single ApproverModel otherwise. getSelectList walks the same rows, turns each stored choice into
 * a StatusModel on the upload model, and returns the first prompt message for a required step that
 * has no choice. setRoleList must run before getSelectList, since the tags are the only state the
 * two share.
 */
package com.selvetra.zhucaiapp.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.databinding.ItemReviewerBinding
import com.selvetra.zhucaiapp.manager.AppManager
import com.selvetra.zhucaiapp.model.ApproveUpModel
import com.selvetra.zhucaiapp.model.Approver2Model
import com.selvetra.zhucaiapp.model.ApproverFlowModel
import com.selvetra.zhucaiapp.model.ApproverModel
import com.selvetra.zhucaiapp.model.ApproverStructModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.utils.ScreenUtils
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.suffix

class ReviewContainer : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * With no listener, each cell is filled at once from the model's own data. With a listener,
     * each cell shows its edit icon and forwards clicks, and the caller is expected to fill the
     * selection later through setRoleItem.
     */
    fun setRoleList(
        list: ArrayList<ApproverFlowModel>,
        itemClickListener: OnClickListener? = null
    ) {
        orientation = VERTICAL
        // Clearing first makes repeated calls replace the rows rather than append to them; an
        // empty list leaves the container empty.
        removeAllViews()
        if (list.isEmpty())
            return

        val itemSize = ScreenUtils.dip2px(context, 48F)
        val gap = ScreenUtils.dip2px(context, 23F)
        val iconSize = ScreenUtils.dip2px(context, 7F)

        // One item width is reserved because n items need only n-1 gaps. For example, on a 1080px
        // screen at density 3: width = 1080 - 72 - 144 = 864, and maxNum = 864 / (69 + 144) + 1 =
        // 4 + 1 = 5 cells per row.
        val width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 24F) - itemSize
        val maxNum = width / (gap + itemSize) + 1
        // Ceiling division, so 7 items with maxNum 5 give 1 + 1 = 2 rows.
        val rowNum = list.size / maxNum + if (list.size % maxNum > 0) 1 else 0
        // horizontal margin on each side of the "+" icon between two items
        val iconLeft = (width / (maxNum - 1) - itemSize - iconSize) / 2

        for (i in 0 until rowNum) {
            val rowLayout = LinearLayout(context)
            val rowLayoutParam = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            rowLayoutParam.gravity = Gravity.CENTER_VERTICAL
            rowLayout.layoutParams = rowLayoutParam

            // Only the last row can be short; it holds the remainder, so 7 - 1 * 5 = 2 cells.
            var subNum = if (i < rowNum - 1) maxNum else list.size - i * maxNum
            for (j in 0 until subNum) {
                val roleData = list[i * maxNum + j]
                var itemView = ItemReviewerBinding.inflate(LayoutInflater.from(context))
                var iconImageView = ImageView(context)
                var iconParam = LayoutParams(iconSize, iconSize)
                iconParam.marginStart = iconLeft
                iconParam.marginEnd = iconLeft
                iconParam.topMargin = (itemSize - iconSize) / 2
                iconImageView.scaleType = ImageView.ScaleType.CENTER
                iconImageView.setImageResource(R.drawable.ic_add_s)
                rowLayout.addView(itemView.root)
                // The icon goes only between cells, never after the last cell of a row.
                if (j < subNum - 1) {
                    rowLayout.addView(iconImageView, iconParam)
                }

                if (itemClickListener == null) {
                    itemView.root.tag = roleData
                    if (roleData.jointCheckType.isNullOrBlank()) {
                        setRoleItem(itemView, roleData.approvers?.firstOrNull())
                    } else {
                        // Joint-check steps merge the selectedUsers of every joint role into one
                        // list, so the cell shows all of them together.
                        val approver2List = ArrayList<Approver2Model>()
                        for (item in roleData.jointCheckRoleList) {
                            approver2List.addAll(item.selectedUsers)
                        }
                        setRoleItem(itemView, approver2List)
                    }
                } else {
                    itemView.root.tag = roleData
                    itemView.itemEditIv.visibility = View.VISIBLE
                    itemView.root.setOnClickListener(itemClickListener)
                }
            }
            addView(rowLayout)
        }
    }

    /**
     * Fills a joint-check cell. When the list is null or empty, the cell shows the "please select"
     * prompt and clears the avatar image.
     */
    fun setRoleItem(
        itemView: ItemReviewerBinding?,
        selectList: ArrayList<Approver2Model>?
    ) {
        if (itemView == null)
            return

        // The tag is stored even when the list is null or empty, so that getSelectList reads this
        // cell as having no choice.
        itemView.root.setTag(R.id.selectRole, selectList)
        if (selectList.isNullOrEmpty()) {
            itemView.itemHeadIconTv.visibility = View.GONE
            itemView.itemHeadIconIv.visibility = View.VISIBLE
            itemView.itemHeadIconIv.setImageBitmap(null)
            itemView.itemNameTv.setText(R.string.pls_select)
            return
        }

        // Only the first entry's second component is shown. With more entries, a second line gives
        // the total count; for example, three users add "等3人".
        val (_, testName) = selectList[0]
        itemView.itemNameTv.setText(R.string.joint_check)
        itemView.itemHeadIconIv.visibility = View.GONE
        itemView.itemHeadIconTv.visibility = View.VISIBLE

        if (selectList.size == 1) {
            itemView.itemHeadIconTv.text = testName.suffix(3)
        } else {
            itemView.itemHeadIconTv.text = testName.suffix(3) + "\n等${selectList.size}人"
        }
    }

    /**
     * Fills a single-approver cell. A null model shows the add-role icon with the "please select"
     * prompt.
     */
    fun setRoleItem(itemView: ItemReviewerBinding?, roleData: ApproverModel?) {
        if (itemView == null)
            return

        itemView.root.setTag(R.id.selectRole, roleData)
        if (roleData == null) {
            itemView.itemHeadIconTv.visibility = View.GONE
            itemView.itemHeadIconIv.visibility = View.VISIBLE
            itemView.itemHeadIconIv.setImageResource(R.drawable.ic_add_role)
            itemView.itemNameTv.setText(R.string.pls_select)
            return
        }

        itemView.itemNameTv.text = roleData.name
        // Without an icon URL, a text avatar replaces the image. Otherwise Glide loads the full
        // URL and crops the image to a circle.
        if (TextUtils.isEmpty(roleData.iconUrl)) {
            itemView.itemHeadIconIv.visibility = View.GONE
            itemView.itemHeadIconTv.visibility = View.VISIBLE
            itemView.itemHeadIconTv.text = roleData.name.suffix(3)
        } else {
            itemView.itemHeadIconTv.visibility = View.GONE
            itemView.itemHeadIconIv.visibility = View.VISIBLE
            Glide.with(this).load(StringUtil.getFullResUrl(roleData.iconUrl))
                .apply(RequestOptions().transform(CircleCrop()))
                .into(itemView.itemHeadIconIv)
        }
    }

    /**
     * Converts one cell's stored choice into a StatusModel keyed by the flow step's id. It returns
     * a prompt string only when the choice is missing and the step requires one. A user whose
     * accountType is 2 is never prompted. A null user counts as not 2.
     */
    private fun getSelectList(
        itemView: View,
        approveUpModel: ApproveUpModel,
        structModel: ApproverStructModel
    ): String? {
        val user = AppManager.shared.userModel
        val roleData = (itemView.tag) as ApproverFlowModel
        if (!roleData.jointCheckType.isNullOrBlank()) {
            val selectList = itemView.getTag(R.id.selectRole) as? ArrayList<Approver2Model>
            if (!selectList.isNullOrEmpty()) {
                val jointSelect = StringBuilder()
                // The first component of each entry is comma-joined, so entries with ids 3 and 7
                // produce "3,7".
                for ((itemId) in selectList) {
                    if (jointSelect.isNotEmpty())
                        jointSelect.append(",")
                    jointSelect.append(itemId)
                }
                approveUpModel.templateSelectApproveList.add(
                    StatusModel(
                        roleData.id,
                        jointSelect.toString()
                    )
                )
            } else if (user?.accountType != 2) {
                var checkNum = 0
                // Counts the role lists across all joint roles. A prompt is needed only if this
                // count is above zero and neither startTaskEditFlag nor constumIntellgenceControl
                // is true.
                for ((_, _, _, roleList) in roleData.jointCheckRoleList) {
                    checkNum += roleList.size
                }
                if (structModel.startTaskEditFlag != true && checkNum > 0 && structModel.constumIntellgenceControl != true) {
                    return context.getString(R.string.pls_select_joint_role)
                }
            }
        } else {
            val selectItem = itemView.getTag(R.id.selectRole) as? ApproverModel
            if (selectItem != null) {
                approveUpModel.templateSelectApproveList.add(
                    StatusModel(
                        roleData.id,
                        selectItem.approveId.toString()
                    )
                )
            } else {
                // The prompt is raised only when the step actually has approvers to choose from.
                if (user?.accountType != 2 && structModel.startTaskEditFlag != true) {
                    if (!roleData.approvers.isNullOrEmpty())
                        return context.getString(R.string.pls_select_x, roleData.roleName)
                }
            }
        }
        return null
    }

    /**
     * Scans rows in display order and stops at the first prompt. StatusModels added for earlier
     * cells stay in upModel.templateSelectApproveList when a prompt is returned.
     */
    fun getSelectList(
        upModel: ApproveUpModel,
        structModel: ApproverStructModel
    ): String? {
        var length = childCount
        for (i in 0 until length) {
            val rowLayout = getChildAt(i) as LinearLayout
            val subLength = rowLayout.childCount
            for (j in 0 until subLength) {
                val itemView = rowLayout.getChildAt(j)
                // Only cells with the item_reviewer id are checked, which skips the "+" icons
                // because they are created without an id.
                if (itemView.id == R.id.item_reviewer) {
                    val selectList = getSelectList(itemView, upModel, structModel)
                    if (selectList != null) {
                        return selectList
                    }
                }
            }
        }
        return null
    }
}
