package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import m1.i_2;
import m1.t_2;
import y1.g_2;

public class TypeCache {
    /**
     * Stored in place of a null result, so get can tell a pair that was never cached (null) from
     * one cached as having no result (this instance).
     */
    private static final t_2<?, ?, ?> EMPTY = new t_2<>(Object.class, Object.class, Object.class, Collections.singletonList(new i_2<>(Object.class, Object.class, Object.class, Collections.emptyList(), new g_2<>(), null)), null);
    private final o.a_2<g2.i_2, t_2<?, ?, ?>> cache = new o.a_2<>();
    private final AtomicReference<g2.i_2> reusableKey = new AtomicReference<>();

    public boolean isEmptyResult(t_2<?, ?, ?> result) {
        return EMPTY.equals(result);
    }

    public <Data, TResource, Transcode> t_2<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        t_2<Data, TResource, Transcode> cached;
        g2.i_2 key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (this.cache) {
            // The lookup copies the entry out under the lock, so the key can be handed back for
            // reuse as soon as this block ends.
            cached = (t_2) this.cache.get(key);
        }
        // getAndSet in obtainKey hands this key to just one later caller, so two lookups never
        // fill the same instance at once.
        this.reusableKey.set(key);
        return cached;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, t_2<?, ?, ?> result) {
        synchronized (this.cache) {
            // Uses a fresh key, because the shared one is refilled by later lookups and would
            // corrupt the stored entry.
            this.cache.put(new g2.i_2(dataClass, resourceClass, transcodeClass), result == null ? EMPTY : result);
        }
    }

    // Reuses the last released key instead of allocating a new one for every lookup
    private g2.i_2 obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        g2.i_2 key = this.reusableKey.getAndSet(null);
        if (key == null) {
            key = new g2.i_2();
        }
        key.a(dataClass, resourceClass, transcodeClass);
        return key;
    }
}
