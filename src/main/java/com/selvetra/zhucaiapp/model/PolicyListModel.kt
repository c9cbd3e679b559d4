/*
 * Groups two optional PolicyModel entries, each null when absent.
 */
package com.selvetra.zhucaiapp.model

data class PolicyListModel(
    val AGREEMENT_OF_USER: PolicyModel? = null,
    val POLICY_OF_PRIVACY: PolicyModel? = null
)
