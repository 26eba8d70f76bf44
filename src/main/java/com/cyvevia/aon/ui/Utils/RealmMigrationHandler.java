package com.cyvevia.aon.ui.Utils;

import io.realm.g;

/**
 * Realm migration hook run when the schema version changes.
 */
public class RealmMigrationHandler implements io.realm.y_2 {
    @Override
    public void a(g realm, long oldVersion, long newVersion) {
        // Makes no per-version changes and ignores both version numbers.
        realm.i();
    }
}
