/*
 * Robolectric tests that drive two menu screens by tapping their rows and checking which activity
 * each tap starts. SECTIONS lists the five rows both menus share, each with the screen it must
 * open. opensEachSection walks that table through tap, which clicks a view, lets the main looper
 * run and reads the next started intent. The settings test reaches its menu from SettingActivity
 * and also checks the school row and the back row; the sign-up test checks that save marks the
 * user as logged in.
 */
package com.brasato.activity.personalInsightMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brasato.GenieKit;
import com.brasato.QuizKit;
import com.brasato.StartKit;
import com.brasato.R;
import com.brasato.activity.academicinfo.AcademicInfoActivity;
import com.brasato.activity.eqpq.EQActivity;
import com.brasato.activity.eqpq.PQActivity;
import com.brasato.activity.genie_school.ActivitySchool;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.personalinsightsignup.PersonalInsightSignupActivity;
import com.brasato.activity.physicalcharacters.ActivityPhysicalCharacters;
import com.brasato.activity.pip.PersonalInsightActivity;
import com.brasato.activity.setting.SettingActivity;
import com.brasato.database.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two insight menus: Settings' personal insight entry, and the sign-up version of the menu. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInsightMenuTest {
    /**
     * Each row pairs a view id, boxed as Integer, with the activity class the tap must start; the
     * two casts in opensEachSection depend on that order.
     */
    private static final Object[][] SECTIONS = {
            {R.id.tvPersonalInsight, PersonalInsightActivity.class}, {R.id.tvEqResult, EQActivity.class},
            {R.id.tvPqResult, PQActivity.class}, {R.id.tvAcademicInfo, AcademicInfoActivity.class},
            {R.id.tvPhysicalInfo, ActivityPhysicalCharacters.class}};

    /** Taps a view bound by ButterKnife; returns the screen it started. */
    private static Intent tap(Activity screen, int id) {
        StartKit.reach(screen.findViewById(id));
        screen.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, so a start made from a posted
        // runnable is seen before the next line reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started; callers that read getComponent on the result
        // depend on a start having happened.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void opensEachSection(Activity menu) {
        for (Object[] section : SECTIONS) {
            assertEquals(((Class<?>) section[1]).getName(), tap(menu, (Integer) section[0]).getComponent().getClassName());
        }
    }

    @Test
    public void settingsOpensTheMenuAndTheMenuEachSection() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        Intent settings = new Intent(Intent.ACTION_MAIN).putExtra("is_email_verified", true);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        PersonalInsightMenuActivity menu = QuizKit.follow(setting, R.id.tvPersonalInsight);

        opensEachSection(menu);
        Intent school = tap(menu, R.id.tvUniversityCollegeSchool);
        assertEquals(ActivitySchool.class.getName(), school.getComponent().getClassName());
        // The school screen must get isFirstPoll true; passing false as the default makes a
        // missing extra fail the check.
        assertTrue(school.getBooleanExtra("isFirstPoll", false));
        assertFalse(menu.isFinishing());
        // The back row starts nothing, so its result is ignored and only finishing is checked.
        tap(menu, R.id.back_view_menu);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theSignUpMenuOpensEachSectionAndSaveSignsIn() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        // Clearing the login flag first means the later true can only come from the save tap.
        UserPreferences.setLogin(false);
        PersonalInsightSignupActivity menu = Robolectric.buildActivity(PersonalInsightSignupActivity.class).setup().get();

        opensEachSection(menu);
        assertEquals(HomeActivity.class.getName(), tap(menu, R.id.save_btn).getComponent().getClassName());
        assertTrue(UserPreferences.isLogin());
        assertTrue(menu.isFinishing());
    }
}
