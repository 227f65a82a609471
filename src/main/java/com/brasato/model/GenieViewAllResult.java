package com.brasato.model;

/**
 * A bookmarked Genie item in the "view all" lists; the same item as Genie.
 */
public class GenieViewAllResult extends Genie {
}
