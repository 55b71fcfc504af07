package com.jalsatra.flank.evenbus;

/**
 * 公共事件配置
 * 名字（监听事件） = “监听事件的值”
 */
public class EvenBusConfig {

    // 用户
    public static String 用户资料未完善 = "用户资料未完善";

}
