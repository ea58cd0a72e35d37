package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import blkoc.lckgn.xmgp.zhgyt.R;

import com.master.clean.CleanService;
import com.master.clean.ui.FuncActivity;

import app.ads.AdUtils;

import app.utils.common.helper.prefs.AppUtils;

import java.util.Locale;

/**
 * Last step of a function. It animates the icons, then after five seconds records the use, sends a
 * broadcast, and hands navigation to the ad step.
 */
public class EndFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public AppCompatImageView endIcon;
    public AppCompatImageView endImage;
    public Handler mainHandler;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_end,viewGroup,false);
    }

    @Override
    public void onViewCreated(View views, Bundle bundle) {

        Log.d("AdSdk", AdUtils.format("EndFragment", "onViewCreated"));

        endImage = getView().findViewById(R.id.iv_end_image);
        endIcon = getView().findViewById(R.id.iv_end_icon);
        FuncActivity activity = (FuncActivity) getActivity();

        // Rotates forever about the view centre, reversing direction every second.
        RotateAnimation rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        endImage.startAnimation(rotateAnimation);

        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f,1.2f,0.8f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        endIcon.startAnimation(scaleAnimation);

        // Codes 81, 83 and 84 each get their own icon. Code 82 and any other code fall back to the
        // clean icon.
        int funcCode = activity.presenter.funcCode;
        if (funcCode==81){
            endIcon.setImageResource(R.mipmap.ic_boost);
        }else if (funcCode==83){
            endIcon.setImageResource(R.mipmap.ic_saver);
        }else if (funcCode==84){
            endIcon.setImageResource(R.mipmap.ic_cooler);
        }else{
            endIcon.setImageResource(R.mipmap.ic_clean);
        }

        // The handler uses the main looper, so the delayed work runs on the UI thread after 5000
        // ms.
        mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int funcCode = activity.presenter.funcCode;
                // Remember when this function was last used
                AppUtils.putLong(String.format(Locale.getDefault(), "last_used_f%d", funcCode), System.currentTimeMillis());
                // The action is the simple class name "CleanService", so a receiver must register
                // exactly that action string.
                Intent intent = new Intent(CleanService.class.getSimpleName());
                activity.sendBroadcast(intent);
                // Navigation is skipped if the activity was destroyed during the wait. Otherwise
                // FinishNavigator is passed to showThen.
                if (!activity.isDestroyed()) AdUtils.showThen(new FinishNavigator(EndFragment.this,activity));
            }
        }, 5*1000);

    }

    // Leaving the screen within the wait cancels it: no use is recorded and nothing is sent.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
