package com.huawei.imsdk.msg.data;


public class ChatInfo {
}
