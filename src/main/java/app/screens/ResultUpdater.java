package app.screens;

import android.view.View;

/**
 * Swaps the scanning image for the result panel. It touches views, so it must run on the UI
 * thread.
 */
public class ResultUpdater implements Runnable {
    public final StartFragment fragment;
    public final String title;
    public final String message;

    public ResultUpdater(StartFragment fragment, String title, String message) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.scanImage.getAnimation().cancel();
        fragment.scanImage.clearAnimation();
        fragment.scanImage.setVisibility(View.GONE);
        // StartFragment passes countText here as the title and issueText as the message.
        fragment.resultTitle.setText(title);
        fragment.resultText.setText(message);
        fragment.resultLayout.setVisibility(View.VISIBLE);
        fragment.actionButton.setVisibility(View.VISIBLE);
    }
}
