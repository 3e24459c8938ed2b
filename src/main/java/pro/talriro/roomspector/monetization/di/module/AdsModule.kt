/*
 * Declares the empty AdsModule type that every AdsModule factory takes first.
 */
package pro.talriro.roomspector.monetization.di.module

class AdsModule
