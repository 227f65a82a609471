package com.brasato.activity.explore.model.filter;

/**
 * Body of ApiManager.filterMapList2 (POST program/list_by_latlng). Nothing builds one yet, so it
 * has no fields.
 */
public class SendFilterRequestLatLng {
}
