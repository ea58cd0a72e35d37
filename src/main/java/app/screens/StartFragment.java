package app.screens;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import blkoc.lckgn.xmgp.zhgyt.R;

import com.google.android.material.button.MaterialButton;
import com.master.clean.ui.FuncActivity;

import app.clean.core.ads.NativeAdListener;
import app.ads.AdUtils;
import app.ads.NativeAdManager;
import app.notify.AdShowGate;

import java.util.Locale;

/**
 * Scan screen. It requests a native ad into the container, plays a sweep, then shows a random
 * amount whose range depends on how long ago the function was used. The button replaces it with
 * EndFragment.
 */
public class StartFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_start,viewGroup,false);
    }

    /**
     * Empty until onViewCreated fills them. ResultUpdater reads them only when the sweep ends.
     */
    public String issueText = "";
    public String countText = "";

    public ImageView scanImage;
    public TextView resultText;
    public LinearLayout resultLayout;
    public TextView resultTitle;
    public MaterialButton actionButton;

    @Override
    public void onViewCreated(View views, Bundle bundle) {

        FuncActivity activity = (FuncActivity) getActivity();

        scanImage = views.findViewById(R.id.iv_scan_image);
        resultText = views.findViewById(R.id.iv_result_text);
        resultLayout = views.findViewById(R.id.iv_result_layout);
        resultTitle = views.findViewById(R.id.iv_result_title);
        actionButton = views.findViewById(R.id.iv_result_action);
        FrameLayout adView = views.findViewById(R.id.ad_container);

        NativeAdManager adManager = NativeAdManager.getInstance();
        // The ad request is issued at view creation, so it runs alongside the scan animation.
        adManager.requestAd(activity,new NativeAdListener(adView, adManager, activity));

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the presenter's activity, and replacing R.id.content removes this fragment
                // in favour of EndFragment.
                FragmentManager fragmentManager = ((FuncActivity) activity.presenter.activity).getSupportFragmentManager();
                EndFragment endFragment = new EndFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content,endFragment,null);
                transaction.commit();
            }
        });

        int funcCode = activity.presenter.funcCode;
        AdShowGate instance2 = AdShowGate.getInstance();
        long last_used = instance2.getLastUsed(funcCode);
        // Elapsed time in milliseconds, compared below against 15 min (900000), 30 min, 60 min and
        // 2 h (7200000). These int products stay well within range.
        long diff_used = System.currentTimeMillis() - last_used;
        // The longer since the last use, the larger the reported amount
        int r = 0;
        // Codes 81 and 82 use the larger megabyte-scale ranges. Every other code uses small
        // counts.
        if (funcCode == 81 || funcCode == 82) {
            if (diff_used < 15 * 60 * 1000) {
                r += instance2.randomInRange(30,20);
            } else if (diff_used < 30 * 60 * 1000) {
                r += instance2.randomInRange(70,50);
            } else if (diff_used < 60 * 60 * 1000) {
                r += instance2.randomInRange(200,50);
            } else if (diff_used < 2 * 60 * 60 * 1000) {
                r += instance2.randomInRange(400,60);
            } else {
                r += instance2.randomInRange(700,100);
            }
        } else {
            if (diff_used < 15 * 60 * 1000) {
                r += instance2.randomInRange(3,2);
            } else if (diff_used < 30 * 60 * 1000) {
                r += instance2.randomInRange(5,5);
            } else if (diff_used < 60 * 60 * 1000) {
                r += instance2.randomInRange(10,5);
            } else if (diff_used < 2 * 60 * 60 * 1000) {
                r += instance2.randomInRange(17,7);
            } else {
                r += instance2.randomInRange(27,8);
            }
        }

        // Code 82 falls into the else branch and shares the MB unit with 81. Codes 83 and 84 show
        // app and process counts, with a space before the unit.
        if (funcCode==81) {
            countText = String.format(Locale.getDefault(),"%d%s",r,getString(R.string.unit_mb));
            issueText = getString(R.string.text_boost_issue);
        } else if (funcCode==83) {
            countText = String.format(Locale.getDefault(),"%d %s",r,getString(R.string.unit_app));
            issueText = getString(R.string.text_saver_issue);
        } else if (funcCode==84) {
            countText = String.format(Locale.getDefault(),"%d %s",r,getString(R.string.unit_process));
            issueText = getString(R.string.text_cooler_issue);
        } else {
            countText = String.format(Locale.getDefault(),"%d%s",r,getString(R.string.unit_mb));
            issueText = getString(R.string.text_clean_issue);
        }

        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,-1.0f,Animation.RELATIVE_TO_SELF,1.0f,Animation.RELATIVE_TO_SELF,0.0f,Animation.RELATIVE_TO_SELF,0.0f);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(1000);
        // A repeat count of 6 with reverse mode gives seven one-second passes, so the result
        // appears after about seven seconds.
        translateAnimation.setRepeatCount(6);
        translateAnimation.setFillAfter(false);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        scanImage.startAnimation(translateAnimation);
        scanImage.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d("AdSdk", AdUtils.format("onAnimationStart"));
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d("AdSdk", AdUtils.format("onAnimationEnd start"));
                // Posts the result update to the UI thread from the end callback.
                getActivity().runOnUiThread(new ResultUpdater(StartFragment.this,countText,issueText));
                Log.d("AdSdk", AdUtils.format("onAnimationEnd over"));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
