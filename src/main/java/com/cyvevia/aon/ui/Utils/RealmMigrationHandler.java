/*
 * Migration that reads the schema but changes nothing, whatever the old and new versions are.
 */
package com.cyvevia.aon.ui.Utils;

import io.realm.DynamicRealm;

public class RealmMigrationHandler implements io.realm.RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
    }
}
