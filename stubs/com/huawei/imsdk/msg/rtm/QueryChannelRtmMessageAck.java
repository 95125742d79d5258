package com.huawei.imsdk.msg.rtm;


public class QueryChannelRtmMessageAck {
}
