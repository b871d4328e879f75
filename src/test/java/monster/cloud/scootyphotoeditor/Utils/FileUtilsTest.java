/*
 * Checks FileUtils.formatFileSize at the unit edges: zero gives a bare "0", and bytes stay in B
 * with a grouping comma up to 1,023. At 1024 and 1048576 the size rolls over to KB and MB, and
 * 1536 (1024 × 1.5) shows as 1.5 KB.
 */
package monster.cloud.scootyphotoeditor.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void formatsSizesAtTheUnitBoundaries() {
        assertEquals("0", FileUtils.formatFileSize(0));
        assertEquals("1 B", FileUtils.formatFileSize(1));
        assertEquals("1,023 B", FileUtils.formatFileSize(1023));
        assertEquals("1 KB", FileUtils.formatFileSize(1024));
        assertEquals("1.5 KB", FileUtils.formatFileSize(1536));
        assertEquals("1 MB", FileUtils.formatFileSize(1048576));
    }
}
