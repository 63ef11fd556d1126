/*
 * Groups shared constants under nested interfaces: response codes, an event name, a router path,
 * an HTTP timeout, loading statuses and argument keys.
 */
package com.zalritro.baselibrary.constants

interface BaseConstants {

    interface Code {
        companion object {

            const val CODE_200 = 200
            const val CODE_1 = 1
            const val CODE_401 = 401
        }
    }

    interface EventType {
        companion object {

            const val TOKEN_ERROR = "token_error"
        }
    }

    interface RouterPath {

        companion object {

            const val ROUTE_PATH_WEB_ACTIVITY = "/basic/BaseAgentWebActivity"
        }
    }


    companion object {
        const val HTTP_TIMEOUT = 15L
        /**
         * These are var, unlike the const values, so any code can reassign these statuses and keys
         * at runtime.
         */
        var STATUS_LOADING = 1
        var STATUS_COMPLETE = 2

        var TITLE = "title"
        var URL = "url"
        var PARAMS = "params"
        var PARAMS_POSITION = "params_position"
    }
}
