package com.tellano.differences.di

/**
 * Has no members here; it only serves as the type held by DiHolder.
 */
interface AppComponent
