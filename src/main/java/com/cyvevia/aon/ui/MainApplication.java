package com.cyvevia.aon.ui;

import android.app.Application;

import com.cyvevia.aon.ui.Utils.AppContextHolder;
import com.cyvevia.aon.ui.Utils.PreferenceCleaner;
import com.cyvevia.aon.ui.Utils.RealmMigrationHandler;
import com.google.android.libraries.places.api.Places;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import timber.log.Timber;

/**
 * Starts what the rest of the app expects to be ready: the default Realm with its migration,
 * Timber's log tree, the static contexts that RingtonePlayer and PreferenceCleaner read, and the
 * Places client the clinic search creates.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This must precede setting the configuration and any Realm opened with it.
        Realm.init(this);
        // A stored Realm at a lower schema version is passed to RealmMigrationHandler when opened.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(1)
                .migration(new RealmMigrationHandler())
                .build());
        Timber.plant(new Timber.DebugTree());
        AppContextHolder.setAppContext(this);
        PreferenceCleaner.setContext(this);
        // Places must be initialized before a Places client is created.
        Places.initialize(this, getString(R.string.google_maps_key));
    }
}
