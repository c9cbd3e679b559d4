/*
 * Holds integer marks and string ranks grouped under com, credit, match and offer prefixes, plus a
 * list of ActionModel entries.
 */
package com.selvetra.zhucaiapp.model

/**
 * Every parameter has a default, so an instance can be created empty and filled in later.
 */
data class CompetitiveModel(var comSumMark: Int = 0, var comSumRank: String = "",
                            var creditMark: Int = 0, var creditRank: String = "", var creditVal: Int = 0,
                            var matchArea: Int = 0, var matchCategory: Int = 0,
                            var matchMark: Int = 0, var matchPurRel: Int = 0, var matchRank: String = "", var matchSupply: Int = 0,
                            var offerAmt: Int = 0, var offerAtta: Int = 0, var offerFull: Int = 0, var offerMark: Int = 0, var offerRank: String = "", var offerRemark: Int = 0,
                            var viewInfoList: ArrayList<ActionModel> = arrayListOf()) {
}
