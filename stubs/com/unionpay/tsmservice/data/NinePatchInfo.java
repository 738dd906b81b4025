// Stand-in for the UnionPay TSM SDK (outside code that can't be had): plain Parcelable for nine-patch image data.
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NinePatchInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();

    private byte[] chunk;
    private String name;

    public NinePatchInfo(Parcel in) {
        chunk = in.createByteArray();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(chunk);
        dest.writeString(name);
    }
}
