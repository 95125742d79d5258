package com.huawei.ecs.mip.common;

import java.io.Serializable;

/**
 * A message to or from the IM server.
 */
public abstract class BaseMsg implements Serializable {
}
