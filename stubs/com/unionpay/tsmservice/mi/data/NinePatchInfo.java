// Stand-in for the UnionPay TSM SDK (outside code that can't be had): plain Parcelable for nine-patch image data.
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NinePatchInfo implements Parcelable {
    public static final Parcelable.Creator<NinePatchInfo> CREATOR = new NinePatchInfoCreator();

    private String name;
    private String chunk;

    public NinePatchInfo(Parcel in) {
        name = in.readString();
        chunk = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(chunk);
    }
}
