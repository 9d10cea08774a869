package com.solbevio.code.intermittent_fasting_remind

enum class StatusType {
    NO_START, //未开始
    RUNNING,  //进行中
    FINISH,   //结束
}
