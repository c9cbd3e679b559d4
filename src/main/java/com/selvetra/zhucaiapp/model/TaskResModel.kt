/*
 * Pairs an optional current TaskModel with a nested list of string rows, which is empty by
 * default.
 */
package com.selvetra.zhucaiapp.model

import java.util.ArrayList

data class TaskResModel(var currentTask: TaskModel? = null, var detailList: ArrayList<ArrayList<String>> = arrayListOf())
