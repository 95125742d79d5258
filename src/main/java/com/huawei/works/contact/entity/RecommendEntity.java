package com.huawei.works.contact.entity;

/**
 * A person that the contacts recommend (a frequent contact).
 */
public class RecommendEntity extends UserInfo {
    private static final long serialVersionUID = 1L;
}
