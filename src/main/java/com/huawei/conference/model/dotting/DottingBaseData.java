package com.huawei.conference.model.dotting;

import java.io.Serializable;

/**
 * One self-describing part of an analytics report: the schema that the data follows and the data.
 */
public class DottingBaseData<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private String schema;
    private T data;

    public DottingBaseData() {
    }

    public DottingBaseData(String schema) {
        this.schema = schema;
    }

    public String getSchema() {
        return schema;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
