/*
 * Checks the data binding mapper: two bound layouts inflate into their generated binding classes,
 * and binding a view whose tag names a different layout throws IllegalArgumentException.
 */
package com.brasato.databinding;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.brasato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /** Each bound layout gets its own binding; a view tagged for another layout is refused. */
    @Test
    public void boundLayoutsMapToTheirBindings() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.activity_career, null, false)
                instanceof ActivityCareerBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.row_item_school_list, null, false)
                instanceof RowItemSchoolListBindingImpl);
        FrameLayout wrong = new FrameLayout(RuntimeEnvironment.getApplication());
        // The tag names another layout's root, so the binding for the career layout must not
        // accept it.
        wrong.setTag("layout/activity_major_0");
        try {
            // Reaching fail() would mean the wrong view was bound.
            ActivityCareerBinding.bind(wrong);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
