/*
 * Parcelable.Creator for TransactionDetail: createFromParcel passes the Parcel to
 * TransactionDetail's Parcel constructor, and newArray returns an array of the given size filled
 * with nulls.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator<TransactionDetail> {
    TransactionDetailCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public TransactionDetail createFromParcel(Parcel source) {
        return new TransactionDetail(source);
    }

    @Override // android.os.Parcelable.Creator
    public TransactionDetail[] newArray(int size) {
        return new TransactionDetail[size];
    }
}
