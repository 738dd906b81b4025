// Stand-in for the UnionPay TSM SDK (outside code that can't be had): plain Parcelable for an app on the secure element.
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppDetail implements Parcelable {
    public static final Parcelable.Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

    private String appId;
    private String appName;

    public SeAppDetail(Parcel in) {
        appId = in.readString();
        appName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appName);
    }
}
