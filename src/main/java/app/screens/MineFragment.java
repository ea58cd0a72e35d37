package app.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import blkoc.lckgn.xmgp.zhgyt.R;

import com.master.clean.ui.AboutActivity;

import app.utils.common.helper.prefs.AppUtils;

import java.util.Locale;

/**
 * Profile tab. It shows the days since first open and links to the About screen.
 */
public class MineFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_mine,viewGroup,false);
    }

    @Override
    public void onViewCreated(View views, Bundle bundle) {
        RelativeLayout layoutAbout = getView().findViewById(R.id.layout_about);
        TextView sectionLabel = getView().findViewById(R.id.section_label);
        long first_open = AppUtils.getLong("first_open");
        long past_time = System.currentTimeMillis() - first_open;
        // Whole days by integer division. For example, 36 hours elapsed shows 1. The divisor,
        // 86400000, fits in an int.
        int days = (int) (past_time / (1000 * 60 * 60 * 24));
        sectionLabel.setText(String.format(Locale.getDefault(),getString(R.string.mine_used_day),days));
        layoutAbout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the About row is registered with this listener, so any other id does nothing.
        if(view.getId()==R.id.layout_about){
            Context context = getContext();
            Intent intent = new Intent(context, AboutActivity.class);
            context.startActivity(intent);
        }
    }
}
