// Stand-in for the UnionPay TSM SDK (outside code that can't be had): plain creator of AppID from a Parcel.
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

final class AppIDCreator implements Parcelable.Creator<AppID> {
    @Override
    public AppID createFromParcel(Parcel source) {
        return new AppID(source);
    }

    @Override
    public AppID[] newArray(int size) {
        return new AppID[size];
    }
}
