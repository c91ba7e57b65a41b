package com.google.android.gms.tasks;

/** Stand-in for a Play services tasks class. */
public class zzw {
}
