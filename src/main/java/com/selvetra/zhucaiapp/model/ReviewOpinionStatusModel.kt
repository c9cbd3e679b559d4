/*
 * Carries a project's id, type, save/submit flag and bidding stage.
 */
package com.selvetra.zhucaiapp.model

data class ReviewOpinionStatusModel(

    var tId: Long = 0, //项目id
    var type: Int = 0, //项目类型
    var source: Int = 0, //操作类型,1为提交，0为保存
    var stage: Int = 0 //发包阶段  0 标前   1 标中  2  标后
)
