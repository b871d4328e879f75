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

public class HindiFavouritesFragment extends Fragment implements OnItemClickListener {
    DiscreteScrollView scrollView;
    TextView emptyView;
    ImageView leftArrow, rightArrow;
    ArrayList<Message> items = new ArrayList<>();
    MessageAdapter adapter;
    DatabaseHelper store;

    @Override
    public void onItemClick(View v, int pos, String tag) {
        Intent i = new Intent(getActivity(), EditMessageActivity.class);
        // The Message itself is put in the intent, so it must remain Serializable or Parcelable.
        i.putExtra("messageData", items.get(pos));
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View frv = inflater.inflate(R.layout.fragment_hindi_favourite, container, false);
        store = new DatabaseHelper(getActivity());
        scrollView = frv.findViewById(R.id.rvHindiFavourites);
        emptyView = frv.findViewById(R.id.noData);
        leftArrow = frv.findViewById(R.id.img_left);
        rightArrow = frv.findViewById(R.id.img_right);
        // Loads only favourites stored under "H".
        items = store.getFavourites("H");
        // With an empty list, the arrows are hidden too, so the listener below never runs against
        // an empty list.
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
        // Set even with no items, so the list view is never left without an adapter.
        adapter = new MessageAdapter(items, getActivity(), this);
        scrollView.setAdapter(adapter);

        // Moves to the current index plus one; the left arrow uses minus one.
        rightArrow.setOnClickListener(v -> {
            scrollView.smoothScrollToPosition(scrollView.getCurrentItem() + 1);
        });
        leftArrow.setOnClickListener(v -> {
            scrollView.smoothScrollToPosition(scrollView.getCurrentItem() - 1);
        });

        // Hides the arrow at either end of the list and shows both arrows in between
        scrollView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder holder, int adapterPosition) {
                // At the first item the left arrow is hidden. With one item this branch always
                // wins, so it hides the right arrow too.
                if (scrollView.getCurrentItem() == 0) {
                    leftArrow.setVisibility(View.GONE);
                    // A list of two moves straight from one end to the other, so the other arrow
                    // is shown again at each end; a single item is both ends, so it gets none.
                    rightArrow.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
                } else if (scrollView.getCurrentItem() == items.size() - 1) {
                    rightArrow.setVisibility(View.GONE);
                    leftArrow.setVisibility(View.VISIBLE);
                } else {
                    // Restores both at once, as either end may have hidden either arrow.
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
