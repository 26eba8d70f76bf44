/*
 * Wraps a MobileUser so it can cross Android Parcel boundaries. writeToParcel and CREATOR both
 * delegate to the static write and read methods, which share an IdentityCollection recording each
 * instance already handled. write emits an identity key and then the eight user fields, and read
 * consumes them in the same order and rebuilds the object through its setters. Each top-level
 * write or read starts a fresh IdentityCollection, so tracking of shared instances lasts only for
 * that one call.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileUser$$Parcelable
    implements Parcelable, ParcelWrapper<MobileUser>
{

  public static final Parcelable.Creator<MobileUser$$Parcelable> CREATOR = new Parcelable.Creator<MobileUser$$Parcelable>() {


    @Override
    public MobileUser$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new MobileUser$$Parcelable(MobileUser$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public MobileUser$$Parcelable[] newArray(int size) {
      return new MobileUser$$Parcelable[size];
    }

  };
  private MobileUser mobileUser$$0;

  public MobileUser$$Parcelable(MobileUser mobileUser$$2) {
    mobileUser$$0 = mobileUser$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    MobileUser$$Parcelable.write(mobileUser$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * If this instance was already written with the same IdentityCollection, only its key goes out.
   * Otherwise put registers it and the returned key comes before the fields, so one new user costs
   * one int plus eight values.
   */
  public static void write(MobileUser mobileUser$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(mobileUser$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identity$$0.put(mobileUser$$1));
      parcel$$1.writeString(mobileUser$$1.getEmailAddr());
      parcel$$1.writeInt(mobileUser$$1.getAccessPwdMenu());
      parcel$$1.writeString(mobileUser$$1.getLoginChange());
      parcel$$1.writeInt(mobileUser$$1.getAccessChangePwd());
      parcel$$1.writeString(mobileUser$$1.getMobileNo());
      parcel$$1.writeInt(mobileUser$$1.getUserId());
      parcel$$1.writeString(mobileUser$$1.getHashValue());
      parcel$$1.writeInt(mobileUser$$1.getAccessVerifyContact());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MobileUser getParcel() {
    return mobileUser$$0;
  }

  public static MobileUser read(Parcel parcel$$4, IdentityCollection identity$$2) {
    int id$$1 = parcel$$4.readInt();
    int id$$0 = id$$1;
    if (identity$$2.containsKey(id$$0)) {
      if (identity$$2.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MobileUser) identity$$2.get(id$$0);
    }
    int reservation$$0 = identity$$2.reserve();
    MobileUser mobileUser$$3 = new MobileUser();
    identity$$2.put(reservation$$0, mobileUser$$3);
    // Field reads must follow the order used in write exactly, because Parcel values carry no
    // names. Swapping two lines would hand values to the wrong setters or misread an int as a
    // string.
    mobileUser$$3.setEmailAddr(parcel$$4.readString());
    mobileUser$$3.setAccessPwdMenu(parcel$$4.readInt());
    mobileUser$$3.setLoginChange(parcel$$4.readString());
    mobileUser$$3.setAccessChangePwd(parcel$$4.readInt());
    mobileUser$$3.setMobileNo(parcel$$4.readString());
    mobileUser$$3.setUserId(parcel$$4.readInt());
    mobileUser$$3.setHashValue(parcel$$4.readString());
    mobileUser$$3.setAccessVerifyContact(parcel$$4.readInt());
    identity$$2.put(id$$0, mobileUser$$3);
    return mobileUser$$3;
  }

}
