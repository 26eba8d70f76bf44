package com.cyvevia.aon.ui.Utils;

import com.cyvevia.aon.ui.Model.MemberList;
import com.cyvevia.aon.ui.Model.MobileUser;
import com.cyvevia.aon.ui.Model.Patient;

import io.realm.RealmQuery;

import java.util.List;

/**
 * Process-wide holder of a single Realm handle opened when the instance is first created.
 */
public class RealmManager {
    private io.realm.t realm;
    private static RealmManager instance;

    private RealmManager() {
        this.realm = io.realm.t.n();
    }

    /**
     * Not synchronized, so the first call must come from one thread; the Realm handle is also tied
     * to the thread that created it.
     */
    public static RealmManager getInstance() {
        if(instance == null)
            instance = new RealmManager();
        return instance;
    }

    public void saveUser(MobileUser user)
    {
        realm.a(t -> {
            t.a(user);
        });
    }

    public List<MemberList> getMembers()
    {
        // Copies the query results out of Realm, so the returned list does not track later
        // changes.
        return realm.c(realm.b(MemberList.class).a());
    }

    /**
     * Returns the live query result rather than a copy.
     */
    public io.realm.e0<MobileUser> getUsers()
    {
        return realm.b(MobileUser.class).a();
    }

    public MobileUser getUser(int userId)
    {
        RealmQuery<MobileUser> query = realm.b(MobileUser.class);
        // Matches on the "userId" field; query.b() returns the first match.
        query.a("userId", userId);

        return query.b();
    }

    public void saveMember(MemberList member)
    {
        realm.a(t -> {
            t.a(member);
        });
    }

    /**
     * The channel id is stored as the patient's hash value inside the write, so getPatient can
     * later find it by that id.
     */
    public void savePatient(Patient patient, String channelId)
    {
        realm.a(t -> {
            patient.setHashValue(channelId);
            t.a(patient);
        });
    }

    public Patient getPatient(String channelId)
    {
        RealmQuery<Patient> query = realm.b(Patient.class);
        query.a("hashValue", channelId);

        return query.b();
    }

    /**
     * Queries run before the write block; each result set is then emptied inside one transaction
     * so all three types clear together.
     */
    public void clearAll()
    {
        final io.realm.e0<MobileUser> users = realm.b(MobileUser.class).a();
        final io.realm.e0<Patient> patients = realm.b(Patient.class).a();
        final io.realm.e0<MemberList> members = realm.b(MemberList.class).a();

        realm.a(t -> {
            users.a();
            patients.a();
            members.a();
        });
    }
}
