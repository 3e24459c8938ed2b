/*
 * Holds the single AppComponent; reading it before assignment throws, as lateinit requires.
 */
package com.tellano.differences.di

object DiHolder {
    lateinit var appComponent: AppComponent
}
