/*
 * Wraps a RealmString so it can cross an Android Parcel, writing it as an int identity followed by
 * its string value. An IdentityCollection tracks which instances are already in the stream. A
 * repeat of the same instance costs only its identity, and on reading the cached object is
 * returned. The CREATOR calls read for unwrapping, and writeToParcel calls write for wrapping. The
 * two must stay symmetric: an int, and then only for a first sighting, one string.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RealmString$$Parcelable
  implements Parcelable, ParcelWrapper<RealmString>
{
  /**
   * Android calls this to rebuild the wrapper from a parcel; getParcel then yields the
   * RealmString.
   */
  public static final Parcelable.Creator<RealmString$$Parcelable> CREATOR = new Parcelable.Creator<RealmString$$Parcelable>()
  {
    public RealmString$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each top-level read starts with an empty IdentityCollection, so identities only match
      // within one parcel payload.
      return new RealmString$$Parcelable(RealmString$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public RealmString$$Parcelable[] newArray(int size)
    {
      return new RealmString$$Parcelable[size];
    }
  };
  private RealmString realmString$$0;

  public RealmString$$Parcelable(RealmString realmString)
  {
    this.realmString$$0 = realmString;
  }

  public static RealmString read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // Already seen identity: return the cached instance unless it is still being built
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (RealmString)identityMap.get(identity);
    }
    // The object is reserved and stored before its value is read. A nested reference back to it
    // during construction then hits the reserved check above rather than recursing.
    int reservation = identityMap.reserve();
    RealmString realmString = new RealmString();
    identityMap.put(reservation, realmString);
    realmString.setVal(parcel.readString());
    // Maps the identity taken from the stream to the finished object so later occurrences resolve
    // to it.
    identityMap.put(identity, realmString);
    return realmString;
  }

  public static void write(RealmString realmString, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // A result of -1 means this instance has not been written yet in this collection.
    int identity = identityMap.getKey(realmString);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    // The put registers the instance and returns its new identity. That identity precedes the
    // value, matching the readInt and readString order in read.
    parcel.writeInt(identityMap.put(realmString));
    parcel.writeString(realmString.getVal());
  }

  public int describeContents()
  {
    return 0;
  }

  public RealmString getParcel()
  {
    return this.realmString$$0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // A fresh collection per call means two separate writeToParcel calls never share identities.
    write(this.realmString$$0, parcel, flags, new IdentityCollection());
  }
}
