/*
 * Mutable data holder that pairs a protocol's display name with its URL.
 */
package com.zalritro.splash.activity

data class PrivateProtocolBean(var name: String,
                               var url: String)
