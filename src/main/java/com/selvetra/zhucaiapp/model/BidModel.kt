/*
 * Holds the data for one bid as a mutable data class. Most fields are nullable and default to
 * null, so a partly filled record can still be built. A few display strings, counters, the
 * operation list and flags default to empty, zero or false instead. gId chooses which of the two
 * numeric identifiers callers receive.
 */
package com.selvetra.zhucaiapp.model

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including the
 * contents of bidListOperateApp. So two bids with the same id but different counters or operations
 * are not equal. The copy is shallow, so a copy shares the same list instance.
 */
data class BidModel(
    var activitiCheckStatus: String? = null,
    var activitiStatus: String? = null,
    var additionalRemarks: String? = null,
    var bidContent: String? = null,
    var bidContentDetail: String? = null,
    var bidType: Int? = null,
    var biddingNumZhucai: String? = null,
    var bpmVersionStatus: String? = null,
    var canBidreply: Boolean? = null,
    var cancelStep: String? = null,
    var city: String? = null,
    var concernsCount: Int? = null,
    var contractMethod: String? = null,
    var createUser: Long? = null,
    var createTimeStr: String? = null,
    var createUserName: String? = null,
    var customSupplier: String? = null,
    var dateExpired: String? = null,
    var dateExpiredStr: String = "",
    var decisionBidFinalDate: String? = null,
    var deliveryAddress: String = "",
    var displayContactPersonName: String? = null,
    var displayContactPersonPhone: String? = null,
    var displayTechContactPersonName: String? = null,
    var displayTechContactPersonPhone: String? = null,
    var hasVideos: Boolean? = null,
    var id: Long = 0L,
    var tId: Long = 0L,
    var isOpen: Int? = null,
    var moneyEstimated: Double? = null,
    var moneyEstimatedStr: String? = null,
    var openDate: String? = null,
    var paymentAgreement: String? = null,
    var processUserIds: String? = null,
    var publishDescription: String? = null,
    var publishTime: String? = null,
    var purchaseProjectId: Int? = null,
    var purchaseProjectName: String? = null,
    var purchaserId: Int? = null,
    var purchaserName: String? = null,
    var pushNumSupplier: Int? = null,
    var pushStatus: Int? = null,
    var receivingDateExpect: String? = null,
    var saveProcessPair: String? = null,
    var showStopBid: Boolean? = null,
    var supplierReplyNum: Int? = null,
    var taxInclude: Int? = null,
    var taxRegistrationCode: String? = null,
    var timeAutoFailBidSign: Int? = null,
    var unReadNumber: Int? = null,
    var unifyCert: String? = null,
    var unifyCertStatus: Int? = null,
    var isNewBidMessage: Int = 0,
    var isNew: Int = 0,
    var businessCommentNum: Int = 0,
    var messageNum: Int = 0,
    var replyNum: Int = 0,
    var dateLeave: String = "",
    var bidListOperateApp: ArrayList<OperateModel> = arrayListOf(),
    var isSubscribe: Boolean = false,
    var bidSpecialFlag: Int = 0,
    var bidShortList: String? = null,
    var bidDecisionType: Int = 0,
    var allAbandonedFlag: Boolean = false,
) {
    // Uses tId when it is positive, otherwise falls back to id
    fun gId(): Long {
        // With tId = 0 and id = 42 the result is 42, and with tId = 7 it is 7 whatever id holds. A
        // negative tId also falls back to id. Because both default to 0L, an instance built
        // without either returns 0.
        return if (tId <= 0) id else tId
    }
}
