package app.func;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One function on the home grid: its icon, title and code.
 */
public class FuncCard {
    public final Drawable icon;
    public final String title;
    public final int code;

    public FuncCard(Context context, int icon, int title, int code) {
        this.icon = ContextCompat.getDrawable(context, icon);
        this.title = context.getString(title);
        this.code = code;
    }
}
