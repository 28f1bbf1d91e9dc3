/*
 * Serves as the single entry point for both network calls and local storage. getInteraction builds
 * one dynamic proxy per interface. Each proxy method turns its parameter annotations into an
 * InteractionMethod and hands it to a new CallAdapter, which sends the request; results arrive
 * through the callback argument, and the proxy method itself returns null. The storage half opens
 * one LocalProfile on first use. Its put and save variants route through put, and its reads decode
 * stored strings with Gson. All state is static, so every caller shares the proxies, the adapter
 * creator and the profile.
 */
package com.mmall.jz.repository.framework;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.mmall.jz.repository.framework.interaction.CallAdapter;
import com.mmall.jz.repository.framework.interaction.CallAdapterCreator;
import com.mmall.jz.repository.framework.interaction.DefaultCallAdapter;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.interaction.InteractionMethod;
import com.mmall.jz.repository.framework.interaction.QueryCallBack;
import com.mmall.jz.repository.framework.interaction.QueryClass;
import com.mmall.jz.repository.framework.interaction.QueryHeaderListener;
import com.mmall.jz.repository.framework.interaction.QueryImage;
import com.mmall.jz.repository.framework.interaction.QueryImages;
import com.mmall.jz.repository.framework.interaction.QueryJson;
import com.mmall.jz.repository.framework.interaction.QueryMap;
import com.mmall.jz.repository.framework.interaction.QueryString;
import com.mmall.jz.repository.framework.interaction.QueryTag;
import com.mmall.jz.repository.framework.interaction.RequestMapping;
import com.mmall.jz.repository.framework.interaction.Server;
import com.mmall.jz.repository.framework.local.LocalProfile;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.http.IHeaderListener;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The data façade of the app: the HTTP interactions (interfaces annotated with {@link Server} and
 * {@link RequestMapping}) and the local key-value store (the "XFProfile" SharedPreferences file of
 * {@link LocalProfile}, so values outlive the process).
 */
public class Repository {
    /**
     * System property that, when set (for example "http://127.0.0.1:8089"), replaces the scheme,
     * host and port of every interaction's base URL.
     */
    public static final String SERVER_PROPERTY = "calvonor.server";

    /**
     * Proxies keyed by interface. It is concurrent, so two threads may each build a proxy at once,
     * and putIfAbsent keeps only the first.
     */
    private static final Map<Class<?>, Object> INTERACTIONS = new ConcurrentHashMap<>();
    /**
     * One shared Gson for both request bodies and stored values, so both use the same field
     * naming.
     */
    private static final Gson GSON = new Gson();
    /**
     * Volatile so a creator set on one thread is seen by calls running on other threads.
     */
    private static volatile CallAdapterCreator callAdapterCreator;
    /**
     * Created lazily by profile(); volatile makes the published instance fully visible to other
     * threads.
     */
    private static volatile LocalProfile localProfile;

    //region interactions

    /**
     * Registers the creator of the CallAdapter that runs every interaction call; without one the
     * DefaultCallAdapter is used.
     */
    public static void setCallAdapterCreator(CallAdapterCreator creator) {
        callAdapterCreator = creator;
    }

    /**
     * An implementation of the interaction interface whose methods send the mapped requests.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getInteraction(final Class<T> interactionClass) {
        // Fast path: a cached proxy is returned without reading annotations again.
        Object interaction = INTERACTIONS.get(interactionClass);
        if (interaction == null) {
            Server server = interactionClass.getAnnotation(Server.class);
            if (server == null) {
                throw new IllegalArgumentException(interactionClass.getName() + " has no @Server annotation");
            }
            // The base URL is fixed per interface when the proxy is created; only its scheme, host
            // and port can change later through the property.
            final String serverUrl = server.value();
            interaction = Proxy.newProxyInstance(interactionClass.getClassLoader(), new Class[]{interactionClass},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // Object methods are answered locally instead of sending a request.
                            // Equality is identity, and toString gives the interface name and
                            // server, so logging a proxy never starts a call.
                            if (method.getDeclaringClass() == Object.class) {
                                switch (method.getName()) {
                                    case "equals":
                                        return proxy == args[0];
                                    case "hashCode":
                                        return System.identityHashCode(proxy);
                                    default:
                                        return interactionClass.getName() + "@" + serverUrl;
                                }
                            }
                            // Resolved on every call, so the server setting applies as soon as it is set.
                            call(resolveBaseUrl(serverUrl), method, args);
                            // Interaction methods return nothing useful; results reach the caller
                            // through the @QueryCallBack argument.
                            return null;
                        }
                    });
            // If another thread stored a proxy first, that one is used and this one is dropped, so
            // each interface maps to exactly one instance.
            Object previous = INTERACTIONS.putIfAbsent(interactionClass, interaction);
            if (previous != null) {
                interaction = previous;
            }
        }
        return (T) interaction;
    }

    public static <T> T get(Class<T> interactionClass) {
        return getInteraction(interactionClass);
    }

    /**
     * Applies the {@link #SERVER_PROPERTY} setting to a base URL: its scheme, host and port are
     * replaced, the path is kept. Without the setting the URL is returned unchanged.
     */
    public static String resolveBaseUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // An unset or blank property leaves the URL untouched.
        if (url == null || server == null || server.trim().isEmpty()) {
            return url;
        }
        server = server.trim();
        // Trailing slashes are stripped so that joining the server with the path, which starts
        // with a slash, gives no double slash.
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int scheme = url.indexOf("://");
        // Without a scheme separator the host part cannot be found, so the URL is returned as it
        // is.
        if (scheme < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', scheme + 3);
        return server + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    private static void call(String baseUrl, Method method, Object[] args) {
        // A proxied method without a mapping throws instead of sending anything.
        RequestMapping mapping = method.getAnnotation(RequestMapping.class);
        if (mapping == null) {
            throw new IllegalArgumentException(method + " has no @RequestMapping annotation");
        }
        InteractionMethod interactionMethod = new InteractionMethod();
        interactionMethod.baseUrl = baseUrl;
        interactionMethod.httpMethod = mapping.method();
        interactionMethod.interactionType = mapping.type();
        // Query and path values are collected together; fillPath later moves the ones used in the
        // path out of this map.
        Map<String, String> params = new HashMap<>();
        Annotation[][] annotations = method.getParameterAnnotations();
        // args is null for a method with no parameters. Every annotation on a parameter is
        // applied, and a later parameter of the same kind overwrites an earlier tag, body or
        // callback.
        for (int i = 0; args != null && i < args.length; i++) {
            Object arg = args[i];
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof QueryTag) {
                    interactionMethod.tag = arg;
                } else if (annotation instanceof QueryMap) {
                    // Null maps and entries with a null key or value are skipped. Both sides are
                    // turned into strings, so an entry with the Integer 5 sends "5".
                    if (arg != null) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) arg).entrySet()) {
                            if (entry.getKey() != null && entry.getValue() != null) {
                                params.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                            }
                        }
                    }
                } else if (annotation instanceof QueryString) {
                    // A null argument leaves the parameter out rather than sending the text
                    // "null".
                    if (arg != null) {
                        params.put(((QueryString) annotation).value(), String.valueOf(arg));
                    }
                } else if (annotation instanceof QueryJson) {
                    // A JsonElement is sent as given, any other object is converted by Gson, and
                    // null leaves no body.
                    interactionMethod.body = arg == null || arg instanceof JsonElement ? (JsonElement) arg : GSON.toJsonTree(arg);
                } else if (annotation instanceof QueryClass) {
                    interactionMethod.beanType = (Class) arg;
                } else if (annotation instanceof QueryCallBack) {
                    interactionMethod.callback = (ICallback) arg;
                } else if (annotation instanceof QueryHeaderListener) {
                    interactionMethod.config = (IHeaderListener) arg;
                } else if (annotation instanceof QueryImage) {
                    interactionMethod.filePath = (String) arg;
                } else if (annotation instanceof QueryImages) {
                    interactionMethod.filePaths = (List<String>) arg;
                }
            }
        }
        // Placeholders are filled only after every parameter is collected, so either a
        // @QueryString or a @QueryMap entry can fill a path segment.
        interactionMethod.path = fillPath(mapping.value(), params);
        interactionMethod.params = params;
        // Read once into a local, so a concurrent setCallAdapterCreator cannot change the creator
        // between the null check and the createAdapter call.
        CallAdapterCreator creator = callAdapterCreator;
        // A new adapter for each call, so an adapter is never reused across requests.
        CallAdapter adapter = creator != null ? creator.createAdapter() : new DefaultCallAdapter();
        adapter.setInteractionMethod(interactionMethod);
        adapter.request();
    }

    /**
     * Fills the {name} placeholders of a path with the parameters of that name, which are then
     * no longer sent as parameters.
     */
    private static String fillPath(String path, Map<String, String> params) {
        // A path without a brace skips the map walk and keeps every parameter in the query.
        if (path == null || path.indexOf('{') < 0) {
            return path;
        }
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String placeholder = "{" + entry.getKey() + "}";
            if (path.contains(placeholder)) {
                String value;
                try {
                    // URLEncoder turns spaces into +, which a path reads as a literal plus, so
                    // they become %20: the value "a b" fills the path as a%20b.
                    value = URLEncoder.encode(entry.getValue(), "UTF-8").replace("+", "%20");
                } catch (UnsupportedEncodingException e) {
                    // Java always supports UTF-8, so this fallback to the raw value does not run
                    // in practice.
                    value = entry.getValue();
                }
                path = path.replace(placeholder, value);
                // Removing through the iterator keeps the walk valid, and it stops the filled
                // value from also being sent as a query parameter.
                iterator.remove();
            }
        }
        return path;
    }
    //endregion

    //region local store

    private static LocalProfile profile() {
        // The unlocked check serves the usual case. The second check inside the lock stops two
        // threads from each creating a profile.
        if (localProfile == null) {
            synchronized (Repository.class) {
                if (localProfile == null) {
                    localProfile = new LocalProfile(XFoundation.getContext());
                }
            }
        }
        return localProfile;
    }

    /**
     * Stores a value: strings, booleans and ints as they are, any other object as Gson JSON; null
     * removes the key.
     */
    public static void put(String key, Object value) {
        // Null removes the key rather than storing anything, so a later get returns null and
        // getBoolean and getInt return their defaults.
        if (value == null) {
            profile().remove(key);
        } else if (value instanceof String) {
            profile().putString(key, (String) value);
        } else if (value instanceof Boolean) {
            profile().putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            profile().putInt(key, (Integer) value);
        } else {
            // Everything else, including the lists and maps from putList and putMap, goes through
            // putObject.
            profile().putObject(key, value);
        }
    }

    /**
     * This and the following put and save variants all route through put, so they share its type
     * rules.
     */
    public static void putObject(String key, Object value) {
        put(key, value);
    }

    public static void save(String key, Object value) {
        put(key, value);
    }

    public static void saveData(String key, Object value) {
        put(key, value);
    }

    public static void saveCache(String key, Object value) {
        put(key, value);
    }

    public static void putCache(String key, Object value) {
        put(key, value);
    }

    /**
     * The stored value read into clazz; null when absent or not readable as clazz.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, Class<T> clazz) {
        // Objects are stored as JSON strings, so the string form is tried first.
        String json = readString(key);
        if (json == null) {
            // A plain miss returns here, without getAll() copying every entry.
            if (!profile().preferences.contains(key)) {
                return null;
            }
            // Only when the key exists does getAll copy the whole store to reach a non-string
            // value.
            Object value = profile().preferences.getAll().get(key);
            // A Boolean or Integer entry comes back only when clazz is its boxed class; int.class
            // gives null, since a primitive class never matches an instance.
            return clazz.isInstance(value) ? (T) value : null;
        }
        // Strings are returned raw, not decoded as JSON, so plain stored text is not misread as
        // JSON.
        if (clazz == String.class) {
            return (T) json;
        }
        // A string that Gson cannot read as clazz yields null instead of an exception.
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        return get(key, clazz);
    }

    public static <T> T getData(String key, Class<T> clazz) {
        return get(key, clazz);
    }

    public static <T> T getCache(String key, Class<T> clazz) {
        return get(key, clazz);
    }

    /**
     * The TypeToken form keeps generic arguments, such as the element type of a List, that a Class
     * cannot carry.
     */
    public static <T> T getCache(String key, TypeToken<T> typeToken) {
        return read(key, typeToken.getType());
    }

    /**
     * Unlike get(String, Class), this does not look at non-string entries, so a stored Boolean or
     * Integer reads as null here.
     */
    private static <T> T read(String key, Type type) {
        String json = readString(key);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A value stored under the key as a string, or null (also when another type is stored there).
     */
    private static String readString(String key) {
        try {
            // getString throws ClassCastException when the key holds another type; that case is
            // mapped to null.
            return profile().getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static String getString(String key) {
        return readString(key);
    }

    public static String getLocalString(String key) {
        return readString(key);
    }

    /**
     * Writes directly to the profile, with the same effect as put with a Boolean.
     */
    public static void putBoolean(String key, boolean value) {
        profile().putBoolean(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            // A key holding a value of another type reads as the default instead of throwing.
            return profile().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putInt(String key, int value) {
        profile().putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        try {
            // A key holding a value of another type reads as the default instead of throwing.
            return profile().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putList(String key, List<String> list) {
        put(key, list);
    }

    /**
     * A raw list whose elements are beans is stored as JSON objects, so getList cannot read it as
     * strings and returns null.
     */
    public static void saveList(String key, List list) {
        put(key, list);
    }

    public static List<String> getList(String key) {
        return read(key, new TypeToken<List<String>>() {
        }.getType());
    }

    public static List<String> getStringList(String key) {
        return getList(key);
    }

    public static void putMap(String key, Map<String, String> map) {
        put(key, map);
    }

    /**
     * A new map each call, so callers may add to it.
     */
    public static Map<String, String> getMap(String key) {
        // Returns null when the key is absent or unreadable, so callers must check for null before
        // adding entries.
        return read(key, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    public static Map<String, String> getLocalMap(String key) {
        return getMap(key);
    }
    //endregion
}
