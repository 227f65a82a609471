package com.brasato.activity.homemodule.model;

import com.brasato.activity.programdetails.model.ProgramDate;

/**
 * A dated session of a home program; the same JSON as ProgramDate, which the schedule screen
 * reads it back as.
 */
public class HomeDate extends ProgramDate {
}
