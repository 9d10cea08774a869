/*
 * Data holder that pairs an array of time strings with a total distance and a motion type.
 */
package com.solbevio.code.code.IntentServiceManager.modle

data class SportActionBean constructor(
     val allTime:Array<String>,
     val allDistance:Double,
     val motionType:String
)
