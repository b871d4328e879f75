/*
 * Shows the favourite messages stored under the "E" key as a one-at-a-time carousel with left and
 * right arrow buttons, and opens the message editor for a tapped card. onCreateView reads the
 * favourites once, switches between the carousel and the empty-state text, attaches the adapter,
 * and wires the arrows to move the current index by one. An item-changed listener then keeps each
 * arrow visible only where a move in its direction exists.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MessageAdapter;
import database.DatabaseHelper;
import listeners.OnItemClickListener;
import models.Message;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import monster.cloud.scootyphotoeditor.Activity.EditMessageActivity;
import monster.cloud.scootyphotoeditor.R;

import java.util.ArrayList;

public class EnglishFavouritesFragment extends Fragment implements OnItemClickListener {
    DiscreteScrollView scrollView;
    TextView emptyView;
    ImageView leftArrow, rightArrow;
    /**
     * Replaced by the database result in onCreateView; the adapter and onItemClick both use that
     * returned list, so a tap at position p sends items.get(p).
     */
    ArrayList<Message> items = new ArrayList<>();
    MessageAdapter adapter;
    DatabaseHelper store;

    @Override
    public void onItemClick(View v, int pos, String tag) {
        Intent i = new Intent(getActivity(), EditMessageActivity.class);
        // The whole Message goes into the extra, so Message has to be a type Intent.putExtra
        // accepts, such as Parcelable or Serializable.
        i.putExtra("messageData", items.get(pos));
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View frv = inflater.inflate(R.layout.fragment_english_favourite, container, false);
        store = new DatabaseHelper(getActivity());
        scrollView = frv.findViewById(R.id.rvEnglishFavourites);
        emptyView = frv.findViewById(R.id.noData);
        leftArrow = frv.findViewById(R.id.img_left);
        rightArrow = frv.findViewById(R.id.img_right);
        // Read only here, so favourites changed elsewhere appear only when the view is created
        // again.
        items = store.getFavourites("E");
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
        // Set even when the list is empty, so the hidden carousel still has an adapter.
        adapter = new MessageAdapter(items, getActivity(), this);
        scrollView.setAdapter(adapter);
        rightArrow.setOnClickListener(v -> {
            // Asks for the next index, for example 2 to 3; the listener hides this arrow at the
            // last item.
            scrollView.smoothScrollToPosition(scrollView.getCurrentItem() + 1);
        });
        leftArrow.setOnClickListener(v -> {
            scrollView.smoothScrollToPosition(scrollView.getCurrentItem() - 1);
        });

        // Hides the arrow at either end of the list and shows both arrows in between
        scrollView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder holder, int adapterPosition) {
                // At index 0 the left arrow is hidden. With a single item this branch always wins,
                // so it hides the right arrow too.
                if (scrollView.getCurrentItem() == 0) {
                    leftArrow.setVisibility(View.GONE);
                    // A list of two moves straight from one end to the other, so the other arrow
                    // is shown again at each end; a single item is both ends, so it gets none.
                    rightArrow.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
                } else if (scrollView.getCurrentItem() == items.size() - 1) {
                    rightArrow.setVisibility(View.GONE);
                    leftArrow.setVisibility(View.VISIBLE);
                } else {
                    // This check only skips work when both arrows are already shown; moving from
                    // an end to a middle item brings back the arrow hidden at that end.
                    if (leftArrow.getVisibility() == View.GONE || rightArrow.getVisibility() == View.GONE) {
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrow.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        return frv;
    }
}
