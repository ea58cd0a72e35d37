package app.clean.core.func;

import android.app.Activity;

/**
 * Holds the function that the screen was opened for, the int extra "func".
 */
public class FuncPresenter {
    public final Activity activity;
    public final int funcCode;

    public FuncPresenter(FuncView view, Activity activity) {
        this.activity = activity;
        this.funcCode = activity.getIntent().getIntExtra("func", 0);
    }
}
