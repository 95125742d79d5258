/*
 * Video mirror utility with no members.
 */
package com.huawei.hwmconf.presentation.util;


public class VideoMirrorUtil {
}
