/*
 * Static helpers shared by the Robolectric tests. They drive the paused main looper by hand and
 * read started intents from the application shadow. They also force a list to lay out so that a
 * row's view exists, and they write PNG fixtures to disk.
 */
package monster.cloud.scootyphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** What the tests share: the host's part of the start, the looper, started intents, list rows and images. */
public final class Screens {

    /** The provider that the system creates on a device and Robolectric does not. */
    public static void startHost() {
        // Sets up the provider that starts ProcessLifecycleOwner, so app-wide start and stop
        // events reach their observers.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "monster.cloud.scootyphotoeditor.lifecycle-process");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the process lifecycle's delayed pause and stop arrive. */
    public static void idleAfterStop() {
        // ProcessLifecycleOwner holds back ON_PAUSE and ON_STOP for 700 ms, and two seconds of
        // looper time covers that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static Intent nextStarted() {
        // Each call removes the intent it returns, and gives null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Without this fixed measure and layout, no holder exists for the position and the lookup
        // below gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Glide decodes on its own thread and posts the result to the main looper. */
    public static void waitForImage(ImageView image) {
        // Polls for up to 30 s of wall time and then gives up quietly, leaving the caller's
        // assertion to fail.
        for (long end = System.currentTimeMillis() + 30000; image.getDrawable() == null && System.currentTimeMillis() < end; ) {
            idle();
        }
    }

    /** Writes a small PNG, as the save does. */
    public static File png(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is fully transparent, and since PNG is lossless the quality of 100 has no
            // effect.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
