/*
 * Stand-in for the AppIntro library's AppIntro: the served version is built on the old support
 * library, whose Fragment is not androidx's. Written here from its callers, with only the members
 * that they use: the slides are shown one at a time above a bar with skip, next and done buttons
 * and one indicator dot a slide.
 */
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class AppIntro extends AppCompatActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private int current;
    private int containerId;
    private LinearLayout bar;
    private LinearLayout indicator;
    private View separator;
    private Button skip, next, done;
    private int selectedDotColor = Color.WHITE, otherDotColor = Color.GRAY;
    private boolean progressButtonEnabled = true;
    private boolean vibrate;
    private int vibrateIntensity = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1));
        separator = new View(this);
        root.addView(separator, -1, 2);
        bar = new LinearLayout(this);
        skip = button("Skip");
        indicator = new LinearLayout(this);
        indicator.setGravity(android.view.Gravity.CENTER);
        bar.addView(indicator, new LinearLayout.LayoutParams(0, -1, 1));
        next = button("Next");
        done = button("Done");
        root.addView(bar, -1, -2);
        setContentView(root);

        skip.setOnClickListener(v -> {
            pressed();
            onSkipPressed(slides.get(current));
        });
        // Slides here change only through this button, which replaces the fragment in the
        // container; the library shows them in a ViewPager that can also be swiped.
        next.setOnClickListener(v -> {
            pressed();
            Fragment old = slides.get(current++);
            getSupportFragmentManager().beginTransaction().replace(containerId, slides.get(current)).commit();
            update();
            onSlideChanged(old, slides.get(current));
        });
        done.setOnClickListener(v -> {
            pressed();
            onDonePressed(slides.get(current));
        });
    }

    private Button button(String text) {
        Button b = new Button(this);
        b.setText(text);
        b.setBackgroundColor(Color.TRANSPARENT);
        bar.addView(b);
        return b;
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        LinearLayout.LayoutParams dot = new LinearLayout.LayoutParams(16, 16);
        dot.setMargins(6, 0, 6, 0);
        indicator.addView(new View(this), dot);
        if (slides.size() == 1) {
            getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
        }
        update();
    }

    private void update() {
        boolean last = current == slides.size() - 1;
        next.setVisibility(progressButtonEnabled && !last ? View.VISIBLE : View.GONE);
        done.setVisibility(progressButtonEnabled && last ? View.VISIBLE : View.GONE);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundColor(i == current ? selectedDotColor : otherDotColor);
        }
    }

    private void pressed() {
        if (vibrate) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(vibrateIntensity);
        }
    }

    public void setBarColor(int color) {
        bar.setBackgroundColor(color);
    }

    public void setSeparatorColor(int color) {
        separator.setBackgroundColor(color);
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        selectedDotColor = selectedIndicatorColor;
        otherDotColor = unselectedIndicatorColor;
        update();
    }

    public void setColorDoneText(int color) {
        done.setTextColor(color);
    }

    public void setDoneText(CharSequence text) {
        done.setText(text);
    }

    public void setColorSkipButton(int color) {
        skip.setTextColor(color);
    }

    /**
     * This colours the text of a labelled Next button, while the library's next control is an
     * arrow image that this colour tints.
     */
    public void setNextArrowColor(int color) {
        next.setTextColor(color);
    }

    public void setSkipText(CharSequence text) {
        skip.setText(text);
    }

    public void showSkipButton(boolean show) {
        skip.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setProgressButtonEnabled(boolean enabled) {
        progressButtonEnabled = enabled;
        update();
    }

    public void setVibrate(boolean enabled) {
        vibrate = enabled;
    }

    public void setVibrateIntensity(int milliseconds) {
        vibrateIntensity = milliseconds;
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
    }
}
