/*
 * Lazily created singleton that wraps one default Realm, with save, lookup and delete helpers for
 * MobileUser, MemberList and Patient records. Writes run inside executeTransaction with
 * insertOrUpdate, so saving an object whose primary key already exists replaces the stored one.
 * Patients are found by the channel id stored in their hashValue field.
 */
package com.cyvevia.aon.ui.Utils;

import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MobileUser;
import com.cyvevia.aon.ui.Model.Patient;

import io.realm.RealmQuery;

import java.util.List;

public class RealmManager {
    /**
     * Opened on the thread that first calls getInstance and kept for the life of the singleton;
     * Realm instances are thread-confined, so calls belong on that thread.
     */
    private io.realm.Realm realm;
    private static RealmManager instance;

    private RealmManager() {
        this.realm = io.realm.Realm.getDefaultInstance();
    }

    public static RealmManager getInstance() {
        if(instance == null)
            instance = new RealmManager();
        return instance;
    }

    public void saveUser(MobileUser user)
    {
        realm.executeTransaction(t -> {
            t.insertOrUpdate(user);
        });
    }

    public List<MemberList> getMembers()
    {
        // Returns detached copies, so later database changes don't appear in the list and edits to
        // the list aren't saved.
        return realm.copyFromRealm(realm.where(MemberList.class).findAll());
    }

    public io.realm.RealmResults<MobileUser> getUsers()
    {
        // Unlike getMembers, returns live results that stay bound to the Realm and update with it.
        return realm.where(MobileUser.class).findAll();
    }

    public MobileUser getUser(int userId)
    {
        RealmQuery<MobileUser> query = realm.where(MobileUser.class);
        query.equalTo("userId", userId);

        // Returns null when no user has that id.
        return query.findFirst();
    }

    public void saveMember(MemberList member)
    {
        realm.executeTransaction(t -> {
            t.insertOrUpdate(member);
        });
    }

    public void savePatient(Patient patient, String channelId)
    {
        realm.executeTransaction(t -> {
            // Sets hashValue before the insert so that getPatient can later find this patient by
            // the same channelId.
            patient.setHashValue(channelId);
            t.insertOrUpdate(patient);
        });
    }

    public Patient getPatient(String channelId)
    {
        RealmQuery<Patient> query = realm.where(Patient.class);
        query.equalTo("hashValue", channelId);

        return query.findFirst();
    }

    public void clearAll()
    {
        // The three queries run before the write, and all deletions happen in one transaction, so
        // either every type is emptied or none is.
        final io.realm.RealmResults<MobileUser> users = realm.where(MobileUser.class).findAll();
        final io.realm.RealmResults<Patient> patients = realm.where(Patient.class).findAll();
        final io.realm.RealmResults<MemberList> members = realm.where(MemberList.class).findAll();

        realm.executeTransaction(t -> {
            users.deleteAllFromRealm();
            patients.deleteAllFromRealm();
            members.deleteAllFromRealm();
        });
    }

    /**
     * Empties only the MemberList rows; mobile users and patients are kept.
     */
    public void clearMembers()
    {
        final io.realm.RealmResults<MemberList> members = realm.where(MemberList.class).findAll();

        realm.executeTransaction(t -> {
            members.deleteAllFromRealm();
        });
    }
}
