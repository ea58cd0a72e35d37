package app.notify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.master.clean.ui.FuncActivity;

public class FuncIntentFactory {
    // The code is the request code too, so the four shortcuts keep their own extras.
    public static PendingIntent createPendingIntent(Context context, int code) {
        Intent intent = new Intent(context, FuncActivity.class);
        intent.putExtra("func", code);
        return PendingIntent.getActivity(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
