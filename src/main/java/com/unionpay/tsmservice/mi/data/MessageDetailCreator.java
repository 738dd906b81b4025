/*
 * Parcelable.Creator for MessageDetail: createFromParcel passes the Parcel to MessageDetail's
 * Parcel constructor, and newArray returns an array of the given size filled with nulls.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator<MessageDetail> {
    MessageDetailCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public MessageDetail createFromParcel(Parcel source) {
        return new MessageDetail(source);
    }

    @Override // android.os.Parcelable.Creator
    public MessageDetail[] newArray(int size) {
        return new MessageDetail[size];
    }
}
