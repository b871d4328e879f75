/*
 * Lists categories as a name plus a drawable taken by the same index from a parallel int array of
 * resource ids. Row 0 shows categories.get(0) with images[0], and so on, while the list's size
 * alone sets the row count. Taps on a row's click layout go to the listener with the current
 * adapter position and filterTag.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listeners.OnItemClickListener;
import models.Category;
import monster.cloud.scootyphotoeditor.R;
import resources.ResourceUtils;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public ArrayList<Category> categories;
    public Context context;
    public OnItemClickListener listener;
    String filterTag;
    int[] images;

    /**
     * images is read by position, so it needs at least as many entries as categories. A shorter
     * array throws ArrayIndexOutOfBoundsException on bind.
     */
    public CategoryAdapter(ArrayList<Category> categories, int[] images, Context context, OnItemClickListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
        this.images = images;
    }

    @Override 
    public int getItemCount() {
        return this.categories.size();
    }

    @Override 
    public void onBindViewHolder(CategoryViewHolder viewHolder, int i) {
        // Concatenating with "" makes the argument a String, so a null name appears as the text
        // "null".
        viewHolder.nameText.setText(this.categories.get(i).getName() + "");
        viewHolder.imageView.setImageDrawable(ResourceUtils.getDrawable(this.context, this.images[i]));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        LinearLayout clickLayout;
        TextView nameText;

        public CategoryViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.tvCatName);
            this.imageView = view.findViewById(R.id.catImage);
            this.clickLayout = view.findViewById(R.id.catClick);
            // Clicks are taken on this inner layout rather than on the whole item view, so only
            // that area reacts.
            this.clickLayout.setOnClickListener(this);
        }

        @Override 
        public void onClick(View view) {
            CategoryAdapter.this.listener.onItemClick(view, getAdapterPosition(), CategoryAdapter.this.filterTag);
        }
    }
}
