/*
 * Pairs a group name with its list of AreaModel entries.
 */
package com.selvetra.zhucaiapp.model

data class CityGroup(var name: String,
                     var cityList: ArrayList<AreaModel> = ArrayList())
