/*
 * Walks the start of the app. The guide is built from the launcher intent that the manifest
 * declares, then the language and login screens are each built on their own and tapped once. find
 * and assertOpens are shared with the other test classes.
 */
package id.jalnelix.carikamarnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Jobs 1 to 3: the guide from the manifest's launcher, language, login. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * findViewsWithText in this mode matches views whose text contains the given string, ignoring
     * case, anywhere under the window's decor view.
     */
    static ArrayList<View> find(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    static void assertOpens(Activity activity, Class<?> next) {
        // getNextStartedActivity removes the intent it returns, so two calls check two separate
        // starts. With no start at all, this ends in a NullPointerException rather than an
        // assertion failure.
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Resolving the class through the package manager checks the manifest's launcher entry instead
     * of naming QuickGuideActivity here.
     */
    private Activity launchGuide() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("id.jalnelix.carikamarnet");
        // asSubclass throws if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void guideSkipOnFirstSlideOpensLanguage() throws Exception {
        Activity guide = launchGuide();
        assertTrue(guide instanceof QuickGuideActivity);
        // The first slide's skip button reads Lewati.
        find(guide, "Lewati").get(0).performClick();
        assertOpens(guide, SelectLangActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideNextThenDoneOpensLanguage() throws Exception {
        Activity guide = launchGuide();
        find(guide, "Next").get(0).performClick();
        // Next replaces the slide through a fragment transaction, which runs only once the main
        // looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        find(guide, "Selesai").get(0).performClick();
        assertOpens(guide, SelectLangActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void languageNextOpensLogin() {
        Activity lang = Robolectric.buildActivity(SelectLangActivity.class).setup().get();
        lang.findViewById(R.id.next).performClick();
        assertOpens(lang, LoginActivity.class);
        assertTrue(lang.isFinishing());
    }

    @Test
    public void loginOpensDrawerHome() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login).performClick();
        assertOpens(login, MainSecondActivity.class);
        assertTrue(login.isFinishing());
    }
}
