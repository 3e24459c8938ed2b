/*
 * Empty holder type passed to each preferences factory as its module.
 */
package com.tellano.differences.di.module

class PreferencesModule
