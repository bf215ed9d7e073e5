/*
 * Checks whether a status string equals the success marker.
 */
package com.ci123.kotlin.vo

object BaseBean {
    const val SUCCESS: String = "success"

    /**
     * A null status gives false.
     */
    fun isSuccess(status: String?): Boolean = SUCCESS == status
}
