/*
 * Checks TypeCache, which maps a class triple (data, resource, transcode) to a LoadPath and can
 * also remember that no path exists for a triple.
 */
package app.registry;

import static org.junit.Assert.*;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeCacheTest {

    /**
     * Builds a real, minimal LoadPath so identity can be checked; its type arguments need not
     * match the key it is stored under.
     */
    private static LoadPath<?, ?, ?> path() {
        return new LoadPath<>(String.class, Integer.class, Integer.class, Collections.singletonList(new DecodePath<>(String.class, Integer.class, Integer.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    }

    @Test
    public void cachesPathsAndTheEmptyMarkerPerTriple() {
        TypeCache c = new TypeCache();
        assertNull(c.get(String.class, Integer.class, Long.class));
        LoadPath<?, ?, ?> p = path();
        c.put(String.class, Integer.class, Long.class, p);
        // Storing null records that this triple has no path; get then returns a marker that
        // isEmptyResult recognises, unlike the plain null returned for an unknown triple.
        c.put(Long.class, Integer.class, String.class, null);
        for (int i = 0; i < 2; i++) { // the lookup key is reused
            assertSame(p, c.get(String.class, Integer.class, Long.class));
            assertTrue(c.isEmptyResult(c.get(Long.class, Integer.class, String.class)));
            // The same classes in a different order form a different key, so this triple was never
            // stored.
            assertNull(c.get(Integer.class, String.class, Long.class));
        }
        // A real path is never taken for the empty marker.
        assertFalse(c.isEmptyResult(p));
    }
}
