/*
 * Wraps an OkHttp Cookie, which is not Serializable, so it can be stored with Java serialization.
 * writeObject streams the cookie's attributes in a fixed order. readObject reads them back in that
 * order and rebuilds an immutable Cookie through Cookie.Builder. getCookies returns the rebuilt
 * cookie when present and the constructor's cookie otherwise.
 */
package com.calvonor.mainapp.frame.network.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    /**
     * Transient, so it is null after deserialization, when deserializedCookie holds the cookie
     * instead.
     */
    private transient final Cookie cookie;
    private transient Cookie deserializedCookie;

    public SerializableOkHttpCookies(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookies() {
        Cookie bestCookie = cookie;
        if (deserializedCookie != null) {
            bestCookie = deserializedCookie;
        }
        return bestCookie;
    }

    /**
     * The stream holds only these values, so readObject must read them in exactly this order and
     * with the same types. expiresAt is written even for a non-persistent cookie.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // the builder marks any cookie given an expiry as persistent, so expiresAt is set only for
        // persistent cookies
        boolean persistent = in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        if (persistent) {
            builder = builder.expiresAt(expiresAt);
        }
        // hostOnlyDomain limits the cookie to that exact host, while domain also matches
        // subdomains. The saved flag picks which builder call restores it.
        if (hostOnly) {
            builder = builder.hostOnlyDomain(domain);
        } else {
            builder = builder.domain(domain);
        }
        // The builder rejects a path that does not start with '/'.
        builder = builder.path(path);
        if (secure) {
            builder = builder.secure();
        }
        if (httpOnly) {
            builder = builder.httpOnly();
        }
        // build() fails if name, value or domain was not set, so a stream lacking them fails here.
        deserializedCookie = builder.build();
    }
}
