/*
 * Click handler for a recommendation row. It opens FuncActivity with the FuncItem code, one of 81
 * to 84 from RecommendAdapter, in the "func" bundle extra, started from the adapter's context.
 */
package app.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.func.FuncItem;
import com.master.clean.ui.FuncActivity;

public class RecommendClickListener implements View.OnClickListener {
    public final RecommendAdapter adapter;
    public final FuncItem item;

    public RecommendClickListener(RecommendAdapter adapter, FuncItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The code is read from the item captured when the row was bound, so it matches the row as
        // last bound.
        int code = item.code;
        Context context = adapter.context;
        Bundle bundle = new Bundle();
        bundle.putInt("func", code);
        Intent intent = new Intent(context, FuncActivity.class);
        intent.putExtras(bundle);
        // No new-task flag is set here, so the launch expects the adapter's context to be an
        // Activity.
        context.startActivity(intent);
    }
}
