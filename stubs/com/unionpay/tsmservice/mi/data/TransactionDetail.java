// Stand-in for the UnionPay TSM SDK (outside code that can't be had): plain Parcelable for one card transaction.
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionDetail implements Parcelable {
    public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    private String orderNo;
    private String amount;

    public TransactionDetail(Parcel in) {
        orderNo = in.readString();
        amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeString(amount);
    }
}
