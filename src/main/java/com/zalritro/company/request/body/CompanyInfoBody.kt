/*
 * Company profile fields for a request body. Every field is nullable and defaults to null, so
 * callers set only the values they have. Latitude and longitude are Doubles.
 */
package com.zalritro.company.request.body

data class CompanyInfoBody(
    val comProvince: String? = null,
    val comCity: String? = null,
    val comArea: String? = null,
    val comName: String? = null,
    val creditCode: String? = null,
    val busLicenseRegTime: String? = null,
    val comAddress: String? = null,
    val legalName: String? = null,
    val legalIdNo: String? = null,
    val chargePhone: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
