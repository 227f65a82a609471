/*
 * Turns a layout resource id and its inflated root view into the generated binding for that
 * layout, and turns a root tag back into its resource id. getDataBinder maps the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 10. It then checks the root's tag
 * against that layout's expected string before constructing the matching Impl. getLayoutId reads
 * LAYOUT_TAGS, the reverse table. Both tables are static, are filled once when the class loads,
 * and are only read afterwards, so every instance shares them.
 */
package com.brasato;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasato.databinding.ActivityCareerBindingImpl;
import com.brasato.databinding.ActivityGenieInsightBindingImpl;
import com.brasato.databinding.ActivityGenieViewAllBindingImpl;
import com.brasato.databinding.ActivityMajorBindingImpl;
import com.brasato.databinding.ActivitySchoolDetailsBindingImpl;
import com.brasato.databinding.ActivitySchoolPreferencesBindingImpl;
import com.brasato.databinding.BottomSheetSchoolPreferenceBindingImpl;
import com.brasato.databinding.DialogSchoolPreferencesBindingImpl;
import com.brasato.databinding.RowItemSchoolListBindingImpl;
import com.brasato.databinding.RowItemSchoolPreferencesBindingImpl;

import java.util.HashMap;

/**
 * Maps the app's bound layouts to their binding classes. The root of each one carries the tag
 * {@code layout/<name>_0}; no layout is a merge layout and none declares a variable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean the layout is not one of these ten; a new layout needs a new unused code here.
     */
    private static final int LAYOUT_ACTIVITYCAREER = 1;
    private static final int LAYOUT_ACTIVITYGENIEINSIGHT = 2;
    private static final int LAYOUT_ACTIVITYGENIEVIEWALL = 3;
    private static final int LAYOUT_ACTIVITYMAJOR = 4;
    private static final int LAYOUT_ACTIVITYSCHOOLDETAILS = 5;
    private static final int LAYOUT_ACTIVITYSCHOOLPREFERENCES = 6;
    private static final int LAYOUT_BOTTOMSHEETSCHOOLPREFERENCE = 7;
    private static final int LAYOUT_DIALOGSCHOOLPREFERENCES = 8;
    private static final int LAYOUT_ROWITEMSCHOOLLIST = 9;
    private static final int LAYOUT_ROWITEMSCHOOLPREFERENCES = 10;

    /**
     * Keys are R.layout ids and values the local codes above; the capacity of 10 matches the ten
     * entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);
    /**
     * Tag string to R.layout id, the inverse of the tag check in getDataBinder; each key is the
     * exact string that method compares against.
     */
    private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(10);

    static {
        // Adding a bound layout means changing four places together: a constant, an entry here, an
        // entry in LAYOUT_TAGS and a case in getDataBinder; missing any one makes that layout fail
        // to bind or fail to resolve from its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_career, LAYOUT_ACTIVITYCAREER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_genie_insight, LAYOUT_ACTIVITYGENIEINSIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_genie_view_all, LAYOUT_ACTIVITYGENIEVIEWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major, LAYOUT_ACTIVITYMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_details, LAYOUT_ACTIVITYSCHOOLDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_preferences, LAYOUT_ACTIVITYSCHOOLPREFERENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_school_preference, LAYOUT_BOTTOMSHEETSCHOOLPREFERENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_school_preferences, LAYOUT_DIALOGSCHOOLPREFERENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_school_list, LAYOUT_ROWITEMSCHOOLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_school_preferences, LAYOUT_ROWITEMSCHOOLPREFERENCES);
        LAYOUT_TAGS.put("layout/activity_career_0", R.layout.activity_career);
        LAYOUT_TAGS.put("layout/activity_genie_insight_0", R.layout.activity_genie_insight);
        LAYOUT_TAGS.put("layout/activity_genie_view_all_0", R.layout.activity_genie_view_all);
        LAYOUT_TAGS.put("layout/activity_major_0", R.layout.activity_major);
        LAYOUT_TAGS.put("layout/activity_school_details_0", R.layout.activity_school_details);
        LAYOUT_TAGS.put("layout/activity_school_preferences_0", R.layout.activity_school_preferences);
        LAYOUT_TAGS.put("layout/bottom_sheet_school_preference_0", R.layout.bottom_sheet_school_preference);
        LAYOUT_TAGS.put("layout/dialog_school_preferences_0", R.layout.dialog_school_preferences);
        LAYOUT_TAGS.put("layout/row_item_school_list_0", R.layout.row_item_school_list);
        LAYOUT_TAGS.put("layout/row_item_school_preferences_0", R.layout.row_item_school_preferences);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_major gives 4 and reaches the LAYOUT_ACTIVITYMAJOR case,
        // while an id from outside the table gives 0 and skips to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is only read for known layouts, so an unknown id with an untagged view still
            // returns null rather than throwing.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag cannot be checked, so this is treated as an
                // error instead of binding blindly.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCAREER:
                    // Calling equals on the literal means a tag that is not a String, or a
                    // different layout's tag, is simply unequal and falls through to the
                    // exception, which reports the tag that was received.
                    if ("layout/activity_career_0".equals(tag)) {
                        return new ActivityCareerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_career is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYGENIEINSIGHT:
                    if ("layout/activity_genie_insight_0".equals(tag)) {
                        return new ActivityGenieInsightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_genie_insight is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYGENIEVIEWALL:
                    if ("layout/activity_genie_view_all_0".equals(tag)) {
                        return new ActivityGenieViewAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_genie_view_all is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAJOR:
                    if ("layout/activity_major_0".equals(tag)) {
                        return new ActivityMajorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_major is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSCHOOLDETAILS:
                    if ("layout/activity_school_details_0".equals(tag)) {
                        return new ActivitySchoolDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_school_details is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSCHOOLPREFERENCES:
                    if ("layout/activity_school_preferences_0".equals(tag)) {
                        return new ActivitySchoolPreferencesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_school_preferences is invalid. Received: " + tag);
                case LAYOUT_BOTTOMSHEETSCHOOLPREFERENCE:
                    if ("layout/bottom_sheet_school_preference_0".equals(tag)) {
                        return new BottomSheetSchoolPreferenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_school_preference is invalid. Received: " + tag);
                case LAYOUT_DIALOGSCHOOLPREFERENCES:
                    if ("layout/dialog_school_preferences_0".equals(tag)) {
                        return new DialogSchoolPreferencesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_school_preferences is invalid. Received: " + tag);
                case LAYOUT_ROWITEMSCHOOLLIST:
                    if ("layout/row_item_school_list_0".equals(tag)) {
                        return new RowItemSchoolListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_school_list is invalid. Received: " + tag);
                case LAYOUT_ROWITEMSCHOOLPREFERENCES:
                    if ("layout/row_item_school_preferences_0".equals(tag)) {
                        return new RowItemSchoolPreferencesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_school_preferences is invalid. Received: " + tag);
            }
        }
        // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the ten
        // cases either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only merge layouts bind several roots, and the app has none.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, which is never a valid resource id.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/activity_major_0" returns R.layout.activity_major, while
        // "layout/activity_major_1" is absent and gives 0.
        Integer layoutId = LAYOUT_TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The Impls use no BR ids; only _all (0) exists.
        return localId == 0 ? "_all" : null;
    }
}
