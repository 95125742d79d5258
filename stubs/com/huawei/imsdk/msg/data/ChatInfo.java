/*
 * Stand-in: a type of the meeting IM client (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.imsdk.msg.data;


public class ChatInfo {
}
