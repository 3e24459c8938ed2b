/*
 * Empty holder type that each navigation factory receives as its module.
 */
package com.tellano.differences.di.module

class NavigationModule
