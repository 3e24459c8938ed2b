/*
 * Empty class; each score factory here takes an instance of it in its constructor.
 */
package com.tellano.differences.di.module

class ScoreModule
