/*
 * Shows a list of background images read from the app's assets. Each image is decoded into a
 * Bitmap on bind and handed to Glide with a gallery placeholder. Each item's own selected flag
 * decides whether its row shows the check icon and the selection frame, so the caller changes that
 * flag on the items and then notifies the adapter to redraw. Taps on the image go to the shared
 * listener with the adapter position and the tag given at construction.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import listeners.OnItemClickListener;
import models.BackgroundItem;
import monster.cloud.scootyphotoeditor.R;
import resources.ResourceUtils;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {
    public ArrayList<BackgroundItem> items;
    public Context context;
    public OnItemClickListener listener;
    /**
     * Passed back unchanged with every click, so one listener can tell which list the tap came
     * from.
     */
    String tag;

    public BackgroundAdapter(ArrayList<BackgroundItem> backgroundItemResponse, Context context, OnItemClickListener listener, String tag) {
        this.items = backgroundItemResponse;
        this.context = context;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override 
    public void onBindViewHolder(BackgroundViewHolder viewHolder, int position) {
        Bitmap bitmap = null;
        // The row position is stored as a string tag on the image view, e.g. "3" for the fourth
        // row, and can be read back later from the view with getTag().
        viewHolder.assetImage.setTag(position + "");
        // If the asset cannot be opened, the stack trace is printed and bitmap stays null. It is
        // still handed to Glide below. The stream is closed once decoded.
        try (InputStream stream = this.context.getResources().getAssets().open(this.items.get(position).getAssetPath())) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Glide.with(this.context).load(bitmap).placeholder(R.drawable.ic_gallery).into(viewHolder.assetImage);
        // Both branches set the icon and the frame, because a recycled holder may still carry the
        // look of the row it showed before. The early return skips the unselected reset below.
        if (this.items.get(position).isSelected()) {
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
            viewHolder.selectedFrame.setBackground(ResourceUtils.getDrawable(this.context, R.drawable.round_selected_color));
            return;
        }
        viewHolder.selectedIcon.setVisibility(View.GONE);
        viewHolder.selectedFrame.setBackground(null);
    }

    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BackgroundViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_background, viewGroup, false));
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView assetImage;
        LinearLayout selectedFrame;
        ImageView selectedIcon;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            assetImage = itemView.findViewById(R.id.ivAssetImage);
            selectedIcon = itemView.findViewById(R.id.ivSelectedEffect);
            selectedFrame = itemView.findViewById(R.id.llAssetSelected);
            assetImage.setOnClickListener(this);
        }

        @Override 
        public void onClick(View view) {
            // getAdapterPosition() gives the row's current position. It can be NO_POSITION (-1) if
            // the holder was removed while a click was pending.
            BackgroundAdapter.this.listener.onItemClick(view, getAdapterPosition(), BackgroundAdapter.this.tag);
        }
    }
}
