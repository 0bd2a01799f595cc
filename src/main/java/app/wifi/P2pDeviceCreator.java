/*
 * Rebuilds P2pDevice objects from a Parcel by reading three strings in sequence and replacing any
 * null with an empty string. It also supplies typed arrays for the Parcelable machinery.
 */
package app.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvenor.kreplacement.p2p.P2pDevice;

import kotlin.jvm.internal.Intrinsics;

public final class P2pDeviceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        if (readString == null) {
            readString = "";
        }
        String readString2 = parcel.readString();
        if (readString2 == null) {
            readString2 = "";
        }
        String readString3 = parcel.readString();
        // The three reads must follow the order in which the strings were written, since a Parcel
        // is read positionally.
        return new P2pDevice(readString, readString2, readString3 != null ? readString3 : "");
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of i P2pDevice slots, all initially null.
        return new P2pDevice[i];
    }
}
