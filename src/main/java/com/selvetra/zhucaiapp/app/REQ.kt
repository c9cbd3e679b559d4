/*
 * Request codes for startActivityForResult; value is the code that onActivityResult receives.
 */
package com.selvetra.zhucaiapp.app

enum class REQ(val value: Int) {
    DEFAULT(100),
    REVIEW(101),
    REGISTER(102),
    SELECT_CITY(103),
    SELECT_TYPE(104),
    SELECT_DEPART(105),
}
