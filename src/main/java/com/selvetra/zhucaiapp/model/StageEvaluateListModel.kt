/*
 * Holds one stage evaluation entry as a data class, so equals, hashCode and copy cover all ten
 * properties.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every property defaults to null, so the class can be built with no arguments and each field
 * needs a null check before use.
 */
data class StageEvaluateListModel(
    var stageEvaluate: StageEvaluateModel? = null,
    var editFlag:Boolean? = null,
    var enterpriseName:String? = null,
    var mark:Int? = null,
    var labelSelList: ArrayList<StageLabelSelModel>? = null,
    var labelValList: ArrayList<StageLabelSelModel>? = null,
    var itemList:ArrayList<StageItemModel>? = null,
    var amount:Double? = null,
    var level:Int? = null,
    var isExpand:Boolean? = null) {
}
