package monster.cloud.scootyphotoeditor.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class FileUtils {


    /**
     * A failure to open the asset is only printed, not thrown, and gives null. The stream is closed
     * once decoded.
     */
    public static Bitmap loadAssetBitmap( String filename,Context context) {
        try (InputStream bitmapInputStream = context.getAssets().open(filename)) {
            return BitmapFactory.decodeStream(bitmapInputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Only builds a path under the public Downloads directory; the folder is not created here.
     */
    public static String getEnglishFolderPath() {
        File englishDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Love Letters and Love Messages/English");

        // Return the full path of the directory
        return englishDir.getPath();
    }

    public static String getHindiFolderPath() {
        File hindiDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Love Letters and Love Messages/Hindi");
        // Return the full path of the directory
        return hindiDir.getPath();
    }


        public static String formatFileSize ( long size){
            // Zero and negative sizes return "0" with no unit, which also keeps log10 away from
            // non-positive values.
            if (size <= 0) return "0";
            final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
            // Picks the unit as floor(log base 1024 of size). For example, 1536 gives 1, and 1536
            // / 1024 = 1.5 formats as "1.5 KB".
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
            return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }


    // Creates the folder if missing; reports whether it is there
    public static boolean ensureDownloadFolder() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Love Letters and Love Messages");
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        return true;
    }
}
