/*
 * One Robolectric test writes a 40x30 PNG and opens ShareScreenActivity with its path as
 * "shareFilePath". It waits for the image to load and then taps share. It unpacks the chooser to
 * check the inner send intent's action, type, read-grant flag and content URI.
 */
package monster.cloud.scootyphotoeditor.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import java.io.File;
import java.nio.file.Path;
import monster.cloud.scootyphotoeditor.R;
import monster.cloud.scootyphotoeditor.Screens;
import monster.cloud.scootyphotoeditor.Utils.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareScreenActivityTest {

    @Test
    public void showsAndSharesTheSavedImage() throws Exception {
        // One root for both, as on a device, so the provider's external-path covers Downloads.
        Path root = RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
        // The file is written after the storage roots are set, so a folder path built from those
        // directories lands under root.
        File png = Screens.png(new File(FileUtils.getEnglishFolderPath(), "Love_1.png"), 40, 30);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShareScreenActivity.class).putExtra("shareFilePath", png.getPath());
        ShareScreenActivity a = Robolectric.buildActivity(ShareScreenActivity.class, start).setup().get();
        ImageView image = a.findViewById(R.id.ivShareImage);
        Screens.waitForImage(image);
        // The 40x30 file, scaled to fit the view.
        assertEquals(image.getDrawable().getIntrinsicWidth() * 3, image.getDrawable().getIntrinsicHeight() * 4);

        a.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // Without the read-grant flag, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("monster.cloud.scootyphotoeditor.provider", uri.getAuthority());
        // Only the file name is checked, because the path before it depends on the provider's path
        // mapping.
        assertTrue(uri.getPath().endsWith("/Love_1.png"));
    }
}
