/*
 * Lists saved image files, showing each file's name, date, formatted size and a Glide thumbnail
 * loaded from its path. A row's delete button removes the file from storage if it exists, drops
 * the entry from the list and redraws every row. Taps on the row's click layout reach the listener
 * with the tag "Creation". The context given to the constructor is replaced by the parent's
 * context whenever a holder is created.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;

import listeners.OnItemClickListener;
import models.CreationItem;
import monster.cloud.scootyphotoeditor.R;
import monster.cloud.scootyphotoeditor.Utils.FileUtils;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationViewHolder> {
    public ArrayList<CreationItem> creations;
    public OnItemClickListener listener;
    private Context context;

    public CreationAdapter(Context context, ArrayList<CreationItem> creations, OnItemClickListener listener) {
        this.context = context;
        this.creations = creations;
        this.listener = listener;
    }

    @Override 
    public int getItemCount() {
        return this.creations.size();
    }

    /**
     * Removes the list entry whatever delete() returns. position must be a valid index, or remove
     * throws IndexOutOfBoundsException. notifyDataSetChanged rebinds all rows, so each later row
     * gets its shifted position in its click handler.
     */
    public void removeCreation(File file, int position) {
        if (file.exists()) {
            file.delete();
        }
        this.creations.remove(position);
        notifyDataSetChanged();
    }

    @Override 
    public void onBindViewHolder(final CreationViewHolder viewHolder, final int position) {
        final File file = new File(this.creations.get(position).getFilePath());
        viewHolder.fileNameView.setText(this.creations.get(position).getFileName());
        viewHolder.dateView.setText(this.creations.get(position).getDateTime());
        viewHolder.fileSizeView.setText(FileUtils.formatFileSize(this.creations.get(position).getFileSize()));
        Glide.with(this.context).load(file).into(viewHolder.iconView);
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler is rebuilt on every bind and captures that bind's position. The file
                // path is read from the list again at click time.
                CreationAdapter.this.removeCreation(new File(CreationAdapter.this.creations.get(position).getFilePath()), position);
            }
        });
    }

    @Override
    public CreationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.creation_items, viewGroup, false);
        // Keeps the adapter's context in step with the RecyclerView's; the Glide call in
        // onBindViewHolder then uses this context.
        this.context = viewGroup.getContext();
        return new CreationViewHolder(inflate);
    }

    class CreationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout deleteButton;
        public TextView fileNameView;
        public TextView fileSizeView;
        public RoundedImageView iconView;
        private LinearLayout itemClickLayout;
        public TextView dateView;

        public CreationViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.ivIcon);
            deleteButton = itemView.findViewById(R.id.btnDelete);
            itemClickLayout = itemView.findViewById(R.id.llItemClick);
            fileNameView = itemView.findViewById(R.id.tvFileName);
            fileSizeView = itemView.findViewById(R.id.tvFileSize);
            dateView = itemView.findViewById(R.id.tvDateTime);
            itemClickLayout.setOnClickListener(this);
        }

        @Override 
        public void onClick(View view) {
            CreationAdapter.this.listener.onItemClick(view, getAdapterPosition(), "Creation");
        }
    }
}
