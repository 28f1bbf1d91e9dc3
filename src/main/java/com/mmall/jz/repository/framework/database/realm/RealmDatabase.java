/*
 * Opens Realm databases whose file name, encryption key and schema version all come from one
 * shared RealmDatabase instance. install must run before any RealmDatabase is built, because the
 * constructor throws when the installed flag is still false. openRealm goes through getInstance,
 * which lazily creates that single instance, so all opened realms share its name, version 2 and
 * the "realm.realm" suffix.
 */
package com.mmall.jz.repository.framework.database.realm;

import android.content.Context;

import com.mmall.jz.repository.framework.database.BaseDatabase;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmDatabase extends BaseDatabase {

    /**
     * require it in your app application first
     */
    public static void install(Context context) {
        Realm.init(context);

        installed = true;
    }

    public static Realm openRealm(String key) {
        // The file name is the key plus "_" plus the version. For name "orders" that is
        // "r_ordersrealm.realm_2", so raising getVersion also moves to a new file. Because
        // deleteRealmIfMigrationNeeded is set, a schema change that needs a migration deletes the
        // stored data.
        RealmConfiguration configuration = new RealmConfiguration
                .Builder()
                .name(getInstance(key).getKey() + "_" + getInstance(key).getVersion())
                .encryptionKey(getInstance(key).getKeyBytes())
                .schemaVersion(getInstance(key).getVersion())
                .deleteRealmIfMigrationNeeded()
                .build();

        return Realm.getInstance(configuration);
    }

    public RealmDatabase(String name) {
        super(name);

        if (!installed) {
            throw new NullPointerException("you should call BaseDatabase.install(context) in you Application first.");
        }
    }

    @Override
    public String getSuffix() {
        return "realm.realm";
    }

    @Override
    public long getVersion() {
        return 2L;
    }

    public static BaseDatabase instance;
    public static boolean installed;

    /**
     * Only the first call creates the instance; later calls return it even when they pass a
     * different key.
     */
    public static BaseDatabase getInstance(String key) {

        if (instance == null) {
            instance = new RealmDatabase(key);
        }

        return instance;
    }
}
