package com.brasato.activity.home.profile_fragment.bean;

import com.brasato.activity.profilemodules.model.Badge;

/**
 * A badge of the profile ("current_badge", "badges"); the same JSON as Badge.
 */
public class BadgeData extends Badge {
}
