package app.screens;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import blkoc.lckgn.xmgp.zhgyt.R;

import app.notify.AdShowGate;
import app.func.FuncCard;
import app.func.FuncType;
import app.recommend.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab. It shows four function cards in a two-column grid, a pulsing centre image, and a
 * percentage that counts up on every resume.
 */
public class MainFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_main,viewGroup,false);
    }

    public TextView mainText;
    public ImageView centerImage;

    public MenuAdapter menuAdapter;
    public RecyclerView menuList;
    public List<FuncCard> menuItems;

    @Override
    public void onViewCreated(View views, Bundle bundle) {
        menuItems = new ArrayList<>();
        // Codes 81 to 84 are the same values that StartFragment and EndFragment compare against.
        menuItems.add(new FuncCard(getContext(), R.mipmap.ic_boost,R.string.text_boost,81));
        menuItems.add(new FuncCard(getContext(), R.mipmap.ic_clean,R.string.text_clean,82));
        menuItems.add(new FuncCard(getContext(), R.mipmap.ic_saver,R.string.text_saver,83));
        menuItems.add(new FuncCard(getContext(), R.mipmap.ic_cooler,R.string.text_cooler,84));
        menuAdapter = new MenuAdapter(getContext(),menuItems);
        menuList = getView().findViewById(R.id.menu_list);
        mainText = getView().findViewById(R.id.tv_main_text);
        centerImage = getView().findViewById(R.id.iv_main_image);
        menuList.setLayoutManager(new GridLayoutManager(getContext(),2));
        menuList.setAdapter(menuAdapter);

        // Pulses between 90% and full size about the centre, reversing each second.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.9f,
                1f,
                0.9f,
                1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        centerImage.startAnimation(scaleAnimation);

    }

    @Override
    public void onResume(){
        super.onResume();
        // This runs in onResume, so returning from a function refreshes both the cards and the
        // percentage.
        menuAdapter.notifyDataSetChanged();
        AdShowGate instance = AdShowGate.getInstance();
        // Percentage grows with the time since each function was last used
        int total = instance.randomInRange(15,5);
        FuncType[] types = FuncType.values();
        // Reads only the first four FuncType values. The enum must have at least four entries, or
        // indexing throws.
        for (int i = 0; i < 4; i++){
            long last_used = instance.getLastUsed(types[i].code);
            long diff_used = System.currentTimeMillis() - last_used;
            if (diff_used < 15*60*1000){
                total+=instance.randomInRange(15,5);
            }else if (diff_used < 30*60*1000){
                total+=instance.randomInRange(12,5);
            }else if (diff_used < 60*60*1000){
                total+=instance.randomInRange(8,4);
            }else if (diff_used < 2*60*60*1000){
                total+=instance.randomInRange(4,4);
            }else {
                total+=instance.randomInRange(1,3);
            }
        }

        // Counts from 0 up to total over 1.5 seconds, and PercentUpdateListener writes each frame
        // to the text view.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0,total);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new PercentUpdateListener(this));
        valueAnimator.start();
    }
}
