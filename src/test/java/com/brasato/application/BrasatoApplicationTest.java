package com.brasato.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.brasato.database.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrasatoApplicationTest {

    /** The manifest's Application runs onCreate to its end, and its delayed launch event clears the first-run flag. */
    @Test
    public void processStartRunsTheApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BrasatoApplication);
        UserPreferences.setFirstTime(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(UserPreferences.isFirstTime());
    }
}
