/*
 * Pairs an event type code, such as these response or error constants, with an optional payload.
 */
package com.solbevio.community.newCommunity.fragment.conditionevent

data class ConditionEvent(val type : Int , val data : Any?) {

    companion object{
        const val RESPONSE_CONDITION_DATA = 7
        const val RESPONSE_ERROR_DATA = 8

    }

}
