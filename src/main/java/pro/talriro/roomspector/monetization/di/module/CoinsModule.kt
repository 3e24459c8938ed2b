/*
 * Declares the empty CoinsModule type that every CoinsModule factory takes first.
 */
package pro.talriro.roomspector.monetization.di.module

class CoinsModule
