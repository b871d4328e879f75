/*
 * Home screen with four buttons, each wired by openOnClick to start one screen: English
 * categories, Hindi categories, favourites and saved creations. It keeps no state, and every tap
 * starts a new Intent for the target class.
 */
package monster.cloud.scootyphotoeditor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import monster.cloud.scootyphotoeditor.R;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        openOnClick(R.id.btnEnglish, EnglishCategoryActivity.class);
        openOnClick(R.id.btnHindi, HindiCategoryActivity.class);
        openOnClick(R.id.btnFavourites, FavouritesActivity.class);
        openOnClick(R.id.btnCreations, MyCreationsActivity.class);
    }

    // Each way in opens its screen.
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity.this is needed because inside the anonymous listener, this is the
                // listener and not a Context.
                MainActivity.this.startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
