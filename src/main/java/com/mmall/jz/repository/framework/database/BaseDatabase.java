/*
 * Builds a database's storage key as prefix plus name plus the subclass suffix, and turns it into
 * bytes for subclasses that need a key as bytes.
 */
package com.mmall.jz.repository.framework.database;

import com.mmall.jz.xf.utils.CommonUtil;

public abstract class BaseDatabase {
    public String name;

    public BaseDatabase(String name) {
        this.name = name;
    }

    public abstract long getVersion();

    public abstract String getSuffix();

    public byte[] getKeyBytes() {
        return CommonUtil.toBytes(getKey());
    }

    public String getName() {
        return this.name;
    }

    /**
     * For example, name "orders" with suffix "realm.realm" gives "r_ordersrealm.realm".
     */
    public String getKey() {
        return getPrefix() + getName() + getSuffix();
    }

    public String getPrefix() {
        return "r_";
    }
}
