/*
 * Groups bank entries under one name, starting from an empty list.
 */
package com.selvetra.zhucaiapp.model

import java.util.ArrayList

data class BankGroup(var name: String, var list: ArrayList<BankModel> = ArrayList())
