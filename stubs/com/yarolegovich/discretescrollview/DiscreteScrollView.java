// Small stand-in for the DiscreteScrollView library, which is not served here.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that shows one item at a time; a swipe settles on one item. Listeners hear
 * which item is current.
 */
public class DiscreteScrollView extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private int currentItem = 0;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is always horizontal here, whereas the library lets setOrientation choose.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.snapHelper.attachToRecyclerView(this);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getItemCount() > 0) {
            // Posted, since callers add their listeners after setting the adapter.
            new Handler(Looper.getMainLooper()).post(this::notifyCurrentItemChanged);
        }
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (position < 0 || position >= getLayoutManager().getItemCount()) {
            return;
        }
        // Here the current item and the listeners change before the scroll starts, whereas in the
        // library they follow once the scroll settles.
        this.currentItem = position;
        notifyCurrentItemChanged();
        super.smoothScrollToPosition(position);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        this.listeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        // The item the swipe settles on is the one nearest the centre.
        View snapView = this.snapHelper.findSnapView(getLayoutManager());
        if (snapView == null) {
            return;
        }
        int position = getChildAdapterPosition(snapView);
        if (position != NO_POSITION && position != this.currentItem) {
            this.currentItem = position;
            notifyCurrentItemChanged();
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyCurrentItemChanged() {
        RecyclerView.ViewHolder holder = findViewHolderForAdapterPosition(this.currentItem);
        for (OnItemChangedListener listener : this.listeners) {
            listener.onCurrentItemChanged(holder, this.currentItem);
        }
    }

    public interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}
