/*
 * Collects the settings of a selected approval template. The no-arg constructor leaves the
 * defaults, and the other constructor fills them from an ApproverStructModel.
 */
package com.selvetra.zhucaiapp.model

class ApproveUpModel{
    var smallFlowFlag: Boolean? = null
    var superSelDeptIdCom: String? = null
    var templateSelectApproveList: ArrayList<StatusModel> = arrayListOf()
    var templateIdCom: String = ""
    var templateProcessVersionCom: String = ""
    var branchFlagCom: String = ""
    var startTaskEditFlag: Boolean? = null
    var relationTaskInitFlag: Boolean? = null

    constructor()

    constructor(model: ApproverStructModel) {
        // The values are turned into strings by concatenating them onto an empty string.
        templateIdCom = "" + model.processId
        templateProcessVersionCom = "" + model.version
        branchFlagCom = "" + model.branchFlag
        startTaskEditFlag = model.startTaskEditFlag
        relationTaskInitFlag = model.relationTaskInitFlag
    }

}
