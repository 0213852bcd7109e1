package callback;

import android.view.View;

/**
 * Click listener that passes every click to its Listener.
 */
public final class CardClickListener implements View.OnClickListener {

    /** Receives the clicks. */
    public interface Listener {
        void onCardClick();
    }

    public final Listener listener;

    public CardClickListener(Listener listener) {
        // A null listener is accepted here but throws on the first click.
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Which view was clicked is not passed on.
        listener.onCardClick();
    }
}
