/*
 * Shows a list of messages treated as favourites, so every row gets the filled favourite icon.
 * Tapping the favourite button clears the flag in the database, removes the message from the list
 * and redraws every row, so the list shrinks as items are unfavourited. Rows can also copy their
 * text to the clipboard, and edit taps go to the listener with the current position. Text
 * alignment follows the message's category id, and the action labels follow the language stored
 * for the message.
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

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    public ArrayList<Message> messages;
    public Context context;
    public OnItemClickListener listener;
    String tag;

    public MessageAdapter(ArrayList<Message> messageResponse, Context context, OnItemClickListener listener) {
        this.messages = messageResponse;
        this.context = context;
        this.listener = listener;
    }

    @Override 
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder viewHolder, final int i) {
        int pageType = this.messages.get(i).getCategoryId();
        // Created on each bind and captured by the favourite handler, which writes through it.
        final DatabaseHelper dbHelper = new DatabaseHelper(this.context);
        // These page types get start-aligned text; the others get the layout's centring back, as
        // rows are recycled.
        if (pageType == 1 || pageType == 2 || pageType == 3 || pageType == 4 || pageType == 24) {
            viewHolder.messageText.setGravity(Gravity.START);
        } else {
            viewHolder.messageText.setGravity(Gravity.CENTER);
        }
        String selectedLanguage = dbHelper.getLanguage(this.messages.get(i).getId());
        // getLanguage must not return null here. The code "H" switches the three action labels to
        // the Hindi texts below; other codes get the layout's labels back.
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
        // Lets long messages scroll within the text view.
        viewHolder.messageText.setMovementMethod(new ScrollingMovementMethod());
        // The filled icon is used for every row, whatever the message's own favourite value.
        viewHolder.favouriteIcon.setBackgroundResource(R.drawable.ic_favorites_fill);
        viewHolder.favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes 0 for this message's id before removing it, while index i still points at
                // that message. notifyDataSetChanged then rebinds every row, so each later row's
                // handlers capture its new position; e.g. removing index 2 of 5 turns the old
                // index 3 into 2.
                dbHelper.updateFavourite(MessageAdapter.this.messages.get(i).getId(), 0);
                MessageAdapter.this.messages.remove(i);
                MessageAdapter.this.notifyDataSetChanged();
            }
        });
        // Line breaks are removed before copying.
        viewHolder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ClipboardManager) MessageAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", MessageAdapter.this.messages.get(i).getMessage().replace("\n", "")));
                Toast toast = Toast.makeText(MessageAdapter.this.context, "Message Copy To Clipboard", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MessageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_messages, viewGroup, false));
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView copyLabel;
        LinearLayout copyButton;
        TextView editLabel;
        LinearLayout editButton;
        TextView favouriteLabel;
        LinearLayout favouriteButton;
        ImageView favouriteIcon;
        TextView messageText;

        public MessageViewHolder(View view) {
            super(view);
            messageText = view.findViewById(R.id.tvMessages);
            editLabel = view.findViewById(R.id.tvEdit);
            copyLabel = view.findViewById(R.id.tvCopy);
            favouriteLabel = view.findViewById(R.id.tvFavourite);
            favouriteIcon = view.findViewById(R.id.ivFavourite);
            editButton = view.findViewById(R.id.btnEdit);
            copyButton = view.findViewById(R.id.btnCopy);
            favouriteButton = view.findViewById(R.id.btnFavourite);
            // Only edit clicks reach the listener. Favourite and copy are set up on each bind.
            editButton.setOnClickListener(this);
        }

        @Override 
        public void onClick(View view) {
            MessageAdapter.this.listener.onItemClick(view, getAdapterPosition(), MessageAdapter.this.tag);
        }
    }
}
