package com.huawei.it.w3m.appmanager.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One share target: a program outside the app (by its package) or a module inside it.
 */
public class ShareBundle implements Parcelable {
    private final String packageName;
    private final boolean inApp;
    private String shareTo;
    private String fallbackShareTo;

    public ShareBundle(String packageName, boolean inApp, String shareTo, String fallbackShareTo) {
        this.packageName = packageName;
        this.inApp = inApp;
        this.shareTo = shareTo;
        this.fallbackShareTo = fallbackShareTo;
    }

    protected ShareBundle(Parcel in) {
        packageName = in.readString();
        inApp = in.readByte() != 0;
        shareTo = in.readString();
        fallbackShareTo = in.readString();
    }

    /** @return the target package, or the in-app module id */
    public String getPackageName() {
        return packageName;
    }

    /** @return whether the target is a module of the app */
    public boolean isInApp() {
        return inApp;
    }

    public String getShareTo() {
        return shareTo;
    }

    public String getFallbackShareTo() {
        return fallbackShareTo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeByte((byte) (inApp ? 1 : 0));
        dest.writeString(shareTo);
        dest.writeString(fallbackShareTo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareBundle> CREATOR = new Creator<ShareBundle>() {
        @Override
        public ShareBundle createFromParcel(Parcel in) {
            return new ShareBundle(in);
        }

        @Override
        public ShareBundle[] newArray(int size) {
            return new ShareBundle[size];
        }
    };
}
