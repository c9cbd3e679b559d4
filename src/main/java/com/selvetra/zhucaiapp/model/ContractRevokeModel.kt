/*
 * Holds a contract revocation's stage code and its display text.
 */
package com.selvetra.zhucaiapp.model

data class ContractRevokeModel(

        /**
         * 撤销阶段
         */
        var backoutStage : Int = 0,

        /**
         * 撤销阶段ui展示
         */
        var stageValue : String? = null
)
