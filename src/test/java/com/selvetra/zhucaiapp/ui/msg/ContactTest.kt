/*
 * The company's contacts (roles of one's department, search, the department drill-down)
 * and the outside contacts with their page, reached from the messages tab.
 */
package com.selvetra.zhucaiapp.ui.msg

import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import com.selvetra.zhucaiapp.AppHost
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.openMsgTab
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.openStarted
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.rowTexts
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.tapRow
import com.selvetra.zhucaiapp.ui.msg.MsgSteps.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @Before
    fun setUp() = AppHost.start()

    /**
     * The enterprise name on the messages tab is the entry to the company contacts.
     */
    private fun openContacts(): ContactActivity {
        openMsgTab().findViewById<View>(R.id.enterpriseNameTv).performClick()
        return openStarted(ContactActivity::class.java)
    }

    private fun tapChild(list: ExpandableListView, group: Int, child: Int) {
        // performItemClick takes flat positions, which count group headers too; with both groups
        // expanded and one child in group 0, child (1, 0) is flat 3 (group 0, its child, group 1,
        // then this child).
        val flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child))
        list.performItemClick(MsgSteps.row(list, flat), flat, 0)
        AppHost.settle()
    }

    /**
     * The map is read from the adapter's data, not from views, so collapsed or off-screen children
     * still count; realName!! fails the test if a contact has no name.
     */
    private fun shown(list: ExpandableListView): Map<String, List<String>> {
        val adapter = list.expandableListAdapter as ContactAdapter
        return (0 until adapter.groupCount).associate { g ->
            adapter.getGroup(g).roleName to (0 until adapter.getChildrenCount(g)).map { adapter.getChild(g, it).realName!! }
        }
    }

    @Test
    fun theCompanyContactsListTheRolesOfOnesDepartmentAndOpenAChat() {
        val contacts = openContacts()
        val list = contacts.findViewById<ExpandableListView>(R.id.mainLV)

        // The contacts are loaded for department 201, the logged-in user's own department.
        assertEquals("201", AppHost.server.lastRequest("app/api/role/listRoleUserByDepartmentId").fields["departmentId"])
        // Two roles with three people in all: one in the first role and two in the second.
        assertEquals(mapOf("超级管理员" to listOf("王建国"), "销售员" to listOf("陈晓燕", "周杰")), shown(list))
        assertTrue(texts(list).containsAll(listOf("杭州宏达建材有限公司", "超级管理员", "王建国")))
        assertEquals(listOf("组织架构"), texts(contacts.findViewById(R.id.navigationContainer)))

        tapChild(list, 0, 0)
        // Contact (0, 0) is the logged-in user, so tapping it only shows the
        // cannot-chat-with-yourself toast.
        assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast())
        tapChild(list, 1, 0)
        val chat = AppHost.nextStarted()!!
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(10005L, chat.getLongExtra("userId", 0))
        // The default true means the check passes only if external was actually put in as false.
        assertEquals(false, chat.getBooleanExtra("external", true))
    }

    @Test
    fun searchingKeepsTheContactsWhoseNameOrPinyinMatches() {
        val contacts = openContacts()
        val list = contacts.findViewById<ExpandableListView>(R.id.mainLV)

        // "chen" matches a name through its pinyin and leaves a single contact; clearing the
        // search brings back all 1 + 2 = 3.
        contacts.findViewById<EditText>(R.id.searchInput).setText("chen")
        assertEquals(mapOf("销售员" to listOf("陈晓燕")), shown(list))
        contacts.findViewById<EditText>(R.id.searchInput).setText("")
        assertEquals(3, shown(list).values.sumOf { it.size })
    }

    @Test
    fun theCompanyOpensIntoItsDepartments() {
        val contacts = openContacts()
        // The department answer is set before the tap so that the company opens into exactly these
        // two departments.
        AppHost.server.answer(
            "cms/department/listDepartmentByParentId",
            "{\"code\":1,\"message\":\"\",\"data\":[{\"tId\":201,\"departmentName\":\"销售部\"},{\"tId\":202,\"departmentName\":\"财务部\"}]}"
        )

        contacts.findViewById<View>(R.id.companyContainer).performClick()
        AppHost.settle()

        // The company is asked for its children with parentId 200; department 201 is one of them.
        assertEquals("200", AppHost.server.lastRequest("cms/department/listDepartmentByParentId").fields["parentId"])
        val list = contacts.findViewById<ExpandableListView>(R.id.mainLV)
        assertTrue(texts(list).containsAll(listOf("销售部", "财务部")))
        // Opening the company adds it to the navigation path after the root entry.
        assertEquals(listOf("组织架构", "杭州宏达建材有限公司"), texts(contacts.findViewById(R.id.navigationContainer)))
    }

    @Test
    fun anOutsideContactsPageShowsTheirBidsAndStartsAChat() {
        openMsgTab().findViewById<View>(R.id.outContactTv).performClick()
        val outside = openStarted(OutContactActivity::class.java)
        val list = outside.findViewById<ListView>(R.id.mainLV)

        // Each outside contact row shows name, company and how often they worked together.
        assertEquals(listOf("李敏", "浙江城建工程集团有限公司", "合作3次"), rowTexts(list)[0])
        tapRow(list, 0)
        val page = openStarted(ContactDetailActivity::class.java)

        assertEquals("李敏", page.findViewById<TextView>(R.id.userNameTv).text.toString())
        // The contact's page loads the bids shared with them by destUserId 20001.
        assertEquals("20001", AppHost.server.lastRequest("cms/chat/listBidInfo").fields["destUserId"])
        val bids = rowTexts(page.findViewById(R.id.mainLV))
        assertEquals(2, bids.size)
        assertTrue(bids[0].containsAll(listOf("ZBA20240520001", "螺纹钢HRB400E采购")))

        page.findViewById<View>(R.id.msgBtn).performClick()
        val chat = AppHost.nextStarted()!!
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(20001L, chat.getLongExtra("userId", 0))
        // The default false means the check passes only if external was actually put in as true.
        assertTrue(chat.getBooleanExtra("external", false))
    }
}
