/*
 * Empty class; each roulette factory here takes an instance of it in its constructor.
 */
package com.tellano.differences.di.module

class RouletteModule
