/*
 * Runs the screen where a user styles one message and then saves it as an image. onCreate binds
 * the views, fills the font and background grids, loads the Message passed in the messageData
 * extra, and wires four tab buttons. Each button toggles its own option panel, and highlightTab
 * colours the tab row to match. Taps in either grid come back through onItemClick, and the seek
 * bars change the quote's size, spacing and colour directly. Save snapshots the result layout and
 * hands it to SaveMessageTask, which writes a PNG off the main thread and then opens
 * ShareScreenActivity with the file path.
 */
package monster.cloud.scootyphotoeditor.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundAdapter;
import app.adapters.FontStyleAdapter;

import models.BackgroundItem;
import models.FontItem;
import models.Message;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import listeners.OnItemClickListener;

import database.DatabaseHelper;

import monster.cloud.scootyphotoeditor.R;
import monster.cloud.scootyphotoeditor.Utils.FileUtils;
import monster.cloud.scootyphotoeditor.Utils.FontList;
import monster.cloud.scootyphotoeditor.monsterCloudUtils.AdUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class EditMessageActivity extends AppCompatActivity implements OnItemClickListener {
    BackgroundAdapter backgroundAdapter;
    FontStyleAdapter fontAdapter;
    /**
     * Supplied through the messageData extra in onCreate; its category id decides both the Hindi
     * or English captions and the save folder.
     */
    Message message;
    /**
     * The view captured on save, so everything drawn inside it ends up in the PNG.
     */
    RelativeLayout resultLayout;
    TextView quoteTextView;
    LinearLayout mainOptionsLayout;
    LinearLayout backgroundButton;
    LinearLayout textColorButton;
    LinearLayout textFontButton;
    LinearLayout textSpaceButton;
    LinearLayout colorsLayout;
    LinearLayout fontsLayout;
    LinearLayout spacingLayout;
    LinearLayout backgroundLayout;
    RecyclerView backgroundRecycler;
    RecyclerView fontRecycler;
    RoundedImageView backgroundImage;
    Dialog loadingDialog;
    TextView toolbarText;
    TextView saveButton;
    TextView backgroundLabel;
    TextView textColorLabel;
    TextView textFontLabel;
    TextView textSpaceLabel;
    ImageView backButton;
    ImageView backgroundIcon;
    ImageView textColorIcon;
    ImageView textFontIcon;
    ImageView textSpaceIcon;
    ColorSeekBar colorSeekBar;
    SeekBar textSpaceSeekBar;
    SeekBar textSizeSeekBar;
    String messageText;
    /**
     * Filled by loadBackgrounds and handed to BackgroundAdapter; positions reported to onItemClick
     * index this same list.
     */
    ArrayList<BackgroundItem> backgroundItems = new ArrayList<>();
    /**
     * Replaced in setupRecyclers with the FontList items given to FontStyleAdapter, so positions
     * reported by that adapter index this list.
     */
    ArrayList<FontItem> fontStyles = new ArrayList<>();
    /**
     * Only set true when back is pressed with no panel open, just before the activity finishes.
     */
    boolean canExit = false;

    // Saves the rendered message as a PNG and opens the share screen.
    private class SaveMessageTask extends AsyncTask<Bitmap, Void, Void> {
        /**
         * Null after a failed write, which onPostExecute reads as the signal to show an error
         * instead of sharing.
         */
        File outputFile;

        /**
         * Runs on a worker thread. It uses the Hindi folder when the category language is exactly
         * "H" and the English folder otherwise, then writes bitmaps[0] there as Love_ plus the
         * current time in milliseconds plus .png.
         */
        @Override
        public Void doInBackground(Bitmap... bitmaps) {
        FileUtils.ensureDownloadFolder();

            File outputDirectory;
            if (new DatabaseHelper(EditMessageActivity.this).getCategoryLanguage(EditMessageActivity.this.message.getCategoryId()).equals("H")) {
                outputDirectory = new File(FileUtils.getHindiFolderPath());
            } else {
                outputDirectory = new File(FileUtils.getEnglishFolderPath());
            }

            // mkdirs returns false when the folder already exists, so its result is not checked.
            outputDirectory.mkdirs();
            this.outputFile = new File(outputDirectory, "Love_" + Long.toString(System.currentTimeMillis()) + ".png");
            // The name can only clash when two saves fall in the same millisecond; in that case
            // the older file is replaced.
            if (this.outputFile.exists()) {
                this.outputFile.delete();
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(this.outputFile)) {
                // PNG is lossless, so the quality value of 100 is ignored by Bitmap.compress. A
                // failed write (a full disk, say) makes compress return false.
                if (bitmaps[0].compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                    fileOutputStream.flush();
                    // Returning here still closes the stream through try-with-resources, and it
                    // keeps outputFile set for onPostExecute.
                    return null;
                }
            } catch (Exception e) {
                // An exception during the write is only logged; control then falls through to the
                // failure cleanup below.
                e.printStackTrace();
            }
            // The save failed: its partial file goes, and there is no file to share.
            this.outputFile.delete();
            this.outputFile = null;
            return null;
        }

        /**
         * Back on the main thread, this first dismisses the dialog that onPreExecute showed. It
         * then either shares the file or reports the failure. Either way it closes any open panel
         * and shows an interstitial ad.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            EditMessageActivity.this.loadingDialog.dismiss();

            if (this.outputFile == null) {
                Toast.makeText(EditMessageActivity.this, "Could not save the image", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(EditMessageActivity.this.getApplicationContext(), ShareScreenActivity.class);
                // The saved file's path travels to the share screen in the shareFilePath extra.
                intent.putExtra("shareFilePath", this.outputFile.getPath());
                EditMessageActivity.this.startActivity(intent);
            }
            EditMessageActivity.this.hideOpenPanels();
            AdUtils.showInterstitialAd(EditMessageActivity.this);
        }

        /**
         * Runs on the main thread before doInBackground, so the non-cancelable dialog stays up for
         * the whole write.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            EditMessageActivity.this.showLoadingDialog();
        }
    }

    /**
     * Must run after both RecyclerViews are found in onCreate. Fonts sit in a four-column grid and
     * backgrounds in a five-column one. The background adapter is attached inside loadBackgrounds,
     * and only once the asset list has been read.
     */
    private void setupRecyclers() {
        this.fontStyles = FontList.getFontItems();
        this.fontRecycler.setHasFixedSize(true);
        this.fontRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        this.fontAdapter = new FontStyleAdapter(this, this.fontStyles, this, "fontStyle");
        this.fontRecycler.setAdapter(this.fontAdapter);
        this.backgroundRecycler.setHasFixedSize(true);
        this.backgroundRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        loadBackgrounds();
    }

    /**
     * Swaps the tab, toolbar and save captions for Hindi text. setTextSize takes sp, so the
     * toolbar becomes 22sp and the save button 20sp.
     */
    private void setHindiLabels() {
        this.backgroundLabel.setText("बेकग्राउंड");
        this.textColorLabel.setText("फॉन्ट कलर");
        this.textFontLabel.setText("फॉन्ट स्टाइल");
        this.textSpaceLabel.setText("फॉन्ट साइज एंड स्पेस");
        this.toolbarText.setText("एडिट स्क्रीन");
        this.toolbarText.setTextSize(22.0f);
        this.saveButton.setText("सेव");
        this.saveButton.setTextSize(20.0f);
    }

    /**
     * Each file name under the background asset folder becomes one item: a file rose.png gives the
     * name rose and the path background/rose.png. Each call appends to backgroundItems rather than
     * replacing it. If listing throws IOException or returns null, no adapter is set and the grid
     * stays empty.
     */
    public void loadBackgrounds() {
        try {
            String[] assetList = getResources().getAssets().list("background");
            if (assetList != null) {
                for (String asset : assetList) {
                    this.backgroundItems.add(new BackgroundItem(asset.replace(".png", ""), "background/" + asset));
                }
                this.backgroundAdapter = new BackgroundAdapter(this.backgroundItems, this, this, "BGImage");
                this.backgroundRecycler.setAdapter(this.backgroundAdapter);
            }
        } catch (IOException e) {
        }
    }

    /**
     * The else-if chain closes only the first visible panel, checked in the order colours, fonts,
     * spacing, background, and resets just that tab's colours. Each tab handler calls this before
     * showing its own panel. As long as at most one panel was open beforehand, closing the first
     * one found is enough.
     */
    public void hideOpenPanels() {
        if (this.colorsLayout.getVisibility() == View.VISIBLE) {
            highlightTab(false, "TextColor");
            this.colorsLayout.setVisibility(View.GONE);
        } else if (this.fontsLayout.getVisibility() == View.VISIBLE) {
            highlightTab(false, "TextFont");
            this.fontsLayout.setVisibility(View.GONE);
        } else if (this.spacingLayout.getVisibility() == View.VISIBLE) {
            highlightTab(false, "TextSpace");
            this.spacingLayout.setVisibility(View.GONE);
        } else if (this.backgroundLayout.getVisibility() == View.VISIBLE) {
            highlightTab(false, "Background");
            this.backgroundLayout.setVisibility(View.GONE);
        }
    }

    // Highlights the given tab when selected, or resets its colours when deselected.
    public void highlightTab(boolean selected, String tab) {
        // Selecting paints the chosen tab's label and icon dark orange and the other three light
        // black. Deselecting resets only the named tab, so hideOpenPanels can run before or after
        // highlightTab(true, ...) without losing the new highlight. An unknown tab name changes
        // nothing.
        if (tab.equals("TextColor") && selected) {
            this.textColorLabel.setTextColor(ContextCompat.getColor(this, R.color.colorDarkOrange));
            this.textColorIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkOrange));
            this.backgroundLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.backgroundIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textFontLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textFontIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textSpaceLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textSpaceIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
        } else if (tab.equals("TextColor") && !selected) {
            this.textColorLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textColorIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
        } else if (tab.equals("Background") && selected) {
            this.textColorLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textColorIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.backgroundLabel.setTextColor(ContextCompat.getColor(this, R.color.colorDarkOrange));
            this.backgroundIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkOrange));
            this.textFontLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textFontIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textSpaceLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textSpaceIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
        } else if (tab.equals("Background") && !selected) {
            this.backgroundLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.backgroundIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
        } else if (tab.equals("TextFont") && selected) {
            this.textColorLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textColorIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.backgroundLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.backgroundIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textFontLabel.setTextColor(ContextCompat.getColor(this, R.color.colorDarkOrange));
            this.textFontIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkOrange));
            this.textSpaceLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textSpaceIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
        } else if (tab.equals("TextFont") && !selected) {
            this.textFontLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textFontIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
        } else if (tab.equals("TextSpace") && selected) {
            this.textColorLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textColorIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.backgroundLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.backgroundIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textFontLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textFontIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textSpaceLabel.setTextColor(ContextCompat.getColor(this, R.color.colorDarkOrange));
            this.textSpaceIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkOrange));
        } else if (tab.equals("TextSpace") && !selected) {
            this.textSpaceLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightTextBlack));
            this.textSpaceIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorLightTextBlack));
        }
    }

    /**
     * Builds a new Dialog on every call and stores it in loadingDialog, which SaveMessageTask
     * dismisses when the save ends.
     */
    public void showLoadingDialog() {
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.setContentView(R.layout.loading_dialog);
        // A transparent window background leaves only the dialog layout's own content visible.
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses cannot close it while the image is being written.
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.show();
    }

    /**
     * The tag tells the two grids apart: BGImage comes from the background adapter and fontStyle
     * from the font adapter, matching the tags given to them in loadBackgrounds and
     * setupRecyclers. position indexes the same list that the reporting adapter was built on.
     */
    @Override
    public void onItemClick(View view, int position, String tag) {
        if (tag.equals("BGImage")) {
            // The tapped background asset is decoded and shown behind the text straight away.
            this.backgroundImage.setImageBitmap(FileUtils.loadAssetBitmap(this.backgroundItems.get(position).getAssetPath(), this));
            // Marks only the tapped item as selected and clears every other one, so exactly one
            // background shows as chosen. notifyDataSetChanged then redraws the whole grid with
            // the new marks.
            for (int i = 0; i < this.backgroundItems.size(); i++)
            {
            if (i == position) {
                    this.backgroundItems.get(position).setSelected(true);
                } else {
                    this.backgroundItems.get(i).setSelected(false);
                }
            }
            this.backgroundAdapter.notifyDataSetChanged();
        } else if (tag.equals("fontStyle")) {
            // The typeface is resolved from the font resource id before the selection loop and
            // applied to the quote only after the grid is refreshed.
            Typeface typeface = ResourcesCompat.getFont(this, this.fontStyles.get(position).getFontResId());
            for (int i2 = 0; i2 < this.fontStyles.size(); i2++) {
                if (i2 == position) {
                    this.fontStyles.get(position).setSelected(true);
                } else {
                    this.fontStyles.get(i2).setSelected(false);
                }
            }
            this.fontAdapter.notifyDataSetChanged();
            this.quoteTextView.setTypeface(typeface);
        }
    }

    /**
     * With any option panel open, back only closes that panel. With none open, back leaves the
     * screen through the normal back handling followed by finish.
     */
    @Override
    public void onBackPressed() {
        if (this.colorsLayout.getVisibility() != View.VISIBLE && this.fontsLayout.getVisibility() != View.VISIBLE && this.spacingLayout.getVisibility() != View.VISIBLE && this.backgroundLayout.getVisibility() != View.VISIBLE) {
            this.canExit = true;
        } else {
            hideOpenPanels();
        }
        if (this.canExit) {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * The view lookups must come before setupRecyclers, which uses both RecyclerViews. The message
     * and its language are read after the grids are set up, and a category language containing H
     * switches the captions to Hindi.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_message);
        final DatabaseHelper databaseHelper = new DatabaseHelper(this);
        this.saveButton = findViewById(R.id.button_save);
        this.backButton = findViewById(R.id.button_back);
        this.backgroundImage = findViewById(R.id.ivBackHighlight);
        this.quoteTextView = findViewById(R.id.tvQuoteText);
        // ScrollingMovementMethod lets a long message scroll inside the quote view.
        this.quoteTextView.setMovementMethod(new ScrollingMovementMethod());
        this.resultLayout = findViewById(R.id.llResultSave);
        this.colorsLayout = findViewById(R.id.linearColors);
        this.fontsLayout = findViewById(R.id.linearFonts);
        this.spacingLayout = findViewById(R.id.linearTextSpacing);
        this.backgroundLayout = findViewById(R.id.linearBackground);
        this.mainOptionsLayout = findViewById(R.id.llMainEditingOp);
        this.backgroundButton = findViewById(R.id.btnBackground);
        this.textColorButton = findViewById(R.id.btnEditTextColor);
        this.textFontButton = findViewById(R.id.btnEditTextFont);
        this.textSpaceButton = findViewById(R.id.btnEditTextSpacing);
        this.textSpaceSeekBar = findViewById(R.id.sbTextSpace);
        this.textSizeSeekBar = findViewById(R.id.sbTextSize);
        this.colorSeekBar = findViewById(R.id.sbColorSeekbar);
        this.fontRecycler = findViewById(R.id.rvFontFamily);
        this.backgroundRecycler = findViewById(R.id.rvBackground);
        this.backgroundIcon = findViewById(R.id.ivBackground);
        this.textColorIcon = findViewById(R.id.ivTextColor);
        this.textFontIcon = findViewById(R.id.ivTextFont);
        this.textSpaceIcon = findViewById(R.id.ivTextSpaceSize);
        this.backgroundLabel = findViewById(R.id.tvBackground);
        this.textColorLabel = findViewById(R.id.tvTextColor);
        this.textFontLabel = findViewById(R.id.tvTextFont);
        this.textSpaceLabel = findViewById(R.id.tvTextSpaceSize);
        this.toolbarText = findViewById(R.id.toolbar_text);
        setupRecyclers();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without the messageData extra, message and messageText stay null and the quote text is
        // left as the layout set it.
        if (intent.hasExtra("messageData")) {
            this.message = (Message) extras.getSerializable("messageData");
            this.messageText = this.message.getMessage();
            if (databaseHelper.getCategoryLanguage(this.message.getCategoryId()).contains("H")) {
                setHindiLabels();
            }
            this.quoteTextView.setText(this.messageText + "");
        }
        // The on-screen back arrow follows the same rules as the system back key.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditMessageActivity.this.onBackPressed();
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawing cache is turned on only for the capture. The bitmap holds the
                // background, text, font, colour, size and spacing as currently shown, and
                // SaveMessageTask then writes it on a worker thread.
                EditMessageActivity.this.resultLayout.setDrawingCacheEnabled(true);
                Bitmap snapshot = Bitmap.createBitmap(EditMessageActivity.this.resultLayout.getDrawingCache());
                EditMessageActivity.this.resultLayout.setDrawingCacheEnabled(false);
                EditMessageActivity.this.resultLayout.performClick();
                new SaveMessageTask().execute(snapshot);
            }
        });
        // Each of the four tab buttons toggles its panel. Tapping the open one closes it and
        // clears its highlight; otherwise the tab is highlighted, any other open panel is closed
        // and this one is shown.
        this.backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EditMessageActivity.this.backgroundLayout.getVisibility() == View.VISIBLE) {
                    EditMessageActivity.this.highlightTab(false, "Background");
                    EditMessageActivity.this.backgroundLayout.setVisibility(View.GONE);
                    return;
                }
                EditMessageActivity.this.highlightTab(true, "Background");
                EditMessageActivity.this.hideOpenPanels();
                EditMessageActivity.this.backgroundLayout.setVisibility(View.VISIBLE);
            }
        });
        this.textColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EditMessageActivity.this.colorsLayout.getVisibility() == View.VISIBLE) {
                    EditMessageActivity.this.highlightTab(false, "TextColor");
                    EditMessageActivity.this.colorsLayout.setVisibility(View.GONE);
                    return;
                }
                // Here hideOpenPanels runs before highlightTab. The end state still matches the
                // other tabs, because deselecting a different tab never touches this one.
                EditMessageActivity.this.hideOpenPanels();
                EditMessageActivity.this.highlightTab(true, "TextColor");
                EditMessageActivity.this.colorsLayout.setVisibility(View.VISIBLE);
            }
        });
        this.textFontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EditMessageActivity.this.fontsLayout.getVisibility() == View.VISIBLE) {
                    EditMessageActivity.this.highlightTab(false, "TextFont");
                    EditMessageActivity.this.fontsLayout.setVisibility(View.GONE);
                    return;
                }
                EditMessageActivity.this.highlightTab(true, "TextFont");
                EditMessageActivity.this.hideOpenPanels();
                EditMessageActivity.this.fontsLayout.setVisibility(View.VISIBLE);
            }
        });
        this.textSpaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EditMessageActivity.this.spacingLayout.getVisibility() == View.VISIBLE) {
                EditMessageActivity.this.highlightTab(false, "TextSpace");
                    EditMessageActivity.this.spacingLayout.setVisibility(View.GONE);
                    return;
                }
                EditMessageActivity.this.highlightTab(true, "TextSpace");
                EditMessageActivity.this.hideOpenPanels();
                EditMessageActivity.this.spacingLayout.setVisibility(View.VISIBLE);
            }
        });

        // Progress is added to the line spacing in pixels with a multiplier of 1.0, so progress 10
        // adds 10 pixels between lines and 0 gives normal spacing.
        this.textSpaceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EditMessageActivity.this.quoteTextView.setLineSpacing(progress, 1.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Progress is used directly as the text size in sp, so progress 24 gives 24sp and progress
        // 0 shrinks the text to size 0.
        this.textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EditMessageActivity.this.quoteTextView.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The colour picked on the bar is applied to the quote text as it is.
        this.colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                EditMessageActivity.this.quoteTextView.setTextColor(color);
            }
        });
    }
}
