/*
 * Parcelable.Creator for SeAppDetail: createFromParcel passes the Parcel to SeAppDetail's Parcel
 * constructor, and newArray returns an array of the given size filled with nulls.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator<SeAppDetail> {
    SeAppDetailCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public SeAppDetail createFromParcel(Parcel source) {
        return new SeAppDetail(source);
    }

    @Override // android.os.Parcelable.Creator
    public SeAppDetail[] newArray(int size) {
        return new SeAppDetail[size];
    }
}
