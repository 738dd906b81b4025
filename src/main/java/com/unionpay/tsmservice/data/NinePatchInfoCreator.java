/*
 * Rebuilds NinePatchInfo objects from a Parcel by passing the parcel to the NinePatchInfo(Parcel)
 * constructor, and allocates arrays of them; the untyped interface methods delegate to the typed
 * create and createArray.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return create(parcel);
    }

    public final NinePatchInfo create(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] createArray(int size) {
        // The elements start as null and are filled by the caller.
        return new NinePatchInfo[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}
