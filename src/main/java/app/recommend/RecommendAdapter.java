/*
 * Adapter for a recommendation list built once, at construction. It adds up to four fixed function
 * entries (codes 81 to 84), skipping any code for which AdShowGate reports isRecentlyShown. Rows
 * show title, icon and description, and a click opens FuncActivity through RecommendClickListener.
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

import app.func.FuncItem;
import app.notify.AdShowGate;
import blkoc.lckgn.xmgp.zhgyt.R;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FuncItem> items;

    /**
     * The list is filled only here, so entries do not reappear or vanish later unless a new
     * adapter is created.
     */
    public RecommendAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        // Entries keep the fixed order boost, clean, saver, cooler. For example, if only code 82
        // returns true, the list holds boost, saver and cooler, and getItemCount is 3. If all four
        // return true, it is empty.
        if (!AdShowGate.getInstance().isRecentlyShown(81))
            this.items.add(new FuncItem(context, R.mipmap.ic_boost, R.string.text_boost, 81, R.string.text_boost_desc));
        if (!AdShowGate.getInstance().isRecentlyShown(82))
            this.items.add(new FuncItem(context, R.mipmap.ic_clean, R.string.text_clean, 82, R.string.text_clean_desc));
        if (!AdShowGate.getInstance().isRecentlyShown(83))
            this.items.add(new FuncItem(context, R.mipmap.ic_saver, R.string.text_saver, 83, R.string.text_saver_desc));
        if (!AdShowGate.getInstance().isRecentlyShown(84))
            this.items.add(new FuncItem(context, R.mipmap.ic_cooler, R.string.text_cooler, 84, R.string.text_cooler_desc));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false);
        return new RecommendHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        RecommendHolder holder = (RecommendHolder) h;
        // Positions index straight into the list built in the constructor.
        FuncItem item = items.get(position);
        holder.name.setText(item.title);
        holder.icon.setImageDrawable(item.icon);
        holder.desc.setText(item.description);
        View view = holder.itemView;
        // A new listener is attached on every bind, so a recycled row always opens the item it
        // currently shows.
        view.setOnClickListener(new RecommendClickListener(this, item));
    }

    public class RecommendHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name, desc;

        public RecommendHolder(@NonNull View itemView) {
            super(itemView);
            // The icon id constant is taken from com.unity3d.ads.R rather than this app's R class.
            icon = itemView.findViewById(com.unity3d.ads.R.id.icon);
            name = itemView.findViewById(R.id.name);
            desc = itemView.findViewById(R.id.desc);
        }
    }
}
