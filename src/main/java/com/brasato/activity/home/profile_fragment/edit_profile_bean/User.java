package com.brasato.activity.home.profile_fragment.edit_profile_bean;

import com.brasato.model.BaseUserProfile;

/**
 * The user record returned by the profile edit calls.
 */
public class User extends BaseUserProfile {
}
