/*
 * Moves a ProviderList through an Android Parcel. The wrapper holds one instance: writeToParcel
 * sends it to the static write, and CREATOR rebuilds it through the static read. Both static
 * methods share an IdentityCollection, so an instance already seen in the same pass is encoded as
 * its key alone. read must consume values in exactly the order write produces them: a leading key
 * int and then 14 fields. A field added to one method therefore needs the same slot and type in
 * the other.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("ALL")
public class ProviderList$$Parcelable
        implements Parcelable, ParcelWrapper<ProviderList> {
    private ProviderList providerList;

    /**
     * Each createFromParcel call starts a fresh IdentityCollection. Key sharing therefore lasts
     * only for one top-level read.
     */
    public static final Parcelable.Creator<ProviderList$$Parcelable> CREATOR = new Parcelable.Creator<ProviderList$$Parcelable>() {
        @Override
        public ProviderList$$Parcelable createFromParcel(Parcel parcel) {
            return new ProviderList$$Parcelable(ProviderList$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProviderList$$Parcelable[] newArray(int size) {
            return new ProviderList$$Parcelable[size];
        }
    };

    public ProviderList$$Parcelable(ProviderList providerList) {
        this.providerList = providerList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses a fresh IdentityCollection per call, matching the read side, so keys from different
        // parcels never mix.
        ProviderList$$Parcelable.write(providerList, parcel, flags, new IdentityCollection());
    }

    /**
     * A first-seen instance gets the key returned by identity.put, followed by all of its fields.
     * An instance that is already known writes only its existing key. Writing the same object
     * twice in one pass costs a single int the second time.
     */
    public static void write(ProviderList list, Parcel parcel, int flags, IdentityCollection identity) {
        int identityHash = identity.getKey(list);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
        } else {
            parcel.writeInt(identity.put(list));
            parcel.writeString(list.getKm());
            parcel.writeString(list.getSpecialty());
            parcel.writeString(list.getProviderCode());
            parcel.writeDouble(list.getProviderDst());
            parcel.writeDouble(list.getProviderLng());
            parcel.writeString(list.getHtmlFormattedOper());
            parcel.writeString(list.getProviderType());
            parcel.writeString(list.getProviderPhoneNo());
            parcel.writeString(list.getProviderRegion());
            parcel.writeString(list.getCntryId());
            // The Boolean takes one or two ints: -1 for null, otherwise 1 followed by the value (1
            // for true, 0 for false). For example, Boolean.FALSE writes 1 and then 0.
            if (list.getSelected() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(list.getSelected() ? 1 : 0);
            }
            parcel.writeString(list.getProviderAddr());
            parcel.writeDouble(list.getProviderLat());
            parcel.writeString(list.getProviderName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProviderList getParcel() {
        return providerList;
    }

    public static ProviderList read(Parcel parcel, IdentityCollection identity) {
        ProviderList list;
        int identityKey = parcel.readInt();
        // A known key returns the stored instance, so both references share one object. A key that
        // is marked reserved throws ParcelerRuntimeException instead.
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProviderList) identity.get(identityKey);
        }
        // The new object is registered under a reserved key before its fields are read. At the end
        // it is stored again under the key read from the parcel.
        int reservedKey = identity.reserve();
        list = new ProviderList();
        identity.put(reservedKey, list);
        list.setKm(parcel.readString());
        list.setSpecialty(parcel.readString());
        list.setProviderCode(parcel.readString());
        list.setProviderDst(parcel.readDouble());
        list.setProviderLng(parcel.readDouble());
        list.setHtmlFormattedOper(parcel.readString());
        list.setProviderType(parcel.readString());
        list.setProviderPhoneNo(parcel.readString());
        list.setProviderRegion(parcel.readString());
        list.setCntryId(parcel.readString());
        // Reads one int as the null marker and, only when it is not negative, a second int as the
        // value. For example, 1 then 0 yields false, and -1 yields null with nothing more
        // consumed.
        list.setSelected(parcel.readInt() < 0 ? null : parcel.readInt() == 1);
        list.setProviderAddr(parcel.readString());
        list.setProviderLat(parcel.readDouble());
        list.setProviderName(parcel.readString());
        identity.put(identityKey, list);
        return list;
    }
}
