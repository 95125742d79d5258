package com.huawei.ecs.mtk.log;

/**
 * Levels of the IM SDK's log.
 */
public enum LogLevel {
    DEBUG, INFO, WARN, ERROR
}
