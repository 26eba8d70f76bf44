/*
 * Wraps a MemberList so it can travel through an Android Parcel using Parceler's runtime classes.
 * writeToParcel passes the wrapped object to the static write. write emits an identity key
 * followed by thirty-nine int and String values in a fixed order. The CREATOR's createFromParcel
 * calls the static read, which reads the key and then the same values, in the same order, into the
 * setters of a new MemberList. Both directions keep an IdentityCollection, so an instance met
 * twice in one operation is written once and rebuilt once.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of com.cyvevia.aon.ui.Model.MemberList
 */
public class MemberList$$Parcelable
        implements Parcelable, ParcelWrapper<MemberList> {

    /**
     * The wrapped instance, set by the constructor and returned unchanged by getParcel.
     */
    private MemberList memberList;

    /**
     * Android finds this static field by name to rebuild wrappers from a parcel; newArray lets the
     * platform allocate typed arrays of them.
     */
    public static final Parcelable.Creator<MemberList$$Parcelable> CREATOR = new Parcelable.Creator<MemberList$$Parcelable>() {
        @Override
        public MemberList$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets a fresh IdentityCollection, so identity keys only resolve
            // against objects met earlier in this same read.
            return new MemberList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MemberList$$Parcelable[] newArray(int size) {
            return new MemberList$$Parcelable[size];
        }
    };

    public MemberList$$Parcelable(MemberList wrapped) {
        memberList = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per call restarts the key numbering for each parcel, matching the
        // fresh collection that createFromParcel starts with.
        write(memberList, parcel, flags, new IdentityCollection());
    }

    /**
     * The getter calls in the else branch dereference memberList, so a null argument that reaches
     * them throws NullPointerException.
     */
    public static void write(MemberList memberList, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Already written instances are stored only as a reference key
        int identity = identityMap.getKey(memberList);
        // Example: writing one MemberList twice with the same identityMap. The first call gets -1,
        // writes the key k returned by put, then the 39 values. The second call gets k back and
        // writes only that int.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the instance before any field is written, so the object already has its
            // key while the values follow.
            parcel.writeInt(identityMap.put(memberList));
            // These writes define the wire format. Parcel carries no field names, and read
            // consumes the same types in this exact sequence, so inserting or reordering a line
            // here without the same change in read shifts every later value.
            parcel.writeInt(memberList.getAccessBenefitUtilise());
            parcel.writeInt(memberList.getAccessSpecialist());
            // writeString accepts null and readString returns it, so a null String field survives
            // the round trip.
            parcel.writeString(memberList.getMemberEmailAddr());
            parcel.writeString(memberList.getDependantOf());
            parcel.writeInt(memberList.getAccessGP());
            parcel.writeString(memberList.getGender());
            parcel.writeString(memberList.getCompanyName());
            parcel.writeString(memberList.getMemberPhoneNo());
            parcel.writeInt(memberList.getAccessBenefit());
            parcel.writeString(memberList.getMemberName());
            parcel.writeInt(memberList.getAccessDocument());
            parcel.writeString(memberList.getDrugAllergy());
            parcel.writeInt(memberList.getAccessFamily());
            parcel.writeString(memberList.getExpiryDate());
            parcel.writeInt(memberList.getAccessTeleMedicine());
            parcel.writeInt(memberList.getAcceptFamilyTc());
            parcel.writeInt(memberList.getAccessNewsletter());
            parcel.writeInt(memberList.getAccessSubmitClaim());
            parcel.writeString(memberList.getTypeDescr());
            parcel.writeInt(memberList.getAccessBenefitGlance());
            parcel.writeString(memberList.getNatl());
            parcel.writeInt(memberList.getAccessLiveChat());
            parcel.writeString(memberList.getMemberUUID());
            parcel.writeString(memberList.getChronicIll());
            parcel.writeInt(memberList.getAccessRewardz());
            parcel.writeInt(memberList.getAccessSurvey());
            parcel.writeInt(memberList.getMemberId());
            parcel.writeString(memberList.getCompanyCode());
            parcel.writeString(memberList.getRace());
            parcel.writeString(memberList.getCardType());
            parcel.writeInt(memberList.getRequiredMfa());
            parcel.writeString(memberList.getMemberCntryCallCode());
            parcel.writeString(memberList.getHashValue());
            parcel.writeInt(memberList.getAccessDental());
            parcel.writeString(memberList.getCompanyId());
            parcel.writeInt(memberList.getAccessTCM());
            parcel.writeInt(memberList.getAccessVisit());
            parcel.writeInt(memberList.getAccessEmarketplace());
            parcel.writeString(memberList.getPartnerId());
        }
    }

    /**
     * Returning 0 declares no file descriptors among the contents; only ints and Strings are
     * written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the reference given to the constructor, or the object built by read for wrappers
     * made by CREATOR.
     */
    public MemberList getParcel() {
        return memberList;
    }

    /**
     * Returns an earlier instance when the leading key is already in identityMap, otherwise builds
     * a new one. Callers must use one identityMap across a whole parcel so that keys emitted by
     * write resolve.
     */
    public static MemberList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled belongs to an object still being built
            // further up the call stack, so read throws instead of returning that unfinished
            // object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MemberList) identityMap.get(identity));
        } else {
            // The empty object is stored under the reserved key at once, which keeps the loop
            // check above from firing for it. It is stored again under the key read from the
            // parcel once every field is set, since later occurrences in the parcel carry that
            // key.
            int reservation = identityMap.reserve();
            // Relies on MemberList's no-argument constructor; fields are filled only through
            // setters.
            MemberList memberList = new MemberList();
            identityMap.put(reservation, memberList);
            // Each read mirrors write: readInt where write used writeInt and readString where it
            // used writeString, position for position.
            memberList.setAccessBenefitUtilise(parcel.readInt());
            memberList.setAccessSpecialist(parcel.readInt());
            memberList.setMemberEmailAddr(parcel.readString());
            memberList.setDependantOf(parcel.readString());
            memberList.setAccessGP(parcel.readInt());
            memberList.setGender(parcel.readString());
            memberList.setCompanyName(parcel.readString());
            memberList.setMemberPhoneNo(parcel.readString());
            memberList.setAccessBenefit(parcel.readInt());
            memberList.setMemberName(parcel.readString());
            memberList.setAccessDocument(parcel.readInt());
            memberList.setDrugAllergy(parcel.readString());
            memberList.setAccessFamily(parcel.readInt());
            memberList.setExpiryDate(parcel.readString());
            memberList.setAccessTeleMedicine(parcel.readInt());
            memberList.setAcceptFamilyTc(parcel.readInt());
            memberList.setAccessNewsletter(parcel.readInt());
            memberList.setAccessSubmitClaim(parcel.readInt());
            memberList.setTypeDescr(parcel.readString());
            memberList.setAccessBenefitGlance(parcel.readInt());
            memberList.setNatl(parcel.readString());
            memberList.setAccessLiveChat(parcel.readInt());
            memberList.setMemberUUID(parcel.readString());
            memberList.setChronicIll(parcel.readString());
            memberList.setAccessRewardz(parcel.readInt());
            memberList.setAccessSurvey(parcel.readInt());
            memberList.setMemberId(parcel.readInt());
            memberList.setCompanyCode(parcel.readString());
            memberList.setRace(parcel.readString());
            memberList.setCardType(parcel.readString());
            memberList.setRequiredMfa(parcel.readInt());
            memberList.setMemberCntryCallCode(parcel.readString());
            memberList.setHashValue(parcel.readString());
            memberList.setAccessDental(parcel.readInt());
            memberList.setCompanyId(parcel.readString());
            memberList.setAccessTCM(parcel.readInt());
            memberList.setAccessVisit(parcel.readInt());
            memberList.setAccessEmarketplace(parcel.readInt());
            memberList.setPartnerId(parcel.readString());
            identityMap.put(identity, memberList);
            return memberList;
        }
    }

}
