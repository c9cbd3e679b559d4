/*
 * Holds a supplementary contract's detail and adapts its products to the lookup tables in map.
 * fitLeaseRefer needs supplementContract and map filled first. It sets quoteType, passes matching
 * tables to each product's price entities, and builds lease display strings.
 */
package com.selvetra.zhucaiapp.model

data class ContractAppendDetailModel(
        /**
         * 附件图片
         */
        var attachmentsListStr: String = "",
        /**
         * 采购单位
         */
        var buyerName: String = "",
        /**
         * 合同附加列表
         */
        var contractList: ContractModel? = null,
        /**
         * 法定代表人
         */
        var legalSignName: String = "",
        /**
         * 付款结算方式
         */
        var paymentSettlement: String = "",
        /**
         * 补充合同
         */
        var supplementContract: ContractAppendModel? = null,
        /**
         * PDF附件
         */
        var pdfAttachments: FileModel? = null,
        /**
         * 报价类型,取自补充合同首个产品的 classify
         */
        var quoteType: Int = 0,

        /**
         * 以下为一些映射关系表,这是以租赁期为参照的
         */
        var map: BidDetailMap? = null
){

    /**
     * 租赁参照属性和租赁单位属性需要适配一次租赁参照
     */
    fun fitLeaseRefer(){
        // Without lookup tables nothing is adapted, and quoteType keeps whatever value it already
        // had.
        if (map == null) {
            return
        }

        supplementContract?.productList?.let { productList ->

            val leaseUnitMap = map!!.leaseTermUnitMap()

            // quoteType comes from the first product only when the list is non-empty; an empty
            // list leaves every field unchanged.
            productList.firstOrNull()?.also {
                quoteType = it.classify
            }?.let {
                if (quoteType in 1..3) {
                    productList.forEach {
                        it.mcppEntity?.apply {
                            // Type 2 gets only the lease unit table; type 1 gets the area, website
                            // and float rule tables; type 3 gets the area and float rule tables;
                            // the others are passed as null.
                            fitValue(if (quoteType == 2) map!!.leaseTermUnitMap() else null,
                                    if (quoteType == 1 || quoteType == 3) map!!.referAreaMap() else null,
                                    if (quoteType == 1) map!!.referWebsiteMap() else null,
                                    if (quoteType == 1 || quoteType == 3) map!!.floatPriceRuleMap() else null
                            )
                        }

                        // The quoted entity receives exactly the same tables as mcppEntity.
                        it.quoteMcppEntity?.apply {
                            fitValue(if (quoteType == 2) map!!.leaseTermUnitMap() else null,
                                    if (quoteType == 1 || quoteType == 3) map!!.referAreaMap() else null,
                                    if (quoteType == 1) map!!.referWebsiteMap() else null,
                                    if (quoteType == 1 || quoteType == 3) map!!.floatPriceRuleMap() else null)
                        }

                        // 适配租赁周期一次
                        if (quoteType == 2) {
                            val leaseTerm = it.mcppEntity?.leaseTerm
                            val leaseUnitKey = it.mcppEntity?.leaseUnitKey
                            // A product missing its term or unit key gets no display strings;
                            // return@forEach skips only this product and continues with the next.
                            if(leaseTerm == null || leaseUnitKey == null){
                                return@forEach
                            }
                            // An unknown key yields null, so only the term is shown: term 6 gives
                            // "6", and leaseUnit becomes the bare productUnit.
                            val leaseUnite = leaseUnitMap[leaseUnitKey]
                            it.mcppReferPriceApp = "${leaseTerm}${leaseUnite ?: ""}"
                            it.leaseUnit = "${it.productUnit}${leaseUnite ?: ""}"
                        }
                    }
                }
            }
        }
    }
}
