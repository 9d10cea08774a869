package com.solbevio.btcontrol.service;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义 JPush message 接收 Service。
 */
public class MyPushService extends JCommonService {
}
