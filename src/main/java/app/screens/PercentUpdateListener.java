package app.screens;

import android.animation.ValueAnimator;

public class PercentUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainFragment mainFragment;

    public PercentUpdateListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // An ofInt animator produces Integer values, so this cast holds.
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        // Appends a literal percent sign. For example, 42 shows as "42%".
        mainFragment.mainText.setText(String.format("%s%%",animatedValue));
    }
}
