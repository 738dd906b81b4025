/*
 * Parcelable.Creator for UpdateInfo: createFromParcel passes the Parcel to UpdateInfo's Parcel
 * constructor, and newArray returns an array of the given size filled with nulls.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator<UpdateInfo> {
    UpdateInfoCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public UpdateInfo createFromParcel(Parcel source) {
        return new UpdateInfo(source);
    }

    @Override // android.os.Parcelable.Creator
    public UpdateInfo[] newArray(int size) {
        return new UpdateInfo[size];
    }
}
