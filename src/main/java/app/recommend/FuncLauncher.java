/*
 * Click handler for a menu row. It opens FuncActivity with the row's FuncCard code in the "func"
 * extra, using the adapter's context.
 */
package app.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.func.FuncCard;
import com.master.clean.ui.FuncActivity;

public class FuncLauncher implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final FuncCard item;

    public FuncLauncher(MenuAdapter adapter, FuncCard item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The code comes from the FuncCard captured at bind time, so a recycled row opens
        // whichever item it was last bound to.
        int code = item.code;
        Context context = adapter.context;
        Bundle bundle = new Bundle();
        bundle.putInt("func", code);
        Intent intent = new Intent(context, FuncActivity.class);
        intent.putExtras(bundle);
        // No new-task flag is added, so this launch expects the adapter's context to be an
        // Activity.
        context.startActivity(intent);
    }
}
