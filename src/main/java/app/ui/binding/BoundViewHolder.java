package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A list row whose views are bound from its layout, shown for one item at a time.
 */
public class BoundViewHolder<T> extends RecyclerView.ViewHolder {

    public BoundViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(T item, int position) {
    }
}
