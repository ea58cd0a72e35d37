/*
 * Adapter for a menu list of FuncCard rows. Each row shows a title and icon, opens FuncActivity
 * through a FuncLauncher when clicked, and shows a status view whose visibility depends on
 * AdShowGate.
 */
package app.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.func.FuncCard;
import app.notify.AdShowGate;
import blkoc.lckgn.xmgp.zhgyt.R;

import java.util.List;

/**
 * The raw Adapter type means every holder arrives as a plain ViewHolder and is cast to MenuHolder
 * in onBindViewHolder.
 */
public class MenuAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list passed in is kept as is, not copied, so changes to it need a notify call on this
     * adapter to appear.
     */
    public List<FuncCard> items;

    public MenuAdapter(Context context, List<FuncCard> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        return new MenuHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        MenuHolder holder = (MenuHolder) h;
        FuncCard item = items.get(position);
        holder.name.setText(item.title);
        holder.icon.setImageDrawable(item.icon);
        View view = holder.itemView;
        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // row always launches its current item.
        view.setOnClickListener(new FuncLauncher(this, item));
        // The status view is hidden when isRecentlyShown(code) returns true and visible otherwise.
        // Because the check runs at bind time, it updates only when the row is rebound.
        boolean granted = AdShowGate.getInstance().isRecentlyShown(item.code);
        View status = holder.status;
        status.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public View status;

        public MenuHolder(@NonNull View itemView) {
            super(itemView);
            // The icon id constant is taken from com.unity3d.ads.R rather than this app's R class.
            icon = itemView.findViewById(com.unity3d.ads.R.id.icon);
            name = itemView.findViewById(R.id.name);
            status = itemView.findViewById(R.id.status);
        }
    }
}
