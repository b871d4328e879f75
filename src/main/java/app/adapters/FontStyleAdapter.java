/*
 * Shows one row per font, each rendering the sample text "Font Style" in that font's typeface. A
 * font's selected flag picks a highlight drawable for the row; otherwise the row gets a plain
 * background colour. The caller sets these flags and then notifies the adapter. Taps on the sample
 * text go to the listener with the current position and the tag given at construction.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import fonts.FontUtils;
import listeners.OnItemClickListener;
import models.FontItem;
import monster.cloud.scootyphotoeditor.R;
import resources.ResourceUtils;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.FontStyleViewHolder> {
    private Context context;
    private ArrayList<FontItem> fonts;
    public OnItemClickListener listener;
    String tag;

    public FontStyleAdapter(Context context, ArrayList<FontItem> fonts, OnItemClickListener listener, String tag) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
        this.tag = tag;
    }

    @Override 
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override 
    public void onBindViewHolder(FontStyleViewHolder viewHolder, int i) {
        // The typeface is resolved from the font's resource id on every bind.
        viewHolder.styleText.setTypeface(FontUtils.getTypeface(this.context, this.fonts.get(i).getFontResId()));
        viewHolder.styleText.setText("Font Style");
        // A background is set in both branches, which clears any highlight a recycled holder still
        // shows from a selected font.
        if (this.fonts.get(i).isSelected()) {
            viewHolder.fontLayout.setBackground(ResourceUtils.getDrawable(this.context, R.drawable.bg_selected_font));
        } else {
            viewHolder.fontLayout.setBackgroundColor(ResourceUtils.getColor(this.context, R.color.colorBackgroundRV));
        }
    }

    @Override
    public FontStyleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontStyleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_style_item_layout, viewGroup, false));
    }

    class FontStyleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout fontLayout;
        TextView styleText;

        public FontStyleViewHolder(View itemView) {
            super(itemView);
            styleText = itemView.findViewById(R.id.tvTextStyle);
            fontLayout = itemView.findViewById(R.id.rlFontFamily);
            // Only the text view is clickable, not the layout around it.
            styleText.setOnClickListener(this);
        }

        @Override 
        public void onClick(View view) {
            FontStyleAdapter.this.listener.onItemClick(view, getAdapterPosition(), FontStyleAdapter.this.tag);
        }
    }
}
