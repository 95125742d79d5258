package com.huawei.hwmfoundation;


public class ThreadHandle {
    /**
     * Hands out RxJava's shared io scheduler for background work.
     */
    public io.reactivex.rxjava3.core.Scheduler getSubThreadSchedule() {
        return io.reactivex.rxjava3.schedulers.Schedulers.io();
    }
}
