/*
 * Empty module class whose instance the share factory only checks for null.
 */
package com.tellano.differences.di.module

class ShareModule
