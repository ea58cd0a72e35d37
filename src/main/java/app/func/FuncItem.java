package app.func;

import android.content.Context;

/**
 * A recommended function: a card with a description.
 */
public class FuncItem extends FuncCard {
    public final String description;

    public FuncItem(Context context, int icon, int title, int code, int description) {
        super(context, icon, title, code);
        this.description = context.getString(description);
    }
}
