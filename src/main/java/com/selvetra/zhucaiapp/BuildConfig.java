/*
 * Build settings the code reads: FLAVOR is the product flavor; "official" makes the launch screen
 * fetch the domain setting.
 */
package com.selvetra.zhucaiapp;

public final class BuildConfig {
    public static final String FLAVOR = "official";
}
