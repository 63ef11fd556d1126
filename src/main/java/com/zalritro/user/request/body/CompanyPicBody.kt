/*
 * Holds a description and string references to company and ID images, each defaulting to null.
 */
package com.zalritro.user.request.body

data class CompanyPicBody(
    val description: String? = null,
    val busLicense: String? = null,
    val shopHead: String? = null,
    val comEnvironment: String? = null,
    val comInner: String? = null,
    val legalIdNoFront: String? = null,
    val legalIdNoBack: String? = null
)
