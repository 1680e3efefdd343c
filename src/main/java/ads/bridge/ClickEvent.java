package ads.bridge;

import android.view.View;

// Stands in a view's place of its click listener: tells the integration's listener first, then the
// view's own listener.
public final class ClickEvent implements View.OnClickListener {
    public interface ClickListener {
        void onClick(ClickEvent event, View view);
    }

    public final View.OnClickListener listener;
    public final ClickListener handler;

    public ClickEvent(View.OnClickListener listener, ClickListener handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(this, view);
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
