/*
 * Parcelable.Creator for NinePatchInfo: createFromParcel passes the Parcel to NinePatchInfo's
 * Parcel constructor, and newArray returns an array of the given size filled with nulls.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {
    NinePatchInfoCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public NinePatchInfo createFromParcel(Parcel source) {
        return new NinePatchInfo(source);
    }

    @Override // android.os.Parcelable.Creator
    public NinePatchInfo[] newArray(int size) {
        return new NinePatchInfo[size];
    }
}
