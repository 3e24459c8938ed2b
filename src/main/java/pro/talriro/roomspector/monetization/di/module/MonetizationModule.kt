/*
 * Empty class with no members, taken first by the MonetizationModule_ factories.
 */
package pro.talriro.roomspector.monetization.di.module

class MonetizationModule
