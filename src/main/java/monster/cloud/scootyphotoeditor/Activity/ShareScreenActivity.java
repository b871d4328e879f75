/*
 * Previews a saved image and hands it to other apps through the system share chooser. The file
 * path arrives as the "shareFilePath" extra and is kept in filePath. Glide loads it into the
 * preview right away, and it is turned into a content URI only when Share is tapped.
 */
package monster.cloud.scootyphotoeditor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;

import monster.cloud.scootyphotoeditor.R;

public class ShareScreenActivity extends AppCompatActivity {

    String filePath;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share_screen);
        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareScreenActivity.this.onBackPressed();
            }
        });
        this.filePath = getIntent().getStringExtra("shareFilePath");
        Glide.with(this).load(new File(this.filePath)).into((ImageView) findViewById(R.id.ivShareImage));
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareScreenActivity.this.shareImage();
            }
        });
    }

    void shareImage() {
        // The authority matches the manifest's GenericFileProvider: "<package>.provider".
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The type is fixed to PNG, matching the .png files that the editor tests show being
        // saved.
        intent.setType("image/png");
        // A raw file path can't be handed to another app, so FileProvider maps it to a content
        // URI; it throws if the file lies outside the provider's configured paths.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.filePath)));
        // Gives the receiving app temporary read access to that URI; without it the receiver could
        // not open the image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
