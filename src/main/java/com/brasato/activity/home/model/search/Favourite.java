package com.brasato.activity.home.model.search;

import com.brasato.activity.homemodule.model.HomeFavourite;

/**
 * An entry of a searched program's "favourite" list; the same JSON as the home programs' one.
 */
public class Favourite extends HomeFavourite {
}
