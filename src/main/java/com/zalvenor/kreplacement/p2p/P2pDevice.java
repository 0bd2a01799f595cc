/*
 * Holds a device's name, mac and state strings, none of which can change after construction. It
 * can be written to a Parcel, and equals and hashCode both use all three fields, so two instances
 * with the same values behave as one in sets or as map keys.
 */
package com.zalvenor.kreplacement.p2p;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.wifi.P2pDeviceCreator;

public final class P2pDevice implements Parcelable {

    public static final P2pDeviceCreator CREATOR = new P2pDeviceCreator();
    public final String name;
    public final String mac;
    public final String state;

    public P2pDevice(String name, String mac, String state) {
        this.name = name;
        this.mac = mac;
        this.state = state;
    }

    @Override
    public int hashCode() {
        // A null name contributes 0. The running value is multiplied by 31 before the other fields
        // are mixed in, and it follows the same field order as equals.
        int i = (this.name == null ? 0 : this.name.hashCode()) * 31;
        int result = androidx.recyclerview.widget.a_2.e(this.mac, i, 31);
        return this.state.hashCode() + result;
    }

    @Override
    public String toString() {
        return androidx.activity.a_2.z(androidx.activity.a_2.z("[Name] : " + this.name, "[P2P Mac] :").append(this.mac).toString(),
                "[State] :").append(this.state).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the three strings in the fixed order name, mac, state; whatever reads the parcel
        // back must read them in that same order.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.mac);
        parcel.writeString(this.state);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof P2pDevice)) {
            return false;
        }
        P2pDevice p2pDevice = (P2pDevice) obj;
        // Compares each field in turn with a null-aware check, and the first mismatch ends the
        // check. These are the same fields hashCode uses, so equal objects hash alike.
        if (!Intrinsics.areEqual(this.name, p2pDevice.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac, p2pDevice.mac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, p2pDevice.state)) {
            return false;
        }
        return true;

    }
}
