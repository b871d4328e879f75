/*
 * Shows message rows whose text alignment, edit button and action labels depend on the message's
 * category id and on the language stored for that message. Each row can copy its text to the
 * clipboard or toggle its favourite flag. A toggle writes the new value through DatabaseHelper,
 * updates the in-memory Message and rebinds that one row. animateFavorite carries state from the
 * click to the next bind, where it triggers a fade on the favourite icon.
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import database.DatabaseHelper;
import listeners.OnItemClickListener;
import models.Message;
import monster.cloud.scootyphotoeditor.R;

public class FavoriteMessageAdapter extends RecyclerView.Adapter<FavoriteMessageAdapter.FavoriteMessageViewHolder> {
    public ArrayList<Message> messages;
    public Context context;
    public OnItemClickListener listener;
    String tag;
    /**
     * Set on every favourite toggle and cleared by the first bind that reads it, so the fade plays
     * once per toggle.
     */
    boolean animateFavorite = false;

    public FavoriteMessageAdapter(ArrayList<Message> messageResponse, Context context, OnItemClickListener listener) {
        this.messages = messageResponse;
        this.context = context;
        this.listener = listener;
    }

    @Override 
    public int getItemCount() {
        return this.messages.size();
    }

    @Override 
    public void onBindViewHolder(final FavoriteMessageViewHolder viewHolder, final int i) {
        int pageType = this.messages.get(i).getCategoryId();
        // A helper is created on each bind and captured by the favourite click handler below,
        // which uses it for the database write.
        final DatabaseHelper dbHelper = new DatabaseHelper(this.context);
        // Page types 1 to 4 and 24 get start-aligned text and no edit button; all others get
        // centred text with edit shown.
        // Setting both branches keeps recycled rows correct.
        if (pageType == 1 || pageType == 2 || pageType == 3 || pageType == 4 || pageType == 24) {
            viewHolder.messageText.setGravity(Gravity.START);
            viewHolder.editButton.setVisibility(View.GONE);
        } else {
            viewHolder.messageText.setGravity(Gravity.CENTER);
            viewHolder.editButton.setVisibility(View.VISIBLE);
        }
        // Looked up by message id. "H" selects the Hindi labels and any other value selects the
        // English ones. A null result would throw on equals.
        String selectedLanguage = dbHelper.getLanguage(this.messages.get(i).getId());
        if (selectedLanguage.equals("H")) {
            viewHolder.editLabel.setText("एडिट एंड शेयर");
            viewHolder.favouriteLabel.setText("एडिट दो फेवरिट");
            viewHolder.copyLabel.setText("कॉपी लेटर");
        } else {
            viewHolder.editLabel.setText("Edit & Share");
            viewHolder.favouriteLabel.setText("Favourite");
            viewHolder.copyLabel.setText("Copy");
        }
        viewHolder.messageText.setText(this.messages.get(i).getMessage());
        // A ScrollingMovementMethod lets long text scroll inside its TextView.
        viewHolder.messageText.setMovementMethod(new ScrollingMovementMethod());
        // A favourite value of 1 shows the filled icon, and any other value shows the add icon.
        // Both branches consume animateFavorite the same way.
        if (this.messages.get(i).getFavourite() == 1) {
            if (this.animateFavorite) {
                viewHolder.favouriteIcon.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fade));
                this.animateFavorite = false;
            }
            viewHolder.favouriteIcon.setBackgroundResource(R.drawable.ic_favorites_fill);
        } else {
            if (this.animateFavorite) {
                viewHolder.favouriteIcon.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fade));
                this.animateFavorite = false;
            }
            viewHolder.favouriteIcon.setBackgroundResource(R.drawable.ic_add_favorite);
        }
        // Copied text has its line breaks removed.
        viewHolder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ClipboardManager) FavoriteMessageAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", FavoriteMessageAdapter.this.messages.get(i).getMessage().replace("\n", "")));
                Toast toast = Toast.makeText(FavoriteMessageAdapter.this.context, "Message Copy To Clipboard", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        viewHolder.favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int favourite;
                // 0 becomes 1 and any other value becomes 0; for example, a stored 1 toggles to 0.
                // The same value goes into the Message object and then into the database.
                if (FavoriteMessageAdapter.this.messages.get(i).getFavourite() == 0) {
                    FavoriteMessageAdapter.this.animateFavorite = true;
                    FavoriteMessageAdapter.this.messages.get(i).setFavourite(1);
                    favourite = 1;
                } else {
                    FavoriteMessageAdapter.this.animateFavorite = true;
                    FavoriteMessageAdapter.this.messages.get(i).setFavourite(0);
                    favourite = 0;
                }
                dbHelper.updateFavourite(FavoriteMessageAdapter.this.messages.get(i).getId(), favourite);
                // Rebinds only this row, so the rebind that consumes animateFavorite is the
                // toggled one.
                FavoriteMessageAdapter.this.notifyItemChanged(i);
            }
        });
    }

    @Override
    public FavoriteMessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FavoriteMessageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_messages, viewGroup, false));
    }

    public class FavoriteMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView copyLabel;
        LinearLayout copyButton;
        TextView editLabel;
        LinearLayout editButton;
        TextView favouriteLabel;
        LinearLayout favouriteButton;
        ImageView favouriteIcon;
        LinearLayout itemLayout;
        TextView messageText;

        public FavoriteMessageViewHolder(View view) {
            super(view);
            messageText = view.findViewById(R.id.tvMessages);
            editLabel = view.findViewById(R.id.tvEdit);
            copyLabel = view.findViewById(R.id.tvCopy);
            favouriteLabel = view.findViewById(R.id.tvFavourite);
            favouriteIcon = view.findViewById(R.id.ivFavourite);
            itemLayout = view.findViewById(R.id.catClick);
            editButton = view.findViewById(R.id.btnEdit);
            copyButton = view.findViewById(R.id.btnCopy);
            favouriteButton = view.findViewById(R.id.btnFavourite);
            // Only the edit button reports to the listener. Copy and favourite are wired on each
            // bind in onBindViewHolder.
            editButton.setOnClickListener(this);
        }

        @Override 
        public void onClick(View view) {
            FavoriteMessageAdapter.this.listener.onItemClick(view, getAdapterPosition(), FavoriteMessageAdapter.this.tag);
        }
    }
}
