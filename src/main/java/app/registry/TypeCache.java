/*
 * Caches Glide LoadPath lookups keyed by the data, resource and transcode classes, guarding the
 * map with its own lock. A null result is stored as the shared EMPTY path, so get returning null
 * means nothing is cached, while isEmptyResult marks a cached miss. Lookup keys are recycled
 * through reusableKey to save an allocation per call.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

public class TypeCache {
    private static final LoadPath<?, ?, ?> EMPTY = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    public boolean isEmptyResult(LoadPath<?, ?, ?> result) {
        return EMPTY.equals(result);
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> cached;
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (this.cache) {
            cached = (LoadPath) this.cache.get(key);
        }
        // The key can go back for reuse because get only reads with it; put stores its own new
        // key, so a later set never changes a key held in the map.
        this.reusableKey.set(key);
        return cached;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> result) {
        synchronized (this.cache) {
            this.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), result == null ? EMPTY : result);
        }
    }

    // Reuses the last released key instead of allocating a new one for every lookup
    private MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) hands a released key to a single caller; a concurrent caller finds null
        // and allocates its own.
        MultiClassKey key = this.reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }
}
