/*
 * Empty module class whose instance the utils factories only check for null.
 */
package com.tellano.differences.di.module

class UtilsModule
