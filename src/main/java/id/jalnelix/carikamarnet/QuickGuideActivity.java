/*
 * Two-slide introduction built on AppIntro. onCreate adds the slides and styles the bar,
 * separator, indicator, buttons and vibration. Ending the intro by either skip or done moves on to
 * SelectLangActivity.
 */
package id.jalnelix.carikamarnet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;

import id.jalnelix.carikamarnet.fragment.QuickGuideFirstFragment;
import id.jalnelix.carikamarnet.fragment.QuickGuideSecondFragment;

public class QuickGuideActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Slides appear in the order they are added: the first fragment, then the second.
        addSlide(new QuickGuideFirstFragment());
        addSlide(new QuickGuideSecondFragment());

        setBarColor(Color.parseColor("#FFFFFF"));

        setSeparatorColor(Color.parseColor("#FFFFFF"));

        // The first color is for the selected indicator dot and the second is for the others.
        setIndicatorColor(
                Color.parseColor("#2196F3"),
                Color.parseColor("#B5C6C9")
        );

        setColorDoneText(Color.parseColor("#2196F3"));

        setDoneText("Selesai");

        setColorSkipButton(Color.parseColor("#2196F3"));

        setNextArrowColor(Color.parseColor("#2196F3"));

        setSkipText("Lewati");

        // Enables the skip button and the next/done progress buttons, which lead to onSkipPressed
        // and onDonePressed.
        showSkipButton(true);

        setProgressButtonEnabled(true);

        setVibrate(true);
        setVibrateIntensity(30);
    }

    @Override
    public void onSkipPressed(Fragment fragment) {
        super.onSkipPressed(fragment);
        // Calling finish() after starting the next activity removes the guide from the back stack,
        // so back from the language screen does not return here.
        startActivity(new Intent(QuickGuideActivity.this, SelectLangActivity.class));
        finish();
    }

    @Override
    public void onDonePressed(Fragment fragment) {
        super.onDonePressed(fragment);
        startActivity(new Intent(QuickGuideActivity.this, SelectLangActivity.class));
        finish();
    }

    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        // Only delegates to AppIntro and adds no per-slide behaviour.
        super.onSlideChanged(oldFragment, newFragment);
    }

}
