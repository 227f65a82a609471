package com.brasato.activity.explore.model.map;

import com.brasato.activity.homemodule.model.Programs;

/**
 * A program of the map and filtered-list replies. The JSON is the same as a home list row, so
 * every field comes from Programs.
 */
public class Program extends Programs {
}
