/*
 * Marker type for the subscribed-to-social check, with no members.
 */
package pro.talriro.roomspector.monetization.domain.interactor.coins.incentive

interface IsSubscribedToSocial
