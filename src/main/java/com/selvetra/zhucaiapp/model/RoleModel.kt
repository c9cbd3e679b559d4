/*
 * Holds one role with its users in two lists: listUser is the list that filtering changes in
 * place, and allList is a backup copy, so a view can narrow listUser and later put it back.
 */
package com.selvetra.zhucaiapp.model

import com.selvetra.zhucaiapp.utils.orEmpty

data class RoleModel(var roleId: Long = 0,
                     var roleName: String = "",
                     /**
                      * 存放同一个角色的所有员工，但是 listUser 会随过滤改变
                      */
                     var listUser: ArrayList<UserModel>? = null,
                     /**
                      * 为了过滤，将集合保存在另一个变量中
                      */
                     var allList: ArrayList<UserModel> = ArrayList()
) {

    /**
     * Call this before filtering. It replaces allList with the current contents of listUser.
     */
    fun fitAll(){
        allList.clear()
        allList.addAll(orEmpty(listUser))
    }

    /**
     * Undoes filtering by refilling listUser from allList. If fitAll was never called, listUser
     * ends up with whatever allList holds.
     */
    fun resetAll(){
        listUser = orEmpty(listUser)
        listUser!!.clear()
        listUser!!.addAll(allList)
    }
}
